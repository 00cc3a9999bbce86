/*
 * Reads and writes app settings through one private SharedPreferences file: generic string and
 * boolean entries by caller key, plus two fixed keys for a download id and a phone-state switch.
 * Every setter uses apply(), which updates the in-memory values at once and writes to disk in the
 * background, so a get right after a put sees the new value.
 */
package com.mb.hylibrary.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App settings in one SharedPreferences file, so every instance sees the same values.
 */
public class ConfigUtil {

    private static final String PREFS_NAME = "hy_config";
    /**
     * Stored as a long, and keys share one namespace with put/putBoolean, so writing a string
     * under this key makes getDownloadAppId throw ClassCastException.
     */
    private static final String KEY_DOWNLOAD_APP_ID = "download_app_id";
    private static final String KEY_DISABLE_READ_PHONE_STATE = "disable_read_phone_state";

    private SharedPreferences preferences;

    public ConfigUtil(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String get(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    /**
     * 保存下载安装包的downloadId，下载完成广播据此判断是否为本应用的下载
     */
    public void setDownloadAppId(long downloadId) {
        preferences.edit().putLong(KEY_DOWNLOAD_APP_ID, downloadId).apply();
    }

    public long getDownloadAppId() {
        return preferences.getLong(KEY_DOWNLOAD_APP_ID, 0L);
    }

    /**
     * Whether asking for READ_PHONE_STATE is turned off; false unless set.
     */
    public boolean getDisableReadPhoneState() {
        return preferences.getBoolean(KEY_DISABLE_READ_PHONE_STATE, false);
    }
}
