/*
 * Gives typed access to the activity_mine_setting layout: six LinearLayout rows and two TextViews
 * under a LinearLayout root. inflate loads the layout and passes its root to bind. bind looks the
 * eight children up by id one after another and builds the instance through the private
 * constructor. If any child is absent, it throws an exception naming the first id it did not find.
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

public final class ActivityMineSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llUserAccount;

  @NonNull
  public final LinearLayout llUserAgreement;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout llUserPrivacy;

  @NonNull
  public final LinearLayout llUserSignout;

  @NonNull
  public final LinearLayout llUserUpdata;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView txtLogout;

  /**
   * Six parameters share the LinearLayout type, so a call that swaps two of them still compiles
   * but binds the wrong rows; keep the arguments in this order.
   */
  private ActivityMineSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llUserAccount, @NonNull LinearLayout llUserAgreement,
      @NonNull LinearLayout llUserInfo, @NonNull LinearLayout llUserPrivacy,
      @NonNull LinearLayout llUserSignout, @NonNull LinearLayout llUserUpdata,
      @NonNull TextView tvVersion, @NonNull TextView txtLogout) {
    this.rootView = rootView;
    this.llUserAccount = llUserAccount;
    this.llUserAgreement = llUserAgreement;
    this.llUserInfo = llUserInfo;
    this.llUserPrivacy = llUserPrivacy;
    this.llUserSignout = llUserSignout;
    this.llUserUpdata = llUserUpdata;
    this.tvVersion = tvVersion;
    this.txtLogout = txtLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind later casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_mine_setting, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the block exits at the first null, so later ids are
      // not searched once one fails.
      id = R.id.ll_user_account;
      LinearLayout llUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (llUserAccount == null) {
        break missingId;
      }

      id = R.id.ll_user_agreement;
      LinearLayout llUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llUserAgreement == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_user_privacy;
      LinearLayout llUserPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llUserPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_user_signout;
      LinearLayout llUserSignout = ViewBindings.findChildViewById(rootView, id);
      if (llUserSignout == null) {
        break missingId;
      }

      id = R.id.ll_user_updata;
      LinearLayout llUserUpdata = ViewBindings.findChildViewById(rootView, id);
      if (llUserUpdata == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.txt_logout;
      TextView txtLogout = ViewBindings.findChildViewById(rootView, id);
      if (txtLogout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityMineSettingBinding((LinearLayout) rootView, llUserAccount, llUserAgreement,
          llUserInfo, llUserPrivacy, llUserSignout, llUserUpdata, tvVersion, txtLogout);
    }
    // For example, if ll_user_privacy and txt_logout are both absent, the account, agreement and
    // info rows are found. The privacy lookup then breaks out with id set to R.id.ll_user_privacy,
    // and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
