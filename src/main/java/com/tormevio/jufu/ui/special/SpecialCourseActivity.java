/*
 * Shows the detail page of a single special course, whose id arrives in the launching intent under
 * COURSE_ID. onCreate wires the toolbars, bottom bar and scroll listener, then starts two
 * requests: one for the course itself and one for a recommended-course list. A successful course
 * load stores the result in specialCourseBean and fills the header, price area, highlights,
 * description images and unit/lesson list from it. Later taps on share, teacher, lessons and buy
 * all read that shared bean. A purchase event from RxBus repeats the course request so the page
 * redraws in its purchased state. selTab chooses which of three content panels is visible, and
 * both toolbars mirror that choice.
 */
package com.tormevio.jufu.ui.special;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.SpecialCourseBean;
import com.tormevio.jufu.bean.SpecialCourseResultBean;
import com.tormevio.jufu.bean.SpecialImageBean;
import com.tormevio.jufu.bean.SpecialLessonBean;
import com.tormevio.jufu.bean.SpecialUnitBean;
import com.tormevio.jufu.constant.Constans;
import com.tormevio.jufu.constant.WebUrl;
import com.tormevio.jufu.constant.rxevent.OnRefreshCourseBuyEvent;
import com.tormevio.jufu.databinding.ActivitySpecialCourseBinding;
import com.tormevio.jufu.helper.ImageLoaderHelper;
import com.tormevio.jufu.helper.PageJumpHelper;
import com.tormevio.jufu.request.SpecialRequestUtils;
import com.tormevio.jufu.utils.GlideEngine;
import com.tormevio.jufu.utils.StringUtils;
import com.tormevio.jufu.wxapi.WXShareHelper;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.mb.hylibrary.baseui.BaseActivity;
import com.mb.hylibrary.retrofit.MyObserver;
import com.mb.hylibrary.util.RxBus;
import com.mb.hylibrary.util.Utils;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class SpecialCourseActivity extends BaseActivity {
    /**
     * View binding inflated in onCreate; every view access in this class goes through it, so it
     * must be set before any other setup step runs.
     */
    ActivitySpecialCourseBinding binding;
    /**
     * Course id read from the intent; it is used for the course request and for building the share
     * URL, and an empty value closes the page before any request is made.
     */
    private String selCourseId;
    /**
     * Null until the first successful course load, then replaced by each reload; click handlers
     * that read it either check for null or can only exist after a load.
     */
    private SpecialCourseBean specialCourseBean;
    /**
     * Subscription to purchase-refresh events, kept so onDestroy can release it.
     */
    private Subscription eventSb;
    private int selTab; //0=课程简介，1=课程目录，2=相关推荐
    /**
     * Scroll offset in pixels past which the compact toolbar and page-up button appear; computed
     * once in setScrollChangeListener.
     */
    private int scrollShowBarHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySpecialCourseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The id must be read before the emptiness check; when it is missing the activity finishes
        // without subscribing or sending requests, so onDestroy sees a null eventSb.
        initIntent();
        if (TextUtils.isEmpty(selCourseId)) {
            finish();
            return;
        }

        initObserverableEvent();
        // Starts on the description tab, so the first call to setCourseSelectTabView shows the
        // description panel and hides the other two.
        selTab = 0;
        setScrollChangeListener();
        initBarView();
        initBottomView();
        setCourseSelectTabView();
        getSpecialCourseInfo();
        getSpecialRecommendInfo();
    }

    private void initIntent() {
        if (getIntent() != null) {
            selCourseId = getIntent().getStringExtra("COURSE_ID");
        }
    }

    private void initObserverableEvent() {
        // Every OnRefreshCourseBuyEvent repeats the course request, so a purchase made on another
        // screen redraws this page with the buy bar swapped for the study bar and the lessons
        // unlocked.
        eventSb = RxBus.getDefault().toObserverable(OnRefreshCourseBuyEvent.class).subscribe(new Action1<OnRefreshCourseBuyEvent>() {
            @Override
            public void call(OnRefreshCourseBuyEvent event) {
                getSpecialCourseInfo();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A closed page no longer reloads when a purchase is announced.
        if (eventSb != null) {
            eventSb.unsubscribe();
        }
    }

    /**
     * Each control exists twice, once in the normal toolbar and once in the compact toolbar shown
     * after scrolling; both copies get the same action so either bar behaves the same.
     */
    private void initBarView() {
        binding.navBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.navBackBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareCourseEvent();
            }
        });
        binding.ivShare2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareCourseEvent();
            }
        });
        binding.txtNavDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the index changes here; setCourseSelectTabView then derives both toolbars'
                // selection and the visible panel from it.
                selTab = 0;
                setCourseSelectTabView();
            }
        });
        binding.txtNavDesc2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selTab = 0;
                setCourseSelectTabView();
            }
        });
        binding.txtNavUnits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selTab = 1;
                setCourseSelectTabView();
            }
        });
        binding.txtNavUnits2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selTab = 1;
                setCourseSelectTabView();
            }
        });
        binding.txtNavRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selTab = 2;
                setCourseSelectTabView();
            }
        });
        binding.txtNavRecommend2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selTab = 2;
                setCourseSelectTabView();
            }
        });
    }

    private void initBottomView() {
        // Hidden at start because the page begins scrolled to the top; setHiddenBarStatus shows it
        // once the scroll passes scrollShowBarHeight.
        binding.ivPageUp.setVisibility(View.GONE);
        binding.ivPageUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.slPageView.smoothScrollTo(0, 0);
            }
        });
        binding.llTeacherPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the teacher id from the loaded course, so a tap is ignored until the course
                // info has loaded.
                if (specialCourseBean == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("TEACHER_ID", specialCourseBean.teacherId);
                startActivity(SpecialTeacherActivity.class, bundle);
            }
        });
        binding.llHotlinePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageJumpHelper.jumpToWebView(SpecialCourseActivity.this, WebUrl.getHotlineUrl(), "热线");
            }
        });
        binding.llBuyCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the current course bean to SpecialCourseBuyActivity under the key
                // SPECIAL_COURSE.
                Bundle bundle = new Bundle();
                bundle.putParcelable("SPECIAL_COURSE", specialCourseBean);
                startActivity(SpecialCourseBuyActivity.class, bundle);
            }
        });
    }

    private void getSpecialCourseInfo() {
        // On success a null body closes the page, and any other body is rendered. On failure the
        // error message is shown as a toast and the page closes, including when the request is a
        // reload triggered by a purchase event.
        SpecialRequestUtils.loadSpecialCourseInfo(this, selCourseId, new MyObserver<SpecialCourseBean>(this) {
            @Override
            public void onSuccess(SpecialCourseBean result) {
                specialCourseBean = result;
                if (specialCourseBean == null) {
                    finish();
                    return;
                }
                setSpecialCoursePageInfo();
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                showToast(errorMsg);
                finish();
            }
        });
    }

    private void getSpecialRecommendInfo() {
        // Requests page 1 with 10 items from the recommend category. An empty list leaves the
        // recommend container untouched, and a failure is ignored, so the rest of the page still
        // works without recommendations.
        SpecialRequestUtils.loadSpecialCourseList(this, 1, 10, Constans.SPECIAL_CATEGORY_RECOMMEND, new MyObserver<SpecialCourseResultBean>(this) {
            @Override
            public void onSuccess(SpecialCourseResultBean result) {
                if (result != null && result.itemList.size() > 0) {
                    setCourseRecommendList(result.itemList);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {

            }
        });
    }

    private void setSpecialCoursePageInfo() {
        // Scales the cover to a 1290:720 width-to-height ratio using integer arithmetic; for a
        // 1080 px wide screen, 1080 * 720 = 777600 and 777600 / 1290 = 602 px high, the fraction
        // being dropped.
        int iframeHeight = Utils.getScreenWidth(this) * 720 / 1290;
        ViewGroup.LayoutParams viewLayoutParams = binding.ivCourseImage.getLayoutParams();
        viewLayoutParams.height = iframeHeight;
        binding.ivCourseImage.setLayoutParams(viewLayoutParams);

        ImageLoaderHelper.displayImage(specialCourseBean.fullTopImg, binding.ivCourseImage, R.mipmap.image_normal);
        binding.tvTopPrice.setText(StringUtils.formatDouble(specialCourseBean.price));

        binding.txtTitle.setText(specialCourseBean.courseName);
        binding.txtCourseTitle2.setText(specialCourseBean.courseName);

        // Lesson count text combines the level name with the total lesson number; the update
        // counter shows updated lessons over the total, such as 12 then /20.
        binding.txtLessonCount.setText(specialCourseBean.levelName + "  共" + specialCourseBean.lessonsNumber + "节课");
        binding.tvStudyUserCount.setText(String.valueOf(specialCourseBean.readTimes));
        binding.tvUpdateCount.setText(String.valueOf(specialCourseBean.updatedLessonsNumber));
        binding.tvLessonTotalCount.setText("/" + specialCourseBean.lessonsNumber);
        binding.txtCourseLessonCount.setText("共" + specialCourseBean.lessonsNumber + "节课  当前" + specialCourseBean.updatedLessonsNumber + "节可学");
        binding.txtCourseLevel.setText(specialCourseBean.levelName);
        setCourseHighlightList();

        ImageLoaderHelper.displayImage(specialCourseBean.fullTeacherImage, binding.ivTeacherHeader, R.mipmap.header_empty);

        // A purchased course shows the study bar instead of the buy bar; only an unpurchased
        // course fills the price fields below.
        if (specialCourseBean.isPurchased == 1) {
            binding.llBuyCourse.setVisibility(View.GONE);
            binding.llBuyStudy.setVisibility(View.VISIBLE);
        } else {
            binding.llBuyCourse.setVisibility(View.VISIBLE);
            binding.llBuyStudy.setVisibility(View.GONE);
            // Discount types 2 and 3 show the full price beside a member price of price * discount
            // / 100.0; for a price of 199 and discount 80 that is 159.2 before formatting. Type 3
            // then overwrites the member price with ¥0 and uses discountTypeName as the label.
            if (specialCourseBean.discountType == 2 || specialCourseBean.discountType == 3) {
                binding.txtBuyPrice.setText("¥" + StringUtils.formatDouble(specialCourseBean.price));
                binding.txtVipPrice.setText("¥" + StringUtils.formatDouble(specialCourseBean.price * specialCourseBean.discount / 100.0));
                binding.txtVipDiscount.setText(specialCourseBean.vIPDiscountName);
                if (specialCourseBean.discountType == 3) {
                    binding.txtVipPrice.setText("¥0");
                    binding.txtVipDiscount.setText(specialCourseBean.discountTypeName);
                }
            } else {
                // Any other discount type hides the member-discount row and shows only the full
                // price.
                binding.llVipDiscount.setVisibility(View.GONE);
                binding.txtBuyPrice.setText("¥" + StringUtils.formatDouble(specialCourseBean.price));
            }
        }

        setCourseDescImageList();
        // The first unit is marked open before the list is built, so the catalogue starts with its
        // first unit expanded; this runs on every course load, including reloads.
        if (specialCourseBean.unitList != null && specialCourseBean.unitList.size() > 0) {
            specialCourseBean.unitList.get(0).isOpen = true;
        }
        setCourseUnitList();
    }

    private void setCourseHighlightList() {
        FlexboxLayout fblCouseHighlight = binding.fblCouseHighlight;

        if (specialCourseBean.highlightsList != null && specialCourseBean.highlightsList.size() > 0) {
            fblCouseHighlight.setVisibility(View.VISIBLE);
            // Existing chips are cleared first so a reload after a purchase event does not add the
            // highlights a second time.
            fblCouseHighlight.removeAllViews();
        } else {
            fblCouseHighlight.setVisibility(View.GONE);
            return;
        }

        // Each highlight string becomes one inflated chip in the flex layout, added in list order.
        for (int index = 0; index < specialCourseBean.highlightsList.size(); index++) {
            final String categoryName = specialCourseBean.highlightsList.get(index);
            final View itemView = LayoutInflater.from(this).inflate(R.layout.activity_special_course_highight_item, fblCouseHighlight, false);
            TextView tvCategory = itemView.findViewById(R.id.tv_category);
            tvCategory.setText(categoryName);
            fblCouseHighlight.addView(itemView);
        }
    }

    /**
     * Rebuilds the whole catalogue from the beans each time it is called. Open or closed state is
     * kept on each SpecialUnitBean, not on the views, so a toggle flips the flag and calls this
     * method again to redraw every unit.
     */
    private void setCourseUnitList() {
        FlexboxLayout flUnitsContainer = binding.flUnitsContainer;

        if (specialCourseBean.unitList != null && specialCourseBean.unitList.size() > 0) {
            flUnitsContainer.setVisibility(View.VISIBLE);
            flUnitsContainer.removeAllViews();
        } else {
            flUnitsContainer.setVisibility(View.GONE);
            return;
        }

        for (int index = 0; index < specialCourseBean.unitList.size(); index++) {
            final SpecialUnitBean unitBean = specialCourseBean.unitList.get(index);
            View itemView = LayoutInflater.from(this).inflate(R.layout.activity_special_course_unit_item, flUnitsContainer, false);
            TextView txtUnitName = itemView.findViewById(R.id.txt_unit_name);
            TextView tvOpen = itemView.findViewById(R.id.tv_open);
            tvOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures this unit's bean, so the flip affects only the tapped
                    // unit; other units keep their state through the rebuild.
                    unitBean.isOpen = !unitBean.isOpen;
                    setCourseUnitList();
                }
            });

            txtUnitName.setText(unitBean.unitName);
            if (unitBean.isOpen) {
                tvOpen.setBackgroundResource(R.mipmap.course_list_up);
            } else {
                tvOpen.setBackgroundResource(R.mipmap.course_list_down);
            }

            FlexboxLayout flCourseLessons = itemView.findViewById(R.id.fbl_course_lessons);
            if (unitBean.isOpen) {
                flCourseLessons.setVisibility(View.VISIBLE);
                // Lessons are inflated only for open units; an open unit is expected to carry a
                // non-null lessonList.
                for (int pos = 0; pos < unitBean.lessonList.size(); pos++) {
                    final SpecialLessonBean lessonBean = unitBean.lessonList.get(pos);
                    View lessonView = LayoutInflater.from(this).inflate(R.layout.activity_special_course_lesson_item, flCourseLessons, false);
                    lessonView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selLessonPlay(lessonBean);
                        }
                    });

                    LinearLayout llLessonBg = lessonView.findViewById(R.id.ll_lesson_bg);
                    TextView txtLessonName = lessonView.findViewById(R.id.txt_lesson_name);
                    TextView txtLessonLength = lessonView.findViewById(R.id.txt_lesson_length);
                    TextView tvStatus = lessonView.findViewById(R.id.tv_status);

                    txtLessonName.setText(lessonBean.lessonName);
                    txtLessonLength.setText(lessonBean.formatDuration);
                    // Three lesson styles: a purchased course shows every lesson with the plain
                    // background and no status; otherwise free-trial lessons get the trial
                    // background and label in the price colour, and the rest get the locked style
                    // in gray.
                    if (specialCourseBean.isPurchased == 1) {
                        llLessonBg.setBackgroundResource(R.drawable.course_lesson_radius_bg);
                        tvStatus.setText("");
                    } else if (lessonBean.isFreeTrial) {
                        llLessonBg.setBackgroundResource(R.drawable.course_lesson_free_radius_bg);
                        tvStatus.setText("试看");
                        tvStatus.setTextColor(ContextCompat.getColor(this, R.color.textColorPrice));
                    } else {
                        llLessonBg.setBackgroundResource(R.drawable.course_lesson_unlock_radius_bg);
                        tvStatus.setText("待解锁");
                        tvStatus.setTextColor(ContextCompat.getColor(this, R.color.textColorGray));
                    }

                    flCourseLessons.addView(lessonView);
                }
                // Scrolls the page to its bottom after each open unit's lessons are added,
                // including the first unit opened by default.
                binding.slPageView.fullScroll(View.FOCUS_DOWN);
            } else {
                flCourseLessons.setVisibility(View.GONE);
            }

            flUnitsContainer.addView(itemView);
        }
    }

    private void selLessonPlay(SpecialLessonBean lessonBean) {
        if (lessonBean == null) return;
        // Plays only when the course is purchased or the lesson is a free trial; a tap on any
        // other lesson does nothing. The course bean is present here because lesson views are only
        // built after a load.
        if (specialCourseBean.isPurchased == 1 || lessonBean.isFreeTrial) {
            PageJumpHelper.jumpToLessonView(this, lessonBean.fullVideoUrl, lessonBean.lessonName);
        }
    }

    private void setCourseRecommendList(List<SpecialCourseBean> recommendList) {
        FlexboxLayout flRecommendContainer = binding.flRecommendContainer;
        if (recommendList != null && recommendList.size() > 0) {
            flRecommendContainer.setVisibility(View.VISIBLE);
            // Clearing first keeps a repeated call from duplicating cards.
            flRecommendContainer.removeAllViews();
        } else {
            flRecommendContainer.setVisibility(View.GONE);
            return;
        }

        for (int index = 0; index < recommendList.size(); index++) {
            final SpecialCourseBean itemBean = recommendList.get(index);
            final View itemView = LayoutInflater.from(this).inflate(R.layout.activity_special_course_recommend_item, flRecommendContainer, false);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens this same activity again for the recommended course id, stacking a new
                    // detail page on top of this one.
                    PageJumpHelper.jumpToSpecialCourseActivity(SpecialCourseActivity.this, itemBean.courseId);
                }
            });

            TextView txtTitle = itemView.findViewById(R.id.txt_title);
            TextView txtLevel = itemView.findViewById(R.id.txt_level);
            TextView txtPrice = itemView.findViewById(R.id.txt_price);
            TextView txtVipDiscount = itemView.findViewById(R.id.txt_vip_discount);
            ImageView ivImage = itemView.findViewById(R.id.iv_image);

            txtTitle.setText(itemBean.courseName);
            txtLevel.setText(itemBean.levelName + "   " + itemBean.readTimes + "次播放");
            // Label source by discount type: 1 and 3 use discountTypeName, 2 uses vIPDiscountName,
            // and any other value hides the label.
            if (itemBean.discountType == 1) {
                txtVipDiscount.setText(itemBean.discountTypeName);
            } else if (itemBean.discountType == 2) {
                txtVipDiscount.setText(itemBean.vIPDiscountName);
            } else if (itemBean.discountType == 3) {
                txtVipDiscount.setText(itemBean.discountTypeName);
            } else {
                txtVipDiscount.setVisibility(View.GONE);
            }
            // Price is shown as the full price for every discount type; no member price is
            // computed for recommendation cards.
            txtPrice.setText("¥ " + StringUtils.formatDouble(itemBean.price));
            ImageLoaderHelper.displayImage(itemBean.fullCoverImg, ivImage, R.mipmap.image_normal);

            flRecommendContainer.addView(itemView);
        }
    }

    private void setCourseDescImageList() {
        FlexboxLayout flImageContainer = binding.flImageContainer;
        if (specialCourseBean.descImgList != null && specialCourseBean.descImgList.size() > 0) {
            flImageContainer.setVisibility(View.VISIBLE);
            // Removing old images first keeps a reload from appending a second copy of the
            // description images.
            flImageContainer.removeAllViews();
        } else {
            flImageContainer.setVisibility(View.GONE);
            return;
        }

        for (int index = 0; index < specialCourseBean.descImgList.size(); index++) {
            SpecialImageBean imageBean = specialCourseBean.descImgList.get(index);
            View itemView = LayoutInflater.from(this).inflate(R.layout.activity_special_course_images_item, flImageContainer, false);
            ImageView imgDesc = itemView.findViewById(R.id.img_desc);
            // Both an ImageView and a SubsamplingScaleImageView are passed, leaving GlideEngine to
            // decide which of the two views shows the picture.
            SubsamplingScaleImageView imgDesc2 = itemView.findViewById(R.id.img_desc2);
            ImageView imgLoading = itemView.findViewById(R.id.img_loading);

            // Skips starting an image load once the activity is destroyed, since a request can
            // finish after the page has closed; the item view is still added to the container.
            if (!isDestroyed()) {
                GlideEngine.createGlideEngine().loadImage(this, imageBean.fullUrl, imgDesc, imgDesc2, new OnImageCompleteCallback() {
                    @Override
                    public void onShowLoading() {
                        // The loading spinner belongs to this item's view, so each image shows and
                        // hides its own indicator through these callbacks.
                        imgLoading.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onHideLoading() {
                        imgLoading.setVisibility(View.GONE);
                    }
                });
            }

            flImageContainer.addView(itemView);
        }
    }

    private void shareCourseEvent() {
        // Sharing needs the course name and description, so taps before the course has loaded do
        // nothing.
        if (specialCourseBean == null) {
            return;
        }
        // The share URL is built from the intent's course id, while the title and description come
        // from the loaded bean.
        String shareUrl = WebUrl.getSpecialCourseShareUrl(selCourseId);
        // Hands the name, description and share URL to WXShareHelper.showShareDialog.
        WXShareHelper.showShareDialog(this, specialCourseBean.courseName, specialCourseBean.description, shareUrl);
    }

    /**
     * Clears all three tabs in both toolbars, then selects only the one matching selTab and shows
     * its panel. If selTab were outside 0 to 2, every tab would stay cleared and the panels would
     * keep their previous visibility.
     */
    private void setCourseSelectTabView() {
        binding.txtNavDesc.setSelected(false);
        binding.txtNavDesc2.setSelected(false);
        binding.navDescLine.setVisibility(View.GONE);
        binding.navDescLine2.setVisibility(View.GONE);

        binding.txtNavUnits.setSelected(false);
        binding.txtNavUnits2.setSelected(false);
        binding.navUnitsLine.setVisibility(View.GONE);
        binding.navUnitsLine2.setVisibility(View.GONE);

        binding.txtNavRecommend.setSelected(false);
        binding.txtNavRecommend2.setSelected(false);
        binding.navRecommendLine.setVisibility(View.GONE);
        binding.navRecommendLine2.setVisibility(View.GONE);

        if (selTab == 0) {
            binding.txtNavDesc.setSelected(true);
            binding.txtNavDesc2.setSelected(true);
            binding.navDescLine.setVisibility(View.VISIBLE);
            binding.navDescLine2.setVisibility(View.VISIBLE);

            binding.llCourseDescList.setVisibility(View.VISIBLE);
            binding.llUnitList.setVisibility(View.GONE);
            binding.llRecommendList.setVisibility(View.GONE);
        } else if (selTab == 1) {
            binding.txtNavUnits.setSelected(true);
            binding.txtNavUnits2.setSelected(true);
            binding.navUnitsLine.setVisibility(View.VISIBLE);
            binding.navUnitsLine2.setVisibility(View.VISIBLE);

            binding.llCourseDescList.setVisibility(View.GONE);
            binding.llUnitList.setVisibility(View.VISIBLE);
            binding.llRecommendList.setVisibility(View.GONE);
        } else if (selTab == 2) {
            binding.txtNavRecommend.setSelected(true);
            binding.txtNavRecommend2.setSelected(true);
            binding.navRecommendLine.setVisibility(View.VISIBLE);
            binding.navRecommendLine2.setVisibility(View.VISIBLE);

            binding.llCourseDescList.setVisibility(View.GONE);
            binding.llUnitList.setVisibility(View.GONE);
            binding.llRecommendList.setVisibility(View.VISIBLE);
        }
    }

    private void setScrollChangeListener() {
        // Same cover height formula as setSpecialCoursePageInfo; the threshold is that height plus
        // 250 dp converted to pixels, so the compact bar appears only after the cover and the area
        // below it have scrolled past.
        int iframeHeight = Utils.getScreenWidth(this) * 720 / 1290;
        scrollShowBarHeight = iframeHeight + Utils.dip2px(this, 250);

        binding.slPageView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Every scroll change re-evaluates the toolbar state from the current vertical
                // offset alone.
                setHiddenBarStatus(scrollY);

            }
        });
    }

    private void setHiddenBarStatus(int scrollY) {
        // At or below the threshold the normal toolbar is shown and the page-up button hidden; one
        // pixel beyond it they swap. With a 602 px cover and 250 dp at 750 px, the threshold is
        // 1352, so a scrollY of 1352 keeps the normal bar and 1353 shows the compact one.
        if (scrollY - scrollShowBarHeight <= 0) {
            binding.toolbarHidden.setVisibility(View.GONE);
            binding.toolbar.setVisibility(View.VISIBLE);
            binding.ivPageUp.setVisibility(View.GONE);
        } else {
            binding.toolbarHidden.setVisibility(View.VISIBLE);
            binding.toolbar.setVisibility(View.GONE);
            binding.ivPageUp.setVisibility(View.VISIBLE);
        }
    }
}
