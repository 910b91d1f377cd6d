/*
 * Full-width dialog, sized to the screen below the status bar, for editing a name in
 * edtPuSheetName and passing the trimmed result to an OnRenameListener. Callers fill the title and
 * starting text through setTitleAndText or setTitleAndTextLimited. onStart then shows the keyboard
 * and selects the whole text, so typing replaces it. Confirm rejects blank input with a toast and
 * keeps the dialog open; otherwise it hides the keyboard, dismisses and reports the name. The
 * close image dismisses without calling the listener, and onStop hides the keyboard however the
 * dialog closed.
 */
package com.telroren.guitarworld.mines.widgets;

import android.content.Context;
import android.text.InputFilter;
import android.text.Selection;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.utils.KeyboardUtils2;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.RenameSheetDialogBinding;
import com.telroren.widgets.dialogs.BaseBindingDialog;

import android.text.InputFilter.LengthFilter;

public class RenameSheetDialog extends BaseBindingDialog<RenameSheetDialogBinding> {

    /**
     * Required at construction and called only from onConfirmClick.
     */
    private final OnRenameListener listener;

    public RenameSheetDialog(@NonNull Context context, @NonNull OnRenameListener listener) {
        super(context);
        this.listener = listener;
    }

    private void onCopyClick(View view) {
        KeyboardUtils2.hideKeyboard(binding.edtPuSheetName);
        dismiss();
    }

    private void onClearClick(View view) {
        binding.edtPuSheetName.setText("");
    }

    private void onConfirmClick(View view) {
        // Trimming makes whitespace-only input count as empty; for example "  Solo  " is reported
        // as "Solo".
        String newName = binding.edtPuSheetName.getText().toString().trim();
        if (StringUtils.isEmpty(newName)) {
            ToastUtils.showShort("名称不能为空");
            return;
        }

        KeyboardUtils2.hideKeyboard(binding.edtPuSheetName);
        // Dismiss runs before the listener, so the listener is called on an already-closed dialog.
        dismiss();
        listener.onRenamed(newName);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pu_sheet_rename;
    }

    @Override
    protected void applyWindowLayout() {
        Window window = getWindow();
        // Without a window there is nothing to size, and the dialog keeps its default layout and
        // animation.
        if (null == window) {
            return;
        }

        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height fills everything below the status bar; for example a 2400 px screen with an
        // 80 px status bar gives 2320 px.
        attributes.height = ScreenUtils.getScreenHeight(context) - ScreenUtils.getStatusBarHeight(context);
        onWindowAttributesChanged(attributes);
        window.setWindowAnimations(R.style.dialogBottomAnim);
    }

    @Override
    protected void initViews() {
        binding.imgClose.setOnClickListener(this::onCopyClick);
        binding.clearEdit.setOnClickListener(this::onClearClick);
        binding.txtSure.setOnClickListener(this::onConfirmClick);
    }

    public RenameSheetDialog setTitleAndText(String title, String text) {
        binding.txtTitle.setText(title);
        binding.edtPuSheetName.setText(text);
        return this;
    }

    public RenameSheetDialog setTitleAndTextLimited(String title, String text, int maxLength) {
        binding.txtTitle.setText(title);
        binding.edtPuSheetName.setText(text);
        // Replaces any filters on the field with a single LengthFilter, so later input is capped
        // at maxLength characters.
        binding.edtPuSheetName.setFilters(new InputFilter[]{new LengthFilter(maxLength)});
        return this;
    }

    @Override
    protected void onStart() {
        super.onStart();

        KeyboardUtils2.showKeyboard(binding.edtPuSheetName);
        // Selecting everything makes the first keystroke replace the preset name instead of
        // appending to it.
        Selection.selectAll(binding.edtPuSheetName.getText());
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Covers every way of closing, including back or an outside touch, which bypass the button
        // handlers.
        KeyboardUtils2.hideKeyboard(binding.edtPuSheetName);
    }

    /**
     * Receives a trimmed, non-empty name after the dialog has been dismissed.
     */
    public interface OnRenameListener {

        void onRenamed(String newName);
    }
}
