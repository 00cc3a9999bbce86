package com.tormevio.jufu.helper;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.tormevio.jufu.MainApplication;
import com.tormevio.jufu.constant.WebUrl;
import com.tormevio.jufu.ui.repository.CurrentUserRepository;
import com.mb.hylibrary.util.LogUtil;
import com.mb.hylibrary.util.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.Headers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects client metadata (system, device, locale, app version and user id) into a map and
 * renders it as HTTP headers, a JSON session string or URL query parameters. getHeaderData builds
 * a new map on each call, so callers may add keys such as "domain". getValueEncoded makes each
 * value fit for a header.
 */
public class HeadersHelper {

    /**
     * Init Base Headers
     *
     * @return params
     */
    public static HashMap<String, String> getHeaderData(Context context) {
        HashMap<String, String> map = new HashMap<>();
        map.put("sysType", "android");
        map.put("sysTypeInfo", Build.BRAND + "-" + Build.MODEL);
        map.put("lang", "cn");
        map.put("appName", MainApplication.APP_NAME);
        map.put("sysVersion", Build.VERSION.RELEASE);
        map.put("appVersion", Utils.getVersionCode(context) + "");
        String currentUserId = CurrentUserRepository.getCurrentUserId(context);
        // An absent user still produces an empty "userId" entry, so the key is always present.
        if (!TextUtils.isEmpty(currentUserId)) {
            map.put("userId", currentUserId);
        } else {
            map.put("userId", "");
        }
        return map;
    }

    /**
     * Removes newlines, then URL-encodes the whole value as UTF-8 if any character is a control
     * character (up to 0x1F) or 0x7F and above. For example, "AB-X1" is unchanged, while "é"
     * becomes "%C3%A9" and any spaces in such a value become "+". A null value becomes the text
     * "null".
     */
    private static String getValueEncoded(String value) {
        if (value == null) {
            return "null";
        }
        value = value.replace("\n", "");
        for (int i = 0, length = value.length(); i < length; i++) {
            char c = value.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                try {
                    value = URLEncoder.encode(value, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // One encoding pass covers the whole string, so the scan stops at the first
                // character that needs it.
                break;
            }
        }
        return value;
    }

    public static String getAppSessionJsonString(Context context, boolean isNeedDomain) {
        HashMap<String, String> params = getHeaderData(context);
        if (isNeedDomain) {
            // "domain" is included only on request and is encoded like every other value.
            params.put("domain", WebUrl.getApiUrl());
        }
        JSONObject jsonObj = new JSONObject();

        Set<Map.Entry<String, String>> entrySet = params.entrySet();

        for (Map.Entry<String, String> entry : entrySet) {
            String key = entry.getKey();
            String value = entry.getValue();
            try {
                jsonObj.put(key, getValueEncoded(value));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObj.toString();
    }

    @Deprecated
    public static String getAppSessionGetUrlString(Context context, String url) {
        Set<Map.Entry<String, String>> entrySet = getHeaderData(context).entrySet();
        for (Map.Entry<String, String> entry : entrySet) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (url.indexOf('?') > 0) {
                url += "&";
            } else {
                url += "?";
            }
            url += key + "=" + Uri.encode(value);
        }
        LogUtil.d("WEB", "URL = " + url);
        return url;
    }

    public static Headers initHeaders(Context context) {
        Headers.Builder builder = new Headers.Builder();
        Set<Map.Entry<String, String>> entrySet = getHeaderData(context).entrySet();
        for (Map.Entry<String, String> entry : entrySet) {
            // OkHttp rejects header values that hold control or non-ASCII characters, and the
            // encoding avoids that.
            builder.add(entry.getKey(), getValueEncoded(entry.getValue()));
        }

        //user agent
        String prefix = System.getProperty("http.agent");
        // Without the "http.agent" property the agent becomes "unknown myxq/<versionName>".
        if (prefix == null) prefix = "unknown";
        String userAgent = prefix + " myxq/" + Utils.getVersionName(context);
        builder.add("User-Agent", userAgent);

        return builder.build();
    }

}
