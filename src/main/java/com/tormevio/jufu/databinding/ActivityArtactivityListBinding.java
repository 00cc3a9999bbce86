/*
 * Binds the activity_artactivity_list layout, whose single required child is a QuickRecyclerView,
 * to a holder exposing that list and the LinearLayout root. inflate builds the view tree and
 * passes its root to bind. bind looks up the child by ID and throws a NullPointerException naming
 * the ID if it is absent.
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

public final class ActivityArtactivityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QuickRecyclerView quickRecyclerView;

  private ActivityArtactivityListBinding(@NonNull LinearLayout rootView,
      @NonNull QuickRecyclerView quickRecyclerView) {
    this.rootView = rootView;
    this.quickRecyclerView = quickRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtactivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtactivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_artactivity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtactivityListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id keeps the last ID tried, so a break out of this block lets the code after it report
    // exactly which view was not found.
    missingId: {
      id = R.id.quick_recycler_view;
      QuickRecyclerView quickRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quickRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; another root type raises
      // ClassCastException.
      return new ActivityArtactivityListBinding((LinearLayout) rootView, quickRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
