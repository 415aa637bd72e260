/*
 * Wraps the WeChat open SDK for the main screen. The constructor registers the app id once. Both
 * share methods then build a media message and pass it through send, which stamps a transaction
 * id, picks chat or Moments and shows a toast when the SDK refuses the request. Saving goes a
 * separate way, through MediaStore, and never touches the SDK. Both save entry points write the
 * same kind of gallery JPEG.
 */
package com.renrilin.health.ui;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.renrilin.health.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.OutputStream;

/**
 * The main screen's share helper: pictures and links to a WeChat chat (timeline false) or to
 * Moments (true), and pictures saved to the gallery.
 */
public class WeChatManager {
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private final Context context;
    private final IWXAPI api;

    public WeChatManager(Context context) {
        // The application context is kept rather than the caller's, so a manager held by a screen
        // does not keep that screen alive.
        this.context = context.getApplicationContext();
        api = WXAPIFactory.createWXAPI(this.context, APP_ID, false);
        // Registration runs once per manager, before any sendReq call can happen.
        api.registerApp(APP_ID);
    }

    public void wechatSharePic(Bitmap bitmap, boolean timeline) {
        send(new WXMediaMessage(new WXImageObject(bitmap)), "img", timeline);
    }

    public void wechatShareUrl(String url, boolean timeline) {
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        send(new WXMediaMessage(page), "webpage", timeline);
    }

    private void send(WXMediaMessage message, String kind, boolean timeline) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The kind plus the current milliseconds, e.g. "webpage" followed by the clock reading, so
        // shares made at different milliseconds get different ids.
        req.transaction = kind + System.currentTimeMillis();
        req.message = message;
        req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // A false return means the request was not handed to WeChat. A true return is not a
        // success report, so nothing is shown then.
        if (!api.sendReq(req)) ToastUtils.show("分享失败");
    }

    public void savePictureLocal(Bitmap bitmap, String folder) {
        save(bitmap, folder);
    }

    public void savePictureLocalXin(Bitmap bitmap, String folder) {
        save(bitmap, folder);
    }

    /** Saves a JPEG under Pictures/<folder> in the gallery. */
    private void save(Bitmap bitmap, String folder) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "dido_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + folder);
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // A null uri leaves the stream null, which try-with-resources accepts. The check below
        // turns that, or a failed compress at quality 90 of 100, into the failure toast, and any
        // exception from opening or writing lands in the same catch.
        try (OutputStream out = uri == null ? null : context.getContentResolver().openOutputStream(uri)) {
            if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) throw new java.io.IOException();
            ToastUtils.show("图片已保存到相册");
        } catch (Exception e) {
            ToastUtils.show("图片保存失败");
        }
    }
}
