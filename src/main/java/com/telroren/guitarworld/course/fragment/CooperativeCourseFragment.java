/*
 * Shows a paged, pull-to-refresh list of cooperative courses of one type and opens a course's
 * detail screen when a row is tapped. The type comes from the arguments bundle, and every load
 * goes through loadRecommendCourses on the view model. Results come back through onCoursesLoaded,
 * which stores the page index the server reports, so the next load-more asks for the page after
 * it. A COOPERATIVE_COURSE_REFRESH event reloads page 1 and scrolls to the top.
 */
package com.telroren.guitarworld.course.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.VmFragment;
import com.telroren.event.EventCode;
import com.telroren.event.EventMsg;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.course.activity.CourseDetailActivity;
import com.telroren.guitarworld.course.model.CourseListViewModel;
import com.telroren.guitarworld.databinding.FragmentRecycleViewBinding;
import com.telroren.models.BaseListResponse;
import com.telroren.models.CourseModel;
import com.telroren.utils.AppUtils;
import com.telroren.utils.EventTracker;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CooperativeCourseFragment extends VmFragment<CourseListViewModel, FragmentRecycleViewBinding> {

    private BaseRecyclerAdapter<CourseModel> courseAdapter;
    /**
     * Last page index the server reported; load-more asks for pageIndex + 1, so after page 2
     * arrives the next swipe requests page 3.
     */
    private int pageIndex = 1;
    /**
     * Stays 0 when no arguments bundle is given, and is sent with every load request.
     */
    private int courseType;


    private void onEventMsg(EventMsg msg) throws Exception {
        // Events that arrive while the host activity is finishing, or null messages, are ignored.
        if (isActivityFinishing() || msg == null) {
            return;
        }

        if (msg.code == EventCode.COOPERATIVE_COURSE_REFRESH) {
            viewModel.loadRecommendCourses(1, courseType);
            binding.recycleView.scrollToPosition(0);
        }
    }

    private void onCoursesLoaded(BaseListResponse<CourseModel> response) {
        if (response != null) {
            AppUtils.updateRefreshState(binding.refreshLayout, response.pagebar);
            // Taken from the response rather than counted locally, so a refresh that returns page
            // 1 resets paging.
            pageIndex = response.pagebar.currentPageIndex;
            courseAdapter.setPageData(response.getList(), pageIndex);
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadRecommendCourses(1, courseType);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadRecommendCourses(pageIndex + 1, courseType);
    }

    @Override
    protected void onError(Throwable throwable) {
        // Both gestures end as failed, whichever was in progress; pageIndex is unchanged, so the
        // next load-more asks for the same page again.
        binding.refreshLayout.finishRefresh(false);
        binding.refreshLayout.finishLoadMore(false);
    }

    private void onCourseClick(BaseViewHolder holder, int position, CourseModel course) {
        CourseDetailActivity.launch(context, course.id);
        EventTracker.countEvent(context, "event_guitar_course", "course_cooperative_details");
    }

    @Override
    protected CourseListViewModel createViewModel() {
        return getViewModel(CourseListViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycle_view;
    }

    @Override
    protected void initData() {
        subscribeEvent(EventMsg.class, this::onEventMsg);

        viewModel.observeRecommendCourses(this, this::onCoursesLoaded);
        // Reset before the first request so paging starts over from page 1.
        pageIndex = 1;
        viewModel.loadRecommendCourses(1, courseType);
    }

    @Override
    protected void initArguments(Bundle bundle) {
        if (bundle != null) {
            courseType = bundle.getInt("CooperativeCourseType");
        }
    }

    @Override
    protected void initView() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // 合作课
        courseAdapter = new BaseRecyclerAdapter<>(context, null, R.layout.course_guitar_item, BR.course);
        courseAdapter.setOnItemClickListener(this::onCourseClick);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(context));
        binding.recycleView.setAdapter(courseAdapter);
    }
}
