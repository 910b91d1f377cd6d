/*
 * Holds a radio list of homework titles above a result text, and shows exactly one of the two.
 * Picking a title records its name and sets status to 2, then notifies the listener. updateStatus
 * sets status and name from outside. Any status of 3 or above hides the list and shows the name,
 * the optional comment and a score icon. Callers read the outcome through getStatus and
 * getWorkName.
 */
package com.telroren.guitarworld.noob.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * 选择作业：列出可交的作业，选中一项后状态为 2。已提交的作业（状态 3 及以上）只显示名称、评分与评语。
 */
public class NoobChooseWorkView extends LinearLayout {

    private final RadioGroup workGroup;
    private final TextView resultText;
    /**
     * Starts at 1. The view itself only changes it to 2, on a user check; any other value comes
     * from updateStatus.
     */
    private int status = 1;
    private String workName;
    private OnWorkCheckedListener checkedListener;

    public NoobChooseWorkView(Context context) {
        this(context, null);
    }

    public NoobChooseWorkView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        workGroup = new RadioGroup(context);
        addView(workGroup);
        resultText = new TextView(context);
        addView(resultText);
        workGroup.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton button = group.findViewById(checkedId);
            // clearCheck fires this listener with no id, so findViewById returns null. Clearing
            // the check therefore never sets status or workName.
            if (button == null || !button.isChecked()) {
                return;
            }
            workName = String.valueOf(button.getText());
            status = 2;
            if (checkedListener != null) {
                checkedListener.onWorkChecked();
            }
        });
    }

    public void setValue(List<String> titles) {
        // Rebuilds the buttons only. status and workName keep their current values.
        workGroup.removeAllViews();
        for (String title : titles) {
            RadioButton button = new RadioButton(getContext());
            // Each button needs its own id, because RadioGroup tracks the checked button by id.
            button.setId(generateViewId());
            button.setText(title);
            workGroup.addView(button);
        }
    }

    public int getStatus() {
        return status;
    }

    public String getWorkName() {
        return workName;
    }

    /**
     * @param scoreDrawable 评分图标，0 为没有
     */
    public void updateStatus(int status, String name, int scoreDrawable, String comment) {
        this.status = status;
        this.workName = name;
        // Example: status 2 keeps the list visible and clears its check, while status 3 shows the
        // result text.
        boolean submitted = status >= 3;
        workGroup.setVisibility(submitted ? GONE : VISIBLE);
        resultText.setVisibility(submitted ? VISIBLE : GONE);
        if (submitted) {
            // With a null comment only the name is shown. Otherwise the comment goes on a second
            // line.
            resultText.setText(comment == null ? name : name + "\n" + comment);
            resultText.setCompoundDrawablesWithIntrinsicBounds(0, 0, scoreDrawable, 0);
        } else {
            // Clears the check so the list shows no choice. The listener ignores this event, so
            // the status and name just set are kept.
            workGroup.clearCheck();
        }
    }

    public void setCheckedListener(OnWorkCheckedListener listener) {
        this.checkedListener = listener;
    }

    public interface OnWorkCheckedListener {
        void onWorkChecked();
    }
}
