/*
 * Builds the user settings screen, whose rows open the profile editor, several web pages, a
 * version check and a logout confirmation. getViewBinding assigns the binding field, and initView,
 * run from onCreate after super.onCreate, reads that field to attach every click listener. The
 * account row is hidden unless a stored user bean exists with userType equal to 1.
 */
package com.tormevio.jufu.ui.mine;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBinding;

import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.UserInfoBean;
import com.tormevio.jufu.constant.WebUrl;
import com.tormevio.jufu.databinding.ActivityMineSettingBinding;
import com.tormevio.jufu.helper.CheckVersionHelper;
import com.tormevio.jufu.helper.PageJumpHelper;
import com.tormevio.jufu.helper.UserHelper;
import com.tormevio.jufu.ui.base.BaseTopActivity;
import com.tormevio.jufu.ui.repository.CurrentUserRepository;
import com.mb.hylibrary.util.Utils;

/**
 * 描    述：用户设置页面
 */
public class UserSettingActivity extends BaseTopActivity {

    ActivityMineSettingBinding binding;

    @Override
    protected ViewBinding getViewBinding() {
        // Kept in a field because initView and the click listeners read the views through it after
        // this method returns.
        binding  = ActivityMineSettingBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected int getTitleStrRes() {
        return R.string.user_info_setting;
    }
    @Override
    protected int getRightStrRes() {
        // Returning 0 gives no resource for right-hand text, so onRightClick below has nothing to
        // handle.
        return 0;
    }

    @Override
    protected void onRightClick() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }
    private void initView(){

        binding.llUserInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(EditUserInfoActivity.class);
            }
        });

        binding.llUserAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user id is read on each click, so the page URL always reflects whoever is
                // signed in at that moment.
                String strUserId = CurrentUserRepository.getCurrentUserId(UserSettingActivity.this);
                String strUrl = WebUrl.getUserAddUrl(strUserId);
                PageJumpHelper.jumpToWebView(UserSettingActivity.this, strUrl,"账号管理");
            }
        });
        binding.llUserPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageJumpHelper.jumpToWebView(UserSettingActivity.this, WebUrl.getPolicyUrl(),getResources().getString(R.string.setting_privacy));
            }
        });
        binding.llUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageJumpHelper.jumpToWebView(UserSettingActivity.this, WebUrl.getLicenceUrl(),getResources().getString(R.string.setting_agreement));
            }
        });
        binding.llUserSignout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancellation URL is built per click from the current user id, like the
                // account row above.
                String strUserId = CurrentUserRepository.getCurrentUserId(UserSettingActivity.this);
                String strCancelUrl = WebUrl.getUserCancelUrl(strUserId);
                PageJumpHelper.jumpToWebView(UserSettingActivity.this, strCancelUrl,getResources().getString(R.string.user_info_cancel));
            }
        });

        // Concatenating with an empty string turns the result into a String, so a null version
        // name would show as the text "null".
        binding.tvVersion.setText(""+ Utils.getVersionName(this));
        binding.llUserUpdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkVersion();
            }
        });

        UserInfoBean userInfoBean = CurrentUserRepository.getUserBean(this);
        // A missing user bean and any userType other than 1 both hide the account row, so a null
        // bean never reaches the field read.
        if(userInfoBean == null || userInfoBean.userType!=1){
            binding.llUserAccount.setVisibility(View.GONE);
        }

        binding.txtLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built on the first tap only and reused on later taps, so the
                // listeners are attached once.
                if(logoutDialog == null){
                    logoutDialog = new AlertDialog.Builder(UserSettingActivity.this).setMessage("您确定要退出登录吗？")
                            .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    UserHelper.logout();
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create();
                }
                logoutDialog.show();
            }
        });
    }

    /**
     * Null until the logout text is first tapped; it then holds the dialog for the life of the
     * activity.
     */
    private AlertDialog logoutDialog;

    private CheckVersionHelper checkVersionHelper;
    private void checkVersion(){
        // Each tap creates a new helper and replaces the previous one in the field, so only the
        // latest check is referenced here.
        checkVersionHelper  = new CheckVersionHelper(this);
        checkVersionHelper.setCallback(new CheckVersionHelper.CheckVersionCallback() {
            @Override
            public void onCheckStart() {

            }

            @Override
            public void onCheckError(String err) {
                // Null or empty error texts are skipped so no blank toast appears;
                // onCheckNoNewVersion below uses the same guard.
                if(err!=null && !err.isEmpty()){
                    showToast(err);
                }
            }

            @Override
            public void onCheckNoNewVersion(String msg) {
                if(msg!=null && !msg.isEmpty()){
                    showToast(msg);
                }
            }

            @Override
            public void onShowDialog() {

            }

            @Override
            public void onCheckFinish() {

            }
        });
        checkVersionHelper.checkVersion();
    }
}
