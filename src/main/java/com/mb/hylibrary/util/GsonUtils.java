/*
 * Parses a JSON array into List<T>; TypeToken.getParameterized keeps T at runtime, so elements
 * become T objects, not maps.
 */
package com.mb.hylibrary.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class GsonUtils {

    /**
     * JSON数组转List
     */
    public static <T> List<T> toList(String json, Class<T> classOfT) {
        return new Gson().fromJson(json, TypeToken.getParameterized(List.class, classOfT).getType());
    }
}
