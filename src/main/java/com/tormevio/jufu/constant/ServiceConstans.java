/*
 * Relative handler paths used by MyWebApi's @GET annotations. They must stay static final String
 * literals because annotation values have to be compile-time constants. They carry no leading
 * slash, so Retrofit resolves them under its base URL instead of the host root.
 */
package com.tormevio.jufu.constant;

public class ServiceConstans {

    public static final String ClientUserService = "Service/UserService.ashx";
    public static final String ClientNewsService = "Service/NewsService.ashx";
    public static final String ClientActivityService = "Service/ArtActivityService.ashx";
    public static final String ClientCommonService = "Service/CommonService.ashx";
    public static final String ClientOperationService = "Service/OperationGuideService.ashx";
    public static final String ClientCourseService = "Service/CoursewareService.ashx";
    public static final String ClientFileService = "Service/FilesService.ashx";
    public static final String ClientRegionService = "Service/RegionService.ashx";
    public static final String ClientMessageService = "Service/MessageService.ashx";
    public static final String ClientUpgradeService = "Service/ClientUpgradeService.ashx";
    //专栏接口
    public static final String ClientSpecialService = "Service/ColumnService.ashx";
    /**
     * Price, order creation and pay-status sync for special courses use this handler, while their
     * listings and details use ColumnService above.
     */
    public static final String ClientSpecialOrderService = "Service/ColumnOrderService.ashx";
    public static final String ClientCouponService = "Service/CouponService.ashx";
}
