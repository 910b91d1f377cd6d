/*
 * Shows the user's collected courses as a paged, pull-to-refresh list with a multi-select edit
 * mode for removing courses from the collection. The view model delivers each page to
 * onCoursesLoaded, which replaces the rows on page 1 and appends on later pages, while pageIndex
 * keeps the last reported page so load-more can ask for the next one. The selection lives in
 * selectedIds, keyed by course id. Row checkboxes, the select-all control and the delete button
 * all read or write that set, and each uncollect result drops the matching rows and empties it.
 * editMode and allSelected are observables handed to the binding in initData, and setEditMode
 * redraws the rows so their checkboxes appear or disappear.
 */
package com.telroren.guitarworld.mines.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.course.activity.CourseDetailActivity;
import com.telroren.guitarworld.databinding.MyCollectBinding;
import com.telroren.guitarworld.mines.model.CourseCollectViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.CourseModel;
import com.telroren.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CourseCollectFragment extends VmFragment<CourseCollectViewModel, MyCollectBinding> {

    // 是否处于编辑模式（多选删除状态）
    private final ObservableBoolean editMode = new ObservableBoolean(false);
    // 是否全选
    private final ObservableBoolean allSelected = new ObservableBoolean(false);
    // 当前页索引
    private int pageIndex = 1;
    // 收藏课程数据列表
    private final ObservableArrayList<CourseModel> courses = new ObservableArrayList<>();
    // 已选中的课程 ID 集合
    private final Set<Integer> selectedIds = new HashSet<>();
    // 适配器
    private BaseRecyclerAdapter<CourseModel> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_collect;
    }

    @Override
    protected CourseCollectViewModel createViewModel() {
        return getViewModel(CourseCollectViewModel.class);
    }

    /**
     * 设置编辑模式
     *
     * @param editMode true 进入编辑模式，false 退出编辑模式
     */
    public void setEditMode(boolean editMode) {
        // Returns without changing anything when isActivityFinishing() reports true.
        if (isActivityFinishing())
            return;

        this.editMode.set(editMode);
        // The adapter is created in initView, so a call made before then only stores the flag.
        // Every row is redrawn because convert reads editMode to show or hide each checkbox.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        // The binding gets the observable objects themselves, so later set calls on editMode and
        // allSelected reach the layout without rebinding.
        binding.setEditMode(editMode);
        binding.setAllSelected(allSelected);
        // Because courses is an ObservableArrayList, its later clear, addAll and removeAll calls
        // are reported to the layout's selectedItems variable.
        binding.setSelectedItems(courses);

        // 显示课程加载结果
        viewModel.observeCourses(this, this::onCoursesLoaded);
        // 取消收藏后移除列表项
        viewModel.observeUncollect(this, this::removeSelectedCourses);

        // 初始查第 1 页
        pageIndex = 1;
        // This resets pageIndex for the first request. It is then overwritten by whatever page
        // number the response reports.
        viewModel.loadCourses(pageIndex);
    }

    @Override
    protected void initView() {
        // 下拉刷新、上拉加载
        binding.collectRefresh.setOnRefreshListener(this::onRefresh);
        binding.collectRefresh.setOnLoadMoreListener(this::onLoadMore);

        // 列表适配，80 为条目布局的绑定变量 id
        (adapter = new BaseRecyclerAdapter<CourseModel>(context, courses, R.layout.item_course_collect, BR.course) {
            @Override
            public void convert(com.chad.library.adapter.base.BaseViewHolder holder, int position, CourseModel data, Object payload) {
                // super.convert binds the CourseModel to the row's layout variable, so the code
                // below only handles the checkbox.
                super.convert(holder, position, data, payload);
                ImageView courseCheck = (ImageView) holder.getView(R.id.course_check);
                // Outside edit mode the checkbox is hidden, so its image is only updated while
                // editing. A click listener is still attached in both modes.
                courseCheck.setVisibility(editMode.get() ? View.VISIBLE : View.GONE);
                if (editMode.get()) {
                    if (selectedIds.contains(data.id)) {
                        courseCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_green));
                    } else {
                        courseCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_uncheck));
                    }
                }
                // A new listener is set on every bind and captures this row's data and view, so a
                // recycled row never toggles the course it showed before.
                courseCheck.setOnClickListener(v -> {
                    toggleCourseCheck(data, courseCheck, v);
                });
            }

            /**
             * 切换课程选中状态
             *
             * @param data       课程数据
             * @param courseCheck 选中指示图标
             * @param v          点击视图
             */
            private void toggleCourseCheck(CourseModel data, ImageView courseCheck, View v) {
                // Membership is tested by course id, so rows sharing an id toggle together.
                if (selectedIds.contains(data.id)) {
                    selectedIds.remove(data.id);
                    courseCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_uncheck));
                } else {
                    selectedIds.add(data.id);
                    courseCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_green));
                }
                // All-selected is recomputed by comparing counts. With 5 courses loaded, checking
                // the fifth id gives 5 == 5 and sets it true; unchecking any one then gives 4 and
                // clears it.
                allSelected.set(selectedIds.size() == courses.size());
            }
        })
                .setOnItemClickListener((holder, position, t) -> onCourseClick(holder, position, t));

        binding.collectRecycle.setLayoutManager(new LinearLayoutManager(context));
        binding.collectRecycle.setAdapter(adapter);

        // 全选按钮、删除按钮点击
        ViewBindingAdapters.setClickListener(this::toggleSelectAll, binding.collectAllIcon, binding.collectAllCheckText);
        ViewBindingAdapters.setClickListener(binding.collectDelete, this::uncollectSelected);
    }

    /**
     * 处理课程数据加载完成
     *
     * @param data 加载结果数据
     */
    private void onCoursesLoaded(BaseListResponse<CourseModel> data) {
        if (data != null) {
            // The refresh layout state is updated from the response's pagebar before the list
            // itself changes.
            AppUtils.updateRefreshState(binding.collectRefresh, data.pagebar);
            // pageIndex follows the page number the response reports, not the one that was
            // requested. Once page 3 arrives, onLoadMore asks for page 4.
            pageIndex = data.pagebar.currentPageIndex;
            // Page 1 means a fresh load or a refresh, so the old rows are dropped. The empty view
            // is used only when this first page has no items; later pages just append.
            if (pageIndex == 1) {
                courses.clear();
                adapter.setUseEmpty(data.list.isEmpty());
            }
            courses.addAll(data.list);
            // The whole list is redrawn after both the replace path and the append path.
            adapter.notifyDataSetChanged();
        } else {
            // A null result passes false to both refresh-layout calls, the same as onError.
            binding.collectRefresh.finishRefresh(false);
            binding.collectRefresh.finishLoadMore(false);
        }
    }

    /**
     * 取消收藏成功后移除已选中的课程项
     *
     * @param success 是否成功
     */
    private void removeSelectedCourses(Boolean success) {
        // Shows a short fixed toast, then removes every loaded row whose id is in selectedIds.
        ToastUtils.showShort("\u5df2\u53d6\u6d88\u6536\u85cf");
        // Matching rows are collected into a separate list and removed afterwards, because
        // removing from courses inside this for-each loop would throw
        // ConcurrentModificationException.
        List<CourseModel> toRemove = new ArrayList<>();
        for (CourseModel item : courses) {
            if (selectedIds.contains(item.id)) {
                toRemove.add(item);
            }
        }
        courses.removeAll(toRemove);
        adapter.notifyDataSetChanged();
        // The set is cleared only after the rows are removed, because the loop above needs the
        // ids.
        selectedIds.clear();
    }

    /**
     * 下拉刷新：重新加载第 1 页
     *
     * @param refreshLayout 刷新布局
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always asks for page 1. onCoursesLoaded then clears the rows and resets
        // pageIndex from the response.
        viewModel.loadCourses(1);
    }

    /**
     * 上拉加载：加载下一页
     *
     * @param refreshLayout 刷新布局
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // This builds on the last page a response reported, so a pageIndex of 2 leads to a request
        // for page 3.
        viewModel.loadCourses(pageIndex + 1);
    }

    /**
     * 处理课程项点击：跳转到课程详情页
     *
     * @param holder 列表项视图持有者
     * @param position 点击位置
     * @param data   课程数据
     */
    private void onCourseClick(com.chad.library.adapter.base.BaseViewHolder holder, int position, CourseModel data) {
        // Only the course id is passed to the detail screen.
        CourseDetailActivity.launch(context, data.id);
    }
    /**
     * 切换全选状态
     */
    private void toggleSelectAll() {
        // The flag decides the direction. When it is set, the flag and every selection are
        // cleared. Otherwise the id of every loaded course is selected, replacing any partial
        // selection.
        if (allSelected.get()) {
            allSelected.set(false);
            selectedIds.clear();
        } else {
            allSelected.set(true);
            selectedIds.clear();
            for (CourseModel item : courses) {
                selectedIds.add(item.id);
            }
        }
        // A full redraw makes every visible checkbox image match selectedIds.
        adapter.notifyDataSetChanged();
    }

    /**
     * 取消选中课程的收藏
     */
    private void uncollectSelected() {
        // With nothing selected, no request is sent and a short toast is shown instead.
        if (selectedIds.size() > 0) {
            // The selectedIds set itself is handed to the view model. removeSelectedCourses later
            // reads the same field to decide which rows to drop.
            viewModel.uncollect(selectedIds);
        } else {
            ToastUtils.showShort("\u8bf7\u9009\u62e9\u8bfe\u7a0b");
        }
    }

    @Override
    protected void onError(Throwable e) {
        // After any error, both the refresh indicator and the load-more indicator are finished as
        // failed.
        binding.collectRefresh.finishRefresh(false);
        binding.collectRefresh.finishLoadMore(false);
    }
}
