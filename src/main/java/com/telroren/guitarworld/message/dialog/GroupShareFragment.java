/*
 * Hosts GroupShareDialog in a DialogFragment so the sheet can survive recreation and can start the
 * conversation picker. The host calls setGroupModel before showing. onCreateDialog passes the
 * group into the sheet and wires the sheet's "more" item to openForwardSelect. The picker's result
 * comes back to onForwardResult, which sends the group as a SOCIAL_CLUB_SHARE message to the
 * chosen conversation and then dismisses. The group is kept as JSON in the saved state and read
 * back in onCreate.
 */
package com.telroren.guitarworld.message.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import callback.ResultCallback;

import com.telroren.commonmodule.utils.blankj.JsonUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.im.ForwardSelectActivity;
import com.telroren.guitarworld.im.utils.ImManager;
import com.telroren.guitarworld.im.utils.MessageBuilder;
import com.telroren.models.MessageCustom;
import com.telroren.models.SocialGroupModel;

public class GroupShareFragment extends DialogFragment {
    private static final String KEY_GROUP = "group";

    private GroupShareDialog shareDialog;
    private ActivityResultLauncher<Intent> resultLauncher;

    private SocialGroupModel groupModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the framework recreates gets its group back from the saved state.
        if (savedInstanceState != null) {
            groupModel = JsonUtils.fromJson(savedInstanceState.getString(KEY_GROUP), SocialGroupModel.class);
        }

        // Registered in onCreate because AndroidX requires result callers to register before the
        // fragment is started; openForwardSelect later launches through this launcher.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onForwardResult);
    }

    /**
     * A cancelled picker or a result without data is ignored. The result is read for a
     * ConversationId string and a Group flag that defaults to false. The id is passed as both id
     * arguments, as in the sheet's own conversation click.
     */
    private void onForwardResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }

        String conversationId = data.getStringExtra("ConversationId");
        boolean isGroup = data.getBooleanExtra("Group", false);

        if (groupModel != null) {
            String payload = JsonUtils.toJson(groupModel);
            ImManager.sendOfflinePushMessage(MessageBuilder.buildMessage(new MessageCustom("SOCIAL_CLUB_SHARE", payload)),
                    conversationId, conversationId, isGroup, new ResultCallback<Void>() {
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

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The sheet is built once and reused if onCreateDialog runs again; requireActivity
        // satisfies the sheet's Activity cast. The group is copied on each call, so a
        // setGroupModel after creation reaches the sheet only on the next onCreateDialog.
        if (shareDialog == null) {
            shareDialog = new GroupShareDialog(requireActivity());
            shareDialog.setListener(this::openForwardSelect);
        }

        shareDialog.setGroupModel(groupModel);
        return shareDialog;
    }

    private void openForwardSelect() {
        //进行分享
        Intent intent = new Intent(requireContext(), ForwardSelectActivity.class);
        // The transition override follows launch so the picker slides in from the bottom.
        resultLauncher.launch(intent);
        if (getActivity() != null) {
            getActivity().overridePendingTransition(R.anim.activity_in_bottom, R.anim.anim_no);
        }
    }

    public void setGroupModel(SocialGroupModel groupModel) {
        this.groupModel = groupModel;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_GROUP, JsonUtils.toJson(groupModel));
    }
}
