/*
 * Gson data holder for one news item. It maps capitalized JSON keys onto fields, and Lombok's
 * @Data adds accessors, equals, hashCode and toString.
 */
package com.tormevio.jufu.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class NewsBean {

    @SerializedName("NewsId")
    public int newsId;
    @SerializedName("Title")
    public String title;
    @SerializedName("Description")
    public String description;
    @SerializedName("CategoryName")
    public String categoryName;
    @SerializedName("NewsType")
    public int newsType;
    @SerializedName("NewsTypeString")
    public String newsTypeString;
    @SerializedName("FullCoverImg")
    public String fullCoverImg;
    /**
     * Cover width and height are plain ints, so a missing key reads as 0 rather than null.
     */
    @SerializedName("CoverImgWidth")
    public int coverImgWidth;
    @SerializedName("CoverImgHeight")
    public int coverImgHeight;
    @SerializedName("ReadTimes")
    public int readTimes;
    @SerializedName("ExternalLink")
    public String externalLink;
    /**
     * Both publish times stay as strings from the JSON. Nothing here parses them into dates.
     */
    @SerializedName("StrPublishTime")
    public String strPublishTime;
    @SerializedName("StrPublishTime2")
    public String strPublishTime2;
    @SerializedName("LinkUrl")
    public String linkUrl;
}
