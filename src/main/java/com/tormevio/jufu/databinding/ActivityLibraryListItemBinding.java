/*
 * Gives typed access to the activity_library_list_item layout: a Material ShapeableImageView and a
 * TextView under a LinearLayout root. Both inflate overloads inflate the layout and hand the root
 * to bind. bind finds img_library and then tt_library_name by id, and throws for the first one
 * absent. Otherwise it builds the instance through the private constructor.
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

public final class ActivityLibraryListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imgLibrary;

  @NonNull
  public final TextView ttLibraryName;

  private ActivityLibraryListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgLibrary, @NonNull TextView ttLibraryName) {
    this.rootView = rootView;
    this.imgLibrary = imgLibrary;
    this.ttLibraryName = ttLibraryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLibraryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLibraryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, not parent.
    View root = inflater.inflate(R.layout.activity_library_list_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLibraryListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.img_library;
      // The view found under img_library must be a ShapeableImageView for this assignment to hold.
      ShapeableImageView imgLibrary = ViewBindings.findChildViewById(rootView, id);
      if (imgLibrary == null) {
        break missingId;
      }

      id = R.id.tt_library_name;
      TextView ttLibraryName = ViewBindings.findChildViewById(rootView, id);
      if (ttLibraryName == null) {
        break missingId;
      }

      return new ActivityLibraryListItemBinding((LinearLayout) rootView, imgLibrary, ttLibraryName);
    }
    // For example, if img_library is present but tt_library_name is not, id holds
    // R.id.tt_library_name and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
