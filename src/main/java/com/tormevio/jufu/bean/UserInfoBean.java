/*
 * Holds a user profile mapped to JSON keys in capitalized form, such as UserId or RealName,
 * through Gson's SerializedName. Lombok's @Data generates getters, setters, equals, hashCode and
 * toString. The types are userType, packageLevel and sex as ints and isPaidUser as a boolean; the
 * rest are strings, including both date fields.
 */
package com.tormevio.jufu.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@SuppressWarnings("ALL")
@Data
public class UserInfoBean {

    @SerializedName("UserId")
    public String userId;
    @SerializedName("ParentUserId")
    public String parentUserId;
    @SerializedName("Job")
    public String job;
    @SerializedName("UserType")
    public int userType;
    @SerializedName("PhoneNumber")
    public String phoneNumber;
    @SerializedName("RealName")
    public String realName;
    /**
     * For a boolean field named isPaidUser, Lombok names the accessors isPaidUser() and
     * setPaidUser(), not getIsPaidUser().
     */
    @SerializedName("IsPaidUser")
    public boolean isPaidUser;
    @SerializedName("PackageLevel")
    public int packageLevel;
    @SerializedName("ExpirationDate")
    public String expirationDate;
    @SerializedName("StrExpirationDate")
    public String strExpirationDate;
    @SerializedName("OrganizationName")
    public String organizationName;
    @SerializedName("Province")
    public String province;
    @SerializedName("City")
    public String city;
    @SerializedName("Address")
    public String address;
    @SerializedName("Sex")
    public int sex;
    @SerializedName("FullImgPhoto")
    public String fullImgPhoto;
    @SerializedName("DeviceID")
    public String deviceID;
}
