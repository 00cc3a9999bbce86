/*
 * Holds the views of the common_search_bar layout, whose root is a RelativeLayout: the edit field,
 * its cover container and the cancel text. Both inflate overloads end in bind, which resolves the
 * three children in a fixed order and builds the instance. Callers therefore only get a binding
 * once every child has been found.
 */
package com.tormevio.jufu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormevio.jufu.R;

public final class CommonSearchBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final LinearLayout searchEditCover;

  @NonNull
  public final TextView txtCancel;

  private CommonSearchBarBinding(@NonNull RelativeLayout rootView, @NonNull EditText editSearch,
      @NonNull LinearLayout searchEditCover, @NonNull TextView txtCancel) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.searchEditCover = searchEditCover;
    this.txtCancel = txtCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters declared on the root element are not applied and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSearchBarBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and the block is left, id
    // still holds that child's ID for the error message. For example, a layout lacking txt_cancel
    // passes the first two checks and then reports txt_cancel.
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.search_edit_cover;
      LinearLayout searchEditCover = ViewBindings.findChildViewById(rootView, id);
      if (searchEditCover == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      return new CommonSearchBarBinding((RelativeLayout) rootView, editSearch, searchEditCover,
          txtCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
