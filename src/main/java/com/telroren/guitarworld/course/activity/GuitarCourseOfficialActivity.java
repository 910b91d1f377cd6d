/*
 * Observes the official course list from CourseOfficialViewModel and shows it in a
 * BaseRecyclerAdapter. The first load starts in initViews, and every pull to refresh asks the view
 * model again. Each result ends the refresh and replaces the adapter's data; an error ends the
 * refresh as unsuccessful.
 */
package com.telroren.guitarworld.course.activity;

import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.course.model.CourseOfficialViewModel;
import com.telroren.guitarworld.databinding.GuitarCourseOfficialBinding;
import com.telroren.models.BaseListResponse;
import com.telroren.models.CourseModel;
import com.telroren.widgets.CustomLinearLayoutManager;

/**
 * 官方课程列表，下拉刷新，点击进入课程详情。
 */
public class GuitarCourseOfficialActivity extends BaseViewModelActivity<CourseOfficialViewModel, GuitarCourseOfficialBinding> {

    private BaseRecyclerAdapter<CourseModel> adapter;

    @Override
    protected CourseOfficialViewModel createViewModel() {
        return createViewModel(CourseOfficialViewModel.class);
    }

    @Override
    protected void showViewModelError(Throwable throwable) {
        // Passing false ends the refresh as unsuccessful and leaves the current list in place.
        binding.refreshLayout.finishRefresh(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guitar_course_official;
    }

    @Override
    protected void initData() {
        viewModel.observeOfficialCourses(this, this::onCoursesLoaded);
    }

    @Override
    protected void initViews() {
        // The adapter starts with no data; each row binds its CourseModel through BR.course.
        adapter = new BaseRecyclerAdapter<>(context, null, R.layout.official_course_item, BR.course);
        adapter.setOnItemClickListener((holder, position, item) -> CourseDetailActivity.launch(context, item.id));
        binding.recycleView.setLayoutManager(new CustomLinearLayoutManager(context));
        binding.recycleView.setAdapter(adapter);

        // The whole list comes in one page, so there is nothing to load more.
        binding.refreshLayout.setEnableLoadMore(false);
        // A refresh asks for the whole list again, and the result arrives through onCoursesLoaded.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.loadOfficialCourses());
        viewModel.loadOfficialCourses();
    }

    private void onCoursesLoaded(BaseListResponse<CourseModel> response) {
        binding.refreshLayout.finishRefresh();
        // Each response replaces the whole list, since there is no paging to append to; a null
        // response passes null to setNewData.
        adapter.setNewData(response == null ? null : response.list);
    }
}
