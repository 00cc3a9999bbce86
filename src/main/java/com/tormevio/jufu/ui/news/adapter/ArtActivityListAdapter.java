/*
 * Binds each ActivityBean to a list row showing its name, type, introduction and cover image.
 * Implementing LoadMoreModule gives the adapter the load-more module that
 * ArtActivityListDataProvider reaches through getLoadMoreModule to append pages and mark the end
 * of the list.
 */
package com.tormevio.jufu.ui.news.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.ActivityBean;
import com.tormevio.jufu.helper.ImageLoaderHelper;

/**
 * 艺术活动列表
 */
public class ArtActivityListAdapter extends BaseQuickAdapter<ActivityBean, BaseViewHolder> implements LoadMoreModule {

    public ArtActivityListAdapter(Context context) {
        super(R.layout.activity_artactivity_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityBean item) {
        helper.setText(R.id.txt_title, item.activityName);
        helper.setText(R.id.txt_type, item.type);
        helper.setText(R.id.txt_remark, item.introduction);
        ImageView imgLogo = helper.getView(R.id.img_logo);
        ImageLoaderHelper.displayImage(item.fullCoverImg, imgLogo, R.mipmap.image_normal);
    }
}
