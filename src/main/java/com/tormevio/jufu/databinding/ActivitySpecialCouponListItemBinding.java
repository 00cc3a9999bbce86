/*
 * Binds one coupon row layout to typed fields: separate containers for discount-style and
 * price-style coupons, the amount text for each, and title, description, date and check texts. An
 * inflate overload builds the row and passes it to bind, which finds every child and only then
 * constructs the holder, so no field of an existing instance is null. getRoot returns the row's
 * LinearLayout for the caller to show. Nothing here chooses which container is visible; that is
 * left to whoever fills the fields.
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

import com.tormevio.jufu.R;

public final class ActivitySpecialCouponListItemBinding implements ViewBinding {
  /**
   * Row root; bind casts its argument to LinearLayout, so the row layout must use that type at its
   * top or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTypeDiscount;

  @NonNull
  public final LinearLayout llTypePrice;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView txtCouponDate;

  @NonNull
  public final TextView txtCouponDesc;

  @NonNull
  public final TextView txtCouponTitle;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtPrice;

  private ActivitySpecialCouponListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTypeDiscount, @NonNull LinearLayout llTypePrice,
      @NonNull TextView tvCheck, @NonNull TextView txtCouponDate, @NonNull TextView txtCouponDesc,
      @NonNull TextView txtCouponTitle, @NonNull TextView txtDiscount, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.llTypeDiscount = llTypeDiscount;
    this.llTypePrice = llTypePrice;
    this.tvCheck = tvCheck;
    this.txtCouponDate = txtCouponDate;
    this.txtCouponDesc = txtCouponDesc;
    this.txtCouponTitle = txtCouponTitle;
    this.txtDiscount = txtDiscount;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialCouponListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent, so the XML root's layout params are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialCouponListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the row itself instead of the parent; the
    // row is then added by hand, so attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.activity_special_coupon_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialCouponListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so breaking out of this block leaves it on the first
    // child found missing, in the order below.
    missingId: {
      id = R.id.ll_type_discount;
      LinearLayout llTypeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llTypeDiscount == null) {
        break missingId;
      }

      id = R.id.ll_type_price;
      LinearLayout llTypePrice = ViewBindings.findChildViewById(rootView, id);
      if (llTypePrice == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.txt_coupon_date;
      TextView txtCouponDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponDate == null) {
        break missingId;
      }

      id = R.id.txt_coupon_desc;
      TextView txtCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponDesc == null) {
        break missingId;
      }

      id = R.id.txt_coupon_title;
      TextView txtCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponTitle == null) {
        break missingId;
      }

      id = R.id.txt_discount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // Only reached when all eight children were found.
      return new ActivitySpecialCouponListItemBinding((LinearLayout) rootView, llTypeDiscount,
          llTypePrice, tvCheck, txtCouponDate, txtCouponDesc, txtCouponTitle, txtDiscount,
          txtPrice);
    }
    // The numeric id is resolved to its resource name so the exception says which child the
    // inflated row lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
