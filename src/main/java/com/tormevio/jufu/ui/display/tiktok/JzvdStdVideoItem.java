/*
 * Extends the JzvdStd player for short videos shown in portrait. The poster is center-cropped, and
 * fullscreen requests landscape that follows the sensor while normal mode requests portrait.
 * dissmissControlView is overridden with an empty body, so the parent can never auto-hide the
 * controls. The top and bottom bars are still hidden whenever the UI returns to its normal state.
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
 * 竖屏短视频
 */
public class JzvdStdVideoItem extends JzvdStd {


    public JzvdStdVideoItem(Context context) {
        super(context);
    }

    public JzvdStdVideoItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Center-crop fills the view and keeps the poster's aspect ratio by trimming the edges
        // that overflow.
        posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Going fullscreen rotates to landscape following the sensor. Returning to normal mode
        // locks the screen to portrait.
        FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;//横向
        NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;//竖向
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
    public void gotoFullscreen() {
        super.gotoFullscreen();
    }

    @Override
    public void gotoNormalScreen() {
        super.gotoNormalScreen();
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        // Runs after the parent's normal-state setup. Because the controls never auto-hide, these
        // two bars only disappear when this method runs.
        bottomContainer.setVisibility(View.GONE);
        topContainer.setVisibility(View.GONE);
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
