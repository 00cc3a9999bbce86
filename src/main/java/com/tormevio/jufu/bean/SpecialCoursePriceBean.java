/*
 * Holds a course order's price breakdown as Gson maps it from the TotAmt, OriginalAmt, DiscountAmt
 * and CouponAmt keys, and Lombok adds accessors and equality.
 */
package com.tormevio.jufu.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.EqualsAndHashCode;

@SuppressWarnings("all")
@Data
@EqualsAndHashCode
public class SpecialCoursePriceBean {

   @SerializedName("TotAmt")
    public double totAmt;//实际支付总价
  @SerializedName("OriginalAmt")
    public double originalAmt;//原价
  @SerializedName("DiscountAmt")
    public double discountAmt;//优惠买的价钱
  @SerializedName("CouponAmt")
    public double couponAmt;//优惠券优惠价钱

}
