/*
 * Shows a user's chord scores as a paged, pull-to-refresh list with cart actions. On the signed-in
 * user's own page, or when normalPuList is set, the view model's loadChords is called with the
 * sortable queryParam, and a header with sales and time sort buttons is added. Otherwise
 * loadCreatorChords is called with the user id and list type, and rows gain swipe-to-cart plus a
 * one-time guide. Every result arrives in onListLoaded, which takes currentPage from the pagebar
 * so loadNextPage can request the following page. Cart changes made elsewhere arrive as
 * BuyCarStatusEvent and update the matching rows in place.
 */
package com.telroren.guitarworld.community.fragment;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.GuitarChordAdapter2;
import com.telroren.base.LazyFragment;
import com.telroren.commonmodule.guide.GuideBuilder;
import com.telroren.commonmodule.guide.position.GuidePosition;
import com.telroren.commonmodule.guide.shape.BlurRoundRectShape;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.CollectionUtil;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.OtherPrefs;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.event.BuyCarStatusEvent;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.HeardHomePageGuitarBinding;
import com.telroren.guitarworld.databinding.RecyclerViewSwipeRefreshBinding;
import com.telroren.guitarworld.music.GuitarDetailBoughtActivity;
import com.telroren.guitarworld.music.GuitarDetailsActivity;
import com.telroren.guitarworld.music.model.GuitarViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.GuitarQueryParam;
import com.telroren.models.PagebarModel;
import com.telroren.models.SortModel;
import com.telroren.utils.CartActionListener;
import com.telroren.utils.EventBusHelper;
import com.telroren.utils.EventTracker;
import com.telroren.utils.SwipeActionCallback;
import com.telroren.utils.UserSession;
import com.telroren.widgets.CustomLinearLayoutManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/*
 * 曲谱列表
 */
public class GuitarListFragment extends LazyFragment<GuitarViewModel, RecyclerViewSwipeRefreshBinding> {
    /**
     * Owner of the listed scores. It is compared with UserSession.getUid() throughout to choose
     * own-page or other-user behaviour.
     */
    private int userUid;
    private int listType;
    private boolean showGuideView;
    /**
     * When true, forces the sortable loadChords mode and its header even on another user's page,
     * and suppresses the item-count footer note.
     */
    private boolean normalPuList;

    // 排序规则：true 销量，false 发布时间
    private final ObservableBoolean salesWeekSort = new ObservableBoolean(true);

    private GuitarChordAdapter2 adapter;
    private GuitarQueryParam queryParam;
    /**
     * Last page index reported by the server, or 1 when no pagebar came back. loadNextPage
     * requests one past it, and the cart listener copies it into queryParam.
     */
    private int currentPage = 1;
    private TextView footerNote;

    public static Fragment newInstance(int userUid, int listType, boolean showGuideView, boolean normalPuList) {
        Fragment fragment = new GuitarListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("UserUid", userUid);
        bundle.putInt("Type", listType);
        bundle.putBoolean("ShowGuideView", showGuideView);
        bundle.putBoolean("PuListNormal", normalPuList);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Example: after a response whose pagebar has currentPageIndex 2, this asks for page 3, using
     * the same mode test as loadFirstPage.
     */
    private void loadNextPage() {
        int pageIndex = currentPage + 1;
        if (userUid == UserSession.getUid() || normalPuList) {
            viewModel.loadChords(pageIndex,queryParam);
        } else {
            viewModel.loadCreatorChords(pageIndex,userUid,listType);
        }
    }

    private void loadFirstPage() {
        if (userUid == UserSession.getUid() || normalPuList) {
            viewModel.loadChords(1,queryParam);
        } else {
            viewModel.loadCreatorChords(1,userUid,listType);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recyclerview_swiperefresh;
    }

    @Override
    protected void initArguments(Bundle bundle) {
        if (bundle != null) {
            userUid = bundle.getInt("UserUid");
            listType = bundle.getInt("Type", 0);
            showGuideView = bundle.getBoolean("ShowGuideView", false);
            normalPuList = bundle.getBoolean("PuListNormal", false);
        }

        // Built after the arguments are read, so it carries the owner id and a one-element type
        // list. The initial order is sales_week descending because salesWeekSort starts true.
        queryParam = new GuitarQueryParam();
        queryParam.creatorId = userUid;
        queryParam.typeList = new int[]{listType};
        queryParam.orderByDtoList = Collections.singletonList(new SortModel(salesWeekSort.get() ? "sales_week" : "confirm_time", "desc"));
    }

    @Override
    protected void initView() {
        binding.swipeRefresh.setProgressBackgroundColorSchemeResource(R.color.white);
        binding.swipeRefresh.setColorSchemeResources(R.color.color_52CC72);
        binding.swipeRefresh.setOnRefreshListener(() -> loadFirstPage());

        // Each row is first bound by the base convert. In sortable mode the edition line then gets
        // a suffix matching the active sort: either " · 周人气" plus the weekly sales string, or " ·
        // " plus the confirm time.
        adapter = new GuitarChordAdapter2(context) {
            @Override
            public void convert(BaseViewHolder helper, int position, GuitarChordItem item, Object extend) {
                super.convert(helper, position, item, extend);

                if (userUid == UserSession.getUid() || normalPuList) {
                    StringBuilder builder = new StringBuilder(item.getItemEditionInfo());
                    if (salesWeekSort.get()) {
                        builder.append(" · 周人气");
                        builder.append(item.getSalesWeekString());
                    } else {
                        builder.append(" · ");
                        builder.append(item.confirmTime);
                    }
                    helper.setText(R.id.item_guitar_edition_info, builder);
                }

                // On another user's page a bought item shows 已购 in the accent green instead of its
                // price; the owner always sees the price in grey.
                if (userUid != UserSession.getUid() && item.isBought) {
                    helper.setTextColor(R.id.item_guitar_price, ContextCompat.getColor(context, R.color.color_52CC72));
                    helper.setText(R.id.item_guitar_price, "已购");
                } else {
                    helper.setText(R.id.item_guitar_price, item.getPriceString() + "吉他币");
                    helper.setTextColor(R.id.item_guitar_price, ContextCompat.getColor(context, R.color.color_99));
                }
            }
        };

        adapter.setOnItemClickListener((helper, position, item) -> openGuitarDetail(helper, position, item));
        adapter.setCartActionListener(new CartActionListener() {
            @Override
            public GuitarQueryParam getQueryParam() {
                // Refreshes queryParam.currentPage just before handing it out, so callers receive
                // the page currently shown.
                if (queryParam != null) {
                    queryParam.currentPage = currentPage;
                }
                return queryParam;
            }

            @Override
            public void onCartClick(final GuitarChordItem item) {
                // Bought items open the purchased-detail screen only when isGuitarPu, isPianoPu or
                // isNationPu holds. Otherwise the tap toggles cart membership, and only adding
                // sends tracking events.
                if (item.isBought) {
                    if (item.isGuitarPu() || item.isPianoPu() || item.isNationPu()) {
                        GuitarDetailBoughtActivity.startWithQuPuId(context, item.id, false);
                    }
                } else {
                    if (item.isInCart) {
                        viewModel.removeFromCart(new int[]{item.id});
                    } else {
                        viewModel.addToCart(new int[]{item.id});

                        EventTracker.sendEventWithValue(context
                                , "event_guitar_pu"
                                , "pu_shopping_car_add"
                                , String.format(Locale.getDefault(), "%d_%s", item.id, item.name)
                        );

                        // 他人主页曲谱加入购物车的事件
                        EventTracker.countEvent(context, "event_other_homepage", "other_homepage_qupu_add_car");
                    }
                }
            }
        });
        binding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(context));
        // The swipe-to-cart gesture, and the scroll listener that refreshes an open row, are
        // attached only on other users' pages.
        if (userUid != UserSession.getUid()) {
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new SwipeActionCallback());
            itemTouchHelper.attachToRecyclerView(binding.recyclerView);
            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // 滚动状态变化时刷新左滑打开的item
                    if (adapter.getSwipedPosition() != -1) {
                        adapter.notifyItemChanged(adapter.getSwipedPosition());
                    }
                }
            });
        }
        binding.recyclerView.setAdapter(adapter);


        // The sort header binds to the same salesWeekSort observable, so its selected state
        // follows sortBySales and sortByConfirmTime.
        if (userUid == UserSession.getUid() || normalPuList) {
            // 头部排序按钮
            HeardHomePageGuitarBinding headerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_heard_home_page_guitar, binding.recyclerView, false);
            headerBinding.setObservableFlag(salesWeekSort);
            ViewBindingAdapters.setClickListener(headerBinding.firstTextView, () -> sortBySales());
            ViewBindingAdapters.setClickListener(headerBinding.secondTextView, () -> sortByConfirmTime());
            adapter.addHeaderView(headerBinding.getRoot());
        }
        View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_search_post_fragment_empty, binding.recyclerView,false);
        TextView textView = emptyView.findViewById(R.id.txtEmpty);
        textView.setText("暂无曲谱");
        adapter.setEmptyView(emptyView);
        // footerNote is kept so onListLoaded can write the loaded item count into it.
        View footer = LayoutInflater.from(context).inflate(R.layout.footer_home_page_top10, binding.recyclerView, false);
        footerNote = footer.findViewById(R.id.footer_note);
        adapter.addFooterView(footer);

        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(() -> loadNextPage());
        // Asks for the next page early, five items before the end of the list.
        adapter.setPreLoadNumber(5);
        // Registered here and removed in onDestroyView; the two calls must stay paired when the
        // view is recreated.
        EventBusHelper.getInstance().addListener(adapter)    ;

    }

    /**
     * Both sort handlers set the flag, rebuild the single sort entry from it and reload page 1
     * through loadChords. They are reachable only from the header, which exists only in that mode.
     */
    private void sortByConfirmTime() {
        salesWeekSort.set(false);
        queryParam.orderByDtoList = Collections.singletonList(new SortModel(salesWeekSort.get() ? "sales_week" : "confirm_time", "desc"));
        viewModel.loadChords(1,queryParam);
    }

    private void sortBySales() {
        salesWeekSort.set(true);
        queryParam.orderByDtoList = Collections.singletonList(new SortModel(salesWeekSort.get() ? "sales_week" : "confirm_time", "desc"));
        viewModel.loadChords(1,queryParam);
    }

    /**
     * Passes the score id under the qupu_id extra, then counts a tracking event.
     */
    private void openGuitarDetail(BaseViewHolder helper, int position, GuitarChordItem item) {
        Intent intent = new Intent(context, GuitarDetailsActivity.class);
        intent.putExtra("qupu_id", item.id);
        startActivity(intent);

        // 他人主页到曲谱详情的事件
        EventTracker.countEvent(context, "event_other_homepage", "other_homepage_qupu_details");
    }

    @Override
    protected void initData() {
        // Both toasts ignore the emitted flag and show a fixed message.
        viewModel.observeRemoveFromCartSuccess(this, flag -> showRemovedFromCartToast(flag));
        viewModel.observeAddToCartSuccess(this, flag -> showAddedToCartToast(flag));
        subscribeEvent(BuyCarStatusEvent.class, event -> onBuyCarStatusChanged(event));

        viewModel.observeChords(this, chordSource -> onListLoaded(chordSource));
    }

    /**
     * A null response only stops the refresh spinner; adapter state and currentPage stay as they
     * were.
     */
    private void onListLoaded(BaseListResponse response) {
        if (response == null) {
            binding.swipeRefresh.setRefreshing(false);
            return;
        }

        applyPagebar(response.pagebar);
        // Example: a pagebar with currentPageIndex 3 and hasNextPage true reports more pages to
        // the adapter and sets currentPage to 3. With no pagebar, paging resets to 1, and
        // applyPagebar has already reported no more pages.
        if (response.pagebar!=null){
            currentPage = response.pagebar.currentPageIndex;
        }else {
            currentPage=1;
        }

        // Only the first page decides the empty view and whether load-more is enabled: an empty
        // first page shows 暂无曲谱 and stops further loading. response.list must be non-null here.
        if (currentPage == 1) {
            adapter.setUseEmpty(response.list.isEmpty());
            adapter.setEnableLoadMore(!CollectionUtil.isListEmpty(response.list));
        }

        adapter.setPageData(response.list, currentPage);

        // The guide is considered only on other users' pages, only for a non-empty first page, and
        // only when the caller asked for it.
        if (userUid != UserSession.getUid() && currentPage == 1 && !response.list.isEmpty() && showGuideView) {
            // 显示新手引导
            showGuideIfNeeded();
        }
        // In creator mode the footer reports how many rows are loaded; for example, 20 items gives
        // 仅展示20条内容.
        if (userUid != UserSession.getUid() && !normalPuList) {
            footerNote.setText(String.format(Locale.getDefault(), "仅展示%d条内容", adapter.getData().size()));
        }
    }

    /**
     * Ids are copied into a set, so each row needs only one lookup. With ids {12, 15} and isAddCar
     * true, every loaded row with id 12 or 15 is marked in-cart and redrawn. A null or empty id
     * array changes nothing.
     */
    private void onBuyCarStatusChanged(BuyCarStatusEvent event) throws Exception {
        //通知购物车变化
        int[] puziId = event.getPuziId();
        if (puziId == null || puziId.length <= 0) {
            return;
        }

        boolean addCar = event.isAddCar();
        Set<Integer> selIds = new HashSet<>();
        for (int id : puziId) {
            selIds.add(id);
        }

        for (GuitarChordItem item : adapter.getData()) {
            if (selIds.contains(item.id)) {
                item.isInCart = addCar;
                adapter.refreshItem(item);
            }
        }
    }

    private void showGuideIfNeeded() {
        // The preference is set when the guide is dismissed, so the guide does not appear again
        // while it stays set. Posting delays showGuide until after the current main-thread work,
        // giving the new page time to be bound.
        if (!OtherPrefs.getInstance().getBoolean("GuitarMusicShoppingCarNote", false)) {
            binding.recyclerView.post(()->showGuide());
        }
    }

    private void showGuide() {
        // Highlights the row at adapter position 1. If that holder is not laid out, is not a
        // ChordViewHolder, or has no swipe view, nothing is shown.
        RecyclerView.ViewHolder holder = binding.recyclerView.findViewHolderForAdapterPosition(1);
        if (holder instanceof GuitarChordAdapter2.ChordViewHolder) {
            View guideView = ((GuitarChordAdapter2.ChordViewHolder) holder).getSwipeView();
            if (guideView == null) {
                return;
            }

            // The animator runs from 0 to 1 and back without end. Each frame scrolls the swipe
            // view's content left by up to 80dp, hinting at the swipe gesture.
            int maxDelta = ScreenUtils.dp2px(context, 80);
            ValueAnimator animator = ValueAnimator.ofFloat(0, 1f);
            animator.setInterpolator(new LinearInterpolator());
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(animation -> onGuideAnimationUpdate(guideView, maxDelta, animation));

            // The guide is not cancelable, so it closes only through its click listener, which
            // moves on to a chained guide or removes this one.
            GuideBuilder guideBuilder = new GuideBuilder(context)
                    .setMaskColor(Color.parseColor("#B3000000"))
                    .setCancelable(false)
                    .build();
            guideBuilder.setOnShowListener(() -> startGuideAnimator(animator));
            guideBuilder.setOnGuideClickListener(()-> dismissGuideView(guideBuilder));
            // Dismissal stops the animation, puts the row back to no scroll and records the
            // preference so the guide is not shown again.
            guideBuilder.setOnDismissListener(() -> onGuideFinished(animator, guideView));
            guideBuilder.addHighlight(guideView, R.layout.transparent_guide_home_page_guitar, "左滑可加入购物车哦", new GuidePosition(), new BlurRoundRectShape());
            guideBuilder.show();
        }
    }

    private static void onGuideAnimationUpdate(View guideView, int maxDelta, ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        // Example: with maxDelta at 240 px and a fraction of 0.5, the view scrolls to x = 120.
        guideView.scrollTo((int) (maxDelta * fraction), 0);
    }

    private static void onGuideFinished(ValueAnimator animator, View guideView) {
        animator.cancel();
        guideView.scrollTo(0, 0);

        OtherPrefs.getInstance().putEntries(new KeyValue("GuitarMusicShoppingCarNote", true));
    }

    private static void dismissGuideView(GuideBuilder builder) {
        if (builder.getNextGuide() != null) {
            builder.showNextGuide();
        } else {
            builder.remove();
        }
    }

    private static void startGuideAnimator(ValueAnimator animator) {
        // One second per direction, since the animator reverses on each repeat.
        animator.setDuration(1000L);
        animator.start();
    }

    /**
     * Always stops the refresh spinner; a missing pagebar means there are no more pages.
     */
    private void applyPagebar(PagebarModel pagebar) {
        binding.swipeRefresh.setRefreshing(false);

        if (pagebar != null) {
            adapter.setHasMore(pagebar.hasNextPage);
        } else {
            adapter.setHasMore(false);
        }
    }

    @Override
    protected void onError(Throwable t) {
        // A failed request stops the spinner and marks the load-more footer as failed.
        binding.swipeRefresh.setRefreshing(false);
        adapter.loadMoreFail();
    }

    private static void showAddedToCartToast(Boolean flag) {
        ToastUtils.showShortWithIcon("已加入购物车", 0, Gravity.CENTER, R.drawable.bg_toast_green, R.color.white);
    }

    private static void showRemovedFromCartToast(Boolean flag) {
        ToastUtils.showShortWithIcon("已移出购物车", 0, Gravity.CENTER, R.drawable.bg_toast_green, R.color.white);
    }

    @Override
    public void onInvisible(boolean lazyLoaded) {
    }

    @Override
    public void onLazyLoad() {
        // Makes the same first-page request as loadFirstPage, after resetting currentPage to 1.
        currentPage = 1;
        if (userUid == UserSession.getUid() || normalPuList) {
            viewModel.loadChords(currentPage,queryParam);
        } else {
            viewModel.loadCreatorChords(currentPage,userUid,listType);
        }
    }
    @Override
    public void onDestroyView() {
        // Unregisters the adapter that initView added, before the view is torn down.
        EventBusHelper.getInstance().removeListener(adapter);
        super.onDestroyView();
    }

    @Override
    public void onVisible(boolean firstLoad) {

    }

    @Override
    protected GuitarViewModel createViewModel() {
        return getViewModel(GuitarViewModel.class);
    }
}
