/*
 * Binds each NewsBean of the home page's recommended news to a row showing its title, type text
 * and a cover image, with image_normal given as the default image.
 */
package com.tormevio.jufu.ui.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.NewsBean;
import com.tormevio.jufu.helper.ImageLoaderHelper;

/**
 * 首页推荐资讯
 */
public class HomeRecommendNewsAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> {

    public HomeRecommendNewsAdapter() {
        super(R.layout.fragment_home_recomendnews_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        helper.setText(R.id.txt_title, item.title);
        // Unlike the art activity rows, these rows show no description.
        helper.setText(R.id.txt_type, item.newsTypeString);
        ImageView imgLogo = helper.getView(R.id.img_logo);
        ImageLoaderHelper.displayImage(item.fullCoverImg, imgLogo, R.mipmap.image_normal);
    }
}
