/*
 * Binds the activity_operation_list_nocategory layout, which has the same fields as
 * ActivityOperationListBinding: a LinearLayout root, an included search view held as
 * CommonSearchViewBinding, and a QuickStaggeredGridView. inflate creates the tree, bind checks
 * both ids under the root and builds the instance, and any missing view stops binding with an
 * exception instead of producing a partly filled object.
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

public final class ActivityOperationListNocategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonSearchViewBinding commSearchView;

  @NonNull
  public final QuickStaggeredGridView quickRecyclerView;

  private ActivityOperationListNocategoryBinding(@NonNull LinearLayout rootView,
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
  public static ActivityOperationListNocategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperationListNocategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the root, while attaching waits for the addView below;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_operation_list_nocategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperationListNocategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      View commSearchView;
      id = R.id.comm_search_view;
      commSearchView = ViewBindings.findChildViewById(rootView, id);
      if (commSearchView == null) {
        break missingId;
      }
      // Only the search view's root is looked up here; its inner views are left to
      // CommonSearchViewBinding.bind, whose result becomes the commSearchView field.
      CommonSearchViewBinding binding_commSearchView = CommonSearchViewBinding.bind(commSearchView);

      id = R.id.quick_recycler_view;
      QuickStaggeredGridView quickRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quickRecyclerView == null) {
        break missingId;
      }

      return new ActivityOperationListNocategoryBinding((LinearLayout) rootView,
          binding_commSearchView, quickRecyclerView);
    }
    // id still holds the failed lookup's value, for example R.id.quick_recycler_view when the grid
    // is absent, and getResourceName converts it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
