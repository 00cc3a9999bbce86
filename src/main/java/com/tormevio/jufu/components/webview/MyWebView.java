/*
 * Provides a WebView that keeps pinch zoom but hides the on-screen zoom buttons, and lets a
 * caller-supplied GestureDetector take touches before the page does. Every constructor applies the
 * zoom settings. getControllers fetches a zoom buttons controller through reflection, and once one
 * is found each touch hides it.
 */
package com.tormevio.jufu.components.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.ZoomButtonsController;

import java.lang.reflect.Method;

public class MyWebView extends WebView {
    private ZoomButtonsController zoomController = null;

    public MyWebView(Context context) {
        super(context);
        disableControls();
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        disableControls();
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        disableControls();
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyle, boolean isPrivateBrowsing) {
        super(context, attrs, defStyle, isPrivateBrowsing);
        disableControls();
    }

    /**
     * Built-in zoom must stay on for pinch zooming to work; only the button overlay is turned off.
     */
    private void disableControls() {
        getSettings().setBuiltInZoomControls(true);
        getSettings().setDisplayZoomControls(false);
    }

    public void getControllers() {
        try {
            Class webview = Class.forName("android.webkit.WebView");
            // On any failure, such as the method not existing, the stack trace is printed and
            // zoomController keeps its previous value, null unless an earlier call succeeded.
            Method method = webview.getMethod("getZoomButtonsController");
            zoomController = (ZoomButtonsController) method.invoke(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The base handling runs first, and true is returned whatever it reports, so this view
        // claims every touch it receives.
        super.onTouchEvent(ev);
        if (zoomController != null) {// 各版本sdk结构发生变化，所以相用zoomController是否为null来过滤版本更好
            zoomController.setVisible(false);
        }
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A detector that reports the event as handled ends dispatch here, so the WebView never
        // sees it; with no detector set, dispatch is unchanged.
        if (gestureDetector != null && gestureDetector.onTouchEvent(event)) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    private GestureDetector gestureDetector;

    public GestureDetector getGestureDetector() {
        return gestureDetector;
    }

    public void setGestureDetector(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    public interface OnSingleTapUpListener {
        //监听单击事件
        void onSingleTapUp(MotionEvent event);
    }
}
