/*
 * Hosts a paged list of weekly best-selling scores for one of three score types, with a header
 * view above the list, swipe-to-cart rows and one-time guides. initView reads the stored type,
 * builds the list and adapter, and wires pull-to-refresh and load-more. initData registers the
 * view-model observers and loads page 1. Each page comes back through onListLoaded, which records
 * the page index the server reports so that load-more asks for the next one. Cart taps go from the
 * adapter listener to the view model, and BuyCarStatusEvent sets the in-cart flags on loaded
 * items. Preference flags remember the chosen type and whether the type note and cart guide have
 * already been shown.
 */
package com.telroren.guitarworld.music.fragment;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.app.hubert.guide.model.RelativeGuide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.GuitarChordAdapter2;
import com.telroren.base.VmFragment;
import com.telroren.commonmodule.guide.GuideBuilder;
import com.telroren.commonmodule.guide.position.GuidePosition;
import com.telroren.commonmodule.guide.shape.BlurRoundRectShape;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.OtherPrefs;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.event.BuyCarStatusEvent;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.MainActivity;
import com.telroren.guitarworld.activity.SearchActivity;
import com.telroren.guitarworld.databinding.FragmentGuitarMusicBinding;
import com.telroren.guitarworld.music.GuitarDetailsActivity;
import com.telroren.guitarworld.music.model.GuitarViewModel;
import com.telroren.guitarworld.music.widgets.ViewGuitarIndexHeader;
import com.telroren.guitarworld.shopping.ShoppingCarActivity;
import com.telroren.models.BaseListResponse;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.GuitarQueryParam;
import com.telroren.models.SortModel;
import com.telroren.utils.EventTracker;
import com.telroren.utils.CartActionListener;
import com.telroren.utils.EventBusHelper;
import com.telroren.utils.ResourceUtils;
import com.telroren.utils.SwipeActionCallback;
import com.telroren.widgets.dialogs.GuitarTypeChangeDialog;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import com.app.hubert.guide.NewbieGuide;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 吉他乐谱商城
 */
public class GuitarMusicFragment extends VmFragment<GuitarViewModel, FragmentGuitarMusicBinding> {
    // Guitar index
    private ViewGuitarIndexHeader indexHeader;
    // List page
    private int guitarType = 0; // 吉他0  简谱1 钢琴2
    /**
     * Kept so the scroll listener can look up visible positions.
     */
    private LinearLayoutManager layoutManager;
    private GuitarChordAdapter2 adapter;
    /**
     * The last page index the server confirmed, or 1 before any response. Load-more asks for this
     * value + 1, and the cart query sends it too.
     */
    private int currentPage = 1;
    // New bie guide
    private int guideCountdown = 3;
    /**
     * A single tick instance that posts itself again each second. Because it is always the same
     * object, removeCallbacks can cancel whichever copy is pending.
     */
    private Runnable hideGuideRunnable;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guitar_music;
    }

    @Override
    protected void onError(Throwable throwable) {
        // Both spinners are stopped and marked failed, because this code doesn't know whether a
        // refresh or a load-more request failed.
        binding.refreshLayout.finishRefresh(false);
        binding.refreshLayout.finishLoadMore(false);
    }

    @Override
    protected GuitarViewModel createViewModel() {
        return getViewModel(GuitarViewModel.class);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Pairs with addListener in initView, so the helper no longer holds the adapter once the
        // view is gone.
        EventBusHelper.getInstance().removeListener(adapter);
    }

    @Override
    protected void initData() {
        // These handlers only show a toast, so static method references are enough.
        viewModel.observeRemoveFromCartSuccess(this, GuitarMusicFragment::onRemovedFromCart);
        viewModel.observeAddToCartSuccess(this, GuitarMusicFragment::onAddedToCart);
        viewModel.observeChords(this, this::onListLoaded);

        showLoading();
        currentPage = 1;
        viewModel.loadSales(currentPage, guitarType);

        subscribeEvent(BuyCarStatusEvent.class, this::onBuyCarStatusChanged);
    }

    @Override
    protected void initView() {
        // The stored type picks the event counted below. Values other than 1 or 2 get the
        // guitar-score name from getGuitarTypeName.
        guitarType = OtherPrefs.getInstance().getIntWithDefault("IndexGuitarType", 0);
        if (guitarType == 0) {
            EventTracker.countEvent(context, "event_guitar_pu", "pu_index_view");
        } else if (guitarType == 2) {
            EventTracker.countEvent(context, "event_piano_pu", "piano_index_view");
        } else if (guitarType == 1) {
            EventTracker.countEvent(context, "event_notation_pu", "notation_index_view");
        }
        EventTracker.countEvent(context, "event_pu", "pu_look");

        binding.guitarMusicText.setText(getGuitarTypeName(guitarType));

        ViewBindingAdapters.setClickListener(binding.guitarMusicText, this::showGuitarTypeDialog);

        ViewBindingAdapters.setClickListener(binding.ivShoppingCart, this::onCartClick);

        ViewBindingAdapters.setClickListener(binding.searchTitleBarLayout, this::onSearchClick);

        ViewBindingAdapters.setClickListener(binding.guitarToTop, this::scrollToTop);

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        indexHeader = new ViewGuitarIndexHeader(context);
        indexHeader.setGuitarType(guitarType);
        layoutManager = new LinearLayoutManager(context);

        // 左滑加入购物车
        SwipeActionCallback callback = new SwipeActionCallback();
        // The helper drives the row swipe gesture that opens a row's cart action.
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(binding.recycleView);

        binding.recycleView.setLayoutManager(layoutManager);
        adapter = new GuitarChordAdapter2(context);
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.addHeaderView(indexHeader);
        adapter.addHeaderView(LayoutInflater.from(context).inflate(R.layout.item_guitar_article_title, binding.recycleView, false));
        adapter.setCartActionListener(new CartActionListener() {
            @Override
            public GuitarQueryParam getQueryParam() {
                // Query handed to the adapter for cart actions: it carries the current page, sorts
                // by weekly sales in descending order, and sets isNoBought only when the user is
                // logged in.
                GuitarQueryParam queryParam = new GuitarQueryParam(0);
                queryParam.currentPage = currentPage;
                SortModel sortModel = new SortModel("sales_week", "desc");
                queryParam.orderByDtoList = Collections.singletonList(sortModel);
                if (LoginUtils.isLogin()) {
                    queryParam.isNoBought = true;
                }
                return queryParam;
            }

            @Override
            public void onCartClick(GuitarChordItem chordItem) {
                // The current isInCart flag chooses between remove and add. This listener never
                // changes the flag; onBuyCarStatusChanged updates it when the event arrives.
                if (chordItem.isInCart) {
                    viewModel.removeFromCart(new int[]{chordItem.id});
                } else {
                    viewModel.addToCart(new int[]{chordItem.id});
                    EventTracker.sendEventWithValue(context, "event_guitar_pu", "pu_shopping_car_add",
                            String.format(Locale.getDefault(), "%d_%s", chordItem.id, chordItem.name));
                }
            }
        });
        binding.recycleView.setAdapter(adapter);
        binding.recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                // The back-to-top button appears from first visible position 6 onward.
                binding.guitarToTop.setVisibility(firstVisiblePosition > 5 ? View.VISIBLE : View.GONE);
                // The swiped-open row is redrawn, and so closed, on every scroll step.
                if (adapter.getSwipedPosition() != -1) adapter.notifyItemChanged(adapter.getSwipedPosition());
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE: {
                        int firstPosition = layoutManager.findFirstVisibleItemPosition();
                        int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                        // Only when scrolling stops, and only if position 0 is off screen and some
                        // row is fully visible (the last-position lookup gives -1 when none is).
                        // Example: first 3 and last 8 give round(5.5) = 6 as the anchor.
                        if (firstPosition > 0 && lastPosition > 0) {
                            int anchorPosition = Math.round((firstPosition + lastPosition) / 2F);
                            showCartGuide(anchorPosition);
                        }
                    }
                    break;
                    default:
                        break;
                }
            }
        });

        // Registered here and removed in onDestroyView.
        EventBusHelper.getInstance().addListener(adapter);

        addObserver(indexHeader);

        // The first time this view is built, the type dialog is shown. Its callback,
        // onGuitarTypeSelected, sets this flag and starts the newbie guide.
        if (!OtherPrefs.getInstance().getBoolean("IndexGuitarMusicNote", false)) {
            GuitarTypeChangeDialog changeDialog = new GuitarTypeChangeDialog(context);
            changeDialog.setTypeChangeListener(this::onGuitarTypeSelected);
            changeDialog.show();
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Reloads the header and page 1. currentPage only changes when the response reaches
        // onListLoaded.
        indexHeader.loadAll();

        viewModel.loadSales(1, guitarType);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The next page is requested from the server-confirmed index, not from a count kept on
        // this side.
        viewModel.loadSales(currentPage + 1, guitarType);
    }

    private void onCartClick() {
        // Opening the cart requires login; otherwise the login flow starts.
        if (LoginUtils.isLogin()) {
            ShoppingCarActivity.start(context);
        } else {
            startLogin();
        }
    }

    public void scrollToTop() {
        binding.recycleView.scrollToPosition(0);
    }

    private void onSearchClick() {
        openActivity(SearchActivity.class);
    }

    private static void onRemovedFromCart(Boolean value) {
        ToastUtils.showShort("已移出购物车...");
    }

    private static void onAddedToCart(Boolean value) {
        ToastUtils.showShort("已加入购物车");
    }

    private void onListLoaded(BaseListResponse<GuitarChordItem> listResponse) {
        if (listResponse != null) {
            // The page index comes from the response when pagebar is present; otherwise the
            // previous value is kept.
            if (listResponse.pagebar != null) currentPage = listResponse.pagebar.currentPageIndex;
            adapter.setPageData(listResponse.list, currentPage);
            // The footer count is the size of the list in this one response, not the adapter's
            // total.
            binding.classicsFooter.setmTextNothing(String.format(Locale.getDefault(), "仅展示%d条内容", listResponse.list.size()));
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }
    }

    private void onItemClick(BaseViewHolder clickedAdapter, int position, GuitarChordItem item) {
        Intent intent = new Intent(context, GuitarDetailsActivity.class);
        // The detail screen receives the item id under the extra key "qupu_id".
        intent.putExtra("qupu_id", item.id);
        startActivity(intent);

        EventTracker.countEvent(context, "event_guitar_pu", "pu_details_hot");
    }

    private void showIndexGuide(View view, Controller controller) {
        TextView guideText = view.findViewById(R.id.guide_index_guitar_text);
        // Reset on every inflation. The label shows 3, then drops by one each second down to 0,
        // and the tick after 0 removes the guide, about four seconds in all.
        guideCountdown = 3;
        hideGuideRunnable = () -> updateGuideCountdown(guideText, controller);
        guideText.setText(String.format(Locale.getDefault(), "此处可切换曲谱类型（%ds）", guideCountdown));
        indexHeader.postDelayed(hideGuideRunnable, 1000);
    }

    private void updateGuideCountdown(TextView guideText, Controller controller) {
        if (guideCountdown > 0) {
            guideCountdown--;
            guideText.setText(String.format(Locale.getDefault(), "此处可切换曲谱类型（%ds）", guideCountdown));
            indexHeader.postDelayed(hideGuideRunnable, 1000);
        } else {
            // Clears any pending copy of the tick before the guide is removed.
            indexHeader.removeCallbacks(hideGuideRunnable);
            controller.remove();
        }
    }

    private void showCartGuide(int anchorPosition) {
        // Inside MainActivity, the guide runs only while tab 1 is current. Other host contexts
        // skip this check.
        if ((context instanceof MainActivity) && (((MainActivity) context).getCurrentTab() != 1)) return;

        if (!OtherPrefs.getInstance().getBoolean("GuitarMusicShoppingCarNote", false)) {
            // Pull-to-refresh is turned off while the guide is up, and finishCartGuide turns it
            // back on.
            binding.refreshLayout.setEnableRefresh(false);
            RecyclerView.ViewHolder viewHolder = binding.recycleView.findViewHolderForAdapterPosition(anchorPosition);
            // The anchor must be a bound chord row. If it is a header or has no holder, nothing is
            // shown and the preference stays unset, so a later idle scroll tries again.
            if (viewHolder instanceof GuitarChordAdapter2.ChordViewHolder) {
                View targetView =((GuitarChordAdapter2.ChordViewHolder) viewHolder).getSwipeView();
                if (targetView != null) {
                    int swipeDistance = ScreenUtils.dp2px(context, 80F);
                    // The animator runs 0→1→0 forever on a linear curve. Each update shifts the
                    // row's swipe view by fraction × distance, which looks like a left swipe.
                    ValueAnimator valueAnimator = ValueAnimator.ofFloat(0F, 1F);
                    valueAnimator.setInterpolator(new LinearInterpolator());
                    valueAnimator.setRepeatMode(ValueAnimator.REVERSE);
                    valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
                    valueAnimator.addUpdateListener(animator -> scrollViewTo(targetView, swipeDistance, animator));
                    GuideBuilder guideBuilder = new GuideBuilder(context)
                            .setMaskColor(getResources().getColor(R.color.color_B3000000))
                            .setCancelable(false)
                            .build();
                    // The one-second duration is set only when the guide shows, so each half of
                    // the back-and-forth lasts one second.
                    guideBuilder.setOnShowListener(() -> startScrollAnimator(valueAnimator));
                    // A tap moves on to a chained guide if there is one; otherwise it removes this
                    // guide.
                    guideBuilder.setOnGuideClickListener(() -> removeGuide(guideBuilder));
                    // Dismissing cleans up everything the guide changed and marks the guide as
                    // seen, so it never runs again.
                    guideBuilder.setOnDismissListener(() -> finishCartGuide(valueAnimator, targetView));
                    guideBuilder.addHighlight(targetView, R.layout.transparent_guide_home_page_guitar,
                            "左滑可加入购物车哦",
                            new GuidePosition(), new BlurRoundRectShape());
                    guideBuilder.show();
                }
            }
        }
    }

    private void finishCartGuide(ValueAnimator animator, View targetView) {
        animator.cancel();
        // The animation can stop at any fraction, so the row is reset to its closed offset.
        targetView.scrollTo(0, 0);
        binding.refreshLayout.setEnableRefresh(true);
        OtherPrefs.getInstance().putEntries(new KeyValue("GuitarMusicShoppingCarNote", true));
    }

    /**
     * Static because it only works on the builder it is given.
     */
    private static void removeGuide(GuideBuilder guideBuilder) {
        if (guideBuilder.getNextGuide() != null) guideBuilder.showNextGuide();
        else guideBuilder.remove();
    }

    private static void scrollViewTo(View targetView, int swipeDistance, ValueAnimator animator) {
        // Example: with a swipe distance of 240 px, fraction 0.5 gives scrollX 120, which moves
        // the row content 120 px left.
        float fraction = animator.getAnimatedFraction();
        targetView.scrollTo((int) (fraction * swipeDistance), 0);
    }

    private static void startScrollAnimator(ValueAnimator valueAnimator) {
        // The duration is applied just before start, so the settings made earlier in showCartGuide
        // are already in place.
        valueAnimator.setDuration(1000);
        valueAnimator.start();
    }

    // ************************** 乐谱分类 **************************************************/
    private void showGuitarTypeDialog() {
        // A new dialog is built on every tap. Its callback is changeGuitarType, which does not
        // touch the newbie-guide flag.
        GuitarTypeChangeDialog guitarTypeChangeDialog = new GuitarTypeChangeDialog(context);
        guitarTypeChangeDialog.setTypeChangeListener(this::changeGuitarType);
        guitarTypeChangeDialog.show();
    }

    /**
     * Nothing happens when the same type is picked again. On a real change, the header, page 1,
     * the label and the stored preference are all updated.
     */
    private void changeGuitarType(int type) {
        if (guitarType != type) {
            guitarType = type;
            indexHeader.setGuitarType(guitarType);
            viewModel.loadSales(1, guitarType);
            binding.guitarMusicText.setText(getGuitarTypeName(guitarType));
            ToastUtils.showShort("切换成功");
            OtherPrefs.getInstance().putEntries(new KeyValue("IndexGuitarType", guitarType));
        }
    }

    /**
     * Any type other than 1 or 2, including 0, maps to the guitar-score name.
     */
    private String getGuitarTypeName(int type) {
        if (type == 1) return "简谱";
        else if (type == 2) return "钢琴谱";
        else return "吉他谱";
    }

    // ************************** 新手引导 **************************************************/
    private void showNewbieGuide() {
        // Highlights the type label with a rounded rectangle and places the hint layout below it.
        // When the page layout is inflated, showIndexGuide starts the countdown that closes it.
        HighlightOptions highlightOptions = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.layout_new_bie_guide_index_2, Gravity.BOTTOM))
                .build();
        GuidePage builder = GuidePage.newInstance()
                .setEverywhereCancelable(false)
                .setBackgroundColor(ResourceUtils.getColor(R.color.black_70))
                .addHighLightWithOptions(binding.guitarMusicText, HighLight.Shape.ROUND_RECTANGLE, ResourceUtils.getDimensionPixelSize(R.dimen.dp_14), 0, highlightOptions)
                .setLayoutRes(R.layout.layout_guide_index_guitar)
                .setOnLayoutInflatedListener(this::showIndexGuide);
        NewbieGuide.with(this)
                .setLabel("IndexGuitarMusicNote")
                .addGuidePage(builder)
                .build()
                .show();
    }

    /**
     * Same update as changeGuitarType, but it always records that the type note was shown and
     * always starts the newbie guide, even when the type stays the same.
     */
    private void onGuitarTypeSelected(int type) {
        if (guitarType != type) {
            guitarType = type;
            indexHeader.setGuitarType(guitarType);
            viewModel.loadSales(1, guitarType);
            binding.guitarMusicText.setText(getGuitarTypeName(guitarType));
            ToastUtils.showShort("切换成功");
            OtherPrefs.getInstance().putEntries(new KeyValue("IndexGuitarType", guitarType));
        }
        OtherPrefs.getInstance().putEntries(new KeyValue("IndexGuitarMusicNote", true));

        showNewbieGuide();
    }

    private void onBuyCarStatusChanged(BuyCarStatusEvent statusEvent) throws Exception {
        // Null or empty id arrays are ignored.
        int[] ids = statusEvent.getPuziId();
        if (ids == null || ids.length <= 0) return;
        boolean isAdd = statusEvent.isAddCar();

        // Ids go into a set for fast lookup, and duplicate ids collapse to one entry.
        Set<Integer> idSet = new HashSet<>();
        for (int id : ids) {
            idSet.add(id);
        }
        // Only items already loaded in the adapter are affected. Each match gets the new flag and
        // is refreshed on its own.
        List<GuitarChordItem> chordItems = adapter.getData();
        for (GuitarChordItem chordItem : chordItems) {
            if (idSet.contains(chordItem.id)) {
                chordItem.isInCart = isAdd;
                adapter.refreshItem(chordItem);
            }
        }
    }
}
