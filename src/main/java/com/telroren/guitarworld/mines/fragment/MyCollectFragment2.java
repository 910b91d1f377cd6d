/*
 * Shows the user's collected sheet-music items in a paged, swipeable list with edit mode,
 * multi-select delete and per-item cart toggling. Responses from the view model's collect-list
 * observer fill chordItems, which the adapter renders. checkedIds holds the ids picked in edit
 * mode and drives the select-all flag. Deletes go through the view model and come back through
 * removeByIds, and BuyCarStatusEvent events flip isInCart on matching rows. The adapter is
 * registered with EventBusHelper in initView and removed in onDestroyView.
 */
package com.telroren.guitarworld.mines.fragment;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.GuitarCollectAdapter;
import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.event.BuyCarStatusEvent;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.MyCollectBinding;
import com.telroren.guitarworld.mines.model.GuitarSheetMusicViewModel;
import com.telroren.guitarworld.music.GuitarDetailsActivity;
import com.telroren.models.BaseListResponse;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.GuitarQueryParam;
import com.telroren.utils.AppUtils;
import com.telroren.utils.CartActionListener;
import com.telroren.utils.EventBusHelper;
import com.telroren.utils.EventTracker;
import com.telroren.utils.SwipeActionCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MyCollectFragment2 extends VmFragment<GuitarSheetMusicViewModel, MyCollectBinding> {
    private final ObservableBoolean isEditMode = new ObservableBoolean(false);
    private final ObservableBoolean allChecked = new ObservableBoolean(false);

    /**
     * One observable list is given to both the binding and the adapter, so both see the same rows.
     */
    private final ObservableArrayList<GuitarChordItem> chordItems = new ObservableArrayList<>();
    /**
     * Ids checked in edit mode, kept apart from each item's isCusCheck flag; toggleItemChecked and
     * toggleSelectAll always update both together.
     */
    private final Set<Integer> checkedIds = new HashSet<>();

    /**
     * Last page index reported by the server; onLoadMore asks for the one after it, and the cart
     * query parameter carries it.
     */
    private int pageIndex = 1;
    private GuitarCollectAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_collect;
    }

    @Override
    protected GuitarSheetMusicViewModel createViewModel() {
        return getViewModel(GuitarSheetMusicViewModel.class);
    }

    @Override
    public void onDestroyView() {
        // Unregisters the adapter registered in initView before the view is torn down.
        EventBusHelper.getInstance().removeListener(adapter);
        super.onDestroyView();
    }

    @Override
    protected void initData() {
        binding.setEditMode(isEditMode);
        binding.setAllSelected(allChecked);
        binding.setSelectedItems(chordItems);
        subscribeEvent(BuyCarStatusEvent.class, this::onBuyCarStatusChanged);
        viewModel.observeCartRemoved(this, MyCollectFragment2::onRemovedFromCart);
        viewModel.observeCartAdded(this, MyCollectFragment2::onAddedToCart);
        viewModel.observeCollectList(this, this::handleListResponse);
        viewModel.observeDeleted(this, this::removeByIds);
        pageIndex = 1;
        // The first load always starts at page 1.
        viewModel.loadCollectList(pageIndex);
    }

    @Override
    protected void onError(Throwable throwable) {
        binding.collectRefresh.finishRefresh(false);
        binding.collectRefresh.finishLoadMore(false);
    }

    @Override
    protected void initView() {
        binding.collectRefresh.setOnRefreshListener(this::onRefresh);
        binding.collectRefresh.setOnLoadMoreListener(this::onLoadMore);

        adapter = new GuitarCollectAdapter(context, chordItems);
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setCartListener(new CartActionListener() {
            @Override
            public GuitarQueryParam getQueryParam() {
                // The query parameter carries this fragment's current page index.
                GuitarQueryParam param = new GuitarQueryParam(2);
                param.currentPage = pageIndex;
                return param;
            }

            @Override
            public void onCartClick(GuitarChordItem item) {
                // Items already in the cart are removed; the others are added, and each add also
                // logs a tracking event with the item's id and name.
                if (item.isInCart) {
                    viewModel.removeFromCart(new int[]{item.id});
                } else {
                    viewModel.addToCart(new int[]{item.id});
                    EventTracker.sendEventWithValue(context, "event_guitar_pu", "pu_shopping_car_add",
                        String.format(Locale.getDefault(), "%d_%s", item.id, item.name));
                }
            }
        });
        adapter.setChoiceClickListener(this::toggleItemChecked);
        adapter.setDeleteClickListener(this::deleteItem);

        binding.collectRecycle.setLayoutManager(new LinearLayoutManager(context));

        // 给RecyclerView添加侧滑Item监听事件
        new ItemTouchHelper(new SwipeActionCallback()).attachToRecyclerView(binding.collectRecycle);
        // recyclerView的滚动监听事件
        binding.collectRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // An open swipe row is redrawn whenever the scroll state changes; -1 means no row
                // is open.
                if (adapter.getOpenPosition() != -1) {
                    adapter.notifyItemChanged(adapter.getOpenPosition());
                }
            }
        });
        binding.collectRecycle.setAdapter(adapter);

        EventBusHelper.getInstance().addListener(adapter);

        // 全选
        ViewBindingAdapters.setClickListener(this::toggleSelectAll, binding.collectAllIcon, binding.collectAllCheckText);
        // 删除
        ViewBindingAdapters.setClickListener(binding.collectDelete, this::deleteSelected);
    }

    private void onBuyCarStatusChanged(BuyCarStatusEvent event) throws Exception {
        int[] selectedPuziId = event.getPuziId();
        // A null or empty id array is ignored. The ids go into a set so each row check is a
        // constant-time lookup.
        if (selectedPuziId != null && selectedPuziId.length > 0) {
            boolean isAdd = event.isAddCar();
            Set<Integer> changedIds = new HashSet<>();
            for (int i : selectedPuziId) {
                changedIds.add(i);
            }

            for (GuitarChordItem item : chordItems) {
                if (changedIds.contains(item.id)) {
                    item.isInCart = isAdd;
                    // The row's position is looked up so that only that row is redrawn.
                    int index = chordItems.indexOf(item);
                    if (index != -1) {
                        adapter.notifyItemChanged(index);
                    }
                }
            }
        }
    }

    private static void onRemovedFromCart(Boolean unused) {
        ToastUtils.showShort("已移出购物车...");
    }

    private static void onAddedToCart(Boolean unused) {
        ToastUtils.showShort("已加入购物车...");
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadCollectList(1);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadCollectList(pageIndex + 1);
    }

    private void handleListResponse(BaseListResponse<GuitarChordItem> response) {
        if (response != null) {
            AppUtils.updateRefreshState(binding.collectRefresh, response.pagebar);

            pageIndex = response.pagebar.currentPageIndex;
            // Page 1 resets rows and checked ids; later pages are appended and only the inserted
            // range is notified, e.g. 20 rows plus a page of 10 inserts at 20 with count 10.
            if (pageIndex == 1) {
                checkedIds.clear();
                chordItems.clear();
                chordItems.addAll(response.list);
                // The empty view is used only when the first page has no items.
                adapter.setUseEmpty(response.list.isEmpty());
                adapter.notifyDataSetChanged();
            } else {
                int itemCount = chordItems.size();
                chordItems.addAll(itemCount, response.list);
                adapter.notifyItemRangeInserted(itemCount, response.list.size());
            }

            // True only when every row is checked, so appended unchecked rows turn it off; an
            // empty list with no checks counts as all checked.
            allChecked.set(checkedIds.size() == chordItems.size());
        } else {
            // A null response closes both spinners as failed.
            binding.collectRefresh.finishRefresh(false);
            binding.collectRefresh.finishLoadMore(false);
        }
    }

    private void removeByIds(Set<Integer> idList) {
        ToastUtils.showShort("删除成功...");

        // Matches are gathered first and removed afterwards, so the list is not changed while it
        // is being iterated.
        List<GuitarChordItem> toRemove = new ArrayList<>();
        for (GuitarChordItem item : chordItems) {
            if (idList.contains(item.id)) {
                toRemove.add(item);
            }
        }

        chordItems.removeAll(toRemove);
        adapter.notifyDataSetChanged();
        // A successful delete drops only the checked ids of the deleted items.
        checkedIds.removeAll(idList);
    }

    private void onItemClick(BaseViewHolder helper, int position, GuitarChordItem item) {
        Intent intent = new Intent();
        intent.putExtra("qupu_id", item.id);
        intent.setClass(context, GuitarDetailsActivity.class);
        startActivity(intent);
    }

    private void toggleItemChecked(GuitarChordItem item) {
        // The flag and the set flip together, so the drawn state and the delete set agree.
        if (checkedIds.contains(item.id)) {
            item.isCusCheck = false;
            checkedIds.remove(item.id);
        } else {
            item.isCusCheck = true;
            checkedIds.add(item.id);
        }

        allChecked.set(checkedIds.size() == chordItems.size());

        // Only the toggled row is redrawn when it is found in the list.
        int index = chordItems.indexOf(item);
        if (index != -1) {
            adapter.notifyItemChanged(index);
        }
    }

    private void deleteItem(GuitarChordItem item) {
        Set<Integer> itemSet = new HashSet<>();
        // A single delete uses the same view model call as a bulk delete, so removeByIds handles
        // both.
        itemSet.add(item.id);
        viewModel.deleteCollects(itemSet);
    }

    private void toggleSelectAll() {
        // The flag flips, then checkedIds is rebuilt from scratch: every id when turning on, none
        // when turning off.
        allChecked.set(!allChecked.get());
        checkedIds.clear();
        for (GuitarChordItem item : chordItems) {
            item.isCusCheck = allChecked.get();
            if (item.isCusCheck) {
                checkedIds.add(item.id);
            }
        }

        adapter.notifyDataSetChanged();
    }

    private void deleteSelected() {
        // The checked set is passed as is; an empty set only shows a toast.
        if (checkedIds.size() > 0) {
            viewModel.deleteCollects(checkedIds);
        } else {
            ToastUtils.showShort("请选择曲谱");
        }
    }

    public void setEditMode(boolean isEditMode) {
        // Ignored while the activity is finishing; before initView the adapter is null, so only
        // the flag is set.
        if (isActivityFinishing()) {
            return;
        }

        this.isEditMode.set(isEditMode);
        if (adapter != null) {
            adapter.setCircleVisible(isEditMode);
        }
    }
}
