/*
 * Loads an image URL into an ImageView through Glide, whose request is tied to the view's
 * lifecycle.
 */
package com.tormevio.jufu.helper;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoaderHelper {

    /**
     * 加载网络图片，加载中和失败（包括地址为空）时显示 defImg
     */
    public static void displayImage(String url, ImageView imageView, int defImg) {
        Glide.with(imageView)
                .load(url)
                .placeholder(defImg)
                .error(defImg)
                .fallback(defImg)
                .into(imageView);
    }
}
