/*
 * Fills one cover-and-title card per NewsBean in a load-more list and scales each cover's height
 * to the aspect ratio the server gives. The constructor computes a column width from the screen
 * and a fallback height, and convert uses both for each row.
 */
package com.tormevio.jufu.ui.news.adapter;

import android.app.Activity;
import android.content.Context;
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

/**
 * 运营课程列表
 */
public class OperationListAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> implements LoadMoreModule {

    private int itemWidth = 300;//列表条目宽度
    private int itemHeight = 200;//列表条目高度

    public OperationListAdapter(Context context) {
        super(R.layout.activity_operation_list_item);
        // The context must be an Activity for the cast. itemWidth is half the screen after a 40 dp
        // margin, and itemHeight is the fixed 200 dp fallback.
        itemWidth = Utils.getScreenWidth((Activity) context) - Utils.dip2px(context, 40);
        itemWidth = itemWidth / 2;
        itemHeight = Utils.dip2px(context, 200);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        ImageView m_img_cover = helper.getView(R.id.img_cover);
        TextView m_txt_name = helper.getView(R.id.txt_name);

        if (item != null) {
            int widthFromServer = item.coverImgWidth;
            int heightFromServer = item.coverImgHeight;
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) m_img_cover.getLayoutParams();
            // If either dimension is zero there is no ratio, so the fallback is used. Example:
            // itemWidth 495 and a 600 x 800 cover give 495 * 800 / 600 = 660. Multiplying first
            // stops integer division from cutting the ratio down to 1.
            if(widthFromServer!=0 && heightFromServer!=0){
                layoutParams.height = itemWidth * heightFromServer / widthFromServer;
                m_img_cover.requestLayout();
            } else {
                layoutParams.height = itemHeight;
                m_img_cover.requestLayout();
            }
        }
        m_txt_name.setText(item.title);
        ImageLoaderHelper.displayImage(item.fullCoverImg, m_img_cover, R.mipmap.image_normal);
    }

}
