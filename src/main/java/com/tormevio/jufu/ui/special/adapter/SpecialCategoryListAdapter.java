/*
 * Binds each SpecialCategoryBean into a row of activity_special_category_item, showing only its
 * categoryName in txt_category_name. BaseQuickAdapter creates the holders from the layout id
 * passed to super.
 */
package com.tormevio.jufu.ui.special.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.SpecialCategoryBean;

public class SpecialCategoryListAdapter extends BaseQuickAdapter<SpecialCategoryBean, BaseViewHolder> {

    public SpecialCategoryListAdapter() {
        super(R.layout.activity_special_category_item);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SpecialCategoryBean categoryBean) {
        TextView txtCategoryName = helper.getView(R.id.txt_category_name);
        txtCategoryName.setText(categoryBean.categoryName);
    }
}
