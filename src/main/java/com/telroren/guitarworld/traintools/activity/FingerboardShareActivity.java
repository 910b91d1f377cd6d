/*
 * Shows a share card with the user's avatar, nickname and a line of text chosen by share type,
 * then opens a fullscreen share dialog over a blurred capture of that card. The card is captured
 * again for each share or download, so the saved image matches what is on screen. After a WeChat
 * share, onShared sets the activity result: type 4 asks the server to recover fingerboard life and
 * returns the new value, and other types return RESULT_OK at once. createArguments fills in only
 * the share type, and onHandleIntent reads the level, time text and right-answer count from
 * separate extras.
 */
package com.telroren.guitarworld.traintools.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityFingerboardShareBinding;
import com.telroren.guitarworld.noob.dialog.FullscreenShareDialog;
import com.telroren.models.BaseResponse;
import com.telroren.models.FingerboardUserInfo;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.AppUtils;
import com.telroren.utils.ImageUtils;
import com.telroren.utils.PermissionUtils;
import com.telroren.utils.UserSession;

import java.util.HashMap;
import java.util.Map;

/**
 * 记忆指板分享页：分享成绩卡片；分享类型 4（分享得体力）分享后向服务端恢复生命值，并把新值带回调用页
 */
public class FingerboardShareActivity extends BaseActivity<ActivityFingerboardShareBinding> {
    private static final String KEY_SHARE_TYPE = "ShareType";

    /* 分享类型：2 对战结果，3 关卡结果，4 分享得体力，5 邀请好友 */
    private int shareType;
    private int level;
    private String totalTime;
    private int subjectRight;
    private FullscreenShareDialog shareDialog;

    /**
     * The bundle holds only the share type; callers add the other extras themselves.
     */
    public static Bundle createArguments(int shareType) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_SHARE_TYPE, shareType);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fingerboard_share;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A missing type defaults to 5, which falls to getDescription's default text.
        shareType = IntentExtrasUtil.getIntExtra(intent, KEY_SHARE_TYPE, 5);
        level = IntentExtrasUtil.getIntExtra(intent, "Level", 0);
        totalTime = IntentExtrasUtil.getStringExtra(intent, "TimeTotalString", "");
        subjectRight = IntentExtrasUtil.getIntExtra(intent, "FingerboardBattleSubjectRight", 0);
    }

    @Override
    protected void initViews() {
        binding.iconView.setOnClickListener(v -> onBackPressed());
        binding.shareContainer.setOnClickListener(v -> showShareDialog());
    }

    @Override
    protected void initData() {
        Glide.with(context).load(UserSession.getAvatar()).into(binding.avatarImage);
        binding.nicknameView.setText(UserSession.getUserName());
        binding.descriptionView.setText(getDescription());
        // Posted so that it runs after the container has been laid out, which captureView needs to
        // draw a sized card.
        binding.shareContainer.post(this::showShareDialog);
    }

    private String getDescription() {
        switch (shareType) {
            case 2:
                return "指板对战答对" + subjectRight + "题";
            case 3:
                return "通过指板考核第" + level + "关，用时" + totalTime;
            default:
                return "一起来记忆吉他指板吧";
        }
    }

    private void showShareDialog() {
        // The posted call can run after the activity began finishing; no dialog is shown then.
        if (isFinishing()) {
            return;
        }
        final Bitmap card = ImageUtils.captureView(binding.shareContainer);
        // The dialog and its callback are built once and reused when the card is tapped again.
        if (shareDialog == null) {
            shareDialog = new FullscreenShareDialog(context);
            shareDialog.setShareCallback(new FullscreenShareDialog.ShareCallback() {
                @Override
                public void onWeChatShare() {
                    ImageUtils.getInstance().shareToFriends(context, ImageUtils.captureView(binding.shareContainer));
                    onShared();
                }

                @Override
                public void onWeChatCircleShare() {
                    ImageUtils.getInstance().shareImageToMoments(context, ImageUtils.captureView(binding.shareContainer));
                    onShared();
                }

                @Override
                public void onDownload() {
                    // Saving waits for storage permission and does not call onShared, so a
                    // download never triggers life recovery.
                    PermissionUtils.requestStoragePermission(context, new PermissionUtils.PermissionCallback() {
                        @Override
                        protected void onGranted() {
                            AppUtils.saveBitmapToGallery(context, ImageUtils.captureView(binding.shareContainer));
                            ToastUtils.showShort("已保存至本机");
                        }
                    });
                }
            });
        }
        shareDialog.show();
        shareDialog.showBlurredBackground(card);
    }

    /**
     * 分享后：分享得体力时由服务端恢复生命值，成功后带回新的生命值；其余类型直接返回成功
     */
    private void onShared() {
        // Runs after every share; each setResult replaces the one before, so the last share
        // decides what the caller receives.
        if (shareType != 4) {
            setResult(RESULT_OK);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("share", true);
        ApiClient.getService().recoverFingerboardLife(RequestParams.create(params))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<FingerboardUserInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<FingerboardUserInfo> result) {
                        Intent data = new Intent();
                        // When the server returns no data, RESULT_OK goes back without
                        // "FingerboardUserInfoLife"; only onSuccess is handled, so a failed
                        // request sets no result here.
                        if (result.data != null) {
                            data.putExtra("FingerboardUserInfoLife", result.data.life);
                        }
                        setResult(RESULT_OK, data);
                    }
                });
    }
}
