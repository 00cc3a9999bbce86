package com.mb.hylibrary.baseui.manager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The splash screen opens the main screen only while the app is in the foreground (J3): the
 * answer follows the app's screens as they start and stop.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityStackManagerTest {

    private final ActivityStackManager manager = ActivityStackManager.getInstance();

    @Before
    public void setUp() {
        // The manager is static: screens that earlier tests in this JVM left started are dropped.
        while (manager.isForeground()) {
            manager.onActivityStopped();
        }
        // Each test registers its own callbacks, which report every start and stop that
        // Robolectric drives to the manager.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new MyActivityLifecycleCallbacks());
    }

    @Test
    public void foregroundWhileAnyScreenIsStarted() {
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(manager.isForeground());

        // A second screen opens over the first, then the user leaves the app.
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        // The app stays in the foreground while the second screen is started, even though the
        // first has stopped.
        first.pause().stop();
        assertTrue(manager.isForeground());
        second.pause().stop();
        assertFalse(manager.isForeground());

        // Starting a stopped screen again brings the app back to the foreground.
        second.start();
        assertTrue(manager.isForeground());
    }
}
