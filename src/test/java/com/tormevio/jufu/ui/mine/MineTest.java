/*
 * Robolectric tests cover the mine tab of MainActivity and the screens it leads to: courses,
 * settings, VIP purchase, profile editing and avatar choice. Each test checks the user record
 * StandIn returns on sign-in. mineTab builds MainActivity, selects tab 3 and keeps the controller
 * in main, and avatarScreen keeps the profile screen's controller in edit. Tests pause and resume
 * these controllers to see screens redraw. open builds each screen from the next started Intent
 * after checking its class, then settles. pick answers one level of a city choice by tapping a row
 * of the latest framework AlertDialog and confirming, so a province and city take two calls.
 */
package com.tormevio.jufu.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.mb.hylibrary.components.navigationbar.BottomNavigationBar;
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tormevio.jufu.MainActivity;
import com.tormevio.jufu.R;
import com.tormevio.jufu.StandIn;
import com.tormevio.jufu.bean.UserInfoBean;
import com.tormevio.jufu.ui.repository.CurrentUserRepository;
import com.tormevio.jufu.ui.special.SpecialCourseListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Collections;

import standin.StandInServer;

/** J18-J21: the mine tab, VIP membership, profile and avatar against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
    }

    @After
    public void tearDown() {
        StandIn.stop();
    }

    /**
     * Kept so a test can pause and resume the main activity and make the mine tab redraw; it is
     * null until mineTab runs.
     */
    private ActivityController<MainActivity> main;

    /** MainActivity with its tab 3 chosen; answers the mine tab's view. */
    private View mineTab() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ((BottomNavigationBar) main.get().findViewById(R.id.navigation_bar)).setSelectedPosition(3);
        // Settled before the fragment's view is read, so the tab selection has taken effect.
        StandIn.settle();
        return MineFragment.getInstance().getView();
    }

    /**
     * Throws ClassCastException if the view with this id is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Clicks the item of a menu grid whose label is this text. */
    private static void clickItem(ViewGroup grid, String label) {
        // Checks only direct children of the grid. Each child must have a txt_name TextView, and
        // the first child whose label matches is clicked.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            if (label.equals(text(item, R.id.txt_name))) {
                item.performClick();
                return;
            }
        }
        throw new AssertionError("no item " + label);
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) throws Exception {
        // Checks the Intent's target class before building, so a tap that opened the wrong screen
        // fails here with both class names.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        StandIn.settle();
        return activity;
    }

    /** Picks row i of the PickerView stand-in's dialog, then 确定. */
    private static void pick(int i) throws Exception {
        // This is the framework android.app AlertDialog, not the androidx one that the payment
        // result uses. Each call clicks row i and then the positive button of the newest dialog
        // only.
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(i);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.settle();
    }

    private static String expiryIn12Months() {
        // Builds the expected text from today plus 12 months in yyyy/MM/dd after the label.
        // Callers compare with startsWith, so text after the date is allowed.
        return "会员有效期 " + LocalDate.now().plusMonths(12).format(DateTimeFormatter.ofPattern("yyyy/MM/dd"));
    }

    @Test
    public void mineTabShowsUserAndOpensItsEntries() throws Exception {
        StandIn.signIn("U10002");
        View mine = mineTab();
        // Waits for the end-date label to take its prefix, which shows that the user record has
        // loaded, before the name and the masked ID are checked.
        StandIn.await(() -> text(mine, R.id.tv_vip_enddate).startsWith("会员有效期 "));
        assertEquals("李明", text(mine, R.id.txt_user));
        assertEquals("ID 139****9000", text(mine, R.id.txt_address));
        // tt_redpoint must be visible for this user.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tt_redpoint).getVisibility());

        clickItem(mine.findViewById(R.id.fl_menu_container), "我的课程");
        Intent courses = nextStarted();
        assertEquals(SpecialCourseListActivity.class.getName(), courses.getComponent().getClassName());
        // The course entry opens SpecialCourseListActivity with CATEGORY_ID "2".
        assertEquals("2", courses.getStringExtra("CATEGORY_ID"));
        clickItem(mine.findViewById(R.id.fl_operation_container), "设置");
        assertEquals(UserSettingActivity.class.getName(), nextStarted().getComponent().getClassName());
        mine.findViewById(R.id.fl_vip_bg).performClick();
        // The VIP banner starts a screen carrying VIP_FEE "199", the same price the purchase
        // screen shows later.
        assertEquals("199", nextStarted().getStringExtra("VIP_FEE"));
    }

    @Test
    public void confirmedVipPaymentShowsUserAsVipWithNewExpiry() throws Exception {
        StandIn.signIn("U10001");
        View mine = mineTab();
        // A user who has not paid shows an empty end date.
        assertEquals("", text(mine, R.id.tv_vip_enddate));
        mine.findViewById(R.id.fl_vip_bg).performClick();
        VIPRemarkViewActivity remark = open(VIPRemarkViewActivity.class, nextStarted());
        assertEquals("立即开通", text(remark.getWindow().getDecorView(), R.id.tv_pay_center));
        // the page's video played full screen takes the screen, and gives it back
        View video = new View(remark);
        remark.onShowCustomView(video, () -> { });
        assertTrue(video.isShown());
        remark.onHideCustomView();
        assertNull(video.getParent());
        remark.findViewById(R.id.ll_bottom_buy).performClick();
        UserVipListActivity buy = open(UserVipListActivity.class, nextStarted());
        assertEquals("199", text(buy.getWindow().getDecorView(), R.id.txt_vip_price));

        buy.findViewById(R.id.ll_city).performClick();
        // Row 2 and then row 0 give the province and city asserted just below.
        pick(2);
        pick(0);
        assertEquals("广东省 广州市", text(buy.getWindow().getDecorView(), R.id.txt_area));
        // The agreement is ticked before buying; without it the buy button only shows a prompt
        // toast, as the next test checks.
        buy.findViewById(R.id.tv_check_agreement).performClick();
        // Sets the result status that the next payment task returns.
        PayTask.setNextResultStatus("9000");
        buy.findViewById(R.id.btn_buy).performClick();
        // the provider confirms the order before the app's answer is handled on the main looper
        while (StandInServer.lastOrderId() == null) {
            Thread.sleep(10);
        }
        StandInServer.confirmPaid(StandInServer.lastOrderId());
        // The payment result is shown in an androidx AlertDialog; its positive button is pressed
        // after settling.
        StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        StandIn.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The mine view built at the start updates after the dialog closes; the test waits for it
        // to show a date.
        StandIn.await(() -> text(mine, R.id.tv_vip_enddate).length() > 0);
        assertTrue(text(mine, R.id.tv_vip_enddate).startsWith(expiryIn12Months()));
        // The current-user repository must now mark the user as paid.
        assertTrue(CurrentUserRepository.getUserBean(buy).isPaidUser);
    }

    @Test
    public void vipPaymentStaysUnpaidUnlessConfirmed() throws Exception {
        StandIn.signIn("U10001");
        // Opens the purchase screen directly, without going through the mine tab.
        UserVipListActivity buy = open(UserVipListActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserVipListActivity.class));
        buy.findViewById(R.id.btn_buy).performClick();
        // Validation runs in order: the city first, then the agreement, and each failed tap shows
        // its own toast.
        assertEquals("请选择所在城市", ShadowToast.getTextOfLatestToast());
        buy.findViewById(R.id.ll_city).performClick();
        pick(0);
        pick(0);
        buy.findViewById(R.id.btn_buy).performClick();
        assertEquals("请先阅读并勾选会员服务协议", ShadowToast.getTextOfLatestToast());
        buy.findViewById(R.id.tv_check_agreement).performClick();

        // No payment status is set here, so the payment ends with the cancel message.
        // ShadowToast.reset clears the last toast, so the second wait cannot be met by the first
        // toast.
        buy.findViewById(R.id.btn_buy).performClick();
        StandIn.await(() -> buy.getString(R.string.payment_result_cancel).equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        // ll_pay_weixin switches the payment method, and that path must end in the same cancel
        // message.
        buy.findViewById(R.id.ll_pay_weixin).performClick();
        buy.findViewById(R.id.btn_buy).performClick();
        StandIn.await(() -> buy.getString(R.string.payment_result_cancel).equals(ShadowToast.getTextOfLatestToast()));
        // signIn returns the stored user again, which must still be unpaid after both attempts.
        assertFalse(StandIn.signIn("U10001").isPaidUser);
    }

    @Test
    public void editedProfileIsStoredAndShown() throws Exception {
        StandIn.signIn("U10001");
        View mine = mineTab();
        clickItem(mine.findViewById(R.id.fl_operation_container), "设置");
        UserSettingActivity settings = open(UserSettingActivity.class, nextStarted());
        settings.findViewById(R.id.ll_user_info).performClick();
        EditUserInfoActivity edit = open(EditUserInfoActivity.class, nextStarted());
        ((TextView) edit.findViewById(R.id.edit_user_name)).setText("王晓晴");
        ((TextView) edit.findViewById(R.id.edit_organize_name)).setText("晴空画室");
        // Checking checkbox_male stores sex as 1, as asserted below.
        edit.findViewById(R.id.checkbox_male).performClick();
        edit.findViewById(R.id.ll_city).performClick();
        // Row 3 and then row 1 give the province and city asserted below.
        pick(3);
        pick(1);
        ((TextView) edit.findViewById(R.id.edit_address)).setText("鄞州区1号");
        edit.findViewById(R.id.btn_save).performClick();
        // Saving finishes the screen once the update succeeds; the success toast is read after
        // that.
        StandIn.await(edit::isFinishing);
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());

        // Signing in again reads the stored record, so each field below shows what reached the
        // server and not only what the screen shows.
        UserInfoBean stored = StandIn.signIn("U10001");
        assertEquals("王晓晴", stored.realName);
        assertEquals("晴空画室", stored.organizationName);
        assertEquals(1, stored.sex);
        assertEquals("浙江省", stored.province);
        assertEquals("宁波市", stored.city);
        assertEquals("鄞州区1号", stored.address);
        // Pausing and resuming MainActivity makes the mine tab redraw with the new name.
        main.pause().resume();
        assertEquals("王晓晴", text(mine, R.id.txt_user));
    }

    @Test
    public void profileNeedsNameAndOrganisation() throws Exception {
        StandIn.signIn("U10001");
        EditUserInfoActivity edit = open(EditUserInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), EditUserInfoActivity.class));
        ((TextView) edit.findViewById(R.id.edit_user_name)).setText("");
        // An empty name is checked first. The organisation check below runs only once a name is
        // present.
        edit.findViewById(R.id.btn_save).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((TextView) edit.findViewById(R.id.edit_user_name)).setText("王晓晴");
        ((TextView) edit.findViewById(R.id.edit_organize_name)).setText("");
        edit.findViewById(R.id.btn_save).performClick();
        assertEquals("请输入机构姓名", ShadowToast.getTextOfLatestToast());
        // After settling, the screen is still open and the stored name still has its earlier
        // value, so nothing was saved.
        StandIn.settle();
        assertFalse(edit.isFinishing());
        assertEquals("王晓雨", StandIn.signIn("U10001").realName);
    }

    /**
     * Kept so presetAvatarChangesPhoto can pause and resume the profile screen after the avatar
     * screen closes.
     */
    private ActivityController<EditUserInfoActivity> edit;

    /** The profile screen with a name typed but not saved, then its avatar tapped. */
    private EditAvatarActivity avatarScreen() throws Exception {
        StandIn.signIn("U10001");
        edit = Robolectric.buildActivity(EditUserInfoActivity.class).setup();
        StandIn.settle();
        ((TextView) edit.get().findViewById(R.id.edit_user_name)).setText("王晓晴");
        edit.get().findViewById(R.id.img_avatar).performClick();
        return open(EditAvatarActivity.class, nextStarted());
    }

    @Test
    public void presetAvatarChangesPhoto() throws Exception {
        EditAvatarActivity avatar = avatarScreen();
        RecyclerView list = ((QuickRecyclerView) avatar.findViewById(R.id.quick_recycler_view)).getRecyclerView();
        // Measuring and laying out the list creates its view holders; without this
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(8, list.getAdapter().getItemCount());
        // Position 2 of the 8 presets gives a photo path ending in 3.png, as asserted below.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        StandIn.await(avatar::isFinishing);
        assertTrue(CurrentUserRepository.getUserBean(avatar).fullImgPhoto.endsWith("img/avatar/3.png"));
        // back on the profile screen, the typed name is still there
        edit.pause().resume();
        assertEquals("王晓晴", text(edit.get().getWindow().getDecorView(), R.id.edit_user_name));
    }

    /** Opens the picker from 上传 and hands it the file as the gallery would (cropped path). */
    private void pickOwnPhoto(EditAvatarActivity avatar, int bytes) throws Exception {
        // The read permission is granted first, so the upload tap goes on to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        avatar.findViewById(R.id.txt_upload).performClick();
        // Writes a file of the given number of zero bytes to the cache directory, as the picker's
        // cropped output.
        File photo = new File(avatar.getCacheDir(), "crop.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[bytes]);
        }
        LocalMedia media = new LocalMedia();
        media.setCutPath(photo.getPath());
        // Passes the result to the picker's static listener, with the file set as the cut path.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
    }

    @Test
    public void ownPhotoIsUploadedAndBecomesThePhoto() throws Exception {
        EditAvatarActivity avatar = avatarScreen();
        // A 2048-byte photo is small enough to upload, after which the screen finishes and the
        // photo path ends in upload/ followed by digits and .jpg.
        pickOwnPhoto(avatar, 2048);
        StandIn.await(avatar::isFinishing);
        String photo = CurrentUserRepository.getUserBean(avatar).fullImgPhoto;
        assertTrue(photo, photo.matches(".*/upload/\\d+\\.jpg"));
    }

    @Test
    public void refusedUploadLeavesPhotoUnchanged() throws Exception {
        EditAvatarActivity avatar = avatarScreen();
        String before = CurrentUserRepository.getUserBean(avatar).fullImgPhoto;
        // past the SDK's 4 MB form-upload limit it sends blocks, which the stand-in does not take
        pickOwnPhoto(avatar, 5 << 20);
        // The failure toast appears, the screen stays open and the stored photo is unchanged from
        // before.
        StandIn.await(() -> "上传失败！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(avatar.isFinishing());
        assertEquals(before, StandIn.signIn("U10001").fullImgPhoto);
    }
}
