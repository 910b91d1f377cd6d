/*
 * Bottom sheet that shares a titled link to several social targets, copies the link, opens the
 * complaint page, and forwards collect, copy-password and correct-errors taps to a caller
 * callback. Callers set data with setShareData, an optional callback and setCollected, and the
 * state is kept in fields until the view exists. QQ targets go through a storage-permission
 * request whose grant callbacks read this dialog's package-private fields.
 */
package com.telroren.guitarworld.music.widgets;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.OtherPrefs;
import com.telroren.commonmodule.utils.ClipboardUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.commonmodule.widgets.BaseBottomDialog;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.BaseWebViewActivity;
import com.telroren.utils.AppConfig;
import com.telroren.utils.ImageUtils;
import com.telroren.utils.PermissionUtils;

public class MusicShareDialog extends BaseBottomDialog<MusicShareDialog> {

    /**
     * Optional, and every use is null-checked, so taps on collect, copy-password and
     * correct-errors are silently ignored when unset.
     */
    private MusicShareCallback callback;

    /**
     * Null until onCreateView runs; setCollected relies on this to skip icon updates before the
     * view exists.
     */
    private TextView collectionView;
    private boolean collected;
    /**
     * Package-private so the QQ grant callbacks can read the share data directly.
     */
    String title;
    String description;
    String link;

    public MusicShareDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        // Passing a null root means the layout root's own layout params are not applied by the
        // inflater.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share_report_musice, null);

        ViewBindingAdapters.setClickListener(view.findViewById(R.id.tv_share_cancel), this::dismiss);
        ViewBindingAdapters.setClickListener(view.findViewById(R.id.tv_share_wechat), this::shareToWeChat);
        ViewBindingAdapters.setClickListener(view.findViewById(R.id.tv_share_wechat_circle), this::shareToWeChatCircle);
        ViewBindingAdapters.setClickListener(view.findViewById(R.id.tv_share_qq), this::shareToQq);
        ViewBindingAdapters.setClickListener(view.findViewById(R.id.tv_share_qq_zone), this::shareToQqZone);
        ViewBindingAdapters.setClickListener(view.findViewById(R.id.tv_share_weibo), this::shareToWeibo);
        ViewBindingAdapters.setClickListener(view.findViewById(R.id.tv_copy_link), this::copyLink);
        // The assignment inside the call keeps the collect view so later setCollected calls can
        // swap its icon.
        ViewBindingAdapters.setClickListener(collectionView = view.findViewById(R.id.tv_collection), this::onCollectClick);
        ViewBindingAdapters.setClickListener(view.findViewById(R.id.tv_infringement_complaint), this::reportInfringement);
        ViewBindingAdapters.setClickListener(view.findViewById(R.id.tv_copy_password), this::onCopyPasswordClick);
        ViewBindingAdapters.setClickListener(view.findViewById(R.id.layout_correct_errors_prizes), this::onCorrectErrorsClick);
        View redDotView = view.findViewById(R.id.red_dot_view);
        // The red dot shows unless the preference is true; a missing key defaults to false, so a
        // fresh install shows it. This dialog never writes the key.
        boolean isShow = OtherPrefs.getInstance().getBoolean("KEY_GUITAR_MORE_DIALOG", Boolean.FALSE);
        if(isShow){
            redDotView.setVisibility(View.GONE);
        }else {
            redDotView.setVisibility(View.VISIBLE);
        }

        // Reapplies any state set before the view existed, since setCollected only stored the flag
        // then.
        setCollected(collected);
        return view;
    }

    @Override
    public void setUiBeforeShow() {

    }

    /**
     * 分享到微信好友
     */
    private void shareToWeChat() {
        // The thumbnail bitmap is decoded anew on every share tap.
        ImageUtils.getInstance().shareToWeChatFriend(context, link, title, description, BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_share_thumb));
        dismiss();
    }

    /**
     * 分享到微信朋友圈
     */
    private void shareToWeChatCircle() {
        ImageUtils.getInstance().shareToWeChatMoments(context,link,title,BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_share_thumb),null);
        dismiss();
    }

    /**
     * 分享到qq朋友
     */
    private void shareToQq() {
        // This method does not dismiss the dialog; dismissal happens inside
        // MusicQqFriendGrant.onGranted after sharing.
        PermissionUtils.requestStoragePermission(context, "为了保证正常分享给QQ好友，我们需要您允许乐音坊获取写入存储卡中内容的权限。", new MusicQqFriendGrant(this));
    }



    /**
     * 分享到qq空间
     */
    private void shareToQqZone() {
        PermissionUtils.requestStoragePermission(context, "为了保证正常分享给QQ空间，我们需要您允许乐音坊获取写入存储卡中内容的权限。", new MusicQqZoneGrant(this));
    }


    /**
     * 分享到微博
     */
    private void shareToWeibo() {
        // A null description becomes the text "null" after the hashtag prefix.
        ImageUtils.getInstance().shareToWeibo(context, link, title, "#乐音坊#"+description, BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_share_thumb));
        dismiss();
    }

    /**
     * 收藏
     */
    private void onCollectClick() {
        // Unlike the other actions, collect keeps the dialog open, so the caller can flip the icon
        // with setCollected.
        if (callback != null) {
            callback.onCollect();
        }
    }

    /**
     * 投诉侵权
     */
    private void reportInfringement() {
        BaseWebViewActivity.start(context,"侵权投诉", AppConfig.delictAgreementUrl);
        dismiss();
    }

    /**
     * 复制口令
     */
    private void onCopyPasswordClick() {
        // The dialog is dismissed before the callback runs, so the callback sees it already
        // closed.
        dismiss();

        if (callback != null) {
            callback.onCopyPassword();
        }
    }

    /**
     * 纠错有奖
     */
    private void onCorrectErrorsClick(){
        dismiss();

        if (callback != null) {
            callback.onCorrectErrors();
        }
    }

    /**
     * 复制链接
     */
    private void copyLink() {
        // A null link skips the copy and the toast, but the dialog is still dismissed.
        if (link != null) {
            ClipboardUtils.copyText(link);
            ToastUtils.showShort("复制成功");
        }

        dismiss();
    }

    /**
     * Safe to call before or after onCreateView: the flag is always stored, and the icon changes
     * only once the view exists.
     */
    public void setCollected(boolean collected) {
        this.collected = collected;
        if (collectionView == null) {
            return;
        }

        if (collected) {
            collectionView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_post_collected, 0, 0);
        } else {
            collectionView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_post_collect, 0, 0);
        }
    }

    public void setCallback(MusicShareCallback callback) {
        this.callback = callback;
    }

    /**
     * 配置数据
     */
    public void setShareData(String title, String description, String link){
        this.link = link;
        this.title = title;
        this.description = description;
    }

    /**
     * 分享回调
     */
    public interface MusicShareCallback {
        /**
         * 收藏
         */
        void onCollect();

        /**
         * 复制口令
         */
        void onCopyPassword();

        /**
         * 纠错有奖
         */
        void onCorrectErrors();

    }
}
