/*
 * Binds the fragment_mine layout by inflating it or taking an inflated tree, then resolving twelve
 * required children into public final fields: an avatar, two FlexboxLayout containers, VIP
 * background views, message views and several text fields. Both inflate overloads end in bind.
 * bind looks the children up in a fixed order and builds the instance only when all twelve are
 * present; otherwise it throws, naming the first one not found. The constructor is the only place
 * the fields are assigned.
 */
package com.tormevio.jufu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.tormevio.jufu.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private. getRoot returns it typed as LinearLayout rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView avatarAuthor;

  /**
   * flMenuContainer and flOperationContainer share the FlexboxLayout type. Swapping their ids or
   * their constructor arguments would still compile and would bind each field to the other
   * container without any error.
   */
  @NonNull
  public final FlexboxLayout flMenuContainer;

  @NonNull
  public final FlexboxLayout flOperationContainer;

  @NonNull
  public final FrameLayout flVipBg;

  @NonNull
  public final ImageView imgMessages;

  @NonNull
  public final ImageView imgVipBg;

  @NonNull
  public final LinearLayout llMessageAll;

  @NonNull
  public final TextView ttRedpoint;

  @NonNull
  public final TextView tvVipEnddate;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtJob;

  @NonNull
  public final TextView txtUser;

  /**
   * Private, so instances come only from bind, and every argument has passed a null check before
   * it reaches here.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView avatarAuthor, @NonNull FlexboxLayout flMenuContainer,
      @NonNull FlexboxLayout flOperationContainer, @NonNull FrameLayout flVipBg,
      @NonNull ImageView imgMessages, @NonNull ImageView imgVipBg,
      @NonNull LinearLayout llMessageAll, @NonNull TextView ttRedpoint,
      @NonNull TextView tvVipEnddate, @NonNull TextView txtAddress, @NonNull TextView txtJob,
      @NonNull TextView txtUser) {
    this.rootView = rootView;
    this.avatarAuthor = avatarAuthor;
    this.flMenuContainer = flMenuContainer;
    this.flOperationContainer = flOperationContainer;
    this.flVipBg = flVipBg;
    this.imgMessages = imgMessages;
    this.imgVipBg = imgVipBg;
    this.llMessageAll = llMessageAll;
    this.ttRedpoint = ttRedpoint;
    this.tvVipEnddate = tvVipEnddate;
    this.txtAddress = txtAddress;
    this.txtJob = txtJob;
    this.txtUser = txtUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done separately below, so the inflater
    // returns the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // addView runs before bind. If a required child is missing, the exception is thrown after
      // the root has already been added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      // The lookups run in this order, and only the first absent child is reported. For example,
      // if txt_job and txt_user are both missing, id is left as R.id.txt_job, the txt_user lookup
      // never runs, and the message names txt_job.
      id = R.id.avatar_author;
      ShapeableImageView avatarAuthor = ViewBindings.findChildViewById(rootView, id);
      if (avatarAuthor == null) {
        break missingId;
      }

      id = R.id.fl_menu_container;
      FlexboxLayout flMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMenuContainer == null) {
        break missingId;
      }

      id = R.id.fl_operation_container;
      FlexboxLayout flOperationContainer = ViewBindings.findChildViewById(rootView, id);
      if (flOperationContainer == null) {
        break missingId;
      }

      id = R.id.fl_vip_bg;
      FrameLayout flVipBg = ViewBindings.findChildViewById(rootView, id);
      if (flVipBg == null) {
        break missingId;
      }

      id = R.id.img_messages;
      ImageView imgMessages = ViewBindings.findChildViewById(rootView, id);
      if (imgMessages == null) {
        break missingId;
      }

      id = R.id.img_vip_bg;
      ImageView imgVipBg = ViewBindings.findChildViewById(rootView, id);
      if (imgVipBg == null) {
        break missingId;
      }

      id = R.id.ll_message_all;
      LinearLayout llMessageAll = ViewBindings.findChildViewById(rootView, id);
      if (llMessageAll == null) {
        break missingId;
      }

      id = R.id.tt_redpoint;
      TextView ttRedpoint = ViewBindings.findChildViewById(rootView, id);
      if (ttRedpoint == null) {
        break missingId;
      }

      id = R.id.tv_vip_enddate;
      TextView tvVipEnddate = ViewBindings.findChildViewById(rootView, id);
      if (tvVipEnddate == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_job;
      TextView txtJob = ViewBindings.findChildViewById(rootView, id);
      if (txtJob == null) {
        break missingId;
      }

      id = R.id.txt_user;
      TextView txtUser = ViewBindings.findChildViewById(rootView, id);
      if (txtUser == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. A different root type throws ClassCastException
      // only after all twelve children have been found.
      return new FragmentMineBinding((LinearLayout) rootView, avatarAuthor, flMenuContainer,
          flOperationContainer, flVipBg, imgMessages, imgVipBg, llMessageAll, ttRedpoint,
          tvVipEnddate, txtAddress, txtJob, txtUser);
    }
    // Reached only by a break, so id is the first lookup that came back null. The resource name
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
