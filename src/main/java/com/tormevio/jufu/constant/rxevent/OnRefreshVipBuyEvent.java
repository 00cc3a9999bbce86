package com.tormevio.jufu.constant.rxevent;

/**
 * 更新Vip会员购买状态
 */
public class OnRefreshVipBuyEvent {
}
