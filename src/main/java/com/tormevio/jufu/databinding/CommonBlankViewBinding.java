/*
 * Binds the common_blank_view layout, whose LinearLayout root is itself the blank view and
 * contains a status text view and a retry text view. bind exposes the root twice, as rootView and
 * as blankView. It then finds the two text views by ID and throws naming the first one missing.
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

public final class CommonBlankViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout blankView;

  @NonNull
  public final TextView txtBlankViewStatus;

  @NonNull
  public final TextView txtRetry;

  private CommonBlankViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout blankView,
      @NonNull TextView txtBlankViewStatus, @NonNull TextView txtRetry) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.txtBlankViewStatus = txtBlankViewStatus;
    this.txtRetry = txtRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBlankViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBlankViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_blank_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBlankViewBinding bind(@NonNull View rootView) {
    // blankView is the root itself, cast before any lookup, so a root that is not a LinearLayout
    // fails here with ClassCastException before any ID is checked.
    LinearLayout blankView = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.txt_blank_view_status;
      TextView txtBlankViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtBlankViewStatus == null) {
        break missingId;
      }

      id = R.id.txt_retry;
      TextView txtRetry = ViewBindings.findChildViewById(rootView, id);
      if (txtRetry == null) {
        break missingId;
      }

      // rootView and blankView are the same object, so a change made through either field affects
      // the one view.
      return new CommonBlankViewBinding((LinearLayout) rootView, blankView, txtBlankViewStatus,
          txtRetry);
    }
    // Reached only through a break; if txt_blank_view_status is absent, the message names it and
    // txt_retry is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
