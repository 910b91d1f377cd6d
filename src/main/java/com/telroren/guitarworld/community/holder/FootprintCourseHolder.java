/*
 * Shows a course-study footprint: a fixed label, a study time built from the entry's duration, and
 * the course's cover, title and subtitle from the business data. A click on the container passes
 * the course to the listener.
 */
package com.telroren.guitarworld.community.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.models.CourseModel;
import com.telroren.models.FootprintBusinessData;
import com.telroren.models.FootprintModel;
import com.telroren.utils.TimeUtils;

import java.util.Locale;

/**
 * 课程
 */
public class FootprintCourseHolder extends FootprintViewHolder {
    private TextView typeText;
    private TextView durationText;
    private ImageView coverImage;
    private TextView titleText;
    private TextView contentText;
    /**
     * One builder is shared by all binds of this holder and cleared before each use.
     */
    private final StringBuilder durationBuilder = new StringBuilder();

    public FootprintCourseHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_footprint_course;
    }

    @Override
    public void initViews() {
        typeText = rootView.findViewById(R.id.footprint_type);
        durationText = rootView.findViewById(R.id.footprint_duration);
        coverImage = rootView.findViewById(R.id.footprint_cover);
        titleText = rootView.findViewById(R.id.footprint_title);
        contentText = rootView.findViewById(R.id.footprint_content);
    }

    @Override
    public void bindContent(FootprintModel model, int position) {
        // 设置类型
        typeText.setText("学习课程");

        // 设置时长
        int hours = TimeUtils.getHours(model.duration);
        int minutes = TimeUtils.getMinutes(model.duration);
        // Without this reset, a recycled holder would append to the previous item's text.
        durationBuilder.setLength(0);
        if (hours > 0) {
            durationBuilder.append(hours).append("小时");
        }
        if (minutes > 0) {
            durationBuilder.append(minutes).append("分钟");
        } else if (hours == 0) {
            durationBuilder.append("1分钟");
        }
        durationText.setText(String.format(Locale.getDefault(), "已认真学习%s", durationBuilder));

        // 设置内容
        FootprintBusinessData businessData = model.businessData;
        // With no business data or course, the cover, texts and click are left unset.
        if (businessData != null) {
            CourseModel course = businessData.course;
            if (course != null) {
                Glide.with(context).load(course.cover).into(coverImage);
                titleText.setText(course.title);
                contentText.setText(course.subTitle);
                ViewBindingAdapters.setClickListener(container, () -> onCourseClick(course));
            }
        }
    }

    private void onCourseClick(CourseModel course) {
        if (listener != null) {
            listener.onCourseClick(course);
        }
    }
}
