/*
 * Shows the guitar-score results of a keyword search and lets each row be added to or removed from
 * the cart. Rows live in chordItems, a list shared with the adapter. Page-1 responses replace its
 * contents, and later pages are appended with a range notification. Refresh, load-more and the
 * view model's loading flag all call loadUserChordsType2, differing only in the page number. Cart
 * taps send a request through the view model, and the row's isInCart flag changes only when a
 * BuyCarStatusEvent arrives and onBuyCarStatusChanged matches ids against chordItems. The adapter
 * is added to EventBusHelper in initView and removed in onDestroyView, so these two calls must
 * stay paired.
 */
package com.telroren.guitarworld.community.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.GuitarChordAdapter2;
import com.telroren.base.VmFragment;
import com.telroren.commonmodule.utils.OtherPrefs;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.event.BuyCarStatusEvent;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.view.ViewSearchHomePageEmpty;
import com.telroren.guitarworld.community.vm.HomePageSearchViewModel;
import com.telroren.guitarworld.databinding.FragmentSearchMusicBinding;
import com.telroren.guitarworld.music.GuitarDetailsActivity;
import com.telroren.models.BaseListResponse;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.GuitarQueryParam;
import com.telroren.models.PagebarModel;
import com.telroren.utils.EventTracker;
import com.telroren.utils.AppUtils;
import com.telroren.utils.CartActionListener;
import com.telroren.utils.EventBusHelper;
import com.telroren.utils.SwipeActionCallback;
import com.telroren.utils.UserSession;
import com.telroren.widgets.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * 搜索关键字搜索内容的吉他谱结果界面
 */
public class SearchGuitarFragment extends VmFragment<HomePageSearchViewModel, FragmentSearchMusicBinding> {
    /**
     * Lives from initView to onDestroyView. It is registered with EventBusHelper for that whole
     * span.
     */
    private GuitarChordAdapter2 adapter;
    private ViewSearchHomePageEmpty emptyView;
    /**
     * The same list object is handed to the adapter. onSearchResult and onBuyCarStatusChanged
     * change it in place and then notify the adapter, so the field must not be reassigned to a new
     * list.
     */
    private List<GuitarChordItem> chordItems;

    // 当前页码
    private int currentPage = 1;
    private int uid;
    private String userName;

    /**
     * Stops the spinner and marks the load-more footer as failed. The rows already shown stay.
     */
    @Override
    protected void onError(Throwable throwable) {
        handleRefreshEnd();
        // 显示错误提示
        adapter.loadMoreFail();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_music;
    }

    @Override
    protected HomePageSearchViewModel createViewModel() {
        return getActivityViewModel(getActivity(), HomePageSearchViewModel.class);
    }

    @Override
    public void onDestroyView() {
        // Unregisters the adapter before the base class tears down the view.
        EventBusHelper.getInstance().removeListener(adapter);
        super.onDestroyView();
    }

    /**
     * Both cart-result observers only show toasts. The cart flags on rows are updated through the
     * BuyCarStatusEvent subscription.
     */
    @Override
    protected void initData() {
        //刷新控制器标识
        viewModel.loading.observe(this, this::onRefreshFlagChanged);
        //观察吉他谱列表
        viewModel.observeUserChordListType2(this, this::onSearchResult);

        //移出购物车结果
        viewModel.observeRemovePostFromCart(this, SearchGuitarFragment::onRemovedFromCart);
        //加入购物车结果
        viewModel.observeAddPostToCart(this, SearchGuitarFragment::onAddedToCart);

        //监听购物车状态改变
        subscribeEvent(BuyCarStatusEvent.class, this::onBuyCarStatusChanged);
    }

    @Override
    protected void initArguments(Bundle bundle) {
        if (bundle != null) {
            uid = bundle.getInt("KEY_Uid");
            userName = bundle.getString("KEY_UserName");
        }
    }

    @Override
    protected void initView() {
        // The category selector of the shared layout is hidden for this page.
        binding.searchMusicCategory.setVisibility(View.GONE);
        binding.searchMusicTriangle.setVisibility(View.GONE);

        //设置刷新控件
        binding.refreshLayout.setProgressBackgroundColorSchemeResource(R.color.white);
        binding.refreshLayout.setColorSchemeResources(R.color.color_52CC72);
        binding.refreshLayout.setOnRefreshListener(this::reloadData);

        // Must be created before the adapter, which receives this list instance.
        chordItems = new ArrayList<>();
        //吉他谱列表Adapter
        adapter = new GuitarChordAdapter2(context, chordItems) {
            @Override
            public void convert(BaseViewHolder helper, int position, GuitarChordItem item, Object payload) {
                super.convert(helper, position, item, payload);

                // The name, edition info and creator name are each highlighted against the current
                // keyword on every bind.
                helper.setText(R.id.item_guitar_music_name,
                        AppUtils.highlightKeyword(item.name, viewModel.keyword.getValue()).create());
                helper.setText(R.id.item_guitar_edition_info,
                        AppUtils.highlightKeyword(item.getItemEditionInfo(), viewModel.keyword.getValue()).create());
                // Only the creator name is highlighted. The suffix with the price is appended
                // after it as plain text.
                helper.setText(R.id.item_guitar_price,
                        new SpannableStringBuilder()
                                .append(AppUtils.highlightKeyword(item.creatorName, viewModel.keyword.getValue())
                                        .append(" 制谱  " + item.getPriceString() + "吉他币")
                                        .create()));
            }
        };
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setCartActionListener(new CartActionListener() {
            @Override
            public GuitarQueryParam getQueryParam() {
                // Built fresh on each call, so it reflects the keyword, creator and page at the
                // moment the adapter asks.
                GuitarQueryParam queryParam = new GuitarQueryParam(1);
                queryParam.keyword = viewModel.keyword.getValue();
                queryParam.creatorId = uid;
                queryParam.currentPage = currentPage;
                return queryParam;
            }

            // The action is chosen from isInCart, and the id is sent as a one-element array.
            // isInCart is not changed here. In this class only onBuyCarStatusChanged changes it,
            // so the row stays as drawn until that event arrives. A tracking event is sent only
            // for adds.
            @Override
            public void onCartClick(GuitarChordItem item) {
                //检测是否已经在购物车中
                if (item.isInCart) {
                    //已经在购物车中,执行移除操作
                    viewModel.removePostsFromCart(new int[]{item.id});
                } else {
                    //没有加入购物车
                    viewModel.addPostsToCart(new int[]{item.id});

                    //添加了谱子到购物车
                    EventTracker.sendEventWithValue(context, "event_guitar_pu",
                            "pu_shopping_car_add", String.format(Locale.getDefault(), "%d_%s", item.id, item.name));
                }
            }
        });

        binding.recycleView.setLayoutManager(new CustomLinearLayoutManager(context));
        // Attaches swipe gestures to the rows, and the adapter tracks the swiped-open row that the
        // scroll listener below redraws.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new SwipeActionCallback());
        itemTouchHelper.attachToRecyclerView(binding.recycleView);
        binding.recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Any scroll state change rebinds the swiped-open row. -1 means no row is
                // swiped open.
                if (adapter.getSwipedPosition() != -1) {
                    adapter.notifyItemChanged(adapter.getSwipedPosition());
                }
            }
        });
        binding.recycleView.setAdapter(adapter);

        //创建空视图
        emptyView = new ViewSearchHomePageEmpty(context);
        emptyView.setup(uid == UserSession.getUid(), userName, false);
        // The empty view stays hidden until the first page-1 response decides whether anything was
        // found.
        adapter.setUseEmpty(false);
        adapter.setEmptyView(emptyView);
        adapter.addFooterLayout(R.layout.footer_search_total_pu, binding.recycleView);
        adapter.setEnableLoadMore(false);
        adapter.setEnableLoadMore(true);
        // The next page is requested while 5 items are still left below the visible rows.
        adapter.setPreLoadNumber(5);
        adapter.setOnLoadMoreListener(this::loadNextPage);

        //注册到EventBus中
        EventBusHelper.getInstance().addListener(adapter);
    }

    /**
     * 下拉刷新控件是否正在刷新
     */
    private void onRefreshFlagChanged(Boolean refreshFlag) {
        // Null and false do nothing. Only true starts a page-1 load.
        if (refreshFlag != null) {
            if (refreshFlag) {
                //执行数据重新加载
                viewModel.loadUserChordsType2(1, uid, viewModel.keyword.getValue());
            }
        }
    }

    /**
     * 重新加载数据
     */
    private void reloadData() {
        // The same page-1 request as the loading flag triggers, started by a pull-down.
        viewModel.loadUserChordsType2(1, uid, viewModel.keyword.getValue());
    }

    /**
     * 关键字搜索结果
     */
    private void onSearchResult(BaseListResponse data) {
        if (data != null) {
            PagebarModel pagebarModel = data.pagebar;
            if (pagebarModel != null) {
                // Passes the total result count to the layout's data binding.
                binding.setPosition(pagebarModel.total);
                // Without a pagebar, currentPage keeps its previous value, and the response is
                // handled as that page.
                currentPage = pagebarModel.currentPageIndex;
            }

            //处理分页
            handlePagebar(pagebarModel);

            // A first page replaces every row and redraws the whole list. An empty first page
            // clears the rows, shows the keyword in the empty view and turns load-more off.
            if (currentPage == 1) {
                //添加搜索历史
                OtherPrefs.addSearchHistory(viewModel.keyword.getValue());
                if (data.list != null && data.list.size() > 0) {
                    chordItems.clear();
                    chordItems.addAll(data.list);
                    adapter.setUseEmpty(false);
                    adapter.setEnableLoadMore(true);
                } else {
                    //搜寻不到谱子
                    emptyView.setSearchContent(viewModel.keyword.getValue());
                    chordItems.clear();
                    adapter.setUseEmpty(true);
                    adapter.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            } else {
                // Later pages are appended without touching the empty view or the load-more
                // switch. Example: with 20 rows loaded and 10 arriving,
                // notifyItemRangeInserted(20, 10) is called.
                int startPos = chordItems.size();
                int itemCount = data.list.size();
                chordItems.addAll(data.list);
                adapter.notifyItemRangeInserted(startPos, itemCount);
            }
        }
    }

    /**
     * 列表项点击事件
     */
    private void onItemClick(BaseViewHolder helper, int position, GuitarChordItem item) {
        // The detail screen receives the score id under the extra "qupu_id".
        Intent intent = new Intent(context, GuitarDetailsActivity.class);
        intent.putExtra("qupu_id", item.id);
        startActivity(intent);
    }

    /**
     * 加载下一页数据
     */
    private void loadNextPage() {
        // Relies on currentPage holding the index the server last reported.
        viewModel.loadUserChordsType2(currentPage + 1, uid, viewModel.keyword.getValue());
    }

    /**
     * 下拉刷新结束处理
     */
    private void handleRefreshEnd() {
        binding.refreshLayout.setRefreshing(false);
    }

    /**
     * 根据页码信息处理上拉加载控件
     */
    private void handlePagebar(PagebarModel pagebarModel) {
        // Runs for every response, so the spinner stops even without a pagebar. In that case
        // hasMore is left as it was.
        handleRefreshEnd();

        if (pagebarModel != null) {
            //设置是否支持加载更多
            adapter.setHasMore(pagebarModel.hasNextPage);
        }
    }

    /**
     * 移出购物车结果
     */
    private static void onRemovedFromCart(Boolean successful) {
        // The result value is not inspected. Any delivered result shows the toast.
        ToastUtils.showShort("已移出购物车...");
    }

    /**
     * 加入购物车结果
     */
    private static void onAddedToCart(Boolean b) {
        ToastUtils.showShort("已加入购物车");
    }

    /**
     * 购物车状态改变事件
     */
    private void onBuyCarStatusChanged(BuyCarStatusEvent event) throws Exception {
        // Null or empty id arrays are ignored. Ids go into a set for constant-time lookup, and
        // duplicates collapse. Example: ids {5, 9} with isAddCar true set isInCart on rows 5 and 9
        // and refresh only those two rows.
        int[] postIds = event.getPuziId();
        if (postIds != null && postIds.length > 0) {
            boolean added2Cart = event.isAddCar();
            Set<Integer> postIdsSet = new HashSet<>();
            for (int i : postIds) {
                postIdsSet.add(i);
            }
            // 比较和adapter中的数据是否同一个，进行刷新操作
            for (GuitarChordItem item : chordItems) {
                if (postIdsSet.contains(item.id)) {
                    item.isInCart = added2Cart;
                    adapter.refreshItem(item);
                }
            }
        }
    }
}
