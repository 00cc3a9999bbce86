/*
 * Wraps the activity_search_history_item layout, a LinearLayout root holding a single TextView.
 * inflate creates the row, and bind looks up txt_history_search. If that view is absent, bind
 * throws NullPointerException carrying the id's resource name, so a returned binding always has
 * its text view.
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

public final class ActivitySearchHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtHistorySearch;

  private ActivitySearchHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtHistorySearch) {
    this.rootView = rootView;
    this.txtHistorySearch = txtHistorySearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind always receives this row's root. addView attaches
    // only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchHistoryItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.txt_history_search;
      TextView txtHistorySearch = ViewBindings.findChildViewById(rootView, id);
      if (txtHistorySearch == null) {
        break missingId;
      }

      // The cast needs the row's root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivitySearchHistoryItemBinding((LinearLayout) rootView, txtHistorySearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
