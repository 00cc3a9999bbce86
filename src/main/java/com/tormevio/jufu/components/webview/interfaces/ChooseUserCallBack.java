/*
 * Same shape as the address callback: onSuccess receives a result string, while onFailed takes no
 * arguments.
 */
package com.tormevio.jufu.components.webview.interfaces;

public interface ChooseUserCallBack {
    void onSuccess(String result);
    void onFailed();
}
