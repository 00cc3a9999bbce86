/*
 * Holds typed references to the views of the activity_user_vip_list layout, so callers reach the
 * buy button, payment rows and price and membership text views without their own lookups. An
 * instance comes from one of the inflate methods, which inflate the layout and pass its root to
 * bind, or from calling bind on a root the caller already has. bind resolves all fifteen child
 * views by ID in a fixed order. It either returns a binding with every field set or throws, naming
 * the first ID it could not find.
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

public final class ActivityUserVipListBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the view it receives to LinearLayout only after every
   * lookup has succeeded, so a root of another type fails at that point with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final TextView btnReadXieyi;

  @NonNull
  public final TextView checkAlipayBox;

  @NonNull
  public final TextView checkWeixinBox;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llPayWeixin;

  @NonNull
  public final LinearLayout llPayZhifubao;

  @NonNull
  public final TextView tvCheckAgreement;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvVipLength;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final TextView txtArea;

  @NonNull
  public final TextView txtUserInfo;

  @NonNull
  public final TextView txtVipEnddate;

  @NonNull
  public final TextView txtVipPrice;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument;
   * all fields are final and never change afterwards.
   */
  private ActivityUserVipListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBuy,
      @NonNull TextView btnReadXieyi, @NonNull TextView checkAlipayBox,
      @NonNull TextView checkWeixinBox, @NonNull LinearLayout llCity,
      @NonNull LinearLayout llPayWeixin, @NonNull LinearLayout llPayZhifubao,
      @NonNull TextView tvCheckAgreement, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvVipLength, @NonNull TextView tvVipPrice, @NonNull TextView txtArea,
      @NonNull TextView txtUserInfo, @NonNull TextView txtVipEnddate,
      @NonNull TextView txtVipPrice) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnReadXieyi = btnReadXieyi;
    this.checkAlipayBox = checkAlipayBox;
    this.checkWeixinBox = checkWeixinBox;
    this.llCity = llCity;
    this.llPayWeixin = llPayWeixin;
    this.llPayZhifubao = llPayZhifubao;
    this.tvCheckAgreement = tvCheckAgreement;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvVipLength = tvVipLength;
    this.tvVipPrice = tvVipPrice;
    this.txtArea = txtArea;
    this.txtUserInfo = txtUserInfo;
    this.txtVipEnddate = txtVipEnddate;
    this.txtVipPrice = txtVipPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind, which is the layout's own root and never the
    // parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static ActivityUserVipListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, and the root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserVipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, and that root is what bind needs. parent still supplies LayoutParams, and
    // attaching is done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_vip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child below rootView in field order. The return inside the labelled block is
   * reached only when every lookup succeeds, so leaving the block means a break left the missing
   * view's ID in id.
   */
  @NonNull
  public static ActivityUserVipListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_buy;
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_read_xieyi;
      TextView btnReadXieyi = ViewBindings.findChildViewById(rootView, id);
      if (btnReadXieyi == null) {
        break missingId;
      }

      id = R.id.check_alipay_box;
      TextView checkAlipayBox = ViewBindings.findChildViewById(rootView, id);
      if (checkAlipayBox == null) {
        break missingId;
      }

      id = R.id.check_weixin_box;
      TextView checkWeixinBox = ViewBindings.findChildViewById(rootView, id);
      if (checkWeixinBox == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_pay_weixin;
      LinearLayout llPayWeixin = ViewBindings.findChildViewById(rootView, id);
      if (llPayWeixin == null) {
        break missingId;
      }

      id = R.id.ll_pay_zhifubao;
      LinearLayout llPayZhifubao = ViewBindings.findChildViewById(rootView, id);
      if (llPayZhifubao == null) {
        break missingId;
      }

      id = R.id.tv_check_agreement;
      TextView tvCheckAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAgreement == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_length;
      TextView tvVipLength = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLength == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      id = R.id.txt_area;
      TextView txtArea = ViewBindings.findChildViewById(rootView, id);
      if (txtArea == null) {
        break missingId;
      }

      id = R.id.txt_user_info;
      TextView txtUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtUserInfo == null) {
        break missingId;
      }

      id = R.id.txt_vip_enddate;
      TextView txtVipEnddate = ViewBindings.findChildViewById(rootView, id);
      if (txtVipEnddate == null) {
        break missingId;
      }

      id = R.id.txt_vip_price;
      TextView txtVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtVipPrice == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views.
      return new ActivityUserVipListBinding((LinearLayout) rootView, btnBuy, btnReadXieyi,
          checkAlipayBox, checkWeixinBox, llCity, llPayWeixin, llPayZhifubao, tvCheckAgreement,
          tvOriginalPrice, tvVipLength, tvVipPrice, txtArea, txtUserInfo, txtVipEnddate,
          txtVipPrice);
    }
    // For example, if btn_buy and btn_read_xieyi are found but check_alipay_box is not, id still
    // holds R.id.check_alipay_box, its full resource name goes into the message, and the later
    // views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
