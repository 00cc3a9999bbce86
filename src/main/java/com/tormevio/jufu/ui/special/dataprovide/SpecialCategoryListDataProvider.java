/*
 * Shows a list of category beans supplied at construction in a QuickRecyclerView, with
 * pull-to-refresh turned off and no request of its own. bindQuickRecyclerView registers the
 * provider and builds the adapter in initAdapterView. It then hands the list to the adapter in
 * refreshItemView and sets the empty view to status 0 (data) or 1 (no data). Item taps go straight
 * to the view interface, and setData can replace the list later.
 */
package com.tormevio.jufu.ui.special.dataprovide;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tormevio.jufu.bean.SpecialCategoryBean;
import com.tormevio.jufu.ui.special.adapter.SpecialCategoryListAdapter;
import com.mb.hylibrary.components.quickrecyclerview.BaseQRViewInterface;
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部教学分类列表
 */
public class SpecialCategoryListDataProvider implements QuickRecyclerView.DataProvider {
    protected QuickRecyclerView quickRecyclerView;
    public SpecialCategoryListAdapter listAdapter;
    protected BaseQRViewInterface viewInterface;
    /**
     * Read only by refreshItemView during bind; a later replacement through setData does not
     * update this field.
     */
    ArrayList<SpecialCategoryBean> listCategorys;

    public SpecialCategoryListDataProvider(ArrayList<SpecialCategoryBean> courseCategoryBeans, BaseQRViewInterface viewInterface) {
        listCategorys = courseCategoryBeans;
        this.viewInterface = viewInterface;
    }

    /**
     * 获取适配器
     */
    public SpecialCategoryListAdapter getListAdapter() {
        return listAdapter;
    }

    /**
     * Returns null until bindQuickRecyclerView has created the adapter, so callers must handle
     * that case.
     */
    public List<SpecialCategoryBean> getData() {
        if (listAdapter != null) {
            return listAdapter.getData();
        }

        return null;
    }

    /**
     * Does nothing before bind. After bind it expects the QuickRecyclerView to have an empty view,
     * since getEmptyView is used here without a null check.
     */
    public void setData(List<SpecialCategoryBean> data) {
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
        // The adapter must exist before refreshItemView pushes the list into it, so these two
        // calls keep this order.
        initAdapterView();
        refreshItemView();
    }

    /**
     * 初始化View
     */
    private void initAdapterView() {
        // The list is fixed, so refresh stays off and onPullRefresh below has nothing to do.
        quickRecyclerView.setEnableRefresh(false);
        listAdapter = new SpecialCategoryListAdapter();
        quickRecyclerView.getRecyclerView().setAdapter(listAdapter);
        View footerView = quickRecyclerView.getFooterView();
        if (footerView != null) {
            listAdapter.setFooterView(footerView);
        }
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
        if (listCategorys != null && listCategorys.size() > 0) {
            if (quickRecyclerView.getEmptyView() != null) {
                quickRecyclerView.getEmptyView().setStatus(0);
            }
        } else {
            // With a null or empty list, for example zero beans, the adapter holds nothing and the
            // empty view switches to status 1.
            if (quickRecyclerView.getEmptyView() != null && listAdapter.getData().size()==0) {
                quickRecyclerView.getEmptyView().setStatus(1);
            }
        }
    }

    @Override
    public void onPullRefresh() {
    }
}
