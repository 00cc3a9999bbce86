/*
 * Splash screen that starts a user-info sync, adjusts the skip label for notched screens, and runs
 * a short countdown shown on that label. Either the countdown reaching zero or a tap on the label
 * calls JumpMain, which opens the main screen, cancels the countdown and closes the splash.
 */
package com.tormevio.jufu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tormevio.jufu.bean.UserInfoBean;
import com.tormevio.jufu.ui.repository.CurrentUserRepository;
import com.mb.hylibrary.baseui.BaseActivity;
import com.mb.hylibrary.baseui.manager.ActivityStackManager;
import com.mb.hylibrary.util.RxCountDown;

import notchtools.geek.com.notchtools.NotchTools;
import notchtools.geek.com.notchtools.core.NotchProperty;
import notchtools.geek.com.notchtools.core.OnNotchCallBack;

import rx.Subscription;
import rx.functions.Action1;

public class WelcomeActivity extends BaseActivity implements OnNotchCallBack {

    private TextView countTv;
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        initView();
        syncUserInfo();
        // Runs after initView, since this activity is also the notch callback and
        // onNotchPropertyCallback uses countTv.
        NotchTools.getFullScreenTools().
                fullScreenUseStatusForActivityOnCreate(this, this);
        goNextPage();
    }

    private void initView() {
        countTv = findViewById(R.id.count_tv);
        countTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpMain();
            }
        });
    }

    /**
     * 同步用户信息
     */
    public void syncUserInfo() {
        // Both outcomes are ignored, and the countdown does not wait for the sync to finish.
        CurrentUserRepository.syncUserInfo(this, new CurrentUserRepository.OnSyncUserInfoListener() {
            @Override
            public void onSyncUserInfoSuccess(UserInfoBean resultBean) {
            }

            @Override
            public void onSyncUserInfoFailed(String errorMsg) {

            }
        });
    }

    private void goNextPage() {
        subscription =RxCountDown.countdown(2).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                // A value of 0 jumps first, then still sets the label; other values only update
                // the label text.
                if (integer == 0) {
                    JumpMain();
                }
                countTv.setText("跳过 " + integer);
            }
        });
    }

    private void JumpMain() {
        // The main screen opens only when ActivityStackManager reports the app in the foreground;
        // either way the countdown stops and the splash finishes.
        if (ActivityStackManager.getInstance().isForeground()) {
            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            startActivity(intent);
            handlePush();
        }
        // Stops the countdown so a tap followed by a later zero cannot jump twice.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        finish();
    }

    protected void handlePush() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash left early (back) stops its countdown, so no jump runs on the closed screen.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    /**
     * 全面屏手机顶部边距适配
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            NotchTools.getFullScreenTools().
                    fullScreenUseStatusForOnWindowFocusChanged(this);
        }
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onNotchPropertyCallback(NotchProperty notchProperty) {
        // Adds the notch height reported by the library to the label's current top margin so it
        // sits below the cutout.
        int marginTop = notchProperty.getMarginTop();
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) countTv.getLayoutParams();
        params.topMargin += marginTop;
        countTv.setLayoutParams(params);
    }

}
