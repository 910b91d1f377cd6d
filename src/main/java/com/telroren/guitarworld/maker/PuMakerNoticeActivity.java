/*
 * Lists notices to sheet makers in a refreshable, paged list backed by PuMakerNoticeViewModel.
 * initData subscribes to the view model's list before asking for page 1. Every later result,
 * whether from pull-to-refresh or load-more, arrives through onNoticesLoaded, which updates the
 * refresh footer, records the page the server reports and hands the rows to the adapter with that
 * page number. Tapping a row opens the details screen with the notice as a parcel and marks it
 * read in place.
 */
package com.telroren.guitarworld.maker;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.maker.model.PuMakerNoticeViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.PuMakerNotice;
import com.telroren.utils.AppUtils;

import androidx.lifecycle.ViewModelProvider;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.PuMakerNoticeBinding;

/**
 * The notices to sheet makers, page by page.
 */
public class PuMakerNoticeActivity extends BaseActivity<PuMakerNoticeBinding> {
    private PuMakerNoticeViewModel viewModel;
    private BaseRecyclerAdapter<PuMakerNotice> adapter;
    /**
     * The last page the server reported; load-more asks for the page after it. It starts at 1 and
     * only onNoticesLoaded changes it.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pu_maker_notice;
    }

    @Override
    protected void initViews() {
        // The adapter starts with no data, and rows arrive through setPageData. The title is set
        // by hand on top of the data binding done in super.convert.
        adapter = new BaseRecyclerAdapter<PuMakerNotice>(context, null, R.layout.item_pu_maker_notice, BR.puMakerNotice) {
            @Override
            public void convert(BaseViewHolder holder, int position, PuMakerNotice item, Object payload) {
                super.convert(holder, position, item, payload);
                holder.setText(R.id.maker_notice_title, item.title);
            }
        };
        adapter.setOnItemClickListener(this::openNotice);
        binding.puMakerNoticeRecycle.setLayoutManager(new LinearLayoutManager(context));
        binding.puMakerNoticeRecycle.setAdapter(adapter);
        binding.puMakerNoticeRefresh.setOnRefreshListener(this::onRefresh);
        binding.puMakerNoticeRefresh.setOnLoadMoreListener(this::onLoadMore);
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(PuMakerNoticeViewModel.class);
        viewModel.observeNoticeList(this, this::onNoticesLoaded);
        viewModel.loadNotices(1);
    }

    private void onNoticesLoaded(BaseListResponse<PuMakerNotice> data) {
        // A response without a pagebar is dropped, and the list and refresh state stay as they
        // were.
        if (data != null && data.pagebar != null) {
            AppUtils.updateRefreshState(binding.puMakerNoticeRefresh, data.pagebar);
            // Takes the server's page index instead of counting locally, so after a refresh
            // reports page 1, the next load-more asks for page 2.
            pageIndex = data.pagebar.currentPageIndex;
            adapter.setPageData(data.getList(), pageIndex);
        }
    }

    /**
     * 打开公告详情，返回时标为已读；谱师中心在本页返回后重新读取未读数
     */
    private void openNotice(BaseViewHolder holder, int position, PuMakerNotice notice) {
        startActivity(new Intent(context, PuMakerNoticeDetailsActivity.class).putExtra("PuMakerNotice", notice));
        // Changes the same object the adapter holds, and refreshItem then redraws only that row.
        notice.read = true;
        adapter.refreshItem(notice);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadNotices(1);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadNotices(pageIndex + 1);
    }
}
