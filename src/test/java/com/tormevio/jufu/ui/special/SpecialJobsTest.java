/*
 * Walks through the special section's user journeys under Robolectric against StandInServer,
 * signed in as U10001. These are the tab with its chips and category picker, paged course lists,
 * the course page, lesson playback, the teacher page and buying. Shared helpers open a screen from
 * an intent after checking its target (open), lay out a RecyclerView so a row exists (row), and
 * load a course page until its units show (course). They also reach the buy page once its price
 * quote has arrived (buyPage). Pickers started for a result are built by the test, and their
 * result is handed back with receiveResult, because Robolectric does not pass results between
 * activities itself. SpeedPlayer lets the speed chosen in the player be read back.
 */
package com.tormevio.jufu.ui.special;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZMediaSystem;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;
import com.mb.hylibrary.util.RxBus;
import com.tormevio.jufu.MainActivity;
import com.tormevio.jufu.R;
import com.tormevio.jufu.StandIn;
import com.tormevio.jufu.bean.SpecialCourseBean;
import com.tormevio.jufu.constant.rxevent.OnRefreshCourseBuyEvent;
import com.tormevio.jufu.ui.home.SearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import standin.StandInServer;

/** The special section's jobs (J12-J17), each started the way a user reaches it. */
@RunWith(RobolectricTestRunner.class)
public class SpecialJobsTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        // The messages test later checks that this user id appears in the opened URL.
        StandIn.signIn("U10001");
    }

    @After
    public void tearDown() {
        StandIn.stop();
    }

    static BaseQuickAdapter<SpecialCourseBean, ?> list(QuickRecyclerView view) {
        // The special lists' adapters hold SpecialCourseBean rows; the cast is unchecked.
        return (BaseQuickAdapter<SpecialCourseBean, ?>) view.getRecyclerView().getAdapter();
    }

    static View row(RecyclerView view, int position) {
        // Measuring and laying out in a 1080 by 4000 box creates view holders for the rows that
        // fit; without a layout pass findViewHolderForAdapterPosition returns null.
        view.measure(0, 0);
        view.layout(0, 0, 1080, 4000);
        return view.findViewHolderForAdapterPosition(position).itemView;
    }

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // A wrong navigation fails on this class check rather than by building the wrong screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** J12: tab 2 of the main screen. */
    @Test
    public void specialTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.navigation_bar)).getChildAt(2).performClick();
        SpecialHomeFragment f = SpecialHomeFragment.getInstance();
        View header = f.speciaHeaderBgView;
        RecyclerView chips = f.binding.specialCategoryListView;
        // The first load gives 6 category chips and a first page of 10 courses.
        StandIn.await(() -> chips.getAdapter().getItemCount() == 6 && list(f.binding.quickRecyclerView).getData().size() == 10);
        StandIn.await(() -> ((ViewGroup) header.findViewById(R.id.banner_container)).getChildCount() == 1);
        assertEquals(View.VISIBLE, header.findViewById(R.id.ll_recommends).getVisibility());
        assertEquals(View.VISIBLE, header.findViewById(R.id.ll_tiyans).getVisibility());
        assertEquals(View.GONE, header.findViewById(R.id.ll_dingyue).getVisibility());

        // a chip: that category's courses, without the header
        row(chips, 2).findViewById(R.id.tv_category).performClick();
        StandIn.await(() -> list(f.binding.quickRecyclerView).getData().size() == 3);
        assertEquals("C106", list(f.binding.quickRecyclerView).getData().get(0).courseId);
        assertEquals(View.GONE, header.getVisibility());

        // the all-categories picker answers with 国画
        f.binding.imgTabMore.performClick();
        // The picker is started for a result; the test builds it from the same intent, taps row 3,
        // and passes its result code and intent back to main.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        SpecialCategoryListActivity picker = open(SpecialCategoryListActivity.class, pick);
        row(picker.binding.quickRecyclerView.getRecyclerView(), 3).performClick();
        shadowOf(main).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Row 3 of the picker leads to 2 courses, the first being C109.
        StandIn.await(() -> list(f.binding.quickRecyclerView).getData().size() == 2
                && list(f.binding.quickRecyclerView).getData().get(0).courseId.equals("C109"));

        // the rows' 更多 opens the recommend list
        header.findViewById(R.id.tv_more_recommend).performClick();
        // The recommend list is opened with category id "0"; courseList below opens it the same
        // way.
        assertEquals("0", next().getStringExtra("CATEGORY_ID"));

        // search box and message icon
        f.binding.lvSearch.performClick();
        Intent search = next();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // The search screen is told which kind of search it serves through SEARCH_TYPE "7".
        assertEquals("7", search.getStringExtra("SEARCH_TYPE"));
        f.binding.llMessageInfo.performClick();
        // The message page URL carries the signed-in user's id.
        assertTrue(next().getStringExtra("URL").contains("U10001"));
    }

    /** J13: 推荐专栏 (更多 of the tab's recommend row): paged; an item opens the course. */
    @Test
    public void courseList() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialCourseListActivity.class).putExtra("CATEGORY_ID", "0");
        SpecialCourseListActivity a = open(SpecialCourseListActivity.class, intent);
        QuickRecyclerView view = a.binding.quickRecyclerView;
        StandIn.await(() -> list(view).getData().size() == 10);
        // Laying out reaches position 10, one past the first page of 10, which makes the list
        // request its next page; the returned view is not used.
        row(view.getRecyclerView(), 10);
        // The course list has 12 entries: 10 on the first page and 2 on the second.
        StandIn.await(() -> list(view).getData().size() == 12);
        row(view.getRecyclerView(), 11).performClick();
        // Position 11 is the twelfth entry, C112, and its click passes that id in COURSE_ID.
        assertEquals("C112", next().getStringExtra("COURSE_ID"));
    }

    /** A next page that fails is offered again by the footer of the tab's list and of a course list. */
    @Test
    public void aFailedPageIsOfferedAgain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.navigation_bar)).getChildAt(2).performClick();
        // The tab's list and a recommend course list are each put through the same failing-page
        // check.
        StandIn.failedPageIsOfferedAgain(SpecialHomeFragment.getInstance().binding.quickRecyclerView.getRecyclerView());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialCourseListActivity.class).putExtra("CATEGORY_ID", "0");
        StandIn.failedPageIsOfferedAgain(open(SpecialCourseListActivity.class, intent).binding.quickRecyclerView.getRecyclerView());
    }

    /** J14: a course card opens the course: intro, units and lessons, recommendations, share. */
    @Test
    public void courseDetail() throws Exception {
        SpecialCourseActivity a = course("C101");
        // C101 has 3 highlights and 2 images, and it is not bought yet, so the buy bar shows.
        assertEquals(3, a.binding.fblCouseHighlight.getChildCount());
        assertEquals(2, a.binding.flImageContainer.getChildCount());
        assertEquals(View.VISIBLE, a.binding.llBuyCourse.getVisibility());
        // The recommendations arrive after the course itself, hence the wait for 10 of them.
        StandIn.await(() -> a.binding.flRecommendContainer.getChildCount() == 10);
        a.binding.txtNavUnits.performClick();
        assertEquals(View.VISIBLE, a.binding.llUnitList.getVisibility());
        // C101 has 2 units; in the first unit, lesson 0 is a trial and lesson 2 is locked.
        assertEquals(2, a.binding.flUnitsContainer.getChildCount());
        assertEquals("试看", ((TextView) lesson(a, 0, 0).findViewById(R.id.tv_status)).getText().toString());
        assertEquals("待解锁", ((TextView) lesson(a, 0, 2).findViewById(R.id.tv_status)).getText().toString());

        a.binding.ivShare.performClick();
        // The WeChat session share is refused with a toast because no WeChat package is installed
        // in the Robolectric package manager.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_wx_session).performClick();
        assertEquals("未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    /** Before its course has loaded the page ignores the teacher button; once closed it no longer reloads. */
    @Test
    public void coursePageBeforeItsCourseAndAfterItCloses() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialCourseActivity.class).putExtra("COURSE_ID", "C101");
        // While the server holds its answers back, the course has not loaded, so the teacher
        // button starts nothing.
        StandInServer.holding(true);
        ActivityController<SpecialCourseActivity> page = Robolectric.buildActivity(SpecialCourseActivity.class, intent).setup();
        page.get().binding.llTeacherPage.performClick();
        assertNull(next());
        StandInServer.holding(false);
        StandIn.await(() -> page.get().binding.flUnitsContainer.getChildCount() > 0);
        // The first page is destroyed before the refresh event is posted.
        page.pause().stop().destroy();

        course("C102");
        int loads = StandInServer.count("ColumnService.GetCourseInfo");
        RxBus.getDefault().post(new OnRefreshCourseBuyEvent());
        // After the refresh event a new course load is seen; settling and then counting exactly
        // one more shows that only the live C102 page reloaded and the destroyed page did not.
        StandIn.await(() -> StandInServer.count("ColumnService.GetCourseInfo") > loads);
        StandIn.settle();
        assertEquals(loads + 1, StandInServer.count("ColumnService.GetCourseInfo"));
    }

    static SpecialCourseActivity course(String id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialCourseActivity.class).putExtra("COURSE_ID", id);
        SpecialCourseActivity a = open(SpecialCourseActivity.class, intent);
        // Lessons appear in the units container only after the course info has loaded, so a
        // non-empty container means the page is ready.
        StandIn.await(() -> a.binding.flUnitsContainer.getChildCount() > 0);
        return a;
    }

    /** Robolectric's media player, with the playback speed a device's player keeps. */
    @Implements(MediaPlayer.class)
    public static class SpeedPlayer extends ShadowMediaPlayer {
        /**
         * Starts as a default PlaybackParams and then holds whatever setPlaybackParams received
         * last, so the chosen speed can be read back.
         */
        PlaybackParams params = new PlaybackParams();

        @Implementation
        protected PlaybackParams getPlaybackParams() {
            return params;
        }

        @Implementation
        protected void setPlaybackParams(PlaybackParams params) {
            this.params = params;
        }
    }

    static View lesson(SpecialCourseActivity a, int unit, int index) {
        // Each unit's child view holds its lessons in fbl_course_lessons, indexed from 0 in
        // display order.
        ViewGroup lessons = a.binding.flUnitsContainer.getChildAt(unit).findViewById(R.id.fbl_course_lessons);
        return lessons.getChildAt(index);
    }

    /** J15: a lesson's video in the player; the speed popup changes the speed. */
    @Test
    @Config(shadows = SpeedPlayer.class)
    public void lessonView() throws Exception {
        SpecialCourseActivity c = course("C101");
        // Lesson index 1 is the second lesson, so the title reads as lesson 2 and the URL ends in
        // C101L02.mp4.
        lesson(c, 0, 1).performClick();
        SpecialLessonViewActivity a = open(SpecialLessonViewActivity.class, next());
        // the screen's surface comes up (a device's part); the media player then opens the URL
        String url = a.videoView.jzDataSource.getCurrentUrl().toString();
        // The shadow player gets media info for the URL, a 600000 ms duration with no preparation
        // delay, before the player opens it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(600000, 0));
        // Robolectric provides no real surface, so the callback is invoked by hand to let the
        // player open the URL.
        a.videoView.mediaInterface.onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 360);
        StandIn.await(() -> ((JZMediaSystem) a.videoView.mediaInterface).mediaPlayer != null);
        assertEquals("第2课 线条练习", a.binding.topBar.txtMainTitle.getText().toString());
        assertTrue(url.endsWith("C101L02.mp4"));
        a.videoView.findViewById(R.id.tv_speed).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.pop_speed_1_5).performClick();
        // Settling lets the speed change and its toast finish before they are checked.
        StandIn.settle();
        assertEquals("正在以1.5X倍速播放", ShadowToast.getTextOfLatestToast());
        // Shadow.extract returns the SpeedPlayer shadow behind the player's MediaPlayer, whose
        // params hold the chosen speed of 1.5.
        SpeedPlayer player = Shadow.extract(((JZMediaSystem) a.videoView.mediaInterface).mediaPlayer);
        assertEquals(1.5f, player.params.getSpeed(), 0);
        assertEquals("1.5X", ((TextView) a.videoView.findViewById(R.id.tv_speed)).getText().toString());
    }

    /** J16: the teacher of a course: profile; the teacher's courses by level and keyword. */
    @Test
    public void teacherPage() throws Exception {
        SpecialCourseActivity c = course("C101");
        c.binding.llTeacherPage.performClick();
        // Holding starts after the click only queued the intent, so the teacher page opens with
        // nothing loaded yet.
        StandInServer.holding(true);
        SpecialTeacherActivity a = open(SpecialTeacherActivity.class, next());
        // share before the teacher has loaded: nothing to share yet
        a.headerView.findViewById(R.id.iv_share2).performClick();
        StandInServer.holding(false);
        QuickRecyclerView view = a.binding.quickRecyclerView;
        TextView name = a.headerView.findViewById(R.id.tv_teacher_name);
        RecyclerView levels = a.headerView.findViewById(R.id.special_level_listView);
        // The teacher loads with 5 courses in 4 levels; the wait covers the name, the list and the
        // level chips.
        StandIn.await(() -> name.getText().toString().equals("陈墨老师") && list(view).getData().size() == 5
                && levels.getAdapter().getItemCount() == 4);

        row(levels, 2).findViewById(R.id.tv_level_title).performClick();
        // Level chip 2 narrows the courses to 3, and the keyword narrows those to 2.
        StandIn.await(() -> list(view).getData().size() == 3);
        a.etSearchInput.setText("素描");
        // a soft keyboard's search key: IME_ACTION_SEARCH with no key event
        a.etSearchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.await(() -> list(view).getData().size() == 2);

        a.headerView.findViewById(R.id.img_tab_more).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        SpecialLevelListActivity picker = open(SpecialLevelListActivity.class, pick);
        row(picker.binding.quickRecyclerView.getRecyclerView(), 3).performClick();
        shadowOf(a).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The picker's row 3 replaces the chosen level, leaving one course, C103.
        StandIn.await(() -> list(view).getData().size() == 1 && list(view).getData().get(0).courseId.equals("C103"));

        a.headerView.findViewById(R.id.iv_share2).performClick();
        // Once the teacher has loaded, share opens its dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // no course of the keyword: the list's empty view shows
        a.etSearchInput.setText("油画");
        a.etSearchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.await(() -> list(view).getData().isEmpty());
        // A keyword with no matching course empties the data, and the adapter then has its empty
        // view.
        assertTrue(list(view).hasEmptyView());
    }

    static SpecialCourseBuyActivity buyPage(SpecialCourseActivity c) throws Exception {
        c.binding.llBuyCourse.performClick();
        SpecialCourseBuyActivity a = open(SpecialCourseBuyActivity.class, next());
        // The quote is held in a private field, read by reflection; a non-null value means the
        // price has arrived.
        Field quote = SpecialCourseBuyActivity.class.getDeclaredField("coursePriceBean");
        quote.setAccessible(true);
        StandIn.await(() -> quote.get(a) != null);
        return a;
    }

    static String pay(SpecialCourseBuyActivity a) {
        return a.binding.btnBuy.getText().toString();
    }

    /** J17: buy from the course page: quote, coupon and new quote, order, Alipay; then it is bought. */
    @Test
    public void buyCourse() throws Exception {
        SpecialCourseActivity c = course("C101");
        SpecialCourseBuyActivity a = buyPage(c);
        // C101's quote is 199 before any coupon.
        assertEquals("立即支付 ¥199", pay(a));

        a.binding.llSelectCoupon.performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        SpecialCouponListActivity coupons = open(SpecialCouponListActivity.class, pick);
        RecyclerView view = coupons.binding.quickRecyclerView.getRecyclerView();
        StandIn.await(() -> ((BaseQuickAdapter<?, ?>) view.getAdapter()).getData().size() == 3);
        row(view, 0).findViewById(R.id.tv_check).performClick();
        shadowOf(a).receiveResult(pick, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        // The chosen coupon takes 20 off once the total reaches 99: 199 minus 20 gives 179.
        StandIn.await(() -> pay(a).equals("立即支付 ¥179"));
        assertEquals("专栏课程满99减20 20", a.binding.tvCouponName.getText().toString());

        // btnCheck is clicked before every purchase in these tests, ahead of the buy button.
        a.binding.btnCheck.performClick();
        a.binding.btnBuy.performClick();
        // Sets the result the next PayTask call returns; it must be set before the Alipay choice
        // starts the payment.
        PayTask.setNextResultStatus("9000");
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_alipay).performClick();
        // the provider confirms the order before the app hears from Alipay
        for (int i = 0; i < 1000 && StandInServer.lastOrderId() == null; i++) {
            Thread.sleep(10);
        }
        // The server marks the order paid before the app receives the Alipay result.
        StandInServer.confirmPaid(StandInServer.lastOrderId());
        StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        StandIn.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.await(() -> c.binding.llBuyStudy.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, c.binding.llBuyCourse.getVisibility());
        assertTrue(a.isFinishing());
    }
}
