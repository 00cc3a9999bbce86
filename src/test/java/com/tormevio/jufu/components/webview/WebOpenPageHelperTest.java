/*
 * Checks how WebOpenPageHelper.openPage turns a JSON page message into an activity start. Each
 * case runs on a bare Activity under a plain Application set by Config, and reads the resulting
 * intent from the application's recorded starts.
 */
package com.tormevio.jufu.components.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.tormevio.jufu.ui.mine.UserVipListActivity;
import com.tormevio.jufu.ui.special.SpecialCourseActivity;
import com.tormevio.jufu.ui.web.WebViewActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J23: a page's NJCW_OPEN_PAGE message opens the app screen of its page type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebOpenPageHelperTest {

    /**
     * A fresh activity is built for every message; the recorded start is consumed, so each call
     * sees only its own intent, or null when openPage started nothing.
     */
    private Intent open(String json) throws Exception {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        WebOpenPageHelper.openPage(page, new JSONObject(json));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void eachPageTypeOpensItsScreen() throws Exception {
        // WEB_PAGE passes its url and title through as the URL and TITLE extras unchanged.
        Intent web = open("{\"type\":\"WEB_PAGE\",\"url\":\"https://a.example/p\",\"title\":\"T\"}");
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://a.example/p", web.getStringExtra("URL"));
        assertEquals("T", web.getStringExtra("TITLE"));

        // SPECIAL_COURSE passes its id on as the COURSE_ID string extra.
        Intent course = open("{\"type\":\"SPECIAL_COURSE\",\"id\":\"12\"}");
        assertEquals(SpecialCourseActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("12", course.getStringExtra("COURSE_ID"));

        // SUBSCRIBE needs no further fields.
        Intent vip = open("{\"type\":\"SUBSCRIBE\"}");
        assertEquals(UserVipListActivity.class.getName(), vip.getComponent().getClassName());
    }

    @Test
    public void aTypeWithoutAScreenOpensNothing() throws Exception {
        // An unmapped type starts nothing and openPage does not throw.
        assertNull(open("{\"type\":\"THREAD_DETAIL\",\"id\":\"3\"}"));
    }
}
