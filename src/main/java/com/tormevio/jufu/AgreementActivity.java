/*
 * Shows the policy page in a web view with cancel and agree buttons, and stores the user's
 * agreement in preferences so later launches skip it. Agreeing runs the application's private-rule
 * setup, sets the flag, then opens the welcome screen for a logged-in user or sign-up otherwise,
 * and closes this page. Cancel only shows a hint toast and leaves the page open.
 */
package com.tormevio.jufu;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.tormevio.jufu.constant.SharedPreferencesKey;
import com.tormevio.jufu.constant.WebUrl;
import com.tormevio.jufu.databinding.ActivityAgreementBinding;
import com.tormevio.jufu.helper.UserHelper;
import com.tormevio.jufu.ui.base.BaseTopActivity;
import com.tormevio.jufu.ui.mine.SignUpActivity;
import com.mb.hylibrary.util.ConfigUtil;
import com.mb.hylibrary.util.ToastUtil;

public class AgreementActivity extends BaseTopActivity{
    ActivityAgreementBinding binding;
    private ConfigUtil configUtil;
    private TextView titleTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        initView();
    }

    private void initView() {
        configUtil = new ConfigUtil(this);
        // Defaults to false, so a first launch with no stored flag stays here; a stored true goes
        // straight through saveAndFinish.
        boolean isAgree = configUtil.getBoolean(SharedPreferencesKey.IS_AGREE,false);
        if(isAgree){
            saveAndFinish();
        }
        binding.webView.loadUrl(WebUrl.getPolicyUrl());
        titleTextView = findViewById(R.id.txt_main_title);
        // Replaces the bar title with the loaded page's title once it arrives; an empty or null
        // title keeps the current title.
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (!TextUtils.isEmpty(pageTitle)) {
                    titleTextView.setText(pageTitle);
                }
            }
        });
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showToast(getResources().getString(R.string.agree_tip_info));
            }
        });
        binding.agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAndFinish();
            }
        });
    }

    /**
     * The setup and the flag are written before leaving, so the next screen and any relaunch
     * already see the agreement recorded.
     */
    private void saveAndFinish(){
        MainApplication.getInstance().initPrivate();
        configUtil.putBoolean(SharedPreferencesKey.IS_AGREE,true);
        gotoNextPage();
        finish();
    }

    private void gotoNextPage(){
        if (UserHelper.isLogin(AgreementActivity.this)) {
            startActivity(WelcomeActivity.class);
        }else {
            startActivity(SignUpActivity.class);
        }
    }

    /**
     * Assigns the binding field that initView uses, so the base class must have called this before
     * initView runs.
     */
    @Override
    protected ActivityAgreementBinding getViewBinding() {
        binding = ActivityAgreementBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onRightClick() {

    }

    @Override
    protected int getTitleStrRes() {
        return R.string.user_agreement;
    }

    @Override
    protected int getRightStrRes() {
        return 0;
    }
}
