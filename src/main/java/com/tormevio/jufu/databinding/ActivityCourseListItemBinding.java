/*
 * Holds the views of one activity_course_list_item row: a ShapeableImageView cover and a title
 * text view under a LinearLayout root. Both inflate overloads build the tree and funnel into bind.
 * bind checks img_cover, then tt_title, and throws a NullPointerException with the missing view's
 * resource name when either is absent.
 */
package com.tormevio.jufu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tormevio.jufu.R;

public final class ActivityCourseListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imgCover;

  @NonNull
  public final TextView ttTitle;

  private ActivityCourseListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgCover, @NonNull TextView ttTitle) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.ttTitle = ttTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_list_item, parent, false);
    // With true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labelled block; control cannot fall off its end
    // because the last statement returns.
    missingId: {
      id = R.id.img_cover;
      ShapeableImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.tt_title;
      TextView ttTitle = ViewBindings.findChildViewById(rootView, id);
      if (ttTitle == null) {
        break missingId;
      }

      // Root must be a LinearLayout; a different root type fails here with ClassCastException.
      return new ActivityCourseListItemBinding((LinearLayout) rootView, imgCover, ttTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
