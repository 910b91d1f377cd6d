/*
 * Bottom action sheet for managing one club member, with view profile, grant or revoke admin, mute
 * or unmute, and cancel. setMemberInfo stores the member in an observable that the layout binds
 * to, and every dismissal clears it. Each action dismisses first. Viewing the profile opens
 * HomePageActivity for the member's uid. The other four actions call MemberManageListener with a
 * flag that says whether the role or the mute is being set or removed.
 */
package com.telroren.guitarworld.community.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.widgets.BaseBottomDialog;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.activity.HomePageActivity;
import com.telroren.guitarworld.databinding.ClubMemberManageMoreDialogBinding;
import com.telroren.models.SocialClubUserInfo;

public class ClubMemberManageDialog extends BaseBottomDialog<ClubMemberManageDialog> {

    /**
     * Set by setMemberInfo and reset to null on every dismissal.
     */
    private final ObservableField<SocialClubUserInfo> memberInfo = new ObservableField<>();

    public ClubMemberManageDialog(Context context) {
        super(context);
        setOnDismissListener(this::onDismiss);
    }

    private void onDismiss(DialogInterface dialogInterface) {
        memberInfo.set(null);
    }

    private void onViewProfile() {
        // 查看资料
        dismiss();
        // Read after dismiss(); when it is null, the sheet just closes and no profile opens.
        SocialClubUserInfo info = memberInfo.get();
        if (info != null) {
            HomePageActivity.start(context, info.uid);
        }
    }

    private void onSetAdminClick() {
        dismiss();
        if (listener != null) {
            // true means granting admin; onRemoveAdminClick sends false through the same callback.
            // The member is passed as it is, so it may be null.
            listener.onAdminChanged(true, memberInfo.get());
        }
    }

    private void onRemoveAdminClick() {
        dismiss();
        if (listener != null) {
            listener.onAdminChanged(false, memberInfo.get());
        }
    }

    private void onBanClick() {
        dismiss();
        if (listener != null) {
            // true means mute; onUnbanClick sends false through the same method.
            listener.onMuteChanged(true, memberInfo.get());
        }
    }

    private void onUnbanClick() {
        dismiss();
        if (listener != null) {
            listener.onMuteChanged(false, memberInfo.get());
        }
    }

    public void setListener(MemberManageListener listener) {
        this.listener = listener;
    }

    public void setMemberInfo(SocialClubUserInfo info) {
        memberInfo.set(info);
    }

    @Override
    public View onCreateView() {
        ClubMemberManageMoreDialogBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_club_member_manage_more,
                null,
                false);

        ViewBindingAdapters.setClickListener(binding.clubManageViewHomepage, this::onViewProfile);
        // The option views map as follows: first sets admin, fourth removes admin, second mutes
        // and third unmutes.
        ViewBindingAdapters.setClickListener(binding.firstOptionText, this::onSetAdminClick);
        ViewBindingAdapters.setClickListener(binding.fourthOptionText, this::onRemoveAdminClick);
        ViewBindingAdapters.setClickListener(binding.secondOptionText, this::onBanClick);
        ViewBindingAdapters.setClickListener(binding.thirdOptionText, this::onUnbanClick);
        ViewBindingAdapters.setClickListener(binding.clubManageCancel, this::dismiss);

        // Because the layout gets the observable itself, it follows later setMemberInfo calls.
        binding.setUserInfo(memberInfo);

        return binding.getRoot();
    }

    @Override
    public void setUiBeforeShow() {

    }

    // region 成员设置回调

    public interface MemberManageListener {
        void onAdminChanged(boolean isSet, SocialClubUserInfo info);

        void onMuteChanged(boolean isMute, SocialClubUserInfo info);
    }

    /**
     * Optional; every admin and mute handler checks it for null.
     */
    private MemberManageListener listener;

    // endregion
}
