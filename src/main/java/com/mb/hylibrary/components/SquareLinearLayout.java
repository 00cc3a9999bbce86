/*
 * A LinearLayout measured with its width spec passed for both dimensions, so it comes out as tall
 * as it is wide.
 */
package com.mb.hylibrary.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 正方形LinearLayout: its height follows its width.
 */
public class SquareLinearLayout extends LinearLayout {

    public SquareLinearLayout(Context context) {
        super(context);
    }

    public SquareLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is ignored; an exact width of 300px, for example, gives a 300px height.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
