/*
 * Turns each OperationMasterBean into a month card: a background image plus up to three item rows
 * taken from the front of its contentList. Clicks go to the OnOperatonYearListener passed in: the
 * image and the "more" link report the whole month, each row reports its own item. Because row
 * views are recycled, convert sets visibility, text and listeners for every row on each bind.
 */
package com.tormevio.jufu.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.OperationItemBean;
import com.tormevio.jufu.bean.OperationMasterBean;
import com.tormevio.jufu.helper.ImageLoaderHelper;
import com.tormevio.jufu.ui.news.helper.OperationYearHelper;

/**
 * 首页运营日历: one card per month with its first three items, as in the year list.
 */
public class HomeOperationListAdapter extends BaseQuickAdapter<OperationMasterBean, BaseViewHolder> {

    /**
     * The three arrays are parallel: index i names the row, title and view-count views of the i-th
     * shown item, so they must keep the same length and order.
     */
    private static final int[] ROW_IDS = {R.id.ll_oper_item_1, R.id.ll_oper_item_2, R.id.ll_oper_item_3};
    private static final int[] NAME_IDS = {R.id.txt_name_1, R.id.txt_name_2, R.id.txt_name_3};
    private static final int[] COUNT_IDS = {R.id.txt_view_count_1, R.id.txt_view_count_2, R.id.txt_view_count_3};
    private OperationYearHelper.OnOperatonYearListener operationListener;

    public HomeOperationListAdapter(OperationYearHelper.OnOperatonYearListener operationListener) {
        super(R.layout.fragment_home_operation_list_item);
        this.operationListener = operationListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OperationMasterBean item) {
        ImageView imgLogo = helper.getView(R.id.img_logo);
        ImageLoaderHelper.displayImage(item.fullBackgroundImage, imgLogo, R.mipmap.image_normal);
        View.OnClickListener monthListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                operationListener.onSelectedOperationMonth(item);
            }
        };
        imgLogo.setOnClickListener(monthListener);
        helper.getView(R.id.ll_oper_item_more).setOnClickListener(monthListener);
        // The "more" link is hidden for a month with no items; contentList is dereferenced here
        // and in the loop, so it must not be null.
        helper.setGone(R.id.ll_oper_item_more, item.contentList.size() == 0);

        for (int i = 0; i < ROW_IDS.length; i++) {
            View row = helper.getView(ROW_IDS[i]);
            // For example, with two items rows 0 and 1 are filled and row 2 is hidden; a recycled
            // card that earlier showed three items has its third row hidden again here.
            if (i >= item.contentList.size()) {
                row.setVisibility(View.GONE);
                continue;
            }
            // itemBean is final so each row's listener reports the item that row was bound with.
            final OperationItemBean itemBean = item.contentList.get(i);
            row.setVisibility(View.VISIBLE);
            helper.setText(NAME_IDS[i], itemBean.title);
            helper.setText(COUNT_IDS[i], itemBean.readTimes + "人看过");
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    operationListener.onSelectedOperation(itemBean);
                }
            });
        }
    }
}
