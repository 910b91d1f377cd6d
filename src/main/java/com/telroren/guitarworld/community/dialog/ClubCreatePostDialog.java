/*
 * Bottom sheet with a close image and two publish views. When a listener is set, each publish view
 * first checks that the phone number is bound; if not, tipDialog is shown and publishing stops.
 * Past that check, textView reports onPhoneBound and textView2 starts a storage permission request
 * whose grant reaches onPermissionGranted through PostPermissionCallback; each then dismisses the
 * sheet.
 */
package com.telroren.guitarworld.community.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.DialogClubCreatePostBinding;
import com.telroren.utils.PermissionUtils;
import com.telroren.widgets.TipDialog;
import com.telroren.widgets.dialogs.BaseBindingDialog;

public class ClubCreatePostDialog extends BaseBindingDialog<DialogClubCreatePostBinding> {
    /**
     * Package-private so PostPermissionCallback can read it; while null, both publish views skip
     * the phone check and just dismiss.
     */
    CreatePostListener listener;

    // 手机未绑定时的提示
    private final TipDialog tipDialog;

    public ClubCreatePostDialog(@NonNull Context context) {
        super(context, R.style.ClubCreatePostDialogStyle);
        tipDialog = new TipDialog(context);
        // Confirming the tip reports onCancelled to the listener, not a publish.
        tipDialog.setOnConfirmListener(this::notifyConfirmed);
        tipDialog.setMessage("依据相关规定，发帖前请先绑定手机号");
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_club_create_post;
    }

    @Override
    protected void initViews() {
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.dialogBottomAnim);
        }

        // 点击关闭弹窗
        binding.imageView.setOnClickListener(this::onCancelClick);
        ViewBindingAdapters.setClickListener(binding.textView, this::onPublishClick);
        // 权限判断后可以发帖
        ViewBindingAdapters.setClickListener(binding.textView2, this::onPublishWithPermission);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onPublishClick() {
        if (listener != null) {
            if (!(LoginUtils.isPhoneBound())) {
                tipDialog.show();
                // Returning keeps this sheet open under the tip instead of dismissing it.
                return;
            }

            listener.onPhoneBound();
        }

        dismiss();
    }

    private void onPublishWithPermission() {
        if (listener != null) {
            if (!(LoginUtils.isPhoneBound())) {
                tipDialog.show();
                return;
            }

            // The dialog dismisses right after this call; the callback keeps a reference to this
            // dialog and reads its listener only when permission is granted.
            PermissionUtils.requestStoragePermission(context, new PostPermissionCallback(this));
        }

        dismiss();
    }

    private void notifyConfirmed() {
        if (listener != null) {
            listener.onCancelled();
        }
    }

    /**
     * The height is applied to view2 as given, in pixels.
     */
    public void setPreviewHeight(int height) {
        ViewGroup.LayoutParams params = binding.view2.getLayoutParams();
        params.height = height;
        binding.view2.setLayoutParams(params);
    }

    public void setListener(CreatePostListener listener) {
        this.listener = listener;
    }

    public interface CreatePostListener {
        void onPermissionGranted();
        void onPhoneBound();

        void onCancelled();
    }
}
