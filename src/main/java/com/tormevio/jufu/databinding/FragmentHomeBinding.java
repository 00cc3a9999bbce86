/*
 * Binds the fragment_home layout, a FrameLayout root, to a holder with twenty-one required
 * entries. Nineteen are views, among them three RecyclerViews, two FlexboxLayouts, a
 * SwipeRefreshLayout and a NestedScrollView; the other two are nested bindings for included
 * layouts. bind checks each id in turn, and for the two include ids it passes the found root view
 * straight to the nested binding's own bind, keeping that binding instead of the view. The first
 * id not found ends the walk and is named in a NullPointerException.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.tormevio.jufu.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under activitys_container; like every view field it is set once in the constructor and
   * never reassigned.
   */
  @NonNull
  public final RecyclerView activitysContainer;

  @NonNull
  public final FlexboxLayout flLessons;

  @NonNull
  public final FlexboxLayout flSpecial;

  /**
   * Holds a nested binding, not a View: its fields reach into the included banner layout, and its
   * getRoot returns the view found under include_banner.
   */
  @NonNull
  public final FragmentHomeBannerLayoutBinding includeBanner;

  /**
   * Also a nested binding, built by that class's bind from the view found under
   * include_hidden_banner.
   */
  @NonNull
  public final FragmentHomeHiddenTopbarBinding includeHiddenBanner;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final LinearLayout llActivitys;

  @NonNull
  public final LinearLayout llHomeAd;

  @NonNull
  public final LinearLayout llHomeLesson;

  @NonNull
  public final LinearLayout llOperationNews;

  @NonNull
  public final LinearLayout llRecommendNews;

  @NonNull
  public final LinearLayout llSpecials;

  /**
   * newsContainer and operationsContainer are RecyclerViews that this holder only finds; it sets
   * no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView newsContainer;

  @NonNull
  public final RecyclerView operationsContainer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView slPageView;

  @NonNull
  public final TextView txtMoreActivity;

  @NonNull
  public final TextView txtMoreLesson;

  @NonNull
  public final TextView txtMoreNews;

  @NonNull
  public final TextView txtMoreOperations;

  @NonNull
  public final TextView txtMoreSpecial;

  /**
   * Private, so every instance comes from bind, after each view lookup has returned non-null.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView activitysContainer, @NonNull FlexboxLayout flLessons,
      @NonNull FlexboxLayout flSpecial, @NonNull FragmentHomeBannerLayoutBinding includeBanner,
      @NonNull FragmentHomeHiddenTopbarBinding includeHiddenBanner, @NonNull ImageView ivAd,
      @NonNull LinearLayout llActivitys, @NonNull LinearLayout llHomeAd,
      @NonNull LinearLayout llHomeLesson, @NonNull LinearLayout llOperationNews,
      @NonNull LinearLayout llRecommendNews, @NonNull LinearLayout llSpecials,
      @NonNull RecyclerView newsContainer, @NonNull RecyclerView operationsContainer,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull NestedScrollView slPageView,
      @NonNull TextView txtMoreActivity, @NonNull TextView txtMoreLesson,
      @NonNull TextView txtMoreNews, @NonNull TextView txtMoreOperations,
      @NonNull TextView txtMoreSpecial) {
    this.rootView = rootView;
    this.activitysContainer = activitysContainer;
    this.flLessons = flLessons;
    this.flSpecial = flSpecial;
    this.includeBanner = includeBanner;
    this.includeHiddenBanner = includeHiddenBanner;
    this.ivAd = ivAd;
    this.llActivitys = llActivitys;
    this.llHomeAd = llHomeAd;
    this.llHomeLesson = llHomeLesson;
    this.llOperationNews = llOperationNews;
    this.llRecommendNews = llRecommendNews;
    this.llSpecials = llSpecials;
    this.newsContainer = newsContainer;
    this.operationsContainer = operationsContainer;
    this.refreshLayout = refreshLayout;
    this.slPageView = slPageView;
    this.txtMoreActivity = txtMoreActivity;
    this.txtMoreLesson = txtMoreLesson;
    this.txtMoreNews = txtMoreNews;
    this.txtMoreOperations = txtMoreOperations;
    this.txtMoreSpecial = txtMoreSpecial;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied and the returned
    // view is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the fragment_home root itself; when attachToParent
    // is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent only the earliest in the
      // sequence is named, and the ids after it are never checked.
      id = R.id.activitys_container;
      RecyclerView activitysContainer = ViewBindings.findChildViewById(rootView, id);
      if (activitysContainer == null) {
        break missingId;
      }

      id = R.id.fl_lessons;
      FlexboxLayout flLessons = ViewBindings.findChildViewById(rootView, id);
      if (flLessons == null) {
        break missingId;
      }

      id = R.id.fl_special;
      FlexboxLayout flSpecial = ViewBindings.findChildViewById(rootView, id);
      if (flSpecial == null) {
        break missingId;
      }

      // The view under the include id is handed whole to the nested bind, so it is typed only as
      // View here; the nested bind does its own lookups and cast.
      id = R.id.include_banner;
      View includeBanner = ViewBindings.findChildViewById(rootView, id);
      if (includeBanner == null) {
        break missingId;
      }
      // Runs before the remaining ids are checked, so a view missing inside the banner layout
      // throws from FragmentHomeBannerLayoutBinding.bind, naming that inner id, even if ids later
      // in this list are also absent.
      FragmentHomeBannerLayoutBinding binding_includeBanner = FragmentHomeBannerLayoutBinding.bind(includeBanner);

      id = R.id.include_hidden_banner;
      View includeHiddenBanner = ViewBindings.findChildViewById(rootView, id);
      if (includeHiddenBanner == null) {
        break missingId;
      }
      // The hidden top bar binding is built the same way, straight after its root is found and
      // before iv_ad is looked up.
      FragmentHomeHiddenTopbarBinding binding_includeHiddenBanner = FragmentHomeHiddenTopbarBinding.bind(includeHiddenBanner);

      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.ll_activitys;
      LinearLayout llActivitys = ViewBindings.findChildViewById(rootView, id);
      if (llActivitys == null) {
        break missingId;
      }

      id = R.id.ll_home_ad;
      LinearLayout llHomeAd = ViewBindings.findChildViewById(rootView, id);
      if (llHomeAd == null) {
        break missingId;
      }

      id = R.id.ll_home_lesson;
      LinearLayout llHomeLesson = ViewBindings.findChildViewById(rootView, id);
      if (llHomeLesson == null) {
        break missingId;
      }

      id = R.id.ll_operation_news;
      LinearLayout llOperationNews = ViewBindings.findChildViewById(rootView, id);
      if (llOperationNews == null) {
        break missingId;
      }

      id = R.id.ll_recommend_news;
      LinearLayout llRecommendNews = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendNews == null) {
        break missingId;
      }

      id = R.id.ll_specials;
      LinearLayout llSpecials = ViewBindings.findChildViewById(rootView, id);
      if (llSpecials == null) {
        break missingId;
      }

      id = R.id.news_container;
      RecyclerView newsContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsContainer == null) {
        break missingId;
      }

      id = R.id.operations_container;
      RecyclerView operationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (operationsContainer == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Lookups match by id at any depth under rootView, so how refresh_layout and sl_page_view
      // are nested does not affect whether they are found.
      id = R.id.sl_page_view;
      NestedScrollView slPageView = ViewBindings.findChildViewById(rootView, id);
      if (slPageView == null) {
        break missingId;
      }

      id = R.id.txt_more_activity;
      TextView txtMoreActivity = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreActivity == null) {
        break missingId;
      }

      id = R.id.txt_more_lesson;
      TextView txtMoreLesson = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreLesson == null) {
        break missingId;
      }

      id = R.id.txt_more_news;
      TextView txtMoreNews = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreNews == null) {
        break missingId;
      }

      id = R.id.txt_more_operations;
      TextView txtMoreOperations = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreOperations == null) {
        break missingId;
      }

      id = R.id.txt_more_special;
      TextView txtMoreSpecial = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreSpecial == null) {
        break missingId;
      }

      // All checks passed; the cast throws ClassCastException if rootView is not a FrameLayout,
      // and the two nested bindings are stored in place of the raw include views.
      return new FragmentHomeBinding((FrameLayout) rootView, activitysContainer, flLessons,
          flSpecial, binding_includeBanner, binding_includeHiddenBanner, ivAd, llActivitys, llHomeAd,
          llHomeLesson, llOperationNews, llRecommendNews, llSpecials, newsContainer,
          operationsContainer, refreshLayout, slPageView, txtMoreActivity, txtMoreLesson,
          txtMoreNews, txtMoreOperations, txtMoreSpecial);
    }
    // getResourceName throws Resources.NotFoundException if the id cannot be resolved in the app's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if iv_ad is the first view absent, the message ends in
    // "com.tormevio.jufu:id/iv_ad".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
