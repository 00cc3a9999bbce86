/*
 * Holds typed references to the root LinearLayout and thirteen child views of the
 * activity_special_course_buy layout, so callers read fields instead of repeating id lookups.
 * Either inflate overload builds the view tree and hands its root to bind, which looks up every
 * child by id and constructs the binding only when all are found. Fields are final and set once in
 * the private constructor, so a binding always refers to one fixed tree. bind can also wrap a view
 * tree that was inflated elsewhere.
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

public final class ActivitySpecialCourseBuyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout; bind
   * casts the supplied root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final TextView btnCheck;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llSelectCoupon;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView txtCoursePrice2;

  @NonNull
  public final TextView txtDiscountPrice;

  @NonNull
  public final TextView txtLevel;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTeacher;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind after every view has been checked non-null; the
   * arguments follow the same order as the lookups in bind.
   */
  private ActivitySpecialCourseBuyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBuy,
      @NonNull TextView btnCheck, @NonNull CardView cvImage, @NonNull ImageView ivImage,
      @NonNull LinearLayout llSelectCoupon, @NonNull TextView tvAgreement,
      @NonNull TextView tvCouponName, @NonNull TextView txtCoursePrice2,
      @NonNull TextView txtDiscountPrice, @NonNull TextView txtLevel, @NonNull TextView txtPrice,
      @NonNull TextView txtTeacher, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnCheck = btnCheck;
    this.cvImage = cvImage;
    this.ivImage = ivImage;
    this.llSelectCoupon = llSelectCoupon;
    this.tvAgreement = tvAgreement;
    this.tvCouponName = tvCouponName;
    this.txtCoursePrice2 = txtCoursePrice2;
    this.txtDiscountPrice = txtDiscountPrice;
    this.txtLevel = txtLevel;
    this.txtPrice = txtPrice;
    this.txtTeacher = txtTeacher;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root on every call; every child field is a view that bind found below this
    // root.
    return rootView;
  }

  @NonNull
  public static ActivitySpecialCourseBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params declared on the root in the layout are not applied and
    // the root is not attached; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialCourseBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always deferred (false) and done by addView below when requested, so the returned view is
    // the layout root this binding wraps.
    View root = inflater.inflate(R.layout.activity_special_course_buy, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with a null parent this
      // dereference throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialCourseBuyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed, so the
    // constructor call is skipped. Lookups run in constructor-argument order, so only the first
    // missing view is reported. For example, if btn_buy is found but btn_check is not, the block
    // exits at btn_check and later ids are never searched.
    missingId: {
      id = R.id.btn_buy;
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_check;
      TextView btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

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

      id = R.id.ll_select_coupon;
      LinearLayout llSelectCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCoupon == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.txt_course_price2;
      TextView txtCoursePrice2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCoursePrice2 == null) {
        break missingId;
      }

      id = R.id.txt_discount_price;
      TextView txtDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountPrice == null) {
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

      id = R.id.txt_teacher;
      TextView txtTeacher = ViewBindings.findChildViewById(rootView, id);
      if (txtTeacher == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; binding a tree with another root type
      // fails here with ClassCastException.
      return new ActivitySpecialCourseBuyBinding((LinearLayout) rootView, btnBuy, btnCheck, cvImage,
          ivImage, llSelectCoupon, tvAgreement, tvCouponName, txtCoursePrice2, txtDiscountPrice,
          txtLevel, txtPrice, txtTeacher, txtTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
