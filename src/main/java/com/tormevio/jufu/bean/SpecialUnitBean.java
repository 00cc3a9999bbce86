/*
 * Gson-mapped unit that groups its lessons under LessonList; Lombok adds accessors, equality and
 * toString.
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
public class SpecialUnitBean {

    /**
     * UnitId : 3
     * UnitName : 作品展示
     */

    @SerializedName("UnitId")
    public int unitId;

    @SerializedName("UnitName")
    public String unitName;

    @SerializedName("LessonList")
    public List<SpecialLessonBean> lessonList;

    /**
     * Has no annotation, so Gson matches only a key literally named isOpen; otherwise it stays
     * false.
     */
    public boolean isOpen;
}
