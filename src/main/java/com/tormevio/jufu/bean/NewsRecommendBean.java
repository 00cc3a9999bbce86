/*
 * Gson data holder for one recommended entry, with an id, a name, an image address and a link.
 */
package com.tormevio.jufu.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class NewsRecommendBean {

    @SerializedName("ItemId")
    public int itemId;
    @SerializedName("Name")
    public String name;
    @SerializedName("FullImage")
    public String fullImage;
    @SerializedName("LinkUrl")
    public String linkUrl;
}
