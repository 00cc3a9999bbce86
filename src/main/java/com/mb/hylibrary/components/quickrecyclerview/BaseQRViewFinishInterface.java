/*
 * Callbacks a list host implements: a load-finished signal, item clicks from a BaseQuickAdapter,
 * and toast messages.
 */
package com.mb.hylibrary.components.quickrecyclerview;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface BaseQRViewFinishInterface {

    void loadFinish();

    void onItemClick(BaseQuickAdapter adapter, View view, int position);

    void showToast(String message);

}
