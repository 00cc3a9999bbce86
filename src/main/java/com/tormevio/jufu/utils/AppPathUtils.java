/*
 * Builds a fixed tree of app directories under the device's storage root and hands out their paths
 * through static getters. init must run before the getters, because until then every path field is
 * null. It picks the root through getRootPath, appends the app folder and then files, pics and
 * caches beneath it, and creates each directory that is missing. When the root comes back null or
 * empty, every path field is set to the empty string instead.
 */
package com.tormevio.jufu.utils;

import android.os.Environment;

import java.io.File;

public class AppPathUtils {
    private static String mRootDirPath;// 文件根路径
    private static String mAppRootDirPath;// 应用根路径
    private static String mPicDirPath;// 图片根路径
    private static String mFileDirPath;// 文件根路径
    private static String cacheDirPath;// 缓存根路径


    private static String APP_DIR_NAME = "jufu";
    private static final String PIC_DIR_NAME = "pics";
    private static final String CACHE_DIR_NAME = "caches";
    private static String FILE_DIR_NAME = "files";


    /**
     * 初始化，创建目录
     */
    public static void init() {
        // An exception here is only printed; any path fields already assigned before it keep their
        // values.
        try {
            mRootDirPath = getRootPath();
            if (mRootDirPath != null && !"".equals(mRootDirPath)) {
                mAppRootDirPath = mRootDirPath + File.separator + APP_DIR_NAME;
                mFileDirPath = mAppRootDirPath + File.separator + FILE_DIR_NAME;
                mPicDirPath = mAppRootDirPath + File.separator + PIC_DIR_NAME;
                cacheDirPath = mAppRootDirPath + File.separator + CACHE_DIR_NAME;

                // Each directory is checked and created on its own, and mkdirs also creates any
                // missing parents along the way.
                File rootFile = new File(mAppRootDirPath);
                if (!rootFile.exists()) {
                    rootFile.mkdirs();
                }
                File fileDir = new File(mFileDirPath);
                if (!fileDir.exists()) {
                    fileDir.mkdirs();
                }
                File picDir = new File(mPicDirPath);
                if (!picDir.exists()) {
                    picDir.mkdirs();
                }
                File cacheFile = new File(cacheDirPath);
                if (!cacheFile.exists()) {
                    cacheFile.mkdirs();
                }
            } else {
                mRootDirPath = "";
                mAppRootDirPath = "";
                mPicDirPath = "";
                mFileDirPath = "";
                cacheDirPath = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getFileDirPath() {
        return mFileDirPath;
    }

    /**
     * Builds a per-user folder under the cache directory and creates it on first request, e.g.
     * userCode "u1" gives the caches path plus separator plus "u1"; init must have run so
     * cacheDirPath is set.
     */
    public static String getCacheDirPath(String userCode) {
        String newPath = cacheDirPath + File.separator + userCode;
        File file = new File(newPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return newPath;
    }

    public static String getPicDirPath() {
        return mPicDirPath;
    }

    /**
     * Uses the external storage directory when its state is MEDIA_MOUNTED; in any other state it
     * falls back to the system data directory with "/data" appended.
     */
    public static String getRootPath() {
        String dirPath;
        File mRootFile;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            mRootFile = Environment.getExternalStorageDirectory();
            dirPath = mRootFile.getAbsolutePath();
        } else {
            mRootFile = Environment.getDataDirectory();
            dirPath = mRootFile.getAbsolutePath() + "/data";
        }
        return dirPath;
    }
}
