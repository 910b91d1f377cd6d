/*
 * Bottom dialog for applying to join a club, holding the applicant's text and one optional image
 * path in observable fields bound into the layout. setClubModel resets both inputs and sets the
 * club shown, and setImagePath fills in a picked image. onCreateView wires the click handlers and
 * binds the three fields. Submitting needs text or an image and hands the club, text and image
 * list to ClubJoinApplyListener, and the image can be previewed full screen or cleared.
 */
package com.telroren.guitarworld.community.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.telroren.guitarworld.databinding.ClubJoinApplyDialogBinding;
import com.telroren.models.SocialClubModel;
import com.telroren.utils.AppConfig;
import com.telroren.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ClubJoinApplyDialog extends BaseBottomDialog<ClubJoinApplyDialog> {

    /**
     * Starts as an empty string, but clearImage sets it to null. Every check goes through
     * TextUtils.isEmpty, so null and empty both mean no image.
     */
    private final ObservableField<String> imagePath = new ObservableField<>("");
    private final ObservableField<String> content = new ObservableField<>("");
    private final ObservableField<SocialClubModel> clubModel = new ObservableField<>();

    private ClubJoinApplyListener listener;

    public ClubJoinApplyDialog(Context context) {
        super(context);
    }

    /**
     * The dialog closes before onApply runs, and with no listener a valid submit does nothing and
     * the dialog stays open. An image path such as "a.jpg" becomes a one-item list, while an empty
     * path passes null rather than an empty list.
     */
    private void onSubmit() {
        // 文字内容与图片必须有一个
        if (TextUtils.isEmpty(content.get()) && TextUtils.isEmpty(imagePath.get())) {
            return;
        }

        if (listener != null) {
            dismiss();

            listener.onApply(clubModel.get(), content.get(),
                    TextUtils.isEmpty(imagePath.get()) ? null : Collections.singletonList(imagePath.get()));
        }
    }

    /**
     * Only notifies the listener; unlike the close button, it does not dismiss the dialog itself.
     */
    private void onCancelApply() {
        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * Wraps the single path in a one-item list and opens the preview at index 0. Nothing happens
     * when no image is set.
     */
    private void onPreviewImage() {
        if (!TextUtils.isEmpty(imagePath.get())) {
            ArrayList<String> images = new ArrayList<>();
            images.add(imagePath.get());

            // 进入图片预览页
            Bundle bundle = ImagePreviewActivity.createBundle(images, 0);
            Intent intent = new Intent(context, ImagePreviewActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    private void clearImage() {
        imagePath.set(null);
    }

    public void setListener(ClubJoinApplyListener listener) {
        this.listener = listener;
    }

    public void setClubModel(SocialClubModel clubModel) {
        imagePath.set("");
        content.set("");

        this.clubModel.set(clubModel);
    }

    public void setImagePath(String imagePath) {
        this.imagePath.set(imagePath);
    }

    @Override
    public View onCreateView() {
        ClubJoinApplyDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_club_join_apply, null, false);

        // Formats the note from a string resource, with AppConfig.fallbackCount as its argument.
        binding.applyRefuseNote.setText(ResourceUtils.getString(R.string.club_apply_rejected_note, AppConfig.fallbackCount));

        ViewBindingAdapters.setClickListener(binding.applyDescCancel, this::dismiss);
        ViewBindingAdapters.setClickListener(binding.textView2, this::onSubmit);
        ViewBindingAdapters.setClickListener(binding.borderTextView, this::onCancelApply);
        ViewBindingAdapters.setClickListener(binding.avatar, this::onPreviewImage);
        ViewBindingAdapters.setClickListener(binding.imageView, this::clearImage);

        binding.setReasonText(imagePath);
        binding.setNameText(content);
        binding.setClubInfo(clubModel);

        View cv = binding.getRoot();
        // Height is screen width minus status bar height minus 48dp. For example, a 1080px width,
        // a 72px status bar and 48dp converted to 144px give 864px.
        int height = ScreenUtils.getScreenWidth(context) - ScreenUtils.getStatusBarHeight(context) - ScreenUtils.dp2px(context, 48);
        cv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        return cv;
    }

    @Override
    public void setUiBeforeShow() {

    }

    public interface ClubJoinApplyListener {
        void onApply(SocialClubModel club, String reason, List<String> imagePaths);

        void onCancel();
    }
}
