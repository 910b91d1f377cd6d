/*
 * Runs a paged chord-sheet search. The keyword LiveData is bound to the layout and drives
 * suggestions while the user types. A search can start from the keyboard action, a recommended
 * term or a suggestion; each clears the result list and asks the view model for page 1. Results
 * arrive through onSearchResult, which replaces the list on page 1, shows the empty view when page
 * 1 has nothing, and appends the later pages that onLoadMore requests. ignoreNextKeywordChange
 * lets keyword changes made by code skip the suggestion request, and BuyCarStatusEvent keeps the
 * in-cart flags of listed items current.
 */
package com.telroren.guitarworld.music;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.adapters.GuitarChordAdapter2;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.OtherPrefs;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.event.BuyCarStatusEvent;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityGuitarSearchBinding;
import com.telroren.guitarworld.music.model.GuitarSearchViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.GuitarQueryParam;
import com.telroren.models.PagebarModel;
import com.telroren.models.SearchSuggestModel;
import com.telroren.utils.AppUtils;
import com.telroren.utils.CartActionListener;
import com.telroren.utils.EventBusHelper;
import com.telroren.utils.EventTracker;
import com.telroren.utils.KeyboardUtils2;
import com.telroren.utils.SwipeActionCallback;
import com.telroren.widgets.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class GuitarSearchActivity extends BaseViewModelActivity<GuitarSearchViewModel, ActivityGuitarSearchBinding> {

    // 搜索关键词
    private final MutableLiveData<String> keyword = new MutableLiveData<>();
    // 搜索结果总数
    private final ObservableInt totalCount = new ObservableInt(0);
    //  是否正在搜索
    private final ObservableBoolean isSearching = new ObservableBoolean(false);

    // 忽略下一次关键字改变事件
    private final AtomicBoolean ignoreNextKeywordChange = new AtomicBoolean(false);

    // 搜索建议
    private BaseRecyclerAdapter<String> suggestAdapter;
    // 搜索结果
    private List<GuitarChordItem> chordItems;
    /**
     * Renders chordItems directly, so every change to that list must be followed by a notify call
     * on this adapter.
     */
    private GuitarChordAdapter2 resultAdapter;
    /**
     * Page number of the last result page received, taken from the response's pagebar; load-more
     * asks for the next one and the cart listener reports it.
     */
    private int pageIndex = 1;

    /**
     * Text views inside the inflated empty view, filled with the keyword when page 1 comes back
     * empty.
     */
    private TextView emptyNameText;
    private TextView emptyCustomizedText;

    @Override
    protected void showViewModelError(Throwable throwable) {
        // Ends both the load-more and refresh indicators as failed, so the list does not stay in a
        // loading state after a view model error.
        binding.refreshLayout.finishLoadMore(false);
        binding.refreshLayout.finishRefresh(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guitar_search;
    }

    @Override
    protected void initViews() {
        // Hands the observable fields to the layout binding, so the layout reacts to the keyword,
        // the search flag and the total count without further calls here.
        binding.setKeyword(keyword);
        binding.setSearchFlag(isSearching);
        binding.setRecommendIndex(totalCount);

        // Suggestions and result pages arrive asynchronously through these observers; the cart
        // observers only show a toast and leave the in-cart flags to the BuyCarStatusEvent
        // handler.
        viewModel.observeSuggest(this, this::showSuggestions);
        viewModel.observeResults(this, this::onSearchResult);

        // 移出购物车
        viewModel.observeRemoveFromCartSuccess(this, GuitarSearchActivity::showCartRemovedToast);

        // 添加到购物车
        viewModel.observeAddToCartSuccess(this, GuitarSearchActivity::showCartAddedToast);

        // 购物车内容改变
        subscribeEvent(BuyCarStatusEvent.class, this::onBuyCarStatusChanged);
    }

    @Override
    protected GuitarSearchViewModel createViewModel() {
        return createViewModel(GuitarSearchViewModel.class);
    }

    @Override
    protected void initData() {
        // The empty value is set before observing, so the observer's first call sees empty text
        // and sends no suggestion request.
        keyword.setValue("");
        keyword.observe(this, this::onKeywordChanged);

        // 搜索
        binding.searchInput.setOnEditorActionListener(this::onSearchEditorAction);

        // 推荐搜索词点击事件
        binding.recommendLayout.setSearchClick(this::startSearch);
        addLifecycleObserver(binding.recommendLayout);

        // Starts with no data; showSuggestions fills it later through setNewData.
        suggestAdapter = new BaseRecyclerAdapter<>(context, null, R.layout.item_popup_suggest_text, BR.suggestContent);
        suggestAdapter.setOnItemClickListener(this::onSuggestItemClick);
        binding.popupRecommendList.setLayoutManager(new LinearLayoutManager(context));
        binding.popupRecommendList.setAdapter(suggestAdapter);

        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        chordItems = new ArrayList<>();
        resultAdapter = new GuitarChordAdapter2(context, chordItems) {
            @Override
            public void convert(BaseViewHolder holder, int position, GuitarChordItem item, Object payload) {
                super.convert(holder, position, item, payload);
                // Each bound row highlights the current keyword in the name, the edition info and
                // the creator name; the keyword is read at bind time, so rows bound after a
                // keyword change use the new value.
                holder.setText(R.id.item_guitar_music_name, AppUtils.highlightKeyword(item.name, keyword.getValue()).create());
                holder.setText(R.id.item_guitar_edition_info, AppUtils.highlightKeyword(item.getItemEditionInfo(), keyword.getValue()).create());
                holder.setText(R.id.item_guitar_price,
                        new SpannableStringBuilder()
                                .append(AppUtils.highlightKeyword(item.creatorName, keyword.getValue()).append(" 制谱  " + item.getPriceString() + "吉他币").create())
                );
            }
        };
        resultAdapter.setOnItemClickListener(this::onResultItemClick);
        resultAdapter.setCartActionListener(new CartActionListener() {
            @Override
            public GuitarQueryParam getQueryParam() {
                // Describes the current search to the adapter: the keyword and the last page
                // received.
                GuitarQueryParam queryParam = new GuitarQueryParam(1);
                queryParam.keyword = keyword.getValue();
                queryParam.currentPage = pageIndex;
                return queryParam;
            }

            @Override
            public void onCartClick(GuitarChordItem item) {
                // The in-cart flag picks the action: an item already in the cart is removed;
                // otherwise it is added and the addition is tracked with an id_name value such as
                // 12_name.
                if (item.isInCart) {
                    viewModel.removeFromCart(new int[]{item.id});
                } else {
                    viewModel.addToCart(new int[]{item.id});
                    EventTracker.sendEventWithValue(context, "event_guitar_pu", "pu_shopping_car_add", String.format(Locale.getDefault(), "%d_%s", item.id, item.name));
                }
            }
        });
        binding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(context));
        binding.recyclerView.setAdapter(resultAdapter);

        View emptyView = LayoutInflater.from(context).inflate(R.layout.search_empty_view_pu, binding.recyclerView, false);
        emptyNameText = emptyView.findViewById(R.id.empty_search_name);
        emptyCustomizedText = emptyView.findViewById(R.id.empty_search_customized_pu);
        ViewBindingAdapters.setClickListener(emptyView.findViewById(R.id.empty_search_request_layout), this::openCustomRequest);
        // The empty view stays hidden until a first page comes back with no items.
        resultAdapter.setUseEmpty(false);
        resultAdapter.setEmptyView(emptyView);

        // 列表侧滑
        new ItemTouchHelper(new SwipeActionCallback()).attachToRecyclerView(binding.recyclerView);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // On every scroll state change, the row the adapter reports as swiped (-1 means
                // none) is re-bound so its swiped state is redrawn.
                if (resultAdapter.getSwipedPosition() != -1) {
                    resultAdapter.notifyItemChanged(resultAdapter.getSwipedPosition());
                }
            }
        });

        // Registered here and removed in onDestroy, so the adapter stops receiving bus events once
        // the activity is gone.
        EventBusHelper.getInstance().addListener(resultAdapter);

        // 搜索取消
        ViewBindingAdapters.setClickListener(binding.searchCancel, this::onBackPressed);
        // 清除关键字
        ViewBindingAdapters.setClickListener(binding.clearIcon, this::clearKeyword);
    }

    @Override
    protected void onDestroy() {
        EventBusHelper.getInstance().removeListener(resultAdapter);
        super.onDestroy();
    }

    // 清除关键字
    private void clearKeyword() {
        keyword.setValue("");
    }

    // 打开定制请求界面
    private void openCustomRequest() {
        // Opening the custom request screen requires a login; otherwise onLoginRequired is called.
        if (LoginUtils.isLogin()) {
            openActivity(GuitarCustomActivity.class);
        } else {
            onLoginRequired();
        }
    }

    // 加入购物车
    private static void showCartAddedToast(Boolean result) {
        // The Boolean result is ignored here and in the removal toast; any emitted value shows the
        // message.
        ToastUtils.showShort("已加入购物车");
    }

    // 移出购物车
    private static void showCartRemovedToast(Boolean result) {
        ToastUtils.showShort("已移出购物车...");
    }

    // 处理购物车状态改变
    private void onBuyCarStatusChanged(BuyCarStatusEvent event) throws Exception {
        int[] ids = event.getPuziId();
        // A null or empty id array means there is nothing to update.
        if (ids == null || ids.length <= 0) {
            return;
        }

        final boolean inCart = event.isAddCar();

        // The ids go into a set so each listed item is checked in constant time; duplicate ids
        // collapse.
        Set<Integer> set = new HashSet<>();
        for (int id : ids) {
            set.add(id);
        }

        // Only items in the current result list are touched, each refreshed on its own; ids that
        // are not listed are ignored.
        for (GuitarChordItem item : chordItems) {
            if (set.contains(item.id)) {
                item.isInCart = inCart;
                resultAdapter.refreshItem(item);
            }
        }
    }

    // 显示搜索建议
    private void showSuggestions(SearchSuggestModel model) {
        // A null model leaves the previous suggestions in place.
        if (model != null) {
            suggestAdapter.setNewData(model.keywords);
        }
    }

    // 显示搜索结果
    private void onSearchResult(BaseListResponse<GuitarChordItem> response) {
        // A null response counts as a failed load and only stops both indicators.
        if (response != null) {
            PagebarModel pagebarModel = response.pagebar;

            AppUtils.updateRefreshState(binding.refreshLayout, pagebarModel);

            // Without a pagebar, totalCount and pageIndex keep their previous values, and the
            // page-1 check below uses the old pageIndex.
            if (pagebarModel != null) {
                totalCount.set(pagebarModel.total);
                pageIndex = pagebarModel.currentPageIndex;
            }

            // Page 1 always replaces the list: a non-empty page fills it and records the keyword
            // under search_history, while an empty page puts the keyword into the empty view and
            // shows it.
            if (pageIndex == 1) {
                if (response.list != null && response.list.size() > 0) {
                    chordItems.clear();
                    chordItems.addAll(response.list);

                    resultAdapter.setUseEmpty(false);
                    resultAdapter.notifyDataSetChanged();
                    OtherPrefs.addHistoryItem("search_history", keyword.getValue());
                } else {
                    // For the keyword 晴天 this gives 没有找到“晴天”相关内容, and the line below gives 《晴天》.
                    emptyNameText.setText(String.format(Locale.getDefault(), "没有找到“%s”相关内容", keyword.getValue()));
                    emptyCustomizedText.setText(String.format(Locale.getDefault(), "《%s》", keyword.getValue()));

                    chordItems.clear();

                    resultAdapter.setUseEmpty(true);
                    resultAdapter.notifyDataSetChanged();
                }
            } else if (response.list != null) {
                // Later pages append; with 20 rows shown and 20 new ones, positions 20 to 39 are
                // announced as inserted, so existing rows are not rebound. A later page with a
                // null list changes nothing.
                int oldItemCount = chordItems.size();
                int newItemCount = response.list.size();

                chordItems.addAll(response.list);
                resultAdapter.notifyItemRangeInserted(oldItemCount, newItemCount);
            }
        } else {
            binding.refreshLayout.finishLoadMore(false);
            binding.refreshLayout.finishRefresh(false);
        }
    }

    // 关键字改变
    private void onKeywordChanged(String text) {
        // getAndSet reads and clears the skip flag in one step, so a change made by code skips one
        // notification and the next user edit is handled normally.
        if (!ignoreNextKeywordChange.getAndSet(false)) {
            // Any handled edit leaves the search state; empty text sends no suggestion request.
            isSearching.set(false);

            if (!TextUtils.isEmpty(text)) {
                String tips = "搜索“" + keyword.getValue() + "”";
                binding.popupRecommendInput.setText(tips);

                viewModel.loadSuggest(text);
            }
        }
    }

    // 搜索键盘事件
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME search action is consumed. It returns true even for a blank keyword, so
        // nothing is searched and the action goes no further; other actions return false and get
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (!StringUtils.isNullOrBlank(keyword.getValue())) {
                KeyboardUtils2.hideKeyboard(getCurrentFocus());

                isSearching.set(true);

                // The list is emptied and the empty view hidden before the request, so neither old
                // results nor the no-result message shows while page 1 loads.
                chordItems.clear();
                resultAdapter.setUseEmpty(false);
                resultAdapter.notifyDataSetChanged();

                viewModel.searchPage(1, keyword.getValue());
            }

            return true;
        }

        return false;
    }

    // 开始搜索
    private void startSearch(String text) {
        // The flag is set before setValue because an active observer runs inside that call and
        // must see the flag to skip the suggestion request.
        ignoreNextKeywordChange.set(true);
        keyword.setValue(text);
        isSearching.set(true);
        // The search box echoes a changed text back into keyword once; that echo is skipped too.
        ignoreNextKeywordChange.set(!TextUtils.equals(text, binding.searchInput.getText()));

        chordItems.clear();
        resultAdapter.setUseEmpty(false);
        resultAdapter.notifyDataSetChanged();

        viewModel.searchPage(1, keyword.getValue());
    }

    // 搜索建议点击
    private void onSuggestItemClick(BaseViewHolder holder, int position, String kw) {
        // Same sequence as startSearch, but the keyboard is hidden first.
        KeyboardUtils2.hideKeyboard(getCurrentFocus());

        ignoreNextKeywordChange.set(true);
        keyword.setValue(kw);
        isSearching.set(true);
        // The search box echoes a changed text back into keyword once; that echo is skipped too.
        ignoreNextKeywordChange.set(!TextUtils.equals(kw, binding.searchInput.getText()));

        chordItems.clear();
        resultAdapter.setUseEmpty(false);
        resultAdapter.notifyDataSetChanged();

        viewModel.searchPage(1, keyword.getValue());
    }

    // 加载更多
    private void onLoadMore(RefreshLayout refreshLayout) {
        // Requests the page after the last one received, for example page 3 after page 2;
        // pageIndex itself changes only when the response arrives.
        final int index = pageIndex + 1;

        viewModel.searchPage(index, keyword.getValue());
    }

    // 列表项点击
    private void onResultItemClick(BaseViewHolder holder, int position, GuitarChordItem item) {
        Intent intent = new Intent(context, GuitarDetailsActivity.class);
        // The details screen receives the chord sheet id under the qupu_id extra.
        intent.putExtra("qupu_id", item.id);

        startActivity(intent);
    }

}
