/*
 * A dialog anchored to the bottom of the screen that tells the user an answer was wrong. initViews
 * finds the note view and wires the understood button to dismiss, and setNote fills in the note
 * text.
 */
package com.telroren.guitarworld.second.widgets;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.widgets.dialogs.BaseDialog;

// 回答不对 提示信息框
public class AnswerErrorDialog extends BaseDialog {
    private TextView noteView;

    public AnswerErrorDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_safeguard_answer_error;
    }

    @Override
    protected void initViews() {
        noteView = findViewById(R.id.answer_error_note);
        ViewBindingAdapters.setClickListener(findViewById(R.id.answer_error_understood), this::dismiss);
    }

    /**
     * noteView is assigned only in initViews, so this call needs that to have run first. It
     * returns this so calls can be chained.
     */
    public AnswerErrorDialog setNote(String note) {
        noteView.setText(note);
        return this;
    }
}
