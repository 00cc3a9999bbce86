/*
 * Gson-mapped lesson record whose fields take the keys in their annotations, keeping defaults
 * (null, 0, false) for absent keys; Lombok adds accessors, equality and toString.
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
public class SpecialLessonBean {

    /**
     * LessonId : 13
     * LessonName : 作品展示01
     * VideoUrl : /ftp/special/231102095840967.mp4
     * FileSize : 11842273.0
     * FormatFileSize : 11.30MB
     * Duration : 201.0
     * FormatDuration : 03'21"
     * CourseId : 8
     * CourseName : 吹罐入门(专业）
     * UnitId : 4
     * UnitName : null
     * CreateTime : 2023-11-02 09:59:24
     * StrCreateTime : 2023-11-02 09:59:24
     * IsFreeTrial : false
     * SequenceNumber : 13
     */

    @SerializedName("LessonId")
    public String lessonId;

    @SerializedName("LessonName")
    public String lessonName;

    @SerializedName("VideoUrl")
    public String videoUrl;

    @SerializedName("FullVideoUrl")
    public String fullVideoUrl;

    /**
     * Read as a double, so a value like 11842273.0 parses directly; the ready-made display text
     * arrives separately in FormatFileSize.
     */
    @SerializedName("FileSize")
    public double fileSize;

    @SerializedName("FormatFileSize")
    public String formatFileSize;

    /**
     * Held as an int: Gson accepts 201.0 because it has no fractional part, but a value like 201.5
     * would fail to parse.
     */
    @SerializedName("Duration")
    public int duration;

    @SerializedName("FormatDuration")
    public String formatDuration;

    @SerializedName("CourseId")
    public String courseId;

    @SerializedName("CourseName")
    public String courseName;

    @SerializedName("UnitId")
    public int unitId;

    /**
     * Typed as Object, so Gson keeps a JSON null as null and turns a JSON string into a String.
     */
    @SerializedName("UnitName")
    public Object unitName;

    @SerializedName("CreateTime")
    public String createTime;

    @SerializedName("StrCreateTime")
    public String strCreateTime;

    @SerializedName("IsFreeTrial")
    public boolean isFreeTrial;

    @SerializedName("SequenceNumber")
    public int sequenceNumber;
}
