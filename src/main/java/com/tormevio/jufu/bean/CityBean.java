/*
 * Pairs a city code with its name, both read by Gson from the CityCode and CityName JSON keys.
 */
package com.tormevio.jufu.bean;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode @Setter @ToString @Getter public class CityBean {
  @SerializedName ("CityCode") public String cityCode;
  @SerializedName ("CityName") public String cityName;
}
