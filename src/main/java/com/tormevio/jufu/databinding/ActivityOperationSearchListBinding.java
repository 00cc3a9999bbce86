/*
 * Binds the activity_operation_search_list layout: a LinearLayout root, an included search view
 * bound as CommonSearchViewBinding, and a QuickStaggeredGridView. Its shape and bind logic match
 * the other list bindings here; callers obtain it only through inflate or bind, and bind throws
 * rather than return an instance with a missing view.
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
import com.mb.hylibrary.components.quickrecyclerview.QuickStaggeredGridView;

public final class ActivityOperationSearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonSearchViewBinding commSearchView;

  @NonNull
  public final QuickStaggeredGridView quickRecyclerView;

  private ActivityOperationSearchListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonSearchViewBinding commSearchView,
      @NonNull QuickStaggeredGridView quickRecyclerView) {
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
  public static ActivityOperationSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperationSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout parameters but does not attach to it; the addView
    // below does that when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_operation_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperationSearchListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      View commSearchView;
      // The search container is checked first, so when both views are missing the message names
      // comm_search_view.
      id = R.id.comm_search_view;
      commSearchView = ViewBindings.findChildViewById(rootView, id);
      if (commSearchView == null) {
        break missingId;
      }
      CommonSearchViewBinding binding_commSearchView = CommonSearchViewBinding.bind(commSearchView);

      id = R.id.quick_recycler_view;
      QuickStaggeredGridView quickRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quickRecyclerView == null) {
        break missingId;
      }

      // Reached only after both lookups passed; the cast assumes a LinearLayout root.
      return new ActivityOperationSearchListBinding((LinearLayout) rootView, binding_commSearchView,
          quickRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the resource name, such as
    // com.tormevio.jufu:id/quick_recycler_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
