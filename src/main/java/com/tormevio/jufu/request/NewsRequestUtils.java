/*
 * Static wrappers for news categories, news lists and search, art activities and monthly operation
 * content. Each sends a fixed action string with the caller's arguments through
 * RetrofitUtils.getWebApi(), composes with RxHelper.observableIO2Main(context) and subscribes the
 * caller's observer. Unlike some home calls in MainRequestUtils, every paged call here takes
 * pageIndex and pageSize from the caller.
 */
package com.tormevio.jufu.request;

import android.content.Context;

import com.tormevio.jufu.bean.ActivityResultBean;
import com.tormevio.jufu.bean.NewsCategoryBean;
import com.tormevio.jufu.bean.NewsResultBean;
import com.tormevio.jufu.bean.OperationItemResultBean;
import com.mb.hylibrary.retrofit.MyObserver;
import com.mb.hylibrary.retrofit.RxHelper;

import java.util.List;

public class NewsRequestUtils {

    /**
     * parentId is the only argument besides the action; this call sends no paging values.
     */
    public static void loadNewsCategoryList(Context context, String parentId, MyObserver<List<NewsCategoryBean>> subscriber) {
        RetrofitUtils.getWebApi()
                .getNewsCategoryList("GetSubCategoryList", parentId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(subscriber);
    }

    /**
     * Uses the same action as loadHomeNewsList.
     */
    public static void loadNewsList(Context context, int pageIndex, int pageSize, String categoryId,
                                    MyObserver<NewsResultBean> subscriber) {
        RetrofitUtils.getWebApi()
                .getNewsList("GetNewsListByCategoryId", pageIndex, pageSize, categoryId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(subscriber);
    }

    /**
     * Sends only the caller's pageIndex and pageSize, with no category or keyword, unlike
     * loadNewsList and searchNewsList.
     */
    public static void loadRecommendNewsList(Context context, int pageIndex, int pageSize,
                                              MyObserver<NewsResultBean> subscriber) {
        RetrofitUtils.getWebApi()
                .geRecommendNewsList("GetRecommendNewsList", pageIndex, pageSize)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(subscriber);
    }

    /**
     * keyWord comes before categoryId in this method, but categoryId is sent first; both are
     * Strings, so swapping them would compile and send the wrong values.
     */
    public static void searchNewsList(Context context, int pageIndex, int pageSize, String keyWord, String categoryId,
                                      MyObserver<NewsResultBean> subscriber) {
        RetrofitUtils.getWebApi()
                .searchNewsList("GetNewsListBySearch", pageIndex, pageSize, categoryId, keyWord)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(subscriber);
    }

    /**
     * Its action matches MainRequestUtils.loadHomeActivityList, which reads the response as
     * NewsResultBean instead of ActivityResultBean.
     */
    public static void loadArtActivityList(Context context, int pageIndex, int pageSize,
                                           MyObserver<ActivityResultBean> subscriber) {
        RetrofitUtils.getWebApi()
                .getArtActivityList("GetArtActivityList", pageIndex, pageSize)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(subscriber);
    }

    /**
     * months filters the operation content.
     */
    public static void loadOperationMonthList(Context context, int pageIndex, int pageSize, String months,
                                              MyObserver<OperationItemResultBean> subscriber) {
        RetrofitUtils.getWebApi()
                .getOperationMonthList("GetContentList", pageIndex, pageSize, months)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(subscriber);
    }

}
