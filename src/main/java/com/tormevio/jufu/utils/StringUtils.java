/*
 * Formats amounts for display and tests strings for null or empty.
 */
package com.tormevio.jufu.utils;

import android.text.TextUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class StringUtils {

    /**
     * 金额显示：最多两位小数，去掉末尾的0，例如 99.0 为 "99"，12.5 为 "12.5"，3.456 为 "3.46"
     */
    public static String formatDouble(double value) {
        DecimalFormat format = new DecimalFormat("0.##");
        // HALF_UP rounds an exact tie upward: 0.125 gives "0.13", where the default HALF_EVEN
        // would give "0.12".
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    /**
     * null 或空字符串
     */
    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }
}
