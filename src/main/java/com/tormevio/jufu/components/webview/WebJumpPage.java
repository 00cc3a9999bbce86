/*
 * Collects string keys naming the kinds of page that can be opened, from plain web, course,
 * thread, order and VIP payment pages to car inquiry, series, news and comment pages. Each value
 * is distinct, so any two keys compare unequal.
 */
package com.tormevio.jufu.components.webview;

public class WebJumpPage {
    public final static String OPEN_WEB_PAGE = "WEB_PAGE";  // 普通web
    public final static String OPEN_SPECIAL_COURSE = "SPECIAL_COURSE";   // 专栏课程
    public final static String OPEN_COURSE_DETAIL = "COURSE_DETAIL";    // 课程详情
    public final static String OPEN_THREAD_DETAIL = "THREAD_DETAIL";    // 帖子详情
    public final static String OPEN_ORDER_DETAIL = "ORDER_DETAIL"; // 课程订单
    public final static String OPEN_SUBSCRIBE = "SUBSCRIBE"; // VIP 支付

    public static final String OPEN_CAR_INQUIRY = "CAR_INQUIRY"; // 汽车询价
    public static final String OPEN_SERIES_PAGE = "CAR_SERIES"; // 车系页

    public static final String OPEN_NEWS_PAGE = "CAR_NEWS"; // 资讯页
    public static final String OPEN_NEWS_COMMENT = "CAR_COMMENT"; // 资讯评论

}
