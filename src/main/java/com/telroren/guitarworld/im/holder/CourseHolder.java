/*
 * Shows a chat message that carries a course as a card with cover, title and price, and routes
 * taps on it. The inherited bind call casts the message to MessageCustomCourse and hands it to
 * bindCourse. bindCourse fills the views found in initViews and picks a tap handler from the
 * inherited multiSelectMode flag. In multi-select mode a tap goes to the shared item click
 * listener; otherwise it opens the course detail screen with the course id.
 */
package com.telroren.guitarworld.im.holder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.course.activity.CourseDetailActivity;
import com.telroren.models.CourseModel;
import com.telroren.models.MessageCustomCourse;
import com.telroren.models.MessageInfo;

import java.util.Locale;

public class CourseHolder extends ContentMessageHolder {

    private ImageView coverView;
    private TextView titleView;
    private TextView priceView;

    public CourseHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.message_adapter_course;
    }

    @Override
    public void initViews() {
        coverView = itemView.findViewById(R.id.course_cover);
        titleView = itemView.findViewById(R.id.course_title);
        priceView = itemView.findViewById(R.id.course_price);
    }

    @Override
    public void bind(MessageInfo msg, int position) {
        // Removes the bubble background for this card-style message.
        bubbleView.setBackground(null);

        // The cast assumes only course messages reach this holder; any other MessageInfo type
        // throws ClassCastException here.
        MessageCustomCourse courseData = (MessageCustomCourse) msg;
        bindCourse(courseData, position);
    }

    /**
     * 绑定课程
     */
    private void bindCourse(MessageCustomCourse msg, int position) {
        CourseModel course = msg.courseModel;
        // With no course the views keep what they showed before, but a tap handler is still set
        // below.
        if (course != null) {
            Glide.with(rootView).load(course.cover).into(coverView);
            titleView.setText(course.title);
            // The price goes through formatOneDecimal and gets a fixed coin-unit suffix.
            priceView.setText(String.format(Locale.getDefault(), "%s吉他币", NumberFormatUtils.formatOneDecimal(course.price)));
        }

        if (multiSelectMode) {
            bubbleView.setOnClickListener(v -> dispatchCourseClick(position, msg, v));
        } else {
            bubbleView.setOnClickListener(v -> openCourseDetail(course, v));
        }
    }

    /**
     * 打开课程详情页
     */
    private void openCourseDetail(CourseModel course, View view) {
        if (course != null) {
            Intent intent = new Intent(context, CourseDetailActivity.class);
            intent.putExtra("id", course.id);
            // The new-task flag lets startActivity work even when context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    private void dispatchCourseClick(int position, MessageCustomCourse msg, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, position, msg);
        }
    }
}
