/*
 * Shows a swipeable, zoomable gallery of images passed in through the intent, with a page counter
 * and a button to save the current image. The list arrives as "pic_array" and the start index as
 * "pic_cur". The adapter constructor stores the list in the activity's imagelist field, so the
 * pager must be set up before that list is read. imageChooseUrl follows the visible page and is
 * what the save button writes out. Tapping a photo toggles the back and save buttons.
 */
package com.tormevio.jufu.ui.display;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tormevio.jufu.R;
import com.tormevio.jufu.utils.SaveImgUtil;
import com.mb.hylibrary.baseui.BaseActivity;
import com.mb.hylibrary.components.ViewPagerFixed;
import com.mb.hylibrary.helper.StatusBarHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ZoomImageShowActivity extends BaseActivity implements View.OnClickListener
{
	private SaveImgUtil saveImgUtil;
	private ViewPagerFixed mViewPager;
	private ImageView backBtn;
	private ImageView saveBtn;
	private TextView currentPage;
	/**
	 * Replaced by the intent's list when the adapter is created; the counter, page listener and
	 * adapter all read this one field.
	 */
	private ArrayList<String> imagelist = new ArrayList<String>();
	/**
	 * URL or path of the page now shown; onClick passes it to SaveImgUtil.
	 */
	private String imageChooseUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		StatusBarHelper.transparencyBar(this);
		setContentView(R.layout.activity_zoom_image_show);
		saveImgUtil = new SaveImgUtil(ZoomImageShowActivity.this);

		findView();
		initViewPager();
	}

	private void findView()
	{
		mViewPager = findViewById(R.id.viewpager);
		backBtn = findViewById(R.id.back_btn);
		saveBtn = findViewById(R.id.download_btn);
		currentPage = findViewById(R.id.currentPage);
		backBtn.setOnClickListener(this);
		saveBtn.setOnClickListener(this);
	}

	private void initViewPager()
	{
		// Constructing the adapter fills imagelist, which the lines below depend on for the size
		// and the initial URL.
		SamplePagerAdapter adapter = new SamplePagerAdapter(getIntent().getStringArrayListExtra("pic_array"));
		mViewPager.setAdapter(adapter);
		int currentIntExtra = getIntent().getIntExtra("pic_cur", 0);
		mViewPager.setCurrentItem(currentIntExtra);
		// The page listener is added afterwards, so track the initial page here
		if (currentIntExtra >= 0 && currentIntExtra < imagelist.size())
		{
			imageChooseUrl = imagelist.get(currentIntExtra);
		}
		// The counter is one-based; for example, "pic_cur" 2 with five images shows "3/5".
		currentPage.setText((currentIntExtra + 1) + "/" + imagelist.size());
		mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
		{
			@Override
			public void onPageSelected(int position)
			{
				try
				{
					Log.e("zoomviewer", "this is position 3  " + position);
					// Keeps the save target in step with the page the user has swiped to.
					imageChooseUrl = imagelist.get(position);
					currentPage.setText((position + 1) + "/" + imagelist.size());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
			{
			}

			@Override
			public void onPageScrollStateChanged(int state)
			{
			}

		});
	}

	private class SamplePagerAdapter extends PagerAdapter
	{
		/**
		 * Uses the shared ImageLoader instance; onDestroy stops that same instance.
		 */
		private ImageLoader imageLoader = ImageLoader.getInstance();
		/**
		 * One placeholder image stands in while loading, for an empty URI and on failure; fetched
		 * images are kept in the disk cache.
		 */
		private DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.mipmap.imageshow_no_newspic)
				.showImageForEmptyUri(R.mipmap.imageshow_no_newspic)
				.showImageOnFail(R.mipmap.imageshow_no_newspic)
				.cacheOnDisk(true)
				.build();

		public SamplePagerAdapter(ArrayList<String> pic)
		{
			// Writes the activity's field, not a field of the adapter, so getCount and the page
			// listener read the intent's list.
			imagelist = pic;
			try
			{
				if (imagelist.size() >= 0)
				{
					// Defaults the save target to the first image before any page change; an empty
					// list ends in the catch below.
					imageChooseUrl = imagelist.get(0);
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}

		@Override
		public int getCount()
		{
			return imagelist.size();
		}

		@Override
		public View instantiateItem(ViewGroup container, final int position)
		{
			// Positions outside the list produce no page.
			if (position < 0 || position >= imagelist.size())
			{
				return null;
			}
			try
			{
				final PhotoView photoView = new PhotoView(container.getContext());
				photoView.setOnPhotoTapListener(new PhotoTapListener());
				container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
				if (imagelist.get(position).startsWith("http"))
				{
					imageLoader.displayImage(imagelist.get(position), photoView, options, null);
				}
				else
				{
					imageLoader.displayImage("file://" + imagelist.get(position), photoView, options, null);
				}
				return photoView;
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return null;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object)
		{
			// Cancels any pending load for this page before removing it, so a late result is not
			// drawn into a discarded view.
			imageLoader.cancelDisplayTask((ImageView) object);
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object obj)
		{
			// Pages are keyed by the view itself, since instantiateItem returns the PhotoView it
			// added.
			return view == obj;
		}
		private class PhotoTapListener implements PhotoViewAttacher.OnPhotoTapListener
		{
			@Override
			public void onPhotoTap(View view, float x, float y)
			{
				// Visibility of the back button decides the toggle, and the save button always
				// follows it.
				if (backBtn.getVisibility() == View.GONE)
				{
					backBtn.setVisibility(View.VISIBLE);
					saveBtn.setVisibility(View.VISIBLE);
				}
				else
				{
					backBtn.setVisibility(View.GONE);
					saveBtn.setVisibility(View.GONE);
				}
			}
		}

	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Stops the shared loader's work when the screen closes.
		ImageLoader.getInstance().stop();
	}

	@Override
	public void onClick(View v)
	{
		int id = v.getId();
		if (id == R.id.back_btn)
		{
			finish();
		}
		else if (id == R.id.download_btn)
		{
			// Saves whichever image imageChooseUrl currently names.
			saveImgUtil.saveImage(imageChooseUrl);
		}
	}
}
