/*
 * Loads a paged news list into a staggered grid and keeps the grid's adapter, empty view, footer
 * and refresh spinner in step with each reply. bindQuickRecyclerView builds and wires the adapter.
 * Pull-to-refresh and load-more both go through requestData, which asks NewsRequestUtils for ten
 * items of categoryId and hands the reply to onRequestSuccess or the inline failure handler. The
 * fields loading, pageNum and myObserver carry state between those calls: one request at a time,
 * and a page cursor that moves after each non-null result. bindQuickRecyclerView must run before
 * any data or request method, since they use listAdapter and quickRecyclerView.
 */
package com.tormevio.jufu.ui.news.dataprovider;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.tormevio.jufu.bean.NewsBean;
import com.tormevio.jufu.bean.NewsResultBean;
import com.tormevio.jufu.request.NewsRequestUtils;
import com.tormevio.jufu.ui.news.adapter.OperationListAdapter;
import com.mb.hylibrary.components.quickrecyclerview.BaseQRViewRefreshInterface;
import com.mb.hylibrary.components.quickrecyclerview.QuickStaggeredGridView;
import com.mb.hylibrary.components.quickrecyclerview.RequestType;
import com.mb.hylibrary.retrofit.MyObserver;

import java.util.List;

public class OperationListDataProvider implements QuickStaggeredGridView.DataProvider, OnLoadMoreListener {

    /**
     * Stays null until bindQuickRecyclerView runs; getData, setData and getDataSize allow for
     * that, while addData and the request paths assume it is set.
     */
    public OperationListAdapter listAdapter;
    protected BaseQRViewRefreshInterface viewInterface;
    protected QuickStaggeredGridView quickRecyclerView;
    /**
     * True while a request is in flight; requestData returns early while it is set, and both the
     * success and failure paths clear it.
     */
    protected boolean loading;
    /**
     * Page a load-more asks for: one past the page of the last non-null result, and zero until
     * such a result arrives.
     */
    protected int pageNum;

    /**
     * Page a refresh always starts from; zero unless setFirstPageIndex is called.
     */
    private int firstPageIndex;
    public String categoryId;

    /**
     * Observer of the latest request, kept so onDestroy can cancel it; each requestData call
     * replaces it.
     */
    protected MyObserver<NewsResultBean> myObserver;

    public OperationListDataProvider(BaseQRViewRefreshInterface base_view_interface) {
        viewInterface = base_view_interface;
    }

    public void setFirstPageIndex(int pageIndex) {
        this.firstPageIndex = pageIndex;
    }

    public OperationListAdapter getListAdapter() {
        return listAdapter;
    }

    public void setNewsCategoryId(String category_id){
        this.categoryId = category_id;
    }

    public List<NewsBean> getData() {
        return listAdapter == null ? null : listAdapter.getData();
    }

    /**
     * Replaces the rows outright and sets the empty view status from the new size: 1 for null or
     * empty, 0 otherwise; the empty view is read without a null check, so the grid must be bound.
     */
    public void setData(List<NewsBean> data) {
        if (null == listAdapter) {
            return;
        }
        listAdapter.setNewInstance(data);
        if (data == null || data.size() == 0) {
            quickRecyclerView.getEmptyView().setStatus(1);
        } else {
            quickRecyclerView.getEmptyView().setStatus(0);
        }
    }

    public int getDataSize() {
        return listAdapter == null ? 0 : listAdapter.getData().size();
    }

    @Override
    public void bindQuickRecyclerView(QuickStaggeredGridView quickRecyclerView) {
        this.quickRecyclerView = quickRecyclerView;
        // Registers this provider with the grid before the adapter exists, then builds the adapter
        // against the same grid.
        quickRecyclerView.setDataProvider(this);
        initAdapterView();
    }

    private void initAdapterView() {
        listAdapter = new OperationListAdapter(quickRecyclerView.getContext());
        quickRecyclerView.getRecyclerView().setAdapter(listAdapter);
        View headerView = quickRecyclerView.getHeaderView();
        if (null != headerView) {
            listAdapter.setHeaderView(headerView);
            listAdapter.setHeaderWithEmptyEnable(quickRecyclerView.isHeaderAndEmpty());
        }
        View footerView = quickRecyclerView.getFooterView();
        if (null != footerView) {
            listAdapter.setFooterView(footerView);
        }
        // Without this flag no load-more listener is set, and the isEnableLoadMore checks in
        // onRequestSuccess decide whether footer updates run.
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

    /**
     * Cancels the pending request through the last observer; has no effect if no request was ever
     * made.
     */
    public void onDestroy(){
        if (null != myObserver){
            myObserver.cancleRequest();
        }
    }

    @Override
    public void onPullRefresh() {
        requestData(RequestType.REQUEST_TYPE_REFRESH);
    }

    public void addData(int pos,NewsBean dataBean){
        listAdapter.addData(pos,dataBean);
    }

    @Override
    public void onLoadMore() {
        requestData(RequestType.REQUEST_TYPE_MORE);
    }

    /**
     * Example: with firstPageIndex 1, a refresh requests page 1 and on success sets pageNum to 2,
     * so the next load-more requests page 2.
     */
    protected void requestData(final RequestType requestType) {
        if (loading) {
            return;
        }
        loading = true;
        // Captured as final so the callbacks advance pageNum from the page actually requested.
        final int requestPageNum = requestType == RequestType.REQUEST_TYPE_REFRESH ? firstPageIndex : pageNum;
        myObserver = new MyObserver<NewsResultBean>(quickRecyclerView.getContext()) {
            @Override
            public void onSuccess(NewsResultBean data) {
                if (null == quickRecyclerView) {
                    return;
                }
                List<NewsBean> listBean = data.itemList;
                onRequestSuccess(requestType, requestPageNum, listBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (null == quickRecyclerView) {
                    return;
                }
                // Rows already shown stay visible and the message is toasted; with no rows, the
                // empty view gets status 2 and the message as its error text.
                if (listAdapter.getData().size() > 0) {
                    viewInterface.showToast(msg);
                } else {
                    if (null != quickRecyclerView.getEmptyView()) {
                        quickRecyclerView.getEmptyView().setStatus(2);
                        quickRecyclerView.getEmptyView().setErrorText(msg);
                    }
                }

                // A failed load-more lets the footer offer the page again.
                if (requestType == RequestType.REQUEST_TYPE_MORE) {
                    listAdapter.getLoadMoreModule().loadMoreFail();
                }
                // Clearing the flag lets the next refresh or load-more through.
                loading = false;

                if (null != quickRecyclerView && quickRecyclerView.getSwipeRefreshLayout() != null) {
                    quickRecyclerView.getSwipeRefreshLayout().setRefreshing(false);
                }
            }
        };
        // 10 is the page size, and onRequestSuccess uses the same 10 to decide that the list has
        // ended.
        NewsRequestUtils.loadNewsList(quickRecyclerView.getContext(), requestPageNum, 10,categoryId,myObserver);
    }

    /**
     * A refresh replaces the rows and a load-more appends them; a null list on refresh clears the
     * adapter, while a null list on load-more leaves the rows and pageNum as they were.
     */
    protected void onRequestSuccess(final RequestType requestType, int requestPageNum, List<NewsBean> listBean) {
        if (null != listBean) {
            if (requestType == RequestType.REQUEST_TYPE_REFRESH) {
                listAdapter.setNewInstance(listBean);
            } else {
                listAdapter.addData(listBean);
            }
            pageNum = requestPageNum + 1;

            if (listAdapter.getLoadMoreModule().isEnableLoadMore()){
                listAdapter.getLoadMoreModule().loadMoreComplete();
            }

            // Reset to 0 here; the check below sets it back to 1 if the adapter still has no rows,
            // as after an empty refresh.
            if (null != quickRecyclerView.getEmptyView()) {
                quickRecyclerView.getEmptyView().setStatus(0);
            }
        } else {
            if (requestType == RequestType.REQUEST_TYPE_REFRESH) {
                listAdapter.setNewInstance(null);
            }
        }

        // 如果未添加数据，需要显示空布局
        if (null != quickRecyclerView.getEmptyView()) {
            if (listAdapter.getData().size() == 0) {
                quickRecyclerView.getEmptyView().setStatus(1);
            }
        }

        // A short page ends paging: a reply of 7 items, or null, calls loadMoreEnd(true), while
        // exactly 10 leaves load-more open for the next page.
        if (listAdapter.getLoadMoreModule().isEnableLoadMore()){
            if(null == listBean || listBean.size() < 10) {
                listAdapter.getLoadMoreModule().loadMoreEnd(true);
            }
        }

        loading = false;

        // Stops the pull-to-refresh spinner for both refresh and load-more replies.
        if (null != quickRecyclerView && quickRecyclerView.getSwipeRefreshLayout() != null) {
            quickRecyclerView.getSwipeRefreshLayout().setRefreshing(false);
        }
    }
}
