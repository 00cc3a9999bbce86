/*
 * Fetches pages of courses for one category, ten at a time, through SpecialRequestUtils and shows
 * them in a QuickRecyclerView. Pull-to-refresh is on, and load-more is added when the view
 * interface enables it. bindQuickRecyclerView builds the adapter without loading anything;
 * onPullRefresh and onLoadMore both go through requestData, which the loading flag limits to one
 * request at a time. A MyObserver passes the result's itemList to onRequestSuccess, which replaces
 * or appends rows, advances pageNum and ends load-more on a short page. Failures show a toast or
 * the empty view's error state, and onDestroy cancels the latest request.
 */
package com.tormevio.jufu.ui.special.dataprovide;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.tormevio.jufu.bean.SpecialCourseBean;
import com.tormevio.jufu.bean.SpecialCourseResultBean;
import com.tormevio.jufu.request.SpecialRequestUtils;
import com.tormevio.jufu.ui.special.adapter.SpecialCourseListAdapter;
import com.mb.hylibrary.components.quickrecyclerview.BaseQRViewRefreshInterface;
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;
import com.mb.hylibrary.components.quickrecyclerview.RequestType;
import com.mb.hylibrary.retrofit.MyObserver;

import java.util.List;

/**
 * 课程列表
 */
public class SpecialCourseListDataProvider implements QuickRecyclerView.DataProvider, OnLoadMoreListener {
    protected QuickRecyclerView quickRecyclerView;
    public SpecialCourseListAdapter listAdapter;
    public String categoryId;
    /**
     * Page for the next load-more; after a non-null result it becomes the requested page plus one.
     */
    protected int pageNum;
    /**
     * True while a request is pending; requestData ignores calls until the success or failure path
     * sets it back to false.
     */
    protected boolean loading;
    protected MyObserver<SpecialCourseResultBean> myObserver;
    /**
    * 第一页页码
    * */
    private int firstPageIndex;
    /**
     * Besides item taps and toasts, this interface decides whether load-more is wired up and is
     * told of each pull-refresh.
     */
    protected BaseQRViewRefreshInterface viewInterface;

    /**
     * 构造方法
     */
    public SpecialCourseListDataProvider(BaseQRViewRefreshInterface viewInterface) {
        this.viewInterface = viewInterface;
    }

    /**
     * Page requested by a refresh; it is 0 unless changed here.
     */
    public void setFirstPageIndex(int firstPageIndex){
        this.firstPageIndex = firstPageIndex;
    }

    /**
     * 获取适配器
     */
    public SpecialCourseListAdapter getListAdapter() {
        return listAdapter;
    }

    public void setCategoryId(String selCategoryId) {
        categoryId = selCategoryId;
    }

    public List<SpecialCourseBean> getData() {
        if (listAdapter != null) {
            return listAdapter.getData();
        }

        return null;
    }

    public void setData(List<SpecialCourseBean> data) {
        if (listAdapter != null) {
            listAdapter.setNewInstance(data);
            // 状态：0 有数据，1 无数据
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
        this.quickRecyclerView.setDataProvider(this);
        initAdapterView();
    }

    /**
     * 初始化View
     */
    private void initAdapterView() {
        listAdapter = new SpecialCourseListAdapter(quickRecyclerView.getContext());
        quickRecyclerView.getRecyclerView().setAdapter(listAdapter);
        View headerView = quickRecyclerView.getHeaderView();
        if (headerView != null) {
            listAdapter.setHeaderView(headerView);
            listAdapter.setHeaderWithEmptyEnable(quickRecyclerView.isHeaderAndEmpty());
        }
        View footerView = quickRecyclerView.getFooterView();
        if (footerView != null) {
            listAdapter.setFooterView(footerView);
        }

        // Only when the view interface enables load-more does the adapter get the
        // QuickRecyclerView's loadMoreEnd setting and this provider as its listener.
        if (viewInterface.isEnableLoadMore()) {
            listAdapter.getLoadMoreModule().loadMoreEnd(quickRecyclerView.loadMoreEnd());
            listAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        }

        listAdapter.setEmptyView(quickRecyclerView.getEmptyView());
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                viewInterface.onItemClick(adapter, view, position);
            }
        });
    }

    public void onDestroy() {
        if (myObserver != null) {
            myObserver.cancleRequest();
        }
    }

    @Override
    public void onPullRefresh() {
        requestData(RequestType.REQUEST_TYPE_REFRESH);
        // The view interface is notified even when requestData returned early because a request
        // was already pending.
        viewInterface.onPullRefresh();
    }

    /**
     * Inserts one row directly without touching pageNum, the load-more state or the empty view.
     */
    public void addData(int position, SpecialCourseBean dataBean) {
        listAdapter.addData(position, dataBean);
    }

    @Override
    public void onLoadMore() {
        requestData(RequestType.REQUEST_TYPE_MORE);
    }

    /**
     * 加载数据
     *
     * @param requestType 刷新或加载更多
     */
    protected void requestData(final RequestType requestType) {
        if (loading) {
            return;
        }
        loading = true;
        // Refresh starts from firstPageIndex, load-more from pageNum. With firstPageIndex 1, a
        // refresh asks for page 1 and success sets pageNum to 2, so the next load-more asks for
        // page 2.
        int requestPageNum = requestType == RequestType.REQUEST_TYPE_REFRESH ? firstPageIndex : pageNum;
        myObserver = new MyObserver<SpecialCourseResultBean>(quickRecyclerView.getContext()) {
            @Override
            public void onSuccess(SpecialCourseResultBean result) {
                if (quickRecyclerView == null) {
                    return;
                }
                // A null itemList is handled in onRequestSuccess as a missing page.
                List<SpecialCourseBean> itemList = result.itemList;
                onRequestSuccess(requestType, requestPageNum, itemList);
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                if (quickRecyclerView == null) {
                    return;
                }
                // Shown rows stay and a toast reports the error; with no rows the empty view
                // switches to status 2 with the message.
                if (listAdapter.getData().size() > 0) {
                    viewInterface.showToast(errorMsg);
                } else {
                    if (quickRecyclerView.getEmptyView() != null) {
                        // 2：加载失败
                        quickRecyclerView.getEmptyView().setStatus(2);
                        quickRecyclerView.getEmptyView().setErrorText(errorMsg);
                    }
                }
                // A failed load-more lets the footer offer the page again.
                if (requestType == RequestType.REQUEST_TYPE_MORE) {
                    listAdapter.getLoadMoreModule().loadMoreFail();
                }
                // Reset on failure too, or no further refresh or load-more could start.
                loading = false;
                if (quickRecyclerView != null && quickRecyclerView.getSwipeRefreshLayout() != null) {
                    quickRecyclerView.getSwipeRefreshLayout().setRefreshing(false);
                }
            }
        };
        // Asks for requestPageNum with a page size of 10, the same size onRequestSuccess uses to
        // detect the last page.
        SpecialRequestUtils.loadSpecialCourseList(quickRecyclerView.getContext(), requestPageNum, 10,categoryId, myObserver);

    }

    /**
     * 数据加载完成
     */
    protected void onRequestSuccess(final RequestType requestType, int requestPageNum, List<SpecialCourseBean> listBean) {
        if (listBean != null) {
            // Refresh replaces every row; load-more appends the page.
            if (requestType == RequestType.REQUEST_TYPE_REFRESH) {
                listAdapter.setNewInstance(listBean);
            } else {
                listAdapter.addData(listBean);
            }

            pageNum = requestPageNum + 1;
            // The load-more in-progress state is closed only when load-more is enabled, so further
            // pages can be requested.
            if (listAdapter.getLoadMoreModule().isEnableLoadMore()) {
                listAdapter.getLoadMoreModule().loadMoreComplete();
            }
            if (quickRecyclerView.getEmptyView() != null) {
                quickRecyclerView.getEmptyView().setStatus(0);
            }
        } else {
            // A null page empties the list on refresh but keeps the rows and pageNum on load-more.
            if (requestType == RequestType.REQUEST_TYPE_REFRESH) {
                listAdapter.setNewInstance(null);
            }
        }

        // Runs after both branches, so an empty non-null page that leaves no rows overrides the
        // status 0 set above.
        if (quickRecyclerView.getEmptyView() != null && listAdapter.getData().size() == 0) {
            quickRecyclerView.getEmptyView().setStatus(1);
        }

        // A page under 10 items ends load-more. For example, 7 items end it, while exactly 10 keep
        // it open, so a following request returning 0 items ends it instead.
        if (listAdapter.getLoadMoreModule().isEnableLoadMore() && (listBean == null || listBean.size() < 10)) {
            listAdapter.getLoadMoreModule().loadMoreEnd(true);
        }
        loading = false;
        if (quickRecyclerView != null && quickRecyclerView.getSwipeRefreshLayout() != null) {
            quickRecyclerView.getSwipeRefreshLayout().setRefreshing(false);
        }
    }
}
