/*
 * Gives screens built on it shortcuts to open other screens with optional extras, show toasts
 * through ToastUtil, show one reusable loading dialog and check single permissions. The loading
 * dialog is created on first use and kept in a field. Later calls reuse it and only update its
 * message and cancelable flag. onDestroy dismisses it, and fragments reach it through
 * BaseFragment.dismissCommonProgressDialog.
 */
package com.mb.hylibrary.baseui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.mb.hylibrary.util.ToastUtil;

/**
 * Base screen: shortcuts to open screens and show toasts, the common loading dialog and single
 * permission checks.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Null until onCreate runs; subclasses can use it after calling super.onCreate.
     */
    protected Context mContext;

    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle means no extras, so putExtras is skipped rather than given null.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void showToast(String message) {
        ToastUtil.showToast(this, message);
    }

    public void showToast(int rid) {
        ToastUtil.showToast(this, rid);
    }

    public void showCommonProgressDialog() {
        showCommonProgressDialog("加载中...", false);
    }

    /**
     * Shows the loading dialog with the message; one dialog at a time, a second call only changes
     * its message.
     */
    public void showCommonProgressDialog(String message, boolean cancelable) {
        // No dialog is shown on a screen that is already finishing and about to go away.
        if (isFinishing()) {
            return;
        }
        // Created lazily on the first call and then reused, so at most one dialog exists per
        // screen.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissCommonProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public boolean checkPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermission(String permission) {
        // Every request made here uses request code 0, so a subclass's onRequestPermissionsResult
        // sees 0 for all of them.
        ActivityCompat.requestPermissions(this, new String[]{permission}, 0);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window is not left attached to a
        // destroyed screen.
        dismissCommonProgressDialog();
        super.onDestroy();
    }
}
