/*
 * Runs a paged search over news items and shows the results in a staggered grid, keeping its
 * adapter, empty view, footer and refresh spinner in step. setSearchInfo supplies categoryId and
 * searchKey, which every request sends along with the page number and a page size of ten.
 * bindQuickRecyclerView creates and wires the adapter. Refresh and load-more both go through
 * requestData, whose reply goes to onRequestSuccess or the inline failure handler. The loading
 * flag, pageNum and the last observer are shared between these calls, and the grid must be bound
 * first.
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

public class OperationSearchDataProvider implements QuickStaggeredGridView.DataProvider, OnLoadMoreListener {

    /**
     * Null until bindQuickRecyclerView; getData, setData and getDataSize guard the null case, the
     * rest assume a bound adapter.
     */
    public OperationListAdapter listAdapter;
    protected BaseQRViewRefreshInterface viewInterface;
    protected QuickStaggeredGridView quickRecyclerView;
    /**
     * Guards requestData so a second refresh or load-more is ignored until the current reply,
     * success or failure, clears it.
     */
    protected boolean loading;
    /**
     * Next page for load-more; set to one past the last page that returned a non-null list, zero
     * before any such reply.
     */
    protected int pageNum;

    /**
     * Page each refresh starts at; zero unless setFirstPageIndex is called.
     */
    private int firstPageIndex;
    public String categoryId;
    public String searchKey;

    /**
     * Last request's observer, overwritten by each requestData and cancelled in onDestroy.
     */
    protected MyObserver<NewsResultBean> myObserver;

    public OperationSearchDataProvider(BaseQRViewRefreshInterface base_view_interface) {
        viewInterface = base_view_interface;
    }

    public void setFirstPageIndex(int pageIndex) {
        this.firstPageIndex = pageIndex;
    }

    public OperationListAdapter getListAdapter() {
        return listAdapter;
    }

    /**
     * Only stores the values; the next refresh or load-more sends them, and a refresh is needed to
     * replace rows from an earlier search.
     */
    public void setSearchInfo(String category_id,String search_key){
        this.categoryId = category_id;
        this.searchKey = search_key;
    }

    public List<NewsBean> getData() {
        return listAdapter == null ? null : listAdapter.getData();
    }

    /**
     * Empty view status becomes 1 for a null or empty list and 0 otherwise; the grid must be bound
     * since the empty view is not null-checked.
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
        // The provider registers with the grid before the adapter is created.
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
        // With load-more disabled no listener is set, and the isEnableLoadMore checks in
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
     * Cancels the pending search through the last observer, if one exists.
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
     * Inserts one item at pos; the adapter must already exist.
     */
    public void addData(int pos,NewsBean dataBean){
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
        // Example: firstPageIndex 0 makes a refresh search page 0; a non-null reply sets pageNum
        // to 1 for the next load-more.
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
                // Existing results stay and the message is toasted; with no results the empty view
                // gets status 2 and the message as error text.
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
                // Cleared so a retry or a new search can start.
                loading = false;

                if (null != quickRecyclerView && quickRecyclerView.getSwipeRefreshLayout() != null) {
                    quickRecyclerView.getSwipeRefreshLayout().setRefreshing(false);
                }
            }
        };
        // searchKey and categoryId come from setSearchInfo; the page size 10 matches the
        // end-of-list test in onRequestSuccess.
        NewsRequestUtils.searchNewsList(quickRecyclerView.getContext(), requestPageNum, 10, searchKey, categoryId,myObserver);
    }

    /**
     * On refresh the rows are replaced, on load-more appended; a null list clears rows only on
     * refresh and leaves pageNum unchanged either way.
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

            // Set to 0 for any non-null reply, then back to 1 below if no rows remain, as with an
            // empty first page.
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

        // A reply under 10 items or null calls loadMoreEnd(true); e.g. 3 results end paging, while
        // 10 leave it open.
        if (listAdapter.getLoadMoreModule().isEnableLoadMore()){
            if(null == listBean || listBean.size() < 10) {
                listAdapter.getLoadMoreModule().loadMoreEnd(true);
            }
        }

        loading = false;

        // Stops the refresh spinner whichever request type finished.
        if (null != quickRecyclerView && quickRecyclerView.getSwipeRefreshLayout() != null) {
            quickRecyclerView.getSwipeRefreshLayout().setRefreshing(false);
        }
    }
}
