/*
 * Holds one content entry that Gson decodes, filling each field from the JSON key named in its
 * annotation. Lombok generates accessors, value-based equality and toString. The result and master
 * beans both hold lists of these.
 */
package com.tormevio.jufu.bean;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@Getter
@Setter
public class OperationItemBean {
    @SerializedName("ContentId")
    public String contentId;
    @SerializedName("StrMonth")
    public String strMonth;
    /**
     * These numeric keys map to int, so a missing key leaves the field at 0.
     */
    @SerializedName("NewsId")
    public int newsId;
    @SerializedName("Title")
    public String title;
    @SerializedName("Tag")
    public String tag;
    @SerializedName("TagColor")
    public String tagColor;
    @SerializedName("ReadTimes")
    public int readTimes;
    @SerializedName("StrCreateTime")
    public String strCreateTime;
    @SerializedName("LinkUrl")
    public String linkUrl;
}
