/*
 * Shows a centered yes/cancel confirmation for group management actions and reports which action
 * was confirmed. A caller sets a ConfirmListener and then opens the dialog in one of two ways:
 * showByType takes one of the seven TYPE_ codes and puts its fixed prompt into txtTitle, and
 * showWithMessage takes free text. Both paths store actionType before updateMessageText reads it.
 * The confirm button hands that same actionType back to the listener.
 */
package com.telroren.guitarworld.message.dialog;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.rxjava.ClickAction;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.GroupManageUsualBinding;
import com.telroren.widgets.dialogs.BaseBindingDialog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class GroupManageConfirmDialog extends BaseBindingDialog<GroupManageUsualBinding> {
    private static final String MSG_BAN_USER = "确定禁言该用户吗？";
    private static final String MSG_UNBAN_USER = "确定解除禁言该用户吗？";
    private static final String MSG_SET_ADMIN = "确定设为管理员吗？";
    private static final String MSG_UNSET_ADMIN = "确定解除管理员吗？";
    private static final String MSG_CLEAR_CHAT = "确定清空聊天记录？";
    private static final String MSG_CLEAR_NOTICE = "确定清空群公告？";
    private static final String MSG_CLEAR_INTRO = "确定清空群简介？";

    /**
     * Private code that showWithMessage uses for free text; it has no case in the switch, so it
     * reaches the default branch.
     */
    private static final int TYPE_NONE = 0;
    public static final int TYPE_BAN_USER = 1;
    public static final int TYPE_UNBAN_USER = 2;
    public static final int TYPE_SET_ADMIN = 3;
    public static final int TYPE_UNSET_ADMIN = 4;
    public static final int TYPE_CLEAR_CHAT = 5;
    public static final int TYPE_CLEAR_NOTICE = 6;
    public static final int TYPE_CLEAR_INTRO = 7;

    private String customMessage;
    private int actionType;
    private ConfirmListener confirmListener;

    public GroupManageConfirmDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Maps actionType to the title text. Any value without a case falls to default and shows
     * customMessage, which holds whatever showWithMessage last set. That includes TYPE_NONE and
     * also out-of-range numbers passed to showByType, such as 9.
     */
    private void updateMessageText() {
        switch (actionType) {
            case TYPE_BAN_USER:
                binding.txtTitle.setText(MSG_BAN_USER);
                break;
            case TYPE_UNBAN_USER:
                binding.txtTitle.setText(MSG_UNBAN_USER);
                break;
            case TYPE_SET_ADMIN:
                binding.txtTitle.setText(MSG_SET_ADMIN);
                break;
            case TYPE_UNSET_ADMIN:
                binding.txtTitle.setText(MSG_UNSET_ADMIN);
                break;
            case TYPE_CLEAR_CHAT:
                binding.txtTitle.setText(MSG_CLEAR_CHAT);
                break;
            case TYPE_CLEAR_NOTICE:
                binding.txtTitle.setText(MSG_CLEAR_NOTICE);
                break;
            case TYPE_CLEAR_INTRO:
                binding.txtTitle.setText(MSG_CLEAR_INTRO);
                break;
            default:
                binding.txtTitle.setText(customMessage);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_group_manage_usual;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected void initViews() {
        ViewBindingAdapters.setClickListener(new ClickAction() {
            @Override
            public void onClick() {
                dismiss();
            }
        }, binding.txtCancel);

        // Confirm dismisses before notifying, so the dialog closes even with no listener. The
        // listener receives the actionType from the latest show call, which is 0 after
        // showWithMessage.
        ViewBindingAdapters.setClickListener(new ClickAction() {
            @Override
            public void onClick() {
                dismiss();
                if (confirmListener == null) {
                    return;
                }
                confirmListener.onConfirm(actionType);
            }
        }, binding.txtSure);
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * The type is stored first because updateMessageText reads it, and the title is set before
     * show, so the text is already in place when the dialog appears.
     */
    public void showByType(int type) {
        this.actionType = type;
        updateMessageText();
        show();
    }

    /**
     * Resets actionType so a type left over from an earlier showByType cannot pick a fixed prompt
     * over the message.
     */
    public void showWithMessage(String message) {
        this.actionType = TYPE_NONE;
        this.customMessage = message;
        updateMessageText();
        show();
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface ConfirmTypeMarker {
    }

    public interface ConfirmListener {
        void onConfirm(@ConfirmTypeMarker int type);
    }
}
