/*
 * Inflates the fragment_library_category_item layout, or accepts a tree that is already inflated,
 * and resolves its single required child, the img_cover image, into a typed field. Both inflate
 * overloads end in bind, so the lookup, the type checks and the failure on a missing child all
 * happen there.
 */
package com.tormevio.jufu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tormevio.jufu.R;

public final class FragmentLibraryCategoryItemBinding implements ViewBinding {
  /**
   * Kept private. getRoot returns it typed as ConstraintLayout rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgCover;

  private FragmentLibraryCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgCover) {
    this.rootView = rootView;
    this.imgCover = imgCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in only so that the root gets layout params built for it. Attachment
    // stays false here and is done by addView below, so the inflater returns the layout's own root
    // and bind receives that root.
    View root = inflater.inflate(R.layout.fragment_library_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibraryCategoryItemBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.img_cover;
      ShapeableImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a ConstraintLayout. A root of any other type
      // throws ClassCastException here, even though img_cover was found.
      return new FragmentLibraryCategoryItemBinding((ConstraintLayout) rootView, imgCover);
    }
    // Reached only through the break, with id still holding the lookup that returned null.
    // getResourceName turns that id into the readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
