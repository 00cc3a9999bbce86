package com.mb.hylibrary.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * A device id made once per install and kept in preferences, so every login sends the same id.
 */
public class DeviceUuidFactory {

    private static final String PREFS_FILE = "device_id.xml";
    private static final String PREFS_DEVICE_ID = "device_id";

    public static String getDeviceId(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        String id = prefs.getString(PREFS_DEVICE_ID, null);
        // The first call on an install makes a random UUID and stores it, and later calls return
        // the stored one. Clearing app data gives a new id.
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(PREFS_DEVICE_ID, id).apply();
        }
        return id;
    }
}
