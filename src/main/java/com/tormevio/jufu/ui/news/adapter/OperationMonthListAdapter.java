/*
 * Binds each OperationItemBean to a row that shows an optional coloured tag beside the title,
 * using the base adapter's single layout and its load-more support.
 */
package com.tormevio.jufu.ui.news.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.OperationItemBean;

/**
 * 运营课程月份列表
 */
public class OperationMonthListAdapter extends BaseQuickAdapter<OperationItemBean, BaseViewHolder> implements LoadMoreModule {


    public OperationMonthListAdapter(Context context) {
        super(R.layout.activity_operation_month_list_item);

    }

    @Override
    protected void convert(BaseViewHolder helper, OperationItemBean item) {
        TextView tv_tag = helper.getView(R.id.tv_tag);
        TextView tv_name = helper.getView(R.id.tv_name);

        tv_tag.setText(item.tag);
        tv_name.setText(item.title);

        // Visibility is set both ways because a recycled row may hold the state of a previous
        // item. An empty or null tag hides the label with GONE, which frees its space.
        if(TextUtils.isEmpty(item.tag)){
            tv_tag.setVisibility(View.GONE);
        } else {
            tv_tag.setVisibility(View.VISIBLE);
        }

        // Without a colour the tag gets the layout's own background again, also on a recycled
        // view. Color.parseColor throws on a malformed string.
        if(!TextUtils.isEmpty(item.tagColor)){
            tv_tag.setBackgroundColor(Color.parseColor(item.tagColor));
        } else {
            tv_tag.setBackgroundResource(R.color.colorAccent);
        }
    }

}
