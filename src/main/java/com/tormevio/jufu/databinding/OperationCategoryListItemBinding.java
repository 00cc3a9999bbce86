/*
 * Binds R.layout.operation_category_list_item, a LinearLayout root with two TextViews, to typed
 * fields. inflate creates the view tree and passes its root to bind. bind finds both TextViews by
 * id and gives them with the cast root to the private constructor. A missing view ends bind with a
 * NullPointerException naming its id.
 */
package com.tormevio.jufu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormevio.jufu.R;

public final class OperationCategoryListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView choosed;

  @NonNull
  public final TextView ttCategoryName;

  /**
   * Private, so the two TextView fields are only ever set after bind has found both non-null.
   */
  private OperationCategoryListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView choosed, @NonNull TextView ttCategoryName) {
    this.rootView = rootView;
    this.choosed = choosed;
    this.ttCategoryName = ttCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built from the root's layout_ attributes, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root; a given parent only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.operation_category_list_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or it throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationCategoryListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // choosed is checked before tt_category_name, so when both are absent only choosed is named.
    missingId: {
      id = R.id.choosed;
      TextView choosed = ViewBindings.findChildViewById(rootView, id);
      if (choosed == null) {
        break missingId;
      }

      id = R.id.tt_category_name;
      TextView ttCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (ttCategoryName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a missing child is
      // reported before a root-type ClassCastException.
      return new OperationCategoryListItemBinding((LinearLayout) rootView, choosed, ttCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the missing id's resource name in package:type/entry form, for example
    // ending in id/tt_category_name when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
