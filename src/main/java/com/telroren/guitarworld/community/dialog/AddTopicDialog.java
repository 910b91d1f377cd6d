/*
 * Full-screen bottom dialog that collects a topic name. It pops up the keyboard when shown, and
 * shows a clear button only while the field holds text. On confirm it hides the keyboard,
 * dismisses itself, then passes any non-empty text to the registered TopicConfirmListener. Callers
 * set the callback and open the dialog through showWithLimit, which resets the length filter and
 * the text before calling show().
 */
package com.telroren.guitarworld.community.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.utils.KeyboardUtils2;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.AddTopicDialogBinding;
import com.telroren.utils.SimpleTextWatcher;
import com.telroren.widgets.dialogs.BaseBindingDialog;

import android.text.InputFilter.LengthFilter;

public class AddTopicDialog extends BaseBindingDialog<AddTopicDialogBinding> {
    /**
     * Optional; when it is null, confirming just closes the dialog.
     */
    private TopicConfirmListener callback;

    public AddTopicDialog(@NonNull Context context) {
        super(context);
        // Runs once the window is visible, when the edit field can take focus for the soft
        // keyboard.
        setOnShowListener(this::showKeyboard);
    }

    private void onCancelClick(View view) {
        //隐藏键盘
        KeyboardUtils2.hideKeyboard(binding.edtPuName);
        dismiss();
    }

    private void onConfirmClick(View v) {
        // Read before dismiss so the text is captured while the view is still showing; an empty
        // string skips the callback below.
        String topic = binding.edtPuName.getText().toString();
        //隐藏键盘
        KeyboardUtils2.hideKeyboard(binding.edtPuName);
        dismiss();

        if(topic.length() > 0 && callback != null) {
            callback.onConfirm(topic);
        }
    }

    private void clearInput() {
        binding.edtPuName.setText("");
    }

    private void showKeyboard(DialogInterface dialog) {
        KeyboardUtils2.showKeyboard(binding.edtPuName);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_add_topic;
    }

    @Override
    protected void applyWindowLayout() {
        // Null when the dialog has no window, in which case the default layout is left as it is.
        Window window = getWindow();
        if(window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // MATCH_PARENT in both directions makes the window cover the screen, so cancelView
            // works as a tappable backdrop, while bottom gravity pins the content to the lower
            // edge.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setGravity(Gravity.BOTTOM);

            // Hands the edited attributes back so the window picks up the new size and gravity.
            onWindowAttributesChanged(params);
        }
    }

    @Override
    protected void initViews() {
        // Both the backdrop and cancel cancel.
        final View.OnClickListener listener = this::onCancelClick;
        binding.cancelView.setOnClickListener(listener);
        binding.cancel.setOnClickListener(listener);
        binding.sure.setOnClickListener(this::onConfirmClick);
        binding.edtPuName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only when StringUtils.isEmpty reports text.
                if(StringUtils.isEmpty(s.toString())) {
                    binding.inputClear.setVisibility(View.GONE);
                } else {
                    binding.inputClear.setVisibility(View.VISIBLE);
                }
            }
        });
        // Clearing sets empty text, which fires the watcher above and hides the clear button
        // again.
        ViewBindingAdapters.setClickListener(binding.inputClear, this::clearInput);
    }

    public void setCallback(TopicConfirmListener callback) {
        this.callback = callback;
    }

    /**
     * limit is the caller's maximum, and the field accepts limit - 2 characters, so limit 20
     * allows 18. The previous text is wiped so each opening starts empty.
     */
    public void showWithLimit(int limit) {
        //需要减去2个字符长度
        binding.edtPuName.setFilters(new InputFilter[]{new LengthFilter(limit - 2)});
        binding.edtPuName.setText("");

        show();
    }

    /**
     * Called only with non-empty text.
     */
    public interface TopicConfirmListener {
        void onConfirm(String input);
    }
}
