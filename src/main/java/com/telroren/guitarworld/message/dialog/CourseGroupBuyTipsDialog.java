/*
 * Dialog that prompts the user to buy a course. bindCourse fills the views from a course model and
 * keeps the course for the confirm button. That button reports the course id only when both a
 * listener and a course are present, then closes the dialog.
 */
package com.telroren.guitarworld.message.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.telroren.commonmodule.rxjava.ClickAction;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.CourseGroupBuyTipsDialogBinding;
import com.telroren.models.CourseModel;
import com.telroren.widgets.dialogs.BaseBindingDialog;

/**
 * Shows a course's cover, title, lesson count and price. txtSure reports the course id to the
 * listener.
 */
public class CourseGroupBuyTipsDialog extends BaseBindingDialog<CourseGroupBuyTipsDialogBinding> {

    private CourseModel course;
    /**
     * CourseGroupBuyTipsFragment passes its host here as the listener.
     */
    private GroupBuyListener listener;

    public CourseGroupBuyTipsDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_course_group_buy_tips;
    }

    @Override
    protected void initViews() {
        ViewBindingAdapters.setClickListener(new ClickAction() {
            @Override
            public void onClick() {
                dismiss();
            }
        }, binding.txtCancel);

        ViewBindingAdapters.setClickListener(new ClickAction() {
            @Override
            public void onClick() {
                // Both checks are needed because a null course may have been bound and the
                // listener is optional.
                if (listener != null && course != null) {
                    listener.onGroupBuy(course.id);
                }

                // Unlike the confirm buttons in the other dialogs here, this one closes after the
                // callback, not before.
                dismiss();
            }
        }, binding.txtSure);
    }

    public void bindCourse(CourseModel course) {
        // Stored even when null. A null course stops txtSure from reporting, but the views
        // keep the previous course's values.
        this.course = course;

        if (this.course == null) return;

        // Glide loads the cover into the image view using the dialog's context.
        Glide.with(context).load(this.course.cover).into(binding.imgCourseCover);
        binding.txtCourseName.setText(this.course.title);
        // The lesson count gets 讲 appended; a count of 12 shows as 12讲.
        binding.txtCourseVideoNum.setText(this.course.videoNum + "讲");
        binding.txtCourseCoins.setText(this.course.getSellingPriceString() + "吉他币");
    }

    public void setListener(GroupBuyListener listener) {
        this.listener = listener;
    }

    public interface GroupBuyListener {
        /**
         * courseId is the id of the course last bound with a non-null value.
         */
        void onGroupBuy(int courseId);
    }
}
