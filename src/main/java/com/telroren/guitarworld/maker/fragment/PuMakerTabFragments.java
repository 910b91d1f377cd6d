/*
 * A lazily loaded tab that lists the maker's guitars for one state or for all states, using
 * PuMakerGuitarManageViewModel. newInstance packs state and onSale into the arguments that
 * initArguments reads back, and onSale picks the row layout when initView builds the adapter.
 * initData registers showGuitars as the list observer, but the first request is only made in
 * onLazyLoad. Refresh and load-more go through the same view model call with a page number, and
 * onError ends both as failed so neither spinner keeps running.
 */
package com.telroren.guitarworld.maker.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.LazyFragment;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.PuMakerGuitarManageBinding2;
import com.telroren.guitarworld.maker.model.PuMakerGuitarManageViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.PuMakerGuitar;
import com.telroren.utils.AppUtils;

/**
 * One tab of the maker centre: the maker's sheets in one state, or on sale. Loading starts when
 * the tab is first shown.
 */
public class PuMakerTabFragments extends LazyFragment<PuMakerGuitarManageViewModel, PuMakerGuitarManageBinding2> {
    private static final String KEY_STATE = "State";
    private static final String KEY_ON_SALE = "OnSale";

    /**
     * The sheet state of this tab; 0 lists every state.
     */
    private int state;
    /**
     * Only chooses the row layout; the request sends the same states either way.
     */
    private boolean onSale;
    /**
     * The page the server last reported; load-more asks for the one after it.
     */
    private int pageIndex = 1;
    private BaseRecyclerAdapter<PuMakerGuitar> adapter;

    /**
     * @param state  曲谱状态，0为全部
     * @param onSale 售卖中的曲谱
     */
    public static PuMakerTabFragments newInstance(int state, boolean onSale) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_STATE, state);
        bundle.putBoolean(KEY_ON_SALE, onSale);
        PuMakerTabFragments fragment = new PuMakerTabFragments();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArguments(Bundle bundle) {
        // Missing keys fall back to 0 and false.
        state = bundle.getInt(KEY_STATE);
        onSale = bundle.getBoolean(KEY_ON_SALE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pu_maker_guitar_manage;
    }

    @Override
    protected PuMakerGuitarManageViewModel createViewModel() {
        return getViewModel(PuMakerGuitarManageViewModel.class);
    }

    @Override
    protected void initView() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        adapter = new BaseRecyclerAdapter<>(context, null,
                onSale ? R.layout.item_pu_maker_guitar_mange_sale : R.layout.item_pu_maker_guitar_mange_recycle, BR.puMakerGuitar);
        binding.fragMsgList.setLayoutManager(new LinearLayoutManager(context));
        binding.fragMsgList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        viewModel.observeGuitarList(this, this::showGuitars);
    }

    @Override
    public void onLazyLoad() {
        // Starts over at page 1 each time the lazy load runs.
        pageIndex = 1;
        viewModel.loadGuitarsByState(states(), 1);
    }

    @Override
    public void onVisible(boolean isResume) {
    }

    @Override
    public void onInvisible(boolean isPause) {
    }

    @Override
    protected void onError(Throwable throwable) {
        // Both are ended because the error may come from either kind of request.
        binding.refreshLayout.finishRefresh(false);
        binding.refreshLayout.finishLoadMore(false);
    }

    private int[] states() {
        // State 0 sends an empty array; any other value, for example 3, sends {3}.
        return state == 0 ? new int[0] : new int[]{state};
    }

    private void showGuitars(BaseListResponse<PuMakerGuitar> data) {
        if (data != null && data.pagebar != null) {
            AppUtils.updateRefreshState(binding.refreshLayout, data.pagebar);
            // For example, after page 2 arrives, the next load-more asks for page 3.
            pageIndex = data.pagebar.currentPageIndex;
            adapter.setPageData(data.getList(), pageIndex);
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadGuitarsByState(states(), 1);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadGuitarsByState(states(), pageIndex + 1);
    }
}
