/*
 * Provides typed fields for the activity_library_list layout: an included search view, exposed as
 * a CommonSearchViewBinding, and a QuickRecyclerView, both under a LinearLayout root. Each inflate
 * overload ends in bind. bind looks the children up one by one and either constructs the binding
 * through the private constructor or throws for the first missing id.
 */
package com.tormevio.jufu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormevio.jufu.R;
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;

public final class ActivityLibraryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonSearchViewBinding commSearchView;

  @NonNull
  public final QuickRecyclerView quickRecyclerView;

  private ActivityLibraryListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonSearchViewBinding commSearchView,
      @NonNull QuickRecyclerView quickRecyclerView) {
    this.rootView = rootView;
    this.commSearchView = commSearchView;
    this.quickRecyclerView = quickRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLibraryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLibraryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's root view rather than the parent, so bind
    // receives the right view.
    View root = inflater.inflate(R.layout.activity_library_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLibraryListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.comm_search_view;
      View commSearchView = ViewBindings.findChildViewById(rootView, id);
      if (commSearchView == null) {
        break missingId;
      }
      // Wrapping the found view yields the nested binding stored in commSearchView; the raw View
      // is not kept.
      CommonSearchViewBinding binding_commSearchView = CommonSearchViewBinding.bind(commSearchView);

      id = R.id.quick_recycler_view;
      QuickRecyclerView quickRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quickRecyclerView == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException instead of the
      // missing-view error.
      return new ActivityLibraryListBinding((LinearLayout) rootView, binding_commSearchView,
          quickRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
