/*
 * Binds the hidden teacher top bar, a RelativeLayout root with more, back and share images, a
 * RecyclerView and the teacher name TextView. ActivitySpecialTeacherBinding uses it as an include
 * and calls bind on the included view. The root appears twice, as getRoot and as rlHiddenBar, and
 * each required child is checked in order, with the first missing one named in the thrown
 * exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormevio.jufu.R;

public final class ActivitySpecialTeacherHiddenTopbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTabMoreHidden;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  /**
   * The root view itself, not a separate child.
   */
  @NonNull
  public final RelativeLayout rlHiddenBar;

  @NonNull
  public final RecyclerView specialLevelListViewHidden;

  @NonNull
  public final TextView tvTeacherName;

  private ActivitySpecialTeacherHiddenTopbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTabMoreHidden, @NonNull ImageView ivBack, @NonNull ImageView ivShare,
      @NonNull RelativeLayout rlHiddenBar, @NonNull RecyclerView specialLevelListViewHidden,
      @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.imgTabMoreHidden = imgTabMoreHidden;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.rlHiddenBar = rlHiddenBar;
    this.specialLevelListViewHidden = specialLevelListViewHidden;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialTeacherHiddenTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialTeacherHiddenTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only supplies layout params; attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_special_teacher_hidden_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialTeacherHiddenTopbarBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before every lookup so the code after the block can name the view that was not
    // found. If only iv_share were absent, the first two lookups pass and the message names
    // iv_share.
    missingId: {
      id = R.id.img_tab_more_hidden;
      ImageView imgTabMoreHidden = ViewBindings.findChildViewById(rootView, id);
      if (imgTabMoreHidden == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // Taken from the root by a cast because findChildViewById skips the root; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlHiddenBar = (RelativeLayout) rootView;

      id = R.id.special_level_listView_hidden;
      RecyclerView specialLevelListViewHidden = ViewBindings.findChildViewById(rootView, id);
      if (specialLevelListViewHidden == null) {
        break missingId;
      }

      // The header layout uses the same id name, but this lookup is scoped to this bar's root, so
      // only a view under this bar is found.
      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      return new ActivitySpecialTeacherHiddenTopbarBinding((RelativeLayout) rootView,
          imgTabMoreHidden, ivBack, ivShare, rlHiddenBar, specialLevelListViewHidden, tvTeacherName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
