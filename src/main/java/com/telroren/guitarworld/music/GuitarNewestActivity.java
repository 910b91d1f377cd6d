/*
 * Shows a paged, pull-to-refresh list of chord sheets of one type, taken from the GuitarType extra
 * and ordered by confirm_time descending, with an add or remove cart action on each item. initData
 * builds the shared query and adapter, then initViews wires the ViewModel observers and requests
 * page 1, so it needs initData to have run first. Loaded pages come back through
 * onChordListLoaded, which replaces or appends to chordList and records the server's page index
 * for the next load-more. Cart changes arrive as BuyCarStatusEvent and flip the in-cart flag on
 * matching rows.
 */
package com.telroren.guitarworld.music;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.adapters.GuitarChordAdapter2;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.event.BuyCarStatusEvent;
import com.telroren.guitarworld.R;
import com.telroren.utils.AppUtils;
import com.telroren.guitarworld.databinding.GuitarNewestBinding;
import com.telroren.guitarworld.music.model.GuitarViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.GuitarQueryParam;
import com.telroren.models.SortModel;
import com.telroren.utils.EventTracker;
import com.telroren.utils.CartActionListener;
import com.telroren.utils.EventBusHelper;
import com.telroren.utils.SwipeActionCallback;
import com.telroren.widgets.CustomLinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class GuitarNewestActivity extends BaseViewModelActivity<GuitarViewModel, GuitarNewestBinding> {
    private GuitarQueryParam queryParam;
    private int guitarType;
    /**
     * Page index last reported by the server; load-more asks for the one after it, and the cart
     * listener copies it into queryParam.
     */
    private int currentPage = 1;
    private List<GuitarChordItem> chordList;
    private GuitarChordAdapter2 chordAdapter;

    @Override
    protected void showViewModelError(Throwable e) {
        // Both are closed as failed so neither the refresh nor the load-more spinner is left
        // running after an error.
        binding.smartRefreshLayout.finishRefresh(false);
        binding.smartRefreshLayout.finishLoadMore(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guitar_newest;
    }

    @Override
    protected GuitarViewModel createViewModel() {
        return createViewModel(GuitarViewModel.class);
    }

    @Override
    protected void initViews() {
        subscribeEvent(BuyCarStatusEvent.class, this::onBuyCarStatusChanged);

        viewModel.observeRemoveFromCartSuccess(this, GuitarNewestActivity::showRemovedFromCartToast);
        viewModel.observeAddToCartSuccess(this, GuitarNewestActivity::showAddedToCartToast);
        viewModel.observeChords(this, this::onChordListLoaded);

        currentPage = 1;
        viewModel.loadChords(currentPage, queryParam);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        guitarType = IntentExtrasUtil.getIntExtra(intent, "GuitarType", 0);
    }

    @Override
    protected void initData() {
        queryParam = new GuitarQueryParam();
        // Filters to the single type taken from the intent; without the extra this is type 0.
        queryParam.typeList = new int[]{guitarType};
        queryParam.orderByDtoList = Collections.singletonList(new SortModel("confirm_time", "desc"));

        binding.smartRefreshLayout.setOnRefreshListener(this::onRefresh);
        binding.smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);

        chordList = new ArrayList<>();
        chordAdapter = new GuitarChordAdapter2(context, chordList){
            @Override
            public void convert(com.chad.library.adapter.base.BaseViewHolder helper, int position, GuitarChordItem item, Object payload) {
                super.convert(helper, position, item, payload);
                // The edition line becomes the edition info, a " · " separator and the confirm
                // time, written over what the base adapter bound.
                helper.setText(R.id.item_guitar_edition_info, new StringBuilder(item.getItemEditionInfo()).append(" · ").append(item.confirmTime));
            }
        };
        chordAdapter.setOnItemClickListener(this::onChordItemClick);
        chordAdapter.setCartActionListener(new CartActionListener() {
            @Override
            public GuitarQueryParam getQueryParam() {
                // Writes the page into the shared queryParam object itself, so later loadChords
                // calls that pass queryParam carry this page value too.
                queryParam.currentPage = currentPage;
                return queryParam;
            }

            @Override
            public void onCartClick(GuitarChordItem item) {
                // The item's flag decides the action but is not changed in this listener; rows are
                // updated through onBuyCarStatusChanged or a reload.
                if (item.isInCart) {
                    viewModel.removeFromCart(new int[]{item.id});
                } else {
                    viewModel.addToCart(new int[]{item.id});
                    // Only additions are tracked, labelled as id and name joined by an underscore,
                    // e.g. "12_Song".
                    EventTracker.sendEventWithValue(context, "event_guitar_pu", "pu_shopping_car_add",
                            String.format(Locale.getDefault(), "%d_%s", item.id, item.name));
                }
            }
        });

        binding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildLayoutPosition(view);
                // Only the first row gets a 10dp top gap; other rows keep zero offsets.
                if (position == 0) {
                    outRect.top = ScreenUtils.dp2px(context, 10.0F);
                }
            }
        });

        // 设置滑动事件
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new SwipeActionCallback());
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // 当RecyclerView的滚动状态发生改变时调用
                if (chordAdapter.getSwipedPosition() != RecyclerView.NO_POSITION) {
                    chordAdapter.notifyItemChanged(chordAdapter.getSwipedPosition());
                }
            }
        });
        binding.recyclerView.setAdapter(chordAdapter);

        // Registered for the activity's lifetime and removed in onDestroy, so the helper does not
        // keep the adapter after the activity is gone.
        EventBusHelper.getInstance().addListener(chordAdapter);
    }

    @Override
    protected void onDestroy() {
        EventBusHelper.getInstance().removeListener(chordAdapter);
        super.onDestroy();
    }

    private void onBuyCarStatusChanged(BuyCarStatusEvent event) throws Exception {
        int[] puziIds = event.getPuziId();
        // Null or empty id arrays are ignored. The ids go into a set for constant-time lookups;
        // e.g. ids {3, 7} with isAddCar true mark the rows with id 3 and 7 as in cart and refresh
        // only those rows.
        if (puziIds != null && puziIds.length > 0) {
            boolean carStatus = event.isAddCar();
            Set<Integer> idSet = new HashSet<>();
            for (int puziId : puziIds) {
                idSet.add(puziId);
            }
            for (GuitarChordItem guitarChordItem : chordList) {
                if (idSet.contains(guitarChordItem.id)) {
                    guitarChordItem.isInCart = carStatus;
                    chordAdapter.refreshItem(guitarChordItem);
                }
            }
        }
    }

    /**
     * Both toasts show their fixed text without reading the Boolean they receive.
     */
    private static void showRemovedFromCartToast(Boolean success) {
        ToastUtils.showShort("已移出购物车...");
    }

    private static void showAddedToCartToast(Boolean success) {
        ToastUtils.showShort("已加入购物车");
    }

    private void onChordListLoaded(BaseListResponse<GuitarChordItem> pagedChordList) {
        if (pagedChordList != null) {
            AppUtils.updateRefreshState(binding.smartRefreshLayout, pagedChordList.pagebar);
            // The page index comes from the response, not the request, so it stays in step with
            // what the server actually returned.
            currentPage = pagedChordList.pagebar.currentPageIndex;
            // Page 1 replaces the list and turns on the empty view when it has no items; any other
            // page is appended.
            if (currentPage == 1) {
                if (pagedChordList.list != null && pagedChordList.list.size() > 0) {
                    chordList.clear();
                    chordList.addAll(pagedChordList.list);
                    chordAdapter.setUseEmpty(false);
                } else {
                    chordList.clear();
                    chordAdapter.setUseEmpty(true);
                }
            } else {
                chordList.addAll(pagedChordList.list);
            }
            chordAdapter.notifyDataSetChanged();
        } else {
            // A null response is treated like an error and closes both loading states as failed.
            binding.smartRefreshLayout.finishRefresh(false);
            binding.smartRefreshLayout.finishLoadMore(false);
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadChords(1, queryParam);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // E.g. after page 2 has loaded this asks for page 3; refresh always restarts from page 1.
        viewModel.loadChords(currentPage + 1, queryParam);
    }

    private void onChordItemClick(com.chad.library.adapter.base.BaseViewHolder holder, int position, GuitarChordItem item) {
        Intent intent = new Intent(context, GuitarDetailsActivity.class);
        // The detail screen receives the chord sheet id under the "qupu_id" extra.
        intent.putExtra("qupu_id", item.id);
        startActivity(intent);
    }
}
