/*
 * Binds the fragment_home_banner_layout layout, a LinearLayout root, to a holder for nine required
 * descendants: the bannerContainer and llMessageAll layouts, the editSearch field, four image
 * views, the menuContainer CardView and the ttRedpoint text view. Besides being inflated on its
 * own, its bind is called by FragmentHomeBinding and FragmentHomeHeaderBinding on the root of an
 * included copy of this layout, so a view missing here makes those outer bindings fail too. bind
 * walks the ids in a fixed order and stops at the first one not found.
 */
package com.tormevio.jufu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormevio.jufu.R;

public final class FragmentHomeBannerLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; the nine child fields are public and final, each set
   * once by the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imgMessages;

  @NonNull
  public final ImageView ivMenuChengzhang;

  @NonNull
  public final ImageView ivMenuWuliao;

  @NonNull
  public final ImageView ivMenuXueyuan;

  @NonNull
  public final LinearLayout llMessageAll;

  @NonNull
  public final CardView menuContainer;

  @NonNull
  public final TextView ttRedpoint;

  /**
   * Private, so instances come only from bind, after every one of the nine lookups has returned
   * non-null.
   */
  private FragmentHomeBannerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull EditText editSearch,
      @NonNull ImageView imgMessages, @NonNull ImageView ivMenuChengzhang,
      @NonNull ImageView ivMenuWuliao, @NonNull ImageView ivMenuXueyuan,
      @NonNull LinearLayout llMessageAll, @NonNull CardView menuContainer,
      @NonNull TextView ttRedpoint) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.editSearch = editSearch;
    this.imgMessages = imgMessages;
    this.ivMenuChengzhang = ivMenuChengzhang;
    this.ivMenuWuliao = ivMenuWuliao;
    this.ivMenuXueyuan = ivMenuXueyuan;
    this.llMessageAll = llMessageAll;
    this.menuContainer = menuContainer;
    this.ttRedpoint = ttRedpoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the returned view is this layout's root and not the parent;
    // attaching, if asked for, happens on the next line.
    View root = inflater.inflate(R.layout.fragment_home_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBannerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup searches the descendants of rootView, so these ids may sit at any depth below
      // the root, not only as direct children.
      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.img_messages;
      ImageView imgMessages = ViewBindings.findChildViewById(rootView, id);
      if (imgMessages == null) {
        break missingId;
      }

      id = R.id.iv_menu_chengzhang;
      ImageView ivMenuChengzhang = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuChengzhang == null) {
        break missingId;
      }

      id = R.id.iv_menu_wuliao;
      ImageView ivMenuWuliao = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuWuliao == null) {
        break missingId;
      }

      id = R.id.iv_menu_xueyuan;
      ImageView ivMenuXueyuan = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuXueyuan == null) {
        break missingId;
      }

      id = R.id.ll_message_all;
      LinearLayout llMessageAll = ViewBindings.findChildViewById(rootView, id);
      if (llMessageAll == null) {
        break missingId;
      }

      id = R.id.menu_container;
      CardView menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      // tt_redpoint is looked up last, so it is reported only when all eight earlier ids were
      // found.
      id = R.id.tt_redpoint;
      TextView ttRedpoint = ViewBindings.findChildViewById(rootView, id);
      if (ttRedpoint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout; the outer bindings
      // pass the view found under their include ids, so that included root must be a LinearLayout
      // as well.
      return new FragmentHomeBannerLayoutBinding((LinearLayout) rootView, bannerContainer,
          editSearch, imgMessages, ivMenuChengzhang, ivMenuWuliao, ivMenuXueyuan, llMessageAll,
          menuContainer, ttRedpoint);
    }
    // getResourceName returns "package:type/entry". For example, if tt_redpoint is the first view
    // absent, the name is "com.tormevio.jufu:id/tt_redpoint".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
