/*
 * Binds the activity_news_search_result layout: a LinearLayout root, an included search view
 * exposed as a CommonSearchViewBinding, and a QuickStaggeredGridView. Its fields and lookup order
 * match the news list binding's; each inflate call funnels into bind, which either returns a fully
 * populated instance or throws naming the missing view.
 */
package com.tormevio.jufu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormevio.jufu.R;
import com.mb.hylibrary.components.quickrecyclerview.QuickStaggeredGridView;

public final class ActivityNewsSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonSearchViewBinding commSearchView;

  @NonNull
  public final QuickStaggeredGridView quickRecyclerView;

  private ActivityNewsSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull CommonSearchViewBinding commSearchView,
      @NonNull QuickStaggeredGridView quickRecyclerView) {
    this.rootView = rootView;
    this.commSearchView = commSearchView;
    this.quickRecyclerView = quickRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, which only happens through addView when
    // attachToParent is true, so callers passing true must supply a parent.
    View root = inflater.inflate(R.layout.activity_news_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsSearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      View commSearchView;
      // comm_search_view is checked before quick_recycler_view, so when both are absent the
      // exception names comm_search_view.
      id = R.id.comm_search_view;
      commSearchView = ViewBindings.findChildViewById(rootView, id);
      if (commSearchView == null) {
        break missingId;
      }
      CommonSearchViewBinding binding_commSearchView = CommonSearchViewBinding.bind(commSearchView);

      id = R.id.quick_recycler_view;
      QuickStaggeredGridView quickRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quickRecyclerView == null) {
        break missingId;
      }

      return new ActivityNewsSearchResultBinding((LinearLayout) rootView, binding_commSearchView,
          quickRecyclerView);
    }
    // getResourceName turns the int id left from the failed lookup into a readable name, for
    // example com.tormevio.jufu:id/quick_recycler_view when the grid is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
