/*
 * Binds the special teacher header layout, a LinearLayout root with back, share, more and teacher
 * image views, a search field, three teacher text views, a special level row and its RecyclerView.
 * bind looks up ten children in a fixed order, setting id before each lookup, and throws naming
 * the first one that is absent. The root is also exposed as llHeader, so that field and getRoot
 * return the same view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormevio.jufu.R;

public final class ActivitySpecialTeacherHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTabMore;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare2;

  @NonNull
  public final ImageView ivTeacherImage;

  /**
   * Same object as rootView; set by casting the root in bind.
   */
  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llSpecialLevel;

  /**
   * Found by the special_level_listView id; like every field here it is non-null once bind
   * returns.
   */
  @NonNull
  public final RecyclerView specialLevelListView;

  @NonNull
  public final EditText ttSearch;

  @NonNull
  public final TextView tvTeacherDesc;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTeacherTitle;

  private ActivitySpecialTeacherHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTabMore, @NonNull ImageView ivBack, @NonNull ImageView ivShare2,
      @NonNull ImageView ivTeacherImage, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llSpecialLevel, @NonNull RecyclerView specialLevelListView,
      @NonNull EditText ttSearch, @NonNull TextView tvTeacherDesc, @NonNull TextView tvTeacherName,
      @NonNull TextView tvTeacherTitle) {
    this.rootView = rootView;
    this.imgTabMore = imgTabMore;
    this.ivBack = ivBack;
    this.ivShare2 = ivShare2;
    this.ivTeacherImage = ivTeacherImage;
    this.llHeader = llHeader;
    this.llSpecialLevel = llSpecialLevel;
    this.specialLevelListView = specialLevelListView;
    this.ttSearch = ttSearch;
    this.tvTeacherDesc = tvTeacherDesc;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherTitle = tvTeacherTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialTeacherHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialTeacherHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only supplies layout params; attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_special_teacher_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialTeacherHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so when a lookup fails the block exits with id still
    // naming that view. For example, a layout without tt_search reports tt_search after the first
    // six lookups have passed.
    missingId: {
      id = R.id.img_tab_more;
      ImageView imgTabMore = ViewBindings.findChildViewById(rootView, id);
      if (imgTabMore == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share2;
      ImageView ivShare2 = ViewBindings.findChildViewById(rootView, id);
      if (ivShare2 == null) {
        break missingId;
      }

      id = R.id.iv_teacher_image;
      ImageView ivTeacherImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherImage == null) {
        break missingId;
      }

      // llHeader is the root itself, taken by a cast with no lookup and no id assignment, because
      // findChildViewById only searches children; it can never be reported missing.
      LinearLayout llHeader = (LinearLayout) rootView;

      id = R.id.ll_special_level;
      LinearLayout llSpecialLevel = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialLevel == null) {
        break missingId;
      }

      id = R.id.special_level_listView;
      RecyclerView specialLevelListView = ViewBindings.findChildViewById(rootView, id);
      if (specialLevelListView == null) {
        break missingId;
      }

      id = R.id.tt_search;
      EditText ttSearch = ViewBindings.findChildViewById(rootView, id);
      if (ttSearch == null) {
        break missingId;
      }

      id = R.id.tv_teacher_desc;
      TextView tvTeacherDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherDesc == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_title;
      TextView tvTeacherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherTitle == null) {
        break missingId;
      }

      // The first and sixth arguments are the same root view.
      return new ActivitySpecialTeacherHeaderBinding((LinearLayout) rootView, imgTabMore, ivBack,
          ivShare2, ivTeacherImage, llHeader, llSpecialLevel, specialLevelListView, ttSearch,
          tvTeacherDesc, tvTeacherName, tvTeacherTitle);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
