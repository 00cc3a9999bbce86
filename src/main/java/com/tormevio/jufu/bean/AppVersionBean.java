/*
 * Carries app version details parsed by Gson from the JSON key in each annotation, with
 * Lombok-generated accessors, equals and toString.
 */
package com.tormevio.jufu.bean;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode @ToString @Setter @Getter public class AppVersionBean {
  /**
   * versionCode and platformType are boxed Integers, so a missing JSON key leaves them null rather
   * than 0, and unboxing them then throws NullPointerException.
   */
  @SerializedName ("VersionCode") public Integer versionCode;
  @SerializedName ("VersionName") public String versionName;
  @SerializedName ("VersionDetail") public String versionDetail;
  @SerializedName ("DownloadUrl") public String downloadUrl;
  @SerializedName ("StuId") public String stuId;
  @SerializedName ("StuName") public String stuName;
  @SerializedName ("PlatformType") public Integer platformType;
  @SerializedName ("PlatformTypeName") public String platformTypeName;
  @SerializedName ("StrCreateTime") public String strCreateTime;
}
