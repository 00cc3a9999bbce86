/*
 * Event with no payload; only its class identifies it.
 */
package com.tormevio.jufu.constant.rxevent;

/**
 * 更新消息内容
 */
public class OnRefreshMessageEvent {
    public OnRefreshMessageEvent() {

    }
}
