/*
 * Binds activity_special_course_recommend_item: a LinearLayout root with a CardView, an ImageView
 * and four TextViews. inflate builds the tree and defers to bind, which resolves the six children
 * in the same order the constructor takes them. It constructs the binding only when none of them
 * is null, and it can also wrap a tree inflated by other means.
 */
package com.tormevio.jufu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormevio.jufu.R;

public final class ActivitySpecialCourseRecommendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView txtLevel;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTitle;

  /**
   * Looked up last in bind, so it is reported as missing only when all five earlier views are
   * present.
   */
  @NonNull
  public final TextView txtVipDiscount;

  private ActivitySpecialCourseRecommendItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvImage, @NonNull ImageView ivImage, @NonNull TextView txtLevel,
      @NonNull TextView txtPrice, @NonNull TextView txtTitle, @NonNull TextView txtVipDiscount) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivImage = ivImage;
    this.txtLevel = txtLevel;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
    this.txtVipDiscount = txtVipDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialCourseRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: inflates with no parent and no attachment, leaving placement of
    // getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialCourseRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through; attachment happens below via addView, so the
    // inflater's return value is the layout root in both cases.
    View root = inflater.inflate(R.layout.activity_special_course_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialCourseRecommendItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null check breaks out of this labeled block. For example, if txt_price is absent after
    // cv_image, iv_image and txt_level were found, id equals R.id.txt_price when the throw below
    // runs.
    missingId: {
      id = R.id.cv_image;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.txt_level;
      TextView txtLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtLevel == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_vip_discount;
      TextView txtVipDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtVipDiscount == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root is cast to LinearLayout.
      return new ActivitySpecialCourseRecommendItemBinding((LinearLayout) rootView, cvImage,
          ivImage, txtLevel, txtPrice, txtTitle, txtVipDiscount);
    }
    // Resolves the failing id to its resource name, so the message identifies the view rather than
    // giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
