package com.telroren.commonmodule.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.telroren.commonmodule.widgets.CircleImageView;

import java.io.File;

/**
 * Glide 图片加载工具类
 * 
 * <p>工具类采用静态方法设计，便于在项目中快速调用，加载前会检查Context是否可用。</p>
 * 
 * <p>主要功能特点：</p>
 * <ul>
 * <li>支持数据绑定(DataBinding)，方便在XML中直接使用</li>
 * <li>提供Context安全检查，避免在Activity已销毁时加载图片</li>
 * <li>支持占位图和错误图</li>
 * </ul>
 */
public class GlideUtil {
    /**
     * TAG is not read anywhere in this class.
     */
    private static final String TAG = "GlideUtil";

    /**
     * 为ImageView设置背景图片
     * 使用DataBinding方式，可在XML布局中直接调用
     * 
     * @param imageView 目标ImageView
     * @param path 图片路径或URL
     */
    @BindingAdapter("background")
    public static void loadBackground(ImageView imageView, String path) {
        // The drawable handed to onResourceReady is set as the view background, so the ImageView's own image
        // content is left as it was.
        com.bumptech.glide.Glide.with(imageView.getContext()).load(path)
                .into(new com.bumptech.glide.request.target.SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource,
                            @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                        imageView.setBackground(resource);
                    }
                });
    }

    /**
     * 同步加载Bitmap对象
     * 注意：此方法会堵塞当前线程，不要在主线程中调用
     * 
     * @param context 上下文
     * @param imgObj 图片对象（URL、文件路径、资源ID等）
     * @return 加载的Bitmap对象，出错时返回null
     */
    public static Bitmap loadBitmap(Context context, Object imgObj){
        // A null context, or an Activity that is finishing or destroyed, returns null before any
        // request is started.
        if (isContextInvalid(context)) return null;

        Bitmap bm = null;
        // Any exception thrown while building the request or waiting in get()
        // is swallowed, so a failed load and a missing image both come back as null.
        try{
            if(context instanceof Activity){
                // Activity contexts go through with(Activity) and every other context through with(Context); the rest of
                // the chain is the same in both branches.
                bm = com.bumptech.glide.Glide.with((Activity)context).asBitmap().load(imgObj).submit().get();
            }else{
                bm = com.bumptech.glide.Glide.with(context).asBitmap().load(imgObj).submit().get();
            }
        }catch(Exception e){}

        return bm;
    }

    /**
     * 同步加载指定尺寸的Bitmap对象
     * 注意：此方法会堵塞当前线程，不要在主线程中调用
     * 
     * @param context 上下文
     * @param imgObj 图片对象
     * @param width 目标宽度（px）
     * @param height 目标高度（px）
     * @return 加载的Bitmap对象，出错时返回null
     */
    public static Bitmap loadBitmapSized(Context context, Object imgObj, int width, int height){
        if (isContextInvalid(context)) return null;

        Bitmap bm = null;
        try{
            if(context instanceof Activity){
                bm = com.bumptech.glide.Glide.with((Activity)context).asBitmap().load(imgObj).submit(width, height).get();
            }else{
                bm = com.bumptech.glide.Glide.with(context).asBitmap().load(imgObj).submit(width, height).get();
            }
        }catch (Exception e){}

        return bm;
    }

    /**
     * 同步加载文件对象
     * 注意：此方法会堵塞当前线程，不要在主线程中调用
     * 
     * @param context 上下文
     * @param imgObj 图片对象
     * @return 加载的File对象，出错时返回null
     */
    @Nullable
    public static File loadFile(Context context, Object imgObj){
        if (isContextInvalid(context)) return null;

        File file = null;
        try {
            // Unlike the other blocking loaders, this one always uses with(Context), even when the context is
            // an Activity.
            file = com.bumptech.glide.Glide.with(context).download(imgObj).submit().get();
        }catch (Exception e){}

        return file;
    }

    /**
     * 同步加载文件对象
     * 注意：此方法会堵塞当前线程，不要在主线程中调用
     * 
     * @param context 上下文
     * @param imgObj 图片对象
     * @return 加载的File对象，出错时返回null
     */
    public static File loadOriginalFile(Context context, Object imgObj){
        if (isContextInvalid(context)) return null;

        File file = null;
        try {
            file = com.bumptech.glide.Glide.with(context).asFile().load(imgObj).submit().get();
        }catch (Exception e){}

        return file;
    }

    /**
     * 同步加载指定尺寸的文件对象
     * 注意：此方法会堵塞当前线程，不要在主线程中调用
     * 
     * @param context 上下文
     * @param imgObj 图片对象
     * @param width 目标宽度（px）
     * @param height 目标高度（px）
     * @return 加载的File对象，出错时返回null
     */
    public static File loadOriginalFileSized(Context context, Object imgObj, int width, int height){
        if (isContextInvalid(context)) return null;

        File file = null;
        try {
            file = com.bumptech.glide.Glide.with(context).asFile().load(imgObj).submit(width,height).get();
        }catch (Exception e){}

        return file;
    }

    /**
     * 加载网络或本地图片到ImageView
     * 
     * @param context 上下文
     * @param imageObj 图片对象（URL或File对象）
     * @param img 目标ImageView
     */
    public static void loadImage(Context context, @Nullable Object imageObj, ImageView img){
        if (isContextInvalid(context)) return;

        com.bumptech.glide.RequestBuilder<Drawable> drawableRequestBuilder;
        // imageObj may be null; it is passed on unchanged.
        if(context instanceof Activity) {
            drawableRequestBuilder = com.bumptech.glide.Glide.with((Activity)context).load(imageObj);
        }else{
            drawableRequestBuilder = com.bumptech.glide.Glide.with(context).load(imageObj);
        }

        //加载圆形图
        if(img instanceof CircleImageView){
            drawableRequestBuilder.into(img);
        }
        //其他ImageView附加请求选项
        else{
            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().centerCrop();
            drawableRequestBuilder.apply(options).into(img);
        }
    }

    /**
     * 加载头像图片
     * 
     * @param img 目标ImageView
     * @param path 头像路径或URL
     * @param avatarPlaceholder 自定义占位图，为null时不设置占位图
     */
    @BindingAdapter(value={"avatarPath", "avatarPlaceholder"}, requireAll = false)
    public static void loadAvatar(ImageView img, String path, Drawable avatarPlaceholder){
        // When the binding omits avatarPlaceholder (requireAll = false), it arrives as null and
        // the call goes through loadImage, which checks the context. The placeholder branch always
        // uses with(Context) and has no such check.
        if(avatarPlaceholder == null){
            loadImage(img.getContext(), path, img);
        }
        else {
            com.bumptech.glide.RequestBuilder<Drawable> drawableRequestBuilder = com.bumptech.glide.Glide.with(img.getContext()).load(path);

            //加载圆形图
            if (img instanceof CircleImageView) {
                // The same drawable is passed to both placeholder and error.
                com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().placeholder(avatarPlaceholder).error(avatarPlaceholder);
                drawableRequestBuilder.apply(options).into(img);
            }
            //其他ImageView附加请求选项
            else {
                com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().centerCrop().placeholder(avatarPlaceholder).error(avatarPlaceholder);
                drawableRequestBuilder.apply(options).into(img);
            }
        }
    }

    /**
     * 加载带缩略图的图片
     * 
     * @param activity 上下文（必须是Activity）
     * @param imageObj 原图对象
     * @param thumbnail 缩略图对象
     * @param imageView 目标ImageView
     */
    public static void loadImageWithThumbnail(Activity activity, Object imageObj, Object thumbnail, ImageView imageView){
        if (isActivityDestroyed(activity)) return;
        
        // A thumbnail whose toString() is empty is treated like null, and only the main request is
        // sent.
        if(thumbnail != null && !TextUtils.isEmpty(thumbnail.toString()))
            com.bumptech.glide.Glide.with(activity).load(imageObj).thumbnail(com.bumptech.glide.Glide.with(activity).load(thumbnail)).into(imageView);
        else
            com.bumptech.glide.Glide.with(activity).load(imageObj).into(imageView);
    }

    /**
     * 简单加载图片到ImageView
     * 
     * @param context 上下文
     * @param imageObj 图片对象
     * @param img 目标ImageView
     */
    public static void loadImageSimple(Context context, Object imageObj, ImageView img){
        if (isContextInvalid(context)) return;

        if(context instanceof Activity) {
            com.bumptech.glide.Glide.with((Activity)context).load(imageObj).into(img);
        } else {
            com.bumptech.glide.Glide.with(context).load(imageObj).into(img);
        }
    }

    /**
     * 加载图片到ImageView，并按给定数值进行变换
     * 
     * @param context 上下文
     * @param imageObj 图片对象
     * @param img 目标ImageView
     * @param radius 变换参数
     */
    public static void loadImageRounded(Context context, Object imageObj, ImageView img, int radius){
        if (isContextInvalid(context)) return;

        if(context instanceof Activity) {
            com.bumptech.glide.Glide.with((Activity)context).load(imageObj).apply(new com.bumptech.glide.request.RequestOptions().transform(new RoundedCorners(radius))).into(img);
        } else {
            com.bumptech.glide.Glide.with(context).load(imageObj).apply(new com.bumptech.glide.request.RequestOptions().transform(new RoundedCorners(radius))).into(img);
        }
    }

    /**
     * 加载指定尺寸的图片到ImageView
     * 
     * @param context 上下文
     * @param url 图片URL
     * @param width 目标宽度（px）
     * @param height 目标高度（px）
     * @param img 目标ImageView
     */
    public static void loadImageResized(Context context, String url, int width, int height, ImageView img){
        if (isContextInvalid(context)) return;

        if(context instanceof Activity) {
            com.bumptech.glide.Glide.with((Activity)context).load(url).apply(new com.bumptech.glide.request.RequestOptions().override(width, height)).into(img);
        } else {
            com.bumptech.glide.Glide.with(context).load(url).apply(new com.bumptech.glide.request.RequestOptions().override(width, height)).into(img);
        }
    }

    /**
     * 从Fragment加载图片到ImageView
     * 
     * @param fragment 上下文Fragment
     * @param imageObj 图片对象
     * @param img 目标ImageView
     */
    public static void loadImageFromFragment(Fragment fragment, Object imageObj, ImageView img){
        if (isFragmentInvalid(fragment)) return;
        
        com.bumptech.glide.Glide.with(fragment).load(imageObj).into(img);
    }

    /**
     * 设置ImageView的图片资源（DataBinding适配器）
     * 使用DataBinding方式，可在XML布局中直接调用
     * 
     * @param img 目标ImageView
     * @param resId 图片资源ID
     */
    @BindingAdapter("imageRes")
    public static void setImageRes(ImageView img , @DrawableRes int resId){
        img.setImageResource(resId);
    }

    /**
     * 检查Activity是否已销毁
     * 用于避免在Activity销毁后继续操作UI
     * 
     * @param activity 要检查的Activity
     * @return true表示Activity正在结束、已销毁或为null，false表示Activity可用
     */
    public static boolean isActivityDestroyed(Activity activity){
        // isFinishing() is already true once finish() has been called, before onDestroy, so loads
        // stop as soon as the Activity begins to close.
        return activity == null || (activity.isFinishing() || activity.isDestroyed());
    }

    /**
     * 检查Context是否无效
     * 用于在执行图片加载前进行安全检查，避免无效Context导致的异常
     * 
     * @param context 要检查的Context
     * @return true表示Context无效（为null或所属Activity正在结束、已销毁），false表示Context有效
     */
    public static boolean isContextInvalid(Context context) {
        if (context == null) {
            return true;
        }
        // Only a direct Activity instance is checked for its lifecycle. An application context, or
        // a ContextWrapper around an Activity, always counts as valid.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }

    /**
     * 检查Fragment是否无效
     * 
     * @param fragment 要检查的Fragment
     * @return true表示Fragment为null、未关联Activity，或其Activity正在结束、已销毁
     */
    public static boolean isFragmentInvalid(Fragment fragment) {
        // getActivity() is null while the fragment is not attached, so both unadded and detached
        // fragments are rejected.
        return fragment == null || fragment.getActivity() == null 
                || fragment.getActivity().isFinishing() 
                || fragment.getActivity().isDestroyed();
    }

    /**
     * 为TextView设置四个方向的Drawable资源
     * 
     * @param textView 目标TextView
     * @param start 左侧Drawable资源ID，无可传0
     * @param top 顶部Drawable资源ID，无可传0
     * @param end 右侧Drawable资源ID，无可传0
     * @param bottom 底部Drawable资源ID，无可传0
     */
    @BindingAdapter(value={"drawableStart","drawableTop", "drawableEnd","drawableBottom"}, requireAll=false)
    public static void setDrawableResources(TextView textView , @DrawableRes int start, @DrawableRes int top, @DrawableRes int end, @DrawableRes int bottom){
        //直接使用图片的大小
        textView.setCompoundDrawablesWithIntrinsicBounds(start, top, end, bottom);
    }

    /**
     * 为TextView设置四个方向的Drawable对象
     * 
     * @param textView 目标TextView
     * @param start 左侧Drawable对象
     * @param top 顶部Drawable对象
     * @param end 右侧Drawable对象
     * @param bottom 底部Drawable对象
     */
    @BindingAdapter(value={"drawableStart","drawableTop", "drawableEnd","drawableBottom"}, requireAll=false)
    public static void setDrawables(TextView textView , @Nullable Drawable start, @Nullable Drawable top, @Nullable Drawable end, @Nullable Drawable bottom){
        // This adapter and setDrawableResources bind the same four attributes. Data Binding
        // chooses between them by the bound value's type, int resource id or Drawable. A null side
        // clears that drawable.
        textView.setCompoundDrawablesWithIntrinsicBounds(start, top, end, bottom);
    }
}
