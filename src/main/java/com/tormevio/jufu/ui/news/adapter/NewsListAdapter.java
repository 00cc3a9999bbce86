/*
 * Sizes and fills the card for each NewsBean in a load-more list, with the base adapter inflating
 * one layout per item. The constructor works out fixed pixel heights once from the screen width.
 * convert then applies those heights to every bound row before it sets the title, the type text
 * and the cover image, so every card has the same height whatever the size of its cover.
 */
package com.tormevio.jufu.ui.news.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.NewsBean;
import com.tormevio.jufu.helper.ImageLoaderHelper;
import com.mb.hylibrary.util.Utils;

/**
 * 资讯列表
 */
public class NewsListAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> implements LoadMoreModule {

    private int itemWidth = 300;//列表条目宽度
    private int imageHeight = 200;//列表图片高度
    private int itemHeight = 200;//列表条目高度
    public NewsListAdapter(Context context) {
        super(R.layout.activity_news_list_item);
        // The cast needs an Activity as context, or it throws ClassCastException. Example,
        // assuming a 1080 px screen, dip2px(30) = 90 and dip2px(50) = 150: width is (1080 - 90) /
        // 2 = 495, image height is 990 / 3 = 330, and card height is 330 + 150 = 480.
        itemWidth = Utils.getScreenWidth((Activity) context) - Utils.dip2px(context, 30);
        itemWidth = itemWidth / 2;
        imageHeight = (itemWidth * 2) / 3;
        itemHeight = imageHeight + Utils.dip2px(context, 50);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        FrameLayout mItemBg = helper.getView(R.id.fl_bg);
        ImageView mImgLogo = helper.getView(R.id.img_logo);
        TextView mTxtTitle = helper.getView(R.id.txt_title);
        TextView mTxtType = helper.getView(R.id.txt_type);

        mItemBg.getLayoutParams().height = itemHeight;
        mItemBg.requestLayout();

        mImgLogo.getLayoutParams().height = imageHeight;
        mImgLogo.requestLayout();

        mTxtTitle.setText(item.title);
        mTxtType.setText(item.newsTypeString);
        ImageLoaderHelper.displayImage(item.fullCoverImg, mImgLogo, R.mipmap.image_normal);
    }

}
