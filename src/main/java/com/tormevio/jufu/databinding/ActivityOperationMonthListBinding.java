/*
 * Binds the activity_operation_month_list layout: a LinearLayout root with an ImageView and a
 * QuickRecyclerView, rather than the search view and staggered grid of the list layouts. inflate
 * produces the tree and bind looks up iv_image and quick_recycler_view, returning an instance only
 * if both are found.
 */
package com.tormevio.jufu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormevio.jufu.R;
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;

public final class ActivityOperationMonthListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final QuickRecyclerView quickRecyclerView;

  private ActivityOperationMonthListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull QuickRecyclerView quickRecyclerView) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.quickRecyclerView = quickRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperationMonthListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperationMonthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout parameters but left detached; addView
    // attaches it only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_operation_month_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperationMonthListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so after a break it names the missing view: iv_image if the
    // image is absent, otherwise quick_recycler_view.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.quick_recycler_view;
      QuickRecyclerView quickRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quickRecyclerView == null) {
        break missingId;
      }

      // Needs a LinearLayout root for the cast to succeed.
      return new ActivityOperationMonthListBinding((LinearLayout) rootView, ivImage,
          quickRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
