/*
 * Lists a teacher's courses, each with a cover, title, optional VIP discount tag, price and level.
 * convert binds one SpecialCourseBean per row. LoadMoreModule turns on BaseQuickAdapter's
 * load-more support for paging.
 */
package com.tormevio.jufu.ui.special.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.SpecialCourseBean;
import com.tormevio.jufu.helper.ImageLoaderHelper;

public class SpecialTeacherCourseListAdapter extends BaseQuickAdapter<SpecialCourseBean, BaseViewHolder> implements LoadMoreModule {
    public SpecialTeacherCourseListAdapter(Context c) {
        super(R.layout.activity_teacher_course_list_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SpecialCourseBean item) {
        ImageView ivImage = baseViewHolder.getView(R.id.iv_image);
        TextView txtTitle = baseViewHolder.getView(R.id.txt_title);
        TextView txtPriceTag = baseViewHolder.getView(R.id.txt_price_tag);
        TextView txtPrice = baseViewHolder.getView(R.id.txt_price);
        TextView txtLevel = baseViewHolder.getView(R.id.txt_level);
        ImageLoaderHelper.displayImage(item.fullCoverImg, ivImage, R.mipmap.image_normal);
        txtTitle.setText(item.courseName);
        txtPriceTag.setText(item.vIPDiscountName);
        // The tag is hidden when vIPDiscountName is null or empty and shown otherwise, so a
        // recycled row does not keep the previous visibility.
        if (TextUtils.isEmpty(item.vIPDiscountName)) {
            txtPriceTag.setVisibility(View.GONE);
        } else {
            txtPriceTag.setVisibility(View.VISIBLE);
        }
        // strPrice is shown after a yen sign and a space, so "99.00" reads "¥ 99.00".
        txtPrice.setText("¥ " + item.strPrice);
        txtLevel.setText(item.levelName);
    }
}
