/*
 * Fills a QuickRecyclerView with the course sub-categories under one parent category, fetched for
 * the current user through CourseRequestUtils. bindQuickRecyclerView must run first: it keeps the
 * view, registers this provider and builds the adapter that every later call uses. A pull refresh
 * goes through requestData, which allows one request at a time and hands a MyObserver whose
 * success path ends in onRequestSuccess and whose failure path shows a toast or an error empty
 * view. The empty view gets status 1 for an empty list, 0 once rows exist and 2 on failure.
 */
package com.tormevio.jufu.ui.course.dataprovider;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.tormevio.jufu.bean.CourseCategoryBean;
import com.tormevio.jufu.request.CourseRequestUtils;
import com.tormevio.jufu.ui.course.adapter.CourseSubCategoryListAdapter;
import com.tormevio.jufu.ui.repository.CurrentUserRepository;
import com.mb.hylibrary.components.quickrecyclerview.BaseQRViewInterface;
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;
import com.mb.hylibrary.components.quickrecyclerview.RequestType;
import com.mb.hylibrary.retrofit.MyObserver;

import java.util.List;

public class CourseListProvider implements QuickRecyclerView.DataProvider,OnLoadMoreListener{
    /**
     * Null until bindQuickRecyclerView runs; getData, getDataSize and setData check for that,
     * while requestData and both callbacks assume it is set.
     */
    public CourseSubCategoryListAdapter listAdapter;
    /**
     * Page a refresh starts from; stays 0 unless setFirstPageIndex is called before the refresh.
     */
    private int firstPageIndex;
    private int number;
    /**
     * Next page to ask for, set to the requested page plus one after each non-null result.
     */
    protected int pageNum;
    /**
     * Set in requestData and cleared only by onFailure or onRequestSuccess, so requestData stays
     * blocked until one of them has run.
     */
    protected boolean loading;
    /**
     * Sent as is with every request, so it must be set before the first refresh.
     */
    public String parentCategoryId;
    /**
     * Observer of the latest request, kept so onDestroy can cancel it; each requestData call
     * replaces it.
     */
    private MyObserver<List<CourseCategoryBean>> myObserver;
    protected BaseQRViewInterface viewInterface;
    protected QuickRecyclerView quickRecyclerView;

    public CourseListProvider(BaseQRViewInterface viewInterface) {
        this.viewInterface = viewInterface;
    }

    public void setParentCategory(String parentId){
        parentCategoryId=parentId;
    }

    public CourseSubCategoryListAdapter getListAdapter() {
        return listAdapter;
    }

    /**
     * Returns null before binding, where getDataSize returns 0.
     */
    public List<CourseCategoryBean> getData(){
        if (listAdapter != null) {
            return listAdapter.getData();
        }
        return null;
    }

    public void setFirstPageIndex(int index) {
        firstPageIndex = index;
    }

    /**
     * Shows the given rows without a request; it reads the empty view without a null check, so the
     * view must be bound and have one.
     */
    public void setData(List<CourseCategoryBean> data) {
        if (listAdapter != null) {
            listAdapter.setNewInstance(data);
            if (data == null || data.size() == 0) {
                quickRecyclerView.getEmptyView().setStatus(1);
            } else {
                quickRecyclerView.getEmptyView().setStatus(0);
            }
        }
    }

    public int getDataSize() {
        if (listAdapter != null) {
            return listAdapter.getData().size();
        }
        return 0;
    }

    @Override
    public void bindQuickRecyclerView(QuickRecyclerView quickRecyclerView) {
        this.quickRecyclerView = quickRecyclerView;
        quickRecyclerView.setDataProvider(this);
        initAdapterView();
    }

    private void initAdapterView() {
        listAdapter = new CourseSubCategoryListAdapter(quickRecyclerView.getContext());
        quickRecyclerView.getRecyclerView().setAdapter(listAdapter);
        View headView = quickRecyclerView.getHeaderView();
        if (headView != null) {
            listAdapter.setHeaderView(headView);
            listAdapter.setHeaderWithEmptyEnable(quickRecyclerView.isHeaderAndEmpty());
        }
        View fooView = quickRecyclerView.getFooterView();
        if (fooView != null) {
            listAdapter.setFooterView(fooView);
        }
        listAdapter.setEmptyView(quickRecyclerView.getEmptyView());
        // Load more is switched off and no load-more listener is set, so only a refresh fetches
        // data, and the isEnableLoadMore checks in onRequestSuccess skip while this holds.
        listAdapter.getLoadMoreModule().setEnableLoadMore(false);
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                viewInterface.onItemClick(adapter, view, position);
            }
        });
    }

    /**
     * Call when the screen goes away so a pending response is not delivered.
     */
    public void onDestroy(){
        if (myObserver != null) {
            myObserver.cancleRequest();
        }
    }

    @Override
    public void onPullRefresh() {
        requestData(RequestType.REQUEST_TYPE_REFRESH);
    }

    @Override
    public void onLoadMore() {
        requestData(RequestType.REQUEST_TYPE_MORE);
    }

    protected void requestData(final RequestType requestType) {
        // A call made while a request is pending is dropped, not queued.
        if (loading) {
            return;
        }
        loading = true;
        String userId = CurrentUserRepository.getCurrentUserId(quickRecyclerView.getContext());
        // The category request sends no page number, but this value still sets pageNum in
        // onRequestSuccess.
        final int requestPageNum = requestType == RequestType.REQUEST_TYPE_REFRESH ? firstPageIndex : pageNum;
        myObserver = new MyObserver<List<CourseCategoryBean>>(quickRecyclerView.getContext()) {
            @Override
            public void onSuccess(List<CourseCategoryBean> result) {
                // The anonymous observer captures requestType and requestPageNum, so the success
                // path gets the values of the call that started it.
                if (quickRecyclerView == null) {
                    return;
                }
                onRequestSuccess(requestType, requestPageNum, result);
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                if (quickRecyclerView == null) {
                    return;
                }
                // Status 2 with the message is used only when the list is empty.
                if (listAdapter.getData().size() > 0) {
                    // 有数据的时候不能显示错误页面
                    viewInterface.showToast(errorMsg);
                } else if (quickRecyclerView.getEmptyView() != null) {
                    quickRecyclerView.getEmptyView().setStatus(2);
                    quickRecyclerView.getEmptyView().setErrorText(errorMsg);
                }
                // Clearing the flag and stopping the spinner lets the next pull start a new
                // request.
                loading = false;
                if (quickRecyclerView != null && quickRecyclerView.getSwipeRefreshLayout() != null) {
                    quickRecyclerView.getSwipeRefreshLayout().setRefreshing(false);
                }
            }
        };
        CourseRequestUtils.getCourseCategoryList(quickRecyclerView.getContext(), parentCategoryId, userId, myObserver);
    }

    /**
     * A refresh replaces the rows and a load more appends; a null result clears the rows on
     * refresh but keeps them on load more, and leaves pageNum unchanged.
     */
    protected void onRequestSuccess(final RequestType requestType, int requestPageNum, List<CourseCategoryBean> listBean) {
        if (listBean != null) {
            if (requestType == RequestType.REQUEST_TYPE_REFRESH) {
                listAdapter.setNewInstance(listBean);
            } else {
                listAdapter.addData(listBean);
            }
            // For example, a refresh with firstPageIndex 1 leaves pageNum at 2.
            pageNum = requestPageNum + 1;
            if (listAdapter.getLoadMoreModule().isEnableLoadMore()) {
                listAdapter.getLoadMoreModule().loadMoreComplete();
            }
            if (quickRecyclerView.getEmptyView() != null) {
                quickRecyclerView.getEmptyView().setStatus(0);
            }
        } else {
            if (requestType == RequestType.REQUEST_TYPE_REFRESH) {
                listAdapter.setNewInstance(null);
            }
        }
        // Checked after both branches, so an empty or null result ends in status 1, overriding the
        // 0 set above.
        if (quickRecyclerView.getEmptyView() != null && listAdapter.getData().size() == 0) {
            quickRecyclerView.getEmptyView().setStatus(1);
        }
        // Fewer than 10 items counts as the last page; for example, 7 results end load more if it
        // is enabled.
        if (listAdapter.getLoadMoreModule().isEnableLoadMore() && (listBean == null || listBean.size() < 10)) {
            listAdapter.getLoadMoreModule().loadMoreEnd(true);
        }
        // Reset on every success path, including a null result, so the next refresh can run.
        loading = false;
        if (quickRecyclerView != null && quickRecyclerView.getSwipeRefreshLayout() != null) {
            quickRecyclerView.getSwipeRefreshLayout().setRefreshing(false);
        }
    }

}
