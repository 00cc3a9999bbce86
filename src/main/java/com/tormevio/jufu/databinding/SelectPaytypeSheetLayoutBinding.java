/*
 * Binds R.layout.select_paytype_sheet_layout, a LinearLayout root with three TextViews, to typed
 * fields. inflate creates the view tree and passes its root to bind. bind looks up the three
 * TextViews by id in order, then gives them with the cast root to the private constructor. A
 * missing view ends bind with a NullPointerException naming its id.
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

public final class SelectPaytypeSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseAlipay;

  @NonNull
  public final TextView chooseWechat;

  @NonNull
  public final TextView payCancel;

  /**
   * Private, so the three TextView fields are set only after bind has found every one of them.
   */
  private SelectPaytypeSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chooseAlipay, @NonNull TextView chooseWechat, @NonNull TextView payCancel) {
    this.rootView = rootView;
    this.chooseAlipay = chooseAlipay;
    this.chooseWechat = chooseWechat;
    this.payCancel = payCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPaytypeSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root's layout_ attributes no LayoutParams and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPaytypeSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a supplied parent only shapes LayoutParams, and the returned root
    // is the layout's own LinearLayout.
    View root = inflater.inflate(R.layout.select_paytype_sheet_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPaytypeSheetLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Looked up in the order choose_alipay, choose_wechat, pay_cancel. Once one is missing, the
    // later ids are skipped, and only that one is named.
    missingId: {
      id = R.id.choose_alipay;
      TextView chooseAlipay = ViewBindings.findChildViewById(rootView, id);
      if (chooseAlipay == null) {
        break missingId;
      }

      id = R.id.choose_wechat;
      TextView chooseWechat = ViewBindings.findChildViewById(rootView, id);
      if (chooseWechat == null) {
        break missingId;
      }

      id = R.id.pay_cancel;
      TextView payCancel = ViewBindings.findChildViewById(rootView, id);
      if (payCancel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed, so a missing child
      // is reported first.
      return new SelectPaytypeSheetLayoutBinding((LinearLayout) rootView, chooseAlipay, chooseWechat,
          payCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only pay_cancel is absent, id still holds R.id.pay_cancel, and the message ends with its
    // resource name, ending in id/pay_cancel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
