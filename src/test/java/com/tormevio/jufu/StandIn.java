package com.tormevio.jufu;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.mb.hylibrary.util.RxBus;
import com.tormevio.jufu.bean.UserInfoBean;
import com.tormevio.jufu.request.RetrofitUtils;
import com.tormevio.jufu.ui.course.CourseFragment;
import com.tormevio.jufu.ui.home.HomeFragment;
import com.tormevio.jufu.ui.mine.MineFragment;
import com.tormevio.jufu.ui.special.SpecialHomeFragment;
import com.tormevio.jufu.ui.repository.CurrentUserRepository;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import standin.StandInServer;

/**
 * Test support: the stand-in server with fresh data for one test, the app pointed at it, and a
 * seed user signed in the way the app keeps one (stored, then synced by GetUserInfo).
 */
public final class StandIn {

    private StandIn() {
    }

    /**
     * Starts the stand-in and forgets what an earlier test left in static state: the user cache,
     * the tabs' shared fragments (a fresh MainActivity needs fresh ones) and the event bus.
     */
    public static void start() throws Exception {
        // The app reads its API base URL through RetrofitUtils.API_URL_PROPERTY, so it must be set
        // before any request is made.
        System.setProperty(RetrofitUtils.API_URL_PROPERTY, StandInServer.start(0));
        System.setProperty("jufu.qiniu.host", StandInServer.uploadHost());
        CurrentUserRepository.CURRENT_USER = null;
        // Each tab fragment keeps a static instance; if it were left set, a new MainActivity would
        // reuse the fragment from an earlier test.
        for (Class<?> tab : new Class<?>[]{HomeFragment.class, CourseFragment.class, SpecialHomeFragment.class, MineFragment.class}) {
            Field instance = tab.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        Field bus = RxBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // Dropping the default RxBus also drops subscribers from earlier tests, so events never
        // reach old screens.
        bus.set(null, null);
    }

    public static void stop() {
        StandInServer.stop();
        System.clearProperty(RetrofitUtils.API_URL_PROPERTY);
        System.clearProperty("jufu.qiniu.host");
        // Cleared on stop as well, so no signed-in user leaks into the next test.
        CurrentUserRepository.CURRENT_USER = null;
    }

    /** Runs the main looper until the condition holds; answers come on OkHttp's own thread. */
    public static void await(Callable<Boolean> condition) throws Exception {
        // Up to 1000 rounds of 10 ms, about 10 seconds, before the final check fails with "timed
        // out".
        for (int i = 0; i < 1000; i++) {
            // Idling first runs any main-thread work posted by an answer before the condition is
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.call());
    }

    /** Idles until the requests in flight have answered (no condition to wait on). */
    public static void settle() throws Exception {
        // 30 rounds of 10 ms, about 300 ms; answers slower than that are not waited for.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * A paged list with its first page of 10 shown, scrolled to its end while the server fails:
     * the footer offers the page again, and a tap on it, with the server back, brings that page.
     */
    public static void failedPageIsOfferedAgain(RecyclerView rv) throws Exception {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // The first page must be shown before the server fails, or the failure would hit the first
        // page instead.
        await(() -> adapter.getData().size() == 10);
        StandInServer.failing(true);
        showEnd(rv);
        await(() -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail);
        StandInServer.failing(false);
        // The list is laid out again because the footer changed; its click retries the failed
        // page.
        showEnd(rv).itemView.performClick();
        await(() -> adapter.getData().size() > 10);
    }

    /** Lays the list out at its end; returns the last row (the load-more footer). */
    private static RecyclerView.ViewHolder showEnd(RecyclerView rv) {
        int last = rv.getAdapter().getItemCount() - 1;
        rv.scrollToPosition(last);
        rv.measure(0, 0);
        // A fixed 1080 x 4000 layout binds the last row, so findViewHolderForAdapterPosition can
        // return it.
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(last);
    }

    /** Signs in a seed user (e.g. "U10001") and waits for the app's GetUserInfo to fill it. */
    public static UserInfoBean signIn(String userId) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserInfoBean user = new UserInfoBean();
        user.userId = userId;
        // Stored first, as the app does, so syncUserInfo has a userId to ask about.
        CurrentUserRepository.saveUserBean(context, user);
        // An array lets the anonymous listener hand back the synced user.
        final UserInfoBean[] synced = new UserInfoBean[1];
        CurrentUserRepository.syncUserInfo(context, new CurrentUserRepository.OnSyncUserInfoListener() {
            @Override
            public void onSyncUserInfoSuccess(UserInfoBean userInfoBean) {
                synced[0] = userInfoBean;
            }

            @Override
            public void onSyncUserInfoFailed(String errorMsg) {
                // A failed sync fails the test at once instead of waiting for the timeout.
                throw new AssertionError(errorMsg);
            }
        });
        await(() -> synced[0] != null);
        return synced[0];
    }
}
