/*
 * Fetches coupons for one category through SpecialRequestUtils and shows them in a
 * QuickRecyclerView. bindQuickRecyclerView only registers the provider and builds the adapter;
 * data arrives when onPullRefresh or onLoadMore calls requestData. The loading flag lets
 * requestData run one request at a time. Its MyObserver sends results to onRequestSuccess, which
 * replaces or appends rows and sets the empty view status; on failure it shows a toast or the
 * error state instead. Both paths clear loading and stop the refresh spinner, and onDestroy
 * cancels the latest request.
 */
package com.tormevio.jufu.ui.special.dataprovide;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.tormevio.jufu.bean.CourseCouponBean;
import com.tormevio.jufu.request.SpecialRequestUtils;
import com.tormevio.jufu.ui.special.adapter.SpecialCouponListAdapter;
import com.mb.hylibrary.components.quickrecyclerview.BaseQRViewInterface;
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;
import com.mb.hylibrary.components.quickrecyclerview.RequestType;
import com.mb.hylibrary.retrofit.MyObserver;

import java.util.List;

/**
 * 优惠券列表
 */
public class SpecialCouponListDataProvider implements QuickRecyclerView.DataProvider, OnLoadMoreListener {
    protected QuickRecyclerView quickRecyclerView;
    public SpecialCouponListAdapter listAdapter;
    /**
     * Sent with every coupon request; set it through setCategoryId before triggering a refresh.
     */
    public String categoryId;
    /**
     * Page for the next load-more; becomes the requested page plus one after each non-null result.
     */
    protected int pageNum;
    /**
     * True while a request is pending; requestData drops further calls until the success or
     * failure path resets it.
     */
    protected boolean loading;
    /**
     * Holds the latest request's observer so onDestroy can cancel it; each requestData call
     * replaces it.
     */
    protected MyObserver<List<CourseCouponBean>> myObserver;
    /**
    * 第一页页码
    * */
    private int firstPageIndex;
    protected BaseQRViewInterface viewInterface;

    /**
     * 构造方法
     */
    public SpecialCouponListDataProvider(BaseQRViewInterface viewInterface) {
        this.viewInterface = viewInterface;
    }

    /**
     * Page used by refreshes; it stays 0 unless set here.
     */
    public void setFirstPageIndex(int firstPageIndex){
        this.firstPageIndex = firstPageIndex;
    }

    /**
     * 获取适配器
     */
    public SpecialCouponListAdapter getListAdapter() {
        return listAdapter;
    }

    public void setCategoryId(String selCategoryId) {
        categoryId = selCategoryId;
    }

    public List<CourseCouponBean> getData() {
        if (listAdapter != null) {
            return listAdapter.getData();
        }

        return null;
    }

    public void setData(List<CourseCouponBean> data) {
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
        // No request starts here; the list stays empty until onPullRefresh is called.
        this.quickRecyclerView = quickRecyclerView;
        this.quickRecyclerView.setDataProvider(this);
        initAdapterView();
    }

    /**
     * 初始化View
     */
    private void initAdapterView() {
        // The view's context must implement SpecialCouponListAdapter.OnSpecialCouponListener,
        // otherwise this cast throws ClassCastException.
        listAdapter = new SpecialCouponListAdapter(quickRecyclerView.getContext(),(SpecialCouponListAdapter.OnSpecialCouponListener) quickRecyclerView.getContext());
        quickRecyclerView.getRecyclerView().setAdapter(listAdapter);
        View headerView = quickRecyclerView.getHeaderView();
        if (headerView != null) {
            listAdapter.setHeaderView(headerView);
            // Lets the QuickRecyclerView decide whether the header stays visible while the empty
            // view is shown.
            listAdapter.setHeaderWithEmptyEnable(quickRecyclerView.isHeaderAndEmpty());
        }
        View footerView = quickRecyclerView.getFooterView();
        if (footerView != null) {
            listAdapter.setFooterView(footerView);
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

    /**
     * Inserts one row directly, leaving pageNum and the empty view status untouched.
     */
    public void addData(int position, CourseCouponBean dataBean) {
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
        // Refresh starts again from firstPageIndex, while load-more continues from pageNum. With
        // firstPageIndex 1, a refresh uses 1 and success sets pageNum to 2, so the next load-more
        // uses 2.
        int requestPageNum = requestType == RequestType.REQUEST_TYPE_REFRESH ? firstPageIndex : pageNum;
        myObserver = new MyObserver<List<CourseCouponBean>>( quickRecyclerView.getContext()) {
            @Override
            public void onSuccess(List<CourseCouponBean> result) {
                if (quickRecyclerView == null) {
                    return;
                }
                // requestType and requestPageNum are captured per request, so each response is
                // handled with the type and page chosen when it started.
                onRequestSuccess(requestType, requestPageNum, result);
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                if (quickRecyclerView == null) {
                    return;
                }
                // Rows already shown are kept and only a toast appears; with no rows the empty
                // view shows status 2 and the error text.
                if (listAdapter.getData().size() > 0) {
                    viewInterface.showToast(errorMsg);
                } else {
                    if (quickRecyclerView.getEmptyView() != null) {
                        // 2：加载失败
                        quickRecyclerView.getEmptyView().setStatus(2);
                        quickRecyclerView.getEmptyView().setErrorText(errorMsg);
                    }
                }
                // Resetting loading here keeps one failure from blocking every later request.
                loading = false;
                if (quickRecyclerView != null && quickRecyclerView.getSwipeRefreshLayout() != null) {
                    quickRecyclerView.getSwipeRefreshLayout().setRefreshing(false);
                }
            }
        };
        // The request carries the fixed string "1" and categoryId; requestPageNum only feeds
        // pageNum.
        SpecialRequestUtils.loadSpecialCouponList(quickRecyclerView.getContext(), "1",categoryId, myObserver);

    }

    /**
     * 数据加载完成
     */
    protected void onRequestSuccess(final RequestType requestType, int requestPageNum, List<CourseCouponBean> listBean) {
        if (listBean != null) {
            // A refresh replaces all rows; a load-more appends after them.
            if (requestType == RequestType.REQUEST_TYPE_REFRESH) {
                listAdapter.setNewInstance(listBean);
            } else {
                listAdapter.addData(listBean);
            }

            pageNum = requestPageNum + 1;
            if (quickRecyclerView.getEmptyView() != null) {
                quickRecyclerView.getEmptyView().setStatus(0);
            }
        } else {
            // A null result clears the list on refresh, but on load-more it leaves the rows and
            // pageNum as they were.
            if (requestType == RequestType.REQUEST_TYPE_REFRESH) {
                listAdapter.setNewInstance(null);
            }
        }

        // Checked after both branches, so an empty but non-null list overrides the status 0 set
        // above with status 1.
        if (quickRecyclerView.getEmptyView() != null && listAdapter.getData().size() == 0) {
            quickRecyclerView.getEmptyView().setStatus(1);
        }

        loading = false;
        if (quickRecyclerView != null && quickRecyclerView.getSwipeRefreshLayout() != null) {
            quickRecyclerView.getSwipeRefreshLayout().setRefreshing(false);
        }
    }
}
