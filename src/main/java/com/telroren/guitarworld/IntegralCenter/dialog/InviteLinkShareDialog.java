/*
 * Shows a bottom dialog that copies the invite link or shares it to WeChat, WeChat Moments, QQ,
 * Qzone or Weibo. Each action uses the link last passed to setInviteLink and then closes the
 * dialog. The share thumbnail is decoded once in the constructor, and the same bitmap is reused
 * for every share that takes one. The copy button's listener is attached in onStart rather than in
 * initViews.
 */
package com.telroren.guitarworld.IntegralCenter.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.InviteLinkShareDialogBinding;
import com.telroren.commonmodule.utils.ClipboardUtils;
import com.telroren.utils.ImageUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.widgets.dialogs.BaseBindingDialog;

public class InviteLinkShareDialog extends BaseBindingDialog<InviteLinkShareDialogBinding> {

    private final Activity hostActivity;
    private String inviteLink;

    private final Bitmap shareThumb;

    public InviteLinkShareDialog(@NonNull Context context) {
        super(context);

        // The cast requires an Activity context; any other context throws a ClassCastException
        // here. The QQ and Qzone shares use this Activity reference.
        hostActivity = (Activity) context;
        // Decoded once per dialog instance. Because the activity reuses the dialog, repeated
        // shares do not decode the bitmap again.
        shareThumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_share_thumb);
    }

    /**
     * 复制邀请链接
     */
    private void copyInviteLink() {
        ClipboardUtils.copyText(context, inviteLink);
        ToastUtils.showShort("复制成功");
        // The dialog closes after the copy and the toast, so one tap completes the action.
        dismiss();
    }

    /**
     * 获取分享内容
     */
    private String getShareContent() {
        return "与百万琴友一起交流学习，玩吉他就来琴友乐园！";
    }

    /**
     * 获取分享标题
     */
    private String getShareTitle() {
        return "快来琴友乐园领新人曲谱大礼包！";
    }

    /**
     * 复制按钮点击
     */
    private void onCopyClick(View view) {
        copyInviteLink();
    }

    /**
     * 关闭按钮点击
     */
    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * 分享到微信
     */
    private void onWeChatShareClick(View view) {
        // This share passes the title but no description text, and gives null as the final
        // argument.
        ImageUtils.getInstance().shareToWeChatFriend(context, inviteLink, getShareTitle(), shareThumb, null);
        dismiss();
    }

    /**
     * 分享到微信朋友圈
     */
    private void onWeChatMomentsShareClick(View view) {
        ImageUtils.getInstance().shareToWeChatMoments(context, inviteLink, getShareTitle(), getShareContent(), shareThumb);
        dismiss();
    }

    /**
     * 分享到QQ
     */
    private void onQqShareClick(View view) {
        // QQ receives the thumbnail as a remote image URL, whereas the WeChat and Weibo shares use
        // the local bitmap.
        ImageUtils.getInstance().shareToQq(hostActivity, getShareTitle(), getShareContent(), inviteLink, "https://s.app-host.example/images/logo.png");
        dismiss();
    }

    /**
     * 分享到Qzone空间
     */
    private void onQzoneShareClick(View view) {
        ImageUtils.getInstance().shareToQzone(hostActivity, getShareTitle(), getShareContent(), inviteLink, "https://s.app-host.example/images/logo.png");
        dismiss();
    }

    /**
     * 分享到微博
     */
    private void onWeiboShareClick(View view) {
        ImageUtils.getInstance().shareToWeibo(context, inviteLink, getShareTitle(), getShareContent(), shareThumb);
        dismiss();
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_invite_link_share;
    }

    @Override
    protected void initViews() {
        Window window = getWindow();
        if (window != null) {
            // The window may be null before the dialog is attached, so the bottom slide animation
            // is applied only when a window exists.
            window.setWindowAnimations(R.style.dialogBottomAnim);
        }

        binding.cancel.setOnClickListener(this::onCloseClick);
        binding.txtShareWeChatCircle.setOnClickListener(this::onWeChatShareClick);
        binding.txtShareWeChat.setOnClickListener(this::onWeChatMomentsShareClick);
        binding.txtShareQQ.setOnClickListener(this::onQqShareClick);
        binding.txtShareQQSpace.setOnClickListener(this::onQzoneShareClick);
        binding.txtShareWeiBo.setOnClickListener(this::onWeiboShareClick);
    }

    /**
     * Running this from onStart sets the copy listener again on every showing, replacing the
     * previous one with an equivalent listener.
     */
    public void initCopyButton() {
        binding.txtControl1.setOnClickListener(this::onCopyClick);
    }

    @Override
    protected void onStart() {
        super.onStart();

        initCopyButton();
    }

    /**
     * Must be called before the user taps an action; until then every share and the copy use a
     * null link.
     */
    public void setInviteLink(String inviteLink) {
        this.inviteLink = inviteLink;
    }
}
