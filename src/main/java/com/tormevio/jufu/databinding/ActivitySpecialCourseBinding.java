/*
 * Gives typed access to the views of the activity_special_course layout, so callers never look
 * them up by ID themselves. Callers start with one of the two inflate overloads or with bind on a
 * view that already exists. Each inflate path builds the view tree unattached, adds it to the
 * parent only if asked, and then passes it to bind. bind looks up every required child by its R.id
 * in a fixed sequence and throws on the first one that is absent. When all are found it hands
 * them, with the root cast to RelativeLayout, to the private constructor, which fills the final
 * fields once.
 */
package com.tormevio.jufu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.tormevio.jufu.R;
import com.mb.hylibrary.components.CircleImageView;

/**
 * Every instance comes from bind, so each public field refers to a view inside the tree returned
 * by getRoot. Fields are final, so re-inflating the layout means creating a new binding rather
 * than updating this one.
 */
public final class ActivitySpecialCourseBinding implements ViewBinding {
  /**
   * The exact view passed to bind, kept only so getRoot can return it; it is private because
   * callers get it through the ViewBinding method.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlexboxLayout fblCouseHighlight;

  /**
   * Declared as FlexboxLayout even though its name starts with fl like the FrameLayout fields; the
   * field types, not the prefixes, must match the layout.
   */
  @NonNull
  public final FlexboxLayout flImageContainer;

  @NonNull
  public final FrameLayout flNavDesc;

  /**
   * The layout contains a second set of navigation views ending in 2 alongside the first set. Each
   * view in both sets has its own ID and its own field, and bind requires both sets to be present.
   */
  @NonNull
  public final FrameLayout flNavDesc2;

  @NonNull
  public final FrameLayout flNavRecommend;

  @NonNull
  public final FrameLayout flNavRecommend2;

  @NonNull
  public final FrameLayout flNavUnits;

  @NonNull
  public final FrameLayout flNavUnits2;

  @NonNull
  public final FlexboxLayout flRecommendContainer;

  @NonNull
  public final FlexboxLayout flUnitsContainer;

  @NonNull
  public final ImageView ivCourseImage;

  @NonNull
  public final ImageView ivPageUp;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShare2;

  /**
   * Typed as the library's CircleImageView, so the layout element with this ID must be that class
   * or a subclass or assigning the lookup result fails.
   */
  @NonNull
  public final CircleImageView ivTeacherHeader;

  @NonNull
  public final LinearLayout llBottomBuy;

  @NonNull
  public final LinearLayout llBuyCourse;

  @NonNull
  public final LinearLayout llBuyStudy;

  @NonNull
  public final LinearLayout llCourseDescList;

  @NonNull
  public final LinearLayout llHotlinePage;

  @NonNull
  public final LinearLayout llInfoToolbar;

  @NonNull
  public final LinearLayout llRecommendList;

  @NonNull
  public final LinearLayout llTeacherPage;

  @NonNull
  public final LinearLayout llUnitList;

  @NonNull
  public final LinearLayout llVipDiscount;

  @NonNull
  public final ImageView navBackBtn;

  @NonNull
  public final ImageView navBackBtn2;

  /**
   * The line views are typed as plain View, so any widget class in the layout satisfies them; code
   * touching them can rely only on View methods.
   */
  @NonNull
  public final View navDescLine;

  @NonNull
  public final View navDescLine2;

  @NonNull
  public final View navRecommendLine;

  @NonNull
  public final View navRecommendLine2;

  @NonNull
  public final View navUnitsLine;

  @NonNull
  public final View navUnitsLine2;

  @NonNull
  public final NestedScrollView slPageView;

  /**
   * This is the androidx appcompat Toolbar, not the platform android.widget.Toolbar. A layout
   * using the platform class would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Toolbar toolbarHidden;

  @NonNull
  public final TextView tvLessonTotalCount;

  @NonNull
  public final TextView tvStudyUserCount;

  @NonNull
  public final TextView tvTopPrice;

  @NonNull
  public final TextView tvUpdateCount;

  @NonNull
  public final TextView txtBuyPrice;

  @NonNull
  public final TextView txtCourseLessonCount;

  @NonNull
  public final TextView txtCourseLevel;

  @NonNull
  public final TextView txtCourseTitle2;

  @NonNull
  public final TextView txtLessonCount;

  @NonNull
  public final TextView txtNavDesc;

  @NonNull
  public final TextView txtNavDesc2;

  @NonNull
  public final TextView txtNavRecommend;

  @NonNull
  public final TextView txtNavRecommend2;

  @NonNull
  public final TextView txtNavTitle;

  @NonNull
  public final TextView txtNavUnits;

  @NonNull
  public final TextView txtNavUnits2;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVipDiscount;

  @NonNull
  public final TextView txtVipPrice;

  /**
   * Private, so the null checks in bind are the only way in. The constructor itself validates
   * nothing and just stores each reference.
   */
  private ActivitySpecialCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout fblCouseHighlight, @NonNull FlexboxLayout flImageContainer,
      @NonNull FrameLayout flNavDesc, @NonNull FrameLayout flNavDesc2,
      @NonNull FrameLayout flNavRecommend, @NonNull FrameLayout flNavRecommend2,
      @NonNull FrameLayout flNavUnits, @NonNull FrameLayout flNavUnits2,
      @NonNull FlexboxLayout flRecommendContainer, @NonNull FlexboxLayout flUnitsContainer,
      @NonNull ImageView ivCourseImage, @NonNull ImageView ivPageUp, @NonNull ImageView ivShare,
      @NonNull ImageView ivShare2, @NonNull CircleImageView ivTeacherHeader,
      @NonNull LinearLayout llBottomBuy, @NonNull LinearLayout llBuyCourse,
      @NonNull LinearLayout llBuyStudy, @NonNull LinearLayout llCourseDescList,
      @NonNull LinearLayout llHotlinePage, @NonNull LinearLayout llInfoToolbar,
      @NonNull LinearLayout llRecommendList, @NonNull LinearLayout llTeacherPage,
      @NonNull LinearLayout llUnitList, @NonNull LinearLayout llVipDiscount,
      @NonNull ImageView navBackBtn, @NonNull ImageView navBackBtn2, @NonNull View navDescLine,
      @NonNull View navDescLine2, @NonNull View navRecommendLine, @NonNull View navRecommendLine2,
      @NonNull View navUnitsLine, @NonNull View navUnitsLine2, @NonNull NestedScrollView slPageView,
      @NonNull Toolbar toolbar, @NonNull Toolbar toolbarHidden,
      @NonNull TextView tvLessonTotalCount, @NonNull TextView tvStudyUserCount,
      @NonNull TextView tvTopPrice, @NonNull TextView tvUpdateCount, @NonNull TextView txtBuyPrice,
      @NonNull TextView txtCourseLessonCount, @NonNull TextView txtCourseLevel,
      @NonNull TextView txtCourseTitle2, @NonNull TextView txtLessonCount,
      @NonNull TextView txtNavDesc, @NonNull TextView txtNavDesc2,
      @NonNull TextView txtNavRecommend, @NonNull TextView txtNavRecommend2,
      @NonNull TextView txtNavTitle, @NonNull TextView txtNavUnits, @NonNull TextView txtNavUnits2,
      @NonNull TextView txtTitle, @NonNull TextView txtVipDiscount, @NonNull TextView txtVipPrice) {
    // Stored as RelativeLayout because bind has already cast it. Keeping the narrower type lets
    // getRoot return RelativeLayout without another cast.
    this.rootView = rootView;
    this.fblCouseHighlight = fblCouseHighlight;
    this.flImageContainer = flImageContainer;
    this.flNavDesc = flNavDesc;
    this.flNavDesc2 = flNavDesc2;
    this.flNavRecommend = flNavRecommend;
    this.flNavRecommend2 = flNavRecommend2;
    this.flNavUnits = flNavUnits;
    this.flNavUnits2 = flNavUnits2;
    this.flRecommendContainer = flRecommendContainer;
    this.flUnitsContainer = flUnitsContainer;
    this.ivCourseImage = ivCourseImage;
    this.ivPageUp = ivPageUp;
    this.ivShare = ivShare;
    this.ivShare2 = ivShare2;
    this.ivTeacherHeader = ivTeacherHeader;
    this.llBottomBuy = llBottomBuy;
    this.llBuyCourse = llBuyCourse;
    this.llBuyStudy = llBuyStudy;
    this.llCourseDescList = llCourseDescList;
    this.llHotlinePage = llHotlinePage;
    this.llInfoToolbar = llInfoToolbar;
    this.llRecommendList = llRecommendList;
    this.llTeacherPage = llTeacherPage;
    this.llUnitList = llUnitList;
    this.llVipDiscount = llVipDiscount;
    this.navBackBtn = navBackBtn;
    this.navBackBtn2 = navBackBtn2;
    this.navDescLine = navDescLine;
    this.navDescLine2 = navDescLine2;
    this.navRecommendLine = navRecommendLine;
    this.navRecommendLine2 = navRecommendLine2;
    this.navUnitsLine = navUnitsLine;
    this.navUnitsLine2 = navUnitsLine2;
    this.slPageView = slPageView;
    this.toolbar = toolbar;
    this.toolbarHidden = toolbarHidden;
    this.tvLessonTotalCount = tvLessonTotalCount;
    this.tvStudyUserCount = tvStudyUserCount;
    this.tvTopPrice = tvTopPrice;
    this.tvUpdateCount = tvUpdateCount;
    this.txtBuyPrice = txtBuyPrice;
    this.txtCourseLessonCount = txtCourseLessonCount;
    this.txtCourseLevel = txtCourseLevel;
    this.txtCourseTitle2 = txtCourseTitle2;
    this.txtLessonCount = txtLessonCount;
    this.txtNavDesc = txtNavDesc;
    this.txtNavDesc2 = txtNavDesc2;
    this.txtNavRecommend = txtNavRecommend;
    this.txtNavRecommend2 = txtNavRecommend2;
    this.txtNavTitle = txtNavTitle;
    this.txtNavUnits = txtNavUnits;
    this.txtNavUnits2 = txtNavUnits2;
    this.txtTitle = txtTitle;
    this.txtVipDiscount = txtVipDiscount;
    this.txtVipPrice = txtVipPrice;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout. It returns the same object
   * bind received, not a copy or a new view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With no parent, LayoutInflater does not build
   * LayoutParams from the root element's layout_ attributes. Callers that need those params
   * honoured should use the three-argument overload with a parent.
   */
  @NonNull
  public static ActivitySpecialCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach.
    // LayoutInflater returns the parent instead of the new root when it attaches. If it attached
    // here, bind would receive the parent, search the wrong tree and cast the parent to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.activity_special_course, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly; the Nullable annotation holds only for the false case.
    if (attachToParent) {
      // Attaching manually after inflation keeps the inflated root in root while still placing it
      // under the parent, with LayoutParams already built from that parent.
      parent.addView(root);
    }
    // bind runs after addView, so a missing ID throws only after the root has already been added
    // to the parent.
    return bind(root);
  }

  /**
   * Accepts any view, but it only succeeds if every listed ID resolves below rootView and rootView
   * itself is a RelativeLayout. There is no partial result: it either returns a full binding or
   * throws.
   */
  @NonNull
  public static ActivitySpecialCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single exit for failures. Any null lookup breaks out to the code
    // after the block, which reports the missing view; reaching the return means every lookup
    // succeeded.
    missingId: {
      // Each step writes the ID into the shared id variable before looking it up. After a break,
      // id still holds the ID that failed, which is what the error message reports.
      id = R.id.fbl_couse_highlight;
      // findChildViewById is generic, so the result is assigned to the declared type with a cast.
      // A view of another class under this ID throws ClassCastException here rather than the
      // NullPointerException used for absent IDs.
      FlexboxLayout fblCouseHighlight = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this ID sits below rootView. Checking right away stops
      // later lookups from running on a layout already known to be incomplete.
      if (fblCouseHighlight == null) {
        break missingId;
      }

      id = R.id.fl_image_container;
      FlexboxLayout flImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (flImageContainer == null) {
        break missingId;
      }

      // Because lookups run in this fixed order, only the first absent ID is reported. For
      // example, if fl_nav_desc and fl_nav_units were both missing, id would hold fl_nav_desc when
      // the break happens, and fl_nav_units would never be looked up.
      id = R.id.fl_nav_desc;
      FrameLayout flNavDesc = ViewBindings.findChildViewById(rootView, id);
      if (flNavDesc == null) {
        break missingId;
      }

      id = R.id.fl_nav_desc2;
      FrameLayout flNavDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (flNavDesc2 == null) {
        break missingId;
      }

      id = R.id.fl_nav_recommend;
      FrameLayout flNavRecommend = ViewBindings.findChildViewById(rootView, id);
      if (flNavRecommend == null) {
        break missingId;
      }

      id = R.id.fl_nav_recommend2;
      FrameLayout flNavRecommend2 = ViewBindings.findChildViewById(rootView, id);
      if (flNavRecommend2 == null) {
        break missingId;
      }

      id = R.id.fl_nav_units;
      FrameLayout flNavUnits = ViewBindings.findChildViewById(rootView, id);
      if (flNavUnits == null) {
        break missingId;
      }

      id = R.id.fl_nav_units2;
      FrameLayout flNavUnits2 = ViewBindings.findChildViewById(rootView, id);
      if (flNavUnits2 == null) {
        break missingId;
      }

      id = R.id.fl_recommend_container;
      FlexboxLayout flRecommendContainer = ViewBindings.findChildViewById(rootView, id);
      if (flRecommendContainer == null) {
        break missingId;
      }

      id = R.id.fl_units_container;
      FlexboxLayout flUnitsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flUnitsContainer == null) {
        break missingId;
      }

      id = R.id.iv_course_image;
      ImageView ivCourseImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseImage == null) {
        break missingId;
      }

      id = R.id.iv_page_up;
      ImageView ivPageUp = ViewBindings.findChildViewById(rootView, id);
      if (ivPageUp == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // The resource name iv_share_2 differs in form from the field name ivShare2. Renaming one
      // does not rename the other, so look up the ID here when editing the layout.
      id = R.id.iv_share_2;
      ImageView ivShare2 = ViewBindings.findChildViewById(rootView, id);
      if (ivShare2 == null) {
        break missingId;
      }

      id = R.id.iv_teacher_header;
      CircleImageView ivTeacherHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherHeader == null) {
        break missingId;
      }

      id = R.id.ll_bottom_buy;
      LinearLayout llBottomBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBuy == null) {
        break missingId;
      }

      id = R.id.ll_buy_course;
      LinearLayout llBuyCourse = ViewBindings.findChildViewById(rootView, id);
      if (llBuyCourse == null) {
        break missingId;
      }

      id = R.id.ll_buy_study;
      LinearLayout llBuyStudy = ViewBindings.findChildViewById(rootView, id);
      if (llBuyStudy == null) {
        break missingId;
      }

      id = R.id.ll_course_desc_list;
      LinearLayout llCourseDescList = ViewBindings.findChildViewById(rootView, id);
      if (llCourseDescList == null) {
        break missingId;
      }

      id = R.id.ll_hotline_page;
      LinearLayout llHotlinePage = ViewBindings.findChildViewById(rootView, id);
      if (llHotlinePage == null) {
        break missingId;
      }

      id = R.id.ll_info_toolbar;
      LinearLayout llInfoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llInfoToolbar == null) {
        break missingId;
      }

      id = R.id.ll_recommend_list;
      LinearLayout llRecommendList = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendList == null) {
        break missingId;
      }

      id = R.id.ll_teacher_page;
      LinearLayout llTeacherPage = ViewBindings.findChildViewById(rootView, id);
      if (llTeacherPage == null) {
        break missingId;
      }

      id = R.id.ll_unit_list;
      LinearLayout llUnitList = ViewBindings.findChildViewById(rootView, id);
      if (llUnitList == null) {
        break missingId;
      }

      id = R.id.ll_vip_discount;
      LinearLayout llVipDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llVipDiscount == null) {
        break missingId;
      }

      id = R.id.nav_back_btn;
      ImageView navBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (navBackBtn == null) {
        break missingId;
      }

      // As with iv_share_2, the underscore before the final digit is part of the resource name,
      // while the field drops it.
      id = R.id.nav_back_btn_2;
      ImageView navBackBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (navBackBtn2 == null) {
        break missingId;
      }

      id = R.id.nav_desc_line;
      View navDescLine = ViewBindings.findChildViewById(rootView, id);
      if (navDescLine == null) {
        break missingId;
      }

      // Unlike the IDs ending _2, the line and nav IDs in this second set end in 2 with no
      // underscore, such as nav_desc_line2.
      id = R.id.nav_desc_line2;
      View navDescLine2 = ViewBindings.findChildViewById(rootView, id);
      if (navDescLine2 == null) {
        break missingId;
      }

      id = R.id.nav_recommend_line;
      View navRecommendLine = ViewBindings.findChildViewById(rootView, id);
      if (navRecommendLine == null) {
        break missingId;
      }

      id = R.id.nav_recommend_line2;
      View navRecommendLine2 = ViewBindings.findChildViewById(rootView, id);
      if (navRecommendLine2 == null) {
        break missingId;
      }

      id = R.id.nav_units_line;
      View navUnitsLine = ViewBindings.findChildViewById(rootView, id);
      if (navUnitsLine == null) {
        break missingId;
      }

      id = R.id.nav_units_line2;
      View navUnitsLine2 = ViewBindings.findChildViewById(rootView, id);
      if (navUnitsLine2 == null) {
        break missingId;
      }

      // The scroll container is required like the others; slPageView gives callers access to the
      // NestedScrollView found under this ID.
      id = R.id.sl_page_view;
      NestedScrollView slPageView = ViewBindings.findChildViewById(rootView, id);
      if (slPageView == null) {
        break missingId;
      }

      // The lookup result is assigned to the androidx Toolbar type, so the layout element with
      // this ID must be that class or a subclass.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // toolbar_hidden is a separate Toolbar instance with its own ID; both toolbars must be
      // present for bind to succeed.
      id = R.id.toolbar_hidden;
      Toolbar toolbarHidden = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHidden == null) {
        break missingId;
      }

      id = R.id.tv_lesson_total_count;
      TextView tvLessonTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_study_user_count;
      TextView tvStudyUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyUserCount == null) {
        break missingId;
      }

      id = R.id.tv_top_price;
      TextView tvTopPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTopPrice == null) {
        break missingId;
      }

      id = R.id.tv_update_count;
      TextView tvUpdateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateCount == null) {
        break missingId;
      }

      id = R.id.txt_buy_price;
      TextView txtBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyPrice == null) {
        break missingId;
      }

      id = R.id.txt_course_lesson_count;
      TextView txtCourseLessonCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseLessonCount == null) {
        break missingId;
      }

      id = R.id.txt_course_level;
      TextView txtCourseLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseLevel == null) {
        break missingId;
      }

      // txt_course_title_2 is looked up on its own, and no txt_course_title ID appears among these
      // lookups.
      id = R.id.txt_course_title_2;
      TextView txtCourseTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseTitle2 == null) {
        break missingId;
      }

      id = R.id.txt_lesson_count;
      TextView txtLessonCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLessonCount == null) {
        break missingId;
      }

      id = R.id.txt_nav_desc;
      TextView txtNavDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtNavDesc == null) {
        break missingId;
      }

      id = R.id.txt_nav_desc2;
      TextView txtNavDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNavDesc2 == null) {
        break missingId;
      }

      id = R.id.txt_nav_recommend;
      TextView txtNavRecommend = ViewBindings.findChildViewById(rootView, id);
      if (txtNavRecommend == null) {
        break missingId;
      }

      id = R.id.txt_nav_recommend2;
      TextView txtNavRecommend2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNavRecommend2 == null) {
        break missingId;
      }

      id = R.id.txt_nav_title;
      TextView txtNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNavTitle == null) {
        break missingId;
      }

      id = R.id.txt_nav_units;
      TextView txtNavUnits = ViewBindings.findChildViewById(rootView, id);
      if (txtNavUnits == null) {
        break missingId;
      }

      id = R.id.txt_nav_units2;
      TextView txtNavUnits2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNavUnits2 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_vip_discount;
      TextView txtVipDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtVipDiscount == null) {
        break missingId;
      }

      // Last lookup in the sequence. If it is the only absent view, every earlier lookup has
      // already run, and id holds txt_vip_price at the break.
      id = R.id.txt_vip_price;
      TextView txtVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtVipPrice == null) {
        break missingId;
      }

      // Runs only when no break happened, so every local is non-null here. The cast of rootView to
      // RelativeLayout is checked only after all lookups, so a root of another class throws
      // ClassCastException even when all IDs resolve.
      return new ActivitySpecialCourseBinding((RelativeLayout) rootView, fblCouseHighlight,
          flImageContainer, flNavDesc, flNavDesc2, flNavRecommend, flNavRecommend2, flNavUnits,
          flNavUnits2, flRecommendContainer, flUnitsContainer, ivCourseImage, ivPageUp, ivShare,
          ivShare2, ivTeacherHeader, llBottomBuy, llBuyCourse, llBuyStudy, llCourseDescList,
          llHotlinePage, llInfoToolbar, llRecommendList, llTeacherPage, llUnitList, llVipDiscount,
          navBackBtn, navBackBtn2, navDescLine, navDescLine2, navRecommendLine, navRecommendLine2,
          navUnitsLine, navUnitsLine2, slPageView, toolbar, toolbarHidden, tvLessonTotalCount,
          tvStudyUserCount, tvTopPrice, tvUpdateCount, txtBuyPrice, txtCourseLessonCount,
          txtCourseLevel, txtCourseTitle2, txtLessonCount, txtNavDesc, txtNavDesc2, txtNavRecommend,
          txtNavRecommend2, txtNavTitle, txtNavUnits, txtNavUnits2, txtTitle, txtVipDiscount,
          txtVipPrice);
    }
    // Converts the integer ID to its full resource name in the form package:id/entry. For example,
    // a missing ll_vip_discount is reported as the app's package followed by :id/ll_vip_discount.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by throwing rather than by returning null, so callers never receive a
    // binding with absent views. The message names the resource only, not which lookups ran before
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
