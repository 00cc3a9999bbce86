/*
 * Supplies a paged list of library entries to a QuickRecyclerView. Binding builds a
 * LibraryList1Adapter wired to the view's header, footer and empty view. Pull-to-refresh and
 * load-more both go through requestData, which fetches entries for parentCategoryId and the
 * current user with LibraryRequestUtils.loadLibraryList. The result is applied in
 * onRequestSuccess, or in the observer's onFailure; each clears the loading flag and stops the
 * refresh spinner. The loading flag keeps requests one at a time, and myObserver holds the current
 * one so onDestroy can cancel it. bindQuickRecyclerView must run before anything that touches the
 * adapter or the view.
 */
package com.tormevio.jufu.ui.library.dataprovider;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.tormevio.jufu.bean.LibraryBean;
import com.tormevio.jufu.request.LibraryRequestUtils;
import com.tormevio.jufu.ui.library.adapter.LibraryList1Adapter;
import com.tormevio.jufu.ui.repository.CurrentUserRepository;
import com.mb.hylibrary.components.quickrecyclerview.BaseQRViewInterface;
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;
import com.mb.hylibrary.components.quickrecyclerview.RequestType;
import com.mb.hylibrary.retrofit.MyObserver;

import java.util.List;

/**
 * 图书管理列表
 */

public class LibraryListData1Provider implements QuickRecyclerView.DataProvider, OnLoadMoreListener {
    /**
     * Created in initAdapterView, so it is null until bindQuickRecyclerView has run; that is why
     * the getters check it.
     */
    public LibraryList1Adapter listAdapter;
    protected QuickRecyclerView quickRecyclerView;
    protected BaseQRViewInterface viewInterface;
    /**
     * Set at the start of requestData and cleared only in onRequestSuccess or onFailure; while it
     * is set, further refresh or load-more calls are ignored.
     */
    protected boolean loading;
    /**
     * Replaced on every request, so it refers to the most recent one, which is the one onDestroy
     * cancels.
     */
    protected MyObserver<List<LibraryBean>> myObserver;
    public String parentCategoryId;  //父类的分类id


    public LibraryListData1Provider(BaseQRViewInterface viewInterface) {
        this.viewInterface = viewInterface;
    }

    public LibraryList1Adapter getListAdapter() {
        return listAdapter;
    }

    /**
     * Only stores the id; the list does not change until the next refresh or load-more sends it.
     */
    public void setParentFolderId(String parentId) {
        this.parentCategoryId = parentId;
    }

    /**
     * Returns the adapter's own list, or null before binding.
     */
    public List<LibraryBean> getData() {
        if (listAdapter != null) {
            return listAdapter.getData();
        }
        return null;
    }

    // 空视图状态: 0 有数据, 1 无数据, 2 出错
    public void setData(List<LibraryBean> data) {
        // Replaces the adapter contents directly, without a request; a null or empty list sets the
        // no-data status.
        if (listAdapter != null) {
            listAdapter.setNewInstance(data);
            if (data == null || data.size() == 0) {
                quickRecyclerView.getEmptyView().setStatus(1);
            } else {
                quickRecyclerView.getEmptyView().setStatus(0);
            }
        }
    }

    /**
     * Returns 0 before binding, so callers need not check for a null list.
     */
    public int getDataSize() {
        if (listAdapter != null) {
            return listAdapter.getData().size();
        }
        return 0;
    }

    @Override
    public void bindQuickRecyclerView(QuickRecyclerView quickRecyclerView) {
        // The field must be set first, because initAdapterView reads the context and the views
        // from it.
        this.quickRecyclerView = quickRecyclerView;
        quickRecyclerView.setDataProvider(this);
        initAdapterView();
    }

    private void initAdapterView() {
        // A new adapter is made on each bind, so binding again drops the entries already shown.
        listAdapter = new LibraryList1Adapter(quickRecyclerView.getContext());
        quickRecyclerView.getRecyclerView().setAdapter(listAdapter);
        final View headerView = quickRecyclerView.getHeaderView();
        if (headerView != null) {
            listAdapter.setHeaderView(headerView);
            // Lets the header stay visible while the empty view shows, as the QuickRecyclerView is
            // configured.
            listAdapter.setHeaderWithEmptyEnable(quickRecyclerView.isHeaderAndEmpty());
        }
        final View footerView = quickRecyclerView.getFooterView();
        if (footerView != null) {
            listAdapter.setFooterView(footerView);
        }

        listAdapter.setEmptyView(quickRecyclerView.getEmptyView());
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Item taps are passed unchanged to the screen's view interface.
                viewInterface.onItemClick(adapter, view, position);
            }
        });
    }

    //Fragment或Activity销毁 关闭网络请求
    public void onDestroy() {
        // The loading guard keeps at most one request from this provider in flight, so cancelling
        // the latest observer covers it.
        if (myObserver != null) {
            myObserver.cancleRequest();
        }
    }


    @Override
    public void onPullRefresh() {
        requestData(RequestType.REQUEST_TYPE_REFRESH);
    }

    /**
     * Inserts one entry at an adapter position without a request; the provider must be bound
     * first.
     */
    public void addData(int position, LibraryBean dataBean) {
        listAdapter.addData(position, dataBean);
    }

    @Override
    public void onLoadMore() {
        requestData(RequestType.REQUEST_TYPE_MORE);
    }

    /**
     * requestType is final so that the anonymous observer can capture it for its callbacks.
     */
    protected void requestData(final RequestType requestType) {
        // A call made while loading is dropped, not queued; for example, a load-more fired during
        // a refresh does nothing.
        if (loading) {
            return;
        }
        loading = true;
        String userID = CurrentUserRepository.getCurrentUserId(quickRecyclerView.getContext());

        myObserver = new MyObserver<List<LibraryBean>>(quickRecyclerView.getContext()) {
            @Override
            public void onSuccess(List<LibraryBean> listBean) {
                if (quickRecyclerView == null) return;
                onRequestSuccess(requestType, listBean);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if (quickRecyclerView == null) return;
                // If entries are already shown, the error goes to a toast and the list stays; if
                // none are shown, the empty view switches to the error status with the message.
                if (listAdapter.getData().size() > 0) {
                    viewInterface.showToast(msg);
                } else {
                    if (quickRecyclerView.getEmptyView() != null) {
                        quickRecyclerView.getEmptyView().setStatus(2);
                        quickRecyclerView.getEmptyView().setErrorText(msg);
                    }
                }
                // Cleared here as well as in onRequestSuccess, so that a failed request does not
                // block later ones.
                loading = false;


                if (quickRecyclerView != null && quickRecyclerView.getSwipeRefreshLayout() != null) {
                    quickRecyclerView.getSwipeRefreshLayout().setRefreshing(false);
                }

            }
        };

        // The request carries only the category id and the user id; the result arrives in the
        // observer above.
        LibraryRequestUtils.loadLibraryList(quickRecyclerView.getContext(), parentCategoryId, userID, myObserver);
    }

    protected void onRequestSuccess(final RequestType requestType, List<LibraryBean> listBean) {
        if (listBean != null) {
            // A refresh replaces the whole list; any other request type appends to it.
            if (requestType == RequestType.REQUEST_TYPE_REFRESH) {
                listAdapter.setNewInstance(listBean);
            } else {
                listAdapter.addData(listBean);
            }
            if (listAdapter.getLoadMoreModule().isEnableLoadMore()) {
                listAdapter.getLoadMoreModule().loadMoreComplete();
            }

            if (quickRecyclerView.getEmptyView() != null) {
                quickRecyclerView.getEmptyView().setStatus(0);
            }
        } else {
            // A null result on refresh clears the list; on load-more, the existing entries stay.
            if (requestType == RequestType.REQUEST_TYPE_REFRESH) {
                listAdapter.setNewInstance(null);
            }
        }

        // Runs after the status-0 step, so an empty list still ends as no-data; for example, a
        // refresh that returns an empty list sets 0 first, then 1.
        if (quickRecyclerView.getEmptyView() != null) {
            if (listAdapter.getData().size() == 0) {
                quickRecyclerView.getEmptyView().setStatus(1);
            }
        }
        if (listAdapter.getLoadMoreModule().isEnableLoadMore()) {
            // Fewer than 10 entries counts as the last page: 7 entries ends load-more, while 10
            // leaves it open. A null result also ends it.
            if (listBean == null || listBean.size() < 10) {
                listAdapter.getLoadMoreModule().loadMoreEnd(true);
            }
        }

        loading = false;


        // Stops the pull-to-refresh spinner, whichever request type ran.
        if (quickRecyclerView != null && quickRecyclerView.getSwipeRefreshLayout() != null) {
            quickRecyclerView.getSwipeRefreshLayout().setRefreshing(false);
        }

    }

}
