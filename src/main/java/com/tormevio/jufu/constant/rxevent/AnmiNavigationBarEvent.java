/*
 * Event object with one public flag, isTop, defaulting to true.
 */
package com.tormevio.jufu.constant.rxevent;

/**
 * 导航栏动画事件
 */
public class AnmiNavigationBarEvent {
    public boolean isTop = true;//是否置顶

    public AnmiNavigationBarEvent() {
    }
}
