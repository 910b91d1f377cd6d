/*
 * bind picks one image from the group's flags, or hides the view when neither applies.
 */
package com.telroren.guitarworld.message.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.telroren.guitarworld.R;
import com.telroren.models.SocialGroupModel;

/**
 * The tag of a group: the course tag for a course group, else the VIP tag for a VIP group, else
 * nothing (the view is gone).
 */
public class GroupTagView extends AppCompatImageView {

    public GroupTagView(Context context) {
        super(context);
    }

    public GroupTagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bind(SocialGroupModel group) {
        // Checked first, so a group that is both a course and a VIP group shows only the course
        // tag; a null group falls through to the hidden branch.
        if (group != null && group.isCourseGroup()) {
            setImageResource(R.drawable.icon_circle_tag_course);
            setVisibility(VISIBLE);
        } else if (group != null && group.isVIPGroup()) {
            setImageResource(R.drawable.icon_circle_tag_vip);
            setVisibility(VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the tag takes no space; every branch sets visibility,
            // so a reused view shows the right state after each bind.
            setVisibility(GONE);
        }
    }
}
