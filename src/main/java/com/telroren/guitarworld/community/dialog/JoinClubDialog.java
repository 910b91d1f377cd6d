/*
 * Shows a centred card describing a club, with join and cancel buttons. bindClub fills the card
 * and must run before a tap, because the join path reads club. A join tap closes the card and is
 * dropped for users who are already members. It is also blocked while an application is pending,
 * and during the cooling period after a refusal. Otherwise it asks the listener either to apply or
 * to join directly, depending on joinType.
 */
package com.telroren.guitarworld.community.dialog;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.DialogJoinClubBeforeCommentBinding;
import com.telroren.models.SocialClubModel;
import com.telroren.utils.AppConfig;
import com.telroren.utils.ResourceUtils;
import com.telroren.utils.TimeUtils;
import com.telroren.widgets.dialogs.BaseBindingDialog;

public class JoinClubDialog extends BaseBindingDialog<DialogJoinClubBeforeCommentBinding> {
    private OnJoinClubListener listener;
    private SocialClubModel club;

    public JoinClubDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_join_club_before_comment;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected void initViews() {
        ViewBindingAdapters.setClickListener(binding.cancel, this::dismiss);
        ViewBindingAdapters.setClickListener(binding.apply, () -> onJoinClicked());
    }

    private void onJoinClicked() {
        // Closes the card first, so it also closes when the join is then blocked or ignored.
        dismiss();

        // A non-null teamMemberInfo means the user already belongs to the club, so nothing is
        // reported.
        if (listener == null || club.teamMemberInfo != null)
            return;

        handleJoinAction();
    }

    private void handleJoinAction() {
        // applyInfo is checked only when it exists; a user who has never applied goes straight to
        // the joinType check.
        if (club.applyInfo != null) {
            // 申请状态
            if (club.applyInfo.applyState == 0) {
                ToastUtils.showShort("请等待该社团管理员同意您的申请");
                return;
            }

            // After a refusal with a recorded time, a new attempt is blocked while the elapsed
            // days are at most AppConfig.fallbackCount. With fallbackCount 7, 7 days still
            // blocks and 8 continues.
            if (club.applyInfo.applyState == 2 && club.applyInfo.refuseTime > 0) {
                long timeDelta = TimeUtils.now() - club.applyInfo.refuseTime;
                int timeDeltaDays = TimeUtils.toDays(timeDelta);

                if (timeDeltaDays <= AppConfig.fallbackCount) {
                    ToastUtils.showLong(ResourceUtils.getString(R.string.club_apply_rejected_note, AppConfig.fallbackCount));
                    return;
                }
            }
        }

        // 是否需要验证
        if (club.joinType > 0) {
            // A positive joinType means joining needs approval; 0 or below joins straight away.
            // The same test chooses the button label in bindClub.
            listener.onApplyRequired(club);
        } else {
            listener.onJoinDirectly(club);
        }
    }

    public void setListener(OnJoinClubListener listener) {
        this.listener = listener;
    }

    /**
     * Loads the cover with Glide and fills the text fields from the club. The apply button reads
     * "apply to join" or "join" with the same joinType > 0 rule that handleJoinAction uses.
     */
    public void bindClub(SocialClubModel club) {
        this.club = club;

        Glide.with(context).load(club.pic).into(binding.imgClubCover);
        binding.txtClubName.setText(club.name);
        binding.txtClubMemberNum.setText(club.getFormatMemberNum());
        binding.txtClubNote.setText(club.note);
        binding.apply.setText(club.joinType > 0 ? R.string.applyJoin : R.string.join);
    }

    public interface OnJoinClubListener {
        void onJoinDirectly(SocialClubModel club);

        void onApplyRequired(SocialClubModel club);
    }
}
