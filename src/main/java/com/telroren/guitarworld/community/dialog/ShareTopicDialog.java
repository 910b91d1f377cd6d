/*
 * Shows a bottom sheet for sharing a topic page to WeChat Moments, WeChat friends, QQ, Qzone or
 * Weibo, or for copying its link. setTopic stores the topic name and derives the share link, so it
 * must be called before any tap. Every share button passes the link and the "#topic#" tag to an
 * ImageUtils share method, then closes the sheet. A bundled thumbnail is decoded once in the
 * constructor and reused for the bitmap-based targets.
 */
package com.telroren.guitarworld.community.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.DialogPostTopicShareBinding;
import com.telroren.commonmodule.utils.ClipboardUtils;
import com.telroren.utils.AppConfig;
import com.telroren.utils.ImageUtils;
import com.telroren.widgets.dialogs.BaseBindingDialog;

public class ShareTopicDialog extends BaseBindingDialog<DialogPostTopicShareBinding> {

    private String topicName;
    private String shareLink;

    private final Activity activity;
    private final Bitmap shareThumb;

    public ShareTopicDialog(@NonNull Context context) {
        super(context);
        // The context must be an Activity, or this cast throws ClassCastException; QQ and Qzone
        // sharing need the Activity.
        activity = (Activity) context;
        // Decoded once per dialog instance and reused for every share made from it.
        shareThumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_share_thumb);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_post_topic_share;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initViews() {
        Window window = getWindow();
        if (window != null)
            window.setWindowAnimations(R.style.dialogBottomAnim);

        binding.cancel.setOnClickListener(this::onCloseClicked);

        binding.txtShareWeChatCircle.setOnClickListener(this::onWeChatTimelineClicked);

        binding.txtShareWeChat.setOnClickListener(this::onWeChatFriendClicked);

        binding.txtShareQQ.setOnClickListener(this::onQqClicked);

        binding.txtShareQQSpace.setOnClickListener(this::onQzoneClicked);

        binding.txtShareWeiBo.setOnClickListener(this::onWeiboClicked);
    }

    /**
     * The copy listener is attached in onStart, so it is set again each time the dialog starts;
     * setting a click listener again simply replaces the old one.
     */
    public void bindCopyListener() {
        binding.txtControl1.setOnClickListener(this::onCopyClicked);
    }

    @Override
    protected void onStart() {
        super.onStart();
        bindCopyListener();
    }

    private void onCopyClicked(View view) {
        copyLinkAndToast();
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * Copies shareLink, which is null until setTopic has run. The sheet closes after the toast.
     */
    private void copyLinkAndToast() {
        ClipboardUtils.copyText(context, shareLink);
        ToastUtils.showShort("复制成功");
        dismiss();
    }

    private void onWeChatTimelineClicked(View view) {
        // Moments gets the tag and thumbnail and passes null as the last argument; getShareText is
        // not used here.
        ImageUtils.getInstance().shareToWeChatMoments(context, shareLink, getTopicTag(), shareThumb, null);
        dismiss();
    }

    private void onWeChatFriendClicked(View view) {
        ImageUtils.getInstance().shareToWeChatFriend(context, shareLink, getTopicTag(), getShareText(), shareThumb);
        dismiss();
    }

    private void onQqClicked(View view) {
        // QQ and Qzone take the Activity and a remote logo URL instead of the thumbnail bitmap.
        ImageUtils.getInstance().shareToQq(activity, getTopicTag(), getShareText(), shareLink, "https://static.app.example/images/logo.png");
        dismiss();
    }

    private void onQzoneClicked(View view) {
        ImageUtils.getInstance().shareToQzone(activity, getTopicTag(), getShareText(), shareLink, "https://static.app.example/images/logo.png");
        dismiss();
    }

    private void onWeiboClicked(View view) {
        ImageUtils.getInstance().shareToWeibo(context, shareLink, getTopicTag(), getShareText(), shareThumb);
        dismiss();
    }

    /**
     * Wraps the name in hash marks: topic "Blues" becomes "#Blues#".
     */
    private String getTopicTag() {
        return "#" + topicName + "#";
    }

    private String getShareText() {
        return "与百万琴友一起交流学习，玩吉他就来吉他世界！";
    }

    public void setTopic(String topic) {
        topicName = topic;
        // The link is derived from the topic by AppConfig, so both fields change together.
        shareLink = AppConfig.getTopicViewPageUrl(topic);
    }
}
