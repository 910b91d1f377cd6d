/*
 * Collects media picker options in a Builder and turns them into an Intent for MediaChoseActivity,
 * started from an activity, a fragment or an ActivityResultLauncher. buildIntent settles
 * conflicting options before packing them with MediaChoseActivity.buildArguments: videos force
 * single choice, and anything but multi choice forces one column. It also holds the constants the
 * picker and callers share: choose modes, media types, request codes and the result key.
 */
package com.telroren.commonmodule.mediaSelect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public class MediaSelector {

    /**
     * 单选
     */
    public static final int CHOOSE_MODE_SINGLE = 1;
    /**
     * 多选
     */
    public static final int CHOOSE_MODE_MULTI = 2;

    /**
     * 默认请求码
     */
    public static final int REQUEST_CODE_CHOOSE = 10607;
    /**
     * 预览图片的请求码
     */
    public static final int REQUEST_CODE_PREVIEW = 10608;
    /**
     * 单选
     */
    public static final int RESULT_MODE_SINGLE = 1;
    /**
     * 多选
     */
    public static final int RESULT_MODE_MULTI = 2;

    /**
     * 结果key
     */
    public static final String RESULT_SELECT_KEY = "ResultSelect";

    /**
     * 默认情况下展示图片
     */
    private static final int DEFAULT_CHOOSE_MODE = CHOOSE_MODE_SINGLE;

    /**
     * 默认最多可以选择三张
     */
    private static final int DEFAULT_MAX_COUNT = 3;

    /**
     * LocalMediaLoader uses these values as loader ids, and 0 selects its image query.
     */
    public static final int MEDIA_TYPE_IMAGE = 0;
    public static final int MEDIA_TYPE_VIDEO = 1;

    /**
     * Every setter returns this for chaining, and values stay in the builder between starts.
     */
    public static class Builder {
        private String resultKey;
        private int mediaType = MEDIA_TYPE_IMAGE;
        private int maxCount = DEFAULT_MAX_COUNT;
        private int chooseMode = DEFAULT_CHOOSE_MODE;
        private int spanCount = 1;
        private boolean showCamera = true;
        private int requestCode = REQUEST_CODE_CHOOSE;
        private int previewMode = RESULT_MODE_SINGLE;
        /**
         * In milliseconds, so 180000 is three minutes; passed on through buildArguments.
         */
        private long maxVideoDuration = 180000;

        /**
         * Order matters: videos are forced to single choice first, so the span check then also
         * sees single choice. Video with multi choice and span 4 ends as single choice with span
         * 1. These rules change the builder's own fields, so they hold after the call.
         */
        protected Intent buildIntent( @NonNull Context context) {

            // 当媒体类型为视频时，只能是单选
            if (mediaType == MEDIA_TYPE_VIDEO) chooseMode = CHOOSE_MODE_SINGLE;

            // 为单张选择时，设置span为1
            if (chooseMode != CHOOSE_MODE_MULTI) spanCount = 1;

            Bundle bundle = MediaChoseActivity.buildArguments(mediaType, spanCount, chooseMode, maxCount, showCamera, previewMode, maxVideoDuration, resultKey);

            final Intent intent = new Intent();
            intent.putExtras(bundle);
            intent.setClass(context, MediaChoseActivity.class);

            return intent;
        }

        /**
         * 设置是否显示拍摄的图标，默认是打开的
         *
         * @param showCamera 是否显示拍摄
         */
        public Builder setShowCamera(boolean showCamera) {
            this.showCamera = showCamera;
            return this;
        }

        /**
         * 设置展示Item的个数
         *
         * @param spanCount 默认为1
         */
        public Builder setSpanCount(int spanCount) {
            // A span of 0 becomes 1; negative values are kept as given.
            this.spanCount = spanCount;
            if (spanCount == 0)
                this.spanCount = 1;
            return this;
        }

        /**
         * 设置选择类型，默认是图片
         *
         * @param mediaType {@link #MEDIA_TYPE_IMAGE}, {@link #MEDIA_TYPE_VIDEO}
         */
        public Builder setMediaType(int mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        /**
         * 设置选择的模式
         *
         * @param chooseMode 单选 {@link #CHOOSE_MODE_SINGLE} 多选 {@link #CHOOSE_MODE_MULTI},默认为单选
         */
        public Builder setChooseMode(int chooseMode) {
            this.chooseMode = chooseMode;
            // Only single choice resets the span; switching back to multi keeps span 1 until
            // setSpanCount is called again.
            if (chooseMode == CHOOSE_MODE_SINGLE) {
                spanCount = 1;
            }
            return this;
        }

        /**
         * 获取结果的key
         * @param resultKey
         */
        public Builder setResultKey(String resultKey) {
            this.resultKey = resultKey;
            return this;
        }

        /**
         * 设置视频时长
         *
         * @param maxVideoDuration 默认为3分钟
         */
        public Builder setMaxVideoDuration(long maxVideoDuration) {
            this.maxVideoDuration = maxVideoDuration;
            return this;
        }

        public Builder setPreviewMode(int previewMode) {
            this.previewMode = previewMode;
            return this;
        }

        /**
         * 除去视频外 最大选择数量
         *
         * @param maxCount 默认为3
         */
        public Builder setMaxCount(int maxCount) {
            // 0 falls back to 3; negative values are kept.
            this.maxCount = maxCount;
            if (maxCount == 0)
                this.maxCount = DEFAULT_MAX_COUNT;
            return this;
        }


        /**
         * 更新请求码
         *
         * @param requestCode 请求码
         */
        public Builder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        /**
         * 从Activity开始
         */
        public void start( @NonNull Activity activity) {
            // Uses the builder's requestCode, which is REQUEST_CODE_CHOOSE unless changed.
            startForResult(activity, requestCode);
        }

        /**
         * 从Activity开始
         */
        public void startForResult( @NonNull Activity activity, int requestCode) {
            // The requestCode argument is used, not the builder's field.
            activity.startActivityForResult(buildIntent(activity), requestCode);
        }

        /**
         * @param launcher ActivityResultLauncher，需要注意这种方法开始activity时的回调方法签名与ActivityResultCallback不同
         *                 {@code
         *                 // 当从另一个Activity回到我们的证书Activity时，这个回调方法将被回调
         *                 ActivityResultLauncher<Intent> launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
         *                @Override
         *                public void onActivityResult(@NonNull ActivityResult result) {
         *                if (result.getResultCode() == Activity.RESULT_OK){
         *                Intent intent = result.getData();
         *                Log.d(TAG, "intent:" + intent);
         *                }
         *                }
         *                });
         *                }
         *
         *                <p>
         *                通过 builder.launch(this, launcher); 来调用registerForActivityResult注册的{@link ActivityResultLauncher#launch 调用方法}
         */
        public void launch( @NonNull Context context, ActivityResultLauncher<Intent> launcher) {
            // No request code is used; the result reaches the launcher's registered callback.
            launcher.launch(buildIntent(context));
        }

        public void startFromFragment( @NonNull Context context,  @NonNull Fragment fragment) {
            // The intent is built with the given context but started by the fragment, so the
            // result returns to the fragment with the builder's requestCode.
            fragment.startActivityForResult(buildIntent(context), requestCode);
        }
    }
}
