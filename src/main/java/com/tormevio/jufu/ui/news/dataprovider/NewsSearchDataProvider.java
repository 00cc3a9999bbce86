/*
 * Drives the paged list of search results. It owns a NewsListAdapter on a QuickStaggeredGridView
 * and loads ten items a page for the keyword and category set through setSearchInfo.
 * bindQuickRecyclerView has to be called first, because it stores the view and builds the adapter
 * that the other methods rely on. Refresh and load-more share requestData, where the loading flag
 * allows one request at a time. The success or failure callback then updates the rows, the next
 * page number, the empty view and the refresh spinner.
 */
package com.tormevio.jufu.ui.news.dataprovider;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.tormevio.jufu.bean.NewsBean;
import com.tormevio.jufu.bean.NewsResultBean;
import com.tormevio.jufu.request.NewsRequestUtils;
import com.tormevio.jufu.ui.news.adapter.NewsListAdapter;
import com.mb.hylibrary.components.quickrecyclerview.BaseQRViewRefreshInterface;
import com.mb.hylibrary.components.quickrecyclerview.QuickStaggeredGridView;
import com.mb.hylibrary.components.quickrecyclerview.RequestType;
import com.mb.hylibrary.retrofit.MyObserver;

import java.util.List;

/**
 * 资讯搜索数据提供类
 */
public class NewsSearchDataProvider implements QuickStaggeredGridView.DataProvider, OnLoadMoreListener {
    protected BaseQRViewRefreshInterface viewInterface;
    protected QuickStaggeredGridView quickRecyclerView;

    public NewsListAdapter listAdapter;

    /**
     * Next page for load-more, one past the last page that returned a list.
     */
    protected int pageNum;
    /**
     * Stays 0 unless it is set before the first refresh.
     */
    private int firstPageIndex;//首页码 如 从1开始 或 0
    public String searchKey;//关键字
    public String categoryId;//分类ID
    /**
     * True from the start of a request until its callback finishes, so any call made in the
     * meantime is dropped.
     */
    protected boolean loading;//是否正在加载

    /**
     * Only the most recent request is kept, for onDestroy to cancel.
     */
    protected MyObserver<NewsResultBean> myObserver;

    public NewsSearchDataProvider(BaseQRViewRefreshInterface viewInterface) {
        this.viewInterface = viewInterface;
    }


    public void setFirstPageIndex(int firstPageIndex) {
        this.firstPageIndex = firstPageIndex;
    }

    public NewsListAdapter getListAdapter() {
        return listAdapter;
    }

    /**
     * Takes effect on the next request; the current rows stay until a refresh replaces them.
     */
    public void setSearchInfo(String categoryId, String searchKey) {
        this.categoryId = categoryId;
        this.searchKey = searchKey;
    }

    /**
     * 获取列表上数据
     *
     * @return List<NewsBean>
     */
    public List<NewsBean> getData() {
        // Null until bindQuickRecyclerView has built the adapter.
        if (listAdapter != null) {
            return listAdapter.getData();
        }
        return null;
    }

    /**
     * 设置列表数据
     */
    public void setData(List<NewsBean> data) {
        if (listAdapter != null) {
            listAdapter.setNewInstance(data);
            // Uses the same status values as the request callbacks: 1 when there are no rows and 0
            // when rows are shown.
            if (data == null || data.size() == 0) {
                quickRecyclerView.getEmptyView().setStatus(1);
            } else {
                quickRecyclerView.getEmptyView().setStatus(0);
            }
        }
    }

    /**
     * 获取列表大小
     */
    public int getDataSize() {
        if (listAdapter != null) {
            return listAdapter.getData().size();
        }
        return 0;
    }

    @Override
    public void bindQuickRecyclerView(QuickStaggeredGridView quickRecyclerView) {
        // The view gets this provider first, and the adapter is built after it from the view's
        // context, header, footer and empty view.
        this.quickRecyclerView = quickRecyclerView;
        this.quickRecyclerView.setDataProvider(this);

        initAdapterView();
    }

    private void initAdapterView() {
        listAdapter = new NewsListAdapter(quickRecyclerView.getContext());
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
        // If the view interface does not enable load-more, the adapter gets no load-more listener.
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
    }

    public void addData(int position, NewsBean dataBean) {
        listAdapter.addData(position, dataBean);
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
        // Example: with firstPageIndex 0, a refresh asks for page 0 and success makes pageNum 1,
        // so later load-mores ask for 1 and then 2. The page size of 10 pairs with the short-page
        // test in onRequestSuccess.
        final int requestPageNum = requestType == RequestType.REQUEST_TYPE_REFRESH
                ? firstPageIndex : pageNum;
        myObserver = new MyObserver<NewsResultBean>(quickRecyclerView.getContext()) {
            @Override
            public void onSuccess(NewsResultBean result) {
                if (quickRecyclerView == null) {
                    return;
                }
                List<NewsBean> itemList = result.itemList;
                onRequestSuccess(requestType, requestPageNum, itemList);
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                if (quickRecyclerView == null) {
                    return;
                }
                // An error on a list that has rows becomes a toast. On an empty list it goes to
                // the empty view as status 2 with the message text.
                if (listAdapter.getData().size() > 0) {
                    viewInterface.showToast(errorMsg);
                } else if (quickRecyclerView.getEmptyView() != null) {
                    quickRecyclerView.getEmptyView().setStatus(2);
                    quickRecyclerView.getEmptyView().setErrorText(errorMsg);
                }
                // A failed load-more lets the footer offer the page again.
                if (requestType == RequestType.REQUEST_TYPE_MORE) {
                    listAdapter.getLoadMoreModule().loadMoreFail();
                }
                loading = false;
                if (quickRecyclerView != null && quickRecyclerView.getSwipeRefreshLayout() != null) {
                    quickRecyclerView.getSwipeRefreshLayout().setRefreshing(false);
                }
            }
        };
        // searchKey and categoryId are sent as setSearchInfo left them, which is null if it was
        // never called.
        NewsRequestUtils.searchNewsList(quickRecyclerView.getContext(), requestPageNum, 10, searchKey, categoryId, myObserver);

    }

    protected void onRequestSuccess(final RequestType requestType, int requestPageNum, List<NewsBean> listBean) {
        // A null list clears the rows on refresh, but on load-more it changes nothing, not even
        // pageNum.
        if (listBean != null) {
            if (requestType == RequestType.REQUEST_TYPE_REFRESH) {
                listAdapter.setNewInstance(listBean);
            } else {
                listAdapter.addData(listBean);
            }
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

        // Evaluated after the branches, so any outcome that leaves no rows ends as status 1. This
        // includes an empty non-null refresh that briefly set status 0.
        if (quickRecyclerView.getEmptyView() != null && listAdapter.getData().size() == 0) {
            quickRecyclerView.getEmptyView().setStatus(1);
        }

        if (listAdapter.getLoadMoreModule().isEnableLoadMore()) {
            // Fewer than 10 items, or a null list, ends load-more. Example: 4 items end it now; a
            // full 10 allows another request, and a short or empty reply to that one ends it.
            if (listBean == null || listBean.size() < 10) {
                listAdapter.getLoadMoreModule().loadMoreEnd(true);
            }
        }

        // Clears the flag and stops the spinner so the next refresh or load-more can run.
        loading = false;
        if (quickRecyclerView != null && quickRecyclerView.getSwipeRefreshLayout() != null) {
            quickRecyclerView.getSwipeRefreshLayout().setRefreshing(false);
        }
    }
}
