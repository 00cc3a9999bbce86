/*
 * Feeds paged news into a QuickStaggeredGridView. bindQuickRecyclerView must run first: it stores
 * the view, creates the adapter, and attaches the header, footer, load-more listener and item
 * clicks. Pull-to-refresh and load-more both go through requestData, which asks for pages of 10
 * items. A successful reply is merged by onRequestSuccess, which also moves pageNum forward. A
 * failure shows either a toast or the error state of the empty view. The loading flag, pageNum and
 * the latest myObserver are shared between these paths, and onDestroy cancels that observer.
 */
package com.tormevio.jufu.ui.home.dataprovider;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.tormevio.jufu.bean.NewsBean;
import com.tormevio.jufu.bean.NewsResultBean;
import com.tormevio.jufu.constant.Constans;
import com.tormevio.jufu.request.MainRequestUtils;
import com.tormevio.jufu.ui.home.adapter.HomeNewsListAdapter;
import com.tormevio.jufu.ui.repository.CurrentUserRepository;
import com.mb.hylibrary.components.quickrecyclerview.BaseQRViewRefreshInterface;
import com.mb.hylibrary.components.quickrecyclerview.QuickStaggeredGridView;
import com.mb.hylibrary.components.quickrecyclerview.RequestType;
import com.mb.hylibrary.retrofit.MyObserver;

import java.util.List;

public class HomeNewsProvider implements QuickStaggeredGridView.DataProvider, OnLoadMoreListener {
        protected BaseQRViewRefreshInterface viewInterface;
        protected QuickStaggeredGridView quickRecyclerView;
        /**
         * True while a request is in flight; both callbacks clear it, and requestData ignores new
         * triggers until then.
         */
        protected boolean loading;
        /**
         * Page the next load-more asks for, set to one past the last page that loaded
         * successfully.
         */
        protected int pageNum;
        public HomeNewsListAdapter listAdapter;
        private MyObserver<NewsResultBean> myObserver;
        private int number;
        /**
         * Page that a refresh asks for; stays 0 unless setFirstPageIndex is called.
         */
        private int firstPageIndex;

    public HomeNewsListAdapter getListAdapter() {
        return listAdapter;
    }

    public HomeNewsProvider(BaseQRViewRefreshInterface viewInterface){ this.viewInterface = viewInterface; }
        public List<NewsBean> getData(){
            if(listAdapter != null)
                return listAdapter.getData();
            return null;
        }

        public void setFirstPageIndex(int firstPageIndex) {
            this.firstPageIndex = firstPageIndex;
        }

        /**
         * Needs bindQuickRecyclerView to have run, since it reads the empty view; an empty view
         * status of 1 marks no data and 0 clears it.
         */
        public void setData(List<NewsBean> data){
            if(listAdapter != null){
                listAdapter.setNewInstance(data);
                if(data == null || data.size() == 0)
                    quickRecyclerView.getEmptyView().setStatus(1);
                else
                    quickRecyclerView.getEmptyView().setStatus(0);
            }
        }

        public int getDataSize(){
            return listAdapter != null ? listAdapter.getData().size() : 0;
        }

        @Override
        public void bindQuickRecyclerView(QuickStaggeredGridView quickRecyclerView) {
            this.quickRecyclerView = quickRecyclerView;
            quickRecyclerView.setDataProvider(this);
            initAdapterView();
        }

        private void initAdapterView(){
            listAdapter = new HomeNewsListAdapter(quickRecyclerView.getContext());
            quickRecyclerView.getRecyclerView().setAdapter(listAdapter);
            View headerView = quickRecyclerView.getHeaderView();
            if(headerView != null){
                listAdapter.setHeaderView(headerView);
                listAdapter.setHeaderWithEmptyEnable(quickRecyclerView.isHeaderAndEmpty());
            }
            View footerView = quickRecyclerView.getFooterView();
            if(footerView != null){
                listAdapter.setFooterView(footerView);
            }
            if(viewInterface.isEnableLoadMore()){
                // The starting load-more end state comes from the view's own setting.
                listAdapter.getLoadMoreModule().loadMoreEnd(quickRecyclerView.loadMoreEnd());
                listAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
            }
            listAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    viewInterface.onItemClick(adapter,view,position);
                }
            });
        }

        /**
         * Only the most recent request can be cancelled, because myObserver is replaced on every
         * requestData call.
         */
        public void onDestroy(){
            if(myObserver != null) {
                myObserver.cancleRequest();
            }
        }

        @Override
        public void onPullRefresh() {
            // If a load is already in flight, requestData drops this refresh, and the running
            // request's callback later stops the spinner.
            requestData(RequestType.REQUEST_TYPE_REFRESH);
            viewInterface.onPullRefresh();
        }

        public void addData(int position, NewsBean addObj){
            listAdapter.addData( position, addObj);
        }

        @Override
        public void onLoadMore() {
            requestData(RequestType.REQUEST_TYPE_MORE);
        }

        protected void requestData(final RequestType requestType){
            if(loading) return;
            loading = true;
            CurrentUserRepository.getCurrentUserId(quickRecyclerView.getContext());
            // The page is captured as a final value so the callbacks know which page they answer.
            // With firstPageIndex 1, a refresh asks for page 1, success sets pageNum to 2, and the
            // next load-more asks for page 2.
            final int requestPageNum = requestType == RequestType.REQUEST_TYPE_REFRESH ? firstPageIndex : pageNum;
            myObserver = new MyObserver<NewsResultBean>(quickRecyclerView.getContext()){
                @Override
                public void onSuccess(NewsResultBean data) {
                    // Stops the callback from touching the view if it has been cleared.
                    if(quickRecyclerView == null) return;
                    List<NewsBean> listBean =  data.itemList;
                    onRequestSuccess(requestType, requestPageNum, listBean);
                }

                @Override
                public void onFailure(int status, String errorMsg) {
                    if(quickRecyclerView == null) return;
                    // When items are already shown, the error only goes to a toast so the list
                    // stays visible; an empty list instead switches the empty view to error status
                    // 2 with the message.
                    if(listAdapter.getData().size() > 0 ){
                        viewInterface.showToast(errorMsg);
                    }else if(quickRecyclerView.getEmptyView() != null) {
                        quickRecyclerView.getEmptyView().setStatus(2);
                        quickRecyclerView.getEmptyView().setErrorText(errorMsg);
                    }
                    // A failed load-more lets the footer offer the page again.
                    if (requestType == RequestType.REQUEST_TYPE_MORE) listAdapter.getLoadMoreModule().loadMoreFail();
                    loading = false;
                    if(quickRecyclerView != null && quickRecyclerView.getSwipeRefreshLayout() != null)
                        quickRecyclerView.getSwipeRefreshLayout().setRefreshing(false);
                }
            };
            // The page size of 10 must match the size check in onRequestSuccess that detects the
            // last page.
            MainRequestUtils.loadHomeNewsList(quickRecyclerView.getContext(), requestPageNum, 10, Constans.NEWS_CATEGORY_ZHUANLAN, myObserver);
        }

        /**
         * A refresh replaces the list and a load-more appends to it. pageNum only advances when
         * the server returned a list.
         */
        protected void onRequestSuccess(final RequestType requestType, int requestPageNum, List<NewsBean> listBean){
            if (listBean != null){
                if(requestType == RequestType.REQUEST_TYPE_REFRESH)
                    listAdapter.setNewInstance(listBean);
                else
                    listAdapter.addData(listBean);
                pageNum = requestPageNum + 1;
                if(listAdapter.getLoadMoreModule().isEnableLoadMore())
                    listAdapter.getLoadMoreModule().loadMoreComplete();
                if(quickRecyclerView.getEmptyView() != null)
                    quickRecyclerView.getEmptyView().setStatus(0);
            }else if(requestType == RequestType.REQUEST_TYPE_REFRESH){
                // A refresh with no list clears what was shown before.
                listAdapter.setNewInstance(null);
            }
            // Runs after either branch, so an emptied list always ends in status 1.
            if(quickRecyclerView.getEmptyView() != null && listAdapter.getData().size() == 0)
                quickRecyclerView.getEmptyView().setStatus(1);
            // A page shorter than 10 items means the server has no more. For example, 7 items
            // first complete the load-more and then end it, so no further page is requested.
            if(listAdapter.getLoadMoreModule().isEnableLoadMore() && (listBean == null || listBean.size() < 10)){
                listAdapter.getLoadMoreModule().loadMoreEnd(true);
            }
            // Cleared only after the adapter and empty view are updated, so a new trigger cannot
            // start mid-update.
            loading = false;
            if(quickRecyclerView != null && quickRecyclerView.getSwipeRefreshLayout() != null)
                quickRecyclerView.getSwipeRefreshLayout().setRefreshing(false);
        }
    }
