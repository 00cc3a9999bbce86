package com.tormevio.jufu.constant.rxevent;

/**
 * 更新课程购买状态
 */
public class OnRefreshCourseBuyEvent {
}
