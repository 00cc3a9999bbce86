/*
 * Binds R.layout.operation_category_list, a LinearLayout root holding one RecyclerView, to a typed
 * field. inflate builds the tree and hands its root to bind. bind looks up the RecyclerView by id
 * and passes it with the cast root to the private constructor. If the view is absent, bind throws
 * a NullPointerException naming the id.
 */
package com.tormevio.jufu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormevio.jufu.R;

public final class OperationCategoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView courseCategoryListView;

  /**
   * Private, so the RecyclerView field is set only after bind has found it.
   */
  private OperationCategoryListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView courseCategoryListView) {
    this.rootView = rootView;
    this.courseCategoryListView = courseCategoryListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout_ attributes are not turned into LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. A non-null parent only provides LayoutParams, and attaching
    // is done below when requested.
    View root = inflater.inflate(R.layout.operation_category_list, parent, false);
    if (attachToParent) {
      // parent must be non-null if attachToParent is true, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationCategoryListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.course_category_listView;
      // This is the only lookup, so a failure here always names course_category_listView; a view
      // of another type under this id throws ClassCastException at the assignment.
      RecyclerView courseCategoryListView = ViewBindings.findChildViewById(rootView, id);
      if (courseCategoryListView == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds, so a missing child is reported before a
      // non-LinearLayout root could fail.
      return new OperationCategoryListBinding((LinearLayout) rootView, courseCategoryListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
