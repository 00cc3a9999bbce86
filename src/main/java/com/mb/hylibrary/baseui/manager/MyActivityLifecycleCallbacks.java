/*
 * Forwards only the started and stopped events to the shared ActivityStackManager, which turns
 * them into a count of visible screens. Every other callback is left empty.
 */
package com.mb.hylibrary.baseui.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Registered by the application; keeps ActivityStackManager current.
 */
public class MyActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Each start adds one to the count. Together with the stop below, the count stays above
        // zero while any screen is visible.
        ActivityStackManager.getInstance().onActivityStarted();
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ActivityStackManager.getInstance().onActivityStopped();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
