/*
 * Wraps the user-account endpoints of the web API as static calls: profile lookup, verification
 * code, login, profile and avatar updates, province and city lookup, and VIP price, order and
 * payment sync. Each call gets the API from RetrofitUtils, passes a fixed server method name
 * first, applies the RxHelper transformer built from the context and subscribes the caller's
 * observer. Unlike the course calls, every user-specific request here takes the user id from the
 * caller. The rest of the class builds the two "mine" item lists from the string id constants, and
 * each item carries an id, a display name and a drawable resource.
 */
package com.tormevio.jufu.request;

import android.content.Context;

import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.CityBean;
import com.tormevio.jufu.bean.CommonItemEntity;
import com.tormevio.jufu.bean.ProvinceBean;
import com.tormevio.jufu.bean.SystemAvatarBean;
import com.tormevio.jufu.bean.UserInfoBean;
import com.tormevio.jufu.bean.VIPFeesBean;
import com.tormevio.jufu.payment.OrderPayBean;
import com.mb.hylibrary.retrofit.MyObserver;
import com.mb.hylibrary.retrofit.RxHelper;

import java.util.ArrayList;
import java.util.List;

public class UserRequestUtils {

    /**
     * Function: 请求用户信息
     */
    public static void getUserInfo(Context context, String userId, MyObserver<UserInfoBean> myObserver) {
        // The user id is supplied by the caller rather than read from the current session.
        RetrofitUtils
                .getWebApi()
                .getUserInfo("GetUserInfo", userId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(myObserver);
    }

    /**
     * Function: 请求验证码
     */
    public static void sendMobileCode(Context context, String phoneNumber, MyObserver myObserver) {
        // The observer is a raw MyObserver, so the response type is not checked at compile time;
        // the phone number is sent without validation.
        RetrofitUtils
                .getWebApi()
                .getVerifyCode("GetVerifyCode", phoneNumber)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(myObserver);
    }

    /**
     * Function: 用户登录请求
     */
    public static void userLogin(Context context,
                          String mobile, String code, String deviceId,
                          MyObserver<UserInfoBean> myObserver) {
        // Login sends the mobile number, code and device id in that order and hands the resulting
        // UserInfoBean to the observer.
        RetrofitUtils
                .getWebApi()
                .userLogin("Login", mobile, code, deviceId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(myObserver);
    }

    /**
     * Function: 修改用户信息
     */
    public static void modifyUserInfo(Context context,
                                      String uId, String username, String gender, String coverFileName,
                                      String orgName, String province, String city, String address,
                                      MyObserver myObserver) {
        // All eight profile fields are Strings forwarded positionally in the same order as the
        // parameters, so swapping two arguments compiles but sends the wrong fields.
        RetrofitUtils
                .getWebApi()
                .modifyUserInfo("UpdateUserInfo",
                        uId, username, gender, coverFileName,
                        orgName, province, city, address)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(myObserver);
    }

    /**
     * Function: 获取系统默认头像列表
     */
    public static void getSysUserAvatarList(Context context, MyObserver<List<SystemAvatarBean>> myObserver) {
        RetrofitUtils
                .getWebApi()
                .getSysHeadIcon("GetDefaultPhotos")
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(myObserver);
    }

    /**
     * Function: 修改用户头像
     */
    public static void modifyUserAvatar(Context context,
                                        String uId, String avatarName, String photoId,
                                        MyObserver myObserver) {
        // Both an avatar name and a photo id are sent with the user id, and nothing here checks
        // that either is set.
        RetrofitUtils
                .getWebApi()
                .modifyUserAvatar("UpdateUserPhoto", uId, avatarName, photoId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(myObserver);
    }

    /**
     * Function: 获取省份列表
     */
    public static void getProvinceList(Context context, String key,
                                       MyObserver<List<ProvinceBean>> myObserver) {
        // key is passed through unchanged to narrow the province lookup.
        RetrofitUtils
                .getWebApi()
                .getProvinceList("GetProvince", key)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(myObserver);
    }

    /**
     * Function: 获取城市列表
     */
    public static void getCityList(Context context, String provinceCode,
                                   MyObserver<List<CityBean>> myObserver) {
        // provinceCode selects which province's cities come back.
        RetrofitUtils
                .getWebApi()
                .getCityList("GetCity", provinceCode)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(myObserver);
    }

    /**
     * Function: 获取VIP费用
     */
    public static void getVipPriceInfo(Context context, MyObserver<VIPFeesBean> myObserver) {
        RetrofitUtils
                .getWebApi()
                .getVipPrice("GetVIPFees")
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(myObserver);
    }

    /**
     * Function: 创建VIP购买订单
     */
    public static void createVipBuyOrder(Context context,
                                         String totalAmount, String payType, String city, String userId,
                                         MyObserver<OrderPayBean> myObserver) {
        // Uses the same "NewOrder" method name as the course order, but sends city and a
        // caller-supplied userId instead of course and coupon ids.
        RetrofitUtils
                .getWebApi()
                .createVipBuyOrder("NewOrder", totalAmount, payType, city, userId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(myObserver);
    }

    /**
     * Function: 同步VIP支付结果
     */
    public static void syncVipPayStatus(Context context, String userId) {
        // No observer is attached, so success or failure of the sync is invisible to the caller.
        RetrofitUtils
                .getWebApi()
                .syncVipPayStatus("SyncPayStatus", userId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe();
    }

    /**
     * Ids "1" to "4" tag the items of getMineMenuList. MINE_MENU_ACCOUNT may be absent from that
     * list, so code reacting to item ids cannot assume all four appear.
     */
    public static final String MINE_MENU_COURSE = "1";
    public static final String MINE_MENU_SEPCIAL = "2";
    public static final String MINE_MENU_ACCOUNT = "3";
    public static final String MINE_MENU_COUPON = "4";

    /**
     * Ids "11" to "18" tag the getMineOperationList items and do not overlap the menu ids, so an
     * item's id alone tells which list it came from.
     */
    public static final String MINE_OPERATION_OPERATION = "11";
    public static final String MINE_OPERATION_ACTIVITY = "12";
    public static final String MINE_OPERATION_ABOUT = "13";
    public static final String MINE_OPERATION_SHARE = "14";
    public static final String MINE_OPERATION_HOTLINE = "15";
    public static final String MINE_OPERATION_QUESTION = "16";
    public static final String MINE_OPERATION_SETTING = "17";
    public static final String MINE_OPERATION_CHAT = "18";

    /**
     * Builds a new list in fixed order on each call. With bean null or userType other than 1 the
     * ids are ["1", "2", "4"]. With userType 1 the account entry sits at index 2, giving ["1",
     * "2", "3", "4"], so positions shift with the user and should not stand in for ids.
     */
    public static List<CommonItemEntity> getMineMenuList(UserInfoBean bean) {
        List<CommonItemEntity> list = new ArrayList<>();
        CommonItemEntity one = new CommonItemEntity();
        one.itemId = MINE_MENU_COURSE;
        one.itemName = "我的课程";
        one.thumbId = R.mipmap.user_menu_course;
        list.add(one);
        CommonItemEntity two = new CommonItemEntity();
        two.itemId = MINE_MENU_SEPCIAL;
        two.itemName = "我的专栏";
        two.thumbId = R.mipmap.user_menu_special;
        list.add(two);
        // Sub-account management is only offered to userType 1
        if (bean != null && bean.userType == 1) {
            CommonItemEntity three = new CommonItemEntity();
            three.itemId = MINE_MENU_ACCOUNT;
            three.itemName = "子账号管理";
            three.thumbId = R.mipmap.user_menu_account;
            list.add(three);
        }
        CommonItemEntity four = new CommonItemEntity();
        four.itemId = MINE_MENU_COUPON;
        four.itemName = "优惠券";
        four.thumbId = R.mipmap.user_menu_coupon;
        list.add(four);
        return list;
    }

    /**
     * Always returns the same eight entries in id order "11" to "18", in a fresh list the caller
     * may modify; unlike getMineMenuList it does not depend on the user.
     */
    public static List<CommonItemEntity> getMineOperationList() {
        List<CommonItemEntity> list = new ArrayList<>();
        CommonItemEntity one = new CommonItemEntity();
        one.itemId = MINE_OPERATION_OPERATION;
        one.itemName = "运营日历";
        one.thumbId = R.mipmap.user_menu_operation;
        list.add(one);
        CommonItemEntity two = new CommonItemEntity();
        two.itemId = MINE_OPERATION_ACTIVITY;
        two.itemName = "商务合作";
        two.thumbId = R.mipmap.user_menu_activity;
        list.add(two);
        CommonItemEntity three = new CommonItemEntity();
        three.itemId = MINE_OPERATION_ABOUT;
        three.itemName = "关于聚赋";
        three.thumbId = R.mipmap.user_menu_about;
        list.add(three);
        CommonItemEntity four = new CommonItemEntity();
        four.itemId = MINE_OPERATION_SHARE;
        four.itemName = "分享应用";
        four.thumbId = R.mipmap.user_menu_share;
        list.add(four);
        CommonItemEntity five = new CommonItemEntity();
        five.itemId = MINE_OPERATION_HOTLINE;
        five.itemName = "联系客服";
        five.thumbId = R.mipmap.user_menu_hotline;
        list.add(five);
        CommonItemEntity six = new CommonItemEntity();
        six.itemId = MINE_OPERATION_QUESTION;
        six.itemName = "常见问题";
        six.thumbId = R.mipmap.user_menu_question;
        list.add(six);
        CommonItemEntity seven = new CommonItemEntity();
        seven.itemId = MINE_OPERATION_SETTING;
        seven.itemName = "设置";
        seven.thumbId = R.mipmap.user_menu_setting;
        list.add(seven);
        CommonItemEntity eight = new CommonItemEntity();
        eight.itemId = MINE_OPERATION_CHAT;
        eight.itemName = "社群交流";
        eight.thumbId = R.mipmap.user_menu_chat;
        list.add(eight);
        return list;
    }
}
