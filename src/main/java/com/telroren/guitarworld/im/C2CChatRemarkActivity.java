/*
 * Edits the remark name for one chat partner. onHandleIntent reads "UserID" and the current
 * "FollowRemark" into fields, and initViews hands the remark field to the layout binding and makes
 * the title bar's right text trigger saveRemark. Saving writes the trimmed remark through
 * IMConversationHelper and, only on success, returns it to the caller and closes.
 */
package com.telroren.guitarworld.im;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityC2cChatRemarkBinding;
import com.telroren.guitarworld.im.utils.IMConversationHelper;

import callback.ResultCallback;

/**
 * 设置聊天对象的备注名：保存到IM好友备注，并把新备注（FollowRemark）返回给打开它的页面
 */
public class C2CChatRemarkActivity extends BaseActivity<ActivityC2cChatRemarkBinding> {

    /**
     * Starts with the remark passed in by the caller, which may be null, and is read again when
     * saving.
     */
    private final ObservableField<String> remark = new ObservableField<>();
    private String userId;

    public static Bundle createArguments(String userId, String remark) {
        Bundle bundle = new Bundle();
        bundle.putString("UserID", userId);
        bundle.putString("FollowRemark", remark);
        return bundle;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        userId = IntentExtrasUtil.getStringExtra(intent, "UserID");
        remark.set(IntentExtrasUtil.getStringExtra(intent, "FollowRemark"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_c2c_chat_remark;
    }

    @Override
    protected void initViews() {
        binding.setRemark(remark);
        binding.changeRemarkTitleBar.showRightText();
        binding.changeRemarkTitleBar.setRightClickListener(this::saveRemark);
    }

    @Override
    protected void initData() {
    }

    private void saveRemark() {
        // A null remark becomes an empty string, and surrounding spaces are removed, so "  Bob "
        // is saved as "Bob".
        String newRemark = remark.get() == null ? "" : remark.get().trim();
        new IMConversationHelper().setFriendRemark(userId, newRemark, new ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                Intent result = new Intent();
                // Returns the trimmed value that was saved, not the raw field, under the key
                // C2CChatDetailsActivity reads.
                result.putExtra("FollowRemark", newRemark);
                setResult(RESULT_OK, result);
                finish();
            }

            @Override
            public void onError(int code, String desc) {
                // On failure the page stays open with the user's text, and only the SDK's error
                // description is shown.
                ToastUtils.showShort(desc);
            }
        });
    }
}
