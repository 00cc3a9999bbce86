package com.tormevio.jufu.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.tormevio.jufu.MainActivity;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.UserInfoBean;
import com.tormevio.jufu.components.webview.WebOpenPageHelper;
import com.tormevio.jufu.constant.WebUrl;
import com.tormevio.jufu.databinding.ActivitySignUpBinding;
import com.tormevio.jufu.request.UserRequestUtils;
import com.tormevio.jufu.ui.base.BaseTopActivity;
import com.tormevio.jufu.ui.repository.CurrentUserRepository;
import com.mb.hylibrary.retrofit.MyObserver;
import com.mb.hylibrary.util.DeviceUuidFactory;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Phone-and-SMS-code sign-in. Both sending a code and logging in require the agreement box to be
 * selected first.
 */
public class SignUpActivity extends BaseTopActivity {

    ActivitySignUpBinding binding;
    private MyObserver sendCodeObserver;
    private MyObserver<UserInfoBean> myObserver;

    private Subscription countDownSubscription;
    /**
     * Length of the resend countdown, in seconds. It is also the last tick value, which ends the
     * countdown.
     */
    public final long COUNTDOWN_SECONDS = 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);


        initView();
        checkMyPermission();
    }

    @Override
    protected ActivitySignUpBinding getViewBinding() {
        binding = ActivitySignUpBinding.inflate(getLayoutInflater());
        return binding;
    }

    private void initView() {

        binding.txtUserPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebOpenPageHelper.goWebPage(SignUpActivity.this, getResources().getString(R.string.setting_agreement), WebUrl.getLicenceUrl());
            }
        });
        binding.txtPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebOpenPageHelper.goWebPage(SignUpActivity.this, getResources().getString(R.string.setting_privacy), WebUrl.getPolicyUrl());
            }
        });

        binding.checkboxAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box's selected state, not a checked state, serves as the agreement flag.
                // Every click toggles it.
                binding.checkboxAgreement.setSelected(!binding.checkboxAgreement.isSelected());
            }
        });

        binding.btnSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.checkboxAgreement.isSelected()) {
                    String phoneNum = binding.editPhone.getText().toString();
                    if (TextUtils.isEmpty(phoneNum)) {
                        showToast("请输入手机号");
                        return;
                    }
                    sendCode(phoneNum);
                } else {
                    showToast("请先阅读并同意隐私政策和用户协议");
                }
            }
        });

        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.checkboxAgreement.isSelected()) {
                    String phoneNum = binding.editPhone.getText().toString();
                    String smsCode = binding.editCode.getText().toString();
                    if (TextUtils.isEmpty(phoneNum)) {
                        showToast("请输入手机号");
                        return;
                    }
                    if (TextUtils.isEmpty(smsCode)) {
                        showToast("请输入验证码");
                        return;
                    }
                    login(phoneNum, smsCode);
                } else {
                    showToast("请先阅读并同意隐私政策和用户协议");
                }
            }
        });
    }


    private void sendCode(String phoneNum) {
        showCommonProgressDialog();
        sendCodeObserver = new MyObserver(this) {
            @Override
            public void onSuccess(Object t) {
                SignUpActivity.this.dismissCommonProgressDialog();
                // The countdown only starts after the server accepts the request, so a failed send
                // leaves the button enabled.
                startCountDown();
            }

            @Override
            public void onFailure(int errCode, String msg) {
                SignUpActivity.this.showToast(msg);
                SignUpActivity.this.dismissCommonProgressDialog();
            }
        };
        UserRequestUtils.sendMobileCode(this, phoneNum, sendCodeObserver);
    }

    /**
     * 开始倒计时
     **/
    private void startCountDown() {
        // A countdown still running from an earlier send ends, so only one updates the button.
        if (countDownSubscription != null) {
            countDownSubscription.unsubscribe();
        }
        // interval emits 0, 1, 2, … once per second, starting one second after subscribing. Tick n
        // shows 60 - n.
        countDownSubscription = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        long leftSeconds = COUNTDOWN_SECONDS - aLong;
                        // The button is only disabled on the first tick, one second after the code
                        // was sent.
                        binding.btnSendCode.setEnabled(false);
                        binding.btnSendCode.setText("重新获取(" + leftSeconds + ")");
                    }
                })
                .takeUntil(new Func1<Long, Boolean>() {
                    @Override
                    public Boolean call(Long aLong) {
                        // takeUntil passes the matching item through before completing. The label
                        // therefore reaches "(0)" at tick 60, and then the button is re-enabled.
                        return aLong == COUNTDOWN_SECONDS;
                    }
                }).doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        binding.btnSendCode.setEnabled(true);
                        binding.btnSendCode.setText(R.string.send_code);
                    }
                }).subscribe();
    }


    private void login(String phoneNum, String smsCode) {
        showCommonProgressDialog();
        myObserver = new MyObserver<UserInfoBean>(this) {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                SignUpActivity.this.dismissCommonProgressDialog();
                // The dialog is dismissed before this check, so it never stays on screen. After
                // finishing, the user is neither saved nor navigated onward.
                if (SignUpActivity.this.isFinishing()) return;
                // The user must be saved before MainActivity starts, because later screens read
                // the user from CurrentUserRepository.
                CurrentUserRepository.saveUserBean(SignUpActivity.this, userInfoBean);
                gotoNextPage();
                SignUpActivity.this.finish();
            }

            @Override
            public void onFailure(int errCode, String msg) {
                SignUpActivity.this.showToast(msg);
                SignUpActivity.this.dismissCommonProgressDialog();
            }
        };

        // The device id is sent along with the phone number and code on every login request.
        String uuid = DeviceUuidFactory.getDeviceId(this);
        UserRequestUtils.userLogin(this, phoneNum, smsCode, uuid, myObserver);
    }

    private void gotoNextPage() {
        startActivity(MainActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests still in flight and stops the ticker, so no callback touches the
        // binding after the activity is gone.
        if (sendCodeObserver != null) sendCodeObserver.cancleRequest();
        if (countDownSubscription != null) {
            countDownSubscription.unsubscribe();
        }
        if (myObserver != null) {
            myObserver.cancleRequest();
        }

    }

    @Override
    protected int getTitleStrRes() {
        return R.string.user_agreement;
    }

    @Override
    protected int getRightStrRes() {
        return 0;
    }

    @Override
    protected void onRightClick() {

    }


    private void checkMyPermission() {
    }


}
