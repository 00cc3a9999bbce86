/*
 * Holds a course list from JSON: TotCount as the server reports it, and ItemList parsed into
 * SpecialCourseBean objects.
 */
package com.tormevio.jufu.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("all")
public class SpecialCourseResultBean {

    @SerializedName("TotCount")
    public int totCount;
    @SerializedName("ItemList")
    public List<SpecialCourseBean> itemList;
}
