/*
 * Binds each NewsBean of the home page's art activity list to a row showing its title, type text,
 * description and a cover image loaded by ImageLoaderHelper.
 */
package com.tormevio.jufu.ui.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.NewsBean;
import com.tormevio.jufu.helper.ImageLoaderHelper;

/**
 * 首页艺术活动
 */
public class HomeActivityListAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> {

    public HomeActivityListAdapter() {
        super(R.layout.fragment_home_activity_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        helper.setText(R.id.txt_title, item.title);
        helper.setText(R.id.txt_type, item.newsTypeString);
        helper.setText(R.id.txt_remark, item.description);
        ImageView imgLogo = helper.getView(R.id.img_logo);
        // image_normal is passed along with the cover URL as the row's default image.
        ImageLoaderHelper.displayImage(item.fullCoverImg, imgLogo, R.mipmap.image_normal);
    }
}
