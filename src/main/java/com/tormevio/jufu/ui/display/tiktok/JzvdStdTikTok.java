/*
 * Extends the JzvdStd player for short-video playback and passes its playback events to one
 * optional JzvdStdListener. The player reports start on entering the playing state, stop on pause,
 * and completion after the parent finishes its own handling. It reports progress in seconds every
 * time the current position is read. In normal mode the top and bottom control bars are hidden.
 */
package com.tormevio.jufu.ui.display.tiktok;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

import com.mb.hylibrary.util.LogUtil;

public class JzvdStdTikTok extends JzvdStd {

    /**
     * Optional, and checked for null before every callback. Setting it again replaces the previous
     * listener.
     */
    private JzvdStdListener onJzvdStdListener;//自定义短视频监听

    public void setOnJzvdStdListener(JzvdStdListener onJzvdStdListener) {
        this.onJzvdStdListener = onJzvdStdListener;
    }

    public JzvdStdTikTok(Context context) {
        super(context);
    }

    public JzvdStdTikTok(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // The poster fills the view without keeping its aspect ratio. Fullscreen requests
        // landscape that follows the sensor, and normal mode requests portrait.
        posterImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;//横向
        NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;//竖向
    }

    @Override
    public long getCurrentPositionWhenPlaying() {
        // Milliseconds become whole seconds by integer division, so 999 ms reports 0 and 1000 ms
        // reports 1.
        int progress = (int) (super.getCurrentPositionWhenPlaying() / 1000);
        if (onJzvdStdListener != null) {
            onJzvdStdListener.onPlayProcessMethod(progress);
        }
        // The position is read again, and the caller gets milliseconds, not the seconds value sent
        // to the listener.
        return super.getCurrentPositionWhenPlaying();
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        LogUtil.d("JZVD", "onStatePlaying");
        if (onJzvdStdListener != null) {
            onJzvdStdListener.onPlayStartMethod();
        }
    }

    @Override
    public void onStatePause() {
        // Calls the parent first, so the listener hears of the pause only after the player's own
        // pause handling has finished.
        super.onStatePause();
        LogUtil.d("JZVD", "onStatePlaying");
        if (onJzvdStdListener != null) {
            onJzvdStdListener.onPlayStopMethod();
        }
    }

    @Override
    public void onCompletion() {
        LogUtil.d("JZVD", "onCompletion");
        super.onCompletion();
        if (onJzvdStdListener != null) {
            onJzvdStdListener.onPlayCompleteMethod();
        }

    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        // Runs after the parent's normal-state setup so the bars stay hidden in this state.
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
