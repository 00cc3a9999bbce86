/*
 * Shows the course tab: a banner, a horizontal strip of top-level categories and a two-column grid
 * of the chosen category's sub-categories. onViewCreated subscribes to message events, builds the
 * views and the list provider, then requests banner and categories; the category reply fills the
 * strip, selects the first entry and loads its sub-categories through the provider. Selecting
 * another category repeats that load, and pulling the grid before any category arrived asks for
 * the categories again.
 */
package com.tormevio.jufu.ui.course;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tormevio.jufu.MainApplication;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.BannerBean;
import com.tormevio.jufu.bean.CourseCategoryBean;
import com.tormevio.jufu.constant.Constans;
import com.tormevio.jufu.constant.WebUrl;
import com.tormevio.jufu.constant.rxevent.OnRefreshMessageEvent;
import com.tormevio.jufu.databinding.FragmentCourseBinding;
import com.tormevio.jufu.helper.PageJumpHelper;
import com.tormevio.jufu.request.CourseRequestUtils;
import com.tormevio.jufu.ui.course.adapter.CourseCategoryAdapter;
import com.tormevio.jufu.ui.course.dataprovider.CourseListProvider;
import com.tormevio.jufu.ui.course.helper.CourseBannerHelper;
import com.tormevio.jufu.ui.home.SearchActivity;
import com.tormevio.jufu.ui.repository.CurrentUserRepository;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;
import com.mb.hylibrary.baseui.BaseFragment;
import com.mb.hylibrary.components.quickrecyclerview.BaseQRViewInterface;
import com.mb.hylibrary.retrofit.MyObserver;
import com.mb.hylibrary.util.LogUtil;
import com.mb.hylibrary.util.RxBus;
import com.mb.hylibrary.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 课件: banner, a strip of the top categories and the sub-categories of the chosen one. A
 * sub-category opens its course page.
 */
public class CourseFragment extends BaseFragment implements BaseQRViewInterface, CourseCategoryAdapter.OnCategorySelectedListener {

    /**
     * Shared by getInstance; the same fragment object outlives its views, so every view-bound
     * field is rebuilt in onViewCreated.
     */
    private static CourseFragment instance;
    FragmentCourseBinding binding;
    private CourseBannerHelper bannerHelper;
    private CourseCategoryAdapter categoryAdapter;
    private CourseListProvider dataProvider;
    /**
     * Message-event subscription, made in onViewCreated and ended in onDestroyView, one per view.
     */
    private Subscription eventSb;

    /**
     * Returns the same instance for every call after the first.
     */
    public static CourseFragment getInstance() {
        if (instance == null) {
            instance = new CourseFragment();
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment attaches the returned root.
        binding = FragmentCourseBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //监听消息变化，刷新消息提示
        eventSb = RxBus.getDefault().toObserverable(OnRefreshMessageEvent.class).subscribe(new Action1<OnRefreshMessageEvent>() {
            @Override
            public void call(OnRefreshMessageEvent onRefreshMessageEvent) {
                // Each message event re-reads the flag and updates the badge.
                refreshMessageInfo();
            }
        });
        // Order matters: initView creates the category adapter that the provider's onPullRefresh
        // override reads, and initRecyclerView creates the provider that both request callbacks
        // use.
        initView();
        initRecyclerView();
        // Shows the badge state right away instead of waiting for the first event.
        refreshMessageInfo();
        getBannerData();
        getCategoryData();
    }

    private void initView() {
        //设置状态栏高度
        ViewGroup.LayoutParams params = binding.llTopLine.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(getContext());
        // The height is changed on the existing params object, so requestLayout is enough to apply
        // it.
        binding.llTopLine.requestLayout();

        //搜索
        binding.lvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("SEARCH_TYPE", Constans.SEARCH_TYPE_COURSE);
                startActivity(SearchActivity.class, bundle);
            }
        });

        //消息
        binding.llMessageInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message centre opens as a web page for the current user id.
                String url = WebUrl.getMessageCenterUrl(CurrentUserRepository.getCurrentUserId(getContext()));
                PageJumpHelper.jumpToWebView(getContext(), url, getContext().getString(R.string.setting_user_messages));
            }
        });

        bannerHelper = new CourseBannerHelper(getActivity());
        // The banner view is added here, once per created view.
        binding.bannerContainer.addView(bannerHelper.getBanner());

        categoryAdapter = new CourseCategoryAdapter(getActivity(), this);
        binding.courseCategoryView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.courseCategoryView.setAdapter(categoryAdapter);
    }

    private void initRecyclerView() {
        dataProvider = new CourseListProvider(this) {
            @Override
            public void onPullRefresh() {
                // Until the strip has its categories, a retry or a pull asks for them again.
                if (categoryAdapter.getItemCount() == 0) {
                    getCategoryData();
                    return;
                }
                // With categories present, the provider reloads the sub-categories of the parent
                // set by refreshSubCategoryList.
                super.onPullRefresh();
            }
        };
        dataProvider.bindQuickRecyclerView(binding.quickRecyclerView);
        // The decoration's span count, 2, must match the grid's span count, with 10dp gaps
        // converted to pixels.
        binding.quickRecyclerView.getRecyclerView().addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtils.dip2px(getActivity(), 10), false));
        binding.quickRecyclerView.getRecyclerView().setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.quickRecyclerView.getEmptyView().setBackgroundColor(getResources().getColor(R.color.colorWhite));
    }

    private void getBannerData() {
        CourseRequestUtils.getCourseBannerList(getContext(), new MyObserver<List<BannerBean>>(getContext()) {
            @Override
            public void onSuccess(List<BannerBean> result) {
                // No banner hides the card.
                if (result == null || result.size() <= 0) {
                    binding.bannerContainer.setVisibility(View.GONE);
                    return;
                }
                binding.bannerContainer.setVisibility(View.VISIBLE);
                bannerHelper.setData(result);
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                // Failure, like an empty reply, hides the banner card.
                binding.bannerContainer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The top categories have the root ("") as parent; the first one is selected.
     */
    private void getCategoryData() {
        CourseRequestUtils.getCourseCategoryList(getContext(), "", CurrentUserRepository.getCurrentUserId(getContext()), new MyObserver<List<CourseCategoryBean>>(getContext()) {
            @Override
            public void onSuccess(List<CourseCategoryBean> result) {
                // With no top categories the strip keeps its old items and the grid is given null
                // data.
                if (result == null || result.size() <= 0) {
                    dataProvider.setData(null);
                    return;
                }
                // A copy goes to the strip, and it is filled before the sub-category load so the
                // onPullRefresh override sees categories.
                categoryAdapter.setData(new ArrayList<>(result));
                categoryAdapter.setCurrentSelectedPosition(0);
                // The first category's id becomes the parent, e.g. a reply [A, B] selects A and
                // loads A's sub-categories.
                refreshSubCategoryList(result.get(0).categoryId);
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                LogUtil.d("getCourseCategoryList", errorMsg);
                // The pull spinner is stopped and the server's error text is shown in the grid's
                // empty view.
                binding.quickRecyclerView.getSwipeRefreshLayout().setRefreshing(false);
                binding.quickRecyclerView.getEmptyView().setStatus(2);
                binding.quickRecyclerView.getEmptyView().setErrorText(errorMsg);
            }
        });
    }

    /**
     * setParentCategory must precede onPullRefresh so the reload uses the new parent; the call
     * goes through the override above.
     */
    private void refreshSubCategoryList(String categoryId) {
        dataProvider.setParentCategory(categoryId);
        dataProvider.onPullRefresh();
    }

    @Override
    public void onCategorySelected(CourseCategoryBean categoryEntity, int position) {
        // Marks the tapped entry before loading its sub-categories.
        categoryAdapter.setCurrentSelectedPosition(position);
        refreshSubCategoryList(categoryEntity.categoryId);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Grid items are sub-categories; each opens the course web page for its id, titled with
        // its name.
        CourseCategoryBean bean = (CourseCategoryBean) adapter.getData().get(position);
        if (bean != null) {
            PageJumpHelper.jumpToWebView(getContext(), WebUrl.getCourseUrl(bean.categoryId), bean.categoryName);
        }
    }

    /***
     * 刷新未处理的消息数量
     */
    private void refreshMessageInfo() {
        LogUtil.d("refreshMessageInfo", "CourseFragment");
        // haveNewMessage is a shared flag on the application; true shows tvMessageCount, false
        // hides it.
        if (MainApplication.getInstance().haveNewMessage) {
            binding.tvMessageCount.setVisibility(View.VISIBLE);
        } else {
            binding.tvMessageCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends this view's subscription so a recreated view does not add a second one and events
        // stop touching the old binding.
        eventSb.unsubscribe();
    }
}
