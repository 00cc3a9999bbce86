/*
 * Binds each SpecialLevelBean's name into txt_category_name, using the same
 * activity_special_category_item layout as SpecialCategoryListAdapter. BaseQuickAdapter inflates
 * the rows from the layout id.
 */
package com.tormevio.jufu.ui.special.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.SpecialLevelBean;

public class SpecialLevelListAdapter extends BaseQuickAdapter<SpecialLevelBean, BaseViewHolder> {

    public SpecialLevelListAdapter() {
        super(R.layout.activity_special_category_item);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SpecialLevelBean categoryBean) {
        TextView txtCategoryName = helper.getView(R.id.txt_category_name);
        txtCategoryName.setText(categoryBean.name);
    }
}
