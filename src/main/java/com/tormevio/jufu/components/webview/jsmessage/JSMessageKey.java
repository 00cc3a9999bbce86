/*
 * Defines one string key per action named in the comments below. Every value starts with "NJCW_"
 * and otherwise matches its constant's name, and each value is distinct, so one key maps to one
 * action.
 */
package com.tormevio.jufu.components.webview.jsmessage;

/**
 * OPEN_IMAGE's value is a prefix of OPEN_IMAGE_LIST's, so matching keys with startsWith instead of
 * equals would mix up the two.
 */
public class JSMessageKey {
    // 关闭当前窗口
    public static final String CLOSE_WINDOW = "NJCW_CLOSE_WINDOW";
    // 显示浮层的 Loading
    public static final String OPEN_LOADING = "NJCW_OPEN_LOADING";
    // 关闭浮层的 Loading
    public static final String CLOSE_LOADING = "NJCW_CLOSE_LOADING";
    // 获取用户信息
    public static final String GET_USER_INFO = "NJCW_GET_USER_INFO";
    // 获取网络状态
    public static final String NET_STATE = "NJCW_NET_STATE";
    // 打开新的页面
    public static final String OPEN_PAGE = "NJCW_OPEN_PAGE";
    // 打开单个图片
    public static final String OPEN_IMAGE = "NJCW_OPEN_IMAGE";
    // 打开图片列表
    public static final String OPEN_IMAGE_LIST = "NJCW_OPEN_IMAGE_LIST";
    // 获取位置信息
    public static final String LOCATION = "NJCW_LOCATION";
    // 分享
    public static final String SHARE = "NJCW_SHARE";
    // 打开外部网页
    public static final String NJCW_OPEN_WEBPAGE = "NJCW_OPEN_WEBPAGE";
    // 隐藏Title
    public static final String HIDE_TITLE_BAR = "NJCW_HIDE_TITLE_BAR";
}
