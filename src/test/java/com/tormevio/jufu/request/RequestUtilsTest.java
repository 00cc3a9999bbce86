/*
 * Drives the app's request helpers against StandInServer over real HTTP. setUp starts the server
 * and stores its base URL in the RetrofitUtils.API_URL_PROPERTY system property, and tearDown
 * stops it and clears that property. Each call reports to a Result observer, and await alternates
 * sleeping with idling the main looper until the observer hears back. The tests cover sign-in with
 * the code the server issued, a failure status with its message, an unreachable server, and the
 * headers sent.
 */
package com.tormevio.jufu.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.mb.hylibrary.retrofit.MyObserver;
import com.tormevio.jufu.bean.NewsResultBean;
import com.tormevio.jufu.bean.UserInfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import standin.StandInServer;

/** The app's own request calls against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RequestUtilsTest {

    /**
     * Used for both sending the code and signing in, so lastCode can look up the code issued to
     * this number.
     */
    private static final String PHONE = "13700001111";
    private Context context;

    /**
     * Records whichever callback arrives; done is set last in each, so a finished result always
     * has its data or status and message filled in.
     */
    static class Result<T> extends MyObserver<T> {
        boolean done;
        T data;
        int status;
        String msg;

        Result(Context context) {
            super(context);
        }

        @Override
        public void onSuccess(T result) {
            data = result;
            done = true;
        }

        @Override
        public void onFailure(int status, String errorMsg) {
            this.status = status;
            msg = errorMsg;
            done = true;
        }
    }

    @Before
    public void setUp() throws Exception {
        // The address must be in place before any request helper runs.
        System.setProperty(RetrofitUtils.API_URL_PROPERTY, StandInServer.start(0));
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
        // Cleared so later test classes do not inherit this server's address.
        System.clearProperty(RetrofitUtils.API_URL_PROPERTY);
    }

    /**
     * Up to 1000 rounds of 10 ms, about 10 seconds: each sleep gives the network call time, and
     * each idle runs callbacks posted to the main looper. It fails with "no answer" if neither
     * callback came.
     */
    private static <T> Result<T> await(Result<T> result) throws InterruptedException {
        for (int i = 0; i < 1000 && !result.done; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer", result.done);
        return result;
    }

    @Test
    public void loginWithTheSentCodeDeliversTheUserToOnSuccess() throws Exception {
        await(sendCode());
        // lastCode reads the code the server issued to PHONE during sendCode.
        Result<UserInfoBean> login = await(login(StandInServer.lastCode(PHONE)));
        assertEquals(PHONE, login.data.phoneNumber);
        assertTrue(login.data.userId.length() > 0);
    }

    @Test
    public void failureStatusReachesOnFailureWithItsMessage() throws Exception {
        await(sendCode());
        Result<UserInfoBean> login = await(login("wrong"));
        // A wrong code reaches onFailure with the server's status 400 and its message unchanged.
        assertEquals(400, login.status);
        assertEquals("验证码错误或已失效", login.msg);
    }

    @Test
    public void stoppedServerGivesOnFailureWithReadableMessage() throws Exception {
        // Stopped before the call, so the connection fails and the observer reports ERROR_NETWORK
        // with the fixed readable message rather than a raw exception text.
        StandInServer.stop();
        Result<NewsResultBean> news = new Result<>(context);
        NewsRequestUtils.loadNewsList(context, 1, 10, "1", news);
        await(news);
        assertEquals(MyObserver.ERROR_NETWORK, news.status);
        assertEquals("网络连接失败，请检查网络后重试", news.msg);
    }

    @Test
    public void requestCarriesTheAppHeaders() throws Exception {
        await(sendCode());
        // These are the headers of the most recent request, the send-code call above.
        Map<String, String> headers = StandInServer.lastHeaders();
        assertEquals("android", headers.get("sysType"));
        assertEquals("116", headers.get("appVersion"));
        assertEquals("jufu", headers.get("appName"));
        assertTrue(headers.get("User-Agent").endsWith("myxq/1.1.6"));
    }

    /**
     * Returns the observer without waiting, so the caller decides when to await.
     */
    private Result<Object> sendCode() {
        Result<Object> sent = new Result<>(context);
        UserRequestUtils.sendMobileCode(context, PHONE, sent);
        return sent;
    }

    private Result<UserInfoBean> login(String code) {
        Result<UserInfoBean> login = new Result<>(context);
        UserRequestUtils.userLogin(context, PHONE, code, "device-1", login);
        return login;
    }
}
