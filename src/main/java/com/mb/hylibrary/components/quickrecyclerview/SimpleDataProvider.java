package com.mb.hylibrary.components.quickrecyclerview;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list that the host already holds (getData()) in a QuickRecyclerView, without paging: a
 * pull or onPullRefresh() reads the host's list again. The host gives the row layout and binds
 * each row.
 */
public class SimpleDataProvider<T> implements QuickRecyclerView.DataProvider {

    private QuickRecyclerViewInterface<T> viewInterface;
    private QuickRecyclerView quickRecyclerView;
    private BaseQuickAdapter<T, BaseViewHolder> listAdapter;

    public SimpleDataProvider(QuickRecyclerViewInterface<T> viewInterface) {
        this.viewInterface = viewInterface;
    }

    @Override
    public void bindQuickRecyclerView(QuickRecyclerView quickRecyclerView) {
        this.quickRecyclerView = quickRecyclerView;
        // onPullRefresh uses listAdapter, so it may run only after this method has created and set
        // the adapter.
        quickRecyclerView.setDataProvider(this);
        listAdapter = new BaseQuickAdapter<T, BaseViewHolder>(viewInterface.getItemLayoutResId()) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, T item) {
                viewInterface.convert(helper, item);
            }
        };
        // The adapter shows the view's EmptyView when it has no rows; onPullRefresh sets that
        // view's status.
        listAdapter.setEmptyView(quickRecyclerView.getEmptyView());
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                viewInterface.onItemClick(adapter, view, position);
            }
        });
        quickRecyclerView.getRecyclerView().setAdapter(listAdapter);
    }

    /**
     * Shows the host's current list; an empty or null list shows the empty status.
     */
    @Override
    public void onPullRefresh() {
        List<T> data = viewInterface.getData();
        // A copy is shown, so later changes to the host's list appear only after the next refresh.
        listAdapter.setNewInstance(data == null ? null : new ArrayList<>(data));
        // Status 1 (no data) when the adapter holds no rows, else 0, which hides the empty view.
        quickRecyclerView.getEmptyView().setStatus(listAdapter.getData().size() == 0 ? 1 : 0);
        // Ends the pull spinner whether or not there was data.
        quickRecyclerView.getSwipeRefreshLayout().setRefreshing(false);
    }

    public interface QuickRecyclerViewInterface<T> {

        int getItemLayoutResId();

        void convert(BaseViewHolder helper, T item);

        void onItemClick(BaseQuickAdapter adapter, View view, int position);

        List<T> getData();
    }
}
