/*
 * Shows a course invite as a card without the bubble background. A click opens the course's detail
 * page, or in multi-select mode goes to the item listener instead.
 */
package com.telroren.guitarworld.im.holder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.course.activity.CourseDetailActivity;
import com.telroren.models.CourseModel;
import com.telroren.models.MessageCustomCourseInvite;
import com.telroren.models.MessageInfo;

/**
 * An invitation to a course group: the course's cover and the invitation title. A click opens the
 * course, where its group is joined.
 */
public class CourseGroupInviteHolder extends ContentMessageHolder {

    private ImageView coverView;
    private TextView titleView;

    public CourseGroupInviteHolder(View itemView) {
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
    }

    @Override
    public void bind(MessageInfo msg, int position) {
        // Runs after bindContent has set the bubble background, so this clears it for the card.
        bubbleView.setBackground(null);

        // Only MessageCustomCourseInvite messages may reach this holder; any other MessageInfo
        // throws ClassCastException here.
        MessageCustomCourseInvite invite = (MessageCustomCourseInvite) msg;
        CourseModel course = invite.courseModel;
        if (course != null) {
            Glide.with(rootView).load(course.cover).into(coverView);
        }
        // The invite's own title wins; the course title shows only when the invite's title is
        // empty and a course is present.
        titleView.setText(TextUtils.isEmpty(invite.title) && course != null ? course.title : invite.title);

        bubbleView.setOnClickListener(v -> {
            if (multiSelectMode) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position, msg);
                }
            } else if (course != null) {
                Intent intent = new Intent(context, CourseDetailActivity.class);
                intent.putExtra("id", course.id);
                // Starting an activity from a context that is not an Activity requires this flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }
}
