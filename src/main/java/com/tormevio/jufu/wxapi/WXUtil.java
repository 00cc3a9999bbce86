/*
 * Converts a bitmap into PNG bytes for share thumbnails.
 */
package com.tormevio.jufu.wxapi;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class WXUtil {

    /**
     * 图片转成 PNG 字节（分享的缩略图）
     *
     * @param needRecycle 转完后回收 bmp
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG ignores the quality of 100; compression has to come before recycle, because a
        // recycled bitmap can no longer be read.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
