/*
 * Registers the map app's package with the shadow package manager, calls the helper, and reads the
 * query of the intent the helper started.
 */
package com.mb.hylibrary.helper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** With the map app installed, navigation opens it at the given point and place name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OpenGaodeHelperTest {

    @Test
    public void theMapOpensAtTheGivenPoint() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PackageInfo map = new PackageInfo();
        map.packageName = "com.autonavi.minimap";
        // Registering the package makes the shadow package manager report the app as installed.
        shadowOf(activity.getPackageManager()).installPackage(map);

        // The name holds a space and an ampersand to check that it is encoded, since a raw & would
        // split it into a separate query parameter.
        OpenGaodeHelper.openGaode(activity, 30.25, 120.16, "西湖 & 断桥");
        Uri uri = shadowOf(activity).getNextStartedActivity().getData();
        assertEquals("30.25", uri.getQueryParameter("lat"));
        assertEquals("120.16", uri.getQueryParameter("lon"));
        assertEquals("西湖 & 断桥", uri.getQueryParameter("poiname"));
    }
}
