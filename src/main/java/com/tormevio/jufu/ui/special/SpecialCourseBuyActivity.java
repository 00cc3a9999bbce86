/*
 * Runs the purchase flow for one course passed in the launching intent: it shows the course, asks
 * the server for a price quote, and lets the user pick a coupon from a separate list screen, which
 * triggers a new quote. Buying needs the agreement box ticked. A bottom sheet then picks Alipay or
 * WeChat, an order is created on the server, and payment is handed to the matching SDK. Alipay
 * runs on a worker thread and reports back through a main-thread Handler; WeChat reports through
 * the WXPayCallback methods. The fields payType, coursePriceBean and courseCouponBean carry state
 * between these steps. createOrderMethod reads coursePriceBean, which only a successful quote
 * sets.
 */
package com.tormevio.jufu.ui.special;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.alipay.sdk.app.PayTask;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.CourseCouponBean;
import com.tormevio.jufu.bean.SpecialCourseBean;
import com.tormevio.jufu.bean.SpecialCoursePriceBean;
import com.tormevio.jufu.constant.RequestCodes;
import com.tormevio.jufu.constant.ResultCodes;
import com.tormevio.jufu.constant.WebUrl;
import com.tormevio.jufu.constant.rxevent.OnRefreshCourseBuyEvent;
import com.tormevio.jufu.databinding.ActivitySpecialCourseBuyBinding;
import com.tormevio.jufu.helper.ImageLoaderHelper;
import com.tormevio.jufu.helper.PageJumpHelper;
import com.tormevio.jufu.payment.AliPayResult;
import com.tormevio.jufu.payment.OrderPayBean;
import com.tormevio.jufu.payment.WXPayHelper;
import com.tormevio.jufu.payment.WxPayOrderBean;
import com.tormevio.jufu.request.SpecialRequestUtils;
import com.tormevio.jufu.ui.base.BaseTopActivity;
import com.tormevio.jufu.ui.repository.CurrentUserRepository;
import com.tormevio.jufu.utils.StringUtils;
import com.tormevio.jufu.wxapi.callback.WXPayCallback;
import com.mb.hylibrary.retrofit.MyObserver;
import com.mb.hylibrary.util.LogUtil;
import com.mb.hylibrary.util.RxBus;

import java.util.Map;

public class SpecialCourseBuyActivity extends BaseTopActivity implements WXPayCallback {

    ActivitySpecialCourseBuyBinding binding;

    // 0: 未选择, 1: 支付宝, 2: 微信
    int payType = 0;
    /**
     * Toggled by btnCheck; courseBuyMethod refuses to open the payment sheet while it is false.
     */
    private boolean isSelectAgreement;
    /**
     * Latest successful quote, null until the first quote succeeds; it supplies the displayed
     * totals and the amount sent when the order is created.
     */
    private SpecialCoursePriceBean coursePriceBean;
    private SpecialCourseBean specialCourseBean;
    /**
     * Coupon that belongs to coursePriceBean; both are assigned together in onSuccess, so they
     * always describe the same quote.
     */
    private CourseCouponBean courseCouponBean;
    /**
     * Created on the first WeChat payment, reused for later attempts and released in onDestroy.
     */
    private WXPayHelper wxPayHelper;

    /**
     * Message code that marks the Alipay result posted from the worker thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    @Override
    protected ViewBinding getViewBinding() {
        binding=ActivitySpecialCourseBuyBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The course must arrive in the intent; without it the page finishes, and the return skips
        // setCoursePageInfo, which dereferences it.
        initIntent();
        if(specialCourseBean==null){
            finish();
            return;
        }
        isSelectAgreement = false;

        initPageView();
        setCoursePageInfo();
        // A null coupon sends an empty coupon id, so the first quote carries no discount.
        getCoursePriceInfo(null);
    }

    private void initIntent() {
        if (getIntent() != null) {
            specialCourseBean = getIntent().getParcelableExtra("SPECIAL_COURSE");
        }
    }

    private void initPageView() {
        binding.llSelectCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                // The chosen coupon comes back through onActivityResult, matched there by result
                // code.
                startActivityForResult(SpecialCouponListActivity.class, bundle, RequestCodes.CHOOSE_SPECIAL_COUPON);
            }
        });


        binding.btnCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSelectAgreement = !isSelectAgreement;
                if (isSelectAgreement) {
                    binding.btnCheck.setBackgroundResource(R.mipmap.course_checked);
                } else {
                    binding.btnCheck.setBackgroundResource(R.mipmap.course_check);
                }
            }
        });
        binding.tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageJumpHelper.jumpToWebView(SpecialCourseBuyActivity.this, WebUrl.getVipAgreementUrl(), "服务协议");
            }
        });
        binding.btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                courseBuyMethod();
            }
        });
    }

    private void setCoursePageInfo() {
        // Fills the page from the course's own price so something shows before the quote arrives;
        // refreshCoursePriceInfo later overwrites the price fields and button text with quoted
        // amounts.
        binding.txtTeacher.setText(specialCourseBean.teacherName + "  " + specialCourseBean.categoryName);
        ImageLoaderHelper.displayImage(specialCourseBean.fullCoverImg, binding.ivImage, R.mipmap.image_normal);
        binding.txtTitle.setText(specialCourseBean.courseName);
        binding.txtLevel.setText(specialCourseBean.levelName + "  共" + specialCourseBean.lessonsNumber + "节课程");
        binding.txtPrice.setText(StringUtils.formatDouble(specialCourseBean.price));
        binding.txtCoursePrice2.setText("¥" + StringUtils.formatDouble(specialCourseBean.price));
        binding.btnBuy.setText("立即支付 ¥" + StringUtils.formatDouble(specialCourseBean.price));
    }

    /**
     * The coupon is applied only when the request succeeds; on failure the last successful coupon
     * and its quote are both kept, so the coupon shown and the total match that quote.
     */
    private void getCoursePriceInfo(final CourseCouponBean couponBean) {
        // An empty id tells the price request that no coupon is applied.
        String couponId = "";
        if (couponBean != null) {
            couponId = couponBean.couponId;
        }
        SpecialRequestUtils.getSpecialCoursePriceInfo(this, specialCourseBean.courseId, couponId, new MyObserver<SpecialCoursePriceBean>(SpecialCourseBuyActivity.this) {
            @Override
            public void onSuccess(SpecialCoursePriceBean result) {
                coursePriceBean = result;
                courseCouponBean = couponBean;
                refreshCoursePriceInfo();
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                // Redraws from the previous quote, which is a no-op if no quote has succeeded yet.
                refreshCoursePriceInfo();
                showToast(errorMsg);
            }
        });
    }

    private void refreshCoursePriceInfo() {
        // Before any successful quote, the values set by setCoursePageInfo stay on screen.
        if (coursePriceBean == null) {
            return;
        }
        binding.btnBuy.setEnabled(true);

        binding.txtPrice.setText(StringUtils.formatDouble(coursePriceBean.originalAmt));
        binding.txtCoursePrice2.setText("¥" + StringUtils.formatDouble(coursePriceBean.originalAmt));
        // A zero discount shows "¥0" rather than "-¥0"; for example, a discountAmt of 5 gives "-¥"
        // followed by the formatted 5.
        if (coursePriceBean.discountAmt == 0) {
            binding.txtDiscountPrice.setText("¥0");
        } else {
            binding.txtDiscountPrice.setText("-¥" + StringUtils.formatDouble(coursePriceBean.discountAmt));
        }
        refreshCouponInfo();

        // The button shows totAmt, the amount actually charged after the discount.
        binding.btnBuy.setText("立即支付 ¥" + StringUtils.formatDouble(coursePriceBean.totAmt));
    }

    private void refreshCouponInfo() {
        if (courseCouponBean != null) {
            // The amount shown beside the coupon comes from the quote's couponAmt, not from the
            // coupon itself.
            binding.tvCouponName.setText(courseCouponBean.description + " " + StringUtils.formatDouble(coursePriceBean.couponAmt));
            binding.tvCouponName.setTextColor(Color.parseColor("#AC8BBF"));
        } else {
            binding.tvCouponName.setText("暂未选择优惠");
            binding.tvCouponName.setTextColor(ContextCompat.getColor(this,R.color.textColorSubLight));
        }
    }

    private void courseBuyMethod() {
        // No order is created and no sheet is shown until the agreement is ticked.
        if (!isSelectAgreement) {
            showToast("请先阅读并勾选《服务协议》");
            return;
        }

        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.select_paytype_sheet_layout, null);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();

        TextView alipayView = view.findViewById(R.id.choose_alipay);
        TextView wechatView = view.findViewById(R.id.choose_wechat);
        TextView cancelView = view.findViewById(R.id.pay_cancel);

        alipayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // payType must be set before createOrderMethod, which uses it for the order's pay
                // code and again to choose the SDK once the order exists.
                payType = 1;
                bottomSheetDialog.dismiss();
                createOrderMethod();
            }
        });
        wechatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payType = 2;
                bottomSheetDialog.dismiss();
                createOrderMethod();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling clears the choice and creates no order.
                payType = 0;
                bottomSheetDialog.dismiss();
            }
        });

    }

    private void createOrderMethod() {
        // 支付方式代码: 1 支付宝, 8 微信
        String payTypeCode = "1";
        if (payType == 2) {
            payTypeCode = "8";
        }

        String couponId = "";
        if (courseCouponBean != null) {
            couponId = courseCouponBean.couponId;
        }
        String userId = CurrentUserRepository.getUserBean(this).userId; //用户ID
        showCommonProgressDialog();
        // The amount is turned into a string by concatenation, so the server receives the number's
        // plain string form.
        SpecialRequestUtils.createSpecialCourseBuyOrder(this, specialCourseBean.courseId, couponId,
                coursePriceBean.totAmt + "", payTypeCode, new MyObserver<OrderPayBean>(SpecialCourseBuyActivity.this) {
                    @Override
                    public void onSuccess(OrderPayBean result) {
                        dismissCommonProgressDialog();

                        if (result == null) {
                            showToast("订单创建失败");
                            return;
                        }

                        // A zero total needs no payment SDK; the order alone completes the
                        // purchase, so the flow goes straight to the success dialog.
                        if (coursePriceBean.totAmt == 0) {
                            gotoOrderResultPage("购买成功");
                            return;
                        }

                        // payType 2 falls into the else branch and starts WeChat payment.
                        if (payType == 1) {
                            startAliPay(result);
                        } else {
                            startTenentPay(result);
                        }
                    }

                    @Override
                    public void onFailure(int status, String errorMsg) {
                        dismissCommonProgressDialog();
                        if (TextUtils.isEmpty(errorMsg)) {
                            showToast("创建订单失败");
                        } else {
                            showToast(errorMsg);
                        }
                    }
                });
    }

    private void gotoOrderResultPage(String message) {
        // Asks the server to sync the payment status. The dialog's OK button then posts
        // OnRefreshCourseBuyEvent before finishing, so other pages can reload.
        SpecialRequestUtils.syncSpecialCoursePayStatus(SpecialCourseBuyActivity.this);
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                RxBus.getDefault().post(new OnRefreshCourseBuyEvent());
                finish();
            }
        }).show();
    }

    /**
     * 处理支付宝支付结果
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only the Alipay result message is handled; other message codes are ignored.
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                AliPayResult payResult = new AliPayResult((Map) msg.obj);
                /**
                 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();
                LogUtil.d("Alipay result", resultInfo + " " + resultStatus);

                // setPaymentResult decides on the status string alone; resultInfo is only logged.
                setPaymentResult(resultStatus);
            }
        }
    };

    private void startAliPay(final OrderPayBean orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the payment ends, which is why it runs on its own thread
                // instead of the main thread.
                PayTask alipay = new PayTask(SpecialCourseBuyActivity.this);

                // The order's payResult is passed as a string through toString.
                Map<String, String> result = alipay.payV2(orderInfo.payResult.toString(), true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The result goes back through mHandler so the toasts and dialog run on the main
                // thread.
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void setPaymentResult(String resultStatus) {
        // Only Alipay statuses are read here; WeChat results arrive through the callback methods.
        if (payType == 1) {
            // Only "9000" leads to the success dialog. The other three listed codes each show
            // their own toast, and any other status shows nothing.
            if (TextUtils.equals(resultStatus, "9000")) {
                showToast(R.string.payment_result_success);
                gotoOrderResultPage("购买成功");
            } else if (TextUtils.equals(resultStatus, "4000")) {
                showToast(R.string.payment_result_failed);
            } else if (TextUtils.equals(resultStatus, "6001")) {
                showToast(R.string.payment_result_cancel);
            } else if (TextUtils.equals(resultStatus, "5000")) {
                showToast(R.string.payment_result_repeat);
            }
        }
    }

    private void startTenentPay(OrderPayBean orderInfo) {

        // Round-trips payResult through JSON so the untyped payload becomes a typed
        // WxPayOrderBean.
        String payInfo = new Gson().toJson(orderInfo.payResult);
        WxPayOrderBean wxPayOrderBean = new Gson().fromJson(payInfo, WxPayOrderBean.class);
        if (wxPayOrderBean != null) {
            if (wxPayHelper == null) {
                wxPayHelper = new WXPayHelper(SpecialCourseBuyActivity.this, this);
            }

            wxPayHelper.pay(wxPayOrderBean);
        } else {
            showToast("获取支付信息失败");
        }
    }

    @Override
    public void onWXPayCancel() {
        // Only a toast is shown and the page stays open, so the user can start payment again.
        showToast(R.string.payment_result_cancel);
    }

    @Override
    public void onWXPaySuccess() {
        onPaySuccess();
    }

    private void onPaySuccess() {
        gotoOrderResultPage("购买成功");
    }

    @Override
    public void onWXPayFailed() {
        showToast(R.string.payment_result_failed);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribes the helper and drops it so no callback reaches a destroyed activity.
        if (wxPayHelper != null) {
            wxPayHelper.unSubscribe();
            wxPayHelper = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code. The coupon still goes through
        // getCoursePriceInfo, so it replaces the current one only if the new quote succeeds.
        if (resultCode == ResultCodes.CHOOSE_SPECIAL_COUPON && data != null) {
            CourseCouponBean couponBean = data.getParcelableExtra("SELECT_COUPON");
            getCoursePriceInfo(couponBean);
        }
    }

    @Override
    protected int getRightStrRes() {
        return 0;
    }

    @Override
    protected int getTitleStrRes() {
        return R.string.title_course_buy;
    }

    @Override
    protected void onRightClick() {

    }
}
