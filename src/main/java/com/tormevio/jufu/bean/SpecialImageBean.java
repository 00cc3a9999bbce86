/*
 * Gson-mapped image record with its width and height; Lombok adds accessors, equality and
 * toString.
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
public class SpecialImageBean {

    /**
     * Unannotated, so Gson matches only a key named exactly url.
     */
    public String url;

    @SerializedName("FullUrl")
    public String fullUrl;

    @SerializedName("Width")
    public int width;

    @SerializedName("Height")
    public int height;
}
