/*
 * Builds the bottom sharing sheet for a group. It has a strip of recent conversations that receive
 * the group as a custom IM message, share and save actions for the group face image and page link,
 * and a row of control slots of which only the copy-link slot is shown. setGroupModel must supply
 * a non-null group before any share or link action is tapped, because those handlers read it
 * without a null check. The conversation strip loads asynchronously in initViews. When more than
 * ten conversations exist, a trailing item calls ForwardListener.onForward so the host can open a
 * full picker.
 */
package com.telroren.guitarworld.message.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import callback.ResultCallback;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseListAdapter;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.commonmodule.utils.blankj.JsonUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.DialogPostMoreBinding;
import com.telroren.guitarworld.im.utils.ForwardConversationLoader;
import com.telroren.guitarworld.im.utils.ImManager;
import com.telroren.guitarworld.im.utils.MessageBuilder;
import com.telroren.models.ForwardConversation;
import com.telroren.models.MessageCustom;
import com.telroren.models.SocialGroupModel;
import com.telroren.utils.AppConfig;
import com.telroren.commonmodule.utils.ClipboardUtils;
import com.telroren.utils.AppUtils;
import com.telroren.utils.ImageUtils;
import com.telroren.utils.ResourceUtils;
import com.telroren.utils.UserSession;
import com.telroren.widgets.dialogs.BaseBindingDialog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Locale;

public class GroupShareDialog extends BaseBindingDialog<DialogPostMoreBinding> {
    /**
     * getInviteText puts the current user name in place of %s.
     */
    private static final String INVITE_TEXT_FORMAT = "%s邀请你加入本群，一起来畅聊吉他那些事儿";
    private static final String DEFAULT_FACE_URL = "https://download.example/files/social/icon_group_face_default.png";

    /**
     * Codes for the control slots; normalizeAction maps any other number to ACTION_NONE.
     */
    public static final int ACTION_NONE = 0;
    public static final int ACTION_COPY_LINK = 1;

    /**
     * Resolved once when the class initializes, not once per dialog.
     */
    private static final int LINK_TEXT_COLOR = ResourceUtils.getColor(R.color.color_99);

    /**
     * The constructor casts the context, so a non-Activity context throws ClassCastException; the
     * URL-string share calls are given this Activity.
     */
    private final Activity activity;

    SocialGroupModel groupModel;
    private ForwardListener listener;

    public GroupShareDialog(@NonNull Context context) {
        super(context);
        activity = (Activity) context;
    }

    /**
     * ACTION_NONE returns without dismissing, so a tap on an empty slot leaves the sheet open.
     * ACTION_COPY_LINK copies the group page URL built from groupModel.groupId, then falls through
     * to dismiss. Any other code matches no case and only dismisses, but callers pass values
     * through normalizeAction, which yields only 0 or 1.
     */
    private void handleAction(int actionCode) {
        switch (actionCode) {
            case ACTION_NONE:
                return;
            case ACTION_COPY_LINK:
                ClipboardUtils.copyText(context, AppConfig.getGroupViewPageUrl(groupModel.groupId));
                ToastUtils.showShort("复制成功");
                break;
        }
        dismiss();
    }

    /**
     * Only the copy-link code makes the slot visible, with text, grey color and top icon. Other
     * codes use INVISIBLE rather than GONE, so the slot still takes its space in the row.
     */
    private void bindCopyLinkItem(TextView view, int actionCode) {
        if (actionCode == ACTION_COPY_LINK) {
            view.setVisibility(View.VISIBLE);
            view.setText(R.string.copy_link);
            view.setTextColor(LINK_TEXT_COLOR);
            view.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_copy_link, 0, 0);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Clamps any action to a known code: normalizeAction(1) is 1 and normalizeAction(3) is 0.
     */
    public static int normalizeAction(int action) {
        return action == ACTION_COPY_LINK ? ACTION_COPY_LINK : ACTION_NONE;
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface ShareSourceMarker {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_post_more;
    }

    @Override
    protected void applyWindowLayout() {
        Window dialogWindow = getWindow();
        // Without a window, the layout change is skipped rather than failing.
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.dialogBottomAnim);
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            onWindowAttributesChanged(attributes);
        }
    }

    @Override
    protected void initViews() {
        // Handlers by view: txtShareWeChatCircle and txtShareWeiBo both save the face image to the
        // gallery. txtShareWeChat shares a loaded bitmap. txtShareQQ and txtShareQQSpace send
        // URL-based shares to WeChat friend and WeChat moments.
        binding.cancel.setOnClickListener(this::onCloseClick);
        binding.txtShareWeChatCircle.setOnClickListener(this::onSaveFaceClick);
        binding.txtShareWeChat.setOnClickListener(this::onShareFaceClick);
        binding.txtShareQQ.setOnClickListener(this::onShareToFriendClick);
        binding.txtShareQQSpace.setOnClickListener(this::onShareToMomentsClick);
        binding.txtShareWeiBo.setOnClickListener(this::onDownloadFaceClick);

        // The loader's reply updates the strip and its divider. An error and an empty list both
        // hide them; only a non-empty list shows them and binds up to ten entries.
        new ForwardConversationLoader().loadForwardList(new ResultCallback<List<ForwardConversation>>() {
            @Override
            public void onError(int errCode, String errMsg) {
                binding.friendList.setVisibility(View.GONE);
                binding.lineFriend.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(List<ForwardConversation> data) {
                if (data.isEmpty()) {
                    binding.friendList.setVisibility(View.GONE);
                    binding.lineFriend.setVisibility(View.GONE);
                    return;
                }

                binding.friendList.setVisibility(View.VISIBLE);
                binding.lineFriend.setVisibility(View.VISIBLE);
                bindRecentConversations(data);
            }

        });
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Dismisses right away while Glide loads the face in the background. The share happens later
     * in onResourceReady with the loaded bitmap, so a failed load shares nothing. This overload
     * takes the page URL before the name and ends with a Bitmap, unlike the URL-string overload in
     * onShareToFriendClick.
     */
    private void onShareFaceClick(View view) {
        String faceUrl = getFaceUrl(groupModel);
        Glide.with(context)
                .asBitmap()
                .load(faceUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        ImageUtils.getInstance().shareToWeChatFriend(
                                context,
                                AppConfig.getGroupViewPageUrl(groupModel.groupId),
                                getGroupName(groupModel),
                                getInviteText(),
                                resource
                        );
                    }

                    // No field keeps the bitmap, so there is nothing to release when Glide clears
                    // the target.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
        dismiss();
    }

    /**
     * Saves the face bitmap to the gallery once Glide delivers it; by then the sheet has already
     * been dismissed.
     */
    private void onSaveFaceClick(View view) {
        //保存图片
        String faceUrl = getFaceUrl(groupModel);
        Glide.with(context)
                .asBitmap()
                .load(faceUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        AppUtils.saveBitmapToGallery(context, resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

        dismiss();
    }

    /**
     * If StringUtils.isEmpty reports the face URL empty, DEFAULT_FACE_URL is used, so loads and
     * shares always get a URL. socialGroup itself must be non-null.
     */
    private String getFaceUrl(SocialGroupModel socialGroup) {
        if (StringUtils.isEmpty(socialGroup.faceUrl)) {
            return DEFAULT_FACE_URL;
        }
        return socialGroup.faceUrl;
    }

    /**
     * Passes the face as a URL string rather than a bitmap, with the arguments in the order name,
     * invite text, page URL and face URL.
     */
    private void onShareToFriendClick(View view) {
        //分享到朋友
        ImageUtils.getInstance().shareToWeChatFriend(activity,
                getGroupName(groupModel),
                getInviteText(),
                AppConfig.getGroupViewPageUrl(groupModel.groupId),
                getFaceUrl(groupModel));

        dismiss();
    }

    private void onShareToMomentsClick(View view) {
        //分享到朋友圈
        ImageUtils.getInstance().shareToWeChatMoments(activity,
                getGroupName(groupModel),
                getInviteText(),
                AppConfig.getGroupViewPageUrl(groupModel.groupId),
                getFaceUrl(groupModel));

        dismiss();
    }

    /**
     * Same steps as onSaveFaceClick: start the face load, dismiss, and save to the gallery when
     * the bitmap arrives.
     */
    private void onDownloadFaceClick(View view) {
        String faceUrl = getFaceUrl(groupModel);
        Glide.with(context)
                .asBitmap()
                .load(faceUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        AppUtils.saveBitmapToGallery(context, resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

        dismiss();
    }

    /**
     * Formats with Locale.CHINA and reads the session user name on each call, so a change of user
     * between shares is picked up.
     */
    final String getInviteText() {
        return String.format(Locale.CHINA, INVITE_TEXT_FORMAT, UserSession.getUserName());
    }

    final String getGroupName(SocialGroupModel group) {
        return group.name;
    }

    /**
     * Shows at most ten conversations in a horizontal list. With 14 conversations, subList(0, 10)
     * shows the first ten and a "more" footer is added. With exactly 10, all of them are shown and
     * no footer appears. subList is a view over the loader's list, not a copy.
     */
    private void bindRecentConversations(List<ForwardConversation> list) {
        //绑定数据
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.friendList.setLayoutManager(manager);

        List<ForwardConversation> maxCount = list.size() > 10 ? list.subList(0, 10) : list;
        BaseListAdapter adapter = new BaseRecyclerAdapter<>(context, maxCount, R.layout.item_share_to_user, 72);
        adapter.setOnItemClickListener((BaseListAdapter.OnItemClickListener<ForwardConversation>) this::onConversationClick);

        if (list.size() > 10) {
            //添加一个更多
            View moreView = LayoutInflater.from(context).inflate(R.layout.item_share_to_user, binding.friendList, false);

            moreView.findViewById(R.id.txtUserName).setVisibility(View.GONE);

            ImageView face = moreView.findViewById(R.id.avatar);
            Drawable more = ResourceUtils.getDrawable(R.drawable.icon_share_to_friend_more);
            face.setImageDrawable(more);

            adapter.addFooterView(moreView, 0, 0);

            ViewBindingAdapters.setClickListener(moreView, this::notifyListener);
        }

        binding.friendList.setAdapter(adapter);
    }

    /**
     * Does nothing when no group is set. Otherwise the group is sent as JSON inside a
     * SOCIAL_CLUB_SHARE custom message, with the conversation id used for both id arguments. The
     * sheet stays open until the send reports back, then shows a toast and dismisses on either
     * outcome.
     */
    private void onConversationClick(BaseViewHolder viewHolder, int position, ForwardConversation item) {
        //发送消息
        if (groupModel != null) {
            String payload = JsonUtils.toJson(groupModel);
            ImManager.sendOfflinePushMessage(MessageBuilder.buildMessage(new MessageCustom("SOCIAL_CLUB_SHARE", payload)),
                    item.getId(), item.getId(), item.isGroup(), new ResultCallback<Void>() {
                        @Override
                        public void onError(int errCode, String errMsg) {
                            ToastUtils.showShort("分享失败");
                            dismiss();
                        }

                        @Override
                        public void onSuccess(Void data) {
                            ToastUtils.showShort("分享成功");
                            dismiss();
                        }
                    });
        }
    }

    /**
     * Slot 1 becomes the copy-link button. Slots 2 to 5 pass 2 to 5 through normalizeAction, which
     * gives ACTION_NONE, so they are invisible and their clicks do nothing.
     */
    public void bindClickListeners() {
        //绑定不可见占位 action
        bindCopyLinkItem(binding.txtControl1, normalizeAction(ACTION_COPY_LINK));
        bindCopyLinkItem(binding.txtControl2, normalizeAction(2));
        bindCopyLinkItem(binding.txtControl3, normalizeAction(3));
        bindCopyLinkItem(binding.txtControl4, normalizeAction(4));
        bindCopyLinkItem(binding.txtControl5, normalizeAction(5));

        binding.txtControl1.setOnClickListener(this::onCopyLinkClick);
        binding.txtControl2.setOnClickListener(this::onAction2Click);
        binding.txtControl3.setOnClickListener(this::onAction3Click);
        binding.txtControl4.setOnClickListener(this::onAction4Click);
        binding.txtControl5.setOnClickListener(this::onAction5Click);
    }

    private void onCopyLinkClick(View view) {
        handleAction(normalizeAction(ACTION_COPY_LINK));
    }

    private void onAction2Click(View view) {
        handleAction(normalizeAction(2));
    }

    private void onAction3Click(View view) {
        handleAction(normalizeAction(3));
    }

    private void onAction4Click(View view) {
        handleAction(normalizeAction(4));
    }

    private void onAction5Click(View view) {
        handleAction(normalizeAction(5));
    }

    /**
     * Does not dismiss; the host decides what happens next. With no listener the tap is ignored.
     */
    private void notifyListener() {
        if (listener != null) {
            listener.onForward();
        }
    }

    /**
     * The share handlers read this field at tap time, so a later call changes what subsequent taps
     * share.
     */
    public void setGroupModel(SocialGroupModel groupModel) {
        this.groupModel = groupModel;
    }

    /**
     * Rebinds the control slots each time the dialog starts, after the base onStart has run.
     */
    @Override
    protected void onStart() {
        super.onStart();
        bindClickListeners();
    }

    public void setListener(ForwardListener listener) {
        this.listener = listener;
    }

    public interface ForwardListener {
        void onForward();
    }
}
