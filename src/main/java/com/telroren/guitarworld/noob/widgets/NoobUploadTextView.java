/*
 * Maps an upload status number to the button's label, whether it can be clicked, and its alpha;
 * the constructor applies status 1, so the button starts disabled.
 */
package com.telroren.guitarworld.noob.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 作业上传按钮。状态：1 未选好（不可点）、2 可上传、3 审核中、4 需重新上传、5 已通过。
 */
public class NoobUploadTextView extends AppCompatTextView {

    private static final String[] TEXTS = {"上传作业", "上传作业", "审核中", "重新上传", "已通过"};

    private int status = 1;

    public NoobUploadTextView(Context context) {
        this(context, null);
    }

    public NoobUploadTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setStatus(1);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        // The label index is clamped while status keeps the raw value: 0 reads 上传作业 and 9 reads
        // 已通过.
        setText(TEXTS[Math.max(1, Math.min(status, TEXTS.length)) - 1]);
        // Only "upload" and "upload again" can be pressed.
        boolean actionable = status == 2 || status == 4;
        setEnabled(actionable);
        setAlpha(actionable ? 1f : 0.5f);
    }
}
