/*
 * Binds the activity_operation_list layout, exposing its LinearLayout root, the included search
 * view through CommonSearchViewBinding, and a QuickStaggeredGridView. Instances come only from
 * bind, directly or through either inflate overload, and bind builds one only when both children
 * are present, so callers can use the public fields without null checks.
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

public final class ActivityOperationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonSearchViewBinding commSearchView;

  @NonNull
  public final QuickStaggeredGridView quickRecyclerView;

  private ActivityOperationListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityOperationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_operation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperationListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block rather than returning, leaving id on the
    // missing view for the exception built after it.
    missingId: {
      View commSearchView;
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

      // Requires the layout root to be a LinearLayout, matching the rootView field type.
      return new ActivityOperationListBinding((LinearLayout) rootView, binding_commSearchView,
          quickRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads, for example, Missing required view with ID:
    // com.tormevio.jufu:id/comm_search_view when the search container is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
