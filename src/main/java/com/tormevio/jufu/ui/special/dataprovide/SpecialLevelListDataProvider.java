/*
 * Shows a list of level beans passed in at construction inside a QuickRecyclerView, with
 * pull-to-refresh off and no loading of its own. bindQuickRecyclerView registers the provider and
 * creates the adapter in initAdapterView. refreshItemView then loads the list and sets the empty
 * view to status 0 when it has items, or 1 when it is null or empty. Taps on items are passed to
 * the view interface unchanged.
 */
package com.tormevio.jufu.ui.special.dataprovide;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tormevio.jufu.bean.SpecialLevelBean;
import com.tormevio.jufu.ui.special.adapter.SpecialLevelListAdapter;
import com.mb.hylibrary.components.quickrecyclerview.BaseQRViewInterface;
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程等级列表
 */
public class SpecialLevelListDataProvider implements QuickRecyclerView.DataProvider {
    protected QuickRecyclerView quickRecyclerView;
    public SpecialLevelListAdapter listAdapter;
    protected BaseQRViewInterface viewInterface;
    /**
     * Holds the level beans given to the constructor; it is read once, in refreshItemView, and
     * setData does not change it.
     */
    ArrayList<SpecialLevelBean> listCategorys;

    public SpecialLevelListDataProvider(ArrayList<SpecialLevelBean> levelBeans, BaseQRViewInterface viewInterface) {
        listCategorys = levelBeans;
        this.viewInterface = viewInterface;
    }

    /**
     * 获取适配器
     */
    public SpecialLevelListAdapter getListAdapter() {
        return listAdapter;
    }

    /**
     * Null until bind has created the adapter.
     */
    public List<SpecialLevelBean> getData() {
        if (listAdapter != null) {
            return listAdapter.getData();
        }

        return null;
    }

    /**
     * Ignored before bind; after it, the empty view is used without a null check, so the
     * QuickRecyclerView needs one.
     */
    public void setData(List<SpecialLevelBean> data) {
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
        this.quickRecyclerView = quickRecyclerView;
        this.quickRecyclerView.setDataProvider(this);
        // initAdapterView must run first, since refreshItemView writes into the adapter it
        // creates.
        initAdapterView();
        refreshItemView();
    }

    /**
     * 初始化View
     */
    private void initAdapterView() {
        // The list never reloads, so onPullRefresh is left empty.
        quickRecyclerView.setEnableRefresh(false);
        listAdapter = new SpecialLevelListAdapter();
        quickRecyclerView.getRecyclerView().setAdapter(listAdapter);
        View footerView = quickRecyclerView.getFooterView();
        if (footerView != null) {
            listAdapter.setFooterView(footerView);
        }
        // The adapter shows this view in place of rows whenever its data is empty.
        listAdapter.setEmptyView(quickRecyclerView.getEmptyView());
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                viewInterface.onItemClick(adapter, view, position);
            }
        });
    }

    private void refreshItemView() {
        listAdapter.setNewInstance(listCategorys);
        // For example, three beans give status 0, while null or zero beans fall through to status
        // 1.
        if (listCategorys != null && listCategorys.size() > 0) {
            if (quickRecyclerView.getEmptyView() != null) {
                quickRecyclerView.getEmptyView().setStatus(0);
            }
        } else {
            if (quickRecyclerView.getEmptyView() != null && listAdapter.getData().size()==0) {
                quickRecyclerView.getEmptyView().setStatus(1);
            }
        }
    }

    @Override
    public void onPullRefresh() {
    }
}
