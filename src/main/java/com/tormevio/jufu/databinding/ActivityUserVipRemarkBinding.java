/*
 * Binds the activity_user_vip_remark layout, which has a FrameLayout root whose descendants
 * include a web container, a progress bar, price text views, the llBottomBuy layout and an
 * included top bar. inflate creates the layout and hands its root to bind. bind finds each
 * required child by ID in order and builds the binding, or throws naming the first ID that is
 * absent. The top bar is kept as its own CommonWebTopBarBinding, not as a plain view, so its inner
 * views are reached through topBar.
 */
package com.tormevio.jufu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormevio.jufu.R;

public final class ActivityUserVipRemarkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llBottomBuy;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Made by passing the view found under R.id.top_bar to CommonWebTopBarBinding.bind; the raw view
   * itself is not stored.
   */
  @NonNull
  public final CommonWebTopBarBinding topBar;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPayCenter;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final RelativeLayout webContainer;

  private ActivityUserVipRemarkBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llBottomBuy, @NonNull LinearLayout llRoot,
      @NonNull ProgressBar progressBar, @NonNull CommonWebTopBarBinding topBar,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPayCenter,
      @NonNull TextView tvPayPrice, @NonNull RelativeLayout webContainer) {
    this.rootView = rootView;
    this.llBottomBuy = llBottomBuy;
    this.llRoot = llRoot;
    this.progressBar = progressBar;
    this.topBar = topBar;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPayCenter = tvPayCenter;
    this.tvPayPrice = tvPayPrice;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserVipRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserVipRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root itself; attaching, if
    // asked for, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_vip_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserVipRemarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_bottom_buy;
      LinearLayout llBottomBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBuy == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Looked up as a plain View, because only CommonWebTopBarBinding.bind works with its type.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Bound right after the null check and before the remaining lookups; if a later view is
      // missing, this binding is dropped along with the exception.
      CommonWebTopBarBinding binding_topBar = CommonWebTopBarBinding.bind(topBar);

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_center;
      TextView tvPayCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCenter == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.web_container;
      RelativeLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      return new ActivityUserVipRemarkBinding((FrameLayout) rootView, llBottomBuy, llRoot,
          progressBar, binding_topBar, tvOriginalPrice, tvPayCenter, tvPayPrice, webContainer);
    }
    // Reached only by a break, so id names the first missing view. For example, it is
    // R.id.tv_pay_center when the top bar and tv_original_price were found but tv_pay_center was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
