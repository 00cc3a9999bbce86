/*
 * Holds one course as Gson reads it from JSON, with each key given by @SerializedName, and lets it
 * travel between Android components as a Parcelable. writeToParcel flattens the fields into a
 * Parcel in a fixed sequence, and CREATOR rebuilds an instance through the protected Parcel
 * constructor, which reads the same fields back in the same sequence. Lombok's @Data adds getters,
 * setters, equals, hashCode and toString over the fields.
 */
package com.tormevio.jufu.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@SuppressWarnings("all")
@Data
@EqualsAndHashCode
public class SpecialCourseBean implements Parcelable {

    //课程Id
    @SerializedName("CourseId")
    public String courseId;
    /**
     * The Chinese comments in this class sit below the field they describe, not above it.
     */
    @SerializedName("FullCoverImg")
    public String fullCoverImg;
    //全路径的课程封面
    @SerializedName("FullTopImg")
    public String fullTopImg;
    //全路径的顶部图片
    @SerializedName("CourseName")
    public String courseName;
    //课程名称
    @SerializedName("TeacherId")
    public String teacherId;
    //老师id
    @SerializedName("TeacherName")
    public String teacherName;
    //老师姓名
    @SerializedName("TeacherTitle")
    public String teacherTitle;
    //老师头衔
    @SerializedName("FullTeacherImage")
    public String fullTeacherImage;
    //全路径的老师头像
    @SerializedName("CategoryId")
    public int categoryId;
    //分类id
    @SerializedName("CategoryName")
    public String categoryName;
    //分类名称
    @SerializedName("Level")
    public int level;
    //级别
    @SerializedName("LevelName")
    public String levelName;
    //级别名称
    @SerializedName("Price")
    public double price;
    //原价
    @SerializedName("StrPrice")
    public String strPrice;
    //标准价格
    @SerializedName("Discount")
    public int discount;
    //折扣
    @SerializedName("DiscountType")
    public int discountType;
    //折扣类型
    @SerializedName("VIPDiscountName")
    public String vIPDiscountName;
    //优惠明细名称
    @SerializedName("DiscountTypeName")
    public String discountTypeName;
    //折扣方式名称
    @SerializedName("Tag")
    public String tag;
    //标签
    @SerializedName("TagColor")
    public String tagColor;
    //标签颜色
    @SerializedName("LessonsNumber")
    public int lessonsNumber;
    //总课时数量
    @SerializedName("UpdatedLessonsNumber")
    public int updatedLessonsNumber;
    //已更新的课时数量
    @SerializedName("HighlightsList")
    public List<String> highlightsList;
    //课程详情内容列表
    @SerializedName("LearnNumber")
    public int learnNumber;
    //学习人数
    @SerializedName("StrCreateTime")
    public String strCreateTime;
    //创建时间显示时间
    @SerializedName("IsRecommend")
    public boolean isRecommend;
    //是否推荐课程
    @SerializedName("ReadTimes")
    public int readTimes;
    //阅读量
    @SerializedName("UnitList")
    public List<SpecialUnitBean> unitList;//课程单元列表
    @SerializedName("IsPurchased")
    public int isPurchased;
    //是否已购买
    @SerializedName("DescImgList")
    public List<SpecialImageBean> descImgList;//描述内容图片列表
    @SerializedName("Description")
    public String description;
    //课程介绍

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, so the parcel carries no special
        // content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores no field names, only values by position, so the constructor below must
        // read each value with the matching type in exactly this order; one mismatch shifts every
        // later field onto the wrong bytes.
        dest.writeString(this.courseId);
        dest.writeString(this.fullCoverImg);
        dest.writeString(this.fullTopImg);
        dest.writeString(this.courseName);
        dest.writeString(this.teacherId);
        dest.writeString(this.teacherName);
        dest.writeString(this.teacherTitle);
        dest.writeString(this.fullTeacherImage);
        dest.writeInt(this.categoryId);
        dest.writeString(this.categoryName);
        dest.writeInt(this.level);
        dest.writeString(this.levelName);
        dest.writeDouble(this.price);
        dest.writeString(this.strPrice);
        dest.writeInt(this.discount);
        dest.writeInt(this.discountType);
        dest.writeString(this.vIPDiscountName);
        dest.writeString(this.discountTypeName);
        dest.writeString(this.tag);
        dest.writeString(this.tagColor);
        dest.writeInt(this.lessonsNumber);
        dest.writeInt(this.updatedLessonsNumber);
        dest.writeStringList(this.highlightsList);
        dest.writeInt(this.learnNumber);
        dest.writeString(this.strCreateTime);
        // The boolean goes in as one byte, 1 for true and 0 for false; the constructor turns any
        // nonzero byte back into true.
        dest.writeByte(this.isRecommend ? (byte) 1 : (byte) 0);
        dest.writeInt(this.readTimes);
        dest.writeInt(this.isPurchased);
        dest.writeString(this.description);
    }

    /**
     * Keeps a no-argument constructor, which declaring the Parcel constructor would otherwise
     * remove; Gson and callers that fill the public fields directly can use it.
     */
    public SpecialCourseBean() {
    }

    /**
     * Only CREATOR and subclasses call this, with the parcel's read position at this object's
     * first value; it consumes exactly the values writeToParcel wrote.
     */
    protected SpecialCourseBean(Parcel in) {
        this.courseId = in.readString();
        this.fullCoverImg = in.readString();
        this.fullTopImg = in.readString();
        this.courseName = in.readString();
        this.teacherId = in.readString();
        this.teacherName = in.readString();
        this.teacherTitle = in.readString();
        this.fullTeacherImage = in.readString();
        this.categoryId = in.readInt();
        this.categoryName = in.readString();
        this.level = in.readInt();
        this.levelName = in.readString();
        this.price = in.readDouble();
        this.strPrice = in.readString();
        this.discount = in.readInt();
        this.discountType = in.readInt();
        this.vIPDiscountName = in.readString();
        this.discountTypeName = in.readString();
        this.tag = in.readString();
        this.tagColor = in.readString();
        this.lessonsNumber = in.readInt();
        this.updatedLessonsNumber = in.readInt();
        // Gives back a new ArrayList, or null when a null list was written, because
        // writeStringList records null as a length marker.
        this.highlightsList = in.createStringArrayList();
        this.learnNumber = in.readInt();
        this.strCreateTime = in.readString();
        this.isRecommend = in.readByte() != 0;
        this.readTimes = in.readInt();
        this.isPurchased = in.readInt();
        this.description = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when unparceling, so it must stay public,
     * static and named exactly so.
     */
    public static final Parcelable.Creator<SpecialCourseBean> CREATOR = new Parcelable.Creator<SpecialCourseBean>() {
        @Override
        public SpecialCourseBean createFromParcel(Parcel source) {
            return new SpecialCourseBean(source);
        }

        @Override
        public SpecialCourseBean[] newArray(int size) {
            // Returns an array of nulls of the given size, which Parcel fills when it reads an
            // array of this type.
            return new SpecialCourseBean[size];
        }
    };
}
