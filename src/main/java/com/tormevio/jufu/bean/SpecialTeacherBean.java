/*
 * Gson-mapped teacher profile where each field takes the key named in its annotation; the sample
 * above covers only three of the seven keys. Lombok adds accessors, equality and toString.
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
public class SpecialTeacherBean {
    /**
     * TeacherId : A
     * Introduction :
     * Title : 教务
     */

    @SerializedName("TeacherId")
    public String teacherId;

    @SerializedName("TeacherName")
    public String teacherName;

    @SerializedName("Resume")
    public String resume;

    @SerializedName("Introduction")
    public String introduction;

    @SerializedName("Title")
    public String title;

    @SerializedName("FullLogo")
    public String fullLogo;

    @SerializedName("FullImage")
    public String fullImage;
}
