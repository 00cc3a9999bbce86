/*
 * Loads the library categories under one parent folder into a LibraryCategoryAdapter shown by a
 * QuickRecyclerView. bindQuickRecyclerView must run first: it stores the view, registers this
 * provider and builds the adapter that every later call uses. Refresh and load-more both go
 * through requestData, which sends the current user's id and parentCategoryId to
 * LibraryRequestUtils and gets the answer through a MyObserver. Success replaces or appends rows
 * and updates the empty view and load-more state; failure shows a toast when rows exist and an
 * error state otherwise. The loading flag keeps one request in flight at a time.
 */
package com.tormevio.jufu.ui.library.dataprovider;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.tormevio.jufu.bean.LibraryCategoryBean;
import com.tormevio.jufu.request.LibraryRequestUtils;
import com.tormevio.jufu.ui.library.adapter.LibraryCategoryAdapter;
import com.tormevio.jufu.ui.repository.CurrentUserRepository;
import com.mb.hylibrary.components.quickrecyclerview.BaseQRViewInterface;
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;
import com.mb.hylibrary.components.quickrecyclerview.RequestType;
import com.mb.hylibrary.retrofit.MyObserver;

import java.util.List;

public class LibraryCategoryDataProvider implements QuickRecyclerView.DataProvider, OnLoadMoreListener {
    /**
     * Built in initAdapterView and null until binding, which getData, setData and getDataSize
     * check for.
     */
    public LibraryCategoryAdapter listAdapter;
    protected QuickRecyclerView quickRecyclerView;
    /**
     * Sent with every request; stays null unless setParentFolderId is called before the first
     * refresh.
     */
    public String parentCategoryId;
    /**
     * True from the start of requestData until its success or failure handler finishes.
     */
    protected boolean loading;
    /**
     * Observer of the latest request, replaced by each requestData and kept so onDestroy can
     * cancel it.
     */
    protected MyObserver<List<LibraryCategoryBean>> myObserver;

    public LibraryCategoryAdapter getListAdapter() {
        return listAdapter;
    }

    public void setParentFolderId(String parentId) {
        parentCategoryId = parentId;
    }

    /**
     * Receives item clicks and error toasts; set only by the constructor.
     */
    protected BaseQRViewInterface viewInterface;

    public LibraryCategoryDataProvider(BaseQRViewInterface viewInterface) {
        this.viewInterface = viewInterface;
    }

    public List<LibraryCategoryBean> getData() {
        if (listAdapter != null) {
            return listAdapter.getData();
        }
        return null;
    }

    /**
     * Replaces the rows without a request; the empty view gets status 0 when rows exist and 1 for
     * a null or empty list, the same statuses a request sets.
     */
    public void setData(List<LibraryCategoryBean> data) {
        if (listAdapter != null) {
            listAdapter.setNewInstance(data);
            if (data != null && data.size() != 0) {
                quickRecyclerView.getEmptyView().setStatus(0);
            } else {
                quickRecyclerView.getEmptyView().setStatus(1);
            }
        }
    }


    /**
     * Returns 0 before binding instead of failing.
     */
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

    /**
     * Header, footer and empty views are read from the QuickRecyclerView once, so they must be set
     * on it before binding.
     */
    private void initAdapterView() {
        listAdapter = new LibraryCategoryAdapter(quickRecyclerView.getContext());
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

        listAdapter.setEmptyView(quickRecyclerView.getEmptyView());
        // forward item clicks to the view
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                viewInterface.onItemClick(adapter, view, position);
            }
        });
    }


    /**
     * Cancels the pending request.
     */
    public void onDestroy() {
        // Does nothing when no request was ever made.
        if (myObserver != null) {
            myObserver.cancleRequest();
        }
    }

    // region QuickRecyclerView

    @Override
    public void onPullRefresh() {
        requestData(RequestType.REQUEST_TYPE_REFRESH);
    }

    /**
     * Inserts one row at the given index without a request; throws if called before binding.
     */
    public void addData(int position, LibraryCategoryBean dataBean) {
        listAdapter.addData(position, dataBean);
    }

    @Override
    public void onLoadMore() {
        requestData(RequestType.REQUEST_TYPE_MORE);
    }


    // endregion QuickRecyclerView

    // region request and parse json
    protected void requestData(final RequestType requestType) {
        // A refresh or load-more arriving while a request is pending is dropped, not queued.
        if (loading) {
            return;
        }

        loading = true;

        // Read at request time, so a change of user applies to the next request.
        String id = CurrentUserRepository.getCurrentUserId(quickRecyclerView.getContext());


        myObserver = new MyObserver<List<LibraryCategoryBean>>(quickRecyclerView.getContext()) {
            @Override
            public void onSuccess(List<LibraryCategoryBean> result) {
                if (quickRecyclerView == null) {
                    return;
                }
                onRequestSuccess(requestType, result);
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                if (quickRecyclerView == null) {
                    return;
                }
                // With rows on screen the error is only a toast and the rows stay; with none, the
                // empty view switches to status 2 and shows the message.
                if (listAdapter.getData().size() > 0) {
                    viewInterface.showToast(errorMsg);
                } else {
                    if (quickRecyclerView.getEmptyView() != null) {
                        quickRecyclerView.getEmptyView().setStatus(2);
                        quickRecyclerView.getEmptyView().setErrorText(errorMsg);
                    }
                }

                // Clearing the flag and the spinner here as well as in onRequestSuccess lets
                // either outcome unblock the next request.
                loading = false;
                if (quickRecyclerView != null && quickRecyclerView.getSwipeRefreshLayout() != null) {
                    quickRecyclerView.getSwipeRefreshLayout().setRefreshing(false);
                }
            }
        };

        // Refresh and load-more send the same arguments; only requestType decides later whether
        // the result replaces or extends the rows.
        LibraryRequestUtils.loadLibraryCategoryList(quickRecyclerView.getContext(), parentCategoryId, id, myObserver);
    }

    /**
     * Applies a successful response; a null list counts as no result.
     */
    protected void onRequestSuccess(final RequestType requestType, List<LibraryCategoryBean> listBean) {
        if (listBean != null) {
            // A refresh replaces the rows and any other type appends, so 5 rows loaded after 20
            // give 25.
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
            // A null refresh result clears the list; a null load-more result leaves the rows as
            // they are.
            if (requestType == RequestType.REQUEST_TYPE_REFRESH) {
                listAdapter.setNewInstance(null);
            }
        }

        // Runs after the branches above, so an empty list, such as a refresh returning zero rows,
        // ends with status 1 in place of the 0 just set.
        if (quickRecyclerView.getEmptyView() != null && listAdapter.getData().size() == 0) {
            quickRecyclerView.getEmptyView().setStatus(1);
        }

        // Fewer than 10 rows is taken as the last page: 7 rows or null ends load-more with its
        // view hidden, while exactly 10 keeps it open.
        if ((listAdapter.getLoadMoreModule().isEnableLoadMore()) && (listBean == null || listBean.size() < 10)) {
            listAdapter.getLoadMoreModule().loadMoreEnd(true);
        }
        loading = false;
        if (quickRecyclerView != null && quickRecyclerView.getSwipeRefreshLayout() != null) {
            quickRecyclerView.getSwipeRefreshLayout().setRefreshing(false);
        }
    }

    // endregion request and parse json

}
