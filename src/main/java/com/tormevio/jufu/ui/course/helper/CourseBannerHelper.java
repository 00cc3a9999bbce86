/*
 * Builds a 100 dp tall image banner that cycles through BannerBean entries and opens
 * WebViewActivity with an entry's link when a page is tapped. The constructor creates and
 * configures the banner once, with LinearLayout parameters, so callers add getBanner() to a view
 * hierarchy and later pass data through setData. The inner listener builds each page from a
 * layout, loads its image and sends page taps back to onBannerClick.
 */
package com.tormevio.jufu.ui.course.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.BannerBean;
import com.tormevio.jufu.helper.ImageLoaderHelper;
import com.tormevio.jufu.ui.web.WebViewActivity;
import com.mb.hylibrary.customview.banner.MyBanner;
import com.mb.hylibrary.customview.banner.OnBannerEventListener;
import com.mb.hylibrary.util.Utils;

import java.util.List;

public class CourseBannerHelper
{
	/**
	 * Time between automatic slides, passed to setSlideTime; 5000 is five seconds if the banner
	 * counts in milliseconds.
	 */
	private static final int BANNER_SLIDE_TIME = 5000;

	private Activity activity;
	private MyBanner<BannerBean> banner;

	public CourseBannerHelper(Activity activity)
	{
		this.activity = activity;
		initView(activity);
	}

	private void initView(Context context)
	{
		banner = new MyBanner<BannerBean>(context);
		banner.setShowIndicator(true);
		banner.setIndicatorGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
		banner.setSlideTime(BANNER_SLIDE_TIME);
		setBannerHeight(banner);
		// The same listener both builds pages (instantiateItem) and handles their clicks.
		banner.setOnBannerClickListener(new MyBannerEventListener(context));
	}

	public void setData(List<BannerBean> bannerBeanList)
	{
		// Sliding is stopped before the mode and list change, so the old list does not keep
		// advancing while the new one is configured.
		banner.stopSlide();
		setBannerSlideMode(banner, bannerBeanList);
		banner.setBannerBeen(bannerBeanList);
	}

	private void setBannerSlideMode(MyBanner<BannerBean> banner, List<BannerBean> bannerBeanList)
	{
		// A null, empty or one-item list turns off both auto-slide and swiping; two or more items
		// turn both on.
		if (bannerBeanList != null && bannerBeanList.size() > 1)
		{
			banner.setAutoSlide(true);
			banner.setPagingEnabled(true);
		}
		else
		{
			banner.setAutoSlide(false);
			banner.setPagingEnabled(false);
		}
	}

	private void setBannerHeight(MyBanner<BannerBean> banner)
	{
		// The height comes from getBannerHeight, the same value each page image is given in
		// instantiateItem.
		banner.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getBannerHeight()));
		// Only margin-capable indicator parameters get a margin, and the bottom margin is 0 dp,
		// which keeps the indicator flush with the bottom edge.
		ViewGroup.LayoutParams lp = banner.indicator.getLayoutParams();
		if (lp instanceof ViewGroup.MarginLayoutParams)
		{
			((ViewGroup.MarginLayoutParams) lp).setMargins(0, 0, 0, Utils.dip2px(activity, 0));
		}
	}

	public int getBannerHeight()
	{
		return Utils.dip2px(activity, 100);
	}

	public MyBanner<BannerBean> getBanner()
	{
		return banner;
	}

	class MyBannerEventListener implements OnBannerEventListener<BannerBean>
	{
		private Context context;

		MyBannerEventListener(Context context)
		{
			this.context = context;
		}

		@Override
		public void onBannerClick(int position, BannerBean bannerBean)
		{
			Intent intent = new Intent(context, WebViewActivity.class);
			Bundle bundle = new Bundle();
			// WebViewActivity reads the link and page title under the keys "URL" and "TITLE".
			bundle.putString("URL", bannerBean.linkUrl);
			bundle.putString("TITLE", bannerBean.name);
			intent.putExtras(bundle);
			context.startActivity(intent);
		}

		@Override
		public void onBannerImgLoad(ImageView imageView, int position, BannerBean bannerBean)
		{

			// R.mipmap.image_normal is shown in place of the image as the placeholder.
			ImageLoaderHelper.displayImage(bannerBean.fullImage, imageView, R.mipmap.image_normal);
		}

		@Override
		public Object instantiateItem(ViewGroup container, final int position, final BannerBean bannerBean)
		{

			// Inflation uses the outer activity, not the listener's context, with attachToRoot
			// false so the view is added by hand below.
			View view = LayoutInflater.from(activity).inflate(R.layout.fragment_course_banner_item, container, false);
			final ImageView imgView = view.findViewById(R.id.img_banner);
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imgView.getLayoutParams();
			// The image's layout params are cast to LinearLayout.LayoutParams, so the image's
			// parent in the item layout must be a LinearLayout.
			lp.height = getBannerHeight();
			imgView.setLayoutParams(lp);
			imgView.requestLayout();
			onBannerImgLoad(imgView, position, bannerBean);

			view.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					onBannerClick(position, bannerBean);
				}
			});
			// The page is inserted at index 0 of the container and also returned as the key the
			// pager compares against.
			container.addView(view, 0);
			return view;
		}
	}


}
