package com.mb.hylibrary.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * What one screen stores another reads with its own ConfigUtil: the agreement (J1), the signed-in
 * user (J2) and the update's download id (J4).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConfigUtilTest {

    @Test
    public void valuesOutliveTheInstanceThatStoredThem() {
        Context context = RuntimeEnvironment.getApplication();
        ConfigUtil writer = new ConfigUtil(context);
        writer.putBoolean("is_AGREE", true);
        writer.put("user_info", "{\"userId\":\"7\"}");
        writer.setDownloadAppId(42L);

        // A second instance on the same context reads what the first one wrote, so nothing is kept
        // per instance.
        ConfigUtil reader = new ConfigUtil(context);
        assertTrue(reader.getBoolean("is_AGREE", false));
        assertEquals("{\"userId\":\"7\"}", reader.get("user_info", null));
        assertEquals(42L, reader.getDownloadAppId());
    }
}
