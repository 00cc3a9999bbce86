/*
 * Hosts the app's four main pages in a non-swipeable pager driven by a bottom navigation bar, and
 * reacts to bus events from those pages. Tab positions 0 to 3 match the pager pages home, course,
 * special and mine, so selecting a tab just sets the pager item. One bus subscription hides the
 * bar or shows it at a given tab. The other flips the home tab's animated icon and records in
 * homeIsBottom whether home has left the top, which a later reselect of the home tab reads to
 * refresh it.
 */
package com.tormevio.jufu;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.jzvd.Jzvd;

import com.tormevio.jufu.constant.rxevent.AnmiNavigationBarEvent;
import com.tormevio.jufu.constant.rxevent.ChangeNavigationBarEvent;
import com.tormevio.jufu.databinding.ActivityMainBinding;
import com.tormevio.jufu.helper.CheckVersionHelper;
import com.tormevio.jufu.ui.course.CourseFragment;
import com.tormevio.jufu.ui.home.HomeFragment;
import com.tormevio.jufu.ui.mine.MineFragment;
import com.tormevio.jufu.ui.special.SpecialHomeFragment;
import com.mb.hylibrary.baseui.BaseActivity;
import com.mb.hylibrary.components.navigationbar.BottomNavigationBarItem;
import com.mb.hylibrary.components.navigationbar.OnTabSelectedListener;
import com.mb.hylibrary.util.LogUtil;
import com.mb.hylibrary.util.RxBus;
import com.mb.hylibrary.util.StatusBarUtil;

import rx.Subscription;
import rx.functions.Action1;

public class MainActivity extends BaseActivity {
    ActivityMainBinding binding;
    private CheckVersionHelper checkVersionHelper;
    /**
     * Held so onDestroy can unsubscribe both; otherwise the bus would keep calling into this
     * activity's binding after it is gone.
     */
    private Subscription eventSb, eventSb2;
    /**
     * Set to the negation of isTop from each AnmiNavigationBarEvent; false until the first such
     * event.
     */
    private boolean homeIsBottom = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViewPager();
        initNavigationBar();
        checkVersion();
        eventSb = RxBus.getDefault().toObserverable(ChangeNavigationBarEvent.class)
                .subscribe(new Action1<ChangeNavigationBarEvent>() {
                    @Override
                    public void call(ChangeNavigationBarEvent event) {
                        // Hiding uses GONE, which removes the bar from layout; showing also
                        // selects the tab at the event's index.
                        if (event.isVisBottomBar == false) {
                            binding.navigationBar.setVisibility(View.GONE);
                        } else {
                            binding.navigationBar.setVisibility(View.VISIBLE);
                            binding.navigationBar.setSelectedPosition(event.getIndex());
                        }
                    }
                });
        eventSb2 = RxBus.getDefault().toObserverable(AnmiNavigationBarEvent.class)
                .subscribe(new Action1<AnmiNavigationBarEvent>() {
                    @Override
                    public void call(AnmiNavigationBarEvent event) {
                        // Example: an event with isTop false sets the home icon to its non-top
                        // state and homeIsBottom to true, so reselecting tab 0 next refreshes
                        // home.
                        if (event.isTop) {
                            binding.navigationBar.changeAnmiTabIcon(0, true);
                        } else {
                            binding.navigationBar.changeAnmiTabIcon(0, false);
                        }
                        homeIsBottom = !event.isTop;
                    }
                });
    }

    private void checkNeedRefreshHome(int position) {
        LogUtil.d("checkNeedRefreshHome", String.valueOf(position));
        // Acts only for home, only after it has scrolled away from the top, and only if its
        // instance exists; other reselects just log.
        if (position == 0 && homeIsBottom && HomeFragment.getInstance() != null) {
            HomeFragment.getInstance().refreshPageAndScrollTop();
        }
    }


    /**
     * Every callback stage is left empty, so what the user sees depends on the helper alone.
     */
    private void checkVersion() {
        checkVersionHelper = new CheckVersionHelper(this);
        checkVersionHelper.setCallback(new CheckVersionHelper.CheckVersionCallback() {
            @Override
            public void onCheckStart() {

            }

            @Override
            public void onCheckError(String msg) {

            }

            @Override
            public void onCheckFinish() {

            }

            @Override
            public void onShowDialog() {

            }

            @Override
            public void onCheckNoNewVersion(String msg) {

            }
        });
        checkVersionHelper.checkVersion();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any video player when the activity leaves the foreground, so playback does not
        // continue behind another screen.
        Jzvd.releaseAllVideos();
    }

    private void initViewPager() {
        // A limit of 4 covers every other page of the four, so switching tabs keeps them alive;
        // paging is off so only the bar changes pages.
        binding.viewpager.setOffscreenPageLimit(4);
        binding.viewpager.setPagingEnabled(false);
        binding.viewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return HomeFragment.getInstance();
                    case 1:
                        return CourseFragment.getInstance();
                    case 2:
                        return SpecialHomeFragment.getInstance();
                    case 3:
                        return MineFragment.getInstance();
                    // Unreachable while getCount returns 4.
                    default:
                        return null;
                }
            }

            @Override
            public int getCount() {
                return 4;
            }
        });
    }

    private void initNavigationBar() {
        // Items are added in pager order, so the home item with its extra image arguments lands at
        // index 0, the index changeAnmiTabIcon targets.
        BottomNavigationBarItem homeBarItem = new BottomNavigationBarItem(R.mipmap.tabbar_home, R.mipmap.tabbar_home, getString(R.string.title_home), true, R.mipmap.tabbar_home_bg, R.mipmap.tabbar_home_logo, R.mipmap.tabbar_home_push);
        binding.navigationBar.addItem(homeBarItem)
                .addItem(new BottomNavigationBarItem(R.mipmap.tabbar_course, R.mipmap.tabbar_course_s, getString(R.string.title_course)))
                .addItem(new BottomNavigationBarItem(R.mipmap.tabbar_special, R.mipmap.tabbar_special_s, getString(R.string.title_special)));
        binding.navigationBar.addItem(new BottomNavigationBarItem(R.mipmap.tabbar_mine, R.mipmap.tabbar_mine_s, getString(R.string.title_mine)));
        binding.navigationBar.initialise();
        binding.navigationBar.setOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                binding.viewpager.setCurrentItem(position, false);
                // Only the mine page at position 3 gets the true status-bar text flag; any other
                // tab resets it to false.
                if (position == 3) {
                    StatusBarUtil.setStatusBarTextColor(MainActivity.this.getWindow(), true);
                } else {
                    StatusBarUtil.setStatusBarTextColor(MainActivity.this.getWindow(), false);
                }
            }

            @Override
            public void onTabReselected(int position) {
                LogUtil.d("onTabReselected", String.valueOf(position));
                checkNeedRefreshHome(position);
            }

            @Override
            public void onTabUnselected(int position) {

            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back on key-down sends the whole task to the background instead of finishing, and
        // returning false skips the default back handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            moveTaskToBack(false);
            return false;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        eventSb.unsubscribe();
        eventSb2.unsubscribe();
    }

}
