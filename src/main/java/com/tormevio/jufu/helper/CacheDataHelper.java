package com.tormevio.jufu.helper;

import android.content.Context;

import com.google.gson.Gson;
import com.tormevio.jufu.ui.repository.CurrentUserRepository;
import com.mb.hylibrary.helper.AppFileHelper;
import com.mb.hylibrary.util.GsonUtils;
import com.mb.hylibrary.util.file.FileTool;

import java.util.List;

/**
 * Saves objects as JSON files in the current user's cache directory and reads them back as an
 * object or a list. Each file is named from an interface name plus a postfix, which defaults to
 * "DEF". All exceptions are printed and swallowed: writes fail silently, and reads return null
 * when the file is missing or cannot be parsed.
 */
public class CacheDataHelper {

    public static void cacheData(Context context, String interfaceName, Object object) {
        // "DEF" is the same default that getCacheListData uses, so data saved here can be read
        // back by the postfix-less list reader.
        cacheData(context, interfaceName, "DEF", object);
    }

    public static void cacheData(Context context, String interfaceName, String interfacePostfix, Object object) {
        try {
            Gson gson = new Gson();
            String data = gson.toJson(object);
            // The directory depends on the current user id, so each user sees only their own cache
            // files.
            FileTool.writeToSd(data, getFileName(interfaceName, interfacePostfix), AppFileHelper.getCachePath(CurrentUserRepository.getCurrentUserId(context)), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static <T> T getCacheData(Context context, String interfaceName, String interfacePostfix, Class<T> classOfT) {
        try {
            byte[] content = FileTool.readFromSD(AppFileHelper.getCachePath(CurrentUserRepository.getCurrentUserId(context)), getFileName(interfaceName, interfacePostfix));
            if (content != null) {
                // The bytes are decoded with the platform default charset.
                String json = new String(content);
                Gson gson = new Gson();
                return gson.fromJson(json, classOfT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static <T> List<T> getCacheListData(Context context, String interfaceName, Class<T> classOfT) {
        return getCacheListData(context, interfaceName, "DEF", classOfT);
    }

    public static <T> List<T> getCacheListData(Context context, String interfaceName, String interfacePostfix, Class<T> classOfT) {
        try {
            byte[] content = FileTool.readFromSD(AppFileHelper.getCachePath(CurrentUserRepository.getCurrentUserId(context)), getFileName(interfaceName, interfacePostfix));
            if (content != null) {
                String json = new String(content);
                // Use this path for JSON arrays; getCacheData handles a single object.
                return GsonUtils.toList(json, classOfT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String getFileName(String interfaceName, String postfix) {
        // For example, ("home", "DEF") gives "home_DEF.cache".
        return interfaceName + "_" + postfix + ".cache";
    }


}
