/*
 * Draws a list of level options and keeps one of them selected. onBindViewHolder marks the row at
 * currentSelectedPosition with setSelected(true) and every other row with false, so the look comes
 * from each view's selected state rather than from styling in code. A tap on an unselected row
 * reports the SpecialLevelBean and its position to the OnLevelSelectedListener.
 * setCurrentSelectedPosition then moves the selection and rebinds the two affected rows.
 */
package com.tormevio.jufu.ui.special.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.SpecialLevelBean;
import com.mb.hylibrary.components.quickrecyclerview.BaseRecyclerAdapter;

public class SpecialLevelAdapter extends BaseRecyclerAdapter<SpecialLevelBean> {

    private OnLevelSelectedListener selectedListener;

    private int currentSelectedPosition = 0;     //当前选中的tab的position

    private boolean isFull = false;

    public SpecialLevelAdapter(Context c, OnLevelSelectedListener selectedListener, boolean isFull) {
        super(c);
        this.isFull = isFull;
        this.selectedListener = selectedListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.activity_special_level_item, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        itemViewHolder.categoryNameView = view.findViewById(R.id.tv_level_title);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Made final so the click listener captures the position this holder was bound at.
        final int position = i;

        final SpecialLevelBean categoryEntity = mDatas.get(position);
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        TextView categoryNameView = itemHolder.categoryNameView;

        itemHolder.categoryNameView.setText(categoryEntity.name);

        // Both branches set the state explicitly, because a recycled holder may still be marked
        // selected from another row.
        if (position == currentSelectedPosition) {
            categoryNameView.setSelected(true);
        } else {
            categoryNameView.setSelected(false);
        }

        categoryNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compared at click time, so a tap on the selected row sends no callback. The
                // selection changes only through setCurrentSelectedPosition.
                if (position == currentSelectedPosition) return;
                selectedListener.onLevelSelected(categoryEntity, position);
            }

        });
    }

    public void setFull(boolean full) {
        isFull = full;
    }

    /**
     * Notifying last as well as the new position is what clears the selected state of the old row.
     */
    public void setCurrentSelectedPosition(int position) {
        int last = currentSelectedPosition;
        currentSelectedPosition = position;
        notifyItemChanged(last);
        notifyItemChanged(currentSelectedPosition);
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView categoryNameView;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnLevelSelectedListener {
        void onLevelSelected(SpecialLevelBean categoryEntity, int position);
    }
}
