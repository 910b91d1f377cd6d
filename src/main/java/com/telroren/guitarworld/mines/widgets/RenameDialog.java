/*
 * Near full-screen bottom dialog for entering a new name. The caller creates it with a required
 * listener, fills the title and text through bindContent or bindContentWithMaxLength, and shows
 * it. On start the keyboard opens with the text selected. Submit passes the trimmed, non-empty
 * name to onRename. The close button asks for confirmation and, if confirmed, ends with onCancel,
 * while the back button dismisses without any callback.
 */
package com.telroren.guitarworld.mines.widgets;

import android.content.Context;
import android.text.InputFilter;
import android.text.Selection;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.utils.KeyboardUtils2;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.RenameSheetDialogBinding;
import com.telroren.widgets.dialogs.BaseBindingDialog;
import com.telroren.widgets.dialogs.CustomDialog;

import android.text.InputFilter.LengthFilter;

public class RenameDialog extends BaseBindingDialog<RenameSheetDialogBinding> {
    /**
     * Called without a null check in submit and cancel, so it must be non-null, as the
     * constructor's annotation requires.
     */
    private final OnRenameListener listener;

    public RenameDialog(@NonNull Context context, @NonNull OnRenameListener onRenameListener) {
        super(context);
        listener = onRenameListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pu_sheet_rename;
    }

    @Override
    protected void applyWindowLayout() {
        Window window = getWindow();
        // With no window, the layout is left at the dialog's defaults.
        if (window == null) {
            return;
        }

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height leaves room for the status bar; for example, a 2340 px screen with a 90 px status
        // bar gives 2250 px.
        params.height = ScreenUtils.getScreenHeight(context) - ScreenUtils.getStatusBarHeight(context);

        // Pushes the edited attribute values so the new size takes effect.
        onWindowAttributesChanged(params);

        window.setWindowAnimations(R.style.dialogBottomAnim);
    }

    @Override
    protected void initViews() {
        // The back arrow is shown and only dismisses; the close button leads through a
        // confirmation instead.
        binding.imgBack.setVisibility(View.VISIBLE);
        binding.imgBack.setOnClickListener(this::onCloseClick);

        binding.imgClose.setOnClickListener(this::onExitClick);
        binding.clearEdit.setOnClickListener(this::onClearClick);

        binding.txtSure.setOnClickListener(this::onSubmitClick);
    }

    /**
     * Returns this for chaining. It writes through binding, so it relies on the base dialog having
     * created the binding by the time it is called.
     */
    public RenameDialog bindContent(String title, String content) {
        binding.txtTitle.setText(title);
        binding.edtPuSheetName.setText(content);
        return this;
    }

    public RenameDialog bindContentWithMaxLength(String title, String content,int maxLength) {
        binding.txtTitle.setText(title);
        binding.edtPuSheetName.setText(content);
        // Replaces any existing filters with a single length cap, so later input beyond maxLength
        // is rejected.
        binding.edtPuSheetName.setFilters(new InputFilter[]{new LengthFilter(maxLength)});
        return this;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 显示软键盘
        KeyboardUtils2.showKeyboard(binding.edtPuSheetName);

        // Selecting all makes the first keystroke replace the preset name.
        Selection.selectAll(binding.edtPuSheetName.getText());
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The keyboard is hidden on every stop, whichever path dismissed the dialog.
        KeyboardUtils2.hideKeyboard(binding.edtPuSheetName);
    }

    private void onCloseClick(View view) {
        // 关闭
        KeyboardUtils2.hideKeyboard(binding.edtPuSheetName);
        dismiss();
    }

    /**
     * Empties the field but leaves the dialog and keyboard as they are.
     */
    private void onClearClick(View view) {
        // 清除
        binding.edtPuSheetName.setText("");
    }

    private void onExitClick(View view) {
        // 退出
        KeyboardUtils2.hideKeyboard(binding.edtPuSheetName);
        // Declining leaves this dialog open with the keyboard already hidden; confirming runs
        // onCancelClick.
        new CustomDialog.CustomDialogBuilder(context)
                .setTitle("确定退出上传吗")
                .setCancelText("取消")
                .setConfirmText("确定", this::onCancelClick)
                .create()
                .show();
    }

    private void onSubmitClick(View view) {
        // 提交
        String name = binding.edtPuSheetName.getText().toString().trim();

        // Blank or whitespace-only input, such as "   " trimmed to "", shows a toast and keeps the
        // dialog open.
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showShort("名称不能为空");
            return;
        }

        KeyboardUtils2.hideKeyboard(binding.edtPuSheetName);

        // Dismissed before onRename, so the listener sees the dialog already closing.
        dismiss();

        listener.onRename(name);
    }

    private void onCancelClick(View view) {
        // Reached only from the exit confirmation.
        dismiss();
        listener.onCancel();
    }

    public interface OnRenameListener {
        void onRename(String name);

        void onCancel();
    }
}
