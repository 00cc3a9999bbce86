/*
 * Shows a swipeable row of pages, one per bean, with a dot indicator over the bottom and an
 * optional timed auto-advance. setBannerBeen copies the list and refreshes the adapter, which asks
 * the OnBannerEventListener to build each page, then rebuilds the dots; each page change recolours
 * them. Auto-advance runs on a main-thread Handler. setBannerBeen and attaching start it, and
 * detaching stops it. The listener and the autoSlide flag are read when pages are built and when
 * sliding starts, so they need to be set before setBannerBeen.
 */
package com.mb.hylibrary.customview.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner of pages, one per bean, built by the OnBannerEventListener; a row of dots (indicator)
 * marks the current page. With auto slide on and two or more pages it moves to the next page every
 * slide time, from the last back to the first.
 */
public class MyBanner<T> extends FrameLayout {

    private ScrollControlViewPager viewPager;
    public LinearLayout indicator;
    /**
     * Always a private copy and never null; setBannerBeen replaces it as a whole.
     */
    private List<T> bannerBeen = new ArrayList<>();
    private OnBannerEventListener<T> onBannerEventListener;
    /**
     * Delay between advances in milliseconds; a change takes effect from the next step that is
     * posted.
     */
    private int slideTime = 5000;
    private boolean autoSlide;
    private boolean showIndicator = true;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posts itself again after each step, so it keeps running until removed; with fewer than two
     * pages it only posts itself again.
     */
    private final Runnable slideRunnable = new Runnable() {
        @Override
        public void run() {
            if (bannerBeen.size() > 1) {
                // Wraps with modulo; with 3 pages, for example, the index goes 0, 1, 2, 0.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % bannerBeen.size());
            }
            handler.postDelayed(this, slideTime);
        }
    };

    public MyBanner(Context context) {
        super(context);
        viewPager = new ScrollControlViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
        viewPager.setAdapter(new BannerAdapter());
        // Keeps the dots in step with swipes, with setCurrentItem and with auto-advance alike.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    /**
     * The gravity takes Gravity constants and is set on the FrameLayout params that the
     * constructor gave the indicator.
     */
    public void setIndicatorGravity(int gravity) {
        ((LayoutParams) indicator.getLayoutParams()).gravity = gravity;
        indicator.requestLayout();
    }

    public void setShowIndicator(boolean showIndicator) {
        // The flag is also read when the dots are rebuilt, and with one page or none they stay
        // hidden anyway.
        this.showIndicator = showIndicator;
        indicator.setVisibility(showIndicator ? VISIBLE : GONE);
    }

    /**
     * 轮播间隔(毫秒)
     */
    public void setSlideTime(int slideTime) {
        this.slideTime = slideTime;
    }

    public void setAutoSlide(boolean autoSlide) {
        // Only startSlide reads this, so call setBannerBeen or startSlide afterwards for it to
        // take effect.
        this.autoSlide = autoSlide;
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        viewPager.setPagingEnabled(pagingEnabled);
    }

    public void setOnBannerClickListener(OnBannerEventListener<T> onBannerEventListener) {
        this.onBannerEventListener = onBannerEventListener;
    }

    /**
     * Replaces the pages with the beans (null: none), shows the first one and starts sliding when
     * auto slide is on.
     */
    public void setBannerBeen(List<T> bannerBeen) {
        // Copying keeps later changes to the caller's list from changing the adapter's count
        // without a notify.
        this.bannerBeen = bannerBeen == null ? new ArrayList<T>() : new ArrayList<>(bannerBeen);
        viewPager.getAdapter().notifyDataSetChanged();
        // Jumps back to the first page without animation.
        viewPager.setCurrentItem(0, false);
        buildIndicator();
        startSlide();
    }

    public void startSlide() {
        // Removing first means repeated calls never leave more than one step pending.
        handler.removeCallbacks(slideRunnable);
        if (autoSlide && bannerBeen.size() > 1) {
            handler.postDelayed(slideRunnable, slideTime);
        }
    }

    public void stopSlide() {
        handler.removeCallbacks(slideRunnable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes auto-advance when the view comes back into a window.
        startSlide();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping on detach keeps the Handler from running steps for a view that is no longer
        // shown.
        stopSlide();
        super.onDetachedFromWindow();
    }

    private void buildIndicator() {
        indicator.removeAllViews();
        // 6dp dot size; at density 2.0, for example, each dot is 12px with 6px side margins and
        // 12px below.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < bannerBeen.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, size);
            indicator.addView(dot, lp);
        }
        // A single page or none shows no dots even when the indicator is switched on.
        indicator.setVisibility(showIndicator && bannerBeen.size() > 1 ? VISIBLE : GONE);
        updateIndicator(viewPager.getCurrentItem());
    }

    private void updateIndicator(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            // A new oval is built for every dot on each update: opaque white for the current page
            // and half-transparent white for the rest.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : 0x80FFFFFF);
            indicator.getChildAt(i).setBackground(dot);
        }
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return bannerBeen.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The host's instantiateItem must return the page View itself, which serves as both
            // the key and what destroyItem removes.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The host must add the page to the container and return it.
            return onBannerEventListener.instantiateItem(container, position, bannerBeen.get(position));
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Pages are rebuilt after setBannerBeen.
            return POSITION_NONE;
        }
    }
}
