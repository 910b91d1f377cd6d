/*
 * Bottom sheet with share, copy, collect, copy-password and report actions for a course.
 * onCreateView inflates the layout chosen by getLayoutId and wires every action, then applies any
 * collected state stored earlier. Share actions use the title, description and link fields at tap
 * time. Collect, copy-password and report are passed to an optional ActionSheetListener. The two
 * QQ actions first ask for storage permission and hand the sheet to a grant object that finishes
 * the share.
 */
package com.telroren.guitarworld.music.widgets;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.ClipboardUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.commonmodule.widgets.BaseBottomDialog;
import com.telroren.guitarworld.R;
import com.telroren.utils.ImageUtils;
import com.telroren.utils.PermissionUtils;

/**
 * Course share sheet. Share targets read title, description and link when tapped, so call
 * setShareData before the user picks one.
 */
public class CourseActionSheet extends BaseBottomDialog<CourseActionSheet> {

    /**
     * May stay null; each use checks it first, so the actions still run or close the sheet without
     * a listener.
     */
    private ActionSheetListener callback;

    private TextView collectionView;
    /**
     * Kept even before the view exists, so onCreateView can apply a value set earlier.
     */
    private boolean collected;
    /**
     * Package-private so QqFriendGrant and QqZoneGrant can read the share data after the
     * permission result.
     */
    String title;
    String description;
    String link;

    public CourseActionSheet(@NonNull Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        // Subclasses swap the layout through getLayoutId, and that layout must contain every id
        // looked up below.
        View view = LayoutInflater.from(context).inflate(getLayoutId(), null);

        ViewBindingAdapters.setClickListener(view.findViewById(R.id.tv_share_cancel), this::dismiss);
        ViewBindingAdapters.setClickListener(view.findViewById(R.id.tv_share_wechat), this::shareToWeChat);
        ViewBindingAdapters.setClickListener(view.findViewById(R.id.tv_share_wechat_circle), this::shareToWeChatCircle);
        ViewBindingAdapters.setClickListener(view.findViewById(R.id.tv_share_qq), this::shareToQq);
        ViewBindingAdapters.setClickListener(view.findViewById(R.id.tv_share_qq_zone), this::shareToQqZone);
        ViewBindingAdapters.setClickListener(view.findViewById(R.id.tv_share_weibo), this::shareToWeibo);
        ViewBindingAdapters.setClickListener(view.findViewById(R.id.tv_copy_link), this::copyLink);
        // collectionView is set here. Until this runs, setCollected can only store the flag.
        ViewBindingAdapters.setClickListener(collectionView = view.findViewById(R.id.tv_collection), this::onCollectClick);
        ViewBindingAdapters.setClickListener(view.findViewById(R.id.tv_copy_password), this::onCopyPasswordClick);
        ViewBindingAdapters.setClickListener(view.findViewById(R.id.tv_report), this::reportInfringement);
        // Applies a collected state that was set before the view existed.
        setCollected(collected);

        return view;
    }

    protected int getLayoutId() {
        return R.layout.dialog_share_report;
    }

    @Override
    public void setUiBeforeShow() {

    }

    /**
     * 分享到微信好友
     */
    private void shareToWeChat() {
        // The thumbnail is decoded from resources on every tap, and the sheet closes right after
        // the share call returns.
        ImageUtils.getInstance().shareToWeChatFriend(context, link, title, description, BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_share_thumb));
        dismiss();
    }

    /**
     * 分享到微信朋友圈
     */
    private void shareToWeChatCircle() {
        // The moments share passes no description and passes null as its final argument.
        ImageUtils.getInstance().shareToWeChatMoments(context,link,title,BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_share_thumb),null);
        dismiss();
    }

    /**
     * 分享到qq朋友
     */
    private void shareToQq() {
        // QqFriendGrant shares and dismisses, so this sheet stays open while permission is
        // pending.
        PermissionUtils.requestStoragePermission(context, "为了保证正常分享给QQ好友，我们需要您允许乐音坊获取写入存储卡中内容的权限。", new QqFriendGrant(this));
    }



    /**
     * 分享到qq空间
     */
    private void shareToQqZone() {
        // Like the QQ friend share, QqZoneGrant finishes the share, so the sheet stays open while
        // the permission request is pending.
        PermissionUtils.requestStoragePermission(context, "为了保证正常分享给QQ空间，我们需要您允许乐音坊获取写入存储卡中内容的权限。", new QqZoneGrant(this));
    }


    /**
     * 分享到微博
     */
    private void shareToWeibo() {
        // A null description still gets the tag prefix, followed by the text "null".
        ImageUtils.getInstance().shareToWeibo(context, link, title, "#乐音坊#"+description, BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_share_thumb));
        dismiss();
    }

    /**
     * 收藏
     */
    private void onCollectClick() {
        // The sheet stays open so the caller can update the icon through setCollected.
        if (callback != null) {
            callback.onCollect();
        }
    }

    /**
     * 复制口令
     */
    private void onCopyPasswordClick() {
        // The sheet is already dismissed when onCopyPassword runs.
        dismiss();

        if (callback != null) {
            callback.onCopyPassword();
        }
    }

    /**
     * 举报
     */
    private void reportInfringement() {
        // The sheet closes before onReport runs. A missing callback still closes it.
        dismiss();

        if (callback != null) {
            callback.onReport();
        }
    }

    /**
     * 复制链接
     */
    private void copyLink() {
        // A null link skips the copy and the toast, but the sheet still closes.
        if (link != null) {
            ClipboardUtils.copyText(link);
            ToastUtils.showShort("复制成功");
        }

        dismiss();
    }

    /**
     * May be called before or after onCreateView. The icon changes only once the view exists.
     */
    public void setCollected(boolean collected) {
        this.collected = collected;
        if (collectionView == null) {
            return;
        }

        // Only the top drawable changes between the collected and the plain icon.
        if (collected) {
            collectionView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_post_collected, 0, 0);
        } else {
            collectionView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_post_collect, 0, 0);
        }
    }

    public void setCallback(ActionSheetListener callback) {
        // Replaces any earlier listener; passing null disables the collect, copy-password and
        // report callbacks.
        this.callback = callback;
    }

    /**
     * 配置数据
     */
    public void setShareData(String title, String description, String link){
        // Values are stored without checks, so null values reach the share calls as they are; only
        // copyLink tests for null.
        this.link = link;
        this.title = title;
        this.description = description;
    }

    /**
     * 分享回调
     */
    public interface ActionSheetListener {
        /**
         * 收藏
         */
        void onCollect();

        /**
         * 复制口令
         */
        void onCopyPassword();

        /**
         * 举报
         */
        void onReport();
    }
}
