/*
 * Holds one banner item parsed by Gson from its annotated JSON keys.
 */
package com.tormevio.jufu.bean;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode @Setter @ToString @Getter public class BannerBean {
  /**
   * Primitive int, so a missing ItemId reads as 0.
   */
  @SerializedName ("ItemId") public int itemId;
  @SerializedName ("Name") public String name;
  @SerializedName ("FullImage") public String fullImage;
  @SerializedName ("LinkUrl") public String linkUrl;
}
