/*
 * Lists guitar scores for a GuitarQueryParam passed in the intent, with pull-to-refresh, paging
 * and a cart button on each row. Pages are requested through GuitarViewModel and delivered to
 * onGuitarList, which replaces the list on page 1 and appends to it otherwise; currentPage follows
 * the page index of each response. Cart taps go to the view model, and BuyCarStatusEvent
 * broadcasts update the isInCart flag of matching rows. queryParam is shared with the adapter,
 * which reads it with the current page filled in.
 */
package com.telroren.guitarworld.music;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.adapters.GuitarChordAdapter2;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.event.BuyCarStatusEvent;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityRecyclerDefaultBinding;
import com.telroren.guitarworld.music.model.GuitarViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.GuitarQueryParam;
import com.telroren.models.SortModel;
import com.telroren.utils.SwipeActionCallback;
import com.telroren.utils.ResourceUtils;
import com.telroren.utils.AppUtils;
import com.telroren.utils.CartActionListener;
import com.telroren.utils.EventBusHelper;
import com.telroren.utils.EventTracker;
import com.telroren.widgets.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class GuitarListActivity extends BaseViewModelActivity<GuitarViewModel, ActivityRecyclerDefaultBinding> {
    /**
     * Query read from the intent; its title, page size and sort fields shape both the requests and
     * the screen.
     */
    private GuitarQueryParam queryParam;
    // 空数据提示
    private TextView emptyNameView;
    private TextView emptyCustomView;
    // 按周销量排序
    private boolean sortBySalesWeek = false;
    // 按确认时间排序
    private boolean sortByConfirmTime = false;
    // 当前页码
    private int currentPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycler_default;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            queryParam = intent.getParcelableExtra("GuitarQueryParam");
            // 根据第一个匹配的排序字段设置标记
            if(queryParam != null && queryParam.orderByDtoList != null && !queryParam.orderByDtoList.isEmpty()){
                // Only the first sort field that is sales_week or confirm_time sets its flag; the
                // loop stops there, so at most one flag is true. Other fields are skipped.
                for (SortModel sortModel : queryParam.orderByDtoList) {
                    if("sales_week".equals(sortModel.getField())){
                        sortBySalesWeek = true;
                        break;
                    }else if("confirm_time".equals(sortModel.getField())){
                        sortByConfirmTime = true;
                        break;
                    }
                }
            }
        }
    }

    @Override
    protected GuitarViewModel createViewModel() {
        return createViewModel(GuitarViewModel.class);
    }

    // 列表数据
    private List<GuitarChordItem> dataList;
    /**
     * Built on dataList, so list changes show only after a notify call.
     */
    private GuitarChordAdapter2 adapter;

    @Override
    protected void initData() {
        // The event and the observers are registered before the first request, so page 1 reaches
        // onGuitarList.
        registerEvent(BuyCarStatusEvent.class, this::onBuyCarStatus);
        viewModel.observeRemoveFromCartSuccess(this, GuitarListActivity::onRemovedFromCart);
        viewModel.observeAddToCartSuccess(this, GuitarListActivity::onAddedToCart);
        viewModel.observeChords(this, this::onGuitarList);

        currentPage = 1;
        viewModel.loadChords(1, queryParam);
    }

    @Override
    protected void initViews() {
        // 根布局颜色
        binding.getRoot().setBackgroundColor(ResourceUtils.getColor(R.color.color_EEEEEE));

        // 自定义标题栏
        binding.titleLayout.setTitle_text(queryParam.guitarListTitle);
        binding.titleLayout.setBackground(ContextCompat.getDrawable(context, R.color.white));

        binding.smartRefreshLayout.setOnRefreshListener(f -> onRefresh(f));
        binding.smartRefreshLayout.setOnLoadMoreListener(f -> onLoadMore(f));

        // 谱子列表适配器
        dataList = new ArrayList<>();
        adapter = new GuitarChordAdapter2(context, dataList) {
            @Override
            public void convert(com.chad.library.adapter.base.BaseViewHolder helper, int position, GuitarChordItem data, Object payload) {
                super.convert(helper, position, data, payload);
                // 按确认时间排序时显示版次与确认时间
                if (sortByConfirmTime) {
                    // With confirm-time sorting, the edition line shows the edition info, then " ·
                    // ", then the confirm time.
                    helper.setText(R.id.item_guitar_edition_info, new StringBuilder(data.getItemEditionInfo()).append(" · ").append(data.confirmTime));
                }
            }
        };
        adapter.setOnItemClickListener((helper, position, data) -> onItemClick(helper, position, data));

        adapter.setCartActionListener(new CartActionListener() {
            @Override
            public GuitarQueryParam getQueryParam() {
                // Writes the current page into the shared queryParam before returning it, so the
                // adapter sees the page last loaded.
                queryParam.currentPage = currentPage;
                return queryParam;
            }

            @Override
            public void onCartClick(GuitarChordItem data) {
                // Chooses between remove and add from the row's isInCart flag, and only adds are
                // tracked. The row flag itself is not changed here; onBuyCarStatus updates rows.
                if (data.isInCart) {
                    viewModel.removeFromCart(new int[]{data.id});
                } else {
                    viewModel.addToCart(new int[]{data.id});

                    // 添加购物车
                    EventTracker.sendEventWithValue(context, "event_guitar_pu", "pu_shopping_car_add", String.format(Locale.getDefault(), "%d_%s", data.id, data.name));
                }
            }
        });

        binding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(context));

        new ItemTouchHelper(new SwipeActionCallback()).attachToRecyclerView(binding.recyclerView);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // On each scroll state change, the row stored as swiped (-1 means none) is
                // rebound.
                if (adapter.getSwipedPosition() != -1) {
                    adapter.notifyItemChanged(adapter.getSwipedPosition());
                }
            }
        });

        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int childAdapterPosition = parent.getChildLayoutPosition(view);
                // Only the first row gets a 10 dp gap above it.
                if (childAdapterPosition == 0) {
                    outRect.top = ScreenUtils.dp2px(context, 10.0f);
                }
            }
        });

        binding.recyclerView.setAdapter(adapter);

        View emptyView = LayoutInflater.from(context).inflate(R.layout.search_empty_view_pu, binding.recyclerView, false);
        emptyNameView = emptyView.findViewById(R.id.empty_search_name);
        emptyCustomView = emptyView.findViewById(R.id.empty_search_customized_pu);

        // 列表为空自定义谱子
        ViewBindingAdapters.setClickListener(emptyView.findViewById(R.id.empty_search_request_layout), () -> onCustomClick());

        // The empty view is attached but stays off until page 1 comes back empty.
        adapter.setUseEmpty(false);
        adapter.setEmptyView(emptyView);
        // The adapter listens on the event bus until onDestroy removes it.
        EventBusHelper.getInstance().addListener(adapter);
    }

    @Override
    protected void showViewModelError(Throwable e) {
        // A failed request marks both the refresh and the load-more indicators as failed.
        binding.smartRefreshLayout.finishRefresh(false);
        binding.smartRefreshLayout.finishLoadMore(false);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadChords(1, queryParam);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Requests the page after the last one received; for example, currentPage 2 asks for 3.
        // currentPage changes only when a response arrives, so a second load-more before then asks
        // for the same page.
        int nextPage = currentPage + 1;
        viewModel.loadChords(nextPage, queryParam);
    }

    private static void onRemovedFromCart(Boolean unused) {
        ToastUtils.showShort("已移出购物车...");
    }

    private static void onAddedToCart(Boolean unused) {
        ToastUtils.showShort("已加入购物车");
    }

    // 购物车刷新
    private void onBuyCarStatus(BuyCarStatusEvent event) throws Exception {
        int[] puziId = event.getPuziId();
        // A null or empty id array changes nothing.
        if (puziId == null || puziId.length <= 0) {
            return;
        }

        boolean isAddCar = event.isAddCar();

        // The ids go into a set so each row takes one lookup; every matching row gets the event's
        // cart state and is rebound.
        Set<Integer> pzIds = new HashSet<>();
        for (int id : puziId) {
            pzIds.add(id);
        }

        for (GuitarChordItem data : dataList) {
            if (pzIds.contains(data.id)) {
                data.isInCart = isAddCar;
                adapter.refreshItem(data);
            }
        }
    }

    private void onItemClick(com.chad.library.adapter.base.BaseViewHolder helper, int position, GuitarChordItem data) {
        Intent intent = new Intent(context, GuitarDetailsActivity.class);
        // Opens the details screen for the tapped score under the qupu_id key.
        intent.putExtra("qupu_id", data.id);
        startActivity(intent);
    }

    private void onGuitarList(BaseListResponse response) {
        // A null response marks both indicators as failed and keeps the current list.
        if (response == null) {
            binding.smartRefreshLayout.finishRefresh(false);
            binding.smartRefreshLayout.finishLoadMore(false);
            return;
        }

        // A positive pageSize means a fixed-size result: the footer states that only that many
        // items are shown and paging is turned off. Otherwise the refresh state follows the
        // response's pagebar.
        if (queryParam.pageSize > 0) {
            // 限定条数时不再加载更多
            binding.classicsFooter.setmTextNothing(String.format(Locale.getDefault(), "仅展示%d条内容", queryParam.pageSize));
            binding.smartRefreshLayout.finishRefresh(true);
            binding.smartRefreshLayout.setNoMoreData(true);
        } else {
            AppUtils.updateRefreshState(binding.smartRefreshLayout, response.pagebar);
        }

        // Page 1 replaces the list, or, when it is empty, fills the empty view with the list title
        // and turns it on. Later pages are appended, and a null list adds nothing. The whole
        // adapter is refreshed afterwards.
        currentPage = response.pagebar.currentPageIndex;
        if (currentPage == 1) {
            // 刷新数据，需要处理下空显示问题
            if (response.list != null && !response.list.isEmpty()) {
                dataList.clear();
                dataList.addAll(response.list);

                adapter.setUseEmpty(false);
            } else {
                emptyNameView.setText(String.format(Locale.getDefault(), "没有找到“%s”相关内容", queryParam.guitarListTitle));
                emptyCustomView.setText(String.format(Locale.getDefault(), "《%s》", queryParam.guitarListTitle));
                dataList.clear();

                adapter.setUseEmpty(true);
            }
        } else {
            // 加载更多
            if (response.list != null) {
                dataList.addAll(response.list);
            }
        }
        adapter.notifyDataSetChanged();
    }

    // 定制谱子
    private void onCustomClick() {
        // Only logged-in users reach the custom score screen.
        if (LoginUtils.isLogin()) {
            openActivity(GuitarCustomActivity.class);
        } else {
            onLoginRequired();
        }
    }

    /**
     * The query is passed as a Parcelable under the key that onHandleIntent reads.
     */
    public static void start(Context context, GuitarQueryParam param) {
        Intent intent = new Intent(context, GuitarListActivity.class);
        intent.putExtra("GuitarQueryParam", param);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Removes the adapter listener added in initViews before the base teardown runs.
        EventBusHelper.getInstance().removeListener(adapter);
        super.onDestroy();
    }
}
