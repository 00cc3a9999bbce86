/*
 * Builds the home-screen image banner and binds BannerBean items to it. The constructor creates
 * and sizes the MyBanner once from the screen width. setData swaps in new items and enables
 * sliding and swiping only for more than one item. The inner listener inflates each page, loads
 * its image and, on tap, opens WebViewActivity. The banner gets LinearLayout params, so it expects
 * a LinearLayout parent.
 */
package com.tormevio.jufu.ui.home.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.BannerBean;
import com.tormevio.jufu.helper.ImageLoaderHelper;
import com.tormevio.jufu.ui.web.WebViewActivity;
import com.mb.hylibrary.customview.banner.MyBanner;
import com.mb.hylibrary.customview.banner.OnBannerEventListener;
import com.mb.hylibrary.util.Utils;

import java.util.List;

public class HomeBannerHelper {
    private static final int BANNER_SLIDE_TIME = 5000;
    private Activity activity;
    private MyBanner<BannerBean> banner;

    public HomeBannerHelper(Activity activity) {
        // The activity must be stored before initView runs, because setBannerHeight and
        // getBannerHeight read it.
        this.activity = activity;
        initView(activity);
    }

    private void initView(final Context context) {
        banner = new MyBanner<BannerBean>(context);
        banner.setIndicatorGravity(Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM);
        banner.setSlideTime(BANNER_SLIDE_TIME);
        setBannerHeight(banner);
        banner.setOnBannerClickListener(new MyBannerEventListener(context));
    }

    public void setData(List<BannerBean> infoBeans) {
        // Sliding is stopped before the items change; setBannerSlideMode then decides whether auto
        // slide is enabled for the new list.
        banner.stopSlide();
        setBannerSlideMode(banner,infoBeans);
        banner.setBannerBeen(infoBeans);
    }

    /**
     * 设置banner是否轮播
     */
    private void setBannerSlideMode(MyBanner<BannerBean> banner,List<BannerBean> infoBeans) {
        // A null, empty or one-item list turns off both auto slide and manual paging; two or more
        // items turn both on.
        if (infoBeans != null && infoBeans.size() > 1){//如果banner大于1个，可以进行轮播，否则不可进行轮播
            banner.setAutoSlide(true);
            banner.setPagingEnabled(true);
        } else {
            banner.setAutoSlide(false);
            banner.setPagingEnabled(false);
        }
    }

    /**
     * 设置banner高度
     */
    private void setBannerHeight(MyBanner<BannerBean> banner) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getBannerHeight());
          banner.setLayoutParams(layoutParams);

        // Lifts the page indicator 22dp above the banner's bottom edge, but only when its params
        // carry margins; other param types are left as they are.
        ViewGroup.LayoutParams lp= banner.indicator.getLayoutParams();
        if(lp instanceof ViewGroup.MarginLayoutParams){
            ((ViewGroup.MarginLayoutParams) lp).setMargins(0, 0, 0, Utils.dip2px(activity, 22));
        }
    }
    
    public int getBannerHeight(){
        int screenWidth = Utils.getScreenWidth(activity);
        // Keeps a 375:180 width-to-height ratio with integer division: a 1080px-wide screen gives
        // 1080 * 180 / 375 = 518px.
        return screenWidth * 180 / 375;
    }

    public MyBanner<BannerBean> getBanner() {
        return banner;
    }

    /**
     * As an inner class it reads the outer activity and getBannerHeight while building each page
     * and handling taps and image loads.
     */
    class MyBannerEventListener implements OnBannerEventListener<BannerBean> {
        private Context context;

        MyBannerEventListener(Context context) {
            this.context = context;
        }

        @Override
        public void onBannerClick(int position, BannerBean bannerBean) {
            Intent intent = new Intent(context, WebViewActivity.class);
            Bundle bundle = new Bundle();
            // WebViewActivity gets the page address and title from the URL and TITLE extras.
            bundle.putString("URL", bannerBean.linkUrl);
            bundle.putString("TITLE", bannerBean.name);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }

        @Override
        public void onBannerImgLoad(ImageView view, int position, BannerBean bannerBean) {
            ImageLoaderHelper.displayImage(bannerBean.fullImage, view,R.mipmap.image_normal);
        }

        @Override
        public Object instantiateItem(ViewGroup parent, final int position, final BannerBean bannerBean) {
            View itemView = LayoutInflater.from(activity).inflate(
                    R.layout.fragment_home_banner_item, parent, false);
            ImageView imageView = itemView.findViewById(R.id.img_banner);
            // The cast needs the image's parent in the item layout to be a FrameLayout; the image
            // takes the banner's height.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.height = getBannerHeight();
            imageView.setLayoutParams(layoutParams);
            TextView textView = itemView.findViewById(R.id.txt_banner_title);
            textView.setVisibility(View.GONE);

            onBannerImgLoad(imageView, position, bannerBean);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBannerClick(position, bannerBean);
                }
            });

            // The page view is added to the parent and also returned as this position's item
            // object.
            parent.addView(itemView, 0);
            return itemView;
        }
    }
}
