package com.telroren.guitarworld.message;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.course.activity.CourseDetailActivity;
import com.telroren.guitarworld.databinding.ActivityGroupFindRelatedBinding;
import com.telroren.guitarworld.message.vm.GroupFindRelatedVM;
import com.telroren.models.BaseListResponse;
import com.telroren.models.CourseModel;
import com.telroren.models.PagebarModel;
import com.telroren.utils.AppUtils;
import com.telroren.widgets.CustomLinearLayoutManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class GroupRelatedCourseActivity extends BaseViewModelActivity<GroupFindRelatedVM, ActivityGroupFindRelatedBinding> {

    private int currentPage = 0;
    private BaseRecyclerAdapter<CourseModel> courseAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_find_related;
    }

    @Override
    protected GroupFindRelatedVM createViewModel() {
        return createViewModel(GroupFindRelatedVM.class);
    }

    @Override
    protected void showViewModelError(Throwable e) {
        AppUtils.updateRefreshState(binding.refreshLayout, null);
    }

    @Override
    protected void initViews() {
        viewModel.observeCourses(this, this::onCourseListLoaded);

        currentPage = 1;

        viewModel.loadRelatedCourses(currentPage);
    }

    @Override
    protected void initData() {
        binding.imgBack.setOnClickListener(this::onBackClick);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        binding.list.setLayoutManager(new CustomLinearLayoutManager(context));
        (courseAdapter = new BaseRecyclerAdapter<CourseModel>(context, null, R.layout.item_related_course, 80) {
            @Override
            public void convert(BaseViewHolder holder, int position, CourseModel item, Object viewType) {
                super.convert(holder, position, item, viewType);

                ImageView chooseView = holder.getView(R.id.imgChoose);
                ViewBindingAdapters.setClickListener(chooseView, () -> selectCourse(chooseView, item));
            }

            private void selectCourse(ImageView chooseView,CourseModel course){
                chooseView.setImageResource(R.drawable.icon_related_choosed);
                Intent intent = new Intent();
                intent.putExtra("CourseModel", course);
                setResult(RESULT_OK,intent);
                finish();
            }
        }).setOnItemClickListener(this::onCourseItemClick);
        binding.list.setAdapter(courseAdapter);

        TextView emptyLayout = (TextView) LayoutInflater.from(context)
                .inflate(R.layout.default_empty_layout, binding.list, false);
        emptyLayout.setText("暂无内容");
        emptyLayout.setTypeface(Typeface.DEFAULT_BOLD);
        courseAdapter.setEmptyView(emptyLayout);
    }

    private void onCourseListLoaded(BaseListResponse<CourseModel> data) {
        PagebarModel pagebar = data.pagebar;

        currentPage = pagebar.currentPageIndex;

        AppUtils.updateRefreshState(binding.refreshLayout, pagebar);

        courseAdapter.setEnableLoadMore(currentPage == 1);

        // 设置数据
        courseAdapter.setPageData(data.list, currentPage);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadRelatedCourses(1);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadRelatedCourses(currentPage + 1);
    }

    private void onCourseItemClick(BaseViewHolder holder, int position, CourseModel item) {
        CourseDetailActivity.launch(context, item.id);
    }

}
