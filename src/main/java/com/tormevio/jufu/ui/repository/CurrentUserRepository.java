/*
 * Keeps the current user's info in a static field and stores it as JSON through ConfigUtil under
 * the USER_INFO key. getUserBean reads storage lazily, only while the field is empty. saveUserBean
 * updates the field and storage together. syncUserInfo fetches fresh info for the current user id,
 * saves it, then notifies the listener. getCurrentUserId builds on getUserBean, so every read goes
 * through the same cache.
 */
package com.tormevio.jufu.ui.repository;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tormevio.jufu.bean.UserInfoBean;
import com.tormevio.jufu.constant.SharedPreferencesKey;
import com.tormevio.jufu.request.UserRequestUtils;
import com.mb.hylibrary.retrofit.MyObserver;
import com.mb.hylibrary.util.ConfigUtil;

public class CurrentUserRepository {

    /**
     * Shared across the whole process. It stays null until a save happens or a stored value is
     * loaded.
     */
    public static UserInfoBean CURRENT_USER;

    public static void saveUserBean(Context context, UserInfoBean userInfoBean) {
        try {
            // The memory copy is set before storage is written, so it keeps the new value even if
            // writing throws.
            CURRENT_USER = userInfoBean;
            // A null bean is stored as an empty string, not as a missing key.
            String mUserMsg = "";
            Gson gson = new Gson();
            if (userInfoBean != null) {
                mUserMsg = gson.toJson(userInfoBean);
            }
            ConfigUtil config = new ConfigUtil(context);
            config.put(SharedPreferencesKey.USER_INFO, mUserMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveUserMobile(Context context, String mobile) {
        try {
            ConfigUtil config = new ConfigUtil(context);
            config.put(SharedPreferencesKey.USER_MOBILE, mobile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static UserInfoBean getUserBean(Context context) {
        try {
            // Storage is read only while the cache is empty. After saving null, every call reads
            // storage again.
            if (CURRENT_USER == null) {
                ConfigUtil configUtil = new ConfigUtil(context);
                String userStr = configUtil.get(SharedPreferencesKey.USER_INFO, null);
                if (userStr != null) {
                    Gson gson = new Gson();
                    CURRENT_USER = gson.fromJson(userStr, UserInfoBean.class);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return CURRENT_USER;
    }

    public static void syncUserInfo(final Context context, final OnSyncUserInfoListener onSyncUserInfoListener){
        String userId = getCurrentUserId(context);
        // With no stored user the method returns at once, and the listener is never called.
        if (TextUtils.isEmpty(userId)){
            return;
        }
        UserRequestUtils.getUserInfo(context, userId, new MyObserver<UserInfoBean>(context) {
            @Override
            public void onSuccess(UserInfoBean data) {
                if (data != null){
                    // Saving before notifying means the listener already sees the new data through
                    // getUserBean.
                    CurrentUserRepository.saveUserBean(context, data);
                    onSyncUserInfoListener.onSyncUserInfoSuccess(data);
                }else{
                    onSyncUserInfoListener.onSyncUserInfoFailed("数据为空");
                }
            }

            @Override
            public void onFailure(int code, String failJson) {
                onSyncUserInfoListener.onSyncUserInfoFailed(failJson);
            }
        });
    }

    public static String getCurrentUserId(Context context) {
        UserInfoBean bean = getUserBean(context);
        // An empty string, not null, means no user. syncUserInfo checks for this with
        // TextUtils.isEmpty.
        return bean != null ? bean.userId : "";
    }

    public interface OnSyncUserInfoListener{
        void onSyncUserInfoSuccess(UserInfoBean userInfoBean);
        void onSyncUserInfoFailed(String errorMsg);
    }
}
