package com.tormevio.jufu;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tormevio.jufu";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "jufu";
  public static final int VERSION_CODE = 116;
  public static final String VERSION_NAME = "1.1.6";
  public static final boolean RELEASE = false;
  public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
  public static final String APP_NAME = "jufu";
  public static final String SERVICE_PATH = "service.example";
  public static final String DOMAIN = "service.example";
  public static final boolean HTTPS = true;
}
