/*
 * Draws a row of category tabs and keeps one of them highlighted. onCreateViewHolder inflates each
 * tab and caches its label and underline in an ItemViewHolder. onBindViewHolder styles each tab by
 * comparing its position with currentSelectedPosition, the only selection state. A tap on an
 * unselected tab only reports the bean and position to the OnCategorySelectedListener. The
 * highlight moves once setCurrentSelectedPosition is called, which rebinds the old and the new
 * tab.
 */
package com.tormevio.jufu.ui.special.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.SpecialCategoryBean;
import com.mb.hylibrary.components.quickrecyclerview.BaseRecyclerAdapter;
import com.mb.hylibrary.util.LogUtil;

public class SpecialCategoryAdapter extends BaseRecyclerAdapter<SpecialCategoryBean> {

    private OnCategorySelectedListener selectedListener;

    private int currentSelectedPosition = 0;     //当前选中的tab的position

    private boolean isFull = false;

    public SpecialCategoryAdapter(Context c, OnCategorySelectedListener selectedListener, boolean isFull) {
        super(c);
        this.isFull = isFull;
        this.selectedListener = selectedListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.fragment_special_category_listitem, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        itemViewHolder.categoryNameView = view.findViewById(R.id.tv_category);
        itemViewHolder.viLine = view.findViewById(R.id.line_view);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Copied into a final local so the click listener below can capture the position this
        // holder was bound at.
        final int position = i;

        final SpecialCategoryBean categoryEntity = mDatas.get(position);
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        TextView categoryNameView = itemHolder.categoryNameView;
        View viLine = itemHolder.viLine;
        viLine.setVisibility(View.VISIBLE);
        LogUtil.d("onBindViewHolder", categoryEntity.categoryName);

        itemHolder.categoryNameView.setText(categoryEntity.categoryName);

        // Each branch sets text size, color, typeface and underline visibility, so a recycled
        // holder never keeps the styling of the tab it showed before.
        if (position == currentSelectedPosition) {
            // setTextSize(float) takes sp, so the selected tab is 18sp bold and every other tab is
            // 12sp normal.
            categoryNameView.setTextSize(18);
            categoryNameView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.textColorPrimary));
            categoryNameView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viLine.setVisibility(View.VISIBLE);

            //下划线宽度与文字宽度一致
            float textWidth = categoryNameView.getPaint().measureText(categoryNameView.getText().toString());
            LogUtil.d("textWidth", categoryNameView.getText().toString() + ":" + String.valueOf(textWidth));
            // The width is measured after the 18sp bold style is applied, so it matches the text
            // as drawn. For example, a label measuring 72.6px gives a 72px line, because the cast
            // truncates.
            ViewGroup.LayoutParams paramSpecial = viLine.getLayoutParams();
            paramSpecial.width = (int) textWidth;
            viLine.setLayoutParams(paramSpecial);
        } else {
            categoryNameView.setTextSize(12);
            categoryNameView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.textColorGray));
            categoryNameView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viLine.setVisibility(View.GONE);
        }

        categoryNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compared against currentSelectedPosition at click time, so tapping the already
                // selected tab sends no callback.
                if (position == currentSelectedPosition) return;
                selectedListener.onCategorySelected(categoryEntity, position);
            }

        });
    }

    /**
     * Only stores the flag; nothing reads isFull or redraws after this call.
     */
    public void setFull(boolean full) {
        this.isFull = full;
    }

    /**
     * Notifying both positions lets the old tab lose its highlight and the new one gain it. If the
     * two are equal, the same tab is simply rebound.
     */
    public void setCurrentSelectedPosition(int position) {
        int last = currentSelectedPosition;
        currentSelectedPosition = position;
        notifyItemChanged(last);
        notifyItemChanged(currentSelectedPosition);
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView categoryNameView;
        View viLine;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnCategorySelectedListener {
        void onCategorySelected(SpecialCategoryBean categoryEntity, int position);
    }
}
