/*
 * A post's more-actions sheet: share buttons, a row of recent chat conversations to forward the
 * post to, and five menu slots whose meaning depends on who is viewing. Callers configure it
 * through setPost, setCanManage, setTeamEnabled, setActionListener and the other setters before
 * showing it. onStart then runs refreshMenu, which maps each slot position through resolveAction
 * to a concrete action and lets bindMenuItem draw it. A slot click resolves the same way and goes
 * to handleMenuAction, which copies links itself and hands delete, re-edit, favourite, top and
 * forbid to the PostActionListener. Shares that need a remote picture are finished asynchronously
 * by the Glide targets in this package, which read the post and bitmaps from this dialog.
 */
package com.telroren.guitarworld.community.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telroren.adapters.BaseListAdapter;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.bumptech.glide.Glide;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.JsonUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.DialogPostMoreBinding;
import com.telroren.guitarworld.community.utils.PostTrackUtils;
import com.telroren.guitarworld.im.utils.ForwardConversationLoader;
import com.telroren.guitarworld.im.utils.ImManager;
import com.telroren.guitarworld.im.utils.MessageBuilder;
import com.telroren.models.ForwardConversation;
import com.telroren.models.MessageCustom;
import com.telroren.models.PostModel;
import com.telroren.utils.AppConfig;
import com.telroren.utils.AppUtils;
import com.telroren.commonmodule.utils.ClipboardUtils;
import com.telroren.utils.EventTracker;
import com.telroren.utils.ImageUtils;
import com.telroren.utils.ResourceUtils;
import com.telroren.utils.UserSession;
import com.telroren.widgets.dialogs.BaseBindingDialog;
import com.telroren.widgets.dialogs.CustomDialog;
import com.telroren.widgets.reoprt.ReportDialog;
import com.tencent.tauth.Tencent;

import callback.ResultCallback;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class PostMoreDialog2 extends BaseBindingDialog<DialogPostMoreBinding> {
    /**
     * Defaults to true. setPost folds it into isTeamAdmin, so a later setTeamEnabled call has no
     * effect on a post that is already set.
     */
    private boolean teamEnabled = true;
    /**
     * Resolved action codes share values 1 and 2 with the slot constants below, so checks written
     * with the slot names also match these actions.
     */
    public static final int ACTION_DELETE = 1;
    public static final int ACTION_RE_EDIT = 2;
    /**
     * Only ever a resolved action, never a slot position; resolveAction places it in slot 3 or 4
     * for team admins.
     */
    public static final int ACTION_MANAGE = 6;
    public static final int ACTION_NONE = 0;
    /**
     * The slot constants double as menu positions 1 to 5 passed to resolveAction, one per label
     * from txtControl1 to txtControl5.
     */
    public static final int ACTION_DELETE_OPTION = 1;
    public static final int ACTION_EDIT_OPTION = 2;
    public static final int ACTION_COLLECT = 3;
    public static final int ACTION_COPY_LINK = 4;
    public static final int ACTION_REPORT = 5;

    /**
     * Both colours are looked up once, when the class is initialised.
     */
    private static final int TEXT_COLOR_GRAY = ResourceUtils.getColor(R.color.color_99);
    private static final int TEXT_COLOR_HIGHLIGHT = ResourceUtils.getColor(R.color.color_FB4C28);
    /**
     * Read when a click is handled or a picture arrives, by this dialog and by the share targets.
     * It must be set through setPost before the dialog starts, because refreshMenu dereferences
     * it.
     */
    PostModel post;
    private boolean isAuthor;
    private boolean isLocked;
    /**
     * When true, it overrides the author and admin roles in resolveAction, leaving only copy link
     * in the first slot.
     */
    private boolean canManage;
    private boolean isTeamAdmin;

    private PostActionListener actionListener;
    private ReportDialog reportDialog;
    /**
     * Built on first use and then reused for later clicks.
     */
    private ClubManagePostDialog teamManageDialog;
    private DismissCallback dismissCallback;
    private int fromPage;
    private final Activity activity;
    /**
     * Decoded once and used as the share thumbnail when the post's share picture is the fixed
     * default URL, so no image has to be loaded.
     */
    private final Bitmap shareThumbBitmap;
    /**
     * Overlaid by composeShareBitmap on video posts; it is package-private so the Glide targets
     * can read it.
     */
    final Bitmap videoPlayIcon;

    public PostMoreDialog2(@NonNull Context context) {
        super(context);
        // The context must be an Activity, or this cast throws. The activity is used by the link
        // and Qzone shares and by notifyShared.
        this.activity = (Activity) context;
        this.shareThumbBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_share_thumb);
        this.videoPlayIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_video_play_share);

    }

    /**
     * 处理点击菜单项
     */
    private void handleMenuAction(@PostActionDef int opt) {
        // resolveAction returns ACTION_NONE for unused slots, so such a click does nothing.
        if (opt == ACTION_NONE) {
            return;
        }

        // Copying the link needs neither a listener nor a login, so it is handled before those
        // checks.
        if (opt == ACTION_COPY_LINK) {
            ClipboardUtils.copyText(context, AppConfig.getPostViewPageUrl(post.postId));
            ToastUtils.showShort("复制成功");
            dismiss();
            return;
        }

        // All the other actions go to the listener; without a listener the sheet simply closes.
        if (actionListener == null) {
            dismiss();
            return;
        }

        // 先检查登录
        if (!LoginUtils.isLogin()) {
            // The sheet closes before the listener is asked to start a login.
            dismiss();
            actionListener.onLoginRequired();
            return;
        }

        if (opt == ACTION_DELETE) {
            // Delete asks for confirmation first. This sheet stays open until onConfirmDelete
            // runs.
            new CustomDialog.CustomDialogBuilder(context)
                    .setTitle("确定删除吗？")
                    .setCancelText("取消")
                    .setConfirmText("确定", view -> onConfirmDelete(view))
                    .create()
                    .show();
        } else if (opt == ACTION_RE_EDIT) {
            dismiss();
            actionListener.onReEdit(post.postId);
        } else if (opt == ACTION_COLLECT) {
            // Favourite leaves the sheet open and passes the post's current favorSet state.
            actionListener.onFavor(post.postId, post.favorSet);
        }else if(opt == ACTION_REPORT) {
            // The report dialog is built on first use and then reused, bound each time to the
            // current post. Its report listener closes this sheet.
            if (reportDialog == null) {
                reportDialog = new ReportDialog(context);
                reportDialog.setOnReportListener(this::dismiss);
            }
            reportDialog.bind(post.postId, 7);
            if (!reportDialog.isShowing()) {
                reportDialog.show();
            }
        }else if (opt == ACTION_MANAGE){
            // The listener reads post when it is called back, so it uses whichever post was set
            // last.
            if (teamManageDialog == null){
                teamManageDialog = new ClubManagePostDialog(context);
                teamManageDialog.setOnToppingShieldListener(new ClubManagePostDialog.OnToppingShieldListener() {
                    @Override
                    public void onToppingChanged(boolean topping) {
                        dismiss();
                        actionListener.onSetTop(post.postId, topping);
                    }

                    @Override
                    public void onShieldChanged(boolean shield) {
                        dismiss();
                        actionListener.onSetForbid(post.postId, shield);
                    }
                });
            }
            if (!teamManageDialog.isShowing()){
                // teamInfo is non-null here: ACTION_MANAGE only comes from resolveAction when
                // isTeamAdmin is true, and setPost sets that flag only when teamInfo and its
                // identity exist.
                teamManageDialog.updateAndShow(post.teamInfo.name,post.teamInfo.top,post.teamInfo.forbid);
            }
        }
    }

    /**
     * Draws one slot for an action that has already been resolved. ACTION_NONE or an unknown value
     * makes the slot INVISIBLE, so the other slots keep their positions.
     */
    private void bindMenuItem(TextView item, @PostActionDef int opt) {
        // 帖子带视频时，“再次编辑”这个操作不显示
        if (!StringUtils.isEmpty(post.video) && opt == ACTION_EDIT_OPTION) {
            opt = ACTION_NONE;
        }

        int textColor = TEXT_COLOR_GRAY;
        int text;
        int icon;
        // Also matches ACTION_DELETE, since both are 1; delete is the only item drawn in the
        // highlight colour.
        if (opt == ACTION_DELETE_OPTION) {
            textColor = TEXT_COLOR_HIGHLIGHT;
            text = R.string.delete;
            icon = R.drawable.icon_post_delete;
        } else if (opt == ACTION_EDIT_OPTION) {
            text = R.string.reEdit;
            icon = R.drawable.icon_post_edit;
        } else if (opt == ACTION_COLLECT) {
            // The icon follows the current favourite state, while the label stays the same.
            icon = post.favorSet ? R.drawable.icon_post_collected : R.drawable.icon_post_collect;
            text = R.string.collect;
        } else if (opt == ACTION_COPY_LINK) {
            text = R.string.copy_link;
            icon = R.drawable.ic_copy_link;
        } else if (opt == ACTION_REPORT){
            text = R.string.report;
            icon = R.drawable.icon_report;
        }else if(opt == ACTION_MANAGE){
            text = R.string.manager;
            icon = R.drawable.icon_post_manage;
        }else {
            item.setVisibility(View.INVISIBLE);
            return;
        }

        item.setVisibility(View.VISIBLE);
        item.setText(text);
        item.setTextColor(textColor);
        // Places the icon above the text.
        item.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
    }

    /**
     * Returns the loaded picture unchanged for posts without video. For video posts it builds a
     * new 120 by 120 thumbnail with the play icon drawn over it.
     */
    final Bitmap composeShareBitmap(PostModel model, Bitmap bitmap, Bitmap videoPlayIcon) {
        if (StringUtils.isEmpty(model.video)) {
            return bitmap;
        }
        Bitmap blendBmp = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        // Each axis is scaled separately to fill 120 pixels, so the aspect ratio is not kept: a
        // 240 by 180 picture gets scaleX 0.5 and scaleY about 0.667. The double cast avoids
        // integer division, which would give 0 for any side above 120.
        float scaleX = (float) (120 / (double) bitmap.getWidth());
        float scaleY = (float) (120 / (double) bitmap.getHeight());
        Canvas canvas = new Canvas(blendBmp);
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);
        canvas.drawBitmap(bitmap, matrix, null);
        Matrix iconMatrix = new Matrix();
        // The play icon is also stretched to the full 120 by 120, and it is drawn second so it
        // sits on top of the picture.
        float iconScaleX = (float) (120 / (double) videoPlayIcon.getWidth());
        float iconScaleY = (float) (120 / (double)videoPlayIcon.getHeight());
        iconMatrix.postScale(iconScaleX, iconScaleY);
        canvas.drawBitmap(videoPlayIcon, iconMatrix, null);
        return blendBmp;
    }

    // 根据身份和帖子状态，把菜单位置 opt 映射为实际操作
    private @PostActionDef int resolveAction(boolean canManage,boolean isAuthor,boolean isLocked  ,boolean isTeamAdmin,int opt) {
        // Any slot that matches no case stays ACTION_NONE. Results for slots 1 to 5: canManage
        // gives copy link only. A locked author gets delete and re-edit. An unlocked author gets
        // delete and copy link, plus manage in slot 3 as a team admin. An unlocked non-author gets
        // favourite, copy link and report, plus manage in slot 4 as a team admin. A locked
        // non-author gets no items.
        int action = ACTION_NONE;
        if (canManage) {
            if (opt == ACTION_DELETE_OPTION){
                action = ACTION_COPY_LINK;
            }
        } else if (isAuthor) {
            // Locked is checked before admin, so a locked author who is also a team admin gets
            // only delete and re-edit.
            if (isLocked) {
                if (opt == ACTION_DELETE_OPTION) {
                    action = ACTION_DELETE;
                } else if (opt == ACTION_EDIT_OPTION) {
                    action = ACTION_RE_EDIT;
                }
            } else if (isTeamAdmin){
                if (opt == ACTION_DELETE_OPTION) {
                    action = ACTION_DELETE;
                } else if (opt == ACTION_EDIT_OPTION && !isLocked) {
                    action = ACTION_COPY_LINK;
                }else if (opt == ACTION_COLLECT && !isLocked) {
                    action = ACTION_MANAGE;
                }
            }else {
                if (opt == ACTION_DELETE_OPTION) {
                    action = ACTION_DELETE;
                } else if (opt == ACTION_EDIT_OPTION && !isLocked) {
                    action = ACTION_COPY_LINK;
                }
            }
        } else {
            if (!isLocked) {
               if (isTeamAdmin){
                   //团管
                   if (opt == ACTION_DELETE_OPTION) {
                       action = ACTION_COLLECT;
                   } else if (opt == ACTION_EDIT_OPTION ) {
                       action = ACTION_COPY_LINK;
                   }else if (opt == ACTION_COLLECT) {
                       action = ACTION_REPORT;
                   }else if (opt == ACTION_COPY_LINK) {
                       action = ACTION_MANAGE;
                   }

               }else {
                   // 用户没有编辑和删除这个帖子的权限
                   if (opt == ACTION_DELETE_OPTION) {
                       action = ACTION_COLLECT;
                   } else if (opt == ACTION_EDIT_OPTION ) {
                       action = ACTION_COPY_LINK;
                   }else if (opt == ACTION_COLLECT) {
                       action = ACTION_REPORT;
                   }
               }
            }
        }

        return action;
    }

    final String getShareContent(PostModel model) {
        return model.getShareContent();
    }

    private String getSharePicUrl(PostModel model) {
        return model.getSharePicUrl();
    }

    final String getShareTitle(PostModel model) {
        return model.getShareTitle();
    }

    private void showShareUsers(List<ForwardConversation> conversationList) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.friendList.setLayoutManager(layoutManager);

        List<ForwardConversation> datas;
        // Only the first 10 conversations are shown. With 15 conversations, 10 avatars plus a more
        // footer appear; with exactly 10 there is no footer.
        if (conversationList.size() > 10) {
            datas = conversationList.subList(0, 10);
        } else {
            datas = conversationList;
        }

        BaseRecyclerAdapter<ForwardConversation> adapter = new BaseRecyclerAdapter<>(context, datas, R.layout.item_share_to_user, 72);
        // Tapping an avatar forwards the post to that conversation at once, with no confirmation.
        adapter.setOnItemClickListener((holder, position, conversation) -> {
            forwardPostTo(holder, position, conversation);
        });
        if (conversationList.size() > 10) {
            // The footer reuses the item layout, with the name hidden and a more icon in place of
            // the avatar.
            View moreView = LayoutInflater.from(context).inflate(R.layout.item_share_to_user, binding.friendList, false);
            moreView.findViewById(R.id.txtUserName).setVisibility(View.GONE);
            ((ImageView) moreView.findViewById(R.id.avatar)).setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_share_to_friend_more));
            adapter.addFooterView(moreView, 0, 0);
            // The footer only notifies dismissCallback; it does not close this sheet itself.
            ViewBindingAdapters.setClickListener(moreView, () -> {
                onDismissCallback();
            });
        }
        binding.friendList.setAdapter(adapter);
    }

    private void onConfirmDelete(View v) {
        // Reached only after handleMenuAction has checked the listener and the login.
        dismiss();
        actionListener.onDelete(post.postId);
    }

    private void onReEditClick(View v) {
        // Each slot handler resolves its fixed position again with the current flags, so it runs
        // the same action the slot displays.
        handleMenuAction(resolveAction(canManage,isAuthor, isLocked,isTeamAdmin, ACTION_EDIT_OPTION));
    }

    private void onCollectClick(View v) {
        handleMenuAction(resolveAction(canManage,isAuthor, isLocked,isTeamAdmin, ACTION_COLLECT));
    }

    private void onCopyLinkClick(View v) {
        handleMenuAction(resolveAction(canManage,isAuthor, isLocked,isTeamAdmin, ACTION_COPY_LINK));
    }

    private void onReportClick(View v){
        handleMenuAction(resolveAction(canManage,isAuthor, isLocked,isTeamAdmin, ACTION_REPORT));
    }

    private void onDeleteClick(View v) {
        handleMenuAction(resolveAction(canManage,isAuthor, isLocked,isTeamAdmin, ACTION_DELETE_OPTION));
    }

    private void forwardPostTo(com.chad.library.adapter.base.BaseViewHolder holder, int position, ForwardConversation conversation) {
        // The whole post is serialised to JSON and sent as a custom SOCIAL_POST message, with the
        // conversation id filling both id arguments. ForwardMessageCallback closes the sheet when
        // the send ends. With a null post nothing is sent and the sheet stays open.
        if (post != null) {
            String jsonStr = JsonUtils.toJson(post);
            ImManager.sendOfflinePushMessage(MessageBuilder.buildCustomMessage(new MessageCustom("SOCIAL_POST", jsonStr)),
                    conversation.getId(), conversation.getId(), conversation.isGroup(), new ForwardMessageCallback(this));
        }
    }

    private void onDismissCallback(){
        // dismissCallback is optional; without it the more footer does nothing.
        if (dismissCallback != null) {
            dismissCallback.onDismissed();
        }
    }


    private void onRootClick(View v) {
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onShareWeChatClick(View v) {
        String sharePicUrl = getSharePicUrl(post);
        // When the share picture is the fixed default URL, the pre-decoded thumbnail is used
        // directly and nothing is loaded.
        if ("https://static.app.example/images/logo.png".equals(sharePicUrl)) {
            if (AppUtils.isWeChatInstalled(context)) {
                ImageUtils.getInstance().shareToWeChatFriend(context, AppConfig.getPostViewPageUrl(post.postId), getShareTitle(post), shareThumbBitmap, null);
                notifyShared(5);
            } else {
                ToastUtils.showShort("尚未安装微信哦~");
            }
        } else {
            // Otherwise the picture loads asynchronously, and WeChatShareTarget does the install
            // check and the share when it arrives.
            Glide.with(context).asBitmap()
                    .load(sharePicUrl)
                    .into(new WeChatShareTarget(this));
        }

        // Tracking and dismiss run right away on every path, including when WeChat is not
        // installed.
        trackShare(context, post, fromPage);
        dismiss();
    }

    private void onShareWeChatMomentsClick(View v) {
        String sharePicUrl = getSharePicUrl(post);
        // Uses the same default-picture shortcut as the friend share; the loaded path finishes in
        // WeChatMomentsShareTarget.
        if ("https://static.app.example/images/logo.png".equals(sharePicUrl)) {
            ImageUtils.getInstance().shareToWeChatMoments(context, AppConfig.getPostViewPageUrl(post.postId), getShareTitle(post), getShareContent(post), shareThumbBitmap);
        } else {
            Glide.with(context).asBitmap()
                    .load(sharePicUrl)
                    .into(new WeChatMomentsShareTarget(this));
        }
        trackShare(context, post, fromPage);
        dismiss();
    }

    private void onShareLinkClick(View v) {
        // Passes the picture URL itself rather than a bitmap, so nothing is loaded here.
        ImageUtils.getInstance().shareToOther(this.activity, getShareTitle(post), getShareContent(post), AppConfig.getPostViewPageUrl(post.postId), getSharePicUrl(post));
        trackShare(context, post, fromPage);
        dismiss();
    }

    private void onShareQzoneClick(View v) {
        // notifyShared runs only when Qzone sharing is supported, while the tracking below runs in
        // both cases.
        if (Tencent.isSupportPushToQZone(activity)) {
            ImageUtils.getInstance().shareToQzone(activity, getShareTitle(post), getShareContent(post), AppConfig.getPostViewPageUrl(post.postId), getSharePicUrl(post));
            notifyShared(6);
        } else {
            ToastUtils.showShort("设备暂不支持分享到QQ空间~");
        }
        trackShare(context, post, fromPage);
        dismiss();
    }

    private void onShareQqClick(View v) {
        String sharePicUrl = getSharePicUrl(post);
        // Uses the same default-picture shortcut; otherwise QqShareTarget finishes the share.
        if ("https://static.app.example/images/logo.png".equals(sharePicUrl)) {
            ImageUtils.getInstance().shareToQq(context, AppConfig.getPostViewPageUrl(post.postId), getShareTitle(post), getShareContent(post), shareThumbBitmap);
        } else {
            Glide.with(context).asBitmap()
                    .load(sharePicUrl)
                    .into(new QqShareTarget(this));
        }
        trackShare(context, post, fromPage);
        dismiss();
    }

    final void notifyShared(@ShareTypeDef int type) {
        // Only an activity that extends BaseViewModelActivity stores the type as its pending
        // source id; with any other activity the call does nothing.
        if (this.activity instanceof BaseViewModelActivity) {
            ((BaseViewModelActivity) this.activity).setPendingSourceId(type);
        }
    }

    private void trackShare(Context context, PostModel postModel, int fromPage) {
        PostTrackUtils.onPostShared(context, postModel);
        EventTracker.countEvent(context, "event_synthesize", "synthesize_share_post");
        // fromPage 1 and 2 each add a page-specific event. The default 0, or any other value,
        // records only the two general events.
        if (fromPage == 1) {
            EventTracker.countEvent(context, "event_index", "index_share_post");
        } else if (fromPage == 2) {
            EventTracker.countEvent(context, "event_post_detail", "post_detail_share");
        }
    }

    public void refreshMenu() {
        // Locked posts hide every share section.
        binding.shareTo.setVisibility(isLocked ? View.GONE : View.VISIBLE);
        binding.friendList.setVisibility(isLocked ? View.GONE : View.VISIBLE);
        binding.lineFriend.setVisibility(isLocked ? View.GONE : View.VISIBLE);
        binding.shareView.setVisibility(isLocked ? View.GONE : View.VISIBLE);
        binding.line.setVisibility(isLocked ? View.GONE : View.VISIBLE);

        // The slots are rebuilt from the current flags each time, so after changing setPost or
        // setCanManage a caller can call this again to redraw them.
        bindMenuItem(binding.txtControl1, resolveAction(canManage,isAuthor, isLocked,isTeamAdmin, ACTION_DELETE_OPTION));
        bindMenuItem(binding.txtControl2, resolveAction(canManage,isAuthor, isLocked,isTeamAdmin, ACTION_EDIT_OPTION));
        bindMenuItem(binding.txtControl3, resolveAction(canManage,isAuthor, isLocked,isTeamAdmin, ACTION_COLLECT));
        bindMenuItem(binding.txtControl4, resolveAction(canManage,isAuthor, isLocked,isTeamAdmin, ACTION_COPY_LINK));
        bindMenuItem(binding.txtControl5, resolveAction(canManage,isAuthor, isLocked,isTeamAdmin, ACTION_REPORT));

        // The listeners resolve their slot when clicked, not here.
        binding.txtControl1.setOnClickListener(this::onDeleteClick);
        binding.txtControl2.setOnClickListener(this::onReEditClick);
        binding.txtControl3.setOnClickListener(this::onCollectClick);
        binding.txtControl4.setOnClickListener(this::onCopyLinkClick);
        binding.txtControl5.setOnClickListener(this::onReportClick);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_post_more;
    }

    @Override
    protected void applyWindowLayout() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params;
            // Portrait shows a full-width sheet anchored at the bottom; landscape fills the whole
            // window and uses the dialogEndAnim animation.
            if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                window.setWindowAnimations(R.style.dialogBottomAnim);
                params = window.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setGravity(Gravity.BOTTOM);
            } else {
                window.setWindowAnimations(R.style.dialogEndAnim);
                params = window.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
            }
            onWindowAttributesChanged(params);
        }
    }

    @Override
    protected void initViews() {
        binding.getRoot().setOnClickListener(this::onRootClick);
        binding.cancel.setOnClickListener(this::onCancelClick);
        // The view names and handlers differ: txtShareWeChatCircle shares to a WeChat friend,
        // txtShareWeChat to Moments, txtShareQQ opens the link share, and txtShareWeiBo shares to
        // QQ.
        binding.txtShareWeChatCircle.setOnClickListener(this::onShareWeChatClick);
        binding.txtShareWeChat.setOnClickListener(this::onShareWeChatMomentsClick);
        binding.txtShareQQ.setOnClickListener(this::onShareLinkClick);
        binding.txtShareQQSpace.setOnClickListener(this::onShareQzoneClick);
        binding.txtShareWeiBo.setOnClickListener(this::onShareQqClick);

        ForwardConversationLoader conversationLoader = new ForwardConversationLoader();
        // The conversation result can arrive after refreshMenu, and in that case it sets the final
        // visibility of the friend row. A load error hides the row.
        conversationLoader.loadForwardList(new ResultCallback<List<ForwardConversation>>() {
            @Override
            public void onError(int code, String message) {
                binding.friendList.setVisibility(View.GONE);
                binding.lineFriend.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(List<ForwardConversation> data) {
                // isLocked is read when the result arrives, so a locked post never shows the row.
                if (data.isEmpty() || isLocked) {
                    binding.friendList.setVisibility(View.GONE);
                    binding.lineFriend.setVisibility(View.GONE);
                } else {
                    binding.friendList.setVisibility(View.VISIBLE);
                    binding.lineFriend.setVisibility(View.VISIBLE);
                    showShareUsers(data);
                }
            }
        });
    }

    public void setActionListener(PostActionListener postActionListener) {
        this.actionListener = postActionListener;
    }

    public void setPost(PostModel post) {
        this.post = post;
        // post.author must be non-null. Authorship requires an exact uid match with the session
        // user.
        isAuthor = post.author.uid == UserSession.getUid();
        // State 2 counts as locked, which hides sharing and narrows the menu.
        isLocked = post.state == 2;
        if (post.teamInfo != null && post.teamInfo.identity != null) {
            // Identity 1 or 2 sets the admin flag; a missing teamInfo or identity clears it.
            isTeamAdmin = post.teamInfo.identity == 1 || post.teamInfo.identity == 2;
        }else {
            isTeamAdmin = false;
        }
        // teamEnabled is applied here, so setTeamEnabled must be called before setPost to affect
        // this post.
        isTeamAdmin = isTeamAdmin && teamEnabled;
    }

    public void setDismissCallback(DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    public void setCanManage(boolean canManage) {
        this.canManage = canManage;
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Redraws the menu on every start, so the slots match the post and flags set before show.
        refreshMenu();
    }

    public void setTeamEnabled(boolean teamEnabled) {
        this.teamEnabled = teamEnabled;
    }

    public void setFromPage(int fromPage) {
        this.fromPage = fromPage;
    }

    /**
     * Source-only markers with no listed values; they label the int parameters that hold action or
     * share codes and restrict nothing.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface PostActionDef {
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface ShareTypeDef {
    }

    /**
     * Receives the actions this sheet does not carry out itself. The sheet is dismissed before
     * each call except onFavor.
     */
    public interface PostActionListener {
        void onLoginRequired();

        void onDelete(int postId);
        /**
         * Both manage callbacks receive the post id and the new state chosen in the team manage
         * dialog.
         */
        void onSetTop(int topId,boolean isTop);
        void onSetForbid(int forbidId,boolean isTop);

        void onFavor(int postId, boolean isFavored);

        void onReEdit(int postId);
    }

    /**
     * Called only from the more footer in the conversation row, not when the sheet is dismissed.
     */
    public interface DismissCallback {
        void onDismissed();
    }

}
