/*
 * Gives any view that uses it an outline of its own bounds from (0,0) to its width and height,
 * with corners of the fixed radius passed to the constructor, so the view can be clipped to
 * rounded corners.
 */
package com.tormevio.jufu.ui.display.tiktok;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * 视频的圆角
 */
public class JzViewOutlineProvider extends ViewOutlineProvider {

    private float mRadius;

    public JzViewOutlineProvider(float radius) {
        mRadius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        Rect selfRect = new Rect();
        view.getGlobalVisibleRect(selfRect);
        outline.setRoundRect(
                new Rect(0, 0, view.getWidth(), view.getHeight()),
                mRadius);
    }
}
