/*
 * Wraps the coupon list screen layout so callers get typed references to its two navigation tabs,
 * their labels and underline views, the clear button and the recycler list, with no findViewById
 * calls of their own. Either inflate overload builds the view tree and hands it to bind, which
 * looks up every required child once and only then creates the holder. getRoot returns the
 * LinearLayout top view for the caller to display. Every field is final and set only in the
 * private constructor, so an instance exists only when all eight children were found.
 */
package com.tormevio.jufu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormevio.jufu.R;
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;

public final class ActivitySpecialCouponListBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the view it receives to LinearLayout, so a layout with
   * another root type makes bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClean;

  @NonNull
  public final FrameLayout flNavType1;

  @NonNull
  public final FrameLayout flNavType2;

  @NonNull
  public final View navType1Line;

  @NonNull
  public final View navType2Line;

  @NonNull
  public final QuickRecyclerView quickRecyclerView;

  @NonNull
  public final TextView txtNavType1;

  @NonNull
  public final TextView txtNavType2;

  private ActivitySpecialCouponListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnClean, @NonNull FrameLayout flNavType1, @NonNull FrameLayout flNavType2,
      @NonNull View navType1Line, @NonNull View navType2Line,
      @NonNull QuickRecyclerView quickRecyclerView, @NonNull TextView txtNavType1,
      @NonNull TextView txtNavType2) {
    this.rootView = rootView;
    this.btnClean = btnClean;
    this.flNavType1 = flNavType1;
    this.flNavType2 = flNavType2;
    this.navType1Line = navType1Line;
    this.navType2Line = navType2Line;
    this.quickRecyclerView = quickRecyclerView;
    this.txtNavType1 = txtNavType1;
    this.txtNavType2 = txtNavType2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the XML root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards, so root is the layout's own top
    // view rather than the parent, which is what bind expects; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_special_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialCouponListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before the null check, so when a view is absent the labeled block
    // is left and id still holds that view's id, checked in the order listed here.
    missingId: {
      id = R.id.btn_clean;
      TextView btnClean = ViewBindings.findChildViewById(rootView, id);
      if (btnClean == null) {
        break missingId;
      }

      id = R.id.fl_nav_type1;
      FrameLayout flNavType1 = ViewBindings.findChildViewById(rootView, id);
      if (flNavType1 == null) {
        break missingId;
      }

      id = R.id.fl_nav_type2;
      FrameLayout flNavType2 = ViewBindings.findChildViewById(rootView, id);
      if (flNavType2 == null) {
        break missingId;
      }

      id = R.id.nav_type1_line;
      View navType1Line = ViewBindings.findChildViewById(rootView, id);
      if (navType1Line == null) {
        break missingId;
      }

      id = R.id.nav_type2_line;
      View navType2Line = ViewBindings.findChildViewById(rootView, id);
      if (navType2Line == null) {
        break missingId;
      }

      id = R.id.quick_recycler_view;
      QuickRecyclerView quickRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quickRecyclerView == null) {
        break missingId;
      }

      id = R.id.txt_nav_type1;
      TextView txtNavType1 = ViewBindings.findChildViewById(rootView, id);
      if (txtNavType1 == null) {
        break missingId;
      }

      id = R.id.txt_nav_type2;
      TextView txtNavType2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNavType2 == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned a view.
      return new ActivitySpecialCouponListBinding((LinearLayout) rootView, btnClean, flNavType1,
          flNavType2, navType1Line, navType2Line, quickRecyclerView, txtNavType1, txtNavType2);
    }
    // getResourceName turns the int id into its resource name, such as the one for R.id.btn_clean,
    // so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
