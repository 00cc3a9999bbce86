package com.mb.hylibrary.baseui;

import android.app.Application;

/**
 * Base application of apps built on the library.
 */
public abstract class HyApplication extends Application {

    /**
     * Called when the server ends the session (status is the server's code); the app decides how
     * the user is told and signed out.
     */
    public abstract void onNeedLogout(int status);
}
