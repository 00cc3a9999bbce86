/*
 * Holds a search key and its type, which Gson can decode and which Android components can pass to
 * each other as a Parcelable. The CREATOR calls the Parcel constructor, which must read the two
 * strings in the order writeToParcel writes them.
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
public class SearchHistoryEntity implements Parcelable {
    @SerializedName("searchKey")
    public String searchKey;

    @SerializedName("searchType")
    public String searchType;

    public SearchHistoryEntity() {}

    /**
     * A null Parcel leaves both fields null instead of throwing.
     */
    public SearchHistoryEntity(Parcel in) {
        if (in != null) {
            searchKey = in.readString();
            searchType = in.readString();
        }
    }

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds instances, so
     * renaming it breaks unparcelling.
     */
    public static final Creator<SearchHistoryEntity> CREATOR = new Creator<SearchHistoryEntity>() {
        @Override
        public SearchHistoryEntity createFromParcel(Parcel in) {
            return new SearchHistoryEntity(in);
        }

        @Override
        public SearchHistoryEntity[] newArray(int size) {
            return new SearchHistoryEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The key is written first, then the type, matching the reads in the Parcel constructor.
        dest.writeString(searchKey);
        dest.writeString(searchType);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
