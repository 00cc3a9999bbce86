/*
 * Wraps an activity list parsed by Gson, with ItemList mapped to ActivityBean entries.
 */
package com.tormevio.jufu.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode @Setter @ToString @Getter public class ActivityResultBean {
  @SerializedName ("ItemList") public List<ActivityBean> itemList;
  /**
   * Stays 0 when the JSON lacks TotCount, and a missing ItemList leaves itemList null.
   */
  @SerializedName ("TotCount") public int totCount;
}
