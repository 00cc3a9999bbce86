/*
 * Binds each NewsBean into one cell of a two-column grid and sizes the cover so all cells share
 * one width. The constructor works out the column width from the screen once. convert then gives
 * the cover a height that keeps the image's own aspect ratio at that width, or a fixed 200dp
 * height when the size is unknown. It also sets the title, shows the play icon only when newsType
 * is 2, and loads the cover with a placeholder.
 */
package com.tormevio.jufu.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.NewsBean;
import com.tormevio.jufu.helper.ImageLoaderHelper;
import com.mb.hylibrary.util.Utils;

public class HomeNewsListAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Column width in pixels, used as the base when scaling each cover's height; the constructor
     * replaces the default.
     */
    private int itemWidth = 300;
    private int itemHeight = 200;

    public HomeNewsListAdapter(Context mContext) {
        super(R.layout.fragment_home_news_item);
        // The context must be an Activity or the cast throws. Example: a 1080px screen at density
        // 3 gives 40dp = 120px, so (1080 - 120) / 2 = 480px per column.
        itemWidth = (Utils.getScreenWidth((Activity) mContext) - Utils.dip2px(mContext, 40)) / 2;
        itemHeight = Utils.dip2px(mContext, 200);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        ImageView imageView = helper.getView(R.id.img_cover);
        TextView text_context = helper.getView(R.id.txt_name);
        ImageView mIvPlay = helper.getView(R.id.iv_play);

        if (item != null){
            int dau_img_width = item.coverImgWidth;
            int dau_img_height = item.coverImgHeight;
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
            // A zero width or height would divide by zero or give no height, so those items fall
            // back to the fixed itemHeight.
            if (dau_img_width != 0 && dau_img_height != 0) {
                // Multiplying before dividing keeps integer precision: a 600x900 cover in a 480px
                // column gets 480 * 900 / 600 = 720px.
                layoutParams.height = itemWidth * dau_img_height / dau_img_width;
                imageView.requestLayout();
            }else {
                layoutParams.height = itemHeight;
                imageView.requestLayout();
            }
        }

        text_context.setText(item.title);
        if (item.newsType == 2){
            mIvPlay.setVisibility(View.VISIBLE);
        }else {
            mIvPlay.setVisibility(View.GONE);
        }
        ImageLoaderHelper.displayImage(item.fullCoverImg, imageView, R.mipmap.image_normal);
    }
}
