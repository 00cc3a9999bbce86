/*
 * Wraps the special-column course endpoints of the web API as static calls. Each call gets the API
 * object from RetrofitUtils, invokes one endpoint with a fixed server method name as the first
 * argument, applies the RxHelper transformer built from the given context and subscribes the
 * caller's observer. The outcome reaches the caller only through that observer, since nothing is
 * returned. Six methods read the current user id from CurrentUserRepository themselves, so they
 * act for whoever is signed in at call time; the rest send no user id at all.
 */
package com.tormevio.jufu.request;

import android.content.Context;

import com.tormevio.jufu.bean.BannerBean;
import com.tormevio.jufu.bean.CourseCouponBean;
import com.tormevio.jufu.bean.SpecialCategoryBean;
import com.tormevio.jufu.bean.SpecialCourseBean;
import com.tormevio.jufu.bean.SpecialCoursePriceBean;
import com.tormevio.jufu.bean.SpecialCourseResultBean;
import com.tormevio.jufu.bean.SpecialLevelBean;
import com.tormevio.jufu.bean.SpecialTeacherBean;
import com.tormevio.jufu.constant.Constans;
import com.tormevio.jufu.payment.OrderPayBean;
import com.tormevio.jufu.ui.repository.CurrentUserRepository;
import com.mb.hylibrary.retrofit.MyObserver;
import com.mb.hylibrary.retrofit.RxHelper;

import java.util.List;

public class SpecialRequestUtils {

    /**
     * Function: 获取首页专栏广告
     */
    public static void getSpecialBannerList(Context context, MyObserver<List<BannerBean>> myObserver) {
        // The second argument 5 is sent unchanged on every call, and the caller has no way to vary
        // it.
        RetrofitUtils
                .getWebApi()
                .loadSpecialBannerList("getColumnCarousel", 5)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(myObserver);
    }

    /**
     * Function: 获取首页专栏课程分类
     */
    public static void getSpecialCategoryList(Context context, MyObserver<List<SpecialCategoryBean>> myObserver) {
        RetrofitUtils
                .getWebApi()
                .getSpecialCategoryList("GetColumnCategoryList")
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(myObserver);
    }

    /**
     * Function: 根据分类获取课程列表
     */
    public static void loadSpecialListWithCategory(Context context,
                                                   int pageNum, int pageSize, String categoryId,
                                                   MyObserver<SpecialCourseResultBean> myObserver) {
        // pageNum and pageSize are passed through without checks, so paging rules such as where
        // numbering starts are whatever the server applies.
        RetrofitUtils
                .getWebApi()
                .getSpecialCourseListWithCategory("GetCourseListByCategoryId", pageNum, pageSize, categoryId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(myObserver);
    }

    /**
     * Function: 获取课程列表(全部课程)
     */
    public static void loadSpecialCourseList(Context context,
                                             int pageNum, int pageSize, String type,
                                             MyObserver<SpecialCourseResultBean> myObserver) {
        // The user id is looked up on each call rather than kept, so a sign-in change between
        // calls is picked up by the next request.
        String userId = CurrentUserRepository.getCurrentUserId(context);
        // The recommended list is the default. A type equal to Constans.SPECIAL_CATEGORY_FREE
        // switches to "GetFreeCourseList" and SPECIAL_CATEGORY_MY switches to "GetMyCourseList";
        // any other value, including an unknown one, keeps "GetRecommendCourseList". type must be
        // non-null because equals is called on it.
        String methodName = "GetRecommendCourseList";
        if (type.equals(Constans.SPECIAL_CATEGORY_FREE))
            methodName = "GetFreeCourseList";
        else if (type.equals(Constans.SPECIAL_CATEGORY_MY))
            methodName = "GetMyCourseList";
        // The same endpoint and argument list serve all three lists and only the method name
        // differs, so one observer type handles each result.
        RetrofitUtils
                .getWebApi()
                .getSpecialCourseList(methodName, pageNum, pageSize, userId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(myObserver);
    }

    /**
     * Function: 课程详情
     */
    public static void loadSpecialCourseInfo(Context context, String courseId,
                                             MyObserver<SpecialCourseBean> myObserver) {
        // Sends the current user id alongside courseId; the observer receives a single
        // SpecialCourseBean.
        String userId = CurrentUserRepository.getCurrentUserId(context);
        RetrofitUtils
                .getWebApi()
                .getSpecialCourseInfo("GetCourseInfo", courseId, userId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(myObserver);
    }

    /**
     * Function: 计算课程价格
     */
    public static void getSpecialCoursePriceInfo(Context context, String courseId, String couponId,
                                                 MyObserver<SpecialCoursePriceBean> myObserver) {
        // The amount is computed by the server from courseId, couponId and the current user, not
        // locally, and comes back as a SpecialCoursePriceBean.
        String userId = CurrentUserRepository.getCurrentUserId(context);
        RetrofitUtils
                .getWebApi()
                .getSpecialCoursePrice("CalculatePayAmount", courseId, couponId, userId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(myObserver);
    }

    /**
     * Function: 创建课程购买订单
     */
    public static void createSpecialCourseBuyOrder(Context context,
                                                   String courseId, String couponId,
                                                   String totalAmount, String payType,
                                                   MyObserver<OrderPayBean> myObserver) {
        // totalAmount and payType are forwarded as strings exactly as given. The server method
        // name "NewOrder" is the same one createVipBuyOrder in UserRequestUtils uses; the course
        // order differs by also carrying courseId and couponId.
        String userId = CurrentUserRepository.getCurrentUserId(context);
        RetrofitUtils
                .getWebApi()
                .createSpecialCourseBuyOrder("NewOrder", courseId, couponId, totalAmount, payType, userId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(myObserver);
    }

    /**
     * Function: 同步课程支付结果
     */
    public static void syncSpecialCoursePayStatus(Context context) {
        // Subscribes with no observer, so the caller gets neither the sync result nor any error
        // and cannot tell when it finishes.
        String userId = CurrentUserRepository.getCurrentUserId(context);
        RetrofitUtils
                .getWebApi()
                .syncSpecialCoursePayStatus("SyncPayStatus", userId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe();
    }

    /**
     * Function: 获取优惠券列表
     */
    public static void loadSpecialCouponList(Context context, String couponType, String type,
                                             MyObserver<List<CourseCouponBean>> myObserver) {
        // couponType and type are separate filters, sent side by side with the current user id.
        String userId = CurrentUserRepository.getCurrentUserId(context);
        RetrofitUtils
                .getWebApi()
                .getSpecialCouponList("GetAvailableCouponList", couponType, type, userId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(myObserver);
    }

    /**
     * Function: 获取老师详情
     */
    public static void getSpecialTeacherInfo(Context context, String teacherId,
                                             MyObserver<SpecialTeacherBean> myObserver) {
        RetrofitUtils
                .getWebApi()
                .getSpecialTeacherInfo("GetTeacherInfo", teacherId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(myObserver);
    }

    /**
     * Function: 获取课程级别列表
     */
    public static void getSpecialLevelList(Context context, MyObserver<List<SpecialLevelBean>> myObserver) {
        RetrofitUtils
                .getWebApi()
                .getSpecialLevelList("GetCourseLevelList")
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(myObserver);
    }

    /**
     * Function: 获取老师课程列表
     */
    public static void loadSpecialTeacherCourseList(Context context,
                                                    int pageNum, int pageSize, String teacherId, String levelId, String courseName,
                                                    MyObserver<SpecialCourseResultBean> myObserver) {
        // Three filters go to the server alongside the page values: teacherId, levelId and
        // courseName. This path sends no user id.
        RetrofitUtils
                .getWebApi()
                .getSpecialTeacherCourseList("GetCourseListByTeacherId", pageNum, pageSize,
                        teacherId, levelId, courseName)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(myObserver);
    }

    /**
     * Function: 根据关键字获取课程列表
     */
    public static void getSpecialListByKeyword(Context context,
                                               int pageNum, int pageSize, String key,
                                               MyObserver<SpecialCourseResultBean> myObserver) {
        // The keyword is sent as given, with no trimming or empty check, so an empty key reaches
        // the server unchanged.
        RetrofitUtils
                .getWebApi()
                .getSpecialCourseListWithKey("GetCourseListByKeyword", pageNum, pageSize, key)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(myObserver);
    }
}
