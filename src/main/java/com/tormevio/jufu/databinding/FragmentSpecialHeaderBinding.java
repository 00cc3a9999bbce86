/*
 * Binds fragment_special_header, whose LinearLayout root holds a banner CardView, three
 * RecyclerView containers, five LinearLayout sections and three TextView fields. The layout is
 * inflated here or taken already inflated. Both inflate overloads end in bind, which resolves all
 * twelve children in a fixed order and constructs the instance only if none is missing. By name,
 * the fields form three groups, dingyue, recommend and tiyan, each with an ll field, a container
 * RecyclerView and a tvMore text view.
 */
package com.tormevio.jufu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormevio.jufu.R;

public final class FragmentSpecialHeaderBinding implements ViewBinding {
  /**
   * Kept private. getRoot exposes it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView bannerContainer;

  @NonNull
  public final RecyclerView dingyueContainer;

  @NonNull
  public final LinearLayout llBanners;

  @NonNull
  public final LinearLayout llDingyue;

  @NonNull
  public final LinearLayout llRecommends;

  /**
   * llSpecialHeader is found by bind among the root's descendants and is held separately from
   * rootView.
   */
  @NonNull
  public final LinearLayout llSpecialHeader;

  @NonNull
  public final LinearLayout llTiyans;

  @NonNull
  public final RecyclerView recommendContainer;

  @NonNull
  public final RecyclerView tiyanContainer;

  @NonNull
  public final TextView tvMoreDingyue;

  @NonNull
  public final TextView tvMoreRecommend;

  @NonNull
  public final TextView tvMoreTiyan;

  /**
   * Private, with the twelve arguments in field order. Five arguments share LinearLayout, three
   * share RecyclerView and three share TextView, so reordering within a type compiles but silently
   * assigns views to the wrong fields.
   */
  private FragmentSpecialHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CardView bannerContainer, @NonNull RecyclerView dingyueContainer,
      @NonNull LinearLayout llBanners, @NonNull LinearLayout llDingyue,
      @NonNull LinearLayout llRecommends, @NonNull LinearLayout llSpecialHeader,
      @NonNull LinearLayout llTiyans, @NonNull RecyclerView recommendContainer,
      @NonNull RecyclerView tiyanContainer, @NonNull TextView tvMoreDingyue,
      @NonNull TextView tvMoreRecommend, @NonNull TextView tvMoreTiyan) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.dingyueContainer = dingyueContainer;
    this.llBanners = llBanners;
    this.llDingyue = llDingyue;
    this.llRecommends = llRecommends;
    this.llSpecialHeader = llSpecialHeader;
    this.llTiyans = llTiyans;
    this.recommendContainer = recommendContainer;
    this.tiyanContainer = tiyanContainer;
    this.tvMoreDingyue = tvMoreDingyue;
    this.tvMoreRecommend = tvMoreRecommend;
    this.tvMoreTiyan = tvMoreTiyan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is done by addView afterwards, so bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.fragment_special_header, parent, false);
    if (attachToParent) {
      // Runs before bind. A missing child therefore throws after the root is already inside the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      // The ids are checked in this order, and the first null stops the search. For example, with
      // ll_dingyue and tv_more_tiyan both absent, id stays R.id.ll_dingyue, and the nine later
      // lookups are skipped.
      id = R.id.banner_container;
      CardView bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.dingyue_container;
      RecyclerView dingyueContainer = ViewBindings.findChildViewById(rootView, id);
      if (dingyueContainer == null) {
        break missingId;
      }

      id = R.id.ll_banners;
      LinearLayout llBanners = ViewBindings.findChildViewById(rootView, id);
      if (llBanners == null) {
        break missingId;
      }

      id = R.id.ll_dingyue;
      LinearLayout llDingyue = ViewBindings.findChildViewById(rootView, id);
      if (llDingyue == null) {
        break missingId;
      }

      id = R.id.ll_recommends;
      LinearLayout llRecommends = ViewBindings.findChildViewById(rootView, id);
      if (llRecommends == null) {
        break missingId;
      }

      id = R.id.ll_special_header;
      LinearLayout llSpecialHeader = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialHeader == null) {
        break missingId;
      }

      id = R.id.ll_tiyans;
      LinearLayout llTiyans = ViewBindings.findChildViewById(rootView, id);
      if (llTiyans == null) {
        break missingId;
      }

      id = R.id.recommend_container;
      RecyclerView recommendContainer = ViewBindings.findChildViewById(rootView, id);
      if (recommendContainer == null) {
        break missingId;
      }

      id = R.id.tiyan_container;
      RecyclerView tiyanContainer = ViewBindings.findChildViewById(rootView, id);
      if (tiyanContainer == null) {
        break missingId;
      }

      id = R.id.tv_more_dingyue;
      TextView tvMoreDingyue = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreDingyue == null) {
        break missingId;
      }

      id = R.id.tv_more_recommend;
      TextView tvMoreRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreRecommend == null) {
        break missingId;
      }

      id = R.id.tv_more_tiyan;
      TextView tvMoreTiyan = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTiyan == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Another root type throws ClassCastException after
      // all twelve lookups have succeeded.
      return new FragmentSpecialHeaderBinding((LinearLayout) rootView, bannerContainer,
          dingyueContainer, llBanners, llDingyue, llRecommends, llSpecialHeader, llTiyans,
          recommendContainer, tiyanContainer, tvMoreDingyue, tvMoreRecommend, tvMoreTiyan);
    }
    // Reached only through a break, so id names the first child that could not be found, rendered
    // as a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
