/*
 * Binds fragment_mine_operation_item by resolving its img_menu image and txt_name text view into
 * fields on a LinearLayout root. Both inflate overloads end in bind, which checks the two ids in
 * order and throws, naming the first missing one, before any instance is created.
 */
package com.tormevio.jufu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormevio.jufu.R;

public final class FragmentMineOperationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final TextView txtName;

  /**
   * Private. Instances exist only after bind has found both views, so neither field is ever null.
   */
  private FragmentMineOperationItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMenu, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgMenu = imgMenu;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineOperationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineOperationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates fragment_mine_operation_item. The field set is identical to the menu-item binding,
    // but the layout resource differs. Passing false and calling addView afterwards keeps the
    // returned view the layout root.
    View root = inflater.inflate(R.layout.fragment_mine_operation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineOperationItemBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      // If img_menu is absent, bind breaks out at once and txt_name is never looked up. The
      // message then names img_menu, even if txt_name is missing too.
      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root. Any other root type raises ClassCastException
      // despite both children being present.
      return new FragmentMineOperationItemBinding((LinearLayout) rootView, imgMenu, txtName);
    }
    // Only the break path reaches here, with id set to the failed lookup. The exception type is
    // NullPointerException, which a caller catching missing-view errors must expect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
