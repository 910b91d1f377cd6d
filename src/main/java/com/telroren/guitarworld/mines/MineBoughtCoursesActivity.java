/*
 * Pages through the member's bought courses with pull-to-refresh and load-more. Every load goes
 * through loadPage, which asks for one page of 20 and hands the rows and page index to the
 * adapter. pageIndex is the shared state: it is set from the server's reply, and load-more asks
 * for the page after it. A tap on a row opens that course's details by id.
 */
package com.telroren.guitarworld.mines;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.course.activity.CourseDetailActivity;
import com.telroren.guitarworld.databinding.MineBoughtCourseBinding;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.CourseModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.AppUtils;

import java.util.HashMap;

/**
 * The courses the member bought, 20 a page; a row opens the course.
 */
public class MineBoughtCoursesActivity extends BaseActivity<MineBoughtCourseBinding> {
    private BaseRecyclerAdapter<CourseModel> courseAdapter;
    /**
     * Page index the server last returned; load-more asks for the one after it.
     */
    private int pageIndex = 1;

    /**
     * Starts the page from any Context with no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MineBoughtCoursesActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_bought_course;
    }

    @Override
    protected void initViews() {
        // Refresh asks for page 1 and load-more for pageIndex + 1, both through loadPage.
        binding.courseRefreshLayout.setOnRefreshListener(this::onRefresh);
        binding.courseRefreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // The purchased-course row (cover, title, progress, viewed mark); 87 is its courseModel variable.
        courseAdapter = new BaseRecyclerAdapter<>(context, null, R.layout.purchased_courses_item, BR.courseModel);
        // Only the course id is passed to the details page.
        courseAdapter.setOnItemClickListener((holder, position, course) -> CourseDetailActivity.launch(context, course.id));
        binding.courseRecycleView.setLayoutManager(new LinearLayoutManager(context));
        binding.courseRecycleView.setAdapter(courseAdapter);
    }

    @Override
    protected void initData() {
        // The first load is page 1, the same request as a refresh.
        loadPage(1);
    }

    private void onRefresh(RefreshLayout layout) {
        loadPage(1);
    }

    private void onLoadMore(RefreshLayout layout) {
        loadPage(pageIndex + 1);
    }

    private void loadPage(int page) {
        HashMap<String, Object> params = new HashMap<>();
        // A worked request: load-more after page 2 sends {page:3, pageSize:20}.
        params.put("page", page);
        params.put("pageSize", 20);
        ApiClient.getService().listMemberCourses(RequestParams.create(params))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<CourseModel>>>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        // loadPage serves both gestures and cannot tell which started it, so both
                        // are finished and marked failed.
                        super.onError(e);
                        binding.courseRefreshLayout.finishRefresh(false);
                        binding.courseRefreshLayout.finishLoadMore(false);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<CourseModel>> response) {
                        // A reply without data ends both gestures as failed and keeps pageIndex
                        // and the rows unchanged.
                        if (response.data == null) {
                            binding.courseRefreshLayout.finishRefresh(false);
                            binding.courseRefreshLayout.finishLoadMore(false);
                            return;
                        }
                        // The pagebar sets the refresh layout's state.
                        AppUtils.updateRefreshState(binding.courseRefreshLayout, response.data.pagebar);
                        // pageIndex follows the page the server reports, not the one requested, so
                        // the next load-more continues from there.
                        pageIndex = response.data.pagebar.currentPageIndex;
                        // The page index tells the adapter which page these rows belong to.
                        courseAdapter.setPageData(response.data.list, pageIndex);
                    }
                });
    }
}
