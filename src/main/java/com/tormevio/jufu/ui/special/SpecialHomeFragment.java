/*
 * Shows the special-course home screen. A horizontal category strip sits above a pull-to-refresh
 * course list, and the list's header holds a banner and three horizontal course rows. A category
 * is chosen either by tapping the strip or by coming back from SpecialCategoryListActivity. Both
 * paths go through refreshSpecialListView, which stores the id in currSelCategoryId, shows the
 * header only for -1 ("全部") and makes the data provider reload. While -1 is selected, the header
 * rows are fetched again on pull refresh and on the course-buy event. onViewCreated sets up the
 * two RxBus subscriptions and the views, then requests the category list; onDestroyView ends the
 * subscriptions.
 */
package com.tormevio.jufu.ui.special;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tormevio.jufu.MainApplication;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.BannerBean;
import com.tormevio.jufu.bean.SpecialCategoryBean;
import com.tormevio.jufu.bean.SpecialCourseBean;
import com.tormevio.jufu.bean.SpecialCourseResultBean;
import com.tormevio.jufu.constant.Constans;
import com.tormevio.jufu.constant.RequestCodes;
import com.tormevio.jufu.constant.ResultCodes;
import com.tormevio.jufu.constant.WebUrl;
import com.tormevio.jufu.constant.rxevent.OnRefreshCourseBuyEvent;
import com.tormevio.jufu.constant.rxevent.OnRefreshMessageEvent;
import com.tormevio.jufu.databinding.FragmentSpecialHomeBinding;
import com.tormevio.jufu.helper.PageJumpHelper;
import com.tormevio.jufu.request.SpecialRequestUtils;
import com.tormevio.jufu.ui.home.SearchActivity;
import com.tormevio.jufu.ui.repository.CurrentUserRepository;
import com.tormevio.jufu.ui.special.adapter.SpecialCategoryAdapter;
import com.tormevio.jufu.ui.special.adapter.SpecialRecommendAdapter;
import com.tormevio.jufu.ui.special.dataprovide.SpecialListDataProvider;
import com.tormevio.jufu.ui.special.helper.SpecialBannerHelper;
import com.mb.hylibrary.baseui.BaseFragment;
import com.mb.hylibrary.components.quickrecyclerview.BaseQRViewRefreshInterface;
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;
import com.mb.hylibrary.retrofit.MyObserver;
import com.mb.hylibrary.util.LogUtil;
import com.mb.hylibrary.util.RxBus;
import com.mb.hylibrary.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class SpecialHomeFragment extends BaseFragment implements
        BaseQRViewRefreshInterface,
        SpecialCategoryAdapter.OnCategorySelectedListener,
        SpecialRecommendAdapter.OnSpecialCourseListener{

    /**
     * Shared instance kept in a static field; getInstance creates it on the first call and returns
     * the same object after that.
     */
    private static SpecialHomeFragment instance;
    FragmentSpecialHomeBinding binding;

    private QuickRecyclerView specialRecyclerView;
    private SpecialListDataProvider dataProvider;
    private RecyclerView categoryRecyclerView;
    private SpecialCategoryAdapter categoryAdapter;
    private ArrayList<SpecialCategoryBean> categoryBeans;
    /**
     * -1 stands for the "全部" entry that is put in front of the server categories. It decides
     * whether the header is shown and whether a pull refresh reloads the header rows.
     */
    private int currSelCategoryId = -1;
    private SpecialBannerHelper bannerViewHelper;
    private Subscription eventSb;
    private Subscription eventSb2;
    /**
     * Set in initSpecialRecyclerView. The "more" links and every header load look up their child
     * views in it, so they may only run after initView.
     */
    LinearLayout speciaHeaderBgView;



    public static SpecialHomeFragment getInstance() {
        if(instance == null) {
            instance = new SpecialHomeFragment();
        }

        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment container attaches the returned root.
        binding = FragmentSpecialHomeBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both subscriptions are made again each time the view is created, and end with the view
        // in onDestroyView.
        initObserverableEvent();
        categoryBeans = new ArrayList<>();
        // Must come before initRecommendView, because initView is what assigns speciaHeaderBgView.
        initView();
        initRecommendView();
        // Asynchronous. Until it succeeds, the strip holds only the "全部" entry made in
        // initCategoryData.
        getCourseCategoryData();
    }


    private void initObserverableEvent() {
        // A course purchase reloads the header rows, but only while "全部" is selected. It goes
        // through onPullRefresh, which makes the same check again.
        eventSb = RxBus.getDefault().toObserverable(OnRefreshCourseBuyEvent.class).subscribe(new Action1<OnRefreshCourseBuyEvent>() {
            @Override
            public void call(OnRefreshCourseBuyEvent onRefreshCourseBuyEvent) {
                if(currSelCategoryId == -1) {
                    onPullRefresh();
                }
            }
        });

        //监听消息变化，刷新消息提示
        eventSb2 = RxBus.getDefault().toObserverable(OnRefreshMessageEvent.class).subscribe(new Action1<OnRefreshMessageEvent>() {
            @Override
            public void call(OnRefreshMessageEvent onRefreshVipBuyEvent) {
                // Only toggles the unread badge, from a flag stored on the application object.
                refreshMessageInfo();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both subscriptions were made in onViewCreated. Ending them here stops callbacks from
        // touching the binding of a view that no longer exists.
        eventSb.unsubscribe();
        eventSb2.unsubscribe();
    }


    /**
     * Starts four independent requests. Each callback updates only its own part of the header, so
     * the order in which they finish does not matter.
     */
    private void refreshHeaderData() {
        getBannerData();
        getSpecialRecommendData();
        getSpecialTiyanData();
        getSpecialMyCourseData();
    }


    /**
     * The order matters. The category adapter must exist before initCategoryData fills it, and the
     * data provider and header view must exist before refreshSpecialListView uses them.
     */
    private void initView() {
        initCategoryRecyclerView();
        initSpecialRecyclerView();
        initCategoryData();
        refreshSpecialListView(currSelCategoryId);
        refreshHeaderData();

        //设置状态栏高度
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.llTopLine.getLayoutParams();
        // Sets the top spacer to the status bar height, so the content starts below the status
        // bar.
        params.height = StatusBarUtil.getStatusBarHeight(getContext());
        binding.llTopLine.requestLayout();

        //搜索
        binding.lvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle  bundle = new Bundle();
                bundle.putString("SEARCH_TYPE", Constans.SEARCH_TYPE_SEPCIAL);
                startActivity(SearchActivity.class, bundle);
            }
        });

        //消息
        binding.llMessageInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message-center page URL is built from the current user's id and opened in a
                // web view titled with the messages string.
                String url = WebUrl.getMessageCenterUrl(CurrentUserRepository.getCurrentUserId(getContext()));
                PageJumpHelper.jumpToWebView(getContext(), url, getContext().getString(R.string.setting_user_messages));
            }
        });

        //课程更多
        binding.imgTabMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                Bundle resultBundle = new Bundle();
                // Sends the current strip contents, "全部" included, to the category list screen.
                // The chosen entry comes back through onActivityResult.
                bundle.putParcelableArrayList("categoryData", categoryBeans);
                startActivityForResult(SpecialCategoryListActivity.class, bundle, RequestCodes.CHOOSE_SEPCIAL_CATEGORY);
            }
        });
    }


    /**
     * Each "more" link opens the course list with the same category constant that its header row
     * uses when loading, so the full list matches the preview.
     */
    private void initRecommendView() {
        speciaHeaderBgView.findViewById(R.id.tv_more_recommend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("CATEGORY_ID", Constans.SPECIAL_CATEGORY_RECOMMEND);
                startActivity(SpecialCourseListActivity.class, bundle);
            }
        });

        speciaHeaderBgView.findViewById(R.id.tv_more_tiyan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("CATEGORY_ID", Constans.SPECIAL_CATEGORY_FREE);
                startActivity(SpecialCourseListActivity.class, bundle);
            }
        });

        speciaHeaderBgView.findViewById(R.id.tv_more_dingyue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("CATEGORY_ID", Constans.SPECIAL_CATEGORY_MY);
                startActivity(SpecialCourseListActivity.class, bundle);
            }
        });
    }



    /**
     * The header is inflated against the list for layout params but not attached to it;
     * setHeaderView adds it.
     */
    private void initSpecialRecyclerView() {
        specialRecyclerView = binding.quickRecyclerView;
        //1.添加头部
        LinearLayout bHeaderView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.fragment_special_header, specialRecyclerView, false);
        speciaHeaderBgView = bHeaderView.findViewById(R.id.ll_special_header);

        //加数据
        dataProvider = new SpecialListDataProvider(this);
        // Pages start at 1 for this provider, which is the same page number the header rows
        // request.
        dataProvider.setFirstPageIndex(1);
        dataProvider.setCategoryId(currSelCategoryId);
        //2.添加数据provider
        specialRecyclerView.setHeaderView(bHeaderView, true);
        // Removing the item animator makes refreshed items redraw without RecyclerView's default
        // change animations.
        specialRecyclerView.getRecyclerView().setItemAnimator(null);
        specialRecyclerView.getEmptyView().setBackgroundColor(getResources().getColor(R.color.colorWhite));
        //通过组合模式将QuickRecyclerView注入QuickRecyclerViewDataProvider
        dataProvider.bindQuickRecyclerView(binding.quickRecyclerView);
    }


    private void initCategoryRecyclerView() {
        categoryRecyclerView = binding.specialCategoryListView;
        // This fragment receives taps on categories through onCategorySelected.
        categoryAdapter = new SpecialCategoryAdapter(getActivity(), this, false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        categoryRecyclerView.setLayoutManager(linearLayoutManager);
        categoryRecyclerView.setHasFixedSize(true);
        categoryRecyclerView.setAdapter(categoryAdapter);
    }



    /**
     * Loads the server categories. A failure is only logged, and the strip keeps the entries it
     * already had.
     */
    private void getCourseCategoryData() {
        LogUtil.d("getCategoryData");
        SpecialRequestUtils.getSpecialCategoryList(getContext(), new MyObserver<List<SpecialCategoryBean>>(getContext()) {
            @Override
            public void onSuccess(List<SpecialCategoryBean> result) {
                refreshCategoryView(result);
                LogUtil.d("getCourseCategoryList", "" + result.size());
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                LogUtil.d("getCourseCategoryList", errorMsg);
            }
        });
    }



    /**
     * Gives the strip a single "全部" entry (id -1) before any network data arrives, and makes it
     * the current selection.
     */
    private void initCategoryData() {
        categoryBeans = new ArrayList<>();
        SpecialCategoryBean category = new SpecialCategoryBean(null);
        category.categoryId = -1;
        category.categoryName = "全部";
        categoryBeans.add(category);
        categoryAdapter.setData(categoryBeans);
        currSelCategoryId = category.categoryId;
    }

    /**
     * Rebuilds the list in place with "全部" always at index 0, so the server's categories shift by
     * one. For example, the server's first category ends up at position 1. The list object is
     * kept, so the one later handed to the category list screen is current.
     */
    private void refreshCategoryView(List<SpecialCategoryBean> data) {
        categoryBeans.clear();
        SpecialCategoryBean category = new SpecialCategoryBean(null);
        category.categoryId = -1;
        category.categoryName = "全部";
        categoryBeans.add(category);
        categoryBeans.addAll(data);
        categoryAdapter.setData(categoryBeans);
    }


    /**
     * Central switch for the selected category. The header is shown only for -1, and the list
     * provider is reloaded for the new id every time.
     */
    private void refreshSpecialListView(int categoryId) {
        currSelCategoryId = categoryId;
        if(categoryId == -1) { //显示推荐数据
            speciaHeaderBgView.setVisibility(View.VISIBLE);
            // The recommend row may have been hidden by an earlier empty or failed load, so it is
            // made visible again together with the header.
            speciaHeaderBgView.findViewById(R.id.ll_recommends).setVisibility(View.VISIBLE);
        } else {
            speciaHeaderBgView.setVisibility(View.GONE);
        }
        dataProvider.setCategoryId(categoryId);
        dataProvider.onPullRefresh();
    }



    //分类选择改变
    @Override
    public void onCategorySelected(SpecialCategoryBean categoryEntity, int position) {
        LogUtil.d("onCategorySelected", categoryEntity.categoryName);
        // The highlight moves first, then the list reloads for the tapped category's id.
        categoryAdapter.setCurrentSelectedPosition(position);
        refreshSpecialListView(categoryEntity.categoryId);
    }

    /**
     * A failed banner request is ignored, and the banner stays as it was.
     */
    private void getBannerData() {
        SpecialRequestUtils.getSpecialBannerList(getContext(), new MyObserver<List<BannerBean>>(getContext()) {
            @Override
            public void onSuccess(List<BannerBean> bannerBeans) {
                refreshBannerView(bannerBeans);
            }

            @Override
            public void onFailure(int status, String errorMsg) {

            }
        });
    }


    /**
     * Clears the container on every call so repeated refreshes don't stack banners. A null or
     * empty list hides the container; otherwise a new helper builds a fresh banner.
     */
    private void refreshBannerView(List<BannerBean> bannerBeans) {
        CardView bannerContainerView = speciaHeaderBgView.findViewById(R.id.banner_container);
        bannerContainerView.removeAllViews();
        if(bannerBeans == null || bannerBeans.size() <= 0) {
            bannerContainerView.setVisibility(View.GONE);
            return;
        }

        bannerContainerView.setVisibility(View.VISIBLE);
        bannerViewHelper = new SpecialBannerHelper(getActivity());
        bannerViewHelper.setData(bannerBeans);
        bannerContainerView.addView(bannerViewHelper.getBanner());
    }


    /**
     * Asks for page 1 with 10 items of the recommend category. An empty result or a failure hides
     * the whole row, so the header shows only rows that have courses.
     */
    private void getSpecialRecommendData() {
        LinearLayout llRecommendView = speciaHeaderBgView.findViewById(R.id.ll_recommends);

        SpecialRequestUtils.loadSpecialCourseList(getContext(), 1, 10, Constans.SPECIAL_CATEGORY_RECOMMEND, new MyObserver<SpecialCourseResultBean>(getContext()) {
            @Override
            public void onSuccess(SpecialCourseResultBean result) {
                if(result == null || result.itemList.size() <= 0) {
                    llRecommendView.setVisibility(View.GONE);
                    return;
                }

                RecyclerView recyclerView = speciaHeaderBgView.findViewById(R.id.recommend_container);
                initHeaderListView(result.itemList, recyclerView);
                llRecommendView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                llRecommendView.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Same pattern as the recommend row, for the free category and its own container.
     */
    private void getSpecialTiyanData() {
        LinearLayout llContainerView = speciaHeaderBgView.findViewById(R.id.ll_tiyans);
        SpecialRequestUtils.loadSpecialCourseList(getContext(), 1, 10, Constans.SPECIAL_CATEGORY_FREE, new MyObserver<SpecialCourseResultBean>(getContext()) {
            @Override
            public void onSuccess(SpecialCourseResultBean result) {
                if(result == null || result.itemList.size() <= 0) {
                    llContainerView.setVisibility(View.GONE);
                    return;
                }
                RecyclerView recyclerView = speciaHeaderBgView.findViewById(R.id.tiyan_container);
                initHeaderListView(result.itemList, recyclerView);
                llContainerView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                llContainerView.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Same pattern again, for the "my" category.
     */
    private void getSpecialMyCourseData() {
        LinearLayout llContainerView = speciaHeaderBgView.findViewById(R.id.ll_dingyue);
        SpecialRequestUtils.loadSpecialCourseList(getContext(), 1, 10, Constans.SPECIAL_CATEGORY_MY, new MyObserver<SpecialCourseResultBean>(getContext()) {
            @Override
            public void onSuccess(SpecialCourseResultBean result) {
                if(result == null || result.itemList.size() <= 0) {
                    llContainerView.setVisibility(View.GONE);
                    return;
                }
                RecyclerView recyclerView = speciaHeaderBgView.findViewById(R.id.dingyue_container);
                initHeaderListView(result.itemList, recyclerView);
                llContainerView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                llContainerView.setVisibility(View.GONE);
            }
        });
    }




    /**
     * Each call installs a new horizontal layout manager and adapter, replacing those from an
     * earlier refresh. Taps on these items come back through onSelectedSpecialCourse.
     */
    private void initHeaderListView(List<SpecialCourseBean> list, RecyclerView recyclerView) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        SpecialRecommendAdapter adapter = new SpecialRecommendAdapter(getContext(), this);
        recyclerView.setAdapter(adapter);
        adapter.setData((ArrayList)list);
    }


    //item轻点事件
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Looks the item up by position in the adapter's data. A null item is ignored.
        SpecialCourseBean itemBean = (SpecialCourseBean) adapter.getData().get(position);
        if (itemBean != null) {
            PageJumpHelper.jumpToSpecialCourseActivity(getContext(), itemBean.courseId);
        }
    }

    /**
     * Called by the header-row adapters with the tapped course; it opens the same course page as
     * onItemClick.
     */
    @Override
    public void onSelectedSpecialCourse(SpecialCourseBean itemBean) {
        if (itemBean != null) {
            PageJumpHelper.jumpToSpecialCourseActivity(getContext(), itemBean.courseId);
        }
    }

    /***
     * 刷新未处理的消息数量
     */
    private void refreshMessageInfo() {
        LogUtil.d("refreshMessageInfo", "CourseFragment");
        // The badge is shown only when the application-wide haveNewMessage flag is set.
        if(MainApplication.getInstance().haveNewMessage) {
            binding.tvMessageCount.setVisibility(View.VISIBLE);
        } else {
            binding.tvMessageCount.setVisibility(View.GONE);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code.
        if(resultCode != ResultCodes.CHOOSE_SPECIAL_CATEGORY) {
            return;
        }
        if(data == null) {
            return;
        }

        // Missing extras default to index 0 and id -1, which is the "全部" entry at position 0. A
        // result without extras therefore selects "全部".
        int resultIndex = data.getIntExtra("INDEX", 0);
        int categoryId = data.getIntExtra("CATEGORY_ID", -1);
        categoryAdapter.setCurrentSelectedPosition(resultIndex);
        // Scrolls the strip so the returned selection is visible.
        categoryRecyclerView.scrollToPosition(resultIndex);
        refreshSpecialListView(categoryId);
    }


    @Override
    public void onPullRefresh() {
        // The list itself is reloaded by the data provider. Here only the header rows are
        // reloaded, and only while "全部" is selected.
        if(currSelCategoryId == -1) {
            refreshHeaderData();
        }
    }

    @Override
    public boolean isEnableLoadMore() {
        return true;
    }


}
