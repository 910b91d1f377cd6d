/*
 * Bottom action sheet for one club, with share, edit, transfer, disband, leave and cancel. The
 * caller sets the club with setClubModel and an action listener with setListener. The model is
 * kept in an observable that the layout binds to, and every dismissal clears it. Each action
 * dismisses first. Sharing is handled here by filling a reused ShareDialog; the other four actions
 * go to ClubDetailMoreListener with the current model.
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
import com.telroren.guitarworld.databinding.ClubDetailMoreBinding;
import com.telroren.models.SocialClubModel;
import com.telroren.utils.AppConfig;
import com.telroren.utils.UserSession;
import com.telroren.widgets.ShareDialog;

public class ClubDetailMoreDialog extends BaseBottomDialog<ClubDetailMoreDialog> {

    /**
     * Cleared to null on every dismissal, so a model from an earlier showing does not carry over
     * to the next one.
     */
    private final ObservableField<SocialClubModel> clubModel = new ObservableField<>();
    private ClubDetailMoreListener listener;
    private ShareDialog shareDialog;

    public ClubDetailMoreDialog(Context context) {
        super(context);
        // Registered once here, so every dismissal, by button or otherwise, clears the model.
        setOnDismissListener(this::onDismiss);
    }

    private void onDismiss(DialogInterface dialogInterface) {
        clubModel.set(null);
    }

    private void onShareClick() {
        // 社团分享
        dismiss();

        // The model is read after dismiss(), which counts on the clearing dismiss callback having
        // not run yet. A null model skips sharing.
        SocialClubModel model = clubModel.get();
        if (model != null) {
            shareClub(model);
        }
    }

    private void onEditClick() {
        dismiss();

        if (listener != null) {
            // Unlike sharing, the model goes to the listener without a null check, so the listener
            // may receive null.
            listener.onEditClub(clubModel.get());
        }
    }

    private void onTransferClick() {
        dismiss();

        if (listener != null) {
            listener.onTransferClub(clubModel.get());
        }
    }

    private void onDisbandClick() {
        dismiss();

        if (listener != null) {
            listener.onDisbandClub(clubModel.get());
        }
    }

    private void onLeaveClick() {
        dismiss();

        if (listener != null) {
            listener.onLeaveClub(clubModel.get());
        }
    }

    private void shareClub(SocialClubModel model) {
        // 分享
        if (shareDialog == null) {
            // Created on the first share and reused for later ones.
            shareDialog = new ShareDialog(context);
        }

        // 分享信息
        String clubName = model.name;
        // The invitation text uses the current user's name. The club name serves as the title, and
        // the club's team page URL and picture complete the share data.
        String shareContent = UserSession.getUserName() + "邀请你加入社团，来社团一起玩音乐吧";

        shareDialog.setShareData(clubName, shareContent, AppConfig.getTeamViewPageUrl(model.teamId), model.pic);
        // Avoids calling show() on a share dialog that is already visible; its data has still been
        // replaced just above.
        if (!shareDialog.isShowing()) {
            shareDialog.show();
        }
    }

    @Override
    public View onCreateView() {
        ClubDetailMoreBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_club_detail_more,
                null,
                false);

        ViewBindingAdapters.setClickListener(binding.clubDetailsShare, this::onShareClick);
        // cancelText, shareText, container and reportText run edit, transfer, disband and leave,
        // in that order.
        ViewBindingAdapters.setClickListener(binding.cancelText, this::onEditClick);
        ViewBindingAdapters.setClickListener(binding.shareText, this::onTransferClick);
        ViewBindingAdapters.setClickListener(binding.container, this::onDisbandClick);
        ViewBindingAdapters.setClickListener(binding.reportText, this::onLeaveClick);
        ViewBindingAdapters.setClickListener(binding.clubDetailsCancel, this::dismiss);

        // The layout binds to the observable, so a setClubModel call after the view exists updates
        // the bound views.
        binding.setClub(clubModel);

        return binding.getRoot();
    }

    @Override
    public void setUiBeforeShow() {

    }

    public void setListener(ClubDetailMoreListener listener) {
        this.listener = listener;
    }

    public void setClubModel(SocialClubModel clubModel) {
        this.clubModel.set(clubModel);
    }

    public interface ClubDetailMoreListener {
        void onEditClub(SocialClubModel clubModel);

        void onTransferClub(SocialClubModel clubModel);

        void onDisbandClub(SocialClubModel clubModel);

        void onLeaveClub(SocialClubModel clubModel);
    }
}
