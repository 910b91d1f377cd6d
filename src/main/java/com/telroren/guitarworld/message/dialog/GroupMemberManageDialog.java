/*
 * Offers member-management choices in a full-width sheet anchored to the bottom of the screen and
 * forwards the chosen one to a MemberManageListener. Each button dismisses the dialog before any
 * callback. setGroupMemberManageDialog's setButtonsVisible only toggles the primary row, so the
 * secondary action and cancel stay available whatever flag is passed.
 */
package com.telroren.guitarworld.message.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.rxjava.ClickAction;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.GroupMemberManageDialogBinding;
import com.telroren.widgets.dialogs.BaseBindingDialog;

/**
 * Bottom sheet with a cancel button (txtCancel) and two member actions: txtAddMember is the
 * primary action and txtRemoveMember is the secondary one.
 */
public class GroupMemberManageDialog extends BaseBindingDialog<GroupMemberManageDialogBinding> {

    private MemberManageListener memberListener;

    public GroupMemberManageDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_group_member_manage;
    }

    /**
     * Replaces the base window setup with a slide animation style, match-parent width,
     * wrap-content height and bottom gravity. The edited attributes object is pushed back through
     * onWindowAttributesChanged so the window takes the new size.
     */
    @Override
    protected void applyWindowLayout() {
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.dialogBottomAnim);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setGravity(Gravity.BOTTOM);
        onWindowAttributesChanged(p);
    }

    @Override
    protected void initViews() {
        ViewBindingAdapters.setClickListener(new ClickAction() {
            @Override
            public void onClick() {
                dismiss();
            }
        }, binding.txtCancel);

        // Dismiss runs first so the sheet closes even when no listener is set; with a null
        // listener the tap only closes the dialog.
        ViewBindingAdapters.setClickListener(new ClickAction() {
            @Override
            public void onClick() {
                dismiss();
                if (memberListener == null) {
                    return;
                }
                memberListener.onPrimaryAction();
            }
        }, binding.txtAddMember);

        // Same order as the primary action; setButtonsVisible never hides this row.
        ViewBindingAdapters.setClickListener(new ClickAction() {
            @Override
            public void onClick() {
                dismiss();
                if (memberListener == null) {
                    return;
                }
                memberListener.onSecondaryAction();
            }
        }, binding.txtRemoveMember);
    }

    /**
     * The click handlers read this field at tap time, so replacing or clearing it takes effect on
     * the next tap.
     */
    public void setMemberListener(MemberManageListener memberListener) {
        this.memberListener = memberListener;
    }

    /**
     * true hides the primary-action row (txtAddMember) and its divider, and false shows them. The
     * comments below mark true as the ordinary-member case and false as the manager case.
     */
    public void setButtonsVisible(boolean visible) {
        if (visible) {
            //普通成员
            binding.txtAddMember.setVisibility(View.GONE);
            binding.lineAddMember.setVisibility(View.GONE);
        } else {
            //管理
            binding.txtAddMember.setVisibility(View.VISIBLE);
            binding.lineAddMember.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each callback arrives after dismiss has been called by the click that triggered it.
     */
    public interface MemberManageListener {
        void onPrimaryAction();

        void onSecondaryAction();
    }
}
