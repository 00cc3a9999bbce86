/*
 * Contract for a typed list host. It supplies the item layout resource and binds each item of type
 * T into a BaseViewHolder in convert. It also reports whether load-more is on, handles item clicks
 * and shows toasts.
 */
package com.mb.hylibrary.components.quickrecyclerview;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public interface BaseQRViewListInterface<T> {

    boolean isEnableLoadMore();

    void onItemClick(BaseQuickAdapter adapter, View view, int position);

    void showToast(String message);

    void convert(BaseViewHolder helper, T item);

    int getItemLayoutResId();

}
