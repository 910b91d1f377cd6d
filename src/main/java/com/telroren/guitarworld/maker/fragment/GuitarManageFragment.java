/*
 * Shows a paged, swipeable list of the maker's items with status code 2 and lets the user open,
 * edit or delete each one. initView wires pull-to-refresh, load-more, swipe handling and the
 * adapter's row callbacks. initData subscribes to the view model's list results, its operation
 * results and an Integer event stream. Every load calls loadGuitarsByState with the fixed status
 * array. showGuitars stores the page the server reports in pageIndex, so load-more asks for the
 * next page. A delete result, an event code of 2, or a refresh reloads page 1.
 */
package com.telroren.guitarworld.maker.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.adapters.PuMakerGuitarManageAdapter;
import com.telroren.base.LazyFragment;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.PuMakerGuitarManageBinding2;
import com.telroren.guitarworld.maker.model.PuMakerGuitarManageViewModel;
import com.telroren.guitarworld.music.GuitarDetailBoughtActivity;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.PuMakerGuitar;
import com.telroren.utils.AppUtils;
import com.telroren.utils.SwipeActionCallback;
import com.telroren.widgets.dialogs.CustomDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.Collections;

public class GuitarManageFragment extends LazyFragment<PuMakerGuitarManageViewModel, PuMakerGuitarManageBinding2> {
    //当前页码
    private int pageIndex = 1;
    //数据状态码
    private final int[] statusCodes = new int[]{2};
    //数据源
    private PuMakerGuitarManageAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pu_maker_guitar_manage;
    }

    @Override
    protected PuMakerGuitarManageViewModel createViewModel() {
        return getViewModel(PuMakerGuitarManageViewModel.class);
    }

    @Override
    protected void initData() {
        // Any operation result, such as the one that follows deleteGuitars, reloads page 1 through
        // onDeleteSuccess.
        viewModel.observeOperationResult(this, this::onDeleteSuccess);

        //列表数据观察
        viewModel.observeGuitarList(this, this::showGuitars);

        //订阅事件
        subscribeEvent(Integer.class, this::onStatusChanged);
    }

    @Override
    protected void initView() {
        // Refresh always requests page 1, while load-more requests the page after the last one
        // shown.
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // The adapter must exist before setActionListener below and before the scroll listener
        // first fires; it is attached to the RecyclerView only at the end of this method.
        adapter = new PuMakerGuitarManageAdapter(context);
        RecyclerView recyclerView = binding.fragMsgList;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        SwipeActionCallback callback = new SwipeActionCallback();
        // ItemTouchHelper routes swipe gestures on the rows to SwipeActionCallback, so it must be
        // attached to the same RecyclerView that shows the adapter.
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // On every scroll state change, the row the adapter reports as selected is rebound
                // so it redraws; NO_POSITION means no row is selected and nothing is redrawn.
                if (adapter.getSelectedPosition() != RecyclerView.NO_POSITION) {
                    adapter.notifyItemChanged(adapter.getSelectedPosition());
                }
            }
        });
        adapter.setActionListener(new PuMakerGuitarManageAdapter.OnItemActionListener() {
            @Override
            public void onEdit(PuMakerGuitar guitar) {
                // Edit passes the item id and true to updateGuitarStatus; the list itself is left
                // unchanged here.
                viewModel.updateGuitarStatus(guitar.id, true);
            }

            //跳转曲谱详情
            @Override
            public void onItemClick(PuMakerGuitar guitar) {
                // Only items that report themselves as guitar, piano or nation scores open the
                // detail screen; a click on any other item is ignored.
                if (guitar.isGuitarPu() || guitar.isPianoPu() || guitar.isNationPu()) {
                    GuitarDetailBoughtActivity.startWithQuPuId(context, guitar.id, false);
                }
            }

            //删除确认
            @Override
            public void onDelete(PuMakerGuitar guitar) {
                new CustomDialog.CustomDialogBuilder(context)
                        .setTitle("确定删除吗？")
                        .setMessage("此操作不可撤回")
                        .setCancelText("取消")
                        .setConfirmText("确定", view -> deleteGuitar(guitar, view))
                        .create().show();
            }

            /**
             * 删除琴谱
             */
            private void deleteGuitar(PuMakerGuitar guitar, View v) {

                // The id is sent as a one-element list, and the row stays in place until the
                // operation result reloads page 1.
                viewModel.deleteGuitars(Collections.singletonList(guitar.id));
            }
        });

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLazyLoad() {
        //加载初始状态的数据
        pageIndex = 1;
        viewModel.loadGuitarsByState(statusCodes, 1);
    }

    @Override
    public void onVisible(boolean isFirstVisible) {

    }

    @Override
    public void onInvisible(boolean isFirstInvisible) {

    }

    @Override
    protected void onError(Throwable e) {
        // An error may come from either kind of load, so both are finished as failed to stop
        // whichever indicator is running.
        binding.refreshLayout.finishRefresh(false);
        binding.refreshLayout.finishLoadMore(false);
    }

    /**
     * 操作成功
     */
    private void onDeleteSuccess(BaseResponse data) {
        //重新加载数据
        viewModel.loadGuitarsByState(statusCodes, 1);
        // showGuitars later overwrites this with the page number the server returns.
        pageIndex = 1;
    }

    /**
     * 显示吉他数据
     */
    private void showGuitars(BaseListResponse data) {
        if (data != null) {
            // For example, a response whose pagebar says page 3 sets pageIndex to 3, so the next
            // load-more asks for page 4.
            AppUtils.updateRefreshState(binding.refreshLayout, data.pagebar);
            pageIndex = data.pagebar.currentPageIndex;
            adapter.setPageData(data.getList(), pageIndex);
        }
    }

    /*
     * 状态改变监听
     */
    private void onStatusChanged(Integer eventCode) throws Exception {
        // Only an event value of 2, the single value in statusCodes, triggers a reload of page 1;
        // other Integer events are ignored.
        if (eventCode.intValue() == 2) {
            viewModel.loadGuitarsByState(statusCodes, 1);
        }
    }

    /**
     * 下拉刷新
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadGuitarsByState(statusCodes, 1);
    }

    /**
     * 加载更多
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // pageIndex holds the last page the server returned, so this requests the one after it.
        viewModel.loadGuitarsByState(statusCodes, pageIndex + 1);
    }
}
