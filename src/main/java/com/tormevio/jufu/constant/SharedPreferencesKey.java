/*
 * Keys for stored user info, mobile number, agreement flag and download id.
 */
package com.tormevio.jufu.constant;

public class SharedPreferencesKey {

    /***** 用户信息 *****/
    public static String USER_INFO = "user_info";
    public static String USER_MOBILE = "user_mobile";
    public static String IS_AGREE = "is_AGREE";
    public static String DOWNLOAD_ID = "download_id";
}
