/*
 * Gson data holder pairing a news category id with its name.
 */
package com.tormevio.jufu.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class NewsCategoryBean {

    @SerializedName("CategoryId")
    public int categoryId;
    @SerializedName("CategoryName")
    public String categoryName;
}
