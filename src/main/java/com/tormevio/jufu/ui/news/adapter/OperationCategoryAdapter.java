/*
 * Shows news categories as selectable rows and reports taps to a listener. The highlighted row is
 * held in currentSelectedPosition. Tapping another row only calls the listener; the highlight
 * moves only when the caller passes the position back through setCurrentSelectedPosition, which
 * rebinds the old row and the new one. isFull decides whether each row's container fills the
 * parent width or wraps its text.
 */
package com.tormevio.jufu.ui.news.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.NewsCategoryBean;
import com.mb.hylibrary.components.quickrecyclerview.BaseRecyclerAdapter;

/**
 * 主题课程分类
 */
public class OperationCategoryAdapter extends BaseRecyclerAdapter<NewsCategoryBean> {
    /**
     * Index into mDatas of the highlighted row; 0 highlights the first category before any
     * selection is made.
     */
    private int currentSelectedPosition = 0;
    private boolean isFull = false;

    private OnCategorySelectedListener selectedListener;

    public OperationCategoryAdapter(Context context, OnCategorySelectedListener selectedListener, boolean isFull) {
        super(context);
        this.isFull = isFull;
        this.selectedListener = selectedListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.operation_category_list_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view);
        holder.categoryNameView = view.findViewById(R.id.tt_category_name);
        holder.choosed = view.findViewById(R.id.choosed);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final NewsCategoryBean categoryEntity = mDatas.get(position);
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        TextView categoryNameView = holder.categoryNameView;
        // Both branches set the state because row views are recycled and may still carry the
        // selected state of an earlier position.
        if (position == currentSelectedPosition) {
            categoryNameView.setSelected(true);
        } else {
            categoryNameView.setSelected(false);
        }
        holder.categoryNameView.setText(categoryEntity.categoryName);
        // The listener captures the position and bean from this bind, and a tap on the row that is
        // already highlighted is ignored.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position == currentSelectedPosition) {
                    return;
                }
                selectedListener.onCategorySelected(categoryEntity, position);
            }
        });

        // The width is set on the name view's parent, so that parent must have layout params.
        // Setting it on every bind keeps recycled rows in step with isFull.
        if (isFull) {
            ((View) holder.categoryNameView.getParent()).getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            ((View) holder.categoryNameView.getParent()).getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }


    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView categoryNameView;
        TextView choosed;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Only rows bound after this call get the new width, because nothing is re-notified here.
     */
    public void setFull(boolean full) {
        isFull = full;
    }

    /**
     * Example: with row 2 highlighted, passing 5 rebinds rows 2 and 5, so the highlight moves.
     * Passing the same index rebinds that row twice.
     */
    public void setCurrentSelectedPosition(int currentSelectedPosition) {
        int oldPosition = this.currentSelectedPosition;
        this.currentSelectedPosition = currentSelectedPosition;
        notifyItemChanged(oldPosition);
        notifyItemChanged(this.currentSelectedPosition);
    }

    public interface OnCategorySelectedListener {
        /**
         * 分类选择
         */
        void onCategorySelected(NewsCategoryBean category, int position);
    }
}
