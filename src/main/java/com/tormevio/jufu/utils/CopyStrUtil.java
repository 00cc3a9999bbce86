/*
 * Puts a string on the system clipboard as plain text and returns true on success; any exception
 * is printed and turns into false instead of being thrown.
 */
package com.tormevio.jufu.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class CopyStrUtil {
    public static boolean copy(Activity context, String code){
        try {
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("label", code);
            cmb.setPrimaryClip(clip);
            return true;
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }
}
