/*
 * Holds only string constants, one per named operation, with no logic or state. Several constants
 * share the same text, so code that receives one of these strings cannot tell which constant
 * produced it. Each constant is its own compile-time value: editing one leaves any twin unchanged,
 * so pairs meant to stay equal must be edited together. Casing differs between values, for example
 * "getIndexTopCarousel" against "GetCity", and Java string comparison with equals is
 * case-sensitive, so keep the exact casing.
 */
package com.tormevio.jufu.constant;

public class Methods {
    public static final String userLogin = "Login";
    public static final String getUserInfo = "GetUserInfo";
    /**
     * Same text as updateBabyInfo, so both names produce an identical string.
     */
    public static final String modifyUserInfo = "UpdateUserInfo";
    public static final String getMyCogurseList = "GetMyCourses";
    public static final String updateUserPhoto = "UpdateUserPhoto";
    public static final String getDefaultPhotos = "GetDefaultPhotos";
    public static final String getQiNiuToken = "uploadtoken";
    public static final String sendVerifyCode = "GetVerifyCode";
    public static final String getUserDeviceId = "GetDeviceID";
    public static final String getAllMessage = "GetAllMessage";
    public static final String getUnReadMessage = "GetUnReadMessage";
    public static final String readMessage = "Read";
    public static final String getOrderList = "GetOrderList";

    /**
     * Same text as createVipBuyOrder and createSpecialCourseBuyOrder, while createOrderForDY has
     * its own distinct value.
     */
    public static final String createOrder = "NewOrder";
    public static final String createOrderForDY = "NewOrderForDY";
    /**
     * Same text as syncVipPayStatus and syncSpecialCoursePayStatus.
     */
    public static final String syncPayStatus = "SyncPayStatus";

    public static final String getOrderDetail = "GetOrder";


    public static final String getUserSummaryInfo = "GetSummaryInfo";

    public static final String getBoxList = "GetBoxList";
    public static final String getCity = "GetCity";
    public static final String getProvince = "GetProvince";
    public static final String getDistrict = "GetDistrict";

    public static final String getUserAddress = "GetAddress";
    public static final String getNewVersion =  "GetNewVersion";

    /**
     * Distinct from getVipPriceList, which holds "GetPrice", so these two names do not share a
     * value.
     */
    public static final String getVipPrice = "GetVIPFees";
    public static final String createVipBuyOrder = "NewOrder";
    public static final String syncVipPayStatus = "SyncPayStatus";

    public static final String getCourseDetail = "GetCourse";

    public static final String getHomeBannerList = "getIndexTopCarousel";
    public static final String getCourseCategory = "GetCourseCategory";
    public static final String getHotCourseCategory = "GetCourseCategory4";
    public static final String getCoursesList = "GetCoursesList";
    public static final String getRecommendCourses = "GetRecommendCourses";
    public static final String getHomeRecommendCourses = "GetRecommendCourseByRandom";
    public static final String getCourseListByKeyword = "GetCourseListByKeyword";
    /**
     * getStudentGradeList and getLibraryBannerList both hold "GetList", so the string alone
     * identifies neither.
     */
    public static final String getStudentGradeList = "GetList";
    public static final String getLibraryBannerList = "GetList";

    public static final String getCourseLessons = "GetCourseTimetable";
    public static final String createThread = "SaveThread";

    public static final String getThreadList = "GetThreadList";
    public static final String getThreadSubjectList = "GetThreadSubjectList";

    public static final String getCommentList = "GetCommentList";

    public static final String getThreadInfo = "GetThreadInfo";
    public static final String addLikeThread = "AddLike";
    public static final String cancelLikeThread = "CancelLike";

    public static final String submitComment = "SubmitComment";

    /**
     * Same text as getTakePriceList.
     */
    public static final String getVipPriceList = "GetPrice";

    public static final String getSubjectInfo = "GetSubjectInfo";
    public static final String followUser = "Follow";
    public static final String unFollowUser = "UnFollow";
    public static final String getLessonThreadList = "GetLessonThreadList";
    public static final String getLessonInfo = "GetLesson";
    public static final String getMyLessons = "GetMyLessons";
    public static final String getTakePriceList = "GetPrice";
    public static final String getSubjectThreadList = "GetSubjectThreadList";
    /**
     * Same text as loadHomeThreadList.
     */
    public static final String getRecommendThreadList = "GetRecommendThreadList";
    public static final String getFollowThreadList = "GetFollowThreadList";

    public static final String getMyTakeSummary = "GetCourseSummaryInfo";
    public static final String getMyTakeList = "GetMyDYCourses";


    public static final String getHomeTakeLogo ="GetDYLogo";

    public static final String getHomeAdList = "getColumnAd";
    public static final String loadHomeRecommendNewsList = "GetRecommendNewsList";
    /**
     * Same text as loadArtActivityList.
     */
    public static final String loadHomeActivityList = "GetArtActivityList";
    public static final String loadHomeOperationList = "GetOperationGuideList";

    /**
     * Same text as loadNewsList.
     */
    public static final String loadHomeNewsList = "GetNewsListByCategoryId";
    public static final String searchNewsList = "GetNewsListBySearch";

    public static final String loadOperationMonthList = "GetContentList";
    public static final String loadNewsCategoryList = "GetSubCategoryList";
    public static final String loadNewsList = "GetNewsListByCategoryId";

    public static final String loadArtActivityList = "GetArtActivityList";
    public static final String loadHomeRecommendList = "getIndexRecommend";
    public static final String loadHomeThreadList = "GetRecommendThreadList";
    /**
     * Same text as loadSpecialRecommendList.
     */
    public static final String loadHomeSpecialList = "GetRecommendCourseList";
    public static final String loadHomeLessonList = "getSelectedCoursewareList";

    /**
     * getExchangeCodeInfo and getVipExchangeCodeInfo share "GetExchange", and exchangeCourse and
     * exchangeUserVip share "DoExchange", so course and VIP exchanges use identical strings.
     */
    public static final String getExchangeCodeInfo = "GetExchange";
    public static final String exchangeCourse ="DoExchange";

    public static final String getVipExchangeCodeInfo = "GetExchange";
    public static final String exchangeUserVip = "DoExchange";
    public static final String searchCourseList = "getCoursewareByKeyword";

    public static final String createSpecialCourseBuyOrder = "NewOrder";
    public static final String syncSpecialCoursePayStatus = "SyncPayStatus";

    /**
     * This group's values start with a lowercase letter, unlike most of the class; keep that
     * casing when editing them.
     */
    public static final String loadLibraryCategoryList = "getFileFolderList";
    public static final String loadLibraryList = "getFileList";
    public static final String searchLibraryList = "searchFileList";

    public static final String loadCourseCategoryList = "getLibCategoryList";
    public static final String getCourseBannerList = "getCoursewareCarousel";

    /**
     * Shares "UpdateUserInfo" with modifyUserInfo; renaming the value here alone would split the
     * two.
     */
    public static final String updateBabyInfo = "UpdateUserInfo";

    /**
     * Its value is unrelated to the "GetCourseInfo" of getSpecialCourseInfo below, despite the
     * similar constant names.
     */
    public static final String getSpecialCoursePriceInfo = "CalculatePayAmount";
    public static final String getSpecialCourseInfo = "GetCourseInfo";

    public static final String loadSpecialCategoryList = "GetColumnCategoryList";
    public static final String loadSpecialCouponList = "GetAvailableCouponList";
    public static final String loadSpecialRecommendList = "GetRecommendCourseList";
    public static final String loadSpecialListWithCategory = "GetCourseListByCategoryId";
    public static final String loadSpecialFreeList = "GetFreeCourseList";
    public static final String loadSpecialMyCourseList = "GetMyCourseList";
    public static final String loadSpecialLevelList = "GetCourseLevelList";


    public static final String getUserCouponList = "GetUserCouponList";
    public static final String getSpecialBannerList = "getColumnCarousel";

    public static final String updateStudyDuration = "UpdateViewDuration";
    public static final String getSpecialTeacherInfo = "GetTeacherInfo";
    public static final String loadSpecialTeacherCourseList = "GetCourseListByTeacherId";


}
