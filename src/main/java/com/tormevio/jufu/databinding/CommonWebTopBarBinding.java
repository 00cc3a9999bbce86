/*
 * Binds the common_web_top_bar layout, a RelativeLayout root holding back and close image buttons,
 * a right-side text button and a title text. Both inflate overloads inflate that layout and pass
 * it to bind. bind looks the four children up in the order back, close, right, title and stops at
 * the first missing one. The resulting object keeps those views in public final fields for the
 * lifetime of the binding.
 */
package com.tormevio.jufu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormevio.jufu.R;

public final class CommonWebTopBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtnTopBar;

  @NonNull
  public final ImageView closeBtnTopBar;

  @NonNull
  public final TextView rightBtnTopBar;

  @NonNull
  public final TextView txtMainTitle;

  private CommonWebTopBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtnTopBar, @NonNull ImageView closeBtnTopBar,
      @NonNull TextView rightBtnTopBar, @NonNull TextView txtMainTitle) {
    this.rootView = rootView;
    this.backBtnTopBar = backBtnTopBar;
    this.closeBtnTopBar = closeBtnTopBar;
    this.rightBtnTopBar = rightBtnTopBar;
    this.txtMainTitle = txtMainTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonWebTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonWebTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_web_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonWebTopBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_btn_top_bar;
      ImageView backBtnTopBar = ViewBindings.findChildViewById(rootView, id);
      if (backBtnTopBar == null) {
        break missingId;
      }

      id = R.id.close_btn_top_bar;
      ImageView closeBtnTopBar = ViewBindings.findChildViewById(rootView, id);
      if (closeBtnTopBar == null) {
        break missingId;
      }

      id = R.id.right_btn_top_bar;
      // If the view with this ID in the layout is not a TextView, the assignment throws
      // ClassCastException here rather than reaching the null check.
      TextView rightBtnTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rightBtnTopBar == null) {
        break missingId;
      }

      id = R.id.txt_main_title;
      TextView txtMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMainTitle == null) {
        break missingId;
      }

      return new CommonWebTopBarBinding((RelativeLayout) rootView, backBtnTopBar, closeBtnTopBar,
          rightBtnTopBar, txtMainTitle);
    }
    // Reached only through a break, with id naming the child whose lookup returned null. The
    // NullPointerException carries that resource name; for instance, it names the close button
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
