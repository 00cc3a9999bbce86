package com.tormevio.jufu.constant.rxevent;

/**
 * 登录时的事件
 */
public class LoginEvent {
}
