/*
 * Callback pair for choosing an address: onSuccess receives a result string, while onFailed
 * carries no data.
 */
package com.tormevio.jufu.components.webview.interfaces;

/*
选择地址成功或者失败的回调。
 */
public interface ChooseAddressCallBack {
    void onSuccess(String result);
    void onFailed();
}
