package com.tormevio.jufu.helper;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.tormevio.jufu.MainApplication;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.AppVersionBean;
import com.tormevio.jufu.request.MainRequestUtils;
import com.tormevio.jufu.ui.repository.CurrentUserRepository;
import com.mb.hylibrary.helper.AppFileHelper;
import com.mb.hylibrary.retrofit.MyObserver;
import com.mb.hylibrary.util.ConfigUtil;
import com.mb.hylibrary.util.ToastUtil;
import com.mb.hylibrary.util.Utils;

import java.io.File;

/**
 * Asks the server whether a newer version exists, shows a non-cancelable upgrade dialog, and
 * downloads the APK through DownloadManager. The download id is saved in ConfigUtil so that
 * DownloadAppBroadcastReceiver can launch the installer when the download ends. Callbacks arrive
 * in this order: onCheckStart, then either onCheckError or onShowDialog, and after a dialog
 * choice, onCheckFinish. setCallback must be called before checkVersion, or the events are
 * skipped.
 */
public class CheckVersionHelper {

    /**
     * Optional; every use is null-checked.
     */
    private CheckVersionCallback callback;
    /**
     * The dialog is shown only when this is an Activity that is not finishing.
     */
    private Context context;

    public CheckVersionHelper(Context context) {
        this.context = context;
    }

    public interface CheckVersionCallback {
        void onCheckStart();

        void onShowDialog();

        void onCheckFinish();

        void onCheckNoNewVersion(String msg);

        void onCheckError(String errorMsg);
    }

    public void setCallback(CheckVersionCallback callback) {
        this.callback = callback;
    }

    public void checkVersion() {

        if (callback != null) {
            callback.onCheckStart();
        }

        // The numeric version code is sent as a string.
        String versionCode = Utils.getVersionCode(context) + "";
        String currentUserId = CurrentUserRepository.getCurrentUserId(context);
        MainRequestUtils.checkAppVersion(context, versionCode, currentUserId, new MyObserver<AppVersionBean>(context) {
            @Override
            public void onSuccess(AppVersionBean data) {
                handleNewVersion(data);
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                if (callback != null) {
                    callback.onCheckError(msg);
                }
            }
        });
    }

    /**
     * onShowDialog fires before the null check, so a null result still reports it but then ends
     * without a dialog or an onCheckFinish.
     */
    private void handleNewVersion(final AppVersionBean versionBean) {

        if (callback != null) {
            callback.onShowDialog();
        }

        if (versionBean == null) {
            return;
        }

        showUpgradeDialog(versionBean);
    }

    private void showUpgradeDialog(final AppVersionBean versionBean) {
        // Both buttons and the cancel listener report onCheckFinish, and only the positive button
        // starts the download.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.update_tips)
                .setMessage(versionBean.versionDetail)
                .setCancelable(false)
                .setPositiveButton(R.string.update_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        downloadApk(context, versionBean.downloadUrl);
                        if (callback != null) {
                            callback.onCheckFinish();
                        }
                    }
                })
                .setNegativeButton(R.string.no_update_this_time, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) {
                            callback.onCheckFinish();
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (callback != null) {
                            callback.onCheckFinish();
                        }
                    }
                })
                .create();
        // If the context is not a live Activity, the dialog is built but never shown, so
        // onCheckFinish never fires.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog.show();
        }
    }

    /**
     * 更新APK
     */
    public static void downloadApk(Context context, String apkUrl) {

        ToastUtil.showToast(R.string.start_download);

        try {
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            //删除已经下载的文件，保证每次更新都是通过新的安装包
            File file = new File(AppFileHelper.getDownloadAppPath());
            if (file.exists()) {
                file.delete();
            }

            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apkUrl));
            // Sets the destination to the fixed app download path instead of a default location.
            request.setDestinationUri(Uri.fromFile(file));
            request.setTitle(MainApplication.APP_NAME + ".apk");

            //下载完成后，会有通知提示
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.allowScanningByMediaScanner();


            // enqueue returns the id that the receiver compares against the broadcast extra.
            long downloadId = downloadManager.enqueue(request);
            ConfigUtil configUtil = new ConfigUtil(context);
            configUtil.setDownloadAppId(downloadId);
            //添加下载ID，用于在接收广播时判读是否已下载完成
        } catch (Exception e) {
            e.printStackTrace();

            // If DownloadManager setup fails, the URL is handed to any app that handles
            // ACTION_VIEW; a failure there is only printed.
            try {
                Uri uri = Uri.parse(apkUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(uri);
                context.startActivity(intent);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }
}
