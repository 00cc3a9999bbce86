/*
 * Callbacks a list host implements: item clicks from a BaseQuickAdapter and showing a toast
 * message.
 */
package com.mb.hylibrary.components.quickrecyclerview;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface BaseQRViewInterface {

    void onItemClick(BaseQuickAdapter adapter, View view, int position);

    void showToast(String message);

}
