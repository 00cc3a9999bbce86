/*
 * Contract for a refreshable list host: whether load-more is on, item clicks, pull-to-refresh
 * requests and toast messages.
 */
package com.mb.hylibrary.components.quickrecyclerview;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface BaseQRViewRefreshInterface {

    boolean isEnableLoadMore();

    void onItemClick(BaseQuickAdapter adapter, View view, int position);

    void onPullRefresh();

    void showToast(String message);

}
