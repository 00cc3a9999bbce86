/*
 * Drives a paged keyword search over special courses, shown through a SpecialCourseListAdapter
 * inside a QuickRecyclerView. bindQuickRecyclerView must run first, because it stores the
 * container and builds the adapter that all later methods use. Pull-to-refresh and load-more both
 * call requestData, which asks for one page of 10 items with the stored searckKey. It hands the
 * reply to onRequestSuccess, or handles it in the observer's failure branch. These paths share
 * loading, pageNum and myObserver, and only one request is allowed in flight.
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
 * 按关键字搜索的专题课程分页列表
 */
public class SpecialListSearchDataProvider implements QuickRecyclerView.DataProvider, OnLoadMoreListener {
	protected BaseQRViewRefreshInterface viewInterface;	// 与外界交互接口
	protected QuickRecyclerView quickRecyclerView;		// 容器
	public SpecialCourseListAdapter listAdapter;
	protected MyObserver<SpecialCourseResultBean> myObserver;
	/**
	 * True from the start of requestData until either callback runs; requests made meanwhile are
	 * ignored rather than queued.
	 */
	protected boolean loading;
	/**
	 * Next page for load-more; it is 0 until the first successful reply and then always
	 * requestPageNum + 1 of the last good page.
	 */
	protected int pageNum;
	private int firstPageIndex;	// 刷新获取数据的页号
	/**
	 * Sent to the request as it stands; it remains null until setSearchKey is called.
	 */
	public String searckKey;

	public SpecialListSearchDataProvider(BaseQRViewRefreshInterface viewInterface) {
		this.viewInterface = viewInterface;
	}

	/** 设置第一页数据的页号 */
	public void setFirstPageIndex(int firstPageIndex) {
		this.firstPageIndex = firstPageIndex;
	}

	public SpecialCourseListAdapter getListAdapter() {
		return listAdapter;
	}

	/** 设置搜索条件 */
	public void setSearchKey(String searchKey) {
		// Does not trigger a request; the list keeps the old results until the next refresh.
		this.searckKey = searchKey;
	}

	/** 获取列表数据 */
	public List<SpecialCourseBean> getData() {
		if (listAdapter != null) return listAdapter.getData();
		return null;
	}

	/** 清空之前数据，设置新数据和空布局状态 */
	public void setData(List<SpecialCourseBean> data) {
		if (listAdapter != null) {
			// Resets the items only; pageNum and the load-more state are left as they were.
			listAdapter.setNewInstance(data);
			if (data != null && data.size() != 0) {
				quickRecyclerView.getEmptyView().setStatus(0);
			} else {
				quickRecyclerView.getEmptyView().setStatus(1);
			}
		}
	}

	/** 获取列表数据大小 */
	public int getDataSize() {
		if (listAdapter != null) return listAdapter.getData().size();
		return 0;
	}

	/**
	 * 绑定容器
	 * @param quickRecyclerView 容器
	 */
	@Override public void bindQuickRecyclerView(QuickRecyclerView quickRecyclerView) {
		this.quickRecyclerView = quickRecyclerView;
		// The container needs this provider before it can report pull-to-refresh, and the adapter
		// must exist before any request is made.
		quickRecyclerView.setDataProvider(this);
		initAdapterView();
	}

	/**
	 * 初始化 List 相关 View
	 */
	private void initAdapterView() {
		listAdapter = new SpecialCourseListAdapter(quickRecyclerView.getContext());
		quickRecyclerView.getRecyclerView().setAdapter(listAdapter);
		// 添加 HeaderView
		View headerView = quickRecyclerView.getHeaderView();
		if (headerView != null) {
			listAdapter.setHeaderView(headerView);
			listAdapter.setHeaderWithEmptyEnable(quickRecyclerView.isHeaderAndEmpty());
		}
		// 添加 FooterView
		View footerView = quickRecyclerView.getFooterView();
		if (footerView != null) {
			listAdapter.setFooterView(footerView);
		}
		// 设置加载更多时回调
		if (viewInterface.isEnableLoadMore()) {
			// Load-more begins ended, so the first onLoadMore comes only after a successful page
			// calls loadMoreComplete.
			listAdapter.getLoadMoreModule().loadMoreEnd(quickRecyclerView.loadMoreEnd());
			listAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
		}
		// 空布局
		listAdapter.setEmptyView(quickRecyclerView.getEmptyView());
		// 设置 item 点击回调
		listAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				viewInterface.onItemClick(adapter, view, position);
			}
		});
	}

	/**
	 * 外界容器销毁该对象时取消请求
	 */
	public void onDestroy() {
		// Cancels only the latest observer, which is the only one that can be running while
		// loading guards requestData.
		if (myObserver != null) myObserver.cancleRequest();
	}

	/**
	 * 下拉刷新时
	 */
	@Override public void onPullRefresh() {
		// The host is notified even when the request is dropped because another one is still
		// loading.
		requestData(RequestType.REQUEST_TYPE_REFRESH);
		viewInterface.onPullRefresh();
	}

	public void addData(int position, final SpecialCourseBean dataBean){
		// Needs bindQuickRecyclerView to have run; the single item is inserted without changing
		// pageNum.
		listAdapter.addData(position, dataBean);
	}

	/**
	 * 获取更多时
	 */
	@Override public void onLoadMore() {
		requestData(RequestType.REQUEST_TYPE_MORE);
	}

	/**
	 * 获取数据
	 * @param requestType 更多还是刷新
	 */
	protected void requestData(final RequestType requestType) {
		if (loading) return;
		loading = true;
		// Example: firstPageIndex 0 makes a refresh ask for page 0, and its success sets pageNum
		// to 1 for the next load-more.
		int requestPageNum = requestType == RequestType.REQUEST_TYPE_REFRESH ? firstPageIndex : pageNum;
		// A fresh observer per call captures the mode and page so that late replies are applied to
		// the request that made them.
		myObserver = new MyObserver<SpecialCourseResultBean>(quickRecyclerView.getContext()) {
			@Override public void onSuccess(SpecialCourseResultBean result) {
				if (quickRecyclerView == null) return;
				List<SpecialCourseBean> itemList = result.itemList;
				onRequestSuccess(requestType, requestPageNum, itemList);
			}

			@Override public void onFailure(int status, String errorMsg) {
				if (quickRecyclerView == null) return;
				// 有数据时提示失败消息，否则显示错误布局
				if (listAdapter.getData().size() > 0) {
					viewInterface.showToast(errorMsg);
				} else if (quickRecyclerView.getEmptyView() != null) {
					quickRecyclerView.getEmptyView().setStatus(2);
					quickRecyclerView.getEmptyView().setErrorText(errorMsg);
				}
				// A failed load-more lets the footer offer the page again.
				if (requestType == RequestType.REQUEST_TYPE_MORE) listAdapter.getLoadMoreModule().loadMoreFail();
				loading = false;
				if (quickRecyclerView != null && quickRecyclerView.getSwipeRefreshLayout() != null)
					quickRecyclerView.getSwipeRefreshLayout().setRefreshing(false);
			}
		};
		// The page size 10 is tied to the < 10 last-page test in onRequestSuccess; change both
		// together.
		SpecialRequestUtils.getSpecialListByKeyword(quickRecyclerView.getContext(), requestPageNum,
				10,  searckKey,  myObserver);
	}

	/**
	 * 获取数据成功回调
	 * @param requestType	REQUEST_TYPE_REFRESH 类型表示是刷新，REQUEST_TYPE_MORE 表示是加载更多
	 * @param requestPageNum  本次请求数据的页号
	 * @param listBean		获取成功的数据
	 */
	protected void onRequestSuccess(final RequestType requestType, int requestPageNum, List<SpecialCourseBean> listBean) {
		// A null list leaves pageNum alone; a refresh then empties the adapter, while a load-more
		// keeps the shown items.
		if (listBean != null) {
			if (requestType == RequestType.REQUEST_TYPE_REFRESH) {
				listAdapter.setNewInstance(listBean);
			} else {
				listAdapter.addData(listBean);
			}
			// Taken from the page that was requested, so a refresh reports pageNum firstPageIndex
			// + 1 no matter how far paging had gone.
			pageNum = requestPageNum + 1;  // 更新页号
			if (listAdapter.getLoadMoreModule().isEnableLoadMore()) listAdapter.getLoadMoreModule().loadMoreComplete();
			if (quickRecyclerView.getEmptyView() != null) quickRecyclerView.getEmptyView().setStatus(0);
		} else if (requestType == RequestType.REQUEST_TYPE_REFRESH) {
			listAdapter.setNewInstance(null);
		}
		// 显示空数据布局
		if (quickRecyclerView.getEmptyView() != null && listAdapter.getData().size() == 0) {
			quickRecyclerView.getEmptyView().setStatus(1);
		}
		// 显示加载结束
		if (listAdapter.getLoadMoreModule().isEnableLoadMore() && (listBean == null || listBean.size() < 10)) {
			listAdapter.getLoadMoreModule().loadMoreEnd(true);
		}
		loading = false;
		if (quickRecyclerView != null && quickRecyclerView.getSwipeRefreshLayout() != null)
			quickRecyclerView.getSwipeRefreshLayout().setRefreshing(false);
	}
}
