/*
 * Draws the scanning overlay. setupViewFinder sizes a centred square from the view's current size,
 * and onDraw paints around that square. The square is rebuilt on every size change and whenever
 * the scanner calls setupViewFinder. Stroke width and corner length come from integer resources
 * scaled by screen density.
 */
package com.welrano.zxing.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.welrano.zxing.R;

/**
 * The overlay above the preview: a dimmed mask around a centred square, its corners and a laser
 * line across its middle.
 */
public class ViewFinderView extends View implements IViewFinder {

    private Rect mFramingRect;
    private final Paint mMaskPaint = new Paint();
    private final Paint mBorderPaint = new Paint();
    private final Paint mLaserPaint = new Paint();
    private final int mBorderLength;

    public ViewFinderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        float density = getResources().getDisplayMetrics().density;
        mMaskPaint.setColor(ContextCompat.getColor(context, R.color.viewfinder_mask));
        mBorderPaint.setColor(ContextCompat.getColor(context, R.color.viewfinder_border));
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(getResources().getInteger(R.integer.viewfinder_border_width) * density);
        mLaserPaint.setColor(ContextCompat.getColor(context, R.color.viewfinder_laser));
        mLaserPaint.setStrokeWidth(2 * density);
        // A length of 20 at density 2 gives 40 px; the cast truncates any fraction toward zero.
        mBorderLength = (int) (getResources().getInteger(R.integer.viewfinder_border_length) * density);
    }

    @Override
    public void setupViewFinder() {
        // Five eighths of the shorter side in integer math: a 1080 by 1920 view gives 1080 * 5 / 8
        // = 675, placed at left 202 and top 622.
        int side = Math.min(getWidth(), getHeight()) * 5 / 8;
        int left = (getWidth() - side) / 2;
        int top = (getHeight() - side) / 2;
        mFramingRect = new Rect(left, top, left + side, top + side);
        invalidate();
    }

    @Override
    public Rect getFramingRect() {
        return mFramingRect;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        setupViewFinder();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect f = mFramingRect;
        // A view measured at zero gets an empty square, and onDraw draws nothing until the square
        // has an area.
        if (f == null || f.isEmpty()) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        // Four bands mask everything but the square: full-width bands above and below it, and side
        // bands only between its top and bottom, so no area is painted twice.
        canvas.drawRect(0, 0, width, f.top, mMaskPaint);
        canvas.drawRect(0, f.top, f.left, f.bottom, mMaskPaint);
        canvas.drawRect(f.right, f.top, width, f.bottom, mMaskPaint);
        canvas.drawRect(0, f.bottom, width, height, mMaskPaint);

        // Eight segments, two per corner, each running from the corner inward along one edge for
        // mBorderLength.
        canvas.drawLines(new float[]{
                f.left, f.top, f.left + mBorderLength, f.top, f.left, f.top, f.left, f.top + mBorderLength,
                f.right, f.top, f.right - mBorderLength, f.top, f.right, f.top, f.right, f.top + mBorderLength,
                f.left, f.bottom, f.left + mBorderLength, f.bottom, f.left, f.bottom, f.left, f.bottom - mBorderLength,
                f.right, f.bottom, f.right - mBorderLength, f.bottom, f.right, f.bottom, f.right, f.bottom - mBorderLength
        }, mBorderPaint);

        int middle = f.centerY();
        canvas.drawLine(f.left + 2, middle, f.right - 2, middle, mLaserPaint);
    }
}
