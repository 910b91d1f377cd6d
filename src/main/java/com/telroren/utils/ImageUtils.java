/*
 * Shares links, images and files from a Context. WeChat targets go through the WeChat SDK: a
 * WXMediaMessage is built and sent with a scene value that chooses chat or timeline. The other
 * targets build ACTION_SEND intents, aimed either at a fixed package or at the system chooser. The
 * public overloads differ only in argument order and target, and each one forwards to sendWebPage,
 * sendImage, sendText or startChooser. Thumbnails are scaled and re-encoded as JPEG under a byte
 * cap before they are attached. Every intent started here carries FLAG_ACTIVITY_NEW_TASK, so a
 * non-Activity context can be passed in.
 */
package com.telroren.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import com.telroren.commonmodule.utils.FileUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 分享：微信（好友 / 朋友圈）经微信 SDK；QQ、QQ 空间、微博与"其他"经系统分享发给对应应用；另有视图截图。
 */
public class ImageUtils {
    /**
     * The class holds only constants, so the single eager instance can be shared by all callers.
     */
    private static final ImageUtils INSTANCE = new ImageUtils();
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static final String QZONE_PACKAGE = "com.qzone";
    private static final String WEIBO_PACKAGE = "com.sina.weibo";
    /**
     * 微信要求缩略图不超过 32KB
     */
    private static final int THUMB_MAX_BYTES = 32 * 1024;
    private static final int THUMB_SIZE = 150;

    private ImageUtils() {
    }

    public static ImageUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 视图当前内容的截图
     */
    public static Bitmap captureView(View view) {
        // A view that has not been laid out reports 0 for both sizes, and createBitmap rejects
        // zero dimensions. The max(1, …) guard turns that case into a blank 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public void shareToWeChatFriend(Context context, String link, String title, String description, Bitmap thumb) {
        sendWebPage(context, SendMessageToWX.Req.WXSceneSession, link, title, description, thumb);
    }

    /**
     * This is the overload above with the Bitmap and description swapped. Java picks among these
     * overloads by static argument types, so passing a bare null in the fourth and fifth slots
     * leaves the call ambiguous at compile time.
     */
    public void shareToWeChatFriend(Context context, String link, String title, Bitmap thumb, String description) {
        sendWebPage(context, SendMessageToWX.Req.WXSceneSession, link, title, description, thumb);
    }

    /**
     * 分享链接给微信好友（无缩略图），参数顺序：标题、描述、链接、图片地址
     */
    public void shareToWeChatFriend(Context context, String title, String description, String link, String imageUrl) {
        // Forwards a null thumb, so the message carries no thumbData.
        sendWebPage(context, SendMessageToWX.Req.WXSceneSession, link, title, description, null);
    }

    public void shareToWeChatMoments(Context context, String link, String title, String description, Bitmap thumb) {
        sendWebPage(context, SendMessageToWX.Req.WXSceneTimeline, link, title, description, thumb);
    }

    public void shareToWeChatMoments(Context context, String link, String title, Bitmap thumb, String description) {
        sendWebPage(context, SendMessageToWX.Req.WXSceneTimeline, link, title, description, thumb);
    }

    public void shareToWeChatMoments(Context context, String title, String description, String link, String imageUrl) {
        // Same routing as the friend version, but to the timeline scene.
        sendWebPage(context, SendMessageToWX.Req.WXSceneTimeline, link, title, description, null);
    }

    /**
     * 图片发给微信好友
     */
    public void shareToFriends(Context context, Bitmap bitmap) {
        sendImage(context, SendMessageToWX.Req.WXSceneSession, bitmap);
    }

    /**
     * 图片发到微信朋友圈
     */
    public void shareImageToMoments(Context context, Bitmap bitmap) {
        sendImage(context, SendMessageToWX.Req.WXSceneTimeline, bitmap);
    }

    public void shareToQq(Context context, String title, String description, String link, String imageUrl) {
        sendText(context, QQ_PACKAGE, title, description, link);
    }

    public void shareToQq(Context context, String link, String title, String description, Bitmap thumb) {
        sendText(context, QQ_PACKAGE, title, description, link);
    }

    public void shareToQzone(Context context, String title, String description, String link, String imageUrl) {
        sendText(context, QZONE_PACKAGE, title, description, link);
    }

    public void shareToWeibo(Context context, String link, String title, String description, Bitmap thumb) {
        sendText(context, WEIBO_PACKAGE, title, description, link);
    }

    /**
     * 系统分享面板（由用户选应用）
     */
    public void shareToOther(Context context, String title, String description, String link, String imageUrl) {
        // A null package skips the direct launch in sendText and goes straight to the chooser.
        sendText(context, null, title, description, link);
    }

    public void shareFile(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The wildcard type lets the chooser offer any app that accepts a stream. The read-grant
        // flag lets the chosen app open the URI from FileUtils.getShareUri.
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_STREAM, FileUtils.getShareUri(new File(path)));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startChooser(context, intent);
    }

    public void shareFiles(Context context, List<String> paths) {
        // An empty paths list still opens the chooser, with an empty stream list.
        ArrayList<Uri> uris = new ArrayList<>();
        for (String path : paths) {
            uris.add(FileUtils.getShareUri(new File(path)));
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("*/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        startChooser(context, intent);
    }

    private void sendWebPage(Context context, int scene, String link, String title, String description, Bitmap thumb) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = link;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = description;
        // The thumbnail is optional here. Without one, the message is sent with only the link,
        // title and description.
        if (thumb != null) {
            message.thumbData = thumbBytes(thumb);
        }
        send(context, scene, message, "webpage");
    }

    private void sendImage(Context context, int scene, Bitmap bitmap) {
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        // The thumbnail is derived from the shared bitmap itself and goes through the same size
        // cap.
        message.thumbData = thumbBytes(bitmap);
        send(context, scene, message, "img");
    }

    private void send(Context context, int scene, WXMediaMessage message, String type) {
        // A new API object is created on every send. The request is built and passed directly to
        // sendReq, with no result checked.
        IWXAPI api = WXAPIFactory.createWXAPI(context, AppConfig.getWechatPayAppId(), true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is the type prefix plus the current milliseconds, for example "img"
        // followed by the time. Two sends in the same millisecond get the same id.
        req.transaction = type + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * 缩放为 150px 宽的 JPEG，超过 32KB 时逐步降低质量
     */
    private static byte[] thumbBytes(Bitmap bitmap) {
        // The height keeps the aspect ratio at 150 px wide. For example, 600x400 gives 400*150/600
        // = 100, so the thumbnail is 150x100. A very flat 1500x5 image computes 0 and is raised to
        // 1, and the inner max(1, …) guards a zero width.
        int height = Math.max(1, bitmap.getHeight() * THUMB_SIZE / Math.max(1, bitmap.getWidth()));
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, height, true);
        // The qualities tried are 90, 80 and so on down to 20. After the attempt at 20, quality
        // drops to 10 and the loop condition fails, so there are at most 8 attempts. The last
        // bytes are returned even if they are still over 32 KB.
        int quality = 90;
        byte[] bytes;
        do {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
            bytes = out.toByteArray();
            quality -= 10;
        } while (bytes.length > THUMB_MAX_BYTES && quality > 10);
        return bytes;
    }

    /**
     * 标题、描述和链接作为文字发给 packageName 对应的应用（为空时由用户选择）
     */
    private void sendText(Context context, String packageName, String title, String description, String link) {
        // Only non-empty parts are joined, one per line. For example, title "T", description null
        // and link "L" give "T\nL".
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{title, description, link}) {
            if (part != null && !part.isEmpty()) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(part);
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        // When a package is given, resolveActivity checks that some activity in it handles the
        // intent. If none does, the package is cleared and the same intent falls back to the
        // chooser.
        if (packageName != null) {
            intent.setPackage(packageName);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
                return;
            }
            intent.setPackage(null);
        }
        startChooser(context, intent);
    }

    private static void startChooser(Context context, Intent intent) {
        // A null title leaves the chooser with the system's default heading.
        Intent chooser = Intent.createChooser(intent, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
