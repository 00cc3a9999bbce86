/*
 * Binds fragment_special_category_listitem, whose FrameLayout root must contain a view with id
 * line_view and a text view with id tv_category. The layout can be inflated here or supplied
 * already inflated. bind resolves line_view first and then tv_category, building the instance only
 * when both exist; otherwise it throws, naming the first absent id.
 */
package com.tormevio.jufu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormevio.jufu.R;

public final class FragmentSpecialCategoryListitemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, so the lookup accepts any widget class under line_view. Using anything
   * beyond the View API needs an explicit cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvCategory;

  private FragmentSpecialCategoryListitemBinding(@NonNull FrameLayout rootView,
      @NonNull View lineView, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialCategoryListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialCategoryListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without being attached to. Attachment is deferred to
    // addView so that the inflater hands back the root itself.
    View root = inflater.inflate(R.layout.fragment_special_category_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialCategoryListitemBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      // The order matters for the message: with both children absent, id remains R.id.line_view
      // and tv_category is never searched.
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // The root is cast to FrameLayout. A layout whose root is of another type throws
      // ClassCastException here, not the missing-view exception.
      return new FragmentSpecialCategoryListitemBinding((FrameLayout) rootView, lineView,
          tvCategory);
    }
    // The failed id is converted into its package:type/name form so the message shows the resource
    // name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
