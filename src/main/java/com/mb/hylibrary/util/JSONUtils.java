package com.mb.hylibrary.util;

import org.json.JSONObject;

public class JSONUtils {

    /**
     * The key's value as a string; "" when the key is missing or null.
     */
    public static String getString(JSONObject jsonObject, String key) {
        // isNull is true for both a missing key and a JSON null, so neither comes back as the text
        // "null".
        if (jsonObject == null || jsonObject.isNull(key)) {
            return "";
        }
        return jsonObject.optString(key);
    }
}
