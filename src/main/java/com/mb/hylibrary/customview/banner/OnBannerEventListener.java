package com.mb.hylibrary.customview.banner;

import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * What MyBanner asks of its host: instantiateItem builds and adds the page of one bean (the pager
 * contract); the host's page calls onBannerImgLoad and onBannerClick itself.
 */
public interface OnBannerEventListener<T> {

    void onBannerClick(int position, T bean);

    void onBannerImgLoad(ImageView view, int position, T bean);

    /**
     * Must add the page to parent and return that view; MyBanner later removes it as a View.
     */
    Object instantiateItem(ViewGroup parent, int position, T bean);
}
