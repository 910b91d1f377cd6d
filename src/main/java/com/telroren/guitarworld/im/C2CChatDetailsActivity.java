/*
 * Shows the settings page for a one-to-one chat with a single user: the profile, the remark, the
 * mute and pin switches, and a report entry. The user id arrives as the "UserID" extra. It is
 * parsed as an int for the profile load, the profile page and the report dialog, and used as a
 * string for the IM calls. Each switch first receives its current state from the IM SDK and only
 * then gets its listener, so the initial setChecked does not send a change back. The remark page
 * is opened for a result, and the remark it returns is written into the loaded profile.
 */
package com.telroren.guitarworld.im;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import callback.ResultCallback;

import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.activity.HomePageActivity;
import com.telroren.guitarworld.community.vm.SocialUserVM;
import com.telroren.guitarworld.databinding.C2cChatDetailsBinding;
import com.telroren.guitarworld.im.utils.CallbackUtils;
import com.telroren.guitarworld.im.utils.ImManager;
import com.telroren.models.SocialUserInfo;
import com.telroren.widgets.reoprt.ReportDialog;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.Collections;

/**
 * 单聊的聊天信息：对方资料、备注、消息免打扰和置顶
 */
public class C2CChatDetailsActivity extends BaseViewModelActivity<SocialUserVM, C2cChatDetailsBinding> {
    /**
     * Request code for the remark page, matched in onActivityResult.
     */
    private static final int REQUEST_REMARK = 1;

    private String userId;
    private SocialUserInfo user;
    private ReportDialog reportDialog;

    /**
     * The "UserID" key must match the key that onHandleIntent reads. The id must be a decimal
     * integer string, because initData, initViews and showReportDialog pass it to
     * Integer.parseInt.
     */
    public static Bundle createExtras(String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("UserID", userId);
        return bundle;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        userId = IntentExtrasUtil.getStringExtra(intent, "UserID");
    }

    @Override
    protected SocialUserVM createViewModel() {
        return createViewModel(SocialUserVM.class);
    }

    @Override
    protected void showViewModelError(Throwable throwable) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_c2c_chat_details;
    }

    @Override
    protected void initData() {
        viewModel.observeUserInfo(this, this::onUserLoaded);
        // The loaded profile reaches onUserLoaded through the observer registered on the line
        // above.
        viewModel.loadUserInfo(Integer.parseInt(userId));
    }

    @Override
    protected void initViews() {
        // The profile page takes the numeric id, so a non-numeric userId throws here on click, not
        // at startup.
        ViewBindingAdapters.setClickListener(binding.chatDetailsUserInfo, () -> HomePageActivity.start(context, Integer.parseInt(userId)));
        ViewBindingAdapters.setClickListener(binding.chatDetailsRemark, this::openRemark);
        ViewBindingAdapters.setClickListener(binding.chatDetailsReport, this::showReportDialog);

        // The mute listener is attached only in the callback, after the switch shows the real
        // state. Attaching it earlier would let setChecked(muted) call setMuted and write the same
        // value back.
        ImManager.isC2CMessageMuted(userId, new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean muted) {
                binding.chatDetailsMsgNotify.setChecked(muted);
                binding.chatDetailsMsgNotify.setOnCheckedChangeListener((v, checked) -> setMuted(checked));
            }

            @Override
            public void onError(int code, String desc) {
                // If the query fails, the switch keeps its layout default but still gets a
                // listener, so the user can still change the setting.
                binding.chatDetailsMsgNotify.setOnCheckedChangeListener((v, checked) -> setMuted(checked));
            }
        });

        // The same conversation id is used for the lookup and captured by the pin listener, so
        // both refer to one conversation.
        String conversationId = CallbackUtils.buildConversationId(userId, false);
        V2TIMManager.getConversationManager().getConversation(conversationId, new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation conversation) {
                // Same order as the mute switch: set the current state first, then listen, so the
                // initial value is not pushed back through setPinned.
                binding.chatDetailsTopping.setChecked(conversation.isPinned());
                binding.chatDetailsTopping.setOnCheckedChangeListener((v, checked) -> setPinned(conversationId, checked));
            }

            @Override
            public void onError(int code, String desc) {
                binding.chatDetailsTopping.setOnCheckedChangeListener((v, checked) -> setPinned(conversationId, checked));
            }
        });
    }

    /**
     * user stays null until this runs. openRemark and onActivityResult both check for that.
     */
    private void onUserLoaded(SocialUserInfo userInfo) {
        user = userInfo;
        binding.setSocialUserInfo(userInfo);
    }

    private void showReportDialog() {
        // The dialog is created and bound on first use and reused afterwards, so it is bound to
        // the user only once.
        if (reportDialog == null) {
            reportDialog = new ReportDialog(context);
            reportDialog.bind(Integer.parseInt(userId), ReportDialog.TYPE_MEMBER);
        }
        reportDialog.show();
    }

    private void openRemark() {
        // Passes null as the starting remark when the profile has not loaded yet or has no
        // relationship.
        String remark = user == null || user.relationship == null ? null : user.relationship.getRemark();
        openActivityForResultWithExtras(C2CChatRemarkActivity.class, C2CChatRemarkActivity.createArguments(userId, remark), REQUEST_REMARK);
    }

    /**
     * Option 2 receives messages without notifying; 0 is the normal option.
     */
    private void setMuted(boolean muted) {
        V2TIMManager.getMessageManager().setC2CReceiveMessageOpt(Collections.singletonList(userId), muted ? V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE : V2TIMMessage.V2TIM_RECEIVE_MESSAGE, new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    private void setPinned(String conversationId, boolean pinned) {
        V2TIMManager.getConversationManager().pinConversation(conversationId, pinned, new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the remark request, and only when that page reported RESULT_OK with data.
        if (requestCode == REQUEST_REMARK && resultCode == RESULT_OK && data != null) {
            // "FollowRemark" is the key C2CChatRemarkActivity uses for the trimmed remark it
            // saved.
            String remark = data.getStringExtra("FollowRemark");
            // Only the in-memory profile is updated. If user or its relationship is null, the
            // returned remark is not kept on this page.
            if (user != null && user.relationship != null) {
                user.relationship.setRemark(remark);
            }
        }
    }
}
