/*
 * Sells a VIP membership: onCreate shows the masked phone number, loads the price and the province
 * list, and the buy button creates a server order only once a price, a city and the agreement tick
 * are all present. The order reply goes to one of two payment paths chosen by payType, the PayTask
 * path on a worker thread whose result returns through mHandler, or WXPayHelper, whose outcome
 * arrives through the WXPayCallback methods. Success on either path syncs VIP status and shows a
 * dialog whose OK button posts OnRefreshVipBuyEvent and closes the page. Choosing a city is a
 * chain: province picker, then a city fetch for that province, then the city picker.
 */
package com.tormevio.jufu.ui.mine;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBinding;

import com.alipay.sdk.app.PayTask;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.CityBean;
import com.tormevio.jufu.bean.ProvinceBean;
import com.tormevio.jufu.bean.UserInfoBean;
import com.tormevio.jufu.bean.VIPFeesBean;
import com.tormevio.jufu.constant.WebUrl;
import com.tormevio.jufu.constant.rxevent.OnRefreshVipBuyEvent;
import com.tormevio.jufu.databinding.ActivityUserVipListBinding;
import com.tormevio.jufu.payment.AliPayResult;
import com.tormevio.jufu.payment.OrderPayBean;
import com.tormevio.jufu.payment.WXPayHelper;
import com.tormevio.jufu.payment.WxPayOrderBean;
import com.tormevio.jufu.request.UserRequestUtils;
import com.tormevio.jufu.ui.base.BaseTopActivity;
import com.tormevio.jufu.ui.repository.CurrentUserRepository;
import com.tormevio.jufu.ui.web.WebViewActivity;
import com.tormevio.jufu.utils.StringUtils;
import com.tormevio.jufu.wxapi.callback.WXPayCallback;
import com.mb.hylibrary.retrofit.MyObserver;
import com.mb.hylibrary.util.LogUtil;
import com.mb.hylibrary.util.MyDateUtils;
import com.mb.hylibrary.util.RxBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 描    述：个人用户VIP购买页面
 */
public class UserVipListActivity extends BaseTopActivity implements WXPayCallback {

    ActivityUserVipListBinding binding;

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityUserVipListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected int getTitleStrRes() {
        return R.string.title_user_vip;
    }

    @Override
    protected int getRightStrRes() {
        return 0;
    }

    @Override
    protected void onRightClick() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setPageStyle is empty, so it currently changes nothing before the views are filled.
        setPageStyle();

        setUserInfo();
        setViewEvent();

        // Applies the default payType of 0 so the first payment row starts checked.
        setPayType();

        getVipListData();

        getProvinceList();
    }

    /**
     * Reads the stored user bean and shows its phone number, masked when long enough.
     */
    private void setUserInfo() {
        UserInfoBean userInfo = CurrentUserRepository.getUserBean(this);
        String phoneNumber = userInfo.phoneNumber;
        // Only numbers longer than 10 characters are masked: 12345678901 keeps the first 3 and the
        // characters from index 7, becoming 123****8901, while shorter numbers are shown
        // unchanged.
        if(phoneNumber!=null && phoneNumber.length()>10){
            phoneNumber = phoneNumber.substring(0, 3)+"****"+phoneNumber.substring(7);
        }
        binding.txtUserInfo.setText("会员账户：代用名 "+phoneNumber);
    }

    private void setPageStyle() {

    }

    private void setViewEvent() {
        UserInfoBean userInfoBean = CurrentUserRepository.getUserBean(this);

        binding.llCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPrivinceSelect();
            }
        });

        binding.llPayZhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each payment row sets payType and then calls setPayType, which selects one check
                // box and clears the other.
                payType = 0;
                setPayType();
            }
        });
        binding.llPayWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 1;
                setPayType();
            }
        });
        
        binding.btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in order, price, then city, then agreement, and the first one that
                // fails shows its toast and stops, so startCreateOrder can rely on vipFeesBean and
                // currCityName being set.
                if(vipFeesBean == null){
                    showToast("暂未获取到会员订购信息");
                    return;
                }
                if(TextUtils.isEmpty(currCityName)){
                    showToast("请选择所在城市");
                    return;
                }

                // The agreement tick is stored as the view's selected state, which the listener
                // below toggles on each tap.
                if(!binding.tvCheckAgreement.isSelected()){
                    showToast("请先阅读并勾选会员服务协议");
                    return;
                }
                startCreateOrder();
            }
        });

        binding.tvCheckAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvCheckAgreement.setSelected(!binding.tvCheckAgreement.isSelected());
            }
        });

        binding.btnReadXieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The agreement page is opened by passing its URL and title in the bundle under
                // the keys URL and TITLE.
                bundle.putString("URL", WebUrl.getVipAgreementUrl());
                bundle.putString("TITLE", "会员协议");
                startActivity(WebViewActivity.class, bundle);
            }
        });

    }

    /**
     * 0 is the value the first payment row sets and 1 the value the second sets; setPayType treats
     * any value other than 0 as the second option.
     */
    int payType = 0;
    private void setPayType(){
        if(payType == 0){
            binding.checkAlipayBox.setSelected(true);
            binding.checkWeixinBox.setSelected(false);
        }else{
            binding.checkAlipayBox.setSelected(false);
            binding.checkWeixinBox.setSelected(true);
        }
    }

    private void getProvinceList(){
        // The province list is only stored, not shown; if the request fails the list stays null
        // and tapping the city row does nothing.
        UserRequestUtils.getProvinceList(this, "", new MyObserver<List<ProvinceBean>>(this) {
            @Override
            public void onSuccess(List<ProvinceBean> result) {
                listProvinces = result;
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                showToast("省份信息获取失败");
            }
        });
    }

    private void getCityList(){
        showCommonProgressDialog();
        // Relies on currProvinceBean having just been set by the province picker; the progress
        // dialog is dismissed in both the success and the failure branch.
        UserRequestUtils.getCityList(this, currProvinceBean.provinceCode,new MyObserver<List<CityBean>>(this) {

            @Override
            public void onSuccess(List<CityBean> result) {
                dismissCommonProgressDialog();
                listCitys = result;
                // The city picker opens as soon as the list arrives, continuing the selection
                // started in the province picker.
                showCitySelect();
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                showToast("城市列表获取失败");
                dismissCommonProgressDialog();
            }
        });
    }

    private String currProvinceName;
    private String currCityName;
    private ProvinceBean currProvinceBean;
    private CityBean currCityBean;
    /**
     * Called only from the city picker, after a province was chosen, so both beans are set;
     * currCityName set here is what the buy button checks.
     */
    private void setAddressSelectResult(){
        currProvinceName = currProvinceBean.provinceName;
        currCityName = currCityBean.cityName;
        binding.txtArea.setText(currProvinceName+" "+currCityName);
    }

    private List<ProvinceBean> listProvinces;
    private OptionsPickerView pvPrivinceView;
    private void showPrivinceSelect(){
        // A null or empty province list makes the tap do nothing.
        if(listProvinces!=null && listProvinces.size()>0){
            List<String> listSelects = new ArrayList<>();
            for(ProvinceBean bean:listProvinces){
                listSelects.add(bean.provinceName);
            }
            pvPrivinceView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // options1 is an index into listSelects, which was filled in the same order as
                    // listProvinces, so the same index picks the matching bean.
                    currProvinceBean = listProvinces.get(options1);
                    getCityList();
                }
            }).setTitleText("选择省份")
                    .setSelectOptions(0)
                    .build();
            pvPrivinceView.setPicker(listSelects);
            pvPrivinceView.show();
        }
    }

    private List<CityBean> listCitys;
    private OptionsPickerView pvCityView;
    private void showCitySelect(){
        if(listCitys!=null && listCitys.size()>0){
            List<String> listSelects = new ArrayList<>();
            for(CityBean bean:listCitys){
                listSelects.add(bean.cityName);
            }
            pvCityView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Same index mapping as the province picker, here into listCitys.
                    currCityBean = listCitys.get(options1);
                    setAddressSelectResult();
                }
            }).setTitleText("选择城市")
                    .setSelectOptions(0)
                    .build();
            pvCityView.setPicker(listSelects);
            pvCityView.show();
        }
    }

    private VIPFeesBean vipFeesBean;
    /**
     * A successful but null reply closes the page, while a failure only shows the error and leaves
     * vipFeesBean null, which keeps the buy button blocked.
     */
    private void getVipListData() {
        showCommonProgressDialog();
        UserRequestUtils.getVipPriceInfo(this, new MyObserver<VIPFeesBean>(this) {
            @Override
            public void onSuccess(VIPFeesBean result) {
                dismissCommonProgressDialog();
                vipFeesBean = result;

                if(vipFeesBean==null){
                    showToast("暂未获取到会员订购信息");
                    finish();
                    return;
                }

                setVipViewInfo();

            }

            @Override
            public void onFailure(int status, String errorMsg) {
                dismissCommonProgressDialog();

                showToast(errorMsg);
            }
        });

    }
    /**
     * Fills the price texts and the buy button label, and shows the end date the purchase would
     * give.
     */
    private void setVipViewInfo(){
        UserInfoBean userInfoBean = CurrentUserRepository.getUserBean(this);

        binding.txtVipPrice.setText(StringUtils.formatDouble(vipFeesBean.vIPFees));

        binding.tvVipPrice.setText("¥ "+StringUtils.formatDouble(vipFeesBean.vIPFees));
        binding.tvOriginalPrice.setText("¥ "+StringUtils.formatDouble(vipFeesBean.originalFees));//原价

        // Paid users see a renewal label and others an opening label, both followed by the same
        // formatted price.
        if(userInfoBean.isPaidUser){
            binding.btnBuy.setText("立即续费 ¥"+StringUtils.formatDouble(vipFeesBean.vIPFees));
        }else{
            binding.btnBuy.setText("立即开通 ¥"+StringUtils.formatDouble(vipFeesBean.vIPFees));
        }

        String strEndDate = null;
        // A paid user's end date is 12 months after their current expiry, so renewing before
        // expiry keeps the remaining time; when the expiry text is empty, the current date is used
        // instead.
        if(userInfoBean.isPaidUser){

            String strExpirationDate = userInfoBean.strExpirationDate;
            Date expDate = new Date();
            if(!TextUtils.isEmpty(strExpirationDate)){
                expDate = MyDateUtils.dateStringToDate(strExpirationDate, MyDateUtils.dateTimeFormat2);
            }
            expDate = MyDateUtils.addMonthWithDate(expDate, 12);
            strEndDate = MyDateUtils.dateToDateString(expDate, MyDateUtils.dateFormat);
        }else{
            // A user who has not paid gets 12 months from the current date.
            Date date = new Date();
            date = MyDateUtils.addMonthWithDate(date, 12);
            strEndDate = MyDateUtils.dateToDateString(date, MyDateUtils.dateFormat);
        }
        binding.txtVipEnddate.setText(strEndDate);

    }

    /**
     * Runs after a successful payment on either path.
     */
    private void gotoOrderResultPage(String strMsg){
        UserInfoBean userInfoBean = CurrentUserRepository.getUserBean(this);
        // The status sync is started without waiting for its result before the dialog is shown.
        UserRequestUtils.syncVipPayStatus(this,userInfoBean.userId);

        new AlertDialog.Builder(this).setMessage(strMsg)
                .setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The refresh event is posted only when OK is pressed, just before the
                        // page closes.
                        RxBus.getDefault().post(new OnRefreshVipBuyEvent());
                        finish();
                    }
                }).show();
    }

    private void startCreateOrder() {
        // The pay-way code sent to the server is "1" unless payType is 1, in which case it is "8".
        String payWay = "1";
        if(payType == 1){
            payWay = "8";
        }
        UserInfoBean userInfoBean = CurrentUserRepository.getUserBean(this);
        String strUserId = userInfoBean.userId;

        showCommonProgressDialog();
        // The price is sent as the text form of vIPFees, so a fee of 99.0 is sent as "99.0".
        UserRequestUtils.createVipBuyOrder(this, vipFeesBean.vIPFees+"", payWay, currCityName, strUserId, new MyObserver<OrderPayBean>(this) {

            @Override
            public void onSuccess(OrderPayBean orderInfo) {
                dismissCommonProgressDialog();
                if(orderInfo==null){
                    showToast("订单创建失败");
                    return;
                }
                // The path is chosen from payType when the reply arrives, so a payment row tapped
                // while the request was pending decides which path runs.
                if(payType==0){
                    startAliPay(orderInfo);
                }else{
                    startTenentPay(orderInfo);
                }
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                dismissCommonProgressDialog();
                if(TextUtils.isEmpty(errorMsg)){
                    showToast("创建订单失败");
                }else{
                    showToast(errorMsg);
                }
            }
        });
    }

    private static final int SDK_PAY_FLAG = 1;
    private void startAliPay(final OrderPayBean orderInfo) {

        //异步处理支付
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the payment flow ends, so it runs on this separate thread and
                // the result is handed back through mHandler as a message.
                PayTask s = new PayTask(UserVipListActivity.this);
                // The order string passed to payV2 is the text form of the server's payResult
                // object.
                Map<String, String> result = s.payV2(orderInfo.payResult.toString(), true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    /**
     * Created during field initialisation, on the thread that builds the activity, so
     * handleMessage runs on that thread's looper and may update views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息

                    String resultStatus = payResult.getResultStatus();
                    LogUtil.d("Alipay result",resultInfo+" "+resultStatus);
                    // Only the status code is used to decide what the user sees; resultInfo is
                    // only logged.
                    setPaymentResult(resultStatus);

                    break;
                default:
                    break;
            }
        }
    };

    private void setPaymentResult(String resultStatus) {
        // Acts only when payType is still 0, and a status matching none of the branches below
        // shows nothing.
        if(payType==0){
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                showToast(R.string.payment_result_success);
                gotoOrderResultPage("购买成功");
            } else if(TextUtils.equals(resultStatus, "4000")){
                //  支付失败
                showToast(R.string.payment_result_failed);
            }
            else if(TextUtils.equals(resultStatus, "6001")){
                // 取消支付
                showToast(R.string.payment_result_cancel);
            }
            else if(TextUtils.equals(resultStatus, "5000")){
                // 重复请求
                showToast(R.string.payment_result_repeat);
            }
        }
    }


    /**
     * Created on the first payment through this path and reused; onDestroy unsubscribes it.
     */
    private WXPayHelper wxPayHelper;
    private void startTenentPay(OrderPayBean orderPayBean) {

        // payResult is serialised to JSON and read back as WxPayOrderBean to convert it; if
        // payResult is null, the JSON text is "null" and the parse gives null, which shows the
        // failure toast.
        String json = new Gson().toJson(orderPayBean.payResult);
        WxPayOrderBean wxPayOrderBean = new Gson().fromJson(json, WxPayOrderBean.class);

        if (wxPayOrderBean != null) {
            if (wxPayHelper == null) {
                // This activity is passed as the WXPayCallback, so the outcome arrives in
                // onWXPayCancel, onWXPaySuccess or onWXPayFailed.
                wxPayHelper = new WXPayHelper(this,this);
            }
            wxPayHelper.pay(wxPayOrderBean);

        } else {
            showToast("获取支付信息失败");
        }
    }

    @Override
    public void onWXPayCancel() {
        showToast(R.string.payment_result_cancel);
    }

    @Override
    public void onWXPaySuccess() {
        // Success on this path leads to the same result dialog as a PayTask success.
        onPaySuccess();
    }

    private void onPaySuccess(){
        gotoOrderResultPage("购买成功");
    }

    @Override
    public void onWXPayFailed() {
        showToast(R.string.payment_result_failed);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribes the helper and clears the field, so any later payment would create a new
        // helper.
        if(wxPayHelper!=null){
            wxPayHelper.unSubscribe();
            wxPayHelper = null;
        }
    }
}
