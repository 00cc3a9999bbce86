/*
 * Gson-mapped pair of an order id and an untyped pay result object.
 */
package com.tormevio.jufu.payment;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class OrderPayBean {
    @SerializedName("OrderId")
    public String orderId;
    @SerializedName("PayResult")
    public Object payResult;
}
