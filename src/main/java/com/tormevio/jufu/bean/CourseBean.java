/*
 * Holds one courseware record as Gson reads it from JSON with PascalCase keys, each tied to its
 * field by @SerializedName; Lombok @Data adds accessors, equals, hashCode and toString over all
 * the fields.
 */
package com.tormevio.jufu.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CourseBean {
    @SerializedName("CoursewareId")
    public String coursewareId;
    @SerializedName("CategoryId")
    public String categoryId;
    @SerializedName("CoursewareName")
    public String coursewareName;
    @SerializedName("FullCoverImg")
    public String fullCoverImg;
    @SerializedName("FullCoverThumbImg")
    public String fullCoverThumbImg;
    @SerializedName("FullPptFile")
    public String fullPptFile;
    @SerializedName("FullPdfFile")
    public String fullPdfFile;
    @SerializedName("FullVideoFile")
    public String fullVideoFile;
    /**
     * Primitive int and boolean fields read as 0 or false when the key is absent, not as null.
     */
    @SerializedName("UnitId")
    public int unitId;
    /**
     * Typed Object, so Gson keeps whatever JSON value arrives: a string, a number as Double, a
     * map, or null.
     */
    @SerializedName("UnitName")
    public Object unitName;
    @SerializedName("VisitCount")
    public int visitCount;
    /**
     * Kept as the raw string; no date parsing happens here.
     */
    @SerializedName("StrCreateTime")
    public String strCreateTime;
    /**
     * Because of the is prefix, Lombok names the accessors isRecommend() and setRecommend().
     */
    @SerializedName("IsRecommend")
    public boolean isRecommend;
    @SerializedName("Description")
    public String description;
    @SerializedName("CategoryName")
    public Object categoryName;
    @SerializedName("ParentCategoryName")
    public Object parentCategoryName;
    @SerializedName("FullAPPCoverImg")
    public String fullAPPCoverImg;
    @SerializedName("TeachingGoals")
    public String teachingGoals;
    @SerializedName("MaterialRequire")
    public String materialRequire;
    @SerializedName("FullMaterialRequireImg")
    public String fullMaterialRequireImg;
    @SerializedName("FullIntroductionImg")
    public String fullIntroductionImg;
    @SerializedName("IsHaveReadPermission")
    public boolean isHaveReadPermission;
    @SerializedName("LinkUrl")
    public String linkUrl;
}
