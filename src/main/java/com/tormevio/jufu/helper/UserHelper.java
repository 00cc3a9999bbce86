/*
 * Login state and logout: logged in means the saved user id is non-empty; logout clears the saved
 * user and restarts at the sign-up screen.
 */
package com.tormevio.jufu.helper;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tormevio.jufu.MainApplication;
import com.tormevio.jufu.ui.mine.SignUpActivity;
import com.tormevio.jufu.ui.repository.CurrentUserRepository;

public class UserHelper {

    /**
     * 已保存的用户带有 userId 即为已登录
     */
    public static boolean isLogin(Context context) {
        return !TextUtils.isEmpty(CurrentUserRepository.getCurrentUserId(context));
    }

    /**
     * 退出登录：清除保存的用户，关闭所有页面并回到登录页
     */
    public static void logout() {
        Context context = MainApplication.getInstance();
        CurrentUserRepository.saveUserBean(context, null);
        Intent intent = new Intent(context, SignUpActivity.class);
        // NEW_TASK is required when starting from the application context; CLEAR_TASK removes
        // every existing activity of the task first.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
