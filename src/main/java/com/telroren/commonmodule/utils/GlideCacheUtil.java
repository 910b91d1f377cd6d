package com.telroren.commonmodule.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.telroren.commonmodule.glide.ImageTransformation;

/**
 * Glide图片缓存管理工具类
 * 
 * <p>该工具类提供Glide缓存清理，以及按不同请求选项加载图片的方法。</p>
 * 
 * <p><b>注意：</b>请求选项的链式调用返回值未被使用，因此类上使用了@SuppressLint("CheckResult")</p>
 */
@SuppressLint("CheckResult")
public class GlideCacheUtil {

    /**
     * 清除磁盘缓存和内存缓存
     * 
     * @param context 上下文环境
     */
    public static void clearCache(Context context){
        // When called on the main thread, the disk cache is cleared on a new thread and may finish
        // after this returns. From a worker thread, only the disk part runs, because
        // clearMemoryCache does nothing off the main thread.
        clearDiskCache(context);
        clearMemoryCache(context);
    }

    /**
     * 清除磁盘缓存
     * 在主线程调用时另开线程清理，否则在当前线程清理
     * 
     * @param context 上下文环境
     */
    private static void clearDiskCache(Context context) {
        try {
            // A thread with no Looper has myLooper() == null, so it takes the synchronous branch.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // 磁盘缓存在后台线程清理
                        com.bumptech.glide.Glide.get(context).clearDiskCache();
                    }
                }).start();
            } else {
                com.bumptech.glide.Glide.get(context).clearDiskCache();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除内存缓存，仅在主线程调用时执行
     * 
     * @param context 上下文环境
     */
    private static void clearMemoryCache(Context context) {
        try {
            // Called from any other thread, this does nothing and logs nothing.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                com.bumptech.glide.Glide.get(context).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载经ImageTransformation变换的图片，并指定磁盘缓存策略
     * 
     * @param context 上下文
     * @param url 图片URL
     * @param img 目标ImageView
     */
    public static void loadTransformedImage(Context context, String url, ImageView img){
        com.bumptech.glide.request.BaseRequestOptions<com.bumptech.glide.request.RequestOptions> options = new com.bumptech.glide.request.RequestOptions();
        // Every cache-policy loader here except loadImageWithoutDiskCache passes the same DiskCacheStrategy.ALL to diskCacheStrategy.
        options.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);

        // This builds the same options as loadRoundedImage. loadImageWithTransform differs only by
        // leaving out the diskCacheStrategy call.
        options.transform(new ImageTransformation(context, 5));

        com.bumptech.glide.Glide.with(context).asDrawable().load(url).apply(options).into(img);
    }

    /**
     * 加载图片，并指定磁盘缓存策略
     * 
     * @param context 上下文
     * @param url 图片URL
     * @param img 目标ImageView
     */
    public static void loadImageWithoutDiskCache(Context context, String url, ImageView img) {
        com.bumptech.glide.request.BaseRequestOptions<com.bumptech.glide.request.RequestOptions> options = new com.bumptech.glide.request.RequestOptions();
        options.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
        com.bumptech.glide.Glide.with(context).asDrawable().load(url).apply(options).into(img);
    }

    /**
     * 加载Uri图片，并指定磁盘缓存策略
     * 
     * @param context 上下文
     * @param uri 图片Uri
     * @param img 目标ImageView
     * @param defaultImgRes 默认占位图资源ID，传0则不设置
     */
    public static void loadUriImage(final Context context, final Uri uri, final ImageView img, @DrawableRes int defaultImgRes) {
        com.bumptech.glide.request.BaseRequestOptions<com.bumptech.glide.request.RequestOptions> options = new com.bumptech.glide.request.RequestOptions();
        // A resource id of 0 means none, so placeholder is skipped. This differs from
        // loadImageWithPlaceholder, where only -1 skips and 0 is passed through.
        if(defaultImgRes != 0) {
            options.placeholder(defaultImgRes);
        }
        options.skipMemoryCache(true);
        options.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);

        com.bumptech.glide.Glide.with(context).asDrawable().load(uri).apply(options).into(img);
    }

    /**
     * 加载经ImageTransformation变换的图片，并指定磁盘缓存策略
     * 
     * @param context 上下文
     * @param url 图片URL
     * @param img 目标ImageView
     */
    public static void loadRoundedImage(Context context, String url, ImageView img){

        com.bumptech.glide.request.BaseRequestOptions<com.bumptech.glide.request.RequestOptions> options = new com.bumptech.glide.request.RequestOptions();
        options.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
        options.transform(new ImageTransformation(context, 5));
        com.bumptech.glide.Glide.with(context).asDrawable().load(url).apply(options).into(img);
    }

    /**
     * 加载经ImageTransformation变换的图片
     * 
     * @param context 上下文
     * @param url 图片URL
     * @param img 目标ImageView
     */
    public static void loadImageWithTransform(Context context, String url, ImageView img){
        com.bumptech.glide.request.BaseRequestOptions<com.bumptech.glide.request.RequestOptions> options = new com.bumptech.glide.request.RequestOptions();

        options.transform(new ImageTransformation(context, 5));

        com.bumptech.glide.Glide.with(context).asDrawable().load(url).apply(options).into(img);
    }

    /**
     * 加载带占位图的图片
     * 
     * @param context 上下文
     * @param url 图片URL
     * @param img 目标ImageView
     * @param defaultImgRes 默认占位图资源ID，传-1则不设置占位图
     */
    public static void loadImageWithPlaceholder(Context context, String url, ImageView img, int defaultImgRes) {
        // -1 skips the whole options block, so diskCacheStrategy, dontAnimate and skipMemoryCache are not applied either. Any other
        // value, including 0, goes to placeholder.
        if(defaultImgRes == -1){
            com.bumptech.glide.Glide.with(context).load(url).into(img);
        }else {
            com.bumptech.glide.request.BaseRequestOptions<com.bumptech.glide.request.RequestOptions> options = new com.bumptech.glide.request.RequestOptions();
            options.placeholder(defaultImgRes);
            options.skipMemoryCache(false);
            options.dontAnimate();
            options.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
            com.bumptech.glide.Glide.with(context).load(url).apply(options).into(img);
        }
    }

}
