/*
 * Binds the common_top_bar_transparent layout with the same shape and lookup order as the plain
 * top bar: a FrameLayout root, a save text, a Toolbar and a title text. The root doubles as
 * commonTopBar. bind resolves the three children before building the instance and throws on the
 * first missing one. Only the inflated layout resource differs between the two bindings.
 */
package com.tormevio.jufu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormevio.jufu.R;

public final class CommonTopBarTransparentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout commonTopBar;

  @NonNull
  public final TextView save;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtMainTitle;

  private CommonTopBarTransparentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout commonTopBar, @NonNull TextView save, @NonNull Toolbar toolbar,
      @NonNull TextView txtMainTitle) {
    this.rootView = rootView;
    this.commonTopBar = commonTopBar;
    this.save = save;
    this.toolbar = toolbar;
    this.txtMainTitle = txtMainTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTopBarTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters declared on the root are dropped and the
    // result is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTopBarTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_top_bar_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTopBarTransparentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup: each null check breaks to the
    // shared throw below, and a full pass returns from inside the block.
    missingId: {
      FrameLayout commonTopBar = (FrameLayout) rootView;

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_main_title;
      TextView txtMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMainTitle == null) {
        break missingId;
      }

      return new CommonTopBarTransparentBinding((FrameLayout) rootView, commonTopBar, save, toolbar,
          txtMainTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
