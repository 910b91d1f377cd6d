/*
 * Shows a paged fingerboard level leaderboard that grows only by load-more, with pull-to-refresh
 * disabled. initData hooks handleResponse to the view model's level rank results and asks for page
 * 1. Each load-more asks for the page after the last one received. handleResponse updates the
 * footer from the pagebar, stores the page index and hands the rows to the adapter. The top three
 * ranks show medal images instead of text, and a tapped row opens the user's home page.
 */
package com.telroren.guitarworld.traintools.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.VmFragment;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.activity.HomePageActivity;
import com.telroren.guitarworld.databinding.FragmentRecyclerViewBinding;
import com.telroren.guitarworld.traintools.vm.FingerboardRankVM;
import com.telroren.models.BaseListResponse;
import com.telroren.models.FingerboardLevelRank;
import com.telroren.utils.AppUtils;
import com.telroren.utils.ResourceUtils;
import com.telroren.widgets.CustomLinearLayoutManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class FingerboardLevelRankFragment extends VmFragment<FingerboardRankVM, FragmentRecyclerViewBinding> {

    /**
     * Page index of the last response received; the next load-more requests this value plus one,
     * so a failed request is repeated with the same page.
     */
    private int pageIndex = 1;
    private BaseRecyclerAdapter<FingerboardLevelRank> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycler_view;
    }

    @Override
    protected FingerboardRankVM createViewModel() {
        return getViewModel(FingerboardRankVM.class);
    }

    @Override
    protected void onError(Throwable throwable) {
        // Marks load-more as failed without touching pageIndex, so scrolling again retries the
        // page that failed.
        binding.refreshLayout.finishLoadMore(false);
    }

    @Override
    protected void initData() {

        // Every level rank page, including the first requested below, is delivered to
        // handleResponse.
        viewModel.observeLevelRankList(this, this::handleResponse);

        pageIndex = 1;
        viewModel.loadLevelRankList(pageIndex);
    }

    @Override
    protected void initView() {
        // Refresh from the top is off; the list is filled by the single page-1 request in initData
        // and by load-more after it.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(this::loadNextPage);

        // Starts with a null list and the level item layout, bound through the levelRank binding
        // variable; convert then adjusts the rank badge.
        adapter = new BaseRecyclerAdapter<FingerboardLevelRank>(context, null, R.layout.item_fingerboard_level_rank, BR.levelRank) {
            @Override
            public void convert(com.chad.library.adapter.base.BaseViewHolder holder, int position, FingerboardLevelRank model, Object payload) {
                super.convert(holder, position, model, payload);
                TextView txtRank = holder.getView(R.id.level_rank_txt);
                ImageView imgRank = holder.getView(R.id.level_rank_image);

                // Ranks 1 to 3 each get their own medal drawable and hide the text; rank 12, for
                // example, keeps the text and hides the image. Both views are always set because
                // recycled rows carry over the visibility from the item they showed before.
                if (model.rank <= 3) {
                    if (model.rank == 1) {
                        imgRank.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_fingerboard_battle_one));
                    } else if (model.rank == 2) {
                        imgRank.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_fingerboard_battle_two));
                    } else {
                        imgRank.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_fingerboard_battle_three));
                    }

                    txtRank.setVisibility(View.GONE);
                    imgRank.setVisibility(View.VISIBLE);
                } else {
                    txtRank.setVisibility(View.VISIBLE);
                    imgRank.setVisibility(View.GONE);
                }
            }
        };
        adapter.setOnItemClickListener(this::openUserHome);
        binding.recycleView.setLayoutManager(new CustomLinearLayoutManager(context));
        binding.recycleView.setAdapter(adapter);
        // Registered here but only turned on by setUseEmpty when the first page is empty.
        adapter.setEmptyView(R.layout.view_fingerboard_rank_empty, binding.recycleView);
    }

    /**
     * 处理返回数据
     */
    private void handleResponse(BaseListResponse response) {
        if (response == null) return;

        // Footer state follows the server's pagebar, which decides whether another page can be
        // loaded.
        AppUtils.updateRefreshState(binding.refreshLayout, response.pagebar);

        // Taken from the response so the stored index matches the page the adapter is about to
        // receive.
        pageIndex = response.pagebar.currentPageIndex;

        // Only page 1 decides whether the empty view is used; an empty later page does not change
        // it.
        if (pageIndex == 1) {
            adapter.setUseEmpty(response.list.isEmpty());
        }

        adapter.setPageData(response.getList(), pageIndex);
    }

    /**
     * 加载下一页
     */
    private void loadNextPage(RefreshLayout refreshLayout) {
        // If the last response was page 4, this requests page 5; the RefreshLayout argument is not
        // used.
        int nextPageIndex = pageIndex + 1;
        viewModel.loadLevelRankList(nextPageIndex);
    }

    /**
     * 进入用户主页
     */
    private void openUserHome(com.chad.library.adapter.base.BaseViewHolder helper, int holder, FingerboardLevelRank model) {
        // Opens the home page of the row's user by uid; holder and position play no part.
        HomePageActivity.start(context, model.user.uid);
    }
}
