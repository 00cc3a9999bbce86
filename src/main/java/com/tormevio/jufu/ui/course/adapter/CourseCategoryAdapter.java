/*
 * Draws the course category strip, each item showing a category name and cover image, with the
 * item at currentSelectedPosition styled as selected: primary-colored bold text and a visible
 * underline. A tap on another item only reports it through OnCategorySelectedListener. The
 * highlight moves only when the owner calls setCurrentSelectedPosition, which redraws the old and
 * the new item.
 */
package com.tormevio.jufu.ui.course.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.CourseCategoryBean;
import com.tormevio.jufu.helper.ImageLoaderHelper;
import com.mb.hylibrary.components.quickrecyclerview.BaseRecyclerAdapter;

/**
 * 课件分类横条: one position is drawn as selected, changed through setCurrentSelectedPosition.
 */
public class CourseCategoryAdapter extends BaseRecyclerAdapter<CourseCategoryBean> {

    /**
     * Receives taps on items that are not selected; the adapter never changes the selection by
     * itself.
     */
    private OnCategorySelectedListener selectedListener;

    private int currentSelectedPosition = 0;     //当前选中的tab的position

    public CourseCategoryAdapter(Context c, OnCategorySelectedListener selectedListener) {
        super(c);
        this.selectedListener = selectedListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.fragment_course_category_item, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        itemViewHolder.categoryNameView = view.findViewById(R.id.txt_category_name);
        itemViewHolder.ivType = view.findViewById(R.id.iv_type);
        itemViewHolder.viLine = view.findViewById(R.id.vi_line);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final CourseCategoryBean categoryEntity = mDatas.get(position);
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        TextView categoryNameView = itemHolder.categoryNameView;
        categoryNameView.setText(categoryEntity.categoryName);
        ImageLoaderHelper.displayImage(categoryEntity.fullCategoryCover, itemHolder.ivType, R.mipmap.image_normal);

        // Both branches set color, typeface and underline, because a recycled holder may still
        // carry the other style. INVISIBLE keeps the underline's space, so items do not change
        // height when the selection moves.
        if (position == currentSelectedPosition) {
            categoryNameView.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
            categoryNameView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            itemHolder.viLine.setVisibility(View.VISIBLE);
        } else {
            categoryNameView.setTextColor(ContextCompat.getColor(context, R.color.textColorGray));
            categoryNameView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            itemHolder.viLine.setVisibility(View.INVISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured at bind time, and the rebinds after
                // setCurrentSelectedPosition refresh it. Tapping the item that is already selected
                // does nothing.
                if (position == currentSelectedPosition) return;
                selectedListener.onCategorySelected(categoryEntity, position);
            }
        });
    }

    public void setCurrentSelectedPosition(int position) {
        // Example: with 0 selected, setCurrentSelectedPosition(2) rebinds item 0 in gray normal
        // text without a line and item 2 in bold with its line. Passing the current position
        // notifies the same item twice.
        int last = currentSelectedPosition;
        currentSelectedPosition = position;
        notifyItemChanged(last);
        notifyItemChanged(currentSelectedPosition);
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView categoryNameView;
        ImageView ivType;
        View viLine;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnCategorySelectedListener {
        void onCategorySelected(CourseCategoryBean categoryEntity, int position);
    }
}
