/*
 * Binds the operation list item layout. Its FrameLayout root holds a logo image, three numbered
 * item containers, a more container, and three name and three view-count TextViews. bind resolves
 * all eleven children in a fixed order: logo, containers 1 to 3, more, names 1 to 3, then counts 1
 * to 3. It constructs the binding only if every child is found; the first missing one aborts
 * binding with its resource name. The numbered views are separate fields rather than arrays, and
 * this class does not record which TextView sits inside which container.
 */
package com.tormevio.jufu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormevio.jufu.R;

public final class FragmentHomeOperationListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Items 1 to 3 are individual fields, so code that fills them by position must choose the
   * matching llOperItem, txtName and txtViewCount by suffix itself.
   */
  @NonNull
  public final LinearLayout llOperItem1;

  @NonNull
  public final LinearLayout llOperItem2;

  @NonNull
  public final LinearLayout llOperItem3;

  /**
   * Bound and required like the numbered items; a layout without ll_oper_item_more fails binding.
   */
  @NonNull
  public final LinearLayout llOperItemMore;

  @NonNull
  public final TextView txtName1;

  @NonNull
  public final TextView txtName2;

  @NonNull
  public final TextView txtName3;

  @NonNull
  public final TextView txtViewCount1;

  @NonNull
  public final TextView txtViewCount2;

  @NonNull
  public final TextView txtViewCount3;

  private FragmentHomeOperationListItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgLogo, @NonNull LinearLayout llOperItem1,
      @NonNull LinearLayout llOperItem2, @NonNull LinearLayout llOperItem3,
      @NonNull LinearLayout llOperItemMore, @NonNull TextView txtName1, @NonNull TextView txtName2,
      @NonNull TextView txtName3, @NonNull TextView txtViewCount1, @NonNull TextView txtViewCount2,
      @NonNull TextView txtViewCount3) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.llOperItem1 = llOperItem1;
    this.llOperItem2 = llOperItem2;
    this.llOperItem3 = llOperItem3;
    this.llOperItemMore = llOperItemMore;
    this.txtName1 = txtName1;
    this.txtName2 = txtName2;
    this.txtName3 = txtName3;
    this.txtViewCount1 = txtViewCount1;
    this.txtViewCount2 = txtViewCount2;
    this.txtViewCount3 = txtViewCount3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeOperationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeOperationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the parent only supplies layout params. addView
    // attaches when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_operation_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeOperationListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order sets which id is reported when several are missing. For example, if both
      // ll_oper_item_2 and txt_name_1 are absent, the error names ll_oper_item_2 because the
      // containers are checked first.
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.ll_oper_item_1;
      LinearLayout llOperItem1 = ViewBindings.findChildViewById(rootView, id);
      if (llOperItem1 == null) {
        break missingId;
      }

      id = R.id.ll_oper_item_2;
      LinearLayout llOperItem2 = ViewBindings.findChildViewById(rootView, id);
      if (llOperItem2 == null) {
        break missingId;
      }

      id = R.id.ll_oper_item_3;
      LinearLayout llOperItem3 = ViewBindings.findChildViewById(rootView, id);
      if (llOperItem3 == null) {
        break missingId;
      }

      id = R.id.ll_oper_item_more;
      LinearLayout llOperItemMore = ViewBindings.findChildViewById(rootView, id);
      if (llOperItemMore == null) {
        break missingId;
      }

      // Name views are checked only after all four containers have been found.
      id = R.id.txt_name_1;
      TextView txtName1 = ViewBindings.findChildViewById(rootView, id);
      if (txtName1 == null) {
        break missingId;
      }

      id = R.id.txt_name_2;
      TextView txtName2 = ViewBindings.findChildViewById(rootView, id);
      if (txtName2 == null) {
        break missingId;
      }

      id = R.id.txt_name_3;
      TextView txtName3 = ViewBindings.findChildViewById(rootView, id);
      if (txtName3 == null) {
        break missingId;
      }

      // View-count views come last, so a missing count is reported only when every earlier child
      // exists.
      id = R.id.txt_view_count_1;
      TextView txtViewCount1 = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCount1 == null) {
        break missingId;
      }

      id = R.id.txt_view_count_2;
      TextView txtViewCount2 = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCount2 == null) {
        break missingId;
      }

      id = R.id.txt_view_count_3;
      TextView txtViewCount3 = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCount3 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The argument order must match the
      // constructor, because six arguments share the TextView type and a swap would still compile
      // while binding the wrong views.
      return new FragmentHomeOperationListItemBinding((FrameLayout) rootView, imgLogo, llOperItem1,
          llOperItem2, llOperItem3, llOperItemMore, txtName1, txtName2, txtName3, txtViewCount1,
          txtViewCount2, txtViewCount3);
    }
    // id holds the failed lookup and is turned into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
