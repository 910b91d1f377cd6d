/*
 * Bottom dialog showing one club join application and letting a manager approve or reject it. The
 * application lives in an ObservableField bound to the layout, so setApplyInfo refreshes the view,
 * and the field is cleared on dismissal. Approve and reject close the dialog and pass the current
 * info to the listener. The other taps open the applicant's home page or preview the attached
 * pictures.
 */
package com.telroren.guitarworld.community.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.widgets.BaseBottomDialog;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.ImagePreviewActivity;
import com.telroren.guitarworld.community.activity.HomePageActivity;
import com.telroren.guitarworld.databinding.ClubApplyContentBinding;
import com.telroren.models.SocialClubApplyInfo;

import java.util.ArrayList;

public class SocialClubApplyDialog extends BaseBottomDialog<SocialClubApplyDialog> {
    /**
     * Shared by the binding, the click handlers and the dismiss listener; null until set and again
     * after dismissal.
     */
    private final ObservableField<SocialClubApplyInfo> applyInfo = new ObservableField<>();
    private SocialClubApplyListener listener;

    public interface SocialClubApplyListener {
        void onReject(SocialClubApplyInfo applyInfo);

        void onApprove(SocialClubApplyInfo applyInfo);
    }

    public SocialClubApplyDialog(Context context) {
        super(context);
        setOnDismissListener(this::onDismissed);
    }

    @Override
    public void setUiBeforeShow() {

    }

    private void onDismissed(DialogInterface dialog) {
        // Clearing on dismiss keeps a reused dialog from showing the previous applicant.
        applyInfo.set(null);
    }

    private void onApproveClick() {
        dismiss();

        if (listener != null) {
            // Passes whatever applyInfo holds, which is null if setApplyInfo was never called.
            listener.onApprove(applyInfo.get());
        }
    }

    private void onRejectClick() {
        dismiss();

        if (listener != null) {
            listener.onReject(applyInfo.get());
        }
    }

    private void openUserHomePage() {
        SocialClubApplyInfo info = applyInfo.get();
        // Needs both the info and its user; otherwise the tap does nothing.
        if (info != null && info.user != null) {
            HomePageActivity.start(context, info.user.uid);
        }
    }

    private void previewPictures() {
        SocialClubApplyInfo info = applyInfo.get();
        // With no info or an empty picture list there is nothing to preview.
        if (info == null || info.picList == null || info.picList.isEmpty()) {
            return;
        }

        Intent intent = new Intent(context, ImagePreviewActivity.class);
        // The preview opens at the first picture and receives a copy of the list.
        intent.putExtras(ImagePreviewActivity.createBundle(new ArrayList<>(info.picList), 0));
        context.startActivity(intent);
    }

    public void setListener(SocialClubApplyListener listener) {
        this.listener = listener;
    }

    public void setApplyInfo(SocialClubApplyInfo info) {
        applyInfo.set(info);
    }

    @Override
    public View onCreateView() {
        ClubApplyContentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_club_apply_content, null, false);
        ViewBindingAdapters.setClickListener(binding.applyContentClose, this::dismiss);
        // As wired here, messageText approves, titleText rejects and avatarImage previews
        // pictures; applyContentUser opens the profile.
        ViewBindingAdapters.setClickListener(binding.messageText, this::onApproveClick);
        ViewBindingAdapters.setClickListener(binding.titleText, this::onRejectClick);
        ViewBindingAdapters.setClickListener(binding.applyContentUser, this::openUserHomePage);
        ViewBindingAdapters.setClickListener(binding.avatarImage, this::previewPictures);
        binding.setApplyInfo(applyInfo);

        View content = binding.getRoot();
        // The height fills the screen minus the status bar and 48 dp. For example, a 2340 px
        // screen with an 80 px status bar at density 3 (48 dp = 144 px) gives 2116 px.
        int maxHeight = ScreenUtils.getScreenHeight(context) - ScreenUtils.getStatusBarHeight(context) - ScreenUtils.dp2px(context, 48f);
        content.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, maxHeight));

        return content;
    }
}
