/*
 * Result codes that sit beside RequestCodes. The 2000–2018 block matches the 1000–1018 request
 * block entry for entry, offset by 1000; for example, CHOOSE_LOCATION is 1002 there and 2002 here.
 */
package com.tormevio.jufu.constant;

public class ResultCodes {

    public static final int CHOOSE_THREAD_SUBJECT = 2000;
    public static final int CHOOSE_AUTO_BRAND = 2001;
    public static final int CHOOSE_LOCATION = 2002;
    public static final int INPUT_TITLE = 2003;
    public static final int INPUT_POST_CONTENT = 2004;
    public static final int INPUT_POST_IMAGE = 2005;
    public static final int INPUT_POST_VIDEO = 2006;
    public static final int CHOOSE_LIBRARY_CATEGORY = 2010;
    public static final int CHOOSE_LIBRARY_COURSE = 2011;
    public static final int CHOOSE_CIRCLE_TOPIC = 2012;
    public static final int CHOOSE_ADDRESS_AREA = 2013;
    public static final int CHOOSE_LIBRARY_LESSON = 2014;
    public static final int REFRESH_LIBRARY_COURSE = 2015;
    public static final int CHOOSE_SPECIAL_CATEGORY = 2016;
    public static final int CHOOSE_SPECIAL_COUPON = 2017;
    public static final int CHOOSE_SPECIAL_LEVEL = 2018;

    /**
     * This value and the two below, 114–116, fall outside the +1000 offset scheme.
     */
    public static final int UPDATE_USER_INFO_SUCCESS = 114;

    public static final int SELECT_BRAND = 115;

    public static final int SELECT_THEME = 116;

}
