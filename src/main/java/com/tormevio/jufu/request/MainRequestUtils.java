/*
 * Static entry points for app-level and home screen requests: version check, upload token, device
 * id, and the news, banner, ad, operation, lesson, activity and recommendation feeds. Each one
 * sends a fixed action string plus its arguments through RetrofitUtils.getWebApi(), composes with
 * RxHelper.observableIO2Main(context) and subscribes the caller's MyObserver, so results reach the
 * caller only through that observer. getHomeMenuList is the exception and builds its list locally.
 * Several calls pass fixed numbers instead of taking them from the caller.
 */
package com.tormevio.jufu.request;

import android.content.Context;

import com.tormevio.jufu.bean.AppVersionBean;
import com.tormevio.jufu.bean.BannerBean;
import com.tormevio.jufu.bean.CommonItemEntity;
import com.tormevio.jufu.bean.CourseCategoryResultBean;
import com.tormevio.jufu.bean.MessageResultBean;
import com.tormevio.jufu.bean.NewsRecommendBean;
import com.tormevio.jufu.bean.NewsResultBean;
import com.tormevio.jufu.bean.OperationMasterBean;
import com.tormevio.jufu.bean.QiNiuTokenBean;
import com.tormevio.jufu.bean.SpecialCourseResultBean;
import com.mb.hylibrary.retrofit.MyObserver;
import com.mb.hylibrary.retrofit.RxHelper;

import java.util.ArrayList;
import java.util.List;

public class MainRequestUtils {

    /**
     * The literal "2" sits between version and userId, so the server receives that same value for
     * this argument on every call.
     */
    public static void checkAppVersion(Context context, String version, String userId, MyObserver<AppVersionBean> subscriber) {
        RetrofitUtils.getWebApi()
                .checkAppVersion("GetNewVersion", version, "2", userId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(subscriber);
    }

    public static void getQiuNiuToken(Context context, MyObserver<QiNiuTokenBean> subscriber) {
        RetrofitUtils.getWebApi()
                .getQiuNiuToken("uploadtoken")
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(subscriber);
    }

    /**
     * Makes no network call; each call returns a new ArrayList of four entries, so a caller may
     * modify it without changing the next result.
     */
    public static List<CommonItemEntity> getHomeMenuList() {
        List<CommonItemEntity> list = new ArrayList<>();

        CommonItemEntity entity = new CommonItemEntity();
        // Ids are strings out of numeric order (10, 11, 3, 1), and the list keeps the order of the
        // adds, not id order.
        entity.itemId = "10";
        entity.itemName = "招生";
        entity.thumb = "home_menu_zhaosheng";
        list.add(entity);

        // A fresh entity is created before each add; reusing one object would put four references
        // to a single entity holding only the last values.
        entity = new CommonItemEntity();
        entity.itemId = "11";
        entity.itemName = "教学";
        entity.thumb = "home_menu_jiaoxue";
        list.add(entity);

        entity = new CommonItemEntity();
        entity.itemId = "3";
        entity.itemName = "运营";
        entity.thumb = "home_menu_yunying";
        list.add(entity);

        entity = new CommonItemEntity();
        entity.itemId = "1";
        entity.itemName = "资讯";
        entity.thumb = "home_menu_xinwen";
        list.add(entity);

        return list;
    }

    public static void loadHomeNewsList(Context context, int pageIndex, int pageSize, String categoryId,
                                        MyObserver<NewsResultBean> subscriber) {
        RetrofitUtils.getWebApi()
                .getHomeNewsList("GetNewsListByCategoryId", pageIndex, pageSize, categoryId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(subscriber);
    }

    /**
     * The 1 and 10 are fixed, in the slots where loadHomeNewsList passes pageIndex and pageSize,
     * so the caller cannot change them.
     */
    public static void loadUnReadMessagedList(Context context, String userId,
                                              MyObserver<MessageResultBean> subscriber) {
        RetrofitUtils.getWebApi()
                .loadMessageList("GetUnReadMessage", 1, 10, userId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(subscriber);
    }

    public static void loadHomeRecommendList(Context context, MyObserver<List<NewsRecommendBean>> subscriber) {
        RetrofitUtils.getWebApi()
                .getHomeRecommendList("getIndexRecommend")
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(subscriber);
    }

    /**
     * Same fixed 5 as getCourseBannerList, but a different action.
     */
    public static void getHomeBannerList(Context context, MyObserver<List<BannerBean>> subscriber) {
        RetrofitUtils.getWebApi()
                .loadHomeBannerList("getIndexTopCarousel", 5)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(subscriber);
    }

    public static void getHomeAdInfo(Context context, MyObserver<BannerBean> subscriber) {
        RetrofitUtils.getWebApi()
                .loadHomeAd("getColumnAd")
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(subscriber);
    }

    public static void getUserDeviceId(Context context, String userId, MyObserver<String> subscriber) {
        RetrofitUtils.getWebApi()
                .getServiceDeviceId("GetDeviceID", userId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(subscriber);
    }

    /**
     * months is a String passed straight through with no paging;
     * NewsRequestUtils.loadOperationMonthList sends months along with paging to a different
     * action.
     */
    public static void loadHomeOperationList(Context context, String months, MyObserver<List<OperationMasterBean>> subscriber) {
        RetrofitUtils.getWebApi()
                .getHomeOperationList("GetOperationGuideList", months)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(subscriber);
    }

    /**
     * Fixed 1 and 10 as in loadUnReadMessagedList; loadHomeSpecialList uses the same pair.
     */
    public static void loadHomeLessonList(Context context, MyObserver<CourseCategoryResultBean> subscriber) {
        RetrofitUtils.getWebApi()
                .getHomeLessonList("getSelectedCoursewareList", 1, 10)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(subscriber);
    }

    /**
     * Sends the same action as NewsRequestUtils.loadArtActivityList but expects a NewsResultBean
     * rather than an ActivityResultBean, so the two callers read the response as different types.
     */
    public static void loadHomeActivityList(Context context, int pageIndex, int pageSize,
                                            MyObserver<NewsResultBean> subscriber) {
        RetrofitUtils.getWebApi()
                .getHomeActivityList("GetArtActivityList", pageIndex, pageSize)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(subscriber);
    }

    public static void loadHomeSpecialList(Context context, MyObserver<SpecialCourseResultBean> subscriber) {
        RetrofitUtils.getWebApi()
                .getHomeSpecialList("GetRecommendCourseList", 1, 10)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(subscriber);
    }

    /**
     * Takes pageIndex before pageSize, as the other list calls do.
     */
    public static void loadHomeRecommendNewsList(Context context, int pageIndex, int pageSize,
                                            MyObserver<NewsResultBean> subscriber) {
        // Same action as NewsRequestUtils.loadRecommendNewsList, which reaches it through the
        // differently named API method geRecommendNewsList.
        RetrofitUtils.getWebApi()
                .getHomeRecommendNewsList("GetRecommendNewsList", pageIndex, pageSize)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(subscriber);
    }

}
