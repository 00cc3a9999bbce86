/*
 * Builds the hidden top bar layout and holds typed references to its search field, message info
 * and search input containers, and message count text. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks up each required child and builds the binding only when
 * every one is found. A missing child ends binding with a NullPointerException that names its id.
 * The root RelativeLayout is returned by getRoot and also stored as rlHiddenBar, so both refer to
 * one object.
 */
package com.tormevio.jufu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormevio.jufu.R;

public final class FragmentHomeHiddenTopbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final LinearLayout llMessageInfo;

  @NonNull
  public final LinearLayout llSearchInput;

  /**
   * bind never looks this view up by id; it assigns the root itself, so rlHiddenBar and rootView
   * are the same instance.
   */
  @NonNull
  public final RelativeLayout rlHiddenBar;

  @NonNull
  public final TextView tvMessageCount;

  private FragmentHomeHiddenTopbarBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editSearch, @NonNull LinearLayout llMessageInfo,
      @NonNull LinearLayout llSearchInput, @NonNull RelativeLayout rlHiddenBar,
      @NonNull TextView tvMessageCount) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.llMessageInfo = llMessageInfo;
    this.llSearchInput = llSearchInput;
    this.rlHiddenBar = rlHiddenBar;
    this.tvMessageCount = tvMessageCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHiddenTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHiddenTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout params. Attaching happens through
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_hidden_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHiddenTopbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.ll_message_info;
      LinearLayout llMessageInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMessageInfo == null) {
        break missingId;
      }

      id = R.id.ll_search_input;
      LinearLayout llSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (llSearchInput == null) {
        break missingId;
      }

      // The root doubles as the bar container, so a root that is not a RelativeLayout fails here
      // with ClassCastException rather than through the missing-id path.
      RelativeLayout rlHiddenBar = (RelativeLayout) rootView;

      id = R.id.tv_message_count;
      TextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      return new FragmentHomeHiddenTopbarBinding((RelativeLayout) rootView, editSearch,
          llMessageInfo, llSearchInput, rlHiddenBar, tvMessageCount);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if
    // edit_search exists but ll_message_info does not, the message names ll_message_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
