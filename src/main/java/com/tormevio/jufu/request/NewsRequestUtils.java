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
     * parentId selects whose subcategories are listed.
     */
    public static void loadNewsCategoryList(Context context, String parentId, MyObserver<List<NewsCategoryBean>> subscriber) {
        RetrofitUtils.getWebApi()
                .getNewsCategoryList("GetSubCategoryList", parentId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(subscriber);
    }

    /**
     * Uses the same action as loadHomeNewsList with pageCount first; keep the argument order
     * matching the API.
     */
    public static void loadNewsList(Context context, int pageCount, int pageIndex, String categoryId,
                                    MyObserver<NewsResultBean> subscriber) {
        RetrofitUtils.getWebApi()
                .getNewsList("GetNewsListByCategoryId", pageCount, pageIndex, categoryId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(subscriber);
    }

    /**
     * pageCount is passed before pageIndex, same order as the other news list calls.
     */
    public static void loadRecommendNewsList(Context context, int pageCount, int pageIndex,
                                              MyObserver<NewsResultBean> subscriber) {
        RetrofitUtils.getWebApi()
                .geRecommendNewsList("GetRecommendNewsList", pageCount, pageIndex)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(subscriber);
    }

    /**
     * The caller passes keyWord before categoryId, but the API receives categoryId first; the
     * order is reversed on purpose to match the API.
     */
    public static void searchNewsList(Context context, int pageCount, int pageIndex, String keyWord, String categoryId,
                                      MyObserver<NewsResultBean> subscriber) {
        RetrofitUtils.getWebApi()
                .searchNewsList("GetNewsListBySearch", pageCount, pageIndex, categoryId, keyWord)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(subscriber);
    }

    /**
     * Shares the GetArtActivityList action with loadHomeActivityList but parses an
     * ActivityResultBean instead of a NewsResultBean.
     */
    public static void loadArtActivityList(Context context, int pageCount, int pageIndex,
                                           MyObserver<ActivityResultBean> subscriber) {
        RetrofitUtils.getWebApi()
                .getArtActivityList("GetArtActivityList", pageCount, pageIndex)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(subscriber);
    }

    /**
     * months filters the operation content; paging uses pageCount then pageIndex.
     */
    public static void loadOperationMonthList(Context context, int pageCount, int pageIndex, String months,
                                              MyObserver<OperationItemResultBean> subscriber) {
        RetrofitUtils.getWebApi()
                .getOperationMonthList("GetContentList", pageCount, pageIndex, months)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(subscriber);
    }

}
