/*
 * Pairs a province code with its name, both decoded by Gson; the Lombok equality check compares
 * both fields.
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
public class ProvinceBean {

    @SerializedName("ProvinceCode")
    public String provinceCode;
    @SerializedName("ProvinceName")
    public String provinceName;

}
