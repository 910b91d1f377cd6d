/*
 * Each setter hands the implementer a click listener for one of the three notice-bar actions.
 */
package callbacks;

import android.view.View;

/**
 * 聊天通知栏上的点击：群公告、课程详情、课件下载
 */
public interface NoticeListener {

    void setOnNoticeClickListener(View.OnClickListener listener);

    void setOnCourseDetailsListener(View.OnClickListener listener);

    void setOnCourseWareDownloadListener(View.OnClickListener listener);
}
