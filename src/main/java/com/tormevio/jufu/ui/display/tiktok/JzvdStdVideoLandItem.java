/*
 * Extends the JzvdStd player for landscape short videos, with orientations swapped relative to the
 * portrait item. init makes normal mode landscape and fullscreen portrait. Each fullscreen or
 * normal-screen switch then rewrites both orientation values after the parent has switched, so the
 * next switch uses different values. Controls never auto-hide, and the top and bottom bars are
 * hidden in the normal state.
 */
package com.tormevio.jufu.ui.display.tiktok;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

import com.mb.hylibrary.util.LogUtil;

/**
 * 横屏短视频
 */
public class JzvdStdVideoLandItem extends JzvdStd {

    public JzvdStdVideoLandItem(Context context) {
        super(context);
    }

    public JzvdStdVideoLandItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Before any screen switch, fullscreen requests portrait and normal mode requests
        // landscape that follows the sensor.
        FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;//竖向
        NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;//横向
    }

    //控制栏不自动隐藏
    @Override
    public void dissmissControlView() {
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        LogUtil.d("JZVD", "onStatePlaying");
    }

    @Override
    public void onCompletion() {
        LogUtil.d("JZVD", "onCompletion");
        super.onCompletion();

    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        // Runs after the parent's normal-state setup so both bars stay hidden. The controls never
        // auto-hide, so this method is what hides these bars.
        bottomContainer.setVisibility(View.GONE);
        topContainer.setVisibility(View.GONE);

    }

    @Override
    public void gotoFullscreen() {
        super.gotoFullscreen();
        // These values are written after the parent has finished switching, so they only affect
        // the next switch that reads them. The next return to normal mode will therefore request
        // portrait following the sensor.
        FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
    }

    @Override
    public void gotoNormalScreen() {
        super.gotoNormalScreen();
        // Restores the values set in init after the parent returns to normal mode, so the next
        // fullscreen switch requests portrait again.
        FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
    }

    @Override
    public void onClickUiToggle() {
        super.onClickUiToggle();
        LogUtil.d("JZVD", "onClickUiToggle");
    }

    @Override
    public void updateStartImage() {
        super.updateStartImage();
    }
}
