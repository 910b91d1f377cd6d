/*
 * Searches one user's type-1 chord sheets by keyword on a profile search screen, showing
 * highlighted matches, cart toggles and swipeable rows. The view model belongs to the activity.
 * When its loading flag turns true, onKeywordChanged requests page 1 with the current keyword;
 * refresh requests page 1 and load-more requests pageIndex + 1. onSearchResult applies each
 * response: page 1 replaces the shared chordItems list or shows the empty view, and later pages
 * append to it. Cart changes arrive as BuyCarStatusEvent and flip isInCart on matching rows. The
 * adapter is added to EventBusHelper in initView and removed in onDestroyView.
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
 * 个人主页-搜索-曲谱
 **/
public class HomePageSearchMusicFragment extends VmFragment<HomePageSearchViewModel, FragmentSearchMusicBinding> {

    /**
     * Used as the creator filter for every query. It is also compared with UserSession.getUid() to
     * pick the empty view's form.
     */
    private int userUid;
    private String userName;

    /**
     * Mirrors the server's currentPageIndex. It also decides whether a response replaces the list
     * or is appended.
     */
    private int pageIndex = 1;

    private GuitarChordAdapter2 adapter;
    /**
     * The same instance is handed to GuitarChordAdapter2, so it must never be reassigned. The
     * screen only changes when edits to it are followed by a notify call on the adapter.
     */
    private List<GuitarChordItem> chordItems;
    private ViewSearchHomePageEmpty emptyView;

    @Override
    protected void onError(Throwable e) {
        binding.refreshLayout.setRefreshing(false);
        // Besides stopping the spinner, this marks the pending load-more as failed so paging does
        // not stay stuck in the loading state.
        adapter.loadMoreFail();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_music;
    }

    @Override
    protected HomePageSearchViewModel createViewModel() {
        // Activity-scoped, so keyword and loading are the values the hosting activity sets when
        // the user searches.
        return getActivityViewModel(getActivity(), HomePageSearchViewModel.class);
    }

    @Override
    public void onDestroyView() {
        // Undoes the addListener call at the end of initView before the view goes away.
        EventBusHelper.getInstance().removeListener(adapter);
        super.onDestroyView();
    }

    @Override
    protected void initData() {
        // 关键字搜索触发
        viewModel.loading.observe(this, this::onKeywordChanged);

        // 曲谱搜索结果
        observeChords();
        // Both callbacks ignore their Boolean and only show a fixed toast.
        viewModel.observeRemoveCourseFromCart(this, this::showRemovedFromCartToast);
        viewModel.observeAddCourseToCart(this, this::showAddedToCartToast);

        // 购物车状态变化
        registerEvent(BuyCarStatusEvent.class, this::onCartStatusChanged);
    }

    @Override
    protected void initArguments(Bundle bundle) {
        // The keys "KEY_Uid" and "KEY_UserName" must match those used by whoever builds the
        // arguments. A null bundle leaves uid 0 and name null.
        if (bundle != null) {
            userUid = bundle.getInt("KEY_Uid");
            userName = bundle.getString("KEY_UserName");
        }
    }

    @Override
    protected void initView() {
        binding.searchMusicCategory.setVisibility(View.GONE);
        binding.searchMusicTriangle.setVisibility(View.GONE);

        binding.refreshLayout.setProgressBackgroundColorSchemeResource(R.color.white);
        binding.refreshLayout.setColorSchemeResources(R.color.color_52CC72);
        binding.refreshLayout.setOnRefreshListener(this::refreshSearch);

        chordItems = new ArrayList<>();
        // The anonymous subclass lets the base class bind the row first, then overwrites three
        // texts with keyword-highlighted versions. The keyword is read at bind time, so rows bound
        // after a new search show the new highlight.
        adapter = new GuitarChordAdapter2(context, chordItems) {
            @Override
            public void convert(BaseViewHolder holder, int position, GuitarChordItem item, Object payload) {
                super.convert(holder, position, item, payload);

                // 关键词高亮
                holder.setText(R.id.item_guitar_music_name, AppUtils.highlightKeyword(item.name, viewModel.keyword.getValue()).create());
                holder.setText(R.id.item_guitar_edition_info, AppUtils.highlightKeyword(item.getItemEditionInfo(), viewModel.keyword.getValue()).create());
                // Only the creator name is highlighted. The fixed label, price and currency text
                // are appended after the highlighted span.
                holder.setText(R.id.item_guitar_price, new SpannableStringBuilder().append(AppUtils.highlightKeyword(item.creatorName, viewModel.keyword.getValue()).append(" 制谱  " + item.getPriceString() + "吉他币").create()));
            }
        };
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setCartActionListener(new CartActionListener() {
            @Override
            public GuitarQueryParam getQueryParam() {
                GuitarQueryParam params = new GuitarQueryParam(1);

                // Describes the query currently on screen: the shared keyword, this profile's uid
                // as creator and the last confirmed page.
                params.keyword = viewModel.keyword.getValue();
                params.creatorId = userUid;
                params.currentPage = pageIndex;
                return params;
            }

            @Override
            public void onCartClick(GuitarChordItem chordItem) {
                // The choice follows the row's current flag. In this class isInCart is changed
                // only by onCartStatusChanged, so the row updates when the matching event arrives,
                // not here.
                if (chordItem.isInCart) {
                    viewModel.removeCoursesFromCart(new int[]{chordItem.id});
                } else {
                    viewModel.addCoursesToCart(new int[]{chordItem.id});

                    // 打点：加入购物车，附加乐谱ID_乐谱名称
                    String value = String.format(Locale.getDefault(), "%d_%s", chordItem.id, chordItem.name);
                    // Example: item id 42 named "Song" sends the value "42_Song".
                    EventTracker.sendEventWithValue(context, "event_guitar_pu", "pu_shopping_car_add", value);
                }
            }
        });

        binding.recycleView.setLayoutManager(new CustomLinearLayoutManager(context));

        // Rows can be swiped through SwipeActionCallback, and the adapter reports the swiped row's
        // position, -1 when there is none.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new SwipeActionCallback());
        itemTouchHelper.attachToRecyclerView(binding.recycleView);
        binding.recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (adapter.getSwipedPosition() != -1) {
                    // On every scroll state change, the swiped row, if any, is rebound so it is
                    // redrawn.
                    adapter.notifyItemChanged(adapter.getSwipedPosition());
                }
            }
        });
        binding.recycleView.setAdapter(adapter);

        // 对空布局进行处理
        emptyView = new ViewSearchHomePageEmpty(context);
        // Set up once with userUid, userName and a computed own-profile flag. The search text is
        // filled in later when page 1 comes back empty.
        emptyView.setupEmpty(userUid == UserSession.getUid(), userName, false);

        // The empty view stays off until a page-1 result has no items. This keeps it from showing
        // before the first search returns.
        adapter.setUseEmpty(false);
        adapter.setEmptyView(emptyView);

        // The total footer stays hidden until page 1 returns items.
        adapter.addFooterLayout(R.layout.footer_search_total_pu, binding.recycleView);
        adapter.setFooterVisible(false);

        adapter.setEnableLoadMore(true);
        adapter.setPreLoadNumber(5);
        adapter.setOnLoadMoreListener(() -> {
            // 查询下一页数据
            int nextPageIndex = pageIndex + 1;
            // Example: with pageIndex 2, this requests page 3 for the same keyword and creator.
            loadChords(nextPageIndex, userUid, viewModel.keyword.getValue());
        });

        // Must stay paired with removeListener in onDestroyView.
        EventBusHelper.getInstance().addListener(adapter);
    }

    /**
     * 页面数据更新
     *
     * @param pagebar Pagebar
     */
    private void onPagebarUpdated(PagebarModel pagebar) {
        // Stops the spinner for every non-null result. A null pagebar keeps the current has-more
        // state.
        binding.refreshLayout.setRefreshing(false);
        if (pagebar != null) {
            adapter.setHasMore(pagebar.hasNextPage);
        }
    }

    /**
     * 关键字查询状态改变
     *
     * @param isSearching true表示正在查询
     */
    private void onKeywordChanged(Boolean isSearching) {
        // The flag is nullable, and only an explicit true starts a search. The search always
        // starts from page 1.
        if (isSearching != null && isSearching) {
            loadChords(1, userUid, this.viewModel.keyword.getValue());
        }
    }

    /**
     * 曲谱搜索结果
     *
     * @param result BaseListResponse
     */
    protected void observeChords() {
        // This method and loadChords are the only places that name the type-1 query. Both are
        // protected, so overriding them together changes which list is requested and observed.
        viewModel.observeUserChordListType1(this, this::onSearchResult);
    }

    /**
     * 这一页查询的曲谱类型（1：简谱）
     */
    protected void loadChords(int page, int creatorId, String keyword) {
        viewModel.loadUserChordsType1(page, creatorId, keyword);
    }

    protected void onSearchResult(BaseListResponse<GuitarChordItem> result) {
        // A null result changes nothing, not even the refresh indicator.
        if (result != null) {
            PagebarModel pagebar = result.pagebar;
            if (pagebar != null) {
                // The total count goes into the layout binding. pageIndex is taken from the
                // server, so a response without a pagebar is judged by the previous pageIndex:
                // after page 3 it is appended.
                binding.setPosition(pagebar.total);
                pageIndex = pagebar.currentPageIndex;
            }

            onPagebarUpdated(pagebar);

            if (pageIndex == 1) {
                // 添加搜索历史
                OtherPrefs.addSearchHistory(viewModel.keyword.getValue());

                // 设置数据，统一走数据更新
                if (result.list != null && result.list.size() > 0) {
                    // The list is cleared and refilled in place, keeping the instance the adapter
                    // holds.
                    chordItems.clear();
                    chordItems.addAll(result.list);

                    adapter.setUseEmpty(false);
                    adapter.setFooterVisible(true);
                } else {
                    // 显示空布局
                    emptyView.setSearchContent(viewModel.keyword.getValue());
                    chordItems.clear();

                    adapter.setUseEmpty(true);
                    adapter.setFooterVisible(false);
                }
                // Page 1 always rebinds everything, because both items and the empty/footer state
                // may have changed.
                adapter.notifyDataSetChanged();
            } else {
                if (result.list != null) {
                    // Example: 20 rows present and 20 more arrive, giving
                    // notifyItemRangeInserted(20, 20). A null list is ignored, but pageIndex has
                    // already moved.
                    int oldLen = chordItems.size();
                    int addLen = result.list.size();
                    chordItems.addAll(result.list);
                    adapter.notifyItemRangeInserted(oldLen, addLen);
                }
            }
        }
    }

    /**
     * 显示移出购物车吐司
     */
    private void showRemovedFromCartToast(Boolean aBoolean) {
        ToastUtils.showShort("已移出购物车...");
    }

    /**
     * 显示加入购物车吐司
     */
    private void showAddedToCartToast(Boolean aBoolean) {
        ToastUtils.showShort("已加入购物车");
    }

    /**
     * 购物车状态变更
     */
    private void onCartStatusChanged(BuyCarStatusEvent event) throws Exception {
        int[] ids = event.getPuziId();

        // A null or empty id array changes nothing.
        if (ids == null || ids.length <= 0) {
            return;
        }

        boolean isAdd = event.isAddCar();
        // The ids go into a set so each row needs one lookup and duplicate ids collapse. Only
        // matching rows are refreshed, each one on its own.
        Set<Integer> idSet = new HashSet<>();
        for (int id : ids) {
            idSet.add(id);
        }

        for (GuitarChordItem item : chordItems) {
            if (idSet.contains(item.id)) {
                item.isInCart = isAdd;
                adapter.refreshItem(item);
            }
        }
    }

    /**
     * 刷新搜索界面
     */
    private void refreshSearch() {
        // Uses the current shared keyword and starts again from page 1.
        loadChords(1, userUid, this.viewModel.keyword.getValue());
    }

    /**
     * 列表项点击事件
     *
     * @param holder  BaseViewHolder
     * @param i       i
     * @param t       GuitarChordItem
     */
    private void onItemClick(BaseViewHolder holder, int i, GuitarChordItem t) {
        Intent intent = new Intent(context, GuitarDetailsActivity.class);
        // Only the id is passed, under the key "qupu_id".
        intent.putExtra("qupu_id", t.id);
        startActivity(intent);
    }
}
