/*
 * Name/value pair read by Gson from the Name and Value keys and passable between Android
 * components as a Parcelable; writeToParcel and the Parcel constructor must handle the two strings
 * in the same order.
 */
package com.tormevio.jufu.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@Getter
@Setter
@NoArgsConstructor
public class SpecialLevelBean implements Parcelable {
    @SerializedName("Name")
    public String name;
    @SerializedName("Value")
    public String value;

    /**
     * Reads name then value, mirroring writeToParcel; a null parcel leaves both fields null.
     */
    public SpecialLevelBean(Parcel in) {
        if (in == null) return;

        name = in.readString();
        value = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a parcel.
     */
    public static final Creator<SpecialLevelBean> CREATOR = new Creator<SpecialLevelBean>() {
        @Override
        public SpecialLevelBean createFromParcel(Parcel in) {
            return new SpecialLevelBean(in);
        }

        @Override
        public SpecialLevelBean[] newArray(int size) {
            return new SpecialLevelBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
    }
}
