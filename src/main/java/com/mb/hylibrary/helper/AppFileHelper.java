/*
 * Resolves the app's storage directories, creating them on first use, and deletes files or
 * directory trees. getBaseDir and getBasInternalDir pick a root under internal or app-specific
 * external storage and hand it to setBasePathDir, which creates the folder plus a .nomedia marker.
 * The cache, picture and APK paths are built on these roots. getPublicDirPath and
 * getImageDownloadDirPath choose a location from the write permission, free space and API level,
 * returning null when no folder can be made; delete dispatches to deleteFile or the recursive
 * deleteDirectory.
 */
package com.mb.hylibrary.helper;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import com.mb.hylibrary.HyLibrary;
import com.mb.hylibrary.util.LogUtil;
import com.mb.hylibrary.util.Utils;

import java.io.File;
import java.io.IOException;

/**
 * App目录相关操作
 */

public class AppFileHelper {
    /**
     * Folder name appended to every storage root that getBaseDir and getBasInternalDir return.
     */
    private static final String sdcardDirName = ".ciq3";

    public static String getBaseDir() {
        Context context = HyLibrary.getApplication();
        String path = null;
        long space = Utils.getInternalStorageSpace();
        // A value of -1 leaves path null, and setBasePathDir passes null back unchanged.
        if (space != -1) {
            path = context.getFilesDir().getPath() + File.separator + sdcardDirName;
        }
        return setBasePathDir(path);
    }

    //获得基础路径的内部，用于sdcard不可控区域
    public static String getBasInternalDir() {
        Context context = HyLibrary.getApplication();
        String path = null;
        //外部存储未挂载且可移除时,使用内部存储
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && Environment.isExternalStorageRemovable()) {
            path = getBaseDir();
        } else {
            path = context.getExternalFilesDir("") + File.separator + sdcardDirName;
        }
        return setBasePathDir(path);
    }

    private static String setBasePathDir(String path) {
        if (path != null) {
            File file = new File(path);
            // The .nomedia marker is only made together with a freshly created folder; an existing
            // folder without one is left as it is.
            if (!file.exists()) {
                // mkdir makes only the last level, which is enough because the parent is the app's
                // files or external files directory.
                file.mkdir();
                File nomedia = new File(path, ".nomedia");
                if (!nomedia.exists()) {
                    try {
                        nomedia.createNewFile();
                    } catch (IOException e) {
                        // A failure to write the marker is only printed; the path is returned
                        // either way.
                        e.printStackTrace();
                    }
                }
            }
        }
        return path;
    }

    public static String getUploadPicPath() {
        // Nested under the picture cache; calling getPicCachePath first creates that parent, which
        // the single-level mkdir below relies on.
        String path = getPicCachePath() + File.separator + "uploadTemp";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdir();
        }
        return path;
    }

    //图片缓存路径
    public static String getPicCachePath() {
        // getBaseDir has already created the base folder, so mkdir only has to add tempPics.
        String path = getBaseDir() + File.separator + "tempPics";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdir();
        }
        return path;
    }

    /**
     * @param context
     * @param child
     * @param dirType Environment.DIRECTORY_DOWNLOADS
     * @return
     */
    public static String getPublicDirPath(Context context, String child, String dirType) {
        String path = null;
        boolean hasPermission = false;
        // The write permission decides whether external storage is tried at all; without it only
        // the internal files directory is considered.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            hasPermission = true;
        }
        if (hasPermission) {
            if (Utils.getExternalStorageSpace() != -1) {
                // From Android 11 the path goes under the app-specific external folder for
                // dirType; older versions put child directly under the external storage root and
                // ignore dirType.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {//android 11
                    path = context.getExternalFilesDir(dirType) + File.separator + child;
                } else {
                    path = Environment.getExternalStorageDirectory() + File.separator + child;
                }
            } else if (Utils.getInternalStorageSpace() != -1) {
                path = context.getFilesDir().getPath() + File.separator + child;
            }
        } else {
            if (Utils.getInternalStorageSpace() != -1) {
                path = context.getFilesDir().getPath() + File.separator + child;
            }
        }
        if (path != null) {
            File directory = new File(path);
            if (!directory.exists()) {
                // mkdirs creates every missing parent; if it fails the caller gets null rather
                // than a path to a folder that does not exist.
                boolean isSave = directory.mkdirs();
                if (!isSave) {
                    path = null;
                }
            }
        }
        return path;
    }

    /**
     * @param context
     * @param child
     * @param dirType Environment.DIRECTORY_DOWNLOADS
     * @return
     */
    public static String getImageDownloadDirPath(Context context, String child, String dirType) {
        String path = null;
        boolean hasPermission = false;
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            hasPermission = true;
        }
        // Unlike getPublicDirPath there is no branch for a missing permission, so without it the
        // result is null.
        if (hasPermission) {
            if (Utils.getExternalStorageSpace() != -1) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {//android 11
                    // From Android 11 the target is the shared public directory for dirType; below
                    // that dirType is joined under the external storage root, so both give the
                    // shape root/dirType/child.
                    path = Environment.getExternalStoragePublicDirectory(dirType) + File.separator + child;
                } else {
                    path = Environment.getExternalStorageDirectory() + File.separator + dirType + File.separator + child;
                }
            } else if (Utils.getInternalStorageSpace() != -1) {
                path = context.getFilesDir().getPath() + File.separator + child;
            }
        }
        if (path != null) {
            File directory = new File(path);
            if (!directory.exists()) {
                boolean isSave = directory.mkdirs();
                if (!isSave) {
                    path = null;
                }
            }
        }
        return path;
    }

    /**
     * 删除文件或目录
     */
    public static boolean delete(String path) {
        //判断文件或者文件夹是否存在，不存在直接返回false
        File file = new File(path);
        // A missing path returns false, the same result as a failed deletion.
        if (!file.exists()) {
            return false;
        }
        //判断是否为文件
        if (file.isFile()) {
            return deleteFile(path);
        } else {
            return deleteDirectory(path);
        }
    }

    /**
     * 删除文件
     */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        if (file.exists() && file.isFile()) {
            boolean delete = file.delete();
            return delete;
        }
        return false;
    }

    /**
     * 删除目录
     */
    public static boolean deleteDirectory(String path) {
        //路径末尾没有分隔符时补上
        if (!path.endsWith(File.separator)) {
            path = path + File.separator;
        }
        File dirFile = new File(path);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            // 不存在或者不是目录直接返回false
            return false;
        }
        boolean flag = true;
        //读取目录下的文件
        File[] files = dirFile.listFiles();
        // for循环处理文件
        for (int i = 0; i < files.length; i++) {
            if (files[i].isFile()) {
                //是文件，调用删除文件
                flag = deleteFile(files[i].getAbsolutePath());
                if (!flag) {
                    //删除失败时跳出
                    break;
                }
            } else if (files[i].isDirectory()) {
                //否则就是目录，递归调用（回调方法deleteDirectory）
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) {
                    //删除失败时跳出
                    break;
                }
            }
        }
        if (!flag) {
            //目录下的内容删除失败
            return false;
        }
        //删除当前目录
        if (dirFile.delete()) {
            return true;
        } else {
            return false;
        }
    }

    public static String getDownloadAppPath() {
        // Builds the APK file path under getBasInternalDir, named after HyLibrary.AppName; only
        // the parent folder is created, not the file.
        String path = getBasInternalDir() + File.separator + HyLibrary.AppName + ".apk";
        LogUtil.d("getDownloadAppPath:" + path);
        return path;
    }

    public static String getCachePath(String cacheName) {
        // One folder per cacheName under the base directory, e.g. "img" gives base/caches_img;
        // mkdir creates a single level, so cacheName must not contain separators.
        String path = getBaseDir() + File.separator + "caches_" + cacheName;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdir();
        }
        return path;
    }
}
