/*
 * Binds the activity_operation_list_item layout: a ConstraintLayout root containing a
 * ShapeableImageView and a TextView. bind looks up img_cover and then txt_name, and only when both
 * are found wraps them with the root in a new instance; the inflate overloads produce the view
 * tree and pass it to bind.
 */
package com.tormevio.jufu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tormevio.jufu.R;

public final class ActivityOperationListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgCover;

  @NonNull
  public final TextView txtName;

  private ActivityOperationListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgCover, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when a parent is given; attaching happens through addView
    // only if attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_operation_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperationListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When img_cover is missing, the block is left before txt_name is even looked up, so only the
    // first absent view is ever reported.
    missingId: {
      id = R.id.img_cover;
      ShapeableImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityOperationListItemBinding((ConstraintLayout) rootView, imgCover, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
