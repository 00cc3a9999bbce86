package com.mb.hylibrary.components;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager whose computeVerticalScrollOffset is the real distance scrolled in pixels,
 * also when rows differ in height: the height of every row laid out so far is remembered.
 */
public class OffsetLinearLayoutManager extends LinearLayoutManager {

    private final SparseIntArray heights = new SparseIntArray();

    public OffsetLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            // Heights are kept per adapter position and overwritten on every layout. Rows never
            // laid out count as 0.
            heights.put(getPosition(view), view.getHeight());
        }
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        }
        int firstPosition = findFirstVisibleItemPosition();
        View firstView = findViewByPosition(firstPosition);
        if (firstView == null) {
            return 0;
        }
        // getY is negative when the first row is partly scrolled off. For example, rows 0 and 1 of
        // 100px each, with row 2 at y -30, give 30 + 100 + 100 = 230.
        int offset = -(int) firstView.getY();
        for (int i = 0; i < firstPosition; i++) {
            offset += heights.get(i);
        }
        return offset;
    }
}
