/*
 * Contract for a scanner overlay: setup plus its framing rectangle and size.
 */
package com.welrano.zxing.core;

import android.graphics.Rect;

public interface IViewFinder {

    void setupViewFinder();

    Rect getFramingRect();

    int getWidth();

    int getHeight();
}
