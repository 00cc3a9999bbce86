/*
 * Builds the home page from seven independent requests fired together by refreshPageData, each
 * filling or hiding its own section; a section is hidden when its request fails or returns
 * nothing. Helpers own the banner, menu, lesson and special areas, and three BaseQuickAdapter
 * lists show activities, operations and recommended news. One scroll listener compares the scroll
 * offset with the banner height and, through setTopStatus, toggles the hidden bar and posts
 * AnmiNavigationBarEvent. The message badge follows a global flag and is refreshed on each
 * OnRefreshMessageEvent until onDestroyView drops the subscription.
 */
package com.tormevio.jufu.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tormevio.jufu.MainApplication;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.BannerBean;
import com.tormevio.jufu.bean.CommonItemEntity;
import com.tormevio.jufu.bean.CourseCategoryBean;
import com.tormevio.jufu.bean.CourseCategoryResultBean;
import com.tormevio.jufu.bean.NewsBean;
import com.tormevio.jufu.bean.NewsResultBean;
import com.tormevio.jufu.bean.OperationItemBean;
import com.tormevio.jufu.bean.OperationMasterBean;
import com.tormevio.jufu.bean.SpecialCourseResultBean;
import com.tormevio.jufu.constant.Constans;
import com.tormevio.jufu.constant.WebUrl;
import com.tormevio.jufu.constant.rxevent.AnmiNavigationBarEvent;
import com.tormevio.jufu.constant.rxevent.OnRefreshMessageEvent;
import com.tormevio.jufu.databinding.FragmentHomeBinding;
import com.tormevio.jufu.helper.ImageLoaderHelper;
import com.tormevio.jufu.helper.PageJumpHelper;
import com.tormevio.jufu.request.MainRequestUtils;
import com.tormevio.jufu.ui.home.adapter.HomeActivityListAdapter;
import com.tormevio.jufu.ui.home.adapter.HomeOperationListAdapter;
import com.tormevio.jufu.ui.home.adapter.HomeRecommendNewsAdapter;
import com.tormevio.jufu.ui.home.helper.HomeBannerHelper;
import com.tormevio.jufu.ui.home.helper.HomeLessonHelper;
import com.tormevio.jufu.ui.home.helper.HomeMenuHelper;
import com.tormevio.jufu.ui.home.helper.HomeSpecialHelper;
import com.tormevio.jufu.ui.news.ArtActivityListActivity;
import com.tormevio.jufu.ui.news.NewsListActivity;
import com.tormevio.jufu.ui.news.OperationListActivity;
import com.tormevio.jufu.ui.news.OperationListNoCategoryActivity;
import com.tormevio.jufu.ui.news.OperationMonthListActivity;
import com.tormevio.jufu.ui.news.OperationYearListActivity;
import com.tormevio.jufu.ui.news.helper.OperationYearHelper;
import com.tormevio.jufu.ui.repository.CurrentUserRepository;
import com.mb.hylibrary.baseui.BaseFragment;
import com.mb.hylibrary.retrofit.MyObserver;
import com.mb.hylibrary.util.RxBus;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 首页: banner with the search box and menu, ad, featured courseware, special courses, art
 * activities, the operation calendar and recommended news. The hidden top bar shows once the
 * banner has scrolled away, and MainActivity is told through AnmiNavigationBarEvent.
 */
public class HomeFragment extends BaseFragment implements
        HomeMenuHelper.OnMenuClickListener,
        HomeLessonHelper.OnClickLessonListener,
        OperationYearHelper.OnOperatonYearListener {

    /**
     * Held statically, so getInstance hands out the same fragment object on every call after
     * creating it on the first.
     */
    private static HomeFragment instance;
    FragmentHomeBinding binding;
    /**
     * Made in onViewCreated and cancelled in onDestroyView, so the callback stops updating the
     * views of a destroyed view hierarchy.
     */
    private Subscription eventSb;
    private HomeBannerHelper bannerHelper;
    private HomeMenuHelper menuHelper;
    private HomeLessonHelper lessonHelper;
    private HomeSpecialHelper specialHelper;
    private HomeActivityListAdapter activityListAdapter;
    private HomeOperationListAdapter operationListAdapter;
    private HomeRecommendNewsAdapter newsListAdapter;
    /**
     * Last state sent in AnmiNavigationBarEvent, so an event goes out only when it changes.
     */
    private boolean isTop = true;

    public static HomeFragment getInstance() {
        if (instance == null) {
            instance = new HomeFragment();
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //监听消息变化，刷新消息提示
        eventSb = RxBus.getDefault().toObserverable(OnRefreshMessageEvent.class).subscribe(new Action1<OnRefreshMessageEvent>() {
            @Override
            public void call(OnRefreshMessageEvent onRefreshMessageEvent) {
                refreshMessageInfo();
            }
        });
        // initView and initListView must run first: the request callbacks use the helpers,
        // adapters and views they set up.
        initView();
        initListView();
        refreshMessageInfo();
        refreshPageData();
    }

    private void initView() {
        // The banner view comes from the helper and is added to the include's container; its
        // height later drives the top-bar switch.
        bannerHelper = new HomeBannerHelper(getActivity());
        binding.includeBanner.bannerContainer.addView(bannerHelper.getBanner());

        menuHelper = new HomeMenuHelper(getActivity());
        menuHelper.setOnMenuClickListener(this);
        // The card holds one LinearLayout, which the helper fills with the menu row.
        LinearLayout menuLayout = (LinearLayout) binding.includeBanner.menuContainer.getChildAt(0);
        // The menu list is copied into a new ArrayList, so the helper gets its own list object.
        menuHelper.setMenuItems(menuLayout, new ArrayList<>(MainRequestUtils.getHomeMenuList()));

        // The lesson helper fills flLessons and gets this fragment as its listener, whose
        // onClickLessonItem opens the lesson.
        lessonHelper = new HomeLessonHelper(getActivity(), binding.flLessons, this);
        specialHelper = new HomeSpecialHelper(getActivity(), binding.flSpecial);

        //搜索
        View.OnClickListener searchListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("SEARCH_TYPE", Constans.SEARCH_TYPE_HOME);
                startActivity(SearchActivity.class, bundle);
            }
        };
        binding.includeBanner.editSearch.setOnClickListener(searchListener);
        binding.includeHiddenBanner.editSearch.setOnClickListener(searchListener);
        binding.includeHiddenBanner.llSearchInput.setOnClickListener(searchListener);

        //消息
        View.OnClickListener messageListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message center URL is built from the user id that CurrentUserRepository
                // returns for this context.
                String url = WebUrl.getMessageCenterUrl(CurrentUserRepository.getCurrentUserId(getContext()));
                PageJumpHelper.jumpToWebView(getContext(), url, getContext().getString(R.string.setting_user_messages));
            }
        };
        binding.includeBanner.llMessageAll.setOnClickListener(messageListener);
        binding.includeHiddenBanner.llMessageInfo.setOnClickListener(messageListener);

        //物料、艺术、专栏
        binding.includeBanner.ivMenuWuliao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNewsList(OperationListNoCategoryActivity.class, Constans.NEWS_CATEGORY_WULIAO, "物料");
            }
        });
        binding.includeBanner.ivMenuChengzhang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNewsList(OperationListNoCategoryActivity.class, Constans.NEWS_CATEGORY_ART, "艺术");
            }
        });
        binding.includeBanner.ivMenuXueyuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageJumpHelper.jumpToNavigationBarItem(2);
            }
        });

        //更多
        binding.txtMoreLesson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bottom navigation index 1 is used for more lessons; index 2 is shared by more
                // specials and the 专栏 menu entry.
                PageJumpHelper.jumpToNavigationBarItem(1);
            }
        });
        binding.txtMoreSpecial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageJumpHelper.jumpToNavigationBarItem(2);
            }
        });
        binding.txtMoreActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ArtActivityListActivity.class);
            }
        });
        binding.txtMoreOperations.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(OperationYearListActivity.class);
            }
        });
        binding.txtMoreNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("CATEGORY_NAME", "推荐资讯");
                bundle.putBoolean("IS_RECOMMEND", true);
                startActivity(NewsListActivity.class, bundle);
            }
        });

        // Pull-to-refresh reloads all seven sections; the spinner stops when the banner request
        // finishes.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshPageData();
            }
        });

        // The hidden bar starts gone to match isTop starting true; setTopStatus returns early on
        // an equal state, so the two must start in step.
        binding.includeHiddenBanner.rlHiddenBar.setVisibility(View.GONE);
        binding.slPageView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Example: with a banner height of 400, scrollY 399 keeps top true and nothing
                // happens; scrollY 400 makes it false, which shows the hidden bar and posts isTop
                // false once. Scrolling back under 400 reverses this.
                setTopStatus(scrollY < bannerHelper.getBannerHeight());
            }
        });
    }

    private void initListView() {
        activityListAdapter = new HomeActivityListAdapter();
        // Activities and news are listed vertically, operations horizontally.
        initContainer(binding.activitysContainer, activityListAdapter, RecyclerView.VERTICAL);
        activityListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so the list handed in through
                // showListSection must hold NewsBean items.
                NewsBean bean = (NewsBean) adapter.getData().get(position);
                PageJumpHelper.jumpToWebView(getContext(), bean.linkUrl, bean.title);
            }
        });

        // The operation adapter is given this fragment, which implements OnOperatonYearListener;
        // onSelectedOperationMonth and onSelectedOperation below open a month list or an
        // operation's link.
        operationListAdapter = new HomeOperationListAdapter(this);
        initContainer(binding.operationsContainer, operationListAdapter, RecyclerView.HORIZONTAL);

        newsListAdapter = new HomeRecommendNewsAdapter();
        initContainer(binding.newsContainer, newsListAdapter, RecyclerView.VERTICAL);
        newsListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsBean bean = (NewsBean) adapter.getData().get(position);
                PageJumpHelper.jumpToWebView(getContext(), bean.linkUrl, bean.title);
            }
        });
    }

    private void initContainer(RecyclerView recyclerView, BaseQuickAdapter adapter, int orientation) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), orientation, false));
        // The page scrolls as a whole inside the NestedScrollView.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Called by MainActivity when the Home tab is tapped again while the page is not at its top.
     */
    public void refreshPageAndScrollTop() {
        binding.slPageView.scrollTo(0, 0);
        // setTopStatus(true) hides the hidden bar and posts the event at once; it does nothing if
        // the page was already at the top.
        setTopStatus(true);
        // Setting the spinner from code does not call the OnRefreshListener, so refreshPageData is
        // called here, and the banner callbacks turn the spinner off.
        binding.refreshLayout.setRefreshing(true);
        refreshPageData();
    }

    private void setTopStatus(boolean top) {
        if (top == isTop) {
            return;
        }
        isTop = top;
        binding.includeHiddenBanner.rlHiddenBar.setVisibility(top ? View.GONE : View.VISIBLE);
        AnmiNavigationBarEvent event = new AnmiNavigationBarEvent();
        event.isTop = top;
        RxBus.getDefault().post(event);
    }

    private void refreshPageData() {
        // All seven requests start at once and can finish in any order; each callback touches only
        // its own section.
        getBannerData();
        getAdData();
        getLessonData();
        getSpecialData();
        getActivityData();
        getOperationData();
        getNewsData();
    }

    private void getBannerData() {
        MainRequestUtils.getHomeBannerList(getContext(), new MyObserver<List<BannerBean>>(getContext()) {
            @Override
            public void onSuccess(List<BannerBean> result) {
                // Only the banner callbacks clear the refresh spinner, on success or failure, so
                // it stops once the banner answers even if other sections are still loading.
                binding.refreshLayout.setRefreshing(false);
                bannerHelper.setData(result);
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                binding.refreshLayout.setRefreshing(false);
            }
        });
    }

    private void getAdData() {
        MainRequestUtils.getHomeAdInfo(getContext(), new MyObserver<BannerBean>(getContext()) {
            @Override
            public void onSuccess(final BannerBean result) {
                // A null ad hides the ad row. Otherwise the click listener is replaced on each
                // refresh and captures this result's link and name.
                if (result == null) {
                    binding.llHomeAd.setVisibility(View.GONE);
                    return;
                }
                binding.llHomeAd.setVisibility(View.VISIBLE);
                ImageLoaderHelper.displayImage(result.fullImage, binding.ivAd, R.mipmap.image_normal);
                binding.ivAd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PageJumpHelper.jumpToWebView(getContext(), result.linkUrl, result.name);
                    }
                });
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                binding.llHomeAd.setVisibility(View.GONE);
            }
        });
    }

    private void getLessonData() {
        MainRequestUtils.loadHomeLessonList(getContext(), new MyObserver<CourseCategoryResultBean>(getContext()) {
            @Override
            public void onSuccess(CourseCategoryResultBean result) {
                // A null result, a null list or an empty list hides the lesson section, and so
                // does a failed request.
                if (result == null || result.itemList == null || result.itemList.size() <= 0) {
                    binding.llHomeLesson.setVisibility(View.GONE);
                    return;
                }
                binding.llHomeLesson.setVisibility(View.VISIBLE);
                lessonHelper.setConditionBeans(result.itemList);
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                binding.llHomeLesson.setVisibility(View.GONE);
            }
        });
    }

    private void getSpecialData() {
        MainRequestUtils.loadHomeSpecialList(getContext(), new MyObserver<SpecialCourseResultBean>(getContext()) {
            @Override
            public void onSuccess(SpecialCourseResultBean result) {
                // The special courses section follows the same hiding rule as the lessons.
                if (result == null || result.itemList == null || result.itemList.size() <= 0) {
                    binding.llSpecials.setVisibility(View.GONE);
                    return;
                }
                binding.llSpecials.setVisibility(View.VISIBLE);
                specialHelper.setConditionBeans(result.itemList);
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                binding.llSpecials.setVisibility(View.GONE);
            }
        });
    }

    private void getActivityData() {
        MainRequestUtils.loadHomeActivityList(getContext(), 1, 3, new MyObserver<NewsResultBean>(getContext()) {
            @Override
            public void onSuccess(NewsResultBean result) {
                // A null result is turned into a null list, so showListSection hides the section.
                showListSection(binding.llActivitys, activityListAdapter, result == null ? null : result.itemList);
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                binding.llActivitys.setVisibility(View.GONE);
            }
        });
    }

    private void getOperationData() {
        // "all" asks for every month, as the operation calendar does.
        MainRequestUtils.loadHomeOperationList(getContext(), "all", new MyObserver<List<OperationMasterBean>>(getContext()) {
            @Override
            public void onSuccess(List<OperationMasterBean> result) {
                showListSection(binding.llOperationNews, operationListAdapter, result);
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                binding.llOperationNews.setVisibility(View.GONE);
            }
        });
    }

    private void getNewsData() {
        MainRequestUtils.loadHomeRecommendNewsList(getContext(), 1, 10, new MyObserver<NewsResultBean>(getContext()) {
            @Override
            public void onSuccess(NewsResultBean result) {
                showListSection(binding.llRecommendNews, newsListAdapter, result == null ? null : result.itemList);
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                binding.llRecommendNews.setVisibility(View.GONE);
            }
        });
    }

    /**
     * An empty list hides its whole section.
     */
    private <T> void showListSection(View section, BaseQuickAdapter<T, ?> adapter, List<T> list) {
        // Example: null or an empty list hides the section and leaves the adapter's old data in
        // place; a list of 3 shows the section and replaces the adapter's data with that list.
        if (list == null || list.size() <= 0) {
            section.setVisibility(View.GONE);
            return;
        }
        section.setVisibility(View.VISIBLE);
        adapter.setNewInstance(list);
    }

    private void openNewsList(Class<?> listClass, String categoryId, String categoryName) {
        Bundle bundle = new Bundle();
        // The chosen list activity gets the category id and display name under CATEGORY_ID and
        // CATEGORY_NAME.
        bundle.putString("CATEGORY_ID", categoryId);
        bundle.putString("CATEGORY_NAME", categoryName);
        startActivity(listClass, bundle);
    }

    @Override
    public void onMenuClick(CommonItemEntity menuEntity) {
        // The menu ids are the news category ids: 招生 and 资讯 are plain lists, 教学 and 运营 have
        // sub-categories.
        if (menuEntity.itemId.equals(Constans.NEWS_CATEGORY_ZHAOSHENG) || menuEntity.itemId.equals(Constans.NEWS_CATEGORY_NEWS)) {
            openNewsList(NewsListActivity.class, menuEntity.itemId, menuEntity.itemName);
        } else if (menuEntity.itemId.equals(Constans.NEWS_CATEGORY_JIAOXUE) || menuEntity.itemId.equals(Constans.NEWS_CATEGORY_OPERATION)) {
            openNewsList(OperationListActivity.class, menuEntity.itemId, menuEntity.itemName);
        }
    }

    @Override
    public void onClickLessonItem(CourseCategoryBean conditionBean) {
        // The lesson opens in a web view whose URL is built from the category id, titled with the
        // category name.
        PageJumpHelper.jumpToWebView(getContext(), WebUrl.getCourseUrl(conditionBean.categoryId), conditionBean.categoryName);
    }

    @Override
    public void onSelectedOperationMonth(OperationMasterBean masterBean) {
        Bundle bundle = new Bundle();
        // month + "" stores month as a String extra, whatever its type.
        bundle.putString("MONTH", masterBean.month + "");
        bundle.putString("MONTH_NAME", masterBean.strMonth);
        bundle.putString("MONTH_IMAGE", masterBean.fullBigBackgroundImage);
        startActivity(OperationMonthListActivity.class, bundle);
    }

    @Override
    public void onSelectedOperation(OperationItemBean operationBean) {
        PageJumpHelper.jumpToWebView(getContext(), operationBean.linkUrl, operationBean.title);
    }

    /***
     * 刷新未处理的消息数量
     */
    private void refreshMessageInfo() {
        // Reads the application-wide haveNewMessage flag; the banner's red dot and the hidden
        // bar's count share one visibility.
        int visibility = MainApplication.getInstance().haveNewMessage ? View.VISIBLE : View.GONE;
        binding.includeBanner.ttRedpoint.setVisibility(visibility);
        binding.includeHiddenBanner.tvMessageCount.setVisibility(visibility);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the subscription made in onViewCreated; a new one is made if the view is created
        // again.
        eventSb.unsubscribe();
    }
}
