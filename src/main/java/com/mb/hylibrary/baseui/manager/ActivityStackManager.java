package com.mb.hylibrary.baseui.manager;

/**
 * Counts the app's started (visible) screens, as reported by MyActivityLifecycleCallbacks.
 */
public class ActivityStackManager {

    private static final ActivityStackManager instance = new ActivityStackManager();

    private int startedCount = 0;

    public static ActivityStackManager getInstance() {
        return instance;
    }

    public void onActivityStarted() {
        startedCount++;
    }

    public void onActivityStopped() {
        // Never goes below zero, so a stop without a matching start cannot leave the count short
        // for later starts.
        if (startedCount > 0) {
            startedCount--;
        }
    }

    /**
     * 应用是否在前台: true while at least one of its screens is started.
     */
    public boolean isForeground() {
        return startedCount > 0;
    }
}
