/*
 * Binds the activity_special_course_images_item layout: a LinearLayout root holding two ImageViews
 * and one SubsamplingScaleImageView. Inflation funnels into bind, which resolves img_desc,
 * img_desc2 and img_loading in that order. It builds the binding only after all three are present.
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
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public final class ActivitySpecialCourseImagesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDesc;

  /**
   * Typed as SubsamplingScaleImageView, so the generic result of findChildViewById is cast to that
   * class; a different widget under img_desc2 fails with ClassCastException at the assignment in
   * bind.
   */
  @NonNull
  public final SubsamplingScaleImageView imgDesc2;

  @NonNull
  public final ImageView imgLoading;

  private ActivitySpecialCourseImagesItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDesc, @NonNull SubsamplingScaleImageView imgDesc2,
      @NonNull ImageView imgLoading) {
    this.rootView = rootView;
    this.imgDesc = imgDesc;
    this.imgDesc2 = imgDesc2;
    this.imgLoading = imgLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialCourseImagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialCourseImagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added with addView
    // afterwards, so a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.activity_special_course_images_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialCourseImagesItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks stop at the first null: if img_desc2 is missing, img_loading is never looked up and
    // the error names img_desc2.
    missingId: {
      id = R.id.img_desc;
      ImageView imgDesc = ViewBindings.findChildViewById(rootView, id);
      if (imgDesc == null) {
        break missingId;
      }

      id = R.id.img_desc2;
      SubsamplingScaleImageView imgDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (imgDesc2 == null) {
        break missingId;
      }

      id = R.id.img_loading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      return new ActivitySpecialCourseImagesItemBinding((LinearLayout) rootView, imgDesc, imgDesc2,
          imgLoading);
    }
    // id here is the last value set before the break, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
