/*
 * Carries VIP pricing mapped by Gson: current and original fees as doubles plus a product id
 * string, with Lombok accessors.
 */
package com.tormevio.jufu.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@SuppressWarnings("ALL")
@Data
public class VIPFeesBean {

    @SerializedName("VIPFees")
    public double vIPFees;
    @SerializedName("OriginalFees")
    public double originalFees;
    @SerializedName("AppleProductId")
    public String appleProductId;

}
