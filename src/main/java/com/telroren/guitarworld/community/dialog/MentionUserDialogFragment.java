/*
 * Dialog fragment wrapping a CommentDialog for composing text with @ mentions. When the comment
 * dialog's close listener fires, openUserPicker starts PostAtUserActivity with the names already
 * mentioned, and the user returned under "KEY_At_User" is inserted back into the dialog.
 * onCreateDialog applies the stored state: the submit listener only when the comment dialog is
 * first built, the selection and showAtAll flag every time.
 */
package com.telroren.guitarworld.community.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.base.BaseDialogFragment;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.activity.PostAtUserActivity;

/**
 * @ 提及某人dialog
 */
public class MentionUserDialogFragment extends BaseDialogFragment {
    //监听回复提交
    private CommentDialog.ReplySubmitListener mentionListener;

    /**
     * Built lazily and reused, so its text survives re-creation of the dialog.
     */
    private CommentDialog mentionDialog;
    private int selectedCount;
    private String selectedKey;
    private boolean showAtAll;

    /**
     * Registered in onCreate, before the fragment starts, as AndroidX requires.
     */
    private ActivityResultLauncher<Intent> launcher;

    public MentionUserDialogFragment(Context context) {
        this.context = context;
    }

    private void onUserPicked(ActivityResult result) {
        // A cancelled picker or a missing result intent leaves the text unchanged.
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            return;
        }

        String atUser = result.getData().getStringExtra("KEY_At_User");
        // mentionDialog is set here because only its own close listener opens the picker.
        mentionDialog.insertTopic(atUser);
    }

    private void openUserPicker() {
        Intent intent = new Intent(context, PostAtUserActivity.class);
        intent.putExtras(PostAtUserActivity.buildExtras(mentionDialog.getAtUserNames()));
        launcher.launch(intent);

        Activity activity = getActivity();
        if (activity != null) {
            // Called right after launch so the bottom-in animation applies to the activity just
            // started.
            activity.overridePendingTransition(R.anim.activity_in_bottom, R.anim.anim_no);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onUserPicked);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if(mentionDialog == null) {
            mentionDialog = new CommentDialog(context);
            // The listener is read only here, so setMentionListener must be called before the
            // first onCreateDialog to take effect.
            mentionDialog.setSubmitListener(mentionListener);
            mentionDialog.setCloseListener(this::openUserPicker);
        }

        // Applied on every creation, so later setShowAtAll and setSelection calls take effect the
        // next time the dialog is created.
        mentionDialog.setEmojiPending(showAtAll);
        mentionDialog.setReplyTarget(selectedCount, selectedKey);
        return mentionDialog;
    }

    public void setMentionListener(CommentDialog.ReplySubmitListener mentionListener) {
        this.mentionListener = mentionListener;
    }

    public void setSelection(int selectedCount, String selectedKey) {
        this.selectedCount = selectedCount;
        this.selectedKey = selectedKey;
    }

    public void setShowAtAll(boolean showAtAll) {
        this.showAtAll = showAtAll;
    }
}
