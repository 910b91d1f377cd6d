/*
 * Settings screen for a one-to-one chat in the second-hand section, showing the other user's
 * profile with follow or unblock, remark editing, mute, pin and report actions. onHandleIntent
 * reads userId and groupId from the extras written by createArguments, and initViews relies on
 * both to load the profile through SocialUserVM and to query the mute and pin state through
 * IMConversationHelper. The muted and top fields mirror the two switches, so their listeners send
 * a request only when the checked state really differs. Follow and block results return through
 * view-model observers that flip the flags on the shared SocialUserInfo, which the click handlers
 * read.
 */
package com.telroren.guitarworld.second;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import callback.ResultCallback;

import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.activity.HomePageActivity;
import com.telroren.guitarworld.community.vm.SocialUserVM;
import com.telroren.guitarworld.databinding.C2cChatDetailsBinding;
import com.telroren.guitarworld.im.C2CChatRemarkActivity;
import com.telroren.guitarworld.im.utils.IMConversationHelper;
import com.telroren.guitarworld.im.utils.CallbackUtils;
import com.telroren.models.ConversationInfo;
import com.telroren.models.SocialUserInfo;
import com.telroren.widgets.dialogs.CustomDialog;
import com.telroren.widgets.reoprt.ReportDialog;

/**
 * 二手单聊聊天设置页面
 */
public class SecondConsulDetailsActivity extends BaseViewModelActivity<SocialUserVM, C2cChatDetailsBinding> {
    /**
     * Matched in onActivityResult to pick out the result of the remark editor.
     */
    public static final int REQUEST_CODE_REMARK = 100;

    private int userId;
    /**
     * Last known mute state; the query callback sets it before checking the switch, so the
     * listener then sees equal values and sends nothing back.
     */
    private boolean muted;
    /**
     * Last known pin state, guarded the same way as muted.
     */
    private boolean top;
    private String groupId;
    /**
     * Stays null until the profile arrives, and every handler that reads it does nothing while it
     * is null.
     */
    private SocialUserInfo userInfo;
    private ReportDialog reportDialog;

    /**
     * Created in initViews and then shared by the state queries and the mute and pin listeners.
     */
    private IMConversationHelper conversationManager;

    /**
     * Keys match what onHandleIntent reads; createArguments(42, "g1") yields UserId 42 and GroupId
     * "g1".
     */
    public static Bundle createArguments(int userId, String groupId) {
        Bundle bundle = new Bundle();
        bundle.putInt("UserId", userId);
        bundle.putString("GroupId", groupId);
        return bundle;
    }

    @Override
    protected void showViewModelError(Throwable throwable) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_c2c_chat_details;
    }

    @Override
    protected SocialUserVM createViewModel() {
        return createViewModel(SocialUserVM.class);
    }

    @Override
    protected void initViews() {
        /*
         * 当拉黑操作完成后
         */
        viewModel.observeBlackResult(this, SecondConsulDetailsActivity::toggleBlack);

        /*
         * 当关注操作完成后
         */
        viewModel.observeFollowResult(this, SecondConsulDetailsActivity::toggleFollow);

        /*
         * 用户信息加载完成均后——显示加载后的信息
         */
        viewModel.observeUserInfo(this, this::bindUserInfo);

        // 请求加载好友信息
        viewModel.loadUserInfo(userId);

        conversationManager = new IMConversationHelper();

        conversationManager.isGroupMessageMuted(groupId, new ResultCallback<Boolean>() {
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onSuccess(Boolean muted) {
                SecondConsulDetailsActivity.this.muted = muted;
                binding.chatDetailsMsgNotify.setChecked(SecondConsulDetailsActivity.this.muted);
            }
        });

        // Built from groupId with the flag true, the same id onTopChanged writes to, so the read
        // and the write address one conversation.
        conversationManager.getConversationInfo(CallbackUtils.buildConversationId(groupId, true), new ResultCallback<ConversationInfo>(){
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onSuccess(ConversationInfo conversationInfo) {
                SecondConsulDetailsActivity.this.top = conversationInfo.isTop();
                binding.chatDetailsTopping.setChecked(SecondConsulDetailsActivity.this.top);
            }
        });
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        userId = IntentExtrasUtil.getIntExtra(intent, "UserId");
        groupId = IntentExtrasUtil.getStringExtra(intent, "GroupId");
    }

    @Override
    protected void initData() {
        ViewBindingAdapters.setClickListener(binding.chatDetailsUserInfo, this::openHomePage);
        ViewBindingAdapters.setClickListener(binding.chatDetailsRemark, this::openRemarkEditor);
        // The title text doubles as the follow, unfollow and unblock button.
        ViewBindingAdapters.setClickListener(binding.titleText,this::onFollowClick);
        binding.chatDetailsMsgNotify.setOnCheckedChangeListener(this::onMuteChanged);
        binding.chatDetailsTopping.setOnCheckedChangeListener(this::onTopChanged);
        ViewBindingAdapters.setClickListener(binding.chatDetailsReport, this::showReportDialog);
    }

    /**
     * Null input is ignored. With black false it becomes true, followed is cleared and a toast is
     * shown; with black true it becomes false, followed stays as it was and no toast appears.
     */
    private static void toggleBlack(SocialUserInfo info){
        if (info != null) {
            boolean black = info.getRelationship().getBlack();
            info.getRelationship().setBlack(!black);
            if (info.getRelationship().getBlack()) {
                info.getRelationship().setFollowed(false);
                ToastUtils.showShort("已拉黑，可在【我的-设置-隐私设置-黑名单】中查看");
            }
        }
    }

    /**
     * Flips followed and toasts the new state; with followed true it becomes false and the
     * unfollow message is shown.
     */
    private static void toggleFollow(SocialUserInfo info) {
        boolean followed = info.getRelationship().getFollowed();
        info.getRelationship().setFollowed(!followed);
        ToastUtils.showShort(info.getRelationship().getFollowed() ? "关注成功 " : "已取消关注");
    }

    private void bindUserInfo(SocialUserInfo userInfo) {
        this.userInfo = userInfo;
        binding.setSocialUserInfo(userInfo);
    }

    /**
     * A userId of 0 is treated as not set.
     */
    private void openHomePage() {
        if (userId != 0) {
            HomePageActivity.start(context, userId);
        }
    }

    /**
     * Remarks can be edited only for followed users; the editor gets userId as a string and the
     * current remark, and its result comes back through onActivityResult.
     */
    private void openRemarkEditor() {
        if (userInfo != null && userId != 0) {
            if (userInfo.getRelationship().getFollowed()) {
                openActivityForResultWithExtras(C2CChatRemarkActivity.class, C2CChatRemarkActivity.createArguments(String.valueOf(userId), userInfo.getRelationship().getRemark()), REQUEST_CODE_REMARK);
            } else {
                ToastUtils.showShort("请先关注用户");
            }
        }
    }

    /**
     * Three cases: blocked users are unblocked at once, followed users get a confirmation dialog
     * before unfollowing, and anyone else is followed directly.
     */
    private void onFollowClick() {
        if (userInfo != null) {
            if (userInfo.getRelationship().getBlack()) {
                //当前已拉黑
                viewModel.toggleBlack(userInfo);
            } else {
                //当前已关注
                if (userInfo.getRelationship().getFollowed()) {
                    // 弹出取消关注提示
                    new CustomDialog.CustomDialogBuilder(context)
                            .setTitle("确认不再关注？")
                            .setCancelText("取消")
                            .setConfirmText("确认", v -> confirmUnfollow(v))
                            .create()
                            .show();
                } else {
                    // 未关注，则点击后直接关注
                    viewModel.toggleFollow(userInfo);
                }
            }
        }
    }

    /**
     * Runs from the dialog's confirm button and reads the current userInfo at that moment.
     */
    private void confirmUnfollow(View v) {
        viewModel.toggleFollow(userInfo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_REMARK && resultCode == RESULT_OK) {
            // A result without data yields an empty remark, which clears the stored one.
            String newRemark = data != null ? data.getStringExtra("FollowRemark") : "";
            if (userInfo != null) {
                userInfo.getRelationship().setRemark(newRemark);
            }
        }
    }

    private void onMuteChanged(CompoundButton buttonView, boolean isChecked) {
        // Skips echoes of programmatic setChecked calls and repeats of the current state.
        if (muted != isChecked) {
            muted = isChecked;
            conversationManager.setGroupReceiveOpt(groupId, isChecked, new MuteCallback(this));
        }
    }

    private void onTopChanged(CompoundButton buttonView, boolean isChecked) {
        // Same guard as onMuteChanged, applied to the pin switch.
        if (top != isChecked) {
            top = isChecked;
            conversationManager.setConversationTop(CallbackUtils.buildConversationId(groupId, true), isChecked, new TopCallback(this));
        }
    }

    private void showReportDialog() {
        // The dialog is built and bound to userId once, with the fixed value 6, and reused on
        // later taps.
        if (reportDialog == null) {
            reportDialog = new ReportDialog(context);
            reportDialog.bind(userId, 6);
        }
        // Prevents a second show call while the dialog is already visible.
        if (!reportDialog.isShowing()) {
            reportDialog.show();
        }
    }

}
