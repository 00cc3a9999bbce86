/*
 * Carries the seven string fields WXPayHelper.pay passes to WXManage.pay, each bound to the JSON
 * key named in its annotation; @Data adds accessors.
 */
package com.tormevio.jufu.payment;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class WxPayOrderBean {
    @SerializedName("appId")
    public String appId;
    @SerializedName("partnerId")
    public String partnerId;
    @SerializedName("prepayId")
    public String prepayId;
    @SerializedName("packageValue")
    public String packageValue;
    @SerializedName("nonceStr")
    public String nonceStr;
    @SerializedName("timeStamp")
    public String timeStamp;
    @SerializedName("sign")
    public String sign;

}
