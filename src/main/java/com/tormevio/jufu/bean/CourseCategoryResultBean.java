/*
 * Wraps a list of categories from ItemList and the number TotCount, both mapped by Gson.
 */
package com.tormevio.jufu.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class CourseCategoryResultBean {
    @SerializedName("ItemList")
    public List<CourseCategoryBean> itemList;
    @SerializedName("TotCount")
    public int totCount;
}
