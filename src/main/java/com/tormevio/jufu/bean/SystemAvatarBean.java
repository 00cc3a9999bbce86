/*
 * Gson-mapped avatar entry read from PhotoId and PhotoUrl; photoId is a boxed Integer, so a
 * missing key leaves it null rather than 0.
 */
package com.tormevio.jufu.bean;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@Getter
@Setter
public class SystemAvatarBean {

    /**
     * PhotoId : 1
     * PhotoUrl : /upimages/sysphoto/1638144825339042.png
     */

    @SerializedName("PhotoId")
    public Integer photoId;

    @SerializedName("PhotoUrl")
    public String photoUrl;
}
