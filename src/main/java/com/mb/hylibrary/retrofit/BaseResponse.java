package com.mb.hylibrary.retrofit;

import com.google.gson.annotations.SerializedName;

/**
 * The server's reply: {"Status": int, "Msg": String, "Data": T}. Status 200 means success.
 */
public class BaseResponse<T> {

    /**
     * The SerializedName values must match the server's capitalised JSON keys, not the field
     * names.
     */
    @SerializedName("Status")
    public int status;
    @SerializedName("Msg")
    public String msg;
    @SerializedName("Data")
    public T data;
}
