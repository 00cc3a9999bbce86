/*
 * End-to-end checks of the first screens, each run against StandIn, which setUp starts and
 * tearDown stops, on activities built by Robolectric. Helpers read results back. next() consumes
 * started-activity intents one at a time, updateDialog finds a showing AlertDialog, and withText
 * with click reaches a row by its label. The tests cover the agreement gate, the splash sync and
 * tab switching, the update offer through DownloadManager to the installer, a single answer per
 * event after a rebuilt main screen, and the settings pages with logout.
 */
package com.tormevio.jufu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mb.hylibrary.helper.AppFileHelper;
import com.mb.hylibrary.util.ConfigUtil;
import com.mb.hylibrary.util.RxBus;
import com.tormevio.jufu.bean.UserInfoBean;
import com.tormevio.jufu.constant.SharedPreferencesKey;
import com.tormevio.jufu.constant.rxevent.OnRefreshCourseBuyEvent;
import com.tormevio.jufu.constant.rxevent.OnRefreshVipBuyEvent;
import com.tormevio.jufu.ui.course.CourseFragment;
import com.tormevio.jufu.ui.home.HomeFragment;
import com.tormevio.jufu.ui.mine.MineFragment;
import com.tormevio.jufu.ui.mine.SignUpActivity;
import com.tormevio.jufu.ui.mine.UserSettingActivity;
import com.tormevio.jufu.ui.repository.CurrentUserRepository;
import com.tormevio.jufu.ui.special.SpecialHomeFragment;
import com.tormevio.jufu.ui.web.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import standin.StandInServer;

/** J1 agreement, J3 splash and tabs, J4 update check, J22 settings and logout. */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    /**
     * Set in setUp after StandIn.start, so every test reads the same application context.
     */
    private Context app;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        StandIn.stop();
    }

    /**
     * getNextStartedActivity removes the oldest recorded intent, so each call consumes one start;
     * it returns null when none is pending, which lets a test assert that nothing was started.
     */
    private String next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Goes through every dialog shown during the test and returns the first AlertDialog still
     * showing; dismissed ones are skipped, and it returns null when none is showing.
     */
    private AlertDialog updateDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing()) return (AlertDialog) d;
        }
        return null;
    }

    /**
     * Only userId is set and every other field keeps its default, so any further profile data has
     * to come from the server sync.
     */
    private static UserInfoBean user(String id) {
        UserInfoBean user = new UserInfoBean();
        user.userId = id;
        return user;
    }

    /**
     * Depth-first search for a TextView whose text matches exactly; contentEquals compares the
     * characters of any CharSequence, so styled text still matches. It returns the first match in
     * child order, or null.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Climbs from the label to the nearest clickable ancestor, because a text inside a row is
     * often not clickable itself; some ancestor must be clickable before the cast reaches the
     * window root.
     */
    private static void click(View view) {
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }

    @Test
    public void agreeOpensSignInAndOnceAgreedPassesStraightOn() throws Exception {
        // IS_AGREE is not yet stored, so the agreement screen starts nothing until it is tapped.
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class).setup().get();
        assertNull(next());
        agreement.binding.agree.performClick();
        assertTrue(new ConfigUtil(app).getBoolean(SharedPreferencesKey.IS_AGREE, false));
        assertEquals(SignUpActivity.class.getName(), next());

        // With agreement stored and a user signed in, a fresh agreement screen finishes during
        // setup and goes straight to the splash screen.
        StandIn.signIn("U10001");
        agreement = Robolectric.buildActivity(AgreementActivity.class).setup().get();
        assertTrue(agreement.isFinishing());
        assertEquals(WelcomeActivity.class.getName(), next());
    }

    @Test
    public void splashSyncsTheUserThenTheTabsSwitchPages() throws Exception {
        // Only the id is saved; the phone-number assertion below shows the splash screen fetched
        // the full profile before finishing.
        CurrentUserRepository.saveUserBean(app, user("U10001"));
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        StandIn.await(welcome::isFinishing);
        assertEquals("13800138000", CurrentUserRepository.getUserBean(app).phoneNumber);
        assertEquals(MainActivity.class.getName(), next());

        // A second splash screen, where tapping the countdown skips the wait and opens the main
        // screen at once.
        welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.count_tv).performClick();
        assertTrue(welcome.isFinishing());
        assertEquals(MainActivity.class.getName(), next());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.settle();
        // getInstance returns the shared fragments the pager shows, so their visibility hints can
        // be checked directly.
        Fragment[] pages = {HomeFragment.getInstance(), CourseFragment.getInstance(), SpecialHomeFragment.getInstance(), MineFragment.getInstance()};
        // Going from the last tab back to the first makes every click a real switch; starting at 0
        // would reselect the current home tab, which has its own behaviour tested below.
        for (int i = 3; i >= 0; i--) {
            main.binding.navigationBar.getChildAt(i).performClick();
            assertEquals(i, main.binding.viewpager.getCurrentItem());
            assertTrue(pages[i].getUserVisibleHint());
        }

        // The test waits for the initial home load to stop refreshing, so isRefreshing afterwards
        // reflects only the reselect. Reselecting home while already at the top does nothing,
        // while reselecting after scrolling to 1000 scrolls back to 0 and starts a refresh.
        SwipeRefreshLayout refresh = HomeFragment.getInstance().getView().findViewById(R.id.refresh_layout);
        View page = HomeFragment.getInstance().getView().findViewById(R.id.sl_page_view);
        StandIn.await(() -> !refresh.isRefreshing());
        page.scrollTo(0, 0);
        main.binding.navigationBar.getChildAt(0).performClick();
        assertFalse(refresh.isRefreshing());
        page.scrollTo(0, 1000);
        main.binding.navigationBar.getChildAt(0).performClick();
        assertTrue(refresh.isRefreshing());
        assertEquals(0, page.getScrollY());

        // Back on the main screen moves the task to the background instead of finishing the
        // activity.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(shadowOf(main).isTaskMovedToBack());
        assertFalse(main.isFinishing());
    }

    @Test
    public void aNewerVersionIsOfferedAndDownloadedToTheInstaller() throws Exception {
        StandIn.signIn("U10001");
        Robolectric.buildActivity(MainActivity.class).setup();
        // With a user signed in, the main screen checks for an update and offers it in a dialog;
        // the positive button enqueues a DownloadManager request whose id is stored in ConfigUtil.
        StandIn.await(() -> updateDialog() != null);
        updateDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.settle();
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        long id = new ConfigUtil(app).getDownloadAppId();
        assertTrue(shadowOf(shadowOf(downloads).getRequest(id)).getUri().toString().endsWith("/download/jufu-1.1.7.apk"));

        // An empty file is created at the download path so the completion handling finds one. The
        // broadcast carries the stored id, and the expected reply is an ACTION_VIEW install intent
        // with the APK type and a content URI from the app's FileProvider authority.
        assertTrue(new File(AppFileHelper.getDownloadAppPath()).createNewFile());
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        StandIn.settle();
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.tormevio.jufu.fileprovider", install.getData().getAuthority());
    }

    @Test
    public void noNewerVersionIsSilentOnStartAndToldInSettings() throws Exception {
        // The package's versionCode is raised to 117 before launch; with that value, no dialog
        // appears at start, and the manual check in settings answers with a toast instead.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 117;
        StandIn.signIn("U10001");
        Robolectric.buildActivity(MainActivity.class).setup();
        StandIn.settle();
        assertNull(updateDialog());

        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        settings.findViewById(R.id.ll_user_updata).performClick();
        StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        assertNull(updateDialog());
    }

    /** Signing in again builds a new main screen on the same tabs: each tab answers an event once. */
    @Test
    public void aSecondMainScreenAnswersEachEventOnce() throws Exception {
        StandIn.signIn("U10001");
        // The first main screen runs its full lifecycle to destroy before a second is built on the
        // same shared tab fragments.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        Robolectric.buildActivity(MainActivity.class).setup();
        StandIn.settle();
        // The baselines are read after settle, so they already include the second screen's own
        // start-up requests.
        int users = StandInServer.count("UserService.GetUserInfo");
        int banners = StandInServer.count("CommonService.getColumnCarousel");
        RxBus.getDefault().post(new OnRefreshVipBuyEvent());
        RxBus.getDefault().post(new OnRefreshCourseBuyEvent());
        // The test waits until both counters have risen and then settles once more, so a second,
        // duplicate request would have time to arrive before the exact +1 checks.
        StandIn.await(() -> StandInServer.count("UserService.GetUserInfo") > users && StandInServer.count("CommonService.getColumnCarousel") > banners);
        StandIn.settle();
        assertEquals(users + 1, StandInServer.count("UserService.GetUserInfo"));
        assertEquals(banners + 1, StandInServer.count("CommonService.getColumnCarousel"));
    }

    @Test
    public void settingsPagesOpenAndLogoutReturnsToSignIn() throws Exception {
        StandIn.signIn("U10001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.settle();
        // Tab 3 is the mine page, where the row labelled 设置 opens settings.
        main.binding.navigationBar.getChildAt(3).performClick();
        click(withText(MineFragment.getInstance().getView(), "设置"));
        assertEquals(UserSettingActivity.class.getName(), next());

        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        // The privacy, agreement and sign-out rows each open WebViewActivity; next() takes one
        // intent per click.
        for (int id : new int[]{R.id.ll_user_privacy, R.id.ll_user_agreement, R.id.ll_user_signout}) {
            settings.findViewById(id).performClick();
            assertEquals(WebViewActivity.class.getName(), next());
        }
        // Logout asks for confirmation, and confirming leaves the current user id as an empty
        // string and returns to sign-in.
        settings.findViewById(R.id.txt_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.settle();
        assertEquals("", CurrentUserRepository.getCurrentUserId(app));
        assertEquals(SignUpActivity.class.getName(), next());
    }
}
