/*
 * Checks the rules behind the special section's purchases under Robolectric, signed in as U10001
 * by default. These are which lessons may play, when a coupon is refused, how a discount coupon is
 * displayed, and how cancelled, repeated and free payments end. It reuses SpecialJobsTest's
 * helpers for opening a course page, reaching its buy page and reading the pay label. chooseCoupon
 * drives the coupon picker and hands its result back to the buy page.
 */
package com.tormevio.jufu.ui.special;

import static com.tormevio.jufu.ui.special.SpecialJobsTest.buyPage;
import static com.tormevio.jufu.ui.special.SpecialJobsTest.course;
import static com.tormevio.jufu.ui.special.SpecialJobsTest.lesson;
import static com.tormevio.jufu.ui.special.SpecialJobsTest.next;
import static com.tormevio.jufu.ui.special.SpecialJobsTest.pay;
import static com.tormevio.jufu.ui.special.SpecialJobsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mb.hylibrary.util.RxBus;
import com.tormevio.jufu.R;
import com.tormevio.jufu.StandIn;
import com.tormevio.jufu.bean.CourseCouponBean;
import com.tormevio.jufu.wxapi.callback.WXPayCallbackEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The rules the special section's jobs rest on: the lesson gate, coupons, payment. */
@RunWith(RobolectricTestRunner.class)
public class SpecialRulesTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.signIn("U10001");
    }

    @After
    public void tearDown() {
        StandIn.stop();
    }

    /** A lesson plays if the course is bought or the lesson is a free trial; otherwise nothing. */
    @Test
    public void lessonGate() throws Exception {
        // For U10001, C101 is unbought: lesson 0 is a trial and plays, while lesson 2 is locked
        // and starts nothing.
        SpecialCourseActivity a = course("C101");
        lesson(a, 0, 0).performClick();
        assertEquals(SpecialLessonViewActivity.class.getName(), next().getComponent().getClassName());
        lesson(a, 0, 2).performClick();
        assertNull(next());
        assertEquals(View.VISIBLE, a.binding.llBuyCourse.getVisibility());

        // Switching the user to U10002, for whom C102 is bought, shows the study bar, and a lesson
        // beyond the trial opens.
        StandIn.signIn("U10002");
        SpecialCourseActivity b = course("C102");
        assertEquals(View.VISIBLE, b.binding.llBuyStudy.getVisibility());
        lesson(b, 0, 2).performClick();
        assertEquals("第3课 水果的画法", next().getStringExtra("TITLE"));
    }

    /** Opens the coupon picker from the buy page and chooses the amount coupon of this row. */
    private static void chooseCoupon(SpecialCourseBuyActivity a, int position) throws Exception {
        a.binding.llSelectCoupon.performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        // Unlike open, the picker is built without checking the intent's target class.
        SpecialCouponListActivity coupons = Robolectric.buildActivity(SpecialCouponListActivity.class, pick).setup().get();
        RecyclerView view = coupons.binding.quickRecyclerView.getRecyclerView();
        StandIn.await(() -> ((BaseQuickAdapter<?, ?>) view.getAdapter()).getData().size() == 3);
        // A coupon is chosen through the row's check view, which sets the picker's result.
        row(view, position).findViewById(R.id.tv_check).performClick();
        shadowOf(a).receiveResult(pick, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
    }

    /** A coupon whose threshold the price does not reach is refused with its message; the last quoted coupon stays. */
    @Test
    public void couponBelowThreshold() throws Exception {
        SpecialCourseBuyActivity a = buyPage(course("C101"));
        chooseCoupon(a, 0);
        StandIn.await(() -> pay(a).equals("立即支付 ¥179"));
        // The coupon in row 1 needs 299, and 199 falls short, so it is refused with a message
        // naming that threshold.
        chooseCoupon(a, 1);
        StandIn.await(() -> "订单金额未满299元，不能使用该优惠券".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal, the previously accepted coupon and its 179 price stay.
        assertEquals("专栏课程满99减20 20", a.binding.tvCouponName.getText().toString());
        assertEquals("立即支付 ¥179", pay(a));
    }

    /** The picker's discount tab shows a coupon's fold: 85 is 8.5. */
    @Test
    public void discountCouponShowsItsFold() throws Exception {
        // The picker is built with no intent, straight from the buy page's absence.
        SpecialCouponListActivity coupons = Robolectric.buildActivity(SpecialCouponListActivity.class).setup().get();
        BaseQuickAdapter<CourseCouponBean, ?> list = (BaseQuickAdapter<CourseCouponBean, ?>) coupons.binding.quickRecyclerView.getRecyclerView().getAdapter();
        StandIn.await(() -> list.getData().size() == 3);
        // Switching to the discount tab reloads the list; the wait ends when the first row is of
        // type 2.
        coupons.binding.flNavType2.performClick();
        StandIn.await(() -> list.getData().get(0).type == 2);
        TextView fold = row(coupons.binding.quickRecyclerView.getRecyclerView(), 0).findViewById(R.id.txt_discount);
        // A stored value of 85 is shown as the fold 8.5, that is 85 divided by 10.
        assertEquals("8.5", fold.getText().toString());
    }

    /** Alipay cancelled and WeChat not there: the course stays unbought. */
    @Test
    public void cancelledPayment() throws Exception {
        SpecialCourseBuyActivity a = buyPage(course("C101"));
        a.binding.btnCheck.performClick();
        // Each pass goes through one payment way: Alipay with no result set, and WeChat with no
        // WeChat installed.
        for (int type : new int[]{R.id.choose_alipay, R.id.choose_wechat}) {
            // The toast is reset on each pass, so the second wait cannot pass on the first pass's
            // toast.
            ShadowToast.reset();
            a.binding.btnBuy.performClick();
            ShadowDialog.getLatestDialog().findViewById(type).performClick();
            StandIn.await(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));
        }
        // A fresh course page loads its bought state again and still offers buying.
        assertEquals(View.VISIBLE, course("C101").binding.llBuyCourse.getVisibility());
    }

    /** WeChat Pay asked for twice before WeChat answers: the answer is told once, and a later one not at all. */
    @Test
    public void weChatPayAnswerIsToldOnce() throws Exception {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Installing a package under this name makes WeChat count as present, so a WeChat order is
        // actually placed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        SpecialCourseBuyActivity a = buyPage(course("C101"));
        a.binding.btnCheck.performClick();
        for (int orders = 1; orders <= 2; orders++) {
            // Copied into an effectively final variable so the lambda can read it.
            int placed = orders;
            a.binding.btnBuy.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.choose_wechat).performClick();
            // Each round waits until the server has seen that many orders, so the two requests
            // stay in order.
            StandIn.await(() -> StandInServer.count("ColumnOrderService.NewOrder") == placed);
        }
        StandIn.settle();
        ShadowToast.reset();
        // The same answer is posted twice; only one toast may result even though two orders were
        // placed.
        RxBus.getDefault().post(new WXPayCallbackEvent(-2));
        RxBus.getDefault().post(new WXPayCallbackEvent(-2));
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
    }

    /** A zero total is bought at once, without a payment. */
    @Test
    public void freeCourse() throws Exception {
        SpecialCourseActivity c = course("C108");
        SpecialCourseBuyActivity a = buyPage(c);
        // C108's quote is 0.
        assertEquals("立即支付 ¥0", pay(a));
        a.binding.btnCheck.performClick();
        a.binding.btnBuy.performClick();
        // Even with WeChat chosen and not installed, a zero total goes straight to the success
        // dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_wechat).performClick();
        StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.await(() -> c.binding.llBuyStudy.getVisibility() == View.VISIBLE);
    }
}
