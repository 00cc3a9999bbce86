/*
 * Binds the fragment_course_subcategory_list_item layout, whose root must be a LinearLayout, to a
 * typed holder for its one required child, imgCover. Both inflate overloads inflate the layout and
 * pass its root to bind, which finds the child by id and either builds the holder or throws naming
 * the absent id.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.tormevio.jufu.R;

public final class FragmentCourseSubcategoryListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imgCover;

  private FragmentCourseSubcategoryListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgCover) {
    this.rootView = rootView;
    this.imgCover = imgCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseSubcategoryListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseSubcategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater would return the parent
    // instead of the layout's own root, which bind needs; a given parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_course_subcategory_list_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseSubcategoryListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_cover;
      ShapeableImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentCourseSubcategoryListItemBinding((LinearLayout) rootView, imgCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing cover gives "Missing required view with ID:
    // com.tormevio.jufu:id/img_cover".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
