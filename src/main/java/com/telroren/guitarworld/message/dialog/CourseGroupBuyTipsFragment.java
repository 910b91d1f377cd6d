/*
 * Dialog fragment that decides whether to offer a group's course for purchase. After setGroup and
 * setListener, loadCourseDetail shows a loading indicator and fetches the course by the group's
 * courseId. A course already bought goes to the host's onAlreadyBought; otherwise the fragment
 * shows itself through the host's FragmentManager. onCreateDialog then builds or reuses a
 * CourseGroupBuyTipsDialog, binds it to the fetched course and sets the host as its buy listener.
 */
package com.telroren.guitarworld.message.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.telroren.base.BaseDialogFragment;
import com.telroren.models.BaseResponse;
import com.telroren.models.CourseDetailModel;
import com.telroren.models.CourseModel;
import com.telroren.models.SocialGroupModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

public class CourseGroupBuyTipsFragment extends BaseDialogFragment {
    /**
     * Tag under which the fragment is added to the host's FragmentManager.
     */
    private static final String TAG = "CourseGroupBuyTipsDialogFragment";

    private CourseModel course;
    private SocialGroupModel group;
    /**
     * The host receives the buy callbacks and also supplies the FragmentManager; without a host
     * nothing is shown.
     */
    private CourseBuyHost listener;

    /**
     * Kept across onCreateDialog calls so it is built once. Its listener is the host set at the
     * time it was first created.
     */
    private CourseGroupBuyTipsDialog dialog;

    /**
     * 展示弹框
     */
    public void showTipsDialog() {
        if (listener == null) return;
        // Returns when the fragment is already added, so a second load while the dialog is up does
        // not add the fragment twice.
        if (this.isAdded()) return;

        show(listener.getHostFragmentManager(), TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (dialog == null) {
            dialog = new CourseGroupBuyTipsDialog(context);
            dialog.setListener(listener);
        }

        // Rebinds on every creation so the dialog shows the most recently fetched course.
        dialog.bindCourse(course);
        return dialog;
    }

    /**
     * 加载课程详情
     */
    public void loadCourseDetail() {
        // Without a group there is no courseId to query, so nothing is loaded and no loading
        // indicator appears.
        if (group == null) return;

        showLoading();

        ApiClient.getService().viewCollectCourse(group.courseId, RequestParams.create())
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<CourseDetailModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<CourseDetailModel> result) {
                        CourseDetailModel detail = result.data;
                        // If data or seriesDetailDto is missing, course stays null and the method
                        // ends with no callback and no dialog.
                        course = detail == null ? null : detail.seriesDetailDto;

                        if (course == null) return;

                        if (course.isBought) {
                            // 课程已经购买
                            if (listener != null) {
                                listener.onAlreadyBought(group);
                            }
                        } else {
                            showTipsDialog();
                        }
                    }

                    @Override
                    protected void onFinish() {
                        // Removes the loading indicator that was started before the request.
                        dismissLoading();
                    }
                });
    }

    public void setListener(CourseBuyHost listener) {
        this.listener = listener;
    }

    public void setGroup(SocialGroupModel group) {
        this.group = group;
    }

    public interface CourseBuyHost extends CourseGroupBuyTipsDialog.GroupBuyListener {
        void onAlreadyBought(SocialGroupModel group);

        FragmentManager getHostFragmentManager();
    }
}
