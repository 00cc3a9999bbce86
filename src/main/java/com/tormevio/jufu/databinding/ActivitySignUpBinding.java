/*
 * Holds typed references to the activity_sign_up layout. It has a LinearLayout root with phone and
 * code input fields, a send-code control, a login control, an agreement control and two policy
 * texts. inflate creates the tree, and bind finds all seven views in a fixed order, throwing
 * NullPointerException with the resource name of the first one missing. The controls named as
 * buttons or a checkbox are plain TextViews here, so callers get TextView methods only.
 */
package com.tormevio.jufu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormevio.jufu.R;

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnSendCode;

  @NonNull
  public final TextView checkboxAgreement;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtUserPolicy;

  private ActivitySignUpBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin,
      @NonNull TextView btnSendCode, @NonNull TextView checkboxAgreement,
      @NonNull EditText editCode, @NonNull EditText editPhone, @NonNull TextView txtPrivacyPolicy,
      @NonNull TextView txtUserPolicy) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSendCode = btnSendCode;
    this.checkboxAgreement = checkboxAgreement;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtUserPolicy = txtUserPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the result is the sign-up root itself. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the snake_case ids around it. A rename in the
      // layout must match R.id.btnSendCode here.
      id = R.id.btnSendCode;
      TextView btnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.checkbox_agreement;
      TextView checkboxAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAgreement == null) {
        break missingId;
      }

      // EditText lookups are typed by assignment. A plain TextView under edit_code or edit_phone
      // would throw ClassCastException instead of being reported as missing.
      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.txt_privacy_policy;
      TextView txtPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.txt_user_policy;
      TextView txtUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtUserPolicy == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Most of them are TextViews, so
      // swapping two of those would still compile.
      return new ActivitySignUpBinding((LinearLayout) rootView, btnLogin, btnSendCode,
          checkboxAgreement, editCode, editPhone, txtPrivacyPolicy, txtUserPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
