/*
 * Shares a web page to WeChat. showShareDialog tags the URL, opens MyShareDialog, and maps the
 * returned tag to a chat or timeline scene for shareWeb. shareWeb builds a webpage message with
 * title, description and thumbnail and sends it through a new WXManage, or shows a toast when
 * WeChat is not installed. Any other tag copies the link to the clipboard instead.
 */
package com.tormevio.jufu.wxapi;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.tormevio.jufu.R;
import com.tormevio.jufu.utils.CopyStrUtil;
import com.mb.hylibrary.baseui.BaseActivity;
import com.mb.hylibrary.util.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

public class WXShareHelper {
    //分享内容都是net类型的
    public static void showShareDialog(Activity activity, String title, String content, String url, Bitmap image) {
        // Adds fromapp=1 and keeps any existing parameters, e.g. a path ending in a?x=2 becomes
        // a?x=2&fromapp=1.
        Uri targetUrl = Uri.parse(url);
        Uri.Builder builder = targetUrl.buildUpon();
        builder.appendQueryParameter("fromapp", "1");
        String finalUrl = builder.build().toString();
        MyShareDialog dialog = new MyShareDialog(activity,new MyShareDialog.OnShareBtnClick() {
            @Override
            public void onShareBtnClick(String type) {
                // Both scenes pass the launcher icon as the fallback thumbnail, used only when
                // image is null.
                if (type.equals("weixin")) {
                    shareWeb(activity, title, content, finalUrl, image, R.mipmap.ic_launcher, SendMessageToWX.Req.WXSceneSession);
                } else if (type.equals("pengyouquan")) {
                    shareWeb(activity, title, content, finalUrl, image, R.mipmap.ic_launcher, SendMessageToWX.Req.WXSceneTimeline);
                } else {
                    if (CopyStrUtil.copy(activity, finalUrl)) {
                        ToastUtil.showToast(activity,"复制成功");
                    } else {
                        ToastUtil.showToast(activity, "复制失败");
                    }
                }
            }
        });
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    //分享内容都是net类型的
    public static void showShareDialog(Activity activity, String title, String content, String url) {
        // Without a bitmap, shareWeb decodes the launcher icon for the thumbnail.
        showShareDialog(activity, title, content, url, null);
    }

    public static void shareWeb(Activity context, String title, String content, String url, int defImg, int wxShareType) {
        shareWeb(context, title, content, url, null, defImg, wxShareType);
    }

    /**
     * defBm takes priority over defImg; the resource is decoded only when defBm is null.
     */
    public static void shareWeb(Activity context, String title, String content, String url, Bitmap defBm, int defImg,
                                int wxShareType) {
        // Each share builds a new WXManage, which creates and registers the API again.
        WXManage wx = new WXManage(context);
        if (wx.isWxAppInstalled()) {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            msg.description = content;
            Bitmap thumb;
            if (defBm != null) {
                thumb = defBm;
            } else {
                thumb = BitmapFactory.decodeResource(context.getResources(), defImg);
            }
            msg.thumbData = WXUtil.bmpToByteArray(thumb, true);  // 设置缩略图
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction id lets a WeChat response be matched to this request.
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            // scene picks chat (WXSceneSession) or timeline (WXSceneTimeline) from the value
            // passed in.
            req.scene = wxShareType;
            wx.getApi().sendReq(req);
        } else {
            // Only a BaseActivity has showToast, so other activities show no message when WeChat
            // is missing.
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).showToast("未安装微信客户端");
            }
        }
    }



    private static String buildTransaction(final String type) {
        // Appends the current milliseconds to the type, e.g. "webpage" followed by that number; a
        // null type gives the number alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
