/*
 * Holds a category id and name, which Gson decodes and which Android passes between components as
 * a Parcelable. The CREATOR rebuilds an instance through the Parcel constructor, which reads an
 * int and then a string in the order that writeToParcel writes them.
 */
package com.tormevio.jufu.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@Getter
@Setter
public class SpecialCategoryBean implements Parcelable {
    @SerializedName("CategoryId")
    public int categoryId;
    @SerializedName("CategoryName")
    public String categoryName;

    public SpecialCategoryBean() {}

    public SpecialCategoryBean(Parcel in) {
        // A null Parcel returns early, leaving categoryId at 0 and categoryName null.
        if (in == null) { return; }
        // The int is read before the string; if either side swapped this order, the bytes would be
        // misread.
        categoryId = in.readInt();
        categoryName = in.readString();
    }

    /**
     * Android looks up this field by the exact name CREATOR when it unparcels.
     */
    public static final Creator<SpecialCategoryBean> CREATOR = new Creator<SpecialCategoryBean>() {
        @Override
        public SpecialCategoryBean createFromParcel(Parcel in) {
            return new SpecialCategoryBean(in);
        }

        @Override
        public SpecialCategoryBean[] newArray(int size) {
            return new SpecialCategoryBean[size];
        }
    };


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(categoryId);
        dest.writeString(categoryName);
    }

    @Override
    public int describeContents() {
        // Returning 0 signals that the written contents include no file descriptors.
        return 0;
    }
}
