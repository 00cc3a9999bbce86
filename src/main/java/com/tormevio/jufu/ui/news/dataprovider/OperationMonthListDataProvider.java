/*
 * Loads a paged list of operation items into a QuickRecyclerView and keeps its adapter, empty
 * view, load-more footer and refresh spinner in step with each reply. bindQuickRecyclerView
 * creates the adapter and always wires load-more to this provider. Refresh and load-more both go
 * through requestData, which calls NewsRequestUtils.loadOperationMonthList for ten items of
 * categoryId and passes the outcome to onRequestSuccess or the inline failure handler. The loading
 * flag, the pageNum cursor and the last observer are shared across these calls, and the grid must
 * be bound before any data or request method runs.
 */
package com.tormevio.jufu.ui.news.dataprovider;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.tormevio.jufu.bean.OperationItemBean;
import com.tormevio.jufu.bean.OperationItemResultBean;
import com.tormevio.jufu.request.NewsRequestUtils;
import com.tormevio.jufu.ui.news.adapter.OperationMonthListAdapter;
import com.mb.hylibrary.components.quickrecyclerview.BaseQRViewInterface;
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;
import com.mb.hylibrary.components.quickrecyclerview.RequestType;
import com.mb.hylibrary.retrofit.MyObserver;

import java.util.List;

public class OperationMonthListDataProvider implements QuickRecyclerView.DataProvider, OnLoadMoreListener {

    /**
     * Null until bindQuickRecyclerView; only getData, setData and getDataSize allow for the null
     * case.
     */
    public OperationMonthListAdapter listAdapter;
    protected BaseQRViewInterface viewInterface;
    protected QuickRecyclerView quickRecyclerView;
    /**
     * Set by requestData and cleared by both reply paths, so overlapping refresh and load-more
     * calls are dropped rather than queued.
     */
    protected boolean loading;
    /**
     * Page the next load-more requests; becomes requestPageNum + 1 after each non-null result and
     * is zero before the first one.
     */
    protected int pageNum;

    /**
     * Page every refresh requests; zero unless setFirstPageIndex is called.
     */
    private int firstPageIndex;
    public String categoryId;

    /**
     * Latest request's observer, replaced on each requestData and cancelled by onDestroy.
     */
    protected MyObserver<OperationItemResultBean> myObserver;

    public OperationMonthListDataProvider(BaseQRViewInterface base_view_interface) {
        viewInterface = base_view_interface;
    }

    public void setFirstPageIndex(int pageIndex) {
        this.firstPageIndex = pageIndex;
    }

    public OperationMonthListAdapter getListAdapter() {
        return listAdapter;
    }

    public void setCategoryId(String category_id){
        this.categoryId = category_id;
    }

    public List<OperationItemBean> getData() {
        return listAdapter == null ? null : listAdapter.getData();
    }

    /**
     * Status 1 is set for a null or empty list and 0 otherwise; needs a bound grid because the
     * empty view is used without a null check.
     */
    public void setData(List<OperationItemBean> data) {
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
    public void bindQuickRecyclerView(QuickRecyclerView quickRecyclerView) {
        this.quickRecyclerView = quickRecyclerView;
        // Hooks the provider into the grid first, then builds the adapter against it.
        quickRecyclerView.setDataProvider(this);
        initAdapterView();
    }

    private void initAdapterView() {
        listAdapter = new OperationMonthListAdapter(quickRecyclerView.getContext());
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
        // Unlike the news providers, load-more is wired unconditionally; its starting end state
        // comes from the grid's loadMoreEnd().
        listAdapter.getLoadMoreModule().loadMoreEnd(quickRecyclerView.loadMoreEnd());
        listAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        listAdapter.setEmptyView(quickRecyclerView.getEmptyView());
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                viewInterface.onItemClick(adapter, view, position);
            }
        });
    }

    /**
     * Cancels the in-flight request, if one was ever started, via cancleRequest.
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

    /**
     * Inserts a single item at pos into a bound adapter.
     */
    public void addData(int pos,OperationItemBean dataBean){
        listAdapter.addData(pos,dataBean);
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
        // Example: firstPageIndex 1 makes a refresh request page 1; a non-null reply sets pageNum
        // to 2, which the next load-more sends.
        final int requestPageNum = requestType == RequestType.REQUEST_TYPE_REFRESH ? firstPageIndex : pageNum;
        myObserver = new MyObserver<OperationItemResultBean>(quickRecyclerView.getContext()) {
            @Override
            public void onSuccess(OperationItemResultBean data) {
                if (null == quickRecyclerView) {
                    return;
                }
                List<OperationItemBean> listBean = data.itemList;
                onRequestSuccess(requestType, requestPageNum, listBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (null == quickRecyclerView) {
                    return;
                }
                // When rows exist the failure only shows a toast; with no rows the empty view
                // takes status 2 and the message as its error text.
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
                // Released here so a retry from the footer or a new refresh can start.
                loading = false;

                if (null != quickRecyclerView && quickRecyclerView.getSwipeRefreshLayout() != null) {
                    quickRecyclerView.getSwipeRefreshLayout().setRefreshing(false);
                }
            }
        };
        // The 10 sent as page size matches the short-page test in onRequestSuccess.
        NewsRequestUtils.loadOperationMonthList(quickRecyclerView.getContext(), requestPageNum, 10,categoryId,myObserver);
    }

    /**
     * Refresh results replace the rows and load-more results are appended; a null list clears the
     * rows only on refresh and never advances pageNum.
     */
    protected void onRequestSuccess(final RequestType requestType, int requestPageNum, List<OperationItemBean> listBean) {
        if (null != listBean) {
            if (requestType == RequestType.REQUEST_TYPE_REFRESH) {
                listAdapter.setNewInstance(listBean);
            } else {
                listAdapter.addData(listBean);
            }
            // Derived from the requested page, not the current pageNum, so a refresh restarts the
            // cursor at firstPageIndex + 1.
            pageNum = requestPageNum + 1;

            if (listAdapter.getLoadMoreModule().isEnableLoadMore()){
                listAdapter.getLoadMoreModule().loadMoreComplete();
            }

            // Cleared to 0 for any non-null result; the following block sets 1 again when the
            // adapter is still empty.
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

        // Example: 10 items keep load-more open; 4 items or a null list call loadMoreEnd(true), so
        // the footer stops asking for more.
        if (listAdapter.getLoadMoreModule().isEnableLoadMore()){
            if(null == listBean || listBean.size() < 10) {
                listAdapter.getLoadMoreModule().loadMoreEnd(true);
            }
        }

        loading = false;

        // Hides the refresh spinner once the reply is applied.
        if (null != quickRecyclerView && quickRecyclerView.getSwipeRefreshLayout() != null) {
            quickRecyclerView.getSwipeRefreshLayout().setRefreshing(false);
        }
    }
}
