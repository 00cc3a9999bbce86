/*
 * Application entry point that keeps itself in a static field for getInstance, registers an
 * activity lifecycle callback, and initialises the helper library and the image loader at startup.
 */
package com.tormevio.jufu;

import com.mb.hylibrary.HyLibrary;
import com.mb.hylibrary.baseui.HyApplication;
import com.mb.hylibrary.baseui.manager.MyActivityLifecycleCallbacks;
import com.mb.hylibrary.util.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class MainApplication extends HyApplication {
    private static MainApplication instance;
    public static String APP_NAME = BuildConfig.APP_NAME;
    public static MainApplication getInstance() {
        return instance;
    }

    public boolean haveNewMessage = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line runs.
        instance = this;
        registerActivityLifecycleCallbacks(new MyActivityLifecycleCallbacks());
        HyLibrary.init(this,APP_NAME);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    /**
     * The status code is ignored; a fixed toast is shown for every call.
     */
    @Override
    public void onNeedLogout(int status) {
        ToastUtil.showToast("账号已在另一个设备登录");
    }

    /**
     * 隐私规则通过时初始化
     */
    public void initPrivate() {

    }
}
