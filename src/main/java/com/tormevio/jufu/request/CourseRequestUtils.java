/*
 * Static wrappers that each start one web API request for course banners, categories or search.
 * Each one passes an action string and the caller's arguments to RetrofitUtils.getWebApi(),
 * composes the stream with RxHelper.observableIO2Main(context), and subscribes the caller's
 * MyObserver, which receives what the stream emits.
 */
package com.tormevio.jufu.request;

import android.content.Context;

import com.tormevio.jufu.bean.BannerBean;
import com.tormevio.jufu.bean.CourseBean;
import com.tormevio.jufu.bean.CourseCategoryBean;
import com.mb.hylibrary.retrofit.MyObserver;
import com.mb.hylibrary.retrofit.RxHelper;

import java.util.List;

public class CourseRequestUtils {

    /**
     * The 5 is fixed here, so callers cannot ask for a different value; getHomeBannerList passes
     * the same 5.
     */
    public static void getCourseBannerList(Context context, MyObserver<List<BannerBean>> subscriber) {
        RetrofitUtils.getWebApi()
                .loadCourseBannerList("getCoursewareCarousel", 5)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(subscriber);
    }

    /**
     * rootFolder is passed before userId, the same order as this method's parameters, unlike the
     * calls in LibraryRequestUtils.
     */
    public static void getCourseCategoryList(Context context, String rootFolder, String userId,
                                             MyObserver<List<CourseCategoryBean>> subscriber) {
        RetrofitUtils.getWebApi()
                .getCourseCategoryList("getLibCategoryList", rootFolder, userId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(subscriber);
    }

    public static void searchCourseList(Context context, int pageIndex, int pageSize, String keyWord,
                                        String userId, MyObserver<List<CourseBean>> subscriber) {
        RetrofitUtils.getWebApi()
                .searchCourseList("getCoursewareByKeyword", pageIndex, pageSize, keyWord, userId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(subscriber);
    }

}
