/*
 * Drives WebViewActivity under Robolectric by feeding NJCW_* messages straight into the
 * WebChromeClient the activity installed, the way a page's script would, and then reads the
 * effects from Robolectric's shadows. Those effects are the started-activity queue, the latest
 * dialog and toast, and the prompt result itself. Each test gets a fresh activity, built only
 * after StandIn has started and signed in. The share test sends a request out to WeChat's entry
 * class, then builds WeChat's answer with the WeChat SDK and opens WXEntryActivity with it.
 */
package com.tormevio.jufu.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebView;
import android.widget.TextView;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tormevio.jufu.R;
import com.tormevio.jufu.StandIn;
import com.tormevio.jufu.ui.display.ZoomImageShowActivity;
import com.tormevio.jufu.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowJsResult;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** J23 (web page and its JS bridge) and J25 (share to WeChat, reached from a page's NJCW_SHARE). */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /**
     * Rebuilt in setUp for every test, so a shown dialog or a finishing activity left by one test
     * does not reach the next.
     */
    private WebViewActivity activity;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        // Signing in must come before the activity is built, because the page load inside setup()
        // already carries the userId header, which the first test expects to be U10001.
        StandIn.signIn("U10001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        intent.putExtra("URL", "https://www.example.com/page/news/1");
        // setup() takes the activity through create, start and resume, so the first page load has
        // been issued before any test body runs.
        activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        StandIn.stop();
    }

    /** Sends a prompt as a page's script would, through the WebChromeClient the app installed. */
    private JsPromptResult prompt(String message, String data) {
        WebView webView = activity.getWebView();
        // The receiver does nothing; whether the handler confirmed or cancelled is read back from
        // the result's shadow.
        JsPromptResult result = new JsPromptResult(r -> { });
        // Calls the installed client directly with the web view's current URL, giving the handler
        // the same arguments WebView would pass for a page's prompt.
        shadowOf(webView).getWebChromeClient().onJsPrompt(webView, webView.getUrl(), message, data, result);
        // Draining the main looper lets work the handler posts, such as dialogs, toasts and
        // activity starts, happen before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    private boolean cancelled(JsPromptResult result) {
        // True once the handler has called cancel(); the tests expect that for NJCW_OPEN_PAGE, an
        // unknown message and malformed JSON.
        return ((ShadowJsResult) Shadow.extract(result)).wasCancelled();
    }

    private Intent nextStarted() {
        // Takes the oldest started intent off Robolectric's queue, so each call consumes one
        // start, and it gives null when nothing is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void pageLoadsWithHeadersAndItsMessagesReachTheirHandlers() {
        WebView webView = activity.getWebView();
        assertEquals("https://www.example.com/page/news/1", shadowOf(webView).getLastLoadedUrl());
        Map<String, String> headers = shadowOf(webView).getLastAdditionalHttpHeaders();
        // Both headers go with the first load: sysType is fixed to android, and userId matches the
        // sign-in done in setUp.
        assertEquals("android", headers.get("sysType"));
        assertEquals("U10001", headers.get("userId"));
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "新闻详情");
        assertEquals("新闻详情", ((TextView) activity.findViewById(R.id.txt_main_title)).getText().toString());

        assertTrue(cancelled(prompt("NJCW_OPEN_PAGE", "{\"type\":\"WEB_PAGE\",\"url\":\"https://a.example/p\"}")));
        assertEquals("https://a.example/p", nextStarted().getStringExtra("URL"));

        prompt("NJCW_OPEN_IMAGE", "{\"imgUrl\":\"https://a.example/1.png\"}");
        Intent single = nextStarted();
        assertEquals(ZoomImageShowActivity.class.getName(), single.getComponent().getClassName());
        assertEquals("https://a.example/1.png", single.getStringArrayListExtra("pic_array").get(0));

        // an empty entry before the tapped image is skipped, and the index counts shown images
        prompt("NJCW_OPEN_IMAGE_LIST", "{\"currImgUrl\":\"b\",\"data\":[\"\",\"a\",\"b\",\"c\"]}");
        Intent list = nextStarted();
        // With the empty entry skipped, pic_array holds a, b and c, so b sits at index 1 rather
        // than at its raw position 2.
        assertEquals(3, list.getStringArrayListExtra("pic_array").size());
        assertEquals(1, list.getIntExtra("pic_cur", -1));

        prompt("NJCW_SHARE", "{\"title\":\"T\",\"desc\":\"D\",\"url\":\"https://a.example/s\"}");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The share dialog is dismissed so it does not stay open while the remaining messages run.
        ShadowDialog.getLatestDialog().dismiss();

        JsPromptResult net = prompt("NJCW_NET_STATE", "");
        // Compared exactly, including the space after the colon; mobile is the active network
        // Robolectric reports by default.
        assertEquals("{\"netInfo\": \"mobile\"}", net.getStringResult());
        JsPromptResult user = prompt("NJCW_GET_USER_INFO", "");
        assertTrue(user.getStringResult().contains("\"UserId\":\"U10001\""));

        prompt("NJCW_OPEN_LOADING", "");
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        prompt("NJCW_CLOSE_LOADING", "");
        assertFalse(loading.isShowing());

        View title = activity.findViewById(R.id.txt_main_title);
        // isShown also checks every ancestor, so it turns false whether the title view or its
        // enclosing bar is the one hidden.
        assertTrue(title.isShown());
        prompt("NJCW_HIDE_TITLE_BAR", "");
        assertFalse(title.isShown());

        // An unknown message is still cancelled and leaves the activity running until
        // NJCW_CLOSE_WINDOW finishes it.
        assertTrue(cancelled(prompt("NJCW_UNKNOWN", "")));
        assertFalse(activity.isFinishing());
        prompt("NJCW_CLOSE_WINDOW", "");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void badJsonInAMessageGivesItsToast() {
        assertTrue(cancelled(prompt("NJCW_OPEN_PAGE", "{not json")));
        assertEquals("数据处理失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareHandsTheRequestToWeChatAndItsAnswerComesBack() throws Exception {
        prompt("NJCW_SHARE", "{\"title\":\"课程\",\"desc\":\"简介\",\"url\":\"https://a.example/c?id=1\"}");
        // Robolectric's package manager starts without com.tencent.mm, so this first click stops
        // at the not-installed toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_wx_session).performClick();
        assertEquals("未安装微信客户端", ShadowToast.getTextOfLatestToast());

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registering a package under WeChat's name is enough for the next click to go on and
        // start WeChat.
        shadowOf(activity.getPackageManager()).installPackage(weChat);
        prompt("NJCW_SHARE", "{\"title\":\"课程\",\"desc\":\"简介\",\"url\":\"https://a.example/c?id=1\"}");
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_wx_session).performClick();
        Intent sent = nextStarted();
        assertEquals("com.tencent.mm.plugin.base.stub.WXEntryActivity", sent.getComponent().getClassName());
        // Req(Bundle) rebuilds the request from the intent's extras, so the fields checked below
        // are what WeChat would read.
        SendMessageToWX.Req req = new SendMessageToWX.Req(sent.getExtras());
        assertEquals("课程", req.message.title);
        assertEquals("简介", req.message.description);
        // The page URL already has ?id=1, so the marker is appended as &fromapp=1.
        assertEquals("https://a.example/c?id=1&fromapp=1", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertTrue(req.message.thumbData.length > 0);

        // WeChat's answer, sent the way WeChat sends it, opens WXEntryActivity
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = 0;
        // Copying the request's transaction ties this answer to the request it replies to.
        resp.transaction = req.transaction;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = activity.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = bundle;
        // send() starts an explicit intent to the app's own WXEntryActivity carrying the bundle;
        // Robolectric only queues it, so nextStarted() reads it back.
        MMessageActV2.send(activity, args);
        Intent answer = nextStarted();
        assertNotNull(answer);
        // The extra must be on the intent before building, since setup() runs onCreate, where the
        // answer is handled, as the toast checked next shows.
        answer.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
        // errCode 0 is a success: the entry activity shows 分享成功 and finishes itself at once.
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
    }
}
