/*
 * Binds the activity_operation_year_list layout, a LinearLayout root holding one FlexboxLayout.
 * inflate creates the tree and bind checks that fl_operations exists before wrapping both views,
 * throwing with the id's resource name if it does not.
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

import com.google.android.flexbox.FlexboxLayout;
import com.tormevio.jufu.R;

public final class ActivityOperationYearListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flOperations;

  private ActivityOperationYearListBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flOperations) {
    this.rootView = rootView;
    this.flOperations = flOperations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperationYearListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperationYearListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but detached; attachToParent true adds it with addView
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_operation_year_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperationYearListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, any break out of this block means fl_operations was not found.
    missingId: {
      id = R.id.fl_operations;
      FlexboxLayout flOperations = ViewBindings.findChildViewById(rootView, id);
      if (flOperations == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityOperationYearListBinding((LinearLayout) rootView, flOperations);
    }
    // getResourceName yields a name like com.tormevio.jufu:id/fl_operations for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
