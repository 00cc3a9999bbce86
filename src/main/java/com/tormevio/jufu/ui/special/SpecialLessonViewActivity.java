/*
 * Plays one video whose address and title arrive as the "URL" and "TITLE" intent extras, in a
 * JzvdStdSpeed player that starts as soon as the screen opens. onCreate reads the extras first and
 * stops if the activity was finished for a missing URL. A speed button in the player opens a
 * popup, which is built once and reused. The chosen speed returns through speedChange and is
 * applied to the media interface and the player's display. Pausing the activity releases every
 * Jzvd video.
 */
package com.tormevio.jufu.ui.special;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import cn.jzvd.Jzvd;

import com.tormevio.jufu.R;
import com.tormevio.jufu.databinding.ActivitySpecialLessonViewBinding;
import com.tormevio.jufu.ui.base.BaseTopActivity;
import com.tormevio.jufu.ui.display.customer.JzvdStdSpeed;
import com.tormevio.jufu.ui.display.customer.VideoSpeedPopup;
import com.tormevio.jufu.ui.display.tiktok.JzViewOutlineProvider;
import com.tormevio.jufu.ui.display.tiktok.JzvdStdListener;
import com.mb.hylibrary.util.ToastUtil;
import com.mb.hylibrary.util.Utils;

public class SpecialLessonViewActivity extends BaseTopActivity implements JzvdStdSpeed.JzVideoListener, VideoSpeedPopup.SpeedChangeListener {

    /**
     * Filled from the intent in initIntent. The title goes to the top bar and, together with url,
     * to the player.
     */
    protected String title, url;

    ActivitySpecialLessonViewBinding binding;
    JzvdStdSpeed videoView;
    private VideoSpeedPopup videoSpeedPopup;

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivitySpecialLessonViewBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initIntent();
        if (isFinishing()) {
            return;
        }
        initTopBar();
        initView();
    }

    @Override
    protected int getTitleStrRes() {
        return R.string.app_name;
    }
    @Override
    protected int getRightStrRes() {
        return 0;
    }
    @Override
    protected void onRightClick() {

    }

    private void initIntent() {
        if(getIntent() != null) {
            title = getIntent().getStringExtra("TITLE");
            url = getIntent().getStringExtra("URL");
        }
        // Without a URL there is nothing to play. The activity is finished, and onCreate stops
        // there.
        if(TextUtils.isEmpty(url)) {
            ToastUtil.showToast("视频信息不存在");
            finish();
        }
    }

    private void initTopBar() {
        binding.topBar.txtMainTitle.setText(title);
    }

    private void initView() {
        videoView = binding.videoplayer;
        videoView.setJzVideoListener(this);
        //设置圆角,显示类似于TikTok
        videoView.setOutlineProvider(new JzViewOutlineProvider(Utils.dip2px(videoView.getContext(), 0f)));
        videoView.setClipToOutline(true);
        // Sets up in normal (non-fullscreen) mode, and playback starts right away below.
        videoView.setUp(url, title, Jzvd.SCREEN_NORMAL);
        videoView.positionInList = 1;
        videoView.startVideo();
        videoView.setOnJzvdStdListener(new JzvdStdListener() {
            @Override
            public void onPlayStartMethod() {

            }

            @Override
            public void onPlayProcessMethod(int totalChangeTime) {

            }

            @Override
            public void onPlayStopMethod() {
            }

            @Override
            public void onPlayCompleteMethod() {

            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Releases every Jzvd player. onResume does not restart it.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }



    @Override
    public void speedClick() {
        // Built once on the first tap and reused later, with this activity listening for the
        // chosen speed.
        if (videoSpeedPopup == null) {
            videoSpeedPopup = new VideoSpeedPopup(this);
            videoSpeedPopup.setSpeedChangeListener(this);
        }

        // Anchored to the window's decor view and placed at the right edge.
        videoSpeedPopup.showAtLocation(getWindow().getDecorView(), Gravity.RIGHT, 0, 0);
    }

    @Override
    public void speedChange(float speed) {
        changeSpeed(speed);
    }

    /**
     * Applies the speed to the playing media and shows a toast before updating the player's own
     * speed display. For example, a speed of 1.5f shows "正在以1.5X倍速播放".
     */
    private void changeSpeed(float speed) {

        videoView.mediaInterface.setSpeed(speed);

        Toast.makeText(this, "正在以" + speed + "X倍速播放", Toast.LENGTH_SHORT).show();

        videoView.speedChange(speed);
    }
}
