/*
 * Gson decodes a month record into this bean from the annotated keys. It holds the month as a
 * number and as text, keyword strings, two background image references and content entries of the
 * same item type.
 */
package com.tormevio.jufu.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@Getter
@Setter
public class OperationMasterBean {

    @SerializedName("GuideId")
    public int guideId;
    @SerializedName("Month")
    public int month;
    @SerializedName("StrMonth")
    public String strMonth;
    @SerializedName("KeywordList")
    public List<String> keywordList;
    @SerializedName("FullBackgroundImage")
    public String fullBackgroundImage;
    @SerializedName("FullBigBackgroundImage")
    public String fullBigBackgroundImage;
    @SerializedName("StrCreateTime")
    public String strCreateTime;
    /**
     * These are the same OperationItemBean entries that the result bean lists.
     */
    @SerializedName("ContentList")
    public List<OperationItemBean> contentList;

}
