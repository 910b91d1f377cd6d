/*
 * White vertical notice strip, hidden until content is shown, holding a course section with
 * details and courseware download actions plus one line of notice text. Each constructor inflates
 * the same content and looks up the children, so every method can rely on them existing.
 * showCourseLayout sets noticeVisible, which hideNotice then uses to decide whether the strip
 * stays visible once the notice text is hidden; showNotice leaves that flag alone.
 */
package com.telroren.guitarworld.im.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import callbacks.NoticeListener;

import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;

/**
 * 通知栏
 */
public class NoticeLayout extends LinearLayout implements NoticeListener {

    /**
     * Set only by showCourseLayout and never reset; while true, hideNotice keeps the strip
     * visible.
     */
    private boolean noticeVisible;

    private LinearLayout courseLayout;
    private TextView courseWareDownload;
    private TextView courseDetails;
    private TextView noticeText;

    public NoticeLayout(Context context) {
        super(context);
        initViews(context);
    }

    public NoticeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public NoticeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        setBackground(ContextCompat.getDrawable(context, R.color.white));
        setOrientation(VERTICAL);
        // 15 dp of padding on the left and right, 10 dp at the bottom, none at the top.
        setPadding(ScreenUtils.dp2px(context, 15.0F), 0, ScreenUtils.dp2px(context, 15.0F), ScreenUtils.dp2px(context, 10.0F));
        setVisibility(GONE);

        LayoutInflater.from(getContext()).inflate(R.layout.notice_layout, this);

        courseLayout = findViewById(R.id.group_chat_course_layout);
        courseWareDownload = findViewById(R.id.group_chat_course_ware_download);
        courseDetails = findViewById(R.id.group_chat_course_details);
        noticeText = findViewById(R.id.group_chat_notification_text);
    }

    /**
     * Example: after showNotice alone the whole strip goes back to GONE, but after
     * showCourseLayout it stays VISIBLE with only the course section showing.
     */
    public void hideNotice() {
        noticeText.setVisibility(GONE);
        setVisibility(noticeVisible ? VISIBLE : GONE);
    }

    public void showCourseLayout() {
        noticeVisible = true;
        setVisibility(VISIBLE);
        courseLayout.setVisibility(VISIBLE);
    }

    public void showNotice(String content) {
        setVisibility(VISIBLE);
        noticeText.setVisibility(VISIBLE);
        noticeText.setText(content);
    }

    /**
     * These NoticeListener setters attach click handlers to the matching child views.
     */
    @Override
    public void setOnCourseDetailsListener(OnClickListener listener) {
        courseDetails.setOnClickListener(listener);
    }

    @Override
    public void setOnCourseWareDownloadListener(OnClickListener listener) {
        courseWareDownload.setOnClickListener(listener);
    }

    @Override
    public void setOnNoticeClickListener(OnClickListener listener) {
        noticeText.setOnClickListener(listener);
    }
}
