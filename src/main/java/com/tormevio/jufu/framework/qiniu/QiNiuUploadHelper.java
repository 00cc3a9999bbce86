/*
 * Uploads local files to Qiniu one at a time and reports the stored keys back through an
 * OnQiNiuUploadCallback. start resets the shared result list and map and stores the callback.
 * upload then picks the next path by using the count of finished keys as its index, and calls
 * itself again from the completion handler after each success. The first failure stops the chain
 * with onUploadFailed. When every path is done, both onUploadSuccess overloads are called, list
 * first and then map.
 */
package com.tormevio.jufu.framework.qiniu;

import com.mb.hylibrary.util.LogUtil;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class QiNiuUploadHelper {

    /**
     * Keys in upload order; its size is also the index of the next path to upload.
     */
    private ArrayList<String> finishUrls = new ArrayList<>();
    /**
     * Maps each local path to its key; a path listed twice keeps only its last key, so the map can
     * hold fewer entries than the list.
     */
    private Map<String, String> pathToUrlsMap = new HashMap<>();
    // The system property jufu.qiniu.host ("host:port", plain http) points uploads at a host on this machine.
    private UploadManager uploadManager = System.getProperty("jufu.qiniu.host") == null ? new UploadManager()
            : new UploadManager(new Configuration.Builder().useHttps(false)
            .zone(new FixedZone(new String[]{System.getProperty("jufu.qiniu.host")})).build());
    /**
     * Set only by start; each report goes through it, so start must run before any upload.
     */
    private OnQiNiuUploadCallback callback;

    public QiNiuUploadHelper() {
    }

    public void start(String token, List<String> paths, OnQiNiuUploadCallback callback) {
        // Fresh containers keep a new run's results from mixing with an earlier run's.
        finishUrls = new ArrayList<>();
        pathToUrlsMap = new HashMap<>();
        this.callback = callback;
        upload(token, paths);
    }

    private void upload(final String token, final List<String> paths) {

        // An empty paths list reports success at once, with an empty list and an empty map.
        if (finishUrls.size() < paths.size()) {

            //七牛 本地路径
            final String path = paths.get(finishUrls.size()); // 获取开始要传的文件地址
            // The requested key is the current millis plus the extension, e.g. "/a/b.jpg" gives
            // "<millis>.jpg", and a path without an extension gives a name ending in a dot.
            String name = System.currentTimeMillis() + "." + getExtensionName(path);

            uploadManager.put(path, name, token, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    LogUtil.d("key = " + key + "response  =" + response);
                    if (info != null && info.statusCode == 200) {
                        try {
                            // The key is read from the server response rather than from the
                            // requested name.
                            finishUrls.add(response.getString("key"));
                            pathToUrlsMap.put(path, response.getString("key"));
                            // Recursing from the completion handler is what makes the uploads
                            // strictly sequential.
                            upload(token, paths);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            uploadPicFailed();
                        }
                    } else {
                        uploadPicFailed();
                    }
                }
            }, new UploadOptions(new HashMap<String, String>(), null, false, new UpProgressHandler() {
                @Override
                public void progress(String key, double percent) {
                    LogUtil.i("qiniu", key + ": " + percent);
                    // percent covers only the current file, not the whole batch.
                    uploadFileProcess(percent);
                }
            }, null));

        } else {
            uploadPicSuccess(finishUrls);
            uploadPicSuccess(pathToUrlsMap);
        }
    }

    private void uploadPicFailed() {
        callback.onUploadFailed();
    }

    private void uploadFileProcess(double process) {
        callback.onUploadProcess(process);
    }

    private void uploadPicSuccess(ArrayList<String> finishUrls) {
        callback.onUploadSuccess(finishUrls);
    }

    private void uploadPicSuccess(Map<String, String> finishUrlsMap) {
        callback.onUploadSuccess(finishUrlsMap);
    }

    /**
     * Examples: "b.jpg" gives "jpg", "b." gives "", "dir.x/b" gives "" because its dot comes
     * before the last slash, "" gives "", and null gives null.
     */
    public static String getExtensionName(String filename) {
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            if ((dot > filename.lastIndexOf('/')) && (dot < (filename.length() - 1))) {
                return filename.substring(dot + 1);
            }
            return "";
        }
        return filename;
    }


    public interface OnQiNiuUploadCallback {

        void onUploadSuccess(ArrayList<String> finishUrls);

        void onUploadSuccess(Map<String, String> finishUrlsMap);

        void onUploadFailed();

        void onUploadProcess(double process);
    }
}
