/*
 * Holds one course coupon as Gson fills it from keys such as "CouponId" and "Amt", with Lombok's
 * @Data generating accessors, equals, hashCode and toString. It also implements Parcelable so
 * Android can pass it between components. The Parcel constructor and writeToParcel must read and
 * write the same fields in the same order, and CREATOR connects them.
 */
package com.tormevio.jufu.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CourseCouponBean implements Parcelable {

    @SerializedName("CouponId")
    public String  couponId;
    @SerializedName("CouponType")
    public int     couponType;
    @SerializedName("CouponTypeName")
    public String  couponTypeName;
    @SerializedName("Description")
    public String  description;
    @SerializedName("Amt")
    public double  amt;
    @SerializedName("StrAmt")
    public String  strAmt;
    @SerializedName("ThresholdAmt")
    public double  thresholdAmt;
    @SerializedName("StrThresholdAmt")
    public String  strThresholdAmt;
    @SerializedName("StrEffectiveDate")
    public String  strEffectiveDate;
    /**
     * 有效期至
     */
    @SerializedName("StrExpiryDate")
    public String  strExpiryDate;
    @SerializedName("StrExpiryDate1")
    public String  strExpiryDate1;
    @SerializedName("StrAvailableDeadline")
    public String  strAvailableDeadline;
    @SerializedName("StrCreateTime")
    public String  strCreateTime;
    @SerializedName("IsDefault")
    public int     isDefault;
    @SerializedName("Type")
    public int     type;
    @SerializedName("TypeName")
    public String  typeName;
    @SerializedName("Discount")
    public int     discount;

    /**
     * Gson uses a no-argument constructor when one exists.
     */
    public CourseCouponBean() {}

    /**
     * Reads the fields in exactly the order and types that writeToParcel writes them. If one read
     * is out of step, every later field gets the wrong bytes, so a new field must go at the same
     * position in both methods.
     */
    protected CourseCouponBean(Parcel in) {
        couponId = in.readString();
        couponType = in.readInt();
        couponTypeName = in.readString();
        description = in.readString();
        amt = in.readDouble();
        strAmt = in.readString();
        thresholdAmt = in.readDouble();
        strThresholdAmt = in.readString();
        strEffectiveDate = in.readString();
        strExpiryDate = in.readString();
        strExpiryDate1 = in.readString();
        strAvailableDeadline = in.readString();
        strCreateTime = in.readString();
        isDefault = in.readInt();
        type = in.readInt();
        typeName = in.readString();
        discount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null and readString returns it as null, so missing server
        // strings survive the round trip.
        dest.writeString(couponId);
        dest.writeInt(couponType);
        dest.writeString(couponTypeName);
        dest.writeString(description);
        // The doubles are written with writeDouble and read back with readDouble, matching the
        // fields' double type.
        dest.writeDouble(amt);
        dest.writeString(strAmt);
        dest.writeDouble(thresholdAmt);
        dest.writeString(strThresholdAmt);
        dest.writeString(strEffectiveDate);
        dest.writeString(strExpiryDate);
        dest.writeString(strExpiryDate1);
        dest.writeString(strAvailableDeadline);
        dest.writeString(strCreateTime);
        dest.writeInt(isDefault);
        dest.writeInt(type);
        dest.writeString(typeName);
        dest.writeInt(discount);
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings and primitives are written and no file descriptors.
        return 0;
    }

    /**
     * Android finds this static field by the name CREATOR when it unparcels the object, so it must
     * stay public, static and named this way.
     */
    public static final Creator<CourseCouponBean> CREATOR = new Creator<CourseCouponBean>() {
        @Override
        public CourseCouponBean createFromParcel(Parcel in) {
            return new CourseCouponBean(in);
        }

        @Override
        public CourseCouponBean[] newArray(int size) {
            return new CourseCouponBean[size];
        }
    };
}
