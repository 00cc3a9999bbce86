/*
 * Declares the app's HTTP calls as a Retrofit interface: every method is a GET against one of the
 * ServiceConstans handler paths, and the first argument, sent as the "method" query parameter,
 * picks the operation inside that handler. Every other argument becomes a query parameter under
 * the exact name in its @Query annotation. A null String argument is left out of the request,
 * while int page and pagesize values are always sent. Each call returns an RxJava Observable of
 * BaseResponse, typed with a payload bean where data is expected and raw where only the status is
 * read, and nothing is sent until the Observable is subscribed.
 */
package com.tormevio.jufu.constant;

import com.tormevio.jufu.bean.ActivityResultBean;
import com.tormevio.jufu.bean.AppVersionBean;
import com.tormevio.jufu.bean.BannerBean;
import com.tormevio.jufu.bean.CityBean;
import com.tormevio.jufu.bean.CourseBean;
import com.tormevio.jufu.bean.CourseCategoryBean;
import com.tormevio.jufu.bean.CourseCategoryResultBean;
import com.tormevio.jufu.bean.CourseCouponBean;
import com.tormevio.jufu.bean.LibraryBean;
import com.tormevio.jufu.bean.LibraryCategoryBean;
import com.tormevio.jufu.bean.MessageResultBean;
import com.tormevio.jufu.bean.NewsCategoryBean;
import com.tormevio.jufu.bean.NewsRecommendBean;
import com.tormevio.jufu.bean.NewsResultBean;
import com.tormevio.jufu.bean.OperationItemResultBean;
import com.tormevio.jufu.bean.OperationMasterBean;
import com.tormevio.jufu.bean.ProvinceBean;
import com.tormevio.jufu.bean.QiNiuTokenBean;
import com.tormevio.jufu.bean.SpecialCategoryBean;
import com.tormevio.jufu.bean.SpecialCourseBean;
import com.tormevio.jufu.bean.SpecialCoursePriceBean;
import com.tormevio.jufu.bean.SpecialCourseResultBean;
import com.tormevio.jufu.bean.SpecialLevelBean;
import com.tormevio.jufu.bean.SpecialTeacherBean;
import com.tormevio.jufu.bean.SystemAvatarBean;
import com.tormevio.jufu.bean.UserInfoBean;
import com.tormevio.jufu.bean.VIPFeesBean;
import com.tormevio.jufu.payment.OrderPayBean;
import com.mb.hylibrary.retrofit.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Query keys go out exactly as written and differ between calls: userLogin sends its selector as
 * "Method", and user ids travel as "UserId" or "userId" depending on the method, so copy the key
 * from an existing call on the same handler when adding one. The two purchase groups mirror each
 * other: a price call (getSpecialCoursePrice, getVipPrice), an order call returning OrderPayBean,
 * and a status sync that sends only the selector and the user id, with no order id.
 */
public interface MyWebApi {

    /**
     * 获取服务器设备ID
     */
    @GET(ServiceConstans.ClientUserService)
    Observable<BaseResponse<String>> getServiceDeviceId(@Query("method") String method,
                                                        @Query("UserId") String userId);

    /**
     * 获取用户信息
     */
    @GET(ServiceConstans.ClientUserService)
    Observable<BaseResponse<UserInfoBean>> getUserInfo(@Query("method") String method,
                                                       @Query("UserId") String userId);

    /**
     * 发送验证码
     */
    @GET(ServiceConstans.ClientUserService)
    Observable<BaseResponse> getVerifyCode(@Query("method") String method,
                                           @Query("PhoneNumber") String mobile);

    /**
     * 用户登录
     */
    @GET(ServiceConstans.ClientUserService)
    Observable<BaseResponse<UserInfoBean>> userLogin(@Query("Method") String Method,
                                                     @Query("PhoneNumber") String mobile,
                                                     @Query("VerifyCode") String code,
                                                     @Query("DeviceID") String deviceId);


    /**
     * 更新用户信息
     */
    @GET(ServiceConstans.ClientUserService)
    Observable<BaseResponse> modifyUserInfo(@Query("method") String method,
                                            @Query("UserId") String userId,
                                            @Query("RealName") String realName,
                                            @Query("Sex") String sex,
                                            @Query("ImgPhoto") String headIcon,
                                            @Query("OrganizationName") String company,
                                            @Query("Province") String province,
                                            @Query("City") String city,
                                            @Query("Address") String address);


    /**
     * 更新用户头像
     */
    @GET(ServiceConstans.ClientUserService)
    Observable<BaseResponse> modifyUserAvatar(@Query("method") String method,
                                              @Query("UserId") String userId,
                                              @Query("ImgPhoto") String headIcon,
                                              @Query("PhotoId") String photoId);

    /**
     * 获取系统头像
     */
    @GET(ServiceConstans.ClientUserService)
    Observable<BaseResponse<List<SystemAvatarBean>>> getSysHeadIcon(@Query("method") String method);


    /**
     * 加载推荐轮播图
     */
    @GET(ServiceConstans.ClientCommonService)
    Observable<BaseResponse<List<BannerBean>>> loadHomeBannerList(@Query("method") String method,
                                                                  @Query("num") int num);

    /**
     * 加载首页广告
     */
    @GET(ServiceConstans.ClientCommonService)
    Observable<BaseResponse<BannerBean>> loadHomeAd(@Query("method") String method);

    /**
     * 首页轮播图
     */
    @GET(ServiceConstans.ClientCommonService)
    Observable<BaseResponse<List<BannerBean>>> loadSpecialBannerList(@Query("method") String method,
                                                                     @Query("num") int num);

    /**
     * 课件轮播图
     */
    @GET(ServiceConstans.ClientCourseService)
    Observable<BaseResponse<List<BannerBean>>> loadCourseBannerList(@Query("method") String method,
                                                                    @Query("num") int num);

    /**
     * 首页推荐课件
     */
    @GET(ServiceConstans.ClientCommonService)
    Observable<BaseResponse<List<NewsRecommendBean>>> getHomeRecommendList(@Query("method") String method);

    /**
     * 获取课程月份
     */
    @GET(ServiceConstans.ClientOperationService)
    Observable<BaseResponse<List<OperationMasterBean>>> getHomeOperationList(@Query("method") String method,
                                                                             @Query("month") String month);

    /**
     * 按月份获取列表
     */
    @GET(ServiceConstans.ClientOperationService)
    Observable<BaseResponse<OperationItemResultBean>> getOperationMonthList(@Query("method") String method,
                                                                            @Query("page") int page,
                                                                            @Query("pagesize") int pageSize,
                                                                            @Query("month") String operationMonth);

    /**
     * 首页课件
     */
    @GET(ServiceConstans.ClientCourseService)
    Observable<BaseResponse<CourseCategoryResultBean>> getHomeLessonList(@Query("method") String method,
                                                                         @Query("page") int page,
                                                                         @Query("pagesize") int pageSize);

    /**
     * 首页新闻
     */
    @GET(ServiceConstans.ClientNewsService)
    Observable<BaseResponse<NewsResultBean>> getHomeNewsList(@Query("method") String method,
                                                             @Query("page") int page,
                                                             @Query("pagesize") int pageSize,
                                                             @Query("categoryId") String categoryId);


    /**
     * 首页活动
     */
    @GET(ServiceConstans.ClientActivityService)
    Observable<BaseResponse<NewsResultBean>> getHomeActivityList(@Query("method") String method,
                                                                 @Query("page") int page,
                                                                 @Query("pagesize") int pageSize);


    /**
     * 推荐列表
     */
    @GET(ServiceConstans.ClientNewsService)
    Observable<BaseResponse<NewsResultBean>> getHomeRecommendNewsList(@Query("method") String method,
                                                                      @Query("page") int page,
                                                                      @Query("pagesize") int pageSize);

    /**
     * 推荐List
     */
    @GET(ServiceConstans.ClientNewsService)
    Observable<BaseResponse<NewsResultBean>> geRecommendNewsList(@Query("method") String method,
                                                                 @Query("page") int page,
                                                                 @Query("pagesize") int pageSize);

    /**
     * 首页搜索List
     */
    @GET(ServiceConstans.ClientCourseService)
    Observable<BaseResponse<List<CourseBean>>> searchCourseList(@Query("method") String method,
                                                                @Query("page") int page,
                                                                @Query("pagesize") int pageSize,
                                                                @Query("keyword") String keyword,
                                                                @Query("userId") String userId);

    /**
     * 搜索文件List
     */
    @GET(ServiceConstans.ClientFileService)
    Observable<BaseResponse<List<LibraryBean>>> searchLibraryList(@Query("method") String method,
                                                                  @Query("userId") String userId,
                                                                  @Query("fileName") String fileName);

    /**
     * 文件类别
     */
    @GET(ServiceConstans.ClientFileService)
    Observable<BaseResponse<List<LibraryCategoryBean>>> getLibraryCategoryList(@Query("method") String method,
                                                                               @Query("userId") String userId,
                                                                               @Query("parentFolderId") String parentId);

    /**
     * 文件List
     */
    @GET(ServiceConstans.ClientFileService)
    Observable<BaseResponse<List<LibraryBean>>> getLibraryList(@Query("method") String method,
                                                               @Query("userId") String userId,
                                                               @Query("folderId") String folderId);


    /**
     * 获取分类列表
     */
    @GET(ServiceConstans.ClientCourseService)
    Observable<BaseResponse<List<CourseCategoryBean>>> getCourseCategoryList(@Query("method") String method,
                                                                             @Query("parentId") String parentId,
                                                                             @Query("userId") String userId);


    /**
     * 获取七牛上传token
     */
    @GET(ServiceConstans.ClientCommonService)
    Observable<BaseResponse<QiNiuTokenBean>> getQiuNiuToken(@Query("method") String method);

    /**
     * 获取分类列表
     */
    @GET(ServiceConstans.ClientNewsService)
    Observable<BaseResponse<List<NewsCategoryBean>>> getNewsCategoryList(@Query("method") String method,
                                                                         @Query("parentId") String parentId);

    /**
     * 根据分类获取新闻
     */
    @GET(ServiceConstans.ClientNewsService)
    Observable<BaseResponse<NewsResultBean>> getNewsList(@Query("method") String method,
                                                         @Query("page") int page,
                                                         @Query("pagesize") int pageSize,
                                                         @Query("categoryId") String categoryId);

    /**
     * 搜索新闻
     */
    @GET(ServiceConstans.ClientNewsService)
    Observable<BaseResponse<NewsResultBean>> searchNewsList(@Query("method") String method,
                                                            @Query("page") int page,
                                                            @Query("pagesize") int pageSize,
                                                            @Query("categoryId") String categoryId,
                                                            @Query("keyword") String keyword);


    /**
     * 获取活动列表
     */
    @GET(ServiceConstans.ClientActivityService)
    Observable<BaseResponse<ActivityResultBean>> getArtActivityList(@Query("method") String method,
                                                                    @Query("page") int page,
                                                                    @Query("pagesize") int pageSize);

    /**
     * 获取城市列表
     */
    @GET(ServiceConstans.ClientRegionService)
    Observable<BaseResponse<List<CityBean>>> getCityList(@Query("method") String method,
                                                         @Query("ProvinceCode") String provinceCode);

    /**
     * 获取省份列表
     */
    @GET(ServiceConstans.ClientRegionService)
    Observable<BaseResponse<List<ProvinceBean>>> getProvinceList(@Query("method") String method,
                                                                 @Query("ProvinceName") String provinceName);

    /**
     * 获取消息列表
     */
    @GET(ServiceConstans.ClientMessageService)
    Observable<BaseResponse<MessageResultBean>> loadMessageList(@Query("method") String method,
                                                                @Query("page") int page,
                                                                @Query("pagesize") int pageSize,
                                                                @Query("UserId") String userId);

    /**
     * 请求升级接口
     */
    @GET(ServiceConstans.ClientUpgradeService)
    Observable<BaseResponse<AppVersionBean>> checkAppVersion(@Query("method") String method,
                                                             @Query("VersionCode") String versionCode,
                                                             @Query("PlatformType") String versionType,
                                                             @Query("UserId") String userId);

    /******************** 专栏相关 *********************/

    /**
     * 首页专栏列表
     */
    @GET(ServiceConstans.ClientSpecialService)
    Observable<BaseResponse<SpecialCourseResultBean>> getHomeSpecialList(@Query("method") String method,
                                                                         @Query("page") int page,
                                                                         @Query("pagesize") int pageSize);


    /**
     * 专栏课程列表
     */
    @GET(ServiceConstans.ClientSpecialService)
    Observable<BaseResponse<SpecialCourseResultBean>> getSpecialCourseList(@Query("method") String method,
                                                                           @Query("page") int page,
                                                                           @Query("pagesize") int pageSize,
                                                                           @Query("userId") String userId);


    /**
     * 按关键字搜索专栏课程
     */
    @GET(ServiceConstans.ClientSpecialService)
    Observable<BaseResponse<SpecialCourseResultBean>> getSpecialCourseListWithKey(@Query("method") String method,
                                                                                  @Query("page") int page,
                                                                                  @Query("pagesize") int pageSize,
                                                                                  @Query("keyword") String keyword);


    /**
     * 获取免费课程列表
     */
    @GET(ServiceConstans.ClientSpecialService)
    Observable<BaseResponse<SpecialCourseResultBean>> getSpecialFreeList(@Query("method") String method,
                                                                         @Query("page") int page,
                                                                         @Query("pagesize") int pageSize);


    /**
     * 获取我的课程列表
     */
    @GET(ServiceConstans.ClientSpecialService)
    Observable<BaseResponse<SpecialCourseResultBean>> getSpecialMyCourseList(@Query("method") String method,
                                                                             @Query("page") int page,
                                                                             @Query("pagesize") int pageSize,
                                                                             @Query("userId") String userId);


    /**
     * 根据分类获取分类下的列表
     */
    @GET(ServiceConstans.ClientSpecialService)
    Observable<BaseResponse<SpecialCourseResultBean>> getSpecialCourseListWithCategory(@Query("method") String method,
                                                                                       @Query("page") int page,
                                                                                       @Query("pagesize") int pageSize,
                                                                                       @Query("categoryId") String name);

    /**
     * 获取老师课程列表
     */
    @GET(ServiceConstans.ClientSpecialService)
    Observable<BaseResponse<SpecialCourseResultBean>> getSpecialTeacherCourseList(@Query("method") String method,
                                                                                  @Query("page") int page,
                                                                                  @Query("pagesize") int pageSize,
                                                                                  @Query("teacherId") String teacherId,
                                                                                  @Query("level") String level,
                                                                                  @Query("courseName") String courseName);


    /**
     * 获取课程分类
     */
    @GET(ServiceConstans.ClientSpecialService)
    Observable<BaseResponse<List<SpecialCategoryBean>>> getSpecialCategoryList(@Query("method") String method);


    /**
     * 获取等级列表
     */
    @GET(ServiceConstans.ClientSpecialService)
    Observable<BaseResponse<List<SpecialLevelBean>>> getSpecialLevelList(@Query("method") String method);


    /**
     * 获取老师信息
     */
    @GET(ServiceConstans.ClientSpecialService)
    Observable<BaseResponse<SpecialTeacherBean>> getSpecialTeacherInfo(@Query("method") String method,
                                                                       @Query("teacherId") String teacherId);


    /**
     * 获取用户优惠券
     */
    @GET(ServiceConstans.ClientCouponService)
    Observable<BaseResponse<List<CourseCouponBean>>> getSpecialCouponList(@Query("method") String method,
                                                                          @Query("couponType") String couponType,
                                                                          @Query("type") String type,
                                                                          @Query("userId") String userId);


    /**
     * 获取课程详情
     */
    @GET(ServiceConstans.ClientSpecialService)
    Observable<BaseResponse<SpecialCourseBean>> getSpecialCourseInfo(@Query("method") String method,
                                                                     @Query("courseId") String courseId,
                                                                     @Query("userId") String userId);


    /**
     * 获取课程价格
     */
    @GET(ServiceConstans.ClientSpecialOrderService)
    Observable<BaseResponse<SpecialCoursePriceBean>> getSpecialCoursePrice(@Query("method") String method,
                                                                           @Query("courseId") String courseId,
                                                                           @Query("couponId") String couponId,
                                                                           @Query("userId") String userId);


    /**
     * 创建课程购买订单
     */
    @GET(ServiceConstans.ClientSpecialOrderService)
    Observable<BaseResponse<OrderPayBean>> createSpecialCourseBuyOrder(@Query("method") String method,
                                                                       @Query("courseId") String courseId,
                                                                       @Query("couponId") String couponId,
                                                                       @Query("courseCost") String courseCost,
                                                                       @Query("paymentType") String type,
                                                                       @Query("userId") String userId);

    /**
     * 同步订单状态
     */
    @GET(ServiceConstans.ClientSpecialOrderService)
    Observable<BaseResponse> syncSpecialCoursePayStatus(@Query("method") String method,
                                                        @Query("UserId") String userId);


    /******************** 会员相关 *********************/

    /**
     * 获取会员价格
     */
    @GET(ServiceConstans.ClientUserService)
    Observable<BaseResponse<VIPFeesBean>> getVipPrice(@Query("method") String method);


    /**
     * 创建会员购买订单
     */
    @GET(ServiceConstans.ClientUserService)
    Observable<BaseResponse<OrderPayBean>> createVipBuyOrder(@Query("method") String method,
                                                             @Query("amount") String amount,
                                                             @Query("paymentType") String type,
                                                             @Query("city") String city,
                                                             @Query("userId") String userId);

    /**
     * 同步订单状态
     */
    @GET(ServiceConstans.ClientUserService)
    Observable<BaseResponse> syncVipPayStatus(@Query("method") String method,
                                              @Query("UserId") String userId);
}
