/*
 * Shows the sheet-music results for the search keyword held in a view model scoped to the host
 * activity, so the keyword and search trigger are shared with the activity. A true searchLoading
 * value or a pull-to-refresh runs searchTypeOne with no cursor. Load-more passes the searchAfter
 * cursor and encodeCountMap from lastResponse, so results page by cursor, not by page number.
 * onSearchResult replaces chordItems on a first page and appends to it on later pages, then
 * notifies the adapter. Cart taps call add or remove on the view model, and BuyCarStatusEvent
 * updates isInCart on matching rows. After a non-empty first page, a swipe guide can animate the
 * first row until it is dismissed, and dismissing it stores a preference flag that stops it from
 * appearing again.
 */
package com.telroren.guitarworld.music.fragment;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.GuitarChordAdapter2;
import com.telroren.base.VmFragment;
import com.telroren.commonmodule.guide.GuideBuilder;
import com.telroren.commonmodule.guide.position.GuideBottomPosition;
import com.telroren.commonmodule.guide.shape.BlurRoundRectShape;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.OtherPrefs;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.event.BuyCarStatusEvent;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.SearchViewModel;
import com.telroren.guitarworld.databinding.FragmentSearchMusicBinding;
import com.telroren.guitarworld.music.GuitarDetailsActivity;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.GuitarSearchResponse;
import com.telroren.utils.AppUtils;
import com.telroren.utils.CartActionListener;
import com.telroren.utils.EventBusHelper;
import com.telroren.utils.EventTracker;
import com.telroren.utils.SwipeActionCallback;
import com.telroren.widgets.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class SearchMusicFragment2 extends VmFragment<SearchViewModel, FragmentSearchMusicBinding> {

    /**
     * Read from the "ShowGuide" argument. It stays false when there is no bundle, so the guide
     * appears only when the caller asks for it.
     */
    private boolean showGuide;

    private GuitarChordAdapter2 adapter;
    /**
     * Passed to the adapter's constructor and changed in place by onSearchResult and
     * onCartStatusChanged, which then notify the adapter.
     */
    private List<GuitarChordItem> chordItems;

    /**
     * Holds the latest response, null included, so loadMore can send its searchAfter cursor and
     * encodeCountMap.
     */
    private GuitarSearchResponse lastResponse;

    /**
     * Text view inside the empty layout; it is rewritten with the keyword each time a first page
     * comes back empty.
     */
    private TextView emptyText;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_music;
    }

    @Override
    protected SearchViewModel createViewModel() {
        return getActivityViewModel(getActivity(), SearchViewModel.class);
    }

    @Override
    public void onDestroyView() {
        // Balances the addListener call made in initView, so each created view registers the
        // adapter once and unregisters it once.
        EventBusHelper.getInstance().removeListener(adapter);
        super.onDestroyView();
    }

    @Override
    protected void initData() {
        // 搜索触发时重新加载
        viewModel.searchLoading.observe(this, this::onCartCleared);

        viewModel.observeTypeOneSearch(this, this::onSearchResult);

        //移出购物车成功
        viewModel.observeRemoveFromCartTwoSuccess(this, SearchMusicFragment2::showRemovedFromCartToast);

        //加入购物车成功
        viewModel.observeAddToCartTwoSuccess(this, SearchMusicFragment2::showAddedToCartToast);

        subscribeEvent(BuyCarStatusEvent.class, this::onCartStatusChanged);
    }

    @Override
    protected void initArguments(Bundle bundle) {
        if (bundle != null) {
            showGuide = bundle.getBoolean("ShowGuide");
        }
    }

    @Override
    protected void initView() {
        //搜索bar和搜索icon隐藏
        binding.searchMusicCategory.setVisibility(android.view.View.GONE);
        binding.searchMusicTriangle.setVisibility(android.view.View.GONE);

        binding.refreshLayout.setProgressBackgroundColorSchemeResource(R.color.white);
        binding.refreshLayout.setColorSchemeResources(
                R.color.color_52CC72
        );
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        chordItems = new ArrayList<>();

        adapter = new GuitarChordAdapter2(context, chordItems) {
            @Override
            public void convert(@androidx.annotation.NonNull BaseViewHolder viewHolder, int position, GuitarChordItem item, @Nullable Object payload) {
                super.convert(viewHolder, position, item, payload);
                //谱子名称
                viewHolder.setText(R.id.item_guitar_music_name, AppUtils.highlightKeyword(item.name, viewModel.searchKeyword.getValue()).create());

                //编配信息 · 周人气
                viewHolder.setText(R.id.item_guitar_edition_info, new StringBuilder(AppUtils.highlightKeyword(item.getItemEditionInfo(), viewModel.searchKeyword.getValue()).create())
                        .append(" · 周人气").append(item.getSalesWeekString())
                );

                //制谱人 ·价格
                viewHolder.setText(R.id.item_guitar_price, new SpannableStringBuilder()
                        .append(AppUtils.highlightKeyword(item.creatorName, viewModel.searchKeyword.getValue()).append(" 制谱  " + item.getPriceString() + "吉他币").create()));
            }
        };
        adapter.setOnItemClickListener(this::onChordClick);

        adapter.setCartActionListener(new CartActionListener() {
            @Override
            public void onCartClick(GuitarChordItem item) {
                // isInCart chooses the action: a row already in the cart is removed, otherwise it
                // is added. Adding also logs a tracking value such as "123_name" for item id 123.
                if (item.isInCart) {
                    viewModel.removeFromCartTwo(new int[]{item.id});
                } else {
                    viewModel.addToCartTwo(new int[]{item.id});
                    EventTracker.sendEventWithValue(context, "event_guitar_pu", "pu_shopping_car_add",
                            String.format(Locale.getDefault(), "%d_%s", item.id, item.name));
                }
            }
        });

        binding.recycleView.setLayoutManager(new CustomLinearLayoutManager(context));

        // 加入左右可滑动ItemHelper
        new ItemTouchHelper(new SwipeActionCallback()).attachToRecyclerView(binding.recycleView);

        //当滚动状态改变时，如果侧滑按钮存在，则重置
        binding.recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@androidx.annotation.NonNull RecyclerView recyclerView, int newState) {
                // getSwipedPosition is -1 when no row is swiped open. Otherwise, rebinding that
                // position is how the open row is reset once scrolling starts.
                if (adapter.getSwipedPosition() != -1) {
                    adapter.notifyItemChanged(adapter.getSwipedPosition());
                }
            }
        });
        binding.recycleView.setAdapter(adapter);

        // 设置找不到乐谱时的空布局
        View footView = LayoutInflater.from(context).inflate(R.layout.search_empty_view_pu, binding.recycleView, false);

        // 隐藏请求布局
        View btnRequest = footView.findViewById(R.id.empty_search_request_layout);
        btnRequest.setVisibility(android.view.View.GONE);

        emptyText = footView.findViewById(R.id.empty_search_name);

        // The empty view is shown only after setUseEmpty(true), which happens when a first page
        // comes back empty.
        adapter.setEmptyView(footView);
        // 设置底部结果总数提示
        adapter.addFooterLayout(R.layout.footer_search_total_pu, binding.recycleView);
        // The total footer stays hidden until a non-empty first page arrives.
        adapter.setFooterVisible(false);
        adapter.setEnableLoadMore(true);
        // Load-more fires once the list scrolls within the last 5 items, before the bottom is
        // reached.
        adapter.setPreLoadNumber(5);
        adapter.setOnLoadMoreListener(this::loadMore);

        // Registered only after the adapter exists; onDestroyView removes it.
        EventBusHelper.getInstance().addListener(adapter);
    }

    @Override
    protected void onError(Throwable e) {
        // Both the refresh spinner and the load-more state are ended, because the failed request
        // may have come from either one.
        binding.refreshLayout.setRefreshing(false);
        adapter.loadMoreFail();
    }

    /**
     * 搜索触发时重新加载第一页
     *
     * @param idle 是否触发搜索
     */
    private void onCartCleared(Boolean idle) {
        // Null or false is ignored. Only true starts a new first-page search without a cursor.
        if (idle != null && idle) {
            viewModel.searchTypeOne(viewModel.searchKeyword.getValue(), null, null);
        }
    }

    /**
     * 搜索结果返回
     */
    private void onSearchResult(GuitarSearchResponse response) {
        lastResponse = response;

        if (response != null) {
            // A null or empty searchAfter means there is no further page, so load-more is switched
            // off.
            finishRefresh(response.searchAfter != null && !response.searchAfter.isEmpty());

            // 显示结果总数
            binding.setPosition(response.total);

            // firstIndex decides between replacing the list (a new search) and appending to it (a
            // further page).
            if (response.firstIndex) {
                //第一页
                if (response.list != null && response.list.size() > 0) {
                    chordItems.clear();
                    chordItems.addAll(response.list);
                    adapter.setUseEmpty(false);
                    adapter.setFooterVisible(true);
                    adapter.notifyDataSetChanged();

                    //引导页
                    showGuideIfNeeded();//仅展示一次
                } else {
                    // For example, the keyword 晴天 produces 没有找到“晴天”相关内容 while the list is cleared
                    // and the footer is hidden.
                    emptyText.setText(String.format(Locale.getDefault(), "没有找到“%s”相关内容", viewModel.searchKeyword.getValue()));
                    chordItems.clear();
                    adapter.setUseEmpty(true);
                    adapter.setFooterVisible(false);
                    adapter.notifyDataSetChanged();
                }
            } else {
                //后面的分页
                chordItems.addAll(response.list);
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void showGuideIfNeeded() {
        // The guide needs both the flag to be unset and showGuide to be true. onGuideSkipped sets
        // the flag, so the guide is shown at most until its first dismissal.
        if (!OtherPrefs.getInstance().getBoolean("GuitarMusicShoppingCarNote", false)) {
            if (showGuide) {
                // Posting waits until after layout, so the first row's view holder exists when
                // showGuide looks it up.
                binding.recycleView.post(this::showGuide);
            }
        }
    }

    /**
     * 结束刷新
     */
    private void finishRefresh(boolean hasNextPage) {
        binding.refreshLayout.setRefreshing(false);
        adapter.setHasMore(hasNextPage);
    }

    /**
     * 谱子移出购物车成功
     */
    private static void showRemovedFromCartToast(Boolean success) {
        // The success value is ignored; each emission shows the toast.
        ToastUtils.showShort("已移出购物车...");
    }

    /**
     * 谱子加入购物车成功
     */
    private static void showAddedToCartToast(Boolean success) {
        ToastUtils.showShort("已加入购物车");
    }

    /**
     * 下拉刷新
     */
    private void onRefresh() {
        viewModel.searchTypeOne(viewModel.searchKeyword.getValue(), null, null);
    }

    /**
     * 加入购物车和从购物车中删除状态更改
     */
    private void onCartStatusChanged(BuyCarStatusEvent eventData) throws Exception {
        int[] puziIds = eventData.getPuziId();
        // A null or empty id list changes nothing.
        if (puziIds == null || puziIds.length <= 0) {
            return;
        }

        boolean isInCart = eventData.isAddCar();

        // A set gives a direct lookup per row. For example, ids {3, 7} with isAddCar true mark
        // rows 3 and 7 as in the cart and refresh only those two rows.
        Set<Integer> idSet = new HashSet<>();
        for (int id : puziIds) {
            idSet.add(id);
        }

        for (GuitarChordItem item : chordItems) {
            if (idSet.contains(item.id)) {
                item.isInCart = isInCart;
                adapter.refreshItem(item);
            }
        }
    }

    private void onChordClick(BaseViewHolder helper, int pos, GuitarChordItem item) {
        Intent intent = new Intent(context, GuitarDetailsActivity.class);
        // The chart id is passed under the "qupu_id" extra.
        intent.putExtra("qupu_id", item.id);
        startActivity(intent);
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Before any response has arrived, load-more does nothing.
        if (lastResponse != null) {
            viewModel.searchTypeOne(viewModel.searchKeyword.getValue(), lastResponse.searchAfter, lastResponse.encodeCountMap);
        }
    }

    //region 新手引导

    private static void animateScroll(View view, int length, ValueAnimator valueAnimator) {
        // The fraction runs from 0 to 1, so 0.5 scrolls half the distance. A positive x scrollTo
        // moves the content left, which imitates a left swipe.
        view.scrollTo((int) (valueAnimator.getAnimatedFraction() * length), 0);
    }

    private static void dismissGuide(GuideBuilder guideBuilder) {
        // Clicking the guide moves to a chained guide if there is one; otherwise it removes the
        // guide.
        if (guideBuilder.getNextGuide() != null) {
            guideBuilder.showNextGuide();
        } else {
            guideBuilder.remove();
        }
    }

    private void showGuide() {
        // The guide runs only if row 0 is laid out as a ChordViewHolder with a swipe view.
        // Otherwise nothing is shown and the flag stays unset, so the guide can appear on a later
        // first page.
        RecyclerView.ViewHolder holder = binding.recycleView.findViewHolderForAdapterPosition(0);
        if (holder instanceof GuitarChordAdapter2.ChordViewHolder) {
            View targetView = ((GuitarChordAdapter2.ChordViewHolder) holder).getSwipeView();
            if (targetView != null) {
                // The 80dp swipe distance is converted to pixels for scrollTo.
                int swipeDistance = ScreenUtils.dp2px(context, 80.0F);

                ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
                valueAnimator.setInterpolator(new LinearInterpolator());
                valueAnimator.setDuration(1000L);
                // REVERSE with INFINITE moves the row from 0 to swipeDistance and back, 1s each way, until it
                // is cancelled on dismiss.
                valueAnimator.setRepeatMode(ValueAnimator.REVERSE);
                valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
                valueAnimator.addUpdateListener(animation -> animateScroll(targetView, swipeDistance, animation));

                GuideBuilder guideBuilder = new GuideBuilder(context)
                        .setMaskColor(ContextCompat.getColor(context, R.color.color_B3000000))
                        .setCancelable(false)
                        .build();
                // The animation starts only when the guide actually shows, and it is stopped in
                // the dismiss listener.
                guideBuilder.setOnShowListener(() -> onGuideShown(valueAnimator));
                guideBuilder.setOnGuideClickListener(() -> dismissGuide(guideBuilder));
                guideBuilder.setOnDismissListener(() -> onGuideSkipped(valueAnimator, targetView));
                guideBuilder.addHighlight(targetView, R.layout.transparent_guide_home_page_guitar_bottom, "左滑可加入购物车哦", new GuideBottomPosition(), new BlurRoundRectShape());
                guideBuilder.show();
            }
        }
    }

    private void onGuideShown(ValueAnimator valueAnimator) {
        valueAnimator.start();

        //状态栏改为遮罩色
        ScreenUtils.setStatusBar(context, false, ContextCompat.getColor(context, R.color.color_B3000000));
    }

    private void onGuideSkipped(ValueAnimator valueAnimator, View view) {
        // Cancelling leaves the row at its current offset, so scrollTo(0, 0) puts it back in
        // place.
        valueAnimator.cancel();
        view.scrollTo(0, 0);

        //状态栏恢复白色
        ScreenUtils.setStatusBar(context, true, ContextCompat.getColor(context, R.color.white));

        // Storing this flag keeps showGuideIfNeeded from showing the guide again.
        OtherPrefs.getInstance().putEntries(new KeyValue("GuitarMusicShoppingCarNote", true));
    }
    //endregion
}
