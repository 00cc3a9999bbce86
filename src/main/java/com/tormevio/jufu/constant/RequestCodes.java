/*
 * Integer request codes in three separate blocks: 1000–1018, 111–113 and 1257–1259. All the values
 * are distinct, so a code that comes back identifies exactly one request.
 */
package com.tormevio.jufu.constant;

public class RequestCodes {

    //发帖选择主题
    public static final int CHOOSE_THREAD_SUBJECT = 1000;
    //推荐品牌
    public static final int CHOOSE_AUTO_BRAND = 1001;
    //申请定位
    public static final int CHOOSE_LOCATION = 1002;
    //输入标题
    public static final int INPUT_TITLE = 1003;
    //输入内容
    public static final int INPUT_POST_CONTENT = 1004;
    //输入图片
    public static final int INPUT_POST_IMAGE = 1005;
    //输入视频
    public static final int INPUT_POST_VIDEO = 1006;
    //选择文件分类
    public static final int CHOOSE_LIBRARY_CATEGORY = 1010;
    //选择文件课件
    public static final int CHOOSE_LIBRARY_COURSE = 1011;
    //选择圈子主题
    public static final int CHOOSE_CIRCLE_TOPIC = 1012;
    //选择收货地址地区
    public static final int CHOOSE_ADDRESS_AREA = 1013;
    //选择文件课程
    public static final int CHOOSE_LIBRARY_LESSON = 1014;
    //刷新文件课程
    public static final int REFRESH_LIBRARY_COURSE = 1015;
    //选择专栏分类
    public static final int CHOOSE_SEPCIAL_CATEGORY = 1016;
    //选择优惠券
    public static final int CHOOSE_SPECIAL_COUPON = 1017;
    //选择专栏等级
    public static final int CHOOSE_SEPCIAL_LEVEL = 1018;

    public static final int EDIT_USER = 111;

    /**
     * The same-named ResultCodes constants are 115 and 116, not this value plus 1000 as in the
     * block above.
     */
    public static final int SELECT_BRAND = 112;

    public static final int SELECT_THEME = 113;
    //上传头像
    public static final int REQUEST_CODE_FOR_FILECHOOSER = 1257;
    //选择图片预览
    public static final int SELECT_IMAGES_CODE = 1258;
    //编辑图片
    public static final int EDIT_IMAGES_CODE = 1259;

}
