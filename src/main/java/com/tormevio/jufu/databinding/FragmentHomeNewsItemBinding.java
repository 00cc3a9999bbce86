/*
 * Binds the news item layout: a ConstraintLayout root with a cover ShapeableImageView, a play
 * ImageView and a name TextView. Both inflate overloads route the inflated root to bind. bind
 * resolves the three children in that order and builds the binding only once all are present.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.tormevio.jufu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tormevio.jufu.R;

public final class FragmentHomeNewsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the Material ShapeableImageView, so the view under img_cover must be of that class
   * or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imgCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView txtName;

  private FragmentHomeNewsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgCover, @NonNull ImageView ivPlay, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.ivPlay = ivPlay;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; the parent is used only for layout params.
    // addView attaches the root when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_cover;
      // Children are searched among the descendants of rootView; the first of the three that is
      // missing decides the id in the error.
      ShapeableImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new FragmentHomeNewsItemBinding((ConstraintLayout) rootView, imgCover, ivPlay,
          txtName);
    }
    // id still names the lookup that returned null, so a missing iv_play with img_cover present
    // reports iv_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
