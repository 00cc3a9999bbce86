/*
 * Gson wrapper whose only field takes the ItemList array of news items.
 */
package com.tormevio.jufu.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class NewsResultBean {

    @SerializedName("ItemList")
    public List<NewsBean> itemList;
}
