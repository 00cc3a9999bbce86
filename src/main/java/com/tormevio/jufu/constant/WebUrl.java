/*
 * Builds absolute https URLs from two host getters. API bases and image links use getDomain, while
 * the in-app web pages use getServiceUrl plus an "app/..." path. Both getters return the same
 * host, so changing one moves only the URLs built on it.
 */
package com.tormevio.jufu.constant;

import android.text.TextUtils;

public class WebUrl {

    /**
     * The trailing slash lets relative paths such as the ServiceConstans values be appended
     * directly.
     */
    public static String getProtocolApiUrl() {
        return "https://" + getDomain() + "/";
    }

    /**
     * This is the base for every page URL below, and each page path is appended without a leading
     * slash.
     */
    public static String getProtocolServiceUrl() {
        return "https://" + getServiceUrl() + "/";
    }

    /**
     * This address is fixed rather than built from getDomain, so changing the domain does not move
     * it.
     */
    public static String getSharePath() {
        return "https://www.artsite.example/shareapp/";
    }

    // 始终使用 https，endLine 为 true 时追加结尾的 "/"
    public static String getProtocolApiUrl(boolean https, boolean endLine) {
        String url = "https://" + getDomain();
        if (endLine)
            url += "/";
        return url;
    }

    public static String getDomain() {
        return "api.artsite.example";
    }

    public static String getServiceUrl() {
        return "api.artsite.example";
    }


    public static String getApiUrl() {
        return getProtocolApiUrl();
    }

    //  用户头像URL
    public static String getUserFaceUrl(String imgUrl) {
        if (!TextUtils.isEmpty(imgUrl) && !imgUrl.contains("http")) {
            return getProtocolApiUrl(false, false) + imgUrl;
        }
        return imgUrl;
    }

    //  图片URL
    public static String getImgUrl(String imgUrl) {
        // This applies the same rule as getUserFaceUrl.
        if (!TextUtils.isEmpty(imgUrl) && !imgUrl.contains("http")) {
            return getProtocolApiUrl(false, false) + imgUrl;
        }
        return imgUrl;
    }

    /**
     * 关于我们
     */
    public static String getAboutUsUrl() {
        return getProtocolServiceUrl() + "app/aboutus";
    }

    /**
     * 平台使用协议
     */
    public static String getLicenceUrl() {
        return getProtocolServiceUrl() + "app/agreement";
    }

    /**
     * 平台隐私政策
     */
    public static String getPolicyUrl() {
        return getProtocolServiceUrl() + "app/privacy";

    }

    /**
     * 客服热线
     */
    public static String getHotlineUrl() {
        return getProtocolServiceUrl() + "app/CustomerService";
    }

    /**
     * 问答
     */
    public static String getQAUrl() {
        return getProtocolServiceUrl() + "app/QA";
    }


    /**
     * 通知中心
     */
    public static String getMessageCenterUrl(String userId) {
        // userId is concatenated as-is, so a null id yields a path ending in "notify/null".
        return getProtocolServiceUrl() + "app/notify/" + userId;
    }

    /**
     * 子账户
     */
    public static String getUserAddUrl(String userId) {
        return getProtocolServiceUrl() + "app/subUser/" + userId;
    }

    /**
     * 我的优惠券
     */
    public static String getUserCouponUrl() {
        return getProtocolServiceUrl() + "app/Column/Coupon";
    }

    /**
     * 注销账号
     */
    public static String getUserCancelUrl(String userId) {
        return getProtocolServiceUrl() + "app/close/" + userId;
    }

    /**
     * 会员权益
     */
    public static String getVipQuanyiUrl() {
        return getProtocolServiceUrl() + "app/member/Rights";
    }

    /**
     * 合作介绍
     */
    public static String getUserHezuoUrl() {
        return getProtocolServiceUrl() + "app/Cooperation";
    }

    /**
     * 社群交流
     */
    public static String getUserShequnUrl() {
        return getProtocolServiceUrl() + "app/exchange";
    }

    /**
     * 会员协议
     */
    public static String getVipAgreementUrl() {
        return getProtocolServiceUrl() + "app/member/ServiceAgreement";
    }

    /**
     * 订单记录
     */
    public static String getVipBuyRecordUrl(String userId) {
        // userId is appended unencoded, so it must already be valid as a path segment.
        return getProtocolServiceUrl() + "app/member/OrderRecord/" + userId;
    }

    /**
     * 课程列表
     */
    public static String getCourseUrl(String categoryId) {
        return getProtocolServiceUrl() + "app/newcourselist/" + categoryId;
    }


    /**
     * 专栏分享
     */
    public static String getSpecialCourseShareUrl(String courseId) {
        return getProtocolServiceUrl() + "app/ColumnCourse/" + courseId;
    }

    /**
     * 优惠券简介
     */
    public static String getCouponIntroduceUrl() {
        return getProtocolServiceUrl() + "app/CouponInstructions";
    }

    /**
     * 老师介绍分享
     */
    public static String getSpecialTeacherShareUrl(String teacherId) {
        return getProtocolServiceUrl() + "app/ColumnTeacher/" + teacherId;
    }

    /**
     * 首页搜索
     */
    public static String getHomeSearchUrl(String keyStr) {
        // keyStr is appended without URL encoding, so callers must pass it already in the form the
        // path needs.
        return getProtocolServiceUrl() + "app/search/" + keyStr;
    }

}
