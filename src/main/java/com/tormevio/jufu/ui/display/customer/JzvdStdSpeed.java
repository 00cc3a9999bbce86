/*
 * Extends the JzvdStd player with a playback-speed label that shows only in fullscreen, and passes
 * playback events on to an optional JzvdStdListener. init finds the label in the custom layout,
 * hides it and sends taps to JzVideoListener.speedClick. The caller picks and applies a speed,
 * then calls speedChange so the label matches. Each listener is optional and is checked for null
 * before every call. In normal mode the top and bottom control bars are hidden.
 */
package com.tormevio.jufu.ui.display.customer;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.tormevio.jufu.R;
import com.tormevio.jufu.ui.display.tiktok.JzvdStdListener;
import com.mb.hylibrary.util.LogUtil;

public class JzvdStdSpeed extends JzvdStd {
    private JzVideoListener jzVideoListener;//播放速度点击监听
    private JzvdStdListener onJzvdStdListener;//自定义短视频监听
    private TextView tvSpeed;//自定义播放速度

    public void setJzVideoListener(JzVideoListener jzVideoListener) {
        this.jzVideoListener = jzVideoListener;
    }

    public void setOnJzvdStdListener(JzvdStdListener onJzvdStdListener) {
        this.onJzvdStdListener = onJzvdStdListener;
    }

    public interface JzVideoListener{
        void speedClick();//点击设置播放速度
    }

    public JzvdStdSpeed(Context context) {
        super(context);
    }

    public JzvdStdSpeed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jz_layout_std_speed;
    }

    @Override
    public void init(Context context) {
        super.init(context);

        // The layout from getLayoutId must contain tv_speed, because init looks it up. The label
        // starts hidden and only setScreenFullscreen makes it visible.
        tvSpeed = findViewById(R.id.tv_speed);
        tvSpeed.setVisibility(GONE);
        // Tapping only notifies the listener. Changing the speed and calling speedChange are left
        // to whoever handles speedClick.
        tvSpeed.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jzVideoListener != null) {
                    jzVideoListener.speedClick();
                }
            }
        });

        // Stretches the poster to fill the view. The two orientation values set which orientation
        // fullscreen mode and normal mode request.
        posterImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;//横向
        NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;//竖向
    }

    @Override
    public long getCurrentPositionWhenPlaying() {
        // The position is in milliseconds and integer division drops the fraction, so 65400 ms is
        // reported as 65. The listener is notified each time anything reads the position.
        int progress = (int) (super.getCurrentPositionWhenPlaying() / 1000);
        if (onJzvdStdListener != null) {
            onJzvdStdListener.onPlayProcessMethod(progress);
        }
        // The position is read again, so the value returned is still in milliseconds and the
        // listener's seconds value is not passed back.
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
        // Hides the bars after the parent has finished laying out the normal state, so nothing
        // from the parent shows them again.
        bottomContainer.setVisibility(View.GONE);
        topContainer.setVisibility(View.GONE);
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        tvSpeed.setVisibility(GONE);
    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        tvSpeed.setVisibility(VISIBLE);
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

    /**
     * A speed of exactly 1.0f shows the default label. Any other speed is shown as its float text
     * plus "X", for example 1.5f gives "1.5X" and 2f gives "2.0X".
     */
    public void speedChange(float speed) {
        if (speed == 1.0f) {
            tvSpeed.setText("倍速");
        } else {
            tvSpeed.setText(speed + "X");
        }
    }
}
