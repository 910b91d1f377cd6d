/*
 * Shows a share card for a finished beginner-course chapter with the user's avatar, name and id
 * from UserSession, the chapter number and the time spent, and lets the user save or share it.
 * onHandleIntent reads the two numbers that buildArgs packs, and initData fills the card and wires
 * the buttons. Each button captures the viewShare view as a bitmap; saving waits for a storage
 * permission grant first, while both share buttons pass the bitmap straight to
 * ImageUtils.shareToFriends.
 */
package com.telroren.guitarworld.noob.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.telroren.base.BaseActivity;
import com.bumptech.glide.Glide;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.NoobCourseShareBinding;
import com.telroren.utils.AppUtils;
import com.telroren.utils.ImageUtils;
import com.telroren.utils.PermissionUtils;
import com.telroren.utils.ResourceUtils;
import com.telroren.utils.UserSession;

public class NoobCourseShareActivity extends BaseActivity<NoobCourseShareBinding> {
    private static final String KEY_CHAPTER = "KEY_Chapter";
    private static final String KEY_MINUTE = "KEY_Minute";

    /**
     * Red span wrapped around each number that formatDuration inserts; Html.fromHtml turns it into
     * styled text.
     */
    private final static String HIGHLIGHT_FORMAT = "<span style=\"color:#EF4042;\">%s</span>";

    /**
     * @param chapter 第几章节
     * @param minute  使用的分钟数
     * @return 传递参数
     */
    public static Bundle buildArgs(int chapter, int minute) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_CHAPTER, chapter);
        bundle.putInt(KEY_MINUTE, minute);
        return bundle;
    }

    /**
     * 章节序号
     */
    private int chapterId;

    /**
     * 使用的分钟数
     */
    private int minute;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_noob_course_share;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onHandleIntent(Intent intent) {
        chapterId = IntentExtrasUtil.getIntExtra(intent, KEY_CHAPTER);
        minute = IntentExtrasUtil.getIntExtra(intent, KEY_MINUTE);
    }

    @Override
    protected void initData() {
        setStatusBarColor(R.color.color_F0F0EA);

        // 返回
        binding.icBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The avatar ring is drawn full before the image loads.
        binding.avatar.setProgress(binding.avatar.getProgressMax());
        Glide.with(context).load(UserSession.getAvatar()).into(binding.avatar.getCircleImageView());

        binding.txtUserName.setText(UserSession.getUserName());
        binding.txtUserNo.setText(ResourceUtils.getString(R.string.noobCourseShareText1, UserSession.getUid()));

        // chapterId carries the chapter number passed to buildArgs.
        binding.txtChapter.setText(ResourceUtils.getString(R.string.noobCourseShareText2, chapterId));
        binding.txtTime.setText(formatDuration(minute));

        // Each capture snapshots viewShare at click time, so the image matches what is on
        // screen.
        binding.txtShareDownload.setOnClickListener((v) -> requestSavePermission(v));
        binding.txtShareWeChat.setOnClickListener((v) -> shareBitmap(v));
        binding.txtShareWeChatCircle.setOnClickListener((v) -> shareBitmapWithListener(v));
    }

    /**
     * 格式化显示使用的时长
     *
     * @param minute 分钟数
     * @return 格式化后显示的字符串
     */
    private CharSequence formatDuration(int minute) {
        String text = "仅用时minute分钟";
        // The hour slot appears only from 60 minutes up.
        if (minute >= 60) {
            text = "仅用时hour小时minute分钟";
        }

        // For 75 minutes hour is 1 and minute becomes 15, giving "1 hour 15 minutes"; for 45 hour
        // is 0 but the text has no hour slot to fill.
        int hour = minute / 60;
        minute = minute % 60;

        // The inserted spans contain neither placeholder word, so the second replace only fills
        // the minute slot.
        text = text
                .replace("hour", String.format(HIGHLIGHT_FORMAT, hour))
                .replace("minute", String.format(HIGHLIGHT_FORMAT, minute));

        return Html.fromHtml(text);
    }

    private void requestSavePermission(View view) {
        // The card is captured only after the grant, inside SaveImageCallback.
        PermissionUtils.requestStoragePermission(context, "为了保证正常下载图片，我们需要您允许示例应用获取写入存储卡中内容的权限。", new SaveImageCallback());
    }

    private void shareBitmap(View view) {
        Bitmap bitmap = ImageUtils.captureView(binding.viewShare);
        ImageUtils.getInstance().shareToFriends(context, bitmap);
    }

    private void shareBitmapWithListener(View view) {
        Bitmap bitmap = ImageUtils.captureView(binding.viewShare);
        ImageUtils.getInstance().shareToFriends(context, bitmap);
    }

    /**
     * Inner class so it can reach binding and context; saves the captured card to the gallery,
     * then shows a toast saying it was saved.
     */
    class SaveImageCallback extends PermissionUtils.PermissionCallback {

        @Override
        protected void onGranted() {
            Bitmap bitmap = ImageUtils.captureView(binding.viewShare);
            AppUtils.saveBitmapToGallery(context, bitmap);
            ToastUtils.showLong("已保存至本机");
        }
    }
}
