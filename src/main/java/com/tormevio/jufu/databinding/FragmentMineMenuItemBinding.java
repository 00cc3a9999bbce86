/*
 * Binds fragment_mine_menu_item, a LinearLayout holding an image and a text view, by resolving
 * img_menu and txt_name into fields. The layout can be inflated here or passed in already
 * inflated. Both inflate overloads end in bind, which checks img_menu before txt_name and throws
 * naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormevio.jufu.R;

public final class FragmentMineMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final TextView txtName;

  /**
   * Private. bind is the only caller, so both views are non-null once an instance exists.
   */
  private FragmentMineMenuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMenu,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgMenu = imgMenu;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attachment is handled separately by addView, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_mine_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineMenuItemBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      // bind checks only these two ids and the root type. Any tree with a LinearLayout root that
      // contains img_menu and txt_name binds, whichever layout produced it.
      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups have
      // succeeded.
      return new FragmentMineMenuItemBinding((LinearLayout) rootView, imgMenu, txtName);
    }
    // id still holds whichever lookup failed. For example, if only txt_name is absent, the message
    // names txt_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
