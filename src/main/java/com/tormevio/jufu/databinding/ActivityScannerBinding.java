/*
 * Holds typed references to the activity_scanner layout, which has a FrameLayout root containing a
 * ZXingScannerView and two image buttons. The inflate overloads build the tree and pass it to
 * bind. bind finds the cancel button, the photo button and the scanner view in that order and
 * throws NullPointerException naming the first one that is absent. A returned instance therefore
 * has all three set.
 */
package com.tormevio.jufu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrano.zxing.ZXingScannerView;
import com.tormevio.jufu.R;

public final class ActivityScannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final ImageView photoBtn;

  @NonNull
  public final ZXingScannerView scannerView;

  private ActivityScannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView cancelBtn,
      @NonNull ImageView photoBtn, @NonNull ZXingScannerView scannerView) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.photoBtn = photoBtn;
    this.scannerView = scannerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of this call, so the root passed to bind is the scanner layout and not
    // the parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScannerBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.photo_btn;
      ImageView photoBtn = ViewBindings.findChildViewById(rootView, id);
      if (photoBtn == null) {
        break missingId;
      }

      // The found view is taken as a ZXingScannerView by assignment. A view of another class under
      // scanner_view throws ClassCastException here instead of being reported as missing.
      id = R.id.scanner_view;
      ZXingScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      return new ActivityScannerBinding((FrameLayout) rootView, cancelBtn, photoBtn, scannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
