/*
 * Loads art activities in pages of 10 through NewsRequestUtils.loadArtActivityList and feeds them
 * to an ArtActivityListAdapter inside a QuickRecyclerView. bindQuickRecyclerView must run first:
 * it stores the view, creates the adapter and hooks up load-more and item clicks. A refresh asks
 * for firstPageIndex and replaces the data, a load-more asks for pageNum and appends; each success
 * with a list sets pageNum to the page just loaded plus one. The loading flag allows one request
 * at a time and is cleared on both success and failure.
 */
package com.tormevio.jufu.ui.news.dataprovider;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.tormevio.jufu.bean.ActivityBean;
import com.tormevio.jufu.bean.ActivityResultBean;
import com.tormevio.jufu.request.NewsRequestUtils;
import com.tormevio.jufu.ui.news.adapter.ArtActivityListAdapter;
import com.mb.hylibrary.components.quickrecyclerview.BaseQRViewRefreshInterface;
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;
import com.mb.hylibrary.components.quickrecyclerview.RequestType;
import com.mb.hylibrary.retrofit.MyObserver;

import java.util.List;

/**
 * 艺术活动列表, paged by 10 like the other lists.
 */
public class ArtActivityListDataProvider implements QuickRecyclerView.DataProvider, OnLoadMoreListener {
    protected QuickRecyclerView quickRecyclerView;
    public ArtActivityListAdapter listAdapter;
    /**
     * Next page for load-more; it stays 0 until a request succeeds, and a failed request leaves it
     * unchanged so a retry asks for the same page.
     */
    protected int pageNum;
    /**
     * True while a request is in flight; requestData drops any refresh or load-more started
     * meanwhile instead of queuing it.
     */
    protected boolean loading;
    protected MyObserver<ActivityResultBean> myObserver;
    /**
     * 0 unless setFirstPageIndex is called before the first refresh.
     */
    private int firstPageIndex;
    protected BaseQRViewRefreshInterface viewInterface;

    public ArtActivityListDataProvider(BaseQRViewRefreshInterface viewInterface) {
        this.viewInterface = viewInterface;
    }

    public void setFirstPageIndex(int firstPageIndex) {
        this.firstPageIndex = firstPageIndex;
    }

    @Override
    public void bindQuickRecyclerView(QuickRecyclerView quickRecyclerView) {
        this.quickRecyclerView = quickRecyclerView;
        this.quickRecyclerView.setDataProvider(this);
        initAdapterView();
    }

    private void initAdapterView() {
        listAdapter = new ArtActivityListAdapter(quickRecyclerView.getContext());
        quickRecyclerView.getRecyclerView().setAdapter(listAdapter);
        if (viewInterface.isEnableLoadMore()) {
            // The listener is attached only when the screen allows load-more; without it the
            // adapter never asks for a second page.
            listAdapter.getLoadMoreModule().loadMoreEnd(quickRecyclerView.loadMoreEnd());
            listAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        }
        listAdapter.setEmptyView(quickRecyclerView.getEmptyView());
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps are passed on unchanged to the screen, which decides what to open.
                viewInterface.onItemClick(adapter, view, position);
            }
        });
    }

    @Override
    public void onPullRefresh() {
        requestData(RequestType.REQUEST_TYPE_REFRESH);
        viewInterface.onPullRefresh();
    }

    @Override
    public void onLoadMore() {
        requestData(RequestType.REQUEST_TYPE_MORE);
    }

    protected void requestData(final RequestType requestType) {
        if (loading) {
            return;
        }
        loading = true;
        // Example with firstPageIndex 1: a refresh asks for page 1 and on success sets pageNum to
        // 2; the next load-more asks for 2 and then sets 3. A refresh always restarts from
        // firstPageIndex whatever pageNum holds.
        final int requestPageNum = requestType == RequestType.REQUEST_TYPE_REFRESH ? firstPageIndex : pageNum;
        myObserver = new MyObserver<ActivityResultBean>(quickRecyclerView.getContext()) {
            @Override
            public void onSuccess(ActivityResultBean result) {
                if (quickRecyclerView == null) {
                    return;
                }
                // A null result is passed on as a null list, which onRequestSuccess treats as no
                // items.
                onRequestSuccess(requestType, requestPageNum, result == null ? null : result.itemList);
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                if (quickRecyclerView == null) {
                    return;
                }
                // 有数据的时候不能显示错误页面
                if (listAdapter.getData().size() > 0) {
                    viewInterface.showToast(errorMsg);
                } else if (quickRecyclerView.getEmptyView() != null) {
                    // The empty view gets status 2 and the server's message; this path is taken
                    // only when the list has no rows.
                    quickRecyclerView.getEmptyView().setStatus(2);
                    quickRecyclerView.getEmptyView().setErrorText(errorMsg);
                }
                // A failed load-more lets the footer offer the page again.
                if (requestType == RequestType.REQUEST_TYPE_MORE) {
                    listAdapter.getLoadMoreModule().loadMoreFail();
                }
                loading = false;
                if (quickRecyclerView.getSwipeRefreshLayout() != null) {
                    quickRecyclerView.getSwipeRefreshLayout().setRefreshing(false);
                }
            }
        };
        NewsRequestUtils.loadArtActivityList(quickRecyclerView.getContext(), requestPageNum, 10, myObserver);
    }

    protected void onRequestSuccess(final RequestType requestType, int requestPageNum, List<ActivityBean> listBean) {
        // A null list on refresh clears the adapter; on load-more it keeps the loaded rows and
        // leaves pageNum unchanged.
        if (listBean != null) {
            if (requestType == RequestType.REQUEST_TYPE_REFRESH) {
                listAdapter.setNewInstance(listBean);
            } else {
                listAdapter.addData(listBean);
            }
            // pageNum moves on whenever a list arrived, even an empty one.
            pageNum = requestPageNum + 1;
            if (listAdapter.getLoadMoreModule().isEnableLoadMore()) {
                listAdapter.getLoadMoreModule().loadMoreComplete();
            }
            if (quickRecyclerView.getEmptyView() != null) {
                quickRecyclerView.getEmptyView().setStatus(0);
            }
        } else if (requestType == RequestType.REQUEST_TYPE_REFRESH) {
            listAdapter.setNewInstance(null);
        }
        // Checked after the page is applied, so a refresh that returned no rows, or null, leaves
        // the empty view at status 1.
        if (quickRecyclerView.getEmptyView() != null && listAdapter.getData().size() == 0) {
            quickRecyclerView.getEmptyView().setStatus(1);
        }
        // 不足一页即为最后一页
        if (listAdapter.getLoadMoreModule().isEnableLoadMore() && (listBean == null || listBean.size() < 10)) {
            listAdapter.getLoadMoreModule().loadMoreEnd(true);
        }
        // Cleared only after the page is applied; the refresh spinner is stopped whether or not
        // rows came back.
        loading = false;
        if (quickRecyclerView.getSwipeRefreshLayout() != null) {
            quickRecyclerView.getSwipeRefreshLayout().setRefreshing(false);
        }
    }
}
