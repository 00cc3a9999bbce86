/*
 * Builds a staggered grid in code: a SwipeRefreshLayout filling the frame wraps a RecyclerView
 * with a two-column vertical StaggeredGridLayoutManager. A user pull, the empty view's reload and
 * pullRefresh all end in the DataProvider's onPullRefresh, so no loading starts until a provider
 * is set. The EmptyView is created but not added to this layout, and it is held for outside code
 * with the header, footer and load-more-end flag.
 */
package com.mb.hylibrary.components.quickrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mb.hylibrary.components.EmptyView;

public class QuickStaggeredGridView extends FrameLayout {

    private RecyclerView recyclerView;
    private EmptyView emptyView;
    private SwipeRefreshLayout swipeRefreshLayout;

    private DataProvider dataProvider;

    private View headerView;
    private View footerView;
    private boolean headerAndEmpty;
    private boolean loadMoreEnd;

    public QuickStaggeredGridView(Context context) {
        super(context);
        init(context);
    }

    public QuickStaggeredGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public QuickStaggeredGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public QuickStaggeredGridView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public void setEnableRefresh(boolean enableRefresh) {
        swipeRefreshLayout.setEnabled(enableRefresh);
    }

    /**
     * Only delegates to initView; the XML attributes are not read.
     */
    private void init(Context context) {
        initView(context);
    }

    private void initView(Context context) {
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        swipeRefreshLayout.setEnabled(true);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        swipeRefreshLayout.setLayoutParams(layoutParams);
        addView(swipeRefreshLayout);

        recyclerView = new RecyclerView(context);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        recyclerView.setLayoutParams(lp);
        // Two columns, scrolling vertically, fixed in code; no attribute changes them.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        swipeRefreshLayout.addView(recyclerView);

        // A user pull only asks the provider to load. Stopping the spinner is left to the provider
        // or the caller.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (dataProvider != null) {
                    dataProvider.onPullRefresh();
                }
            }
        });

        emptyView = new EmptyView(getContext());
        emptyView.setOnReloadListener(new EmptyView.OnReloadListener() {
            @Override
            public void onReload(View view) {
                // Without a provider, reload does nothing. Otherwise the empty view goes back to
                // status 4 before the provider is asked for data.
                if (dataProvider != null) {
                    emptyView.setStatus(4);
                    dataProvider.onPullRefresh();
                }
            }
        });
        // Starting empty-view status, the same value that reload restores.
        emptyView.setStatus(4);
    }

    public void setDataProvider(DataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public EmptyView getEmptyView() {
        return emptyView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * Starts a refresh from code. setRefreshing(true) does not fire the refresh listener, so the
     * provider is called directly.
     */
    public void pullRefresh() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
            if (dataProvider != null) {
                dataProvider.onPullRefresh();
            }
        }
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    /**
     * headerAndEmpty is only stored here and read back through isHeaderAndEmpty.
     */
    public void setHeaderView(View headerView, boolean headerAndEmpty) {
        this.headerView = headerView;
        this.headerAndEmpty = headerAndEmpty;
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
    }

    public View getFooterView() {
        return footerView;
    }

    public boolean isHeaderAndEmpty() {
        return headerAndEmpty;
    }

    public View getHeaderView() {
        return headerView;
    }

    public boolean loadMoreEnd() {
        return loadMoreEnd;
    }

    /**
     * Only stores the flag; nothing in this view acts on it.
     */
    public void setLoadMoreEnd(boolean loadMoreEnd) {
        this.loadMoreEnd = loadMoreEnd;
    }

    /**
     * This view only ever calls onPullRefresh, so the host calls bindQuickRecyclerView itself.
     */
    public interface DataProvider {
        void bindQuickRecyclerView(QuickStaggeredGridView quickRecyclerView);
        void onPullRefresh();
    }
}
