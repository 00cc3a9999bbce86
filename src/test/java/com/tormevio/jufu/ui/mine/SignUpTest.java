/*
 * Drives the phone sign-in screen under Robolectric against StandInServer. It covers a sign-in
 * with the code the server last issued, the refusals for an unticked agreement, an empty phone and
 * a wrong code, and the two policy links. setUp starts StandIn and builds a fresh activity before
 * each test, and tearDown stops StandIn afterwards. next() takes one intent per call from the
 * application's queue of started activities.
 */
package com.tormevio.jufu.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tormevio.jufu.MainActivity;
import com.tormevio.jufu.R;
import com.tormevio.jufu.StandIn;
import com.tormevio.jufu.databinding.ActivitySignUpBinding;
import com.tormevio.jufu.ui.repository.CurrentUserRepository;
import com.tormevio.jufu.ui.web.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** J2 sign-in by phone and SMS code. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    /**
     * The server's issued code is looked up by this same number, so typing and lookup must agree.
     */
    private static final String PHONE = "13800138000";
    private SignUpActivity activity;
    private ActivitySignUpBinding binding;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        // setup() runs the activity through create, start and resume, so the binding's views are
        // attached and respond to clicks.
        activity = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        binding = activity.binding;
    }

    @After
    public void tearDown() {
        StandIn.stop();
    }

    private Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void signInWithTheSentCode() throws Exception {
        // The agreement must be ticked first, otherwise send-code only shows the agreement toast
        // checked in the refusal test.
        binding.checkboxAgreement.performClick();
        binding.editPhone.setText(PHONE);
        binding.btnSendCode.performClick();
        // The code is sent asynchronously; the button is disabled once it is issued, and its label
        // then starts a 60-step countdown.
        StandIn.await(() -> !binding.btnSendCode.isEnabled());
        assertEquals("重新获取(60)", binding.btnSendCode.getText().toString());

        // Reading back the code the server issued for PHONE means the test never has to know it in
        // advance.
        binding.editCode.setText(StandInServer.lastCode(PHONE));
        binding.btnLogin.performClick();
        // Finishing marks a successful sign-in; the stored user id and the started main screen are
        // checked only after it.
        StandIn.await(activity::isFinishing);
        assertEquals("U10001", CurrentUserRepository.getCurrentUserId(activity));
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void wrongCodeEmptyPhoneAndUntickedAgreementAreRefused() throws Exception {
        binding.editPhone.setText(PHONE);
        binding.btnSendCode.performClick();
        assertEquals("请先阅读并同意隐私政策和用户协议", ShadowToast.getTextOfLatestToast());

        binding.checkboxAgreement.performClick();
        binding.editPhone.setText("");
        binding.btnSendCode.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        binding.editPhone.setText(PHONE);
        binding.btnSendCode.performClick();
        StandIn.await(() -> StandInServer.lastCode(PHONE) != null);
        // Chooses a code that cannot match: 111111 if the server happened to issue 000000,
        // otherwise 000000.
        binding.editCode.setText("000000".equals(StandInServer.lastCode(PHONE)) ? "111111" : "000000");
        binding.btnLogin.performClick();
        StandIn.await(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code keeps the screen open and stores no user id.
        assertFalse(activity.isFinishing());
        assertTrue(CurrentUserRepository.getCurrentUserId(activity).isEmpty());
    }

    @Test
    public void agreementAndPrivacyLinksOpenTheirPages() {
        binding.txtUserPolicy.performClick();
        Intent page = next();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The page title travels in the TITLE extra, taken from the same string resource the
        // screen uses.
        assertEquals(activity.getString(R.string.setting_agreement), page.getStringExtra("TITLE"));
        binding.txtPrivacyPolicy.performClick();
        assertEquals(activity.getString(R.string.setting_privacy), next().getStringExtra("TITLE"));
    }
}
