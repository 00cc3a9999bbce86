/*
 * Carries an upload token and a URL prefix, which Gson decodes from keys spelled the same as the
 * fields.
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
public class QiNiuTokenBean {

    /**
     *token	七牛上传token
     * domain	上传成功后返回url前缀
     */

    @SerializedName("token")
    public String token;
    @SerializedName("domain")
    public String domain;



}
