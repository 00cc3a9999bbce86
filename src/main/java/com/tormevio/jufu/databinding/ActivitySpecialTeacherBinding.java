/*
 * Binds the special teacher screen: a FrameLayout root holding the hidden top bar include, a
 * page-up image and a QuickRecyclerView. The include is bound through
 * ActivitySpecialTeacherHiddenTopbarBinding, so callers reach its back, share and name views via
 * includeHiddenNavbar. Lookups run in a fixed order, and the first missing id stops the bind with
 * an exception.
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

import com.tormevio.jufu.R;
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;

public final class ActivitySpecialTeacherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Binding of the included hidden top bar, built in bind from the view with id
   * include_hidden_navbar.
   */
  @NonNull
  public final ActivitySpecialTeacherHiddenTopbarBinding includeHiddenNavbar;

  @NonNull
  public final ImageView ivPageUp;

  @NonNull
  public final QuickRecyclerView quickRecyclerView;

  private ActivitySpecialTeacherBinding(@NonNull FrameLayout rootView,
      @NonNull ActivitySpecialTeacherHiddenTopbarBinding includeHiddenNavbar,
      @NonNull ImageView ivPageUp, @NonNull QuickRecyclerView quickRecyclerView) {
    this.rootView = rootView;
    this.includeHiddenNavbar = includeHiddenNavbar;
    this.ivPageUp = ivPageUp;
    this.quickRecyclerView = quickRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only supplies layout params; attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_special_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialTeacherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_hidden_navbar;
      View includeHiddenNavbar = ViewBindings.findChildViewById(rootView, id);
      if (includeHiddenNavbar == null) {
        break missingId;
      }
      // The nested bind runs before iv_page_up is looked up, so any exception it throws for its
      // own missing children comes before the checks on the later views here.
      ActivitySpecialTeacherHiddenTopbarBinding binding_includeHiddenNavbar = ActivitySpecialTeacherHiddenTopbarBinding.bind(includeHiddenNavbar);

      id = R.id.iv_page_up;
      ImageView ivPageUp = ViewBindings.findChildViewById(rootView, id);
      if (ivPageUp == null) {
        break missingId;
      }

      id = R.id.quick_recycler_view;
      QuickRecyclerView quickRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quickRecyclerView == null) {
        break missingId;
      }

      // Reaching this return means every lookup succeeded; the root cast assumes the layout's root
      // is a FrameLayout.
      return new ActivitySpecialTeacherBinding((FrameLayout) rootView, binding_includeHiddenNavbar,
          ivPageUp, quickRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
