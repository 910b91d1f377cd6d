/*
 * Shows guitar score search results as a pull-to-refresh, paged list whose rows can be swiped to
 * add to or remove from a cart. A true searchLoading value or a pull refresh asks the view model
 * for the first page with no cursor. loadMore sends the searchAfter cursor and encodeCountMap from
 * the last response. Responses marked firstIndex replace the rows or switch to the empty view, and
 * other responses append. Cart taps go to the view model, and BuyCarStatusEvent broadcasts update
 * the isInCart flags of matching rows. A one-time swipe guide is shown after a non-empty first
 * page when the ShowGuide argument is set and no preference records that it was already seen.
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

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

public class SearchMusicFragment extends VmFragment<SearchViewModel, FragmentSearchMusicBinding> {

    /**
     * The same list instance is handed to the adapter, so it is always cleared or appended in
     * place and then announced with notify calls. Assigning a new list here would leave the
     * adapter showing the old one.
     */
    private List<GuitarChordItem> chordItems;
    private GuitarChordAdapter2 adapter;
    private TextView emptyNameView;
    /**
     * The most recent response. It holds the paging cursor. While it is null, loadMore sends no
     * request.
     */
    private GuitarSearchResponse searchResponse;
    /**
     * Read from the ShowGuide argument. It stays false when no arguments are given.
     */
    private boolean showGuide;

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
        // Undoes the addListener call at the end of initView, so the bus stops holding this view's
        // adapter.
        EventBusHelper.getInstance().removeListener(adapter);
        super.onDestroyView();
    }

    @Override
    protected void initData() {
        viewModel.searchLoading.observe(this, aBoolean -> {
            // Checks for null before unboxing. Only a true value starts a refresh.
            if (aBoolean != null && aBoolean) {
                onRefresh();
            }
        });

        viewModel.observeTypeTwoSearch(this, guitarSearchResponse -> {
            searchResponse = guitarSearchResponse;
            if (searchResponse != null) {
                binding.refreshLayout.setRefreshing(false);
                // More pages are offered only for a non-null, non-empty cursor. For example, an
                // empty searchAfter turns off load-more.
                adapter.setHasMore(searchResponse.searchAfter != null && !searchResponse.searchAfter.isEmpty());
                binding.setPosition(searchResponse.total);
                // firstIndex marks the first page of a search. It replaces all rows. Any other
                // page is added after the existing rows.
                if (searchResponse.firstIndex) {
                    if (searchResponse.list != null && searchResponse.list.size() > 0) {
                        chordItems.clear();
                        chordItems.addAll(searchResponse.list);
                        adapter.setUseEmpty(false);
                        adapter.setFooterVisible(true);
                        adapter.notifyDataSetChanged();
                        showCartGuideIfNeeded();
                    } else {
                        // For an empty first page, the message is built from the current keyword.
                        // The rows are cleared and the adapter switches to its empty view with the
                        // footer hidden.
                        emptyNameView.setText(String.format(Locale.getDefault(), "没有找到“%s”相关内容", viewModel.searchKeyword.getValue()));
                        chordItems.clear();
                        adapter.setUseEmpty(true);
                        adapter.setFooterVisible(false);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    chordItems.addAll(searchResponse.list);
                    adapter.notifyDataSetChanged();
                }
            }
        });

        // 移出购物车
        viewModel.observeRemoveFromCartThreeSuccess(this, isSuccess -> ToastUtils.showShort("已移出购物车..."));
        // 加入购物车
        viewModel.observeAddToCartThreeSuccess(this, isSuccess -> ToastUtils.showShort("已加入购物车"));
        //购买车通知
        subscribeEvent(BuyCarStatusEvent.class, buyCarStatusEvent -> {
            //获取购物车状态数组
            int[] puziIds = buyCarStatusEvent.getPuziId();
            // A null or empty id array is ignored. Putting the ids in a set makes each row check a
            // single lookup, since one event can carry several ids.
            if (puziIds != null && puziIds.length > 0) {
                boolean isAddCar = buyCarStatusEvent.isAddCar();
                Set<Integer> puziIdSet = new HashSet<>();
                for (int puziId : puziIds) {
                    puziIdSet.add(puziId);
                }
                for (GuitarChordItem chordItem : chordItems) {
                    if (puziIdSet.contains(chordItem.id)) {
                        // Only matching rows are changed and refreshed one by one. Rows not named
                        // in the event keep their cart state.
                        chordItem.isInCart = isAddCar;
                        adapter.refreshItem(chordItem);
                    }
                }
            }
        });
    }

    @Override
    protected void initArguments(Bundle arguments) {
        if (arguments!=null){
            // getBoolean returns false when the key is absent.
            showGuide=arguments.getBoolean("ShowGuide");
        }
    }

    @Override
    protected void initView() {
        binding.searchMusicTopLayout.setVisibility(View.GONE);
        binding.searchMusicCategory.setVisibility(View.GONE);

        binding.refreshLayout.setProgressBackgroundColorSchemeResource(R.color.white);
        binding.refreshLayout.setColorSchemeResources(R.color.color_52CC72);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        chordItems = new ArrayList<>();
        // The anonymous subclass lets the base class bind the row first and then overwrites three
        // texts with the search keyword highlighted. The edition line gets " · 周人气" plus the
        // weekly sales string. The price line is the highlighted creator name followed by " 制谱  ",
        // the price string and "吉他币".
        adapter = new GuitarChordAdapter2(context, chordItems) {

            @Override
            public void convert(com.chad.library.adapter.base.BaseViewHolder helper, int position, GuitarChordItem item, Object payload) {
                super.convert(helper, position, item, payload);
                //歌曲名称
                helper.setText(R.id.item_guitar_music_name, AppUtils.highlightKeyword(item.name, viewModel.searchKeyword.getValue()).create());
                //吉他信息
                helper.setText(R.id.item_guitar_edition_info,
                        new StringBuilder(AppUtils.highlightKeyword(item.getItemEditionInfo(), viewModel.searchKeyword.getValue()).create())
                                .append(" · 周人气")
                                .append(item.getSalesWeekString())
                );
                //售卖金额
                helper.setText(R.id.item_guitar_price,
                        new SpannableStringBuilder()
                                .append(
                                        AppUtils.highlightKeyword(item.creatorName, viewModel.searchKeyword.getValue()).append(
                                                " 制谱  " + item.getPriceString() + "吉他币"
                                        ).create()
                                )
                );
            }
        };
        adapter.setOnItemClickListener((helper, position, item) -> openGuitarDetails(helper, position, item));
        adapter.setCartActionListener(new CartActionListener() {

            @Override
            public void onCartClick(GuitarChordItem item) {
                // The row's current isInCart value decides whether the tap removes or adds. A
                // tracking event is sent only on add, with the value "id_name", for example "42_X"
                // for id 42 and name X.
                if (item.isInCart) {
                    viewModel.removeFromCartThree(new int[]{item.id});
                } else {
                    viewModel.addToCartThree(new int[]{item.id});
                    EventTracker.sendEventWithValue(context, "event_guitar_pu", "pu_shopping_car_add", String.format(Locale.getDefault(), "%d_%s", item.id, item.name));
                }
            }
        });

        binding.recycleView.setLayoutManager(new CustomLinearLayoutManager(context));
        // SwipeActionCallback handles the swipe gesture that opens a row's cart menu, and the
        // adapter tracks which position is open.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new SwipeActionCallback());
        itemTouchHelper.attachToRecyclerView(binding.recycleView);
        // Refresh the item whose swipe menu is open when the list scrolls
        binding.recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // NO_POSITION means no row is open, so nothing is rebound.
                if (adapter.getSwipedPosition() != RecyclerView.NO_POSITION) {
                    adapter.notifyItemChanged(adapter.getSwipedPosition());
                }
            }
        });
        binding.recycleView.setAdapter(adapter);

        // The empty view is inflated against the list for its layout params but not attached. The
        // adapter attaches it when setUseEmpty(true) applies. The request section is hidden, and
        // the name view is kept so the no-result message can be written later.
        View searchEmptyView = LayoutInflater.from(context).inflate(R.layout.search_empty_view_pu, binding.recycleView, false);
        searchEmptyView.findViewById(R.id.empty_search_request_layout).setVisibility(View.GONE);
        emptyNameView = searchEmptyView.findViewById(R.id.empty_search_name);
        adapter.setEmptyView(searchEmptyView);

        adapter.addFooterLayout(R.layout.footer_search_total_pu, binding.recycleView);

        // The footer stays hidden until a first page with rows arrives. Load-more is enabled, with
        // a preload count of 5 so the next page is requested before the user reaches the very end.
        adapter.setFooterVisible(false);
        adapter.setEnableLoadMore(true);
        adapter.setPreLoadNumber(5);
        adapter.setOnLoadMoreListener(this::loadMore);

        // Registered last, once the adapter is fully configured. The matching removal is in
        // onDestroyView.
        EventBusHelper.getInstance().addListener(adapter);
    }

    @Override
    protected void onError(Throwable throwable) {
        // Any error stops the refresh spinner and marks load-more as failed, whether the request
        // was a refresh or a next page.
        binding.refreshLayout.setRefreshing(false);
        adapter.loadMoreFail();
    }

    /**
     * 刷新
     */
    private void onRefresh() {
        // Passing null for both the cursor and the count map starts the search from the beginning
        // with the current keyword.
        viewModel.searchTypeTwo(viewModel.searchKeyword.getValue(), null, null);
    }

    private void loadMore() {
        // Without a previous response there is no cursor, so the call does nothing.
        if (searchResponse != null) {
            viewModel.searchTypeTwo(viewModel.searchKeyword.getValue(), searchResponse.searchAfter, searchResponse.encodeCountMap);
        }
    }

    private void openGuitarDetails(com.chad.library.adapter.base.BaseViewHolder helper, int position, GuitarChordItem item) {
        Intent intent=new Intent(context, GuitarDetailsActivity.class);
        intent.putExtra("qupu_id",item.id);
        startActivity(intent);
    }

    /**
     * 吉他谱导视状态
     */
    private void showGuide() {
        // Targets the first row. findViewHolderForAdapterPosition gives null when that row is not
        // laid out, and instanceof is false for null, so no guide appears in that case.
        RecyclerView.ViewHolder viewHolder = binding.recycleView.findViewHolderForAdapterPosition(0);
        if (viewHolder instanceof GuitarChordAdapter2.ChordViewHolder) {
            View guideView = ((GuitarChordAdapter2.ChordViewHolder) viewHolder).getSwipeView();
            if (guideView != null) {
                // 动画需要滑动的距离
                int sx = ScreenUtils.dp2px(context, 80.0F);
                ValueAnimator va = ValueAnimator.ofFloat(0f, 1f);
                va.setInterpolator(new LinearInterpolator());
                va.setDuration(1000);
                va.setRepeatMode(ValueAnimator.REVERSE);
                va.setRepeatCount(ValueAnimator.INFINITE);
                va.addUpdateListener(animation -> guideView.scrollTo((int) (sx * animation.getAnimatedFraction()), 0));

                // 添加导视内容
                GuideBuilder builder = new GuideBuilder(context)
                        .setMaskColor(ContextCompat.getColor(context, R.color.color_B3000000))
                        .setCancelable(false)
                        .build();
                // The animation and the darkened status bar start only once the overlay is
                // actually shown.
                builder.setOnShowListener(() -> {
                    va.start();
                    ScreenUtils.setStatusBar(context, false, ContextCompat.getColor(context, R.color.color_B3000000));
                });
                // A click moves to any next guide and otherwise removes the overlay.
                builder.setOnGuideClickListener(() -> {
                    if (builder.getNextGuide() != null) {
                        builder.showNextGuide();
                    } else {
                        builder.remove();
                    }
                });
                // Dismissing stops the animation, puts the row back to its resting scroll,
                // restores a white status bar and saves the flag, so showCartGuideIfNeeded skips
                // the guide from then on.
                builder.setOnDismissListener(() -> {
                    va.cancel();
                    guideView.scrollTo(0, 0);
                    ScreenUtils.setStatusBar(context, true, ContextCompat.getColor(context, R.color.white));
                    OtherPrefs.getInstance().putEntries(new KeyValue("GuitarMusicShoppingCarNote", Boolean.TRUE));
                });
                builder.addHighlight(
                        guideView,
                        R.layout.transparent_guide_home_page_guitar_bottom,
                        "左滑可加入购物车哦",
                        new GuideBottomPosition(),
                        new BlurRoundRectShape()
                );
                builder.show();
            }
        }
    }

    private void showCartGuideIfNeeded() {
        // Both conditions must hold: the stored flag defaults to false, and the fragment must have
        // been opened with ShowGuide set.
        if (!OtherPrefs.getInstance().getBoolean("GuitarMusicShoppingCarNote", Boolean.FALSE) && showGuide) {
            // Posting waits until the layout triggered by notifyDataSetChanged has run, so a view
            // holder for position 0 can exist when showGuide looks for it.
            binding.recycleView.post(this::showGuide);
        }
    }
}
