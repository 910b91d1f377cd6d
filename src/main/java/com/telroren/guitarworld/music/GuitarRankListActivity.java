/*
 * Shows rank groups in a horizontal strip and, below it, a paged list of guitar tabs for the
 * selected group, filtered to the guitar type from the intent. initViews attaches the view model
 * observers and requests the ranks; when they arrive, the first group is selected and its tabs are
 * loaded. Tapping a group, pulling to refresh and loading more all call loadChords with that
 * group's queryDto, which is rewritten in place each time to the current type and a page size of
 * 30. Swiping a row exposes a cart action whose results come back as toasts and as
 * BuyCarStatusEvent updates to matching rows. On the first non-empty first page, a one-time
 * overlay animates the first row to demonstrate the swipe.
 */
package com.telroren.guitarworld.music;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.adapters.GuitarChordAdapter2;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.guide.GuideBuilder;
import com.telroren.commonmodule.guide.position.GuideBottomPosition;
import com.telroren.commonmodule.guide.shape.BlurRoundRectShape;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.OtherPrefs;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.event.BuyCarStatusEvent;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.utils.AppUtils;
import com.telroren.guitarworld.databinding.ActivityGuitarRankListBinding;
import com.telroren.guitarworld.music.model.GuitarViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.GuitarQueryParam;
import com.telroren.models.GuitarRank;
import com.telroren.utils.SwipeActionCallback;
import com.telroren.utils.CartActionListener;
import com.telroren.utils.EventBusHelper;
import com.telroren.utils.EventTracker;
import com.telroren.widgets.CenterSmoothScroller;
import com.telroren.widgets.CustomLinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class GuitarRankListActivity extends BaseViewModelActivity<GuitarViewModel, ActivityGuitarRankListBinding> {
    //吉他谱类型
    private int guitarType;

    //当前页码下标
    private int currentPage = 1;

    //推荐组内容适配器
    private BaseRecyclerAdapter<GuitarRank> rankAdapter;

    //吉他谱组内容适配器
    private GuitarChordAdapter2 chordAdapter;

    //当前选择的推荐组对象
    private GuitarRank selectedRank;

    /**
     * Copies the new cart state onto each loaded row whose id is in the event and refreshes only
     * those rows. The ids go into a set so that each row needs one lookup; for example, ids {3, 7}
     * with rows 5 and 7 loaded updates only row 7. A null or empty id array changes nothing.
     */
    private void onBuyCarStatusChanged(BuyCarStatusEvent e) throws Exception {
        //更新列表中对应吉他谱的购物车状态
        int[] ids = e.getPuziId();
        if (ids != null && ids.length > 0) {
            boolean isInCart = e.isAddCar(); // 获取新的购物车状态

            Set<Integer> idsSet = new HashSet<>();
            for (int id : ids) { // 收集所有id
                idsSet.add(id);
            }

            for (GuitarChordItem item : chordAdapter.getData()) {
                if (idsSet.contains(item.id)) {
                    item.isInCart = isInCart;
                    chordAdapter.refreshItem(item);
                }
            }
        }
    }

    /**
     * The groups are shown first, even when the list is empty, so an empty response clears the
     * strip and then returns without loading tabs. Otherwise the first group becomes selected and
     * page 1 of its tabs is requested; a null queryDto is passed on as null.
     */
    private void onRankListLoaded(BaseListResponse<GuitarRank> v) {
        if (v != null) {
            //展示推荐组
            rankAdapter.setNewData(v.getList());
            if (v.getList() == null || v.getList().isEmpty()) {
                return;
            }

            //选择第一个推荐对象，触发吉他谱列表加载
            selectedRank = v.getList().get(0);

            GuitarQueryParam queryParam = selectedRank.queryDto;
            if (queryParam != null) {
                queryParam.typeList = new int[]{guitarType};
                queryParam.pageSize = 30;
            }

            viewModel.loadChords(1, queryParam);

            // Redraws the strip so the first group shows its indicator.
            rankAdapter.notifyDataSetChanged();
        }
    }

    private static void showRemovedFromCartToast(Boolean v) {
        ToastUtils.showShort("已移出购物车...");
    }

    private static void showAddedToCartToast(Boolean v) {
        ToastUtils.showShort("已加入购物车");
    }

    private void onChordListLoaded(BaseListResponse<GuitarChordItem> chordList) {
        if (chordList != null) {
            // The page index comes from the response rather than the request, so load-more
            // continues from what the server returned.
            currentPage = chordList.pagebar.currentPageIndex;

            chordAdapter.setPageData(chordList.list, currentPage);

            // The footer text uses the size of this page's list; for example, a page of 30 items
            // shows the count 30.
            binding.classicFooter.setmTextNothing(String.format(Locale.getDefault(), "仅展示%d条内容", chordList.list.size()));

            AppUtils.updateRefreshState(binding.refreshLayout, chordList.pagebar);

            // Only a non-empty first page can trigger the cart guide, because the guide points at
            // row 0.
            if (currentPage == 1 && !chordList.list.isEmpty()) {
                maybeShowCartGuide();
            }
        } else {
            // A null result ends both refresh and load-more as failed, so neither indicator is
            // left running.
            binding.refreshLayout.finishRefresh(false);
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * Prepares the query the same way onRankListLoaded does. selectedRank is set before
     * notifyDataSetChanged so the indicator moves to the tapped group. The tab list jumps to the
     * top because page 1 replaces its content.
     */
    private void onRankSelected(BaseViewHolder holder, int position, GuitarRank rank) {
        selectedRank = rank;

        GuitarQueryParam queryParam = selectedRank.queryDto;
        if (queryParam != null) {
            queryParam.typeList = new int[]{guitarType};
            queryParam.pageSize = 30;
        }

        //加载推荐选中后的吉他谱列表
        viewModel.loadChords(1, queryParam);

        //更新选中的样式
        rankAdapter.notifyDataSetChanged();

        //推荐组滚动到选中项
        binding.rankRecyclerView.smoothScrollToPosition(position);

        //吉他谱列表滚动到顶部
        binding.recyclerView.scrollToPosition(0);

        //添加推荐列表统计
        EventTracker.sendEventWithValue(context, "event_guitar_pu","pu_rank_list", selectedRank.getName());
    }

    /**
     * Reloads page 1 of the selected group after rewriting its query in place.
     */
    private void onRefreshChords(@NonNull RefreshLayout refreshLayout) {
        //刷新当前的列表
        if (selectedRank != null) {
            GuitarQueryParam queryParam = selectedRank.queryDto;
            if (queryParam != null) {
                queryParam.typeList = new int[]{guitarType};
                queryParam.pageSize = 30;
            }

            viewModel.loadChords(1, queryParam);
        }
    }

    private void onLoadMoreChords(@NonNull RefreshLayout refreshLayout) {
        //加载下一页
        if (selectedRank != null) {
            GuitarQueryParam queryParam = selectedRank.queryDto;
            if (queryParam != null) {
                queryParam.typeList = new int[]{guitarType};
                queryParam.pageSize = 30;
            }

            // Requests one page past the server's last reported page; for example, after page 2
            // this asks for page 3.
            viewModel.loadChords(currentPage + 1, queryParam);
        }
    }

    private void onChordItemClicked(BaseViewHolder holder, int position, GuitarChordItem chordItem) {
        Intent intent = new Intent(context, GuitarDetailsActivity.class);
        intent.putExtra("qupu_id", chordItem.id);
        startActivity(intent);
    }

    /**
     * Runs when the overlay appears: it starts the swipe animation and darkens the status bar to
     * the mask color.
     */
    private void showGuideOverlay(ValueAnimator valueAnimator) {
        valueAnimator.start();

        ScreenUtils.setStatusBar(context, false, ContextCompat.getColor(context, R.color.color_B3000000));
    }

    /**
     * On a tap, moves to a chained guide if one exists and otherwise removes the overlay.
     */
    private static void dismissGuide(GuideBuilder guideBuilder) {
        if (guideBuilder.getNextGuide() == null) {
            guideBuilder.remove();
        } else {
            guideBuilder.showNextGuide();
        }
    }

    /**
     * Undoes the guide: it stops the endless animation, scrolls the row back to rest, restores a
     * light white status bar, and stores the flag that maybeShowCartGuide checks, so the guide
     * appears only once.
     */
    private void onGuideCompleted(ValueAnimator valueAnimator, View target) {
        valueAnimator.cancel();
        target.scrollTo(0, 0);

        ScreenUtils.setStatusBar(context, true, ContextCompat.getColor(context, R.color.white));

        OtherPrefs.getInstance().putEntries(new KeyValue("GuitarMusicShoppingCarNote", true));
    }

    /**
     * Needs the holder at adapter position 0 to be a ChordViewHolder with a swipe view. If the row
     * is not laid out or is of another type, nothing is shown and the flag stays unset, so a later
     * first page can try again.
     */
    private void showCartGuide() {
        RecyclerView.ViewHolder viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(0);

        if (viewHolder instanceof GuitarChordAdapter2.ChordViewHolder) {
            View targetView = ((GuitarChordAdapter2.ChordViewHolder) viewHolder).getSwipeView();

            if (targetView != null) {
                int scrollToX = ScreenUtils.dp2px(context, 80);
                // The animation runs from 0 to 1 over one second, then reverses, and repeats until
                // onGuideCompleted cancels it.
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
                valueAnimator.setInterpolator(new LinearInterpolator());
                valueAnimator.setDuration(1000);
                valueAnimator.setRepeatMode(ValueAnimator.REVERSE);
                valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
                valueAnimator.addUpdateListener(animation -> updateGuideScroll(targetView, scrollToX, animation));

                GuideBuilder builder = new GuideBuilder(context)
                        .setMaskColor(ContextCompat.getColor(context, R.color.color_B3000000))
                        .setCancelable(false)
                        .build();

                builder.setOnShowListener(() -> showGuideOverlay(valueAnimator));
                builder.setOnGuideClickListener(() -> dismissGuide(builder));
                builder.setOnDismissListener(() -> onGuideCompleted(valueAnimator, targetView));

                // Highlights the swipe view and places the hint text below it.
                builder.addHighlight(targetView, R.layout.transparent_guide_home_page_guitar_bottom,
                "左滑可加入购物车哦", new GuideBottomPosition(), new BlurRoundRectShape());
                builder.show();
            }
        }
    }

    /**
     * Shifts the row's content left by a share of scrollToX; for example, 80 dp at density 3 is
     * 240 px, so a fraction of 0.5 gives 120 px.
     */
    private static void updateGuideScroll(View targetView, int scrollToX, ValueAnimator animation) {
        targetView.scrollTo((int) (animation.getAnimatedFraction() * scrollToX), 0);
    }

    /**
     * Checks the stored flag, then posts the guide so it runs after the list has laid out row 0,
     * letting showCartGuide find its holder.
     */
    private void maybeShowCartGuide() {
        //是否已经显示过操作指引
        if (!OtherPrefs.getInstance().getBoolean("GuitarMusicShoppingCarNote", false)) {
            //等列表绘制完成后再展示
            binding.recyclerView.post(this::showCartGuide);
        }
    }

    @Override
    protected void showViewModelError(Throwable e) {
        // Any view model error ends both refresh and load-more as failed.
        binding.refreshLayout.finishRefresh(false);
        binding.refreshLayout.finishLoadMore(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guitar_rank_list;
    }

    /**
     * Observers are attached before loadRanks so the rank result is received. That result then
     * starts the first tab load.
     */
    @Override
    protected void initViews() {
        //订阅事件
        subscribeEvent(BuyCarStatusEvent.class, this::onBuyCarStatusChanged);

        //推荐组加载状态变化
        viewModel.observeRanks(this, this::onRankListLoaded);

        //移出购物车结果
        viewModel.observeRemoveFromCartSuccess(this, GuitarRankListActivity::showRemovedFromCartToast);

        //加入购物车结果
        viewModel.observeAddToCartSuccess(this, GuitarRankListActivity::showAddedToCartToast);

        //吉他谱列表加载状态变化
        viewModel.observeChords(this, this::onChordListLoaded);

        //加载推荐排行榜
        viewModel.loadRanks();
    }

    /**
     * A missing type extra defaults to 0, and that value is written into every query's typeList.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        //吉他谱类型
        guitarType = IntentExtrasUtil.getIntExtra(intent, "GuitarType", 0);
    }

    @Override
    protected void initData() {
        //推荐头部适配器
        (rankAdapter = new BaseRecyclerAdapter<GuitarRank>(context, null, R.layout.item_guitar_rank, BR.guitarRank) {
            @Override
            public void convert(BaseViewHolder holder, int position, GuitarRank rank, Object payload) {
                super.convert(holder, position, rank, payload);

                // Shows the indicator only on the row equal to selectedRank; the strip is redrawn
                // in full after each selection.
                holder.setVisible(R.id.item_guitar_rank_indicator, rank.equals(selectedRank));
            }
        }).setOnItemClickListener(this::onRankSelected);

        //推荐列表
        binding.rankRecyclerView.setLayoutManager(new CustomLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                // Scrolling to a selected group uses CenterSmoothScroller instead of the default
                // smooth scroller.
                RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
                smoothScroller.setTargetPosition(position); // 要滚动到的目标项的位置
                startSmoothScroll(smoothScroller); // 开始平滑滚动
            }
        });
        binding.rankRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds a 5 dp left inset to the first group only.
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.left = ScreenUtils.dp2px(context, 5);
                }
            }
        });
        binding.rankRecyclerView.setAdapter(rankAdapter);

        //列表刷新事件
        binding.refreshLayout.setOnRefreshListener(this::onRefreshChords);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMoreChords);

        //吉他谱列表
        chordAdapter = new GuitarChordAdapter2(context);
        chordAdapter.setOnItemClickListener(this::onChordItemClicked);
        chordAdapter.setCartActionListener(new CartActionListener() {
            @Override
            public GuitarQueryParam getQueryParam() {
               // Stamps the page last loaded onto the selected group's query before returning that
               // query to the adapter.
               if (selectedRank.queryDto != null) {
                   selectedRank.queryDto.currentPage = currentPage;
               }

               return selectedRank.queryDto;
            }

            @Override
            public void onCartClick(GuitarChordItem item) {
                // Toggles according to the row's current cart state. Only additions are tracked,
                // with the id and name joined by an underscore as the value.
                if (item.isInCart) {
                    viewModel.removeFromCart(new int[]{item.id});
                } else {
                    viewModel.addToCart(new int[]{item.id});
                    EventTracker.sendEventWithValue(context, "event_guitar_pu", "pu_shopping_car_add", String.format(Locale.getDefault(), "%d_%s", item.id, item.name));
                }
            }
        });
        binding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (parent.getChildLayoutPosition(view) == 0) {
                    // Adds 10 dp of space above the first tab row only.
                    outRect.top = ScreenUtils.dp2px(context, 10);
                }
            }
        });
        // Swipe gestures on tab rows are handled by SwipeActionCallback.
        ItemTouchHelper touchHelper = new ItemTouchHelper(new SwipeActionCallback());
        touchHelper.attachToRecyclerView(binding.recyclerView);
        // On every scroll state change, the currently swiped row, if there is one, is rebound.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                //关闭之前已经展现的
                if (chordAdapter.getSwipedPosition() != -1) {
                    chordAdapter.notifyItemChanged(chordAdapter.getSwipedPosition());
                }
            }
        });
        binding.recyclerView.setAdapter(chordAdapter);

        // The adapter receives bus events directly. It must stay paired with the removeListener call
        // in onDestroy.
        EventBusHelper.getInstance().addListener(chordAdapter);
    }

    @Override
    protected GuitarViewModel createViewModel() {
        return createViewModel(GuitarViewModel.class);
    }

    @Override
    protected void onDestroy() {
        // Unregisters the adapter before the base class teardown runs.
        EventBusHelper.getInstance().removeListener(chordAdapter);

        super.onDestroy();
    }
}
