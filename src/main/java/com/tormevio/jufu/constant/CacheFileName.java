/*
 * String keys whose values repeat their own names, except DEFAULT_SIGN, whose value is the shorter
 * "DEF".
 */
package com.tormevio.jufu.constant;

public class CacheFileName {
    public static final String MAIN_MENU = "MAIN_MENU";
    public static final String BRAND_WITH_LETTER = "BRAND_WITH_LETTER";
    public static final String LIBRARY_HOT_CATEGORY = "LIBRARY_HOT_CATEGORY";
    public static final String LIBRARY_CATEGORY = "LIBRARY_CATEGORY";
    public static final String SEARCH_HISTORY = "SEARCH_HISTORY";
    public static final String DEFAULT_SIGN = "DEF";
}
