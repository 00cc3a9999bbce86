/*
 * Holds one activity entry parsed by Gson, each field filled from the JSON key named in its
 * annotation, with Lombok adding getters, setters, equals, hashCode and toString.
 */
package com.tormevio.jufu.bean;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode @Setter @ToString @Getter public class ActivityBean {
  @SerializedName ("ActivityId") public String activityId;
  @SerializedName ("ActivityName") public String activityName;
  @SerializedName ("FullCoverImg") public String fullCoverImg;
  @SerializedName ("Type") public String type;
  @SerializedName ("Introduction") public String introduction;
  @SerializedName ("Content") public String content;
  @SerializedName ("LinkUrl") public String linkUrl;
}
