/*
 * Holds typed references to the views of the activity_operation_year_list_item layout. The layout
 * has a FrameLayout root with a logo image, three item rows that each hold a name and a view-count
 * text, and an llOperItemMore row. Either inflate overload builds the view tree and hands it to
 * bind, and bind can also be called directly on a tree inflated elsewhere. bind looks up all
 * eleven ids in a fixed order and constructs the instance only after every one is found. getRoot
 * returns the FrameLayout the caller puts on screen.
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

public final class ActivityOperationYearListItemBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which is how the ViewBinding contract hands out the
   * layout's top view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout llOperItem1;

  @NonNull
  public final LinearLayout llOperItem2;

  @NonNull
  public final LinearLayout llOperItem3;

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

  /**
   * Private, so every instance comes from bind, which passes only views it has already found to be
   * non-null.
   */
  private ActivityOperationYearListItemBinding(@NonNull FrameLayout rootView,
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
  public static ActivityOperationYearListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached anywhere, so the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperationYearListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here, so the call returns the layout root; with true the inflater would
    // return the parent instead. A given parent only supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_operation_year_list_item, parent, false);
    // A true attachToParent needs a non-null parent, because a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperationYearListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // The lookup order decides which id is reported. If both img_logo and txt_name_1 are absent,
    // only img_logo is named, because the block is left at the first null.
    missingId: {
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

      // The cast needs the layout root to be a FrameLayout. A root of another type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityOperationYearListItemBinding((FrameLayout) rootView, imgLogo, llOperItem1,
          llOperItem2, llOperItem3, llOperItemMore, txtName1, txtName2, txtName3, txtViewCount1,
          txtViewCount2, txtViewCount3);
    }
    // This is reached only through a break, so id holds the failing lookup; getResourceName turns
    // it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, never by returning null, so callers can rely on
    // every public field being set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
