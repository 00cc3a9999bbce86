/*
 * Works only from standard Android data: the status_bar_height dimension, the window's top inset
 * and, from API 28, the display cutout's safe inset, taking the largest of these. NotchTools
 * itself also asks maker-specific notch APIs on older phones, and none of that happens here.
 */
package notchtools.geek.com.notchtools;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import notchtools.geek.com.notchtools.core.NotchProperty;
import notchtools.geek.com.notchtools.core.OnNotchCallBack;

/**
 * Stand-in for the NotchTools library, which no registry serves here; only what the app calls.
 * The window is laid out full screen under a transparent status bar, and the top inset (the status
 * bar, or the cut-out where it is taller) is reported once as the margin the content needs.
 */
public class NotchTools {

    private static final NotchTools fullScreenTools = new NotchTools();

    public static NotchTools getFullScreenTools() {
        return fullScreenTools;
    }

    public void fullScreenUseStatusForActivityOnCreate(final Activity activity, final OnNotchCallBack notchCallBack) {
        layoutFullScreen(activity.getWindow());
        final View decorView = activity.getWindow().getDecorView();
        decorView.post(new Runnable() {
            @Override
            public void run() {
                if (notchCallBack != null) {
                    notchCallBack.onNotchPropertyCallback(new NotchProperty(getTopInset(activity, decorView)));
                }
            }
        });
    }

    public void fullScreenUseStatusForOnWindowFocusChanged(Activity activity) {
        layoutFullScreen(activity.getWindow());
    }

    private static void layoutFullScreen(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.getAttributes().layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    private static int getTopInset(Activity activity, View decorView) {
        int top = 0;
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            top = activity.getResources().getDimensionPixelSize(resourceId);
        }
        WindowInsets insets = decorView.getRootWindowInsets();
        if (insets != null) {
            top = Math.max(top, insets.getSystemWindowInsetTop());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                DisplayCutout cutout = insets.getDisplayCutout();
                if (cutout != null) {
                    top = Math.max(top, cutout.getSafeInsetTop());
                }
            }
        }
        return top;
    }
}
