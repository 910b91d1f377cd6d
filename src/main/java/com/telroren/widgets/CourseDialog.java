/*
 * Alert dialog announcing a shared course; setData fills in the message and buttons and returns
 * the dialog so show() can be chained.
 */
package com.telroren.widgets;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.telroren.guitarworld.course.activity.CourseDetailActivity;
import com.telroren.models.CourseModel;

/**
 * 口令解析出课程时的弹窗，可查看课程详情
 */
public class CourseDialog extends AlertDialog {

    public CourseDialog(Context context) {
        super(context);
        setTitle("有人分享了课程给你");
    }

    /**
     * Call before show(): AlertDialog's setButton has no effect once the dialog is shown. course
     * must not be null.
     */
    public CourseDialog setData(CourseModel course) {
        setMessage(course.title);
        // Empty handler, so this button only closes the dialog.
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> {
        });
        setButton(BUTTON_POSITIVE, "查看", (dialog, which) -> {
            Intent intent = new Intent(getContext(), CourseDetailActivity.class);
            intent.putExtras(CourseDetailActivity.createArguments(course.id));
            getContext().startActivity(intent);
        });
        return this;
    }
}
