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
    private TopicConfirmListener callback;

    public AddTopicDialog(@NonNull Context context) {
        super(context);
        // The keyboard can only open once the window is showing.
        setOnShowListener(this::showKeyboard);
    }

    private void onCancelClick(View view) {
        //隐藏键盘
        KeyboardUtils2.hideKeyboard(binding.editText);
        dismiss();
    }

    /**
     * Text is read before the dialog closes. Empty input closes without calling back, and
     * whitespace-only text is still passed on.
     */
    private void onConfirmClick(View v) {
        String topic = binding.editText.getText().toString();
        //隐藏键盘
        KeyboardUtils2.hideKeyboard(binding.editText);
        dismiss();

        if(topic.length() > 0 && callback != null) {
            callback.onConfirm(topic);
        }
    }

    private void clearInput() {
        binding.editText.setText("");
    }

    private void showKeyboard(DialogInterface dialog) {
        KeyboardUtils2.showKeyboard(binding.editText);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_add_topic;
    }

    @Override
    protected void applyWindowLayout() {
        Window window = getWindow();
        if(window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setGravity(Gravity.BOTTOM);

            onWindowAttributesChanged(params);
        }
    }

    @Override
    protected void initViews() {
        // Both the backdrop and imageView1 cancel.
        final View.OnClickListener listener = this::onCancelClick;
        binding.view.setOnClickListener(listener);
        binding.imageView1.setOnClickListener(listener);
        binding.borderTextView.setOnClickListener(this::onConfirmClick);
        binding.editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only when StringUtils.isEmpty reports text.
                if(StringUtils.isEmpty(s.toString())) {
                    binding.imageView2.setVisibility(View.GONE);
                } else {
                    binding.imageView2.setVisibility(View.VISIBLE);
                }
            }
        });
        ViewBindingAdapters.setClickListener(binding.imageView2, this::clearInput);
    }

    public void setCallback(TopicConfirmListener callback) {
        this.callback = callback;
    }

    /**
     * E.g. limit 20 allows 18 characters. Each call clears the previous input before showing.
     */
    public void showWithLimit(int limit) {
        //需要减去2个字符长度
        binding.editText.setFilters(new InputFilter[]{new LengthFilter(limit - 2)});
        binding.editText.setText("");

        show();
    }

    public interface TopicConfirmListener {
        void onConfirm(String input);
    }
}
