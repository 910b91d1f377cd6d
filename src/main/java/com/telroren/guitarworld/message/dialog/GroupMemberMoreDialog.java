/*
 * Shows a bottom sheet of actions for one group member: open the member's profile, toggle admin,
 * or toggle mute. bindMemberInfo must run first. It stores the member, records the mute state,
 * shows or hides the admin and mute rows by comparing the viewer's role with the member's, then
 * shows the sheet. An admin or mute tap closes the sheet and opens a reused
 * GroupManageConfirmDialog of the matching type. Confirming there calls back into
 * onOptionSelected, which reports the member uid and the opposite state to MoreActionListener.
 */
package com.telroren.guitarworld.message.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.activity.HomePageActivity;
import com.telroren.guitarworld.databinding.GroupMemberMoreBinding;
import com.telroren.models.SocialGroupMemberUserInfo;
import com.telroren.utils.TimeUtils;
import com.telroren.utils.UserSession;
import com.telroren.widgets.dialogs.BaseBindingDialog;

public class GroupMemberMoreDialog extends BaseBindingDialog<GroupMemberMoreBinding> {
    /**
     * Built once per sheet and reused for every action; its confirm callback always routes back
     * into onOptionSelected.
     */
    private final GroupManageConfirmDialog confirmDialog;

    private SocialGroupMemberUserInfo member;
    private MoreActionListener listener;

    /**
     * Captured in bindMemberInfo and not recomputed later, so the mute toggle sent to the listener
     * is the inverse of the state at bind time.
     */
    private boolean muted;

    public GroupMemberMoreDialog(@NonNull Context context) {
        super(context);

        confirmDialog = new GroupManageConfirmDialog(context);
        confirmDialog.setConfirmListener(this::onOptionSelected);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_group_member_more;
    }

    @Override
    protected void applyWindowLayout() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.dialogBottomAnim);

        WindowManager.LayoutParams params = window.getAttributes();
        // Full-width, content-height window pinned to the bottom edge, so the sheet spans the
        // screen and slides in with the bottom animation.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);
        onWindowAttributesChanged(params);
    }

    @Override
    protected void initViews() {
        ViewBindingAdapters.setClickListener(binding.txtCancel, this::dismiss);
        ViewBindingAdapters.setClickListener(binding.txtViewHomePage, this::openProfile);
        // txtAdmin starts the admin change and txtMute starts the mute change. txtCancel only
        // closes the sheet.
        ViewBindingAdapters.setClickListener(binding.txtAdmin, this::setAdminRole);
        ViewBindingAdapters.setClickListener(binding.txtMute, this::setMuteState);
    }

    private void openProfile() {
        // Relies on member having been set by bindMemberInfo.
        HomePageActivity.start(context, member.uid);

        dismiss();
    }

    private void setAdminRole() {
        // A current manager gets the unset-admin confirmation and anyone else the set-admin one.
        // Dismissing this sheet afterwards leaves only the confirmation visible.
        confirmDialog.showByType(member.isManager() ? GroupManageConfirmDialog.TYPE_UNSET_ADMIN : GroupManageConfirmDialog.TYPE_SET_ADMIN);
        dismiss();
    }

    private void setMuteState() {
        confirmDialog.showByType(muted ? GroupManageConfirmDialog.TYPE_UNBAN_USER : GroupManageConfirmDialog.TYPE_BAN_USER);
        dismiss();
    }

    /**
     * Any other type falls through the switch and is ignored.
     */
    private void onOptionSelected(int type) {
        // 1、2 为禁言操作，3、4 为管理员操作
        switch (type) {
            case GroupManageConfirmDialog.TYPE_BAN_USER:
            case GroupManageConfirmDialog.TYPE_UNBAN_USER:
                handleMuteToggle();
                break;
            case GroupManageConfirmDialog.TYPE_SET_ADMIN:
            case GroupManageConfirmDialog.TYPE_UNSET_ADMIN:
                handleAdminToggle();
                break;
        }
    }

    private void handleMuteToggle() {
        if (listener == null) {
            return;
        }

        // For example, a member muted at bind time gives onMuteChanged(uid, false), which asks to
        // unmute.
        listener.onMuteChanged(member.uid, !muted);
    }

    private void handleAdminToggle() {
        if (listener == null) {
            return;
        }

        // Unlike mute, the admin state is read live from member when confirming, and the value
        // sent is its inverse.
        listener.onAdminChanged(member.uid, !member.isManager());
    }

    public void setListener(MoreActionListener listener) {
        this.listener = listener;
    }

    /**
     * A null member returns early, so the sheet is not shown at all.
     */
    public void bindMemberInfo(SocialGroupMemberUserInfo currentUser, SocialGroupMemberUserInfo member) {
        if (member == null) {
            return;
        }

        this.member = member;
        binding.txtMemberName.setText(member.getMemberName());

        // The action rows are hidden when the viewer is unknown or a plain member, when the target
        // is the owner, or when the target is the viewer; the sheet still opens with only the
        // profile and cancel rows.
        if (currentUser == null || currentUser.isMember() || member.isOwner() || member.uid == UserSession.getUid()) {
            // 隐藏整个选项面板
            binding.linAdmin.setVisibility(View.GONE);
            binding.linMute.setVisibility(View.GONE);
            this.show();
            return;
        }

        // One timestamp serves both the muted flag and the mute label, so the two always agree.
        long currentTime = TimeUtils.now();
        muted = member.isMuting(currentTime);

        // An owner viewing a plain member gets both rows, and viewing a manager gets only the
        // admin row. Combinations not matched here leave the rows as the previous bind set them.
        if (currentUser.isOwner()) {
            if (member.isMember()) {
                binding.linAdmin.setVisibility(View.VISIBLE);
                binding.linMute.setVisibility(View.VISIBLE);

                binding.txtAdmin.setText(member.getAdminStringRes());
                binding.txtMute.setText(member.getMuteStringRes(currentTime));
            } else if (member.isManager()) {
                binding.linAdmin.setVisibility(View.VISIBLE);
                binding.linMute.setVisibility(View.GONE);

                binding.txtAdmin.setText(member.getAdminStringRes());
            }
        } else if (currentUser.isManager()) {
            if (member.isMember()) {
                binding.linAdmin.setVisibility(View.GONE);
                binding.linMute.setVisibility(View.VISIBLE);

                binding.txtMute.setText(member.getMuteStringRes(currentTime));
            } else if (member.isManager()) {
                // 无权处理
                binding.linAdmin.setVisibility(View.GONE);
                binding.linMute.setVisibility(View.GONE);
            }
        }

        this.show();
    }

    /**
     * memberId is the member's uid, and the boolean is the requested new state rather than the
     * current one.
     */
    public interface MoreActionListener {
        void onMuteChanged(int memberId, boolean mute);

        void onAdminChanged(int memberId, boolean admin);
    }
}
