/*
 * Reacts to a finished download and, when its id matches the one saved by
 * CheckVersionHelper.downloadApk through ConfigUtil, opens the package installer on the APK at
 * AppFileHelper.getDownloadAppPath().
 */
package com.tormevio.jufu.framework.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.mb.hylibrary.helper.AppFileHelper;
import com.mb.hylibrary.util.ConfigUtil;
import com.mb.hylibrary.util.LogUtil;
import com.mb.hylibrary.util.file.FileTool;

import java.io.File;

/**
 * Download app completed receiver
 *
 */
public class DownloadAppBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast without the extra yields -1, which matches only if the saved id is also -1.
        long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
        ConfigUtil configUtil = new ConfigUtil(context);
        // Ids of other downloads are ignored, so only the APK enqueued by downloadApk starts the
        // installer.
        if (downloadId == configUtil.getDownloadAppId()) {//此广播为intent附加消息中返回的downloadId与所保存的downloadId相同
            //获取文件路径

            File file = new File(AppFileHelper.getDownloadAppPath());
            if (!file.exists()) { //防止文件不存在时抛出异常
                return;
            }

            Intent installIntent = new Intent(Intent.ACTION_VIEW);
            installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The path is turned into a Uri by FileTool and then handed to the installer as the
            // intent data.
            Uri downloadFileUri = FileTool.getUriFromFile(context, file);
            LogUtil.d("onReceive downloadFileUri:" + downloadFileUri);
            installIntent.setDataAndType(downloadFileUri, "application/vnd.android.package-archive");
            installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // From Android N the installer must be granted read access to the shared Uri, or it
            // cannot open the file.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0及以上需授予读取URI的权限
                installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            context.startActivity(installIntent);

        }
    }
}
