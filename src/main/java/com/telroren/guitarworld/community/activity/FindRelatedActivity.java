/*
 * Lists either the user's chord sheets or courses, depending on the type extra, and returns the
 * tapped item as a Parcelable result. The type read in onHandleIntent decides the title, the row
 * layout, which view-model stream is observed and which load call is made, so it must be set
 * before initData and initViews run. Every request goes through load(page), and results come back
 * to onListLoaded. That method stores the page index the next load-more adds one to. A search
 * replaces the keyword and starts again at page 1.
 */
package com.telroren.guitarworld.community.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.inputmethod.EditorInfo;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.vm.FindRelatedVM;
import com.telroren.guitarworld.databinding.FindRelatedBinding;
import com.telroren.models.BaseListResponse;
import com.telroren.models.CourseModel;
import com.telroren.models.GuitarChordItem;
import com.telroren.utils.AppUtils;
import com.telroren.widgets.CustomLinearLayoutManager;

/**
 * 发视频帖时选择关联的曲谱（已购曲谱）或课程，可搜索；选中一项即带回
 */
public class FindRelatedActivity extends BaseViewModelActivity<FindRelatedVM, FindRelatedBinding> {
    public static final int TYPE_PU = 0;
    public static final int TYPE_COURSE = 1;
    /** 带回的 {@link GuitarChordItem} */
    public static final String RESULT_PU = "GuitarChordItem";
    /** 带回的 {@link CourseModel} */
    public static final String RESULT_COURSE = "CourseModel";
    /**
     * Read by onHandleIntent; if the extra is absent the screen falls back to TYPE_PU.
     */
    private static final String EXTRA_TYPE = "KEY_Related_Type";

    private int type;
    private int currentPage = 1;
    /**
     * Null until the first search, so the opening load of page 1 is sent with a null keyword.
     * After a search it holds the trimmed text, which may be empty.
     */
    private String keyword;
    private BaseRecyclerAdapter<Parcelable> adapter;

    /**
     * Builds the extras a caller starts this screen with; pass TYPE_PU or TYPE_COURSE.
     */
    public static Bundle createBundle(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TYPE, type);
        return bundle;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        type = intent.getIntExtra(EXTRA_TYPE, TYPE_PU);
    }

    @Override
    protected FindRelatedVM createViewModel() {
        return createViewModel(FindRelatedVM.class);
    }

    @Override
    protected void showViewModelError(Throwable throwable) {
        // A failed load only settles the refresh layout, passing no page bar; rows already shown
        // are kept.
        AppUtils.updateRefreshState(binding.refreshLayout, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_related;
    }

    @Override
    protected void initData() {
        ViewBindingAdapters.setClickListener(binding.imgBack, this::onBackPressed);
        binding.title.setText(type == TYPE_PU ? "关联同版曲谱" : "关联推荐课程");
        // Cancelling empties the box and goes through search(), so keyword becomes "" and page 1
        // is fetched unfiltered.
        ViewBindingAdapters.setClickListener(binding.txtCancelSearch, () -> {
            binding.edtSearch.setText("");
            search();
        });
        binding.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        binding.list.setLayoutManager(new CustomLinearLayoutManager(context));
        adapter = type == TYPE_PU
                ? new BaseRecyclerAdapter<>(context, null, R.layout.item_related_pu, 150)
                : new BaseRecyclerAdapter<>(context, null, R.layout.item_related_course, 80);
        // The result key follows type, so the caller reads RESULT_PU after a chord list and
        // RESULT_COURSE after a course list.
        adapter.setOnItemClickListener((holder, position, item) -> {
            Intent intent = new Intent();
            intent.putExtra(type == TYPE_PU ? RESULT_PU : RESULT_COURSE, item);
            setResult(RESULT_OK, intent);
            finish();
        });
        binding.list.setAdapter(adapter);
    }

    @Override
    protected void initViews() {
        // onListLoaded writes into the adapter built in initData, which must exist before any
        // result arrives.
        if (type == TYPE_PU) {
            viewModel.observeChords(this, this::onListLoaded);
        } else {
            viewModel.observeCourses(this, this::onListLoaded);
        }
        load(1);
    }

    private void search() {
        keyword = binding.edtSearch.getText().toString().trim();
        load(1);
    }

    private void load(int page) {
        if (type == TYPE_PU) {
            viewModel.loadChords(page, keyword);
        } else {
            viewModel.loadCourses(page, keyword);
        }
    }

    @SuppressWarnings("unchecked")
    private void onListLoaded(BaseListResponse<? extends Parcelable> data) {
        // Load-more asks for currentPage + 1, so after page 2 arrives the next request is page 3;
        // a refresh sends 1 again.
        currentPage = data.pagebar.currentPageIndex;
        AppUtils.updateRefreshState(binding.refreshLayout, data.pagebar);
        // The cast is unchecked because the list holds GuitarChordItem or CourseModel items while
        // the adapter is typed on Parcelable.
        adapter.setPageData((java.util.List<Parcelable>) data.list, currentPage);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        load(1);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        load(currentPage + 1);
    }
}
