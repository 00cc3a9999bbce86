/*
 * Gives every item the same inset on all four sides and paints that inset with one drawable,
 * drawing four strips around each visible child. Insets come from getItemOffsets, and onDraw
 * paints beneath the children using the same half width.
 */
package com.mb.hylibrary.customview.itemdecoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Border of the given width around every item of a staggered grid, half on each side so that two
 * neighbours make one full gap; the border area is filled with the drawable.
 */
public class StaggeredGridBorderDecoration extends RecyclerView.ItemDecoration {

    private final int borderWidth;
    private final Drawable drawable;

    public StaggeredGridBorderDecoration(int borderWidth, Drawable drawable) {
        this.borderWidth = borderWidth;
        this.drawable = drawable;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Integer halving drops an odd pixel; a width of 5, for example, gives 2px per side, so
        // neighbouring items end up 4px apart.
        int half = borderWidth / 2;
        outRect.set(half, half, half, half);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int half = borderWidth / 2;
        // A width below 2 gives no inset and nothing to draw.
        if (half == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Outer edge of the border, half a width beyond each side of the child.
            int left = child.getLeft() - half;
            int top = child.getTop() - half;
            int right = child.getRight() + half;
            int bottom = child.getBottom() + half;
            // The top and bottom strips span the full outer width, corners included, while the
            // side strips cover only the child's height, so no corner is drawn twice.
            drawRect(c, left, top, right, child.getTop());
            drawRect(c, left, child.getBottom(), right, bottom);
            drawRect(c, left, child.getTop(), child.getLeft(), child.getBottom());
            drawRect(c, child.getRight(), child.getTop(), right, child.getBottom());
        }
    }

    private void drawRect(Canvas c, int left, int top, int right, int bottom) {
        // The one drawable gets new bounds for each strip, so after onDraw its bounds are those of
        // the last strip drawn.
        drawable.setBounds(left, top, right, bottom);
        drawable.draw(c);
    }
}
