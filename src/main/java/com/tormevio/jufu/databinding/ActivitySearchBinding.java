/*
 * Holds typed references to the activity_search layout. It has a LinearLayout root with an
 * included search bar, a history section and a hot-search section, each section with a
 * FlexboxLayout container, plus a clear-history image and a no-history text. The included search
 * bar is exposed as its own CommonSearchBarBinding instead of as a view. bind checks each id in
 * order, binds the include as soon as it is found, and throws on the first absent id. The inflate
 * overloads only create the tree and delegate to bind.
 */
package com.tormevio.jufu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.tormevio.jufu.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding, not a view, so the included search bar's views are reached through
   * this object.
   */
  @NonNull
  public final CommonSearchBarBinding commonSearch;

  @NonNull
  public final FlexboxLayout historyContainer;

  @NonNull
  public final LinearLayout historySearch;

  @NonNull
  public final LinearLayout hotSearch;

  @NonNull
  public final FlexboxLayout hotSearchContainer;

  @NonNull
  public final ImageView imgClearHistory;

  @NonNull
  public final TextView noHistory;

  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull CommonSearchBarBinding commonSearch, @NonNull FlexboxLayout historyContainer,
      @NonNull LinearLayout historySearch, @NonNull LinearLayout hotSearch,
      @NonNull FlexboxLayout hotSearchContainer, @NonNull ImageView imgClearHistory,
      @NonNull TextView noHistory) {
    this.rootView = rootView;
    this.commonSearch = commonSearch;
    this.historyContainer = historyContainer;
    this.historySearch = historySearch;
    this.hotSearch = hotSearch;
    this.hotSearchContainer = hotSearchContainer;
    this.imgClearHistory = imgClearHistory;
    this.noHistory = noHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps bind working on the layout
    // root; with attach true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.common_search;
      // Typed only as View because it is simply handed on to CommonSearchBarBinding.bind.
      View commonSearch = ViewBindings.findChildViewById(rootView, id);
      if (commonSearch == null) {
        break missingId;
      }
      // The include is bound before the remaining ids are checked. An exception from this call
      // therefore surfaces ahead of any later missing id.
      CommonSearchBarBinding binding_commonSearch = CommonSearchBarBinding.bind(commonSearch);

      id = R.id.history_container;
      FlexboxLayout historyContainer = ViewBindings.findChildViewById(rootView, id);
      if (historyContainer == null) {
        break missingId;
      }

      id = R.id.history_search;
      LinearLayout historySearch = ViewBindings.findChildViewById(rootView, id);
      if (historySearch == null) {
        break missingId;
      }

      id = R.id.hot_search;
      LinearLayout hotSearch = ViewBindings.findChildViewById(rootView, id);
      if (hotSearch == null) {
        break missingId;
      }

      id = R.id.hot_search_container;
      FlexboxLayout hotSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchContainer == null) {
        break missingId;
      }

      id = R.id.img_clear_history;
      ImageView imgClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgClearHistory == null) {
        break missingId;
      }

      id = R.id.no_history;
      TextView noHistory = ViewBindings.findChildViewById(rootView, id);
      if (noHistory == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of another type fails here with
      // ClassCastException, once every lookup has succeeded.
      return new ActivitySearchBinding((LinearLayout) rootView, binding_commonSearch,
          historyContainer, historySearch, hotSearch, hotSearchContainer, imgClearHistory,
          noHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
