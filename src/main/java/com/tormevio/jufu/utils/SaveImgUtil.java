/*
 * Downloads an image by URL, saves it as a JPEG in a download folder, then asks the media scanner
 * to index it. saveImage first checks both storage permissions. If either is missing, it only
 * requests them, so the caller has to call again after the grant. The load and write run on a new
 * background thread. Each toast is posted back through a Handler created with the object, so build
 * it on a thread with a Looper, normally the main thread.
 */
package com.tormevio.jufu.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;

import com.tormevio.jufu.R;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.mb.hylibrary.helper.AppFileHelper;
import com.mb.hylibrary.util.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SaveImgUtil {
    private File appDir;
    private Context context;
    private Handler handler =new Handler();
    public SaveImgUtil(Context context) {
        this.context = context;
    }

    public void saveImage(final String url){
        // context must be an Activity here because the permission request casts it; request code 1
        // is what the activity receives in its permission result.
        if (!PermissionChecker.checkSelfPermission(context,
                Manifest.permission.READ_EXTERNAL_STORAGE) || !PermissionChecker.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionChecker.requestPermissions((Activity) context, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            }, 1);
            return;
        }
        new Thread(){
            @Override
            public void run() {
                try{
                    // The folder path comes from AppFileHelper, given the app name and the
                    // standard Downloads directory name.
                    File dir = new File(AppFileHelper.getImageDownloadDirPath(context, "jufu", Environment.DIRECTORY_DOWNLOADS));
                    // Each file is named by the current time in milliseconds plus ".jpg".
                    String filename = System.currentTimeMillis() + ".jpg";
                    File file = new File(dir, filename);
                    // loadImageSync blocks until the image is fetched and decoded, which is why
                    // this work runs off the main thread.
                    Bitmap bitmap = ImageLoader.getInstance().loadImageSync(url);
                    // A picture that did not load writes no file and goes to the save-failed toast.
                    if (bitmap == null) {
                        throw new IOException("image not loaded: " + url);
                    }
                    // A write failure shows the no-sdcard toast and stops, so no scan broadcast or
                    // saved toast follows.
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        // Quality 100 is the highest JPEG setting; the output is JPEG whatever the
                        // source format was.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                    } catch (Exception e) {
                        e.printStackTrace();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showToast(context.getResources().getString(R.string.sdcard_no_found));
                            }
                        });
                        return;
                    }
                    // The scan broadcast with a file URI lets the new picture appear in gallery
                    // apps.
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.parse("file://" + file.getAbsolutePath())));
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The success toast names the folder, not the file.
                            ToastUtil.showToast(String.format(context.getResources().getString(R.string.save_file_to), dir.getAbsolutePath()));
                        }
                    });
                }catch (Exception e){
                    // Catches failures outside the write block, such as the missing-bitmap
                    // exception or an error while resolving the folder.
                    e.printStackTrace();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast(context.getResources().getString(R.string.save_fail));
                        }
                    });

                }
            }
        }.start();
    }
}
