package com.mb.hylibrary;

import android.app.Application;

/**
 * Library entry point: the app calls init once in Application.onCreate, after which the helpers
 * (ToastUtil, AppFileHelper) reach the application through getApplication().
 */
public class HyLibrary {

    /**
     * The app's name, used for file names such as the downloaded apk.
     */
    public static String AppName;

    /**
     * Null until init runs, so getApplication() returns null and the helpers cannot be used before
     * that call.
     */
    private static Application application;

    public static void init(Application app, String appName) {
        application = app;
        AppName = appName;
    }

    public static Application getApplication() {
        return application;
    }
}
