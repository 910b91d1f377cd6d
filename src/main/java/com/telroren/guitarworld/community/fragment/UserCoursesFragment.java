/*
 * Shows one user's courses on their profile page, with a header that switches between all courses
 * and a filtered set. includeHidden holds that choice: the header binds to it so its two options
 * show the current state, and every request passes it. The first page is requested as soon as data
 * is set up, and each result goes through onCoursesLoaded. That callback stops the spinner, sets
 * whether more pages exist, stores the page number the server reports and hands the rows to the
 * adapter. Each row's count text depends on whether the profile belongs to the signed-in user.
 */
package com.telroren.guitarworld.community.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.course.activity.CourseDetailActivity;
import com.telroren.guitarworld.course.model.CourseListViewModel;
import com.telroren.guitarworld.databinding.HeardHomePageGuitarBinding;
import com.telroren.guitarworld.databinding.FragmentRecyclerViewSwiperBinding;
import com.telroren.models.BaseListResponse;
import com.telroren.models.CourseModel;
import com.telroren.models.PagebarModel;
import com.telroren.utils.UserSession;
import com.telroren.widgets.CustomLinearLayoutManager;

import java.util.Locale;

/**
 * 用户主页 - 课程列表
 */
public class UserCoursesFragment extends VmFragment<CourseListViewModel, FragmentRecyclerViewSwiperBinding> {

    private BaseRecyclerAdapter<CourseModel> courseAdapter;
    // 课程筛选状态，true 为全部课程
    private final ObservableBoolean includeHidden = new ObservableBoolean(true);
    // 用户id
    private int userUid;
    // 页索引
    private int pageIndex = 1;

    /**
     * 创建实例
     *
     * @param uid 用户id
     * @return 实例
     */
    public static Fragment newInstance(int uid) {
        // The uid is stored under "UserUid", the key initArguments reads.
        Fragment fragment = new UserCoursesFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("UserUid", uid);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void onError(Throwable e) {
        // A failure only stops the refresh spinner; load-more state is left as it is.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected CourseListViewModel createViewModel() {
        return getViewModel(CourseListViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycler_view_swiper;
    }

    @Override
    protected void initArguments(Bundle arguments) {
        if (arguments != null) {
            userUid = arguments.getInt("UserUid");
        }
    }

    @Override
    protected void initData() {
        // The callback is registered first, then page 1 is requested right away with the current
        // filter, which starts as true.
        viewModel.observeTeacherCourses(this, this::onCoursesLoaded);

        pageIndex = 1;
        viewModel.loadTeacherCourses(1, userUid, includeHidden.get());
    }

    @Override
    protected void initView() {
        binding.swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.white);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.color_52CC72);
        binding.swipeRefreshLayout.setOnRefreshListener(this::onRefreshCourses);
        binding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(context));

        // Starts with no rows; they arrive through setPageData.
        courseAdapter = new BaseRecyclerAdapter<CourseModel>(context, null, R.layout.item_home_page_course, 80) {
            @Override
            public void convert(BaseViewHolder holder, int position, CourseModel item, Object more) {
                super.convert(holder, position, item, more);

                // On the viewer's own profile, sales of 12 show "12人已购"; on anyone else's,
                // videoNum of 8 shows "8讲".
                if (UserCoursesFragment.this.userUid == UserSession.getUid()) {
                    // 查看自己的主页时显示已购人数（显示：x人已购）
                    holder.setText(R.id.course_number, String.format(Locale.getDefault(), "%d人已购", item.sales));
                } else {
                    // 查看他人主页时显示视频数量（显示：x讲）
                    holder.setText(R.id.course_number, String.format(Locale.getDefault(), "%d讲", item.videoNum));
                }
            }
        };
        courseAdapter.setOnItemClickListener(this::onCourseClick);
        binding.recyclerView.setAdapter(courseAdapter);

        HeardHomePageGuitarBinding course = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_heard_home_page_guitar, binding.recyclerView, false);
        // The header gets the same ObservableBoolean, so its two options reflect whichever filter
        // loadAllCourses or loadFilteredCourses last set.
        course.setObservableFlag(includeHidden);
        ViewBindingAdapters.setClickListener(course.firstTextView, this::loadAllCourses);
        ViewBindingAdapters.setClickListener(course.secondTextView, this::loadFilteredCourses);
        courseAdapter.addHeaderView(course.getRoot());

        View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_search_post_fragment_empty, binding.recyclerView, false);
        TextView emptyTextView = emptyView.findViewById(R.id.txtEmpty);
        emptyTextView.setText("暂无课程");
        courseAdapter.setEmptyView(emptyView);

        courseAdapter.addFooterLayout(R.layout.footer_home_page_top10, binding.recyclerView);

        // Items animate only the first time they appear, not when scrolled back into view.
        courseAdapter.setAnimationFirstOnly(true);
        courseAdapter.setEnableLoadMore(true);
        courseAdapter.setOnLoadMoreListener(this::onLoadMoreCourses);
        // The next page is requested when the list scrolls to within 5 items of its end.
        courseAdapter.setPreLoadNumber(5);
    }

    /**
     * A null pagebar stops the spinner but leaves the has-more state unchanged.
     */
    private void onPagebarLoaded(PagebarModel pagebar) {
        binding.swipeRefreshLayout.setRefreshing(false);
        if (pagebar != null) {
            courseAdapter.setHasMore(pagebar.hasNextPage);
        }
    }

    /**
     * 列表数据请求结果回调
     *
     * @param result 回调结果
     */
    private void onCoursesLoaded(BaseListResponse result) {
        if (result != null) {
            onPagebarLoaded(result.pagebar);

            // pageIndex follows the page the server says it returned.
            pageIndex = result.pagebar.currentPageIndex;
            courseAdapter.setPageData(result.getList(), pageIndex);
        } else {
            // A null result only stops the spinner.
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    // 刷新数据
    private void onRefreshCourses() {
        // Refresh keeps the current filter and starts again at page 1.
        viewModel.loadTeacherCourses(1, userUid, includeHidden.get());
    }

    // 加载更多数据
    private void onLoadMoreCourses() {
        // Asks for the page after the last one reported, with the same filter.
        viewModel.loadTeacherCourses(pageIndex + 1, userUid, includeHidden.get());
    }

    // 列表项被点击
    private void onCourseClick(BaseViewHolder holder, int position, CourseModel item) {
        CourseDetailActivity.launch(context, item.id);
    }

    /**
     * 加载全部课程
     */
    private void loadAllCourses() {
        // The flag is set before the request so both the header and the page-1 request use the new
        // choice.
        includeHidden.set(true);
        viewModel.loadTeacherCourses(1, userUid, includeHidden.get());
    }

    /**
     * 加载筛选后的课程
     */
    private void loadFilteredCourses() {
        // Same as loadAllCourses with the flag cleared, so the header switches to the filtered
        // option and page 1 is loaded with false.
        includeHidden.set(false);
        viewModel.loadTeacherCourses(1, userUid, includeHidden.get());
    }
}
