/*
 * Fills a QuickRecyclerView with course search results for a key, loading them ten at a time
 * through CourseRequestUtils.searchCourseList for the current user. bindQuickRecyclerView must run
 * first: it keeps the view, registers this provider for pull refresh and builds the adapter, whose
 * load-more module calls onLoadMore when the list is scrolled to its end. Both paths go through
 * requestData, which allows one request at a time and sends the page to load; the observer passes
 * results to onRequestSuccess, which replaces or appends rows and moves pageNum on. The empty view
 * gets status 1 for no results, 0 once rows exist and 2 on failure.
 */
package com.tormevio.jufu.ui.course.dataprovider;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.tormevio.jufu.bean.CourseBean;
import com.tormevio.jufu.request.CourseRequestUtils;
import com.tormevio.jufu.ui.course.adapter.CourseListAdapter;
import com.tormevio.jufu.ui.repository.CurrentUserRepository;
import com.mb.hylibrary.components.quickrecyclerview.BaseQRViewInterface;
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;
import com.mb.hylibrary.components.quickrecyclerview.RequestType;
import com.mb.hylibrary.retrofit.MyObserver;

import java.util.List;

public class CourseSearchProvider implements QuickRecyclerView.DataProvider,OnLoadMoreListener {
    /**
     * Null until bindQuickRecyclerView runs; getData, getDataSize and setData check for that,
     * while requestData and both callbacks assume it is set.
     */
    public CourseListAdapter listAdapter;
    private int firstPageIndex;
    private int number;
    /**
     * Page sent by the next load more; set to the requested page plus one after each non-null
     * result, so a refresh from page 1 makes the next load more ask for page 2.
     */
    protected int pageNum;
    /**
     * Set in requestData and cleared only by onFailure or onRequestSuccess, so a scroll that hits
     * the end during a refresh starts no second request.
     */
    protected boolean loading;
    /**
     * Sent as the search term with every request; set it with setSearchInfo before the first
     * refresh.
     */
    public String searchKey;
    /**
     * Observer of the latest request, kept so onDestroy can cancel it; each requestData call
     * replaces it.
     */
    private MyObserver<List<CourseBean>> myObserver;
    protected BaseQRViewInterface viewInterface;
    protected QuickRecyclerView quickRecyclerView;

    public CourseSearchProvider(BaseQRViewInterface viewInterface) {
        this.viewInterface = viewInterface;
    }

    public void setSearchInfo(String categoryId, String key){
        searchKey = key;
    }

    public CourseListAdapter getListAdapter() {
        return listAdapter;
    }

    /**
     * Returns null before binding, where getDataSize returns 0.
     */
    public List<CourseBean> getData(){
        if (listAdapter != null) {
            return listAdapter.getData();
        }
        return null;
    }

    public void setFirstPageIndex(int index) {
        firstPageIndex = index;
    }

    /**
     * Shows the given rows without a request and reads the empty view without a null check, so the
     * view must be bound and have one.
     */
    public void setData(List<CourseBean> data) {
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
        listAdapter = new CourseListAdapter(quickRecyclerView.getContext());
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
        // The load-more module starts in its ended state, and the view's loadMoreEnd flag decides
        // whether the footer is hidden then.
        listAdapter.getLoadMoreModule().loadMoreEnd(quickRecyclerView.loadMoreEnd());
        // Scrolling to the end calls onLoadMore, which asks for page pageNum.
        listAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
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
        // A refresh restarts at firstPageIndex; a load more continues at pageNum.
        final int requestPageNum = requestType == RequestType.REQUEST_TYPE_REFRESH ? firstPageIndex : pageNum;
        myObserver = new MyObserver<List<CourseBean>>(quickRecyclerView.getContext()) {
            @Override
            public void onSuccess(List<CourseBean> result) {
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
                // A failed load-more lets the footer offer the page again.
                if (requestType == RequestType.REQUEST_TYPE_MORE) {
                    listAdapter.getLoadMoreModule().loadMoreFail();
                }
                // Clearing the flag and stopping the spinner lets the next refresh or load more
                // start.
                loading = false;
                if (quickRecyclerView != null && quickRecyclerView.getSwipeRefreshLayout() != null) {
                    quickRecyclerView.getSwipeRefreshLayout().setRefreshing(false);
                }
            }
        };
        // The page size of 10 sent here matches the end-of-list check in onRequestSuccess.
        CourseRequestUtils.searchCourseList(quickRecyclerView.getContext(), requestPageNum, 10, searchKey, userId, myObserver);
    }

    /**
     * A refresh replaces the rows and a load more appends; a null result clears the rows on
     * refresh but keeps them on load more, and leaves pageNum unchanged.
     */
    protected void onRequestSuccess(final RequestType requestType, int requestPageNum, List<CourseBean> listBean) {
        if (listBean != null) {
            if (requestType == RequestType.REQUEST_TYPE_REFRESH) {
                listAdapter.setNewInstance(listBean);
            } else {
                listAdapter.addData(listBean);
            }
            // For example, a load more for page 3 leaves pageNum at 4.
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
        // A full page of 10 means more may follow; 7 results, or null, mark the last page and stop
        // further load-more calls.
        if (listAdapter.getLoadMoreModule().isEnableLoadMore() && (listBean == null || listBean.size() < 10)) {
            listAdapter.getLoadMoreModule().loadMoreEnd(true);
        }
        // Reset on every success path, including a null result, so the next request can run.
        loading = false;
        if (quickRecyclerView != null && quickRecyclerView.getSwipeRefreshLayout() != null) {
            quickRecyclerView.getSwipeRefreshLayout().setRefreshing(false);
        }
    }

}
