/*
 * Holds one course category as Gson maps it from PascalCase JSON keys, with Lombok @Data
 * accessors.
 */
package com.tormevio.jufu.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CourseCategoryBean {
    @SerializedName("CategoryId")
    public String categoryId;
    @SerializedName("ParentId")
    public String parentId;
    @SerializedName("CategoryName")
    public String categoryName;
    @SerializedName("CategoryNameLabel")
    public Object categoryNameLabel;
    @SerializedName("FullCategoryCover")
    public String fullCategoryCover;
    @SerializedName("RoleType")
    public int roleType;
    /**
     * Lombok names the getter isHaveReadPermission() for this boolean.
     */
    @SerializedName("IsHaveReadPermission")
    public boolean haveReadPermission;
    @SerializedName("LinkUrl")
    public String linkUrl;
    @SerializedName("FullCoverImg")
    public String fullCoverImg;
    public boolean showType;
}
