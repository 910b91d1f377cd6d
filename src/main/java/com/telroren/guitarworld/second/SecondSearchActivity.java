/*
 * Drives the second-hand product search screen. Text put into keywordLiveData is debounced through
 * a main-thread Handler, and searchProducts then asks the view model for page 1 with the current
 * keyword, the searching flag and the filter lists. Results come back through observeProducts into
 * onSearchResult. It replaces or appends adapter data by page index, saves keywords that found
 * products to the "search_history" preference, and falls back to a non-keyword query when nothing
 * matched. History tags come from that '#'-separated preference, and hot tags come from the view
 * model's string list. Filter-panel changes and tag clicks feed the same request path.
 */
package com.telroren.guitarworld.second;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.IdClickAction;
import com.telroren.commonmodule.utils.OtherPrefs;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivitySecondSearchBinding;
import com.telroren.guitarworld.second.model.SecondSearchViewModel;
import com.telroren.guitarworld.second.widgets.ItemSpaceDecoration;
import com.telroren.models.SecondProduct;
import com.telroren.models.SecondProductResponse;
import com.telroren.utils.EventTracker;
import com.telroren.utils.AppUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SecondSearchActivity extends BaseViewModelActivity<SecondSearchViewModel, ActivitySecondSearchBinding> {
    /**
     * 搜索历史记录
     */
    public ObservableField<String> keyword = new ObservableField<>("");
    /**
     * 关键字
     */
    public MutableLiveData<String> keywordLiveData = new MutableLiveData<>();
    /**
     * 是否处于搜索状态
     */
    public ObservableBoolean searching = new ObservableBoolean(false);
    /**
     * 搜索结果适配器
     */
    private BaseRecyclerAdapter<SecondProduct> productAdapter;
    private SearchHandler searchHandler;
    /**
     * 已经加载信息的页码
     */
    private int pageIndex = 1;
    /**
     * 交易类型
     */
    private int filterType;
    /**
     * 品质
     */
    private List<Integer> filterIds = new ArrayList<>();
    /**
     * 品牌ID列表
     */
    private List<String> filterBrands = new ArrayList<>();
    /**
     * 型号ID列表
     */
    private List<String> filterModels = new ArrayList<>();
    /**
     * 筛选条件
     */
    private int filterOrder;
    /**
     * Backing list for historyAdapter, cleared and refilled in place by loadSearchHistory.
     */
    private List<String> historyTags;
    private BaseRecyclerAdapter<String> historyAdapter;
    private BaseRecyclerAdapter<String> hotTagAdapter;

    @Override
    protected SecondSearchViewModel createViewModel() {
        return createViewModel(SecondSearchViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_second_search;
    }

    @Override
    protected void initViews() {
        // The empty value set next, once delivered, puts the screen in its non-search state and
        // shows saved history.
        keywordLiveData.observe(this, this::onSearchTextChanged);
        keywordLiveData.setValue("");
        binding.setActivity(this);
        viewModel.observeProducts(this, this::onSearchResult);
        viewModel.observeStringList(this, this::onSuggestions);
        viewModel.loadSearchTags();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        BaseBundle extra = intent.getExtras();
        if (extra != null) {
            // A missing or zero QualityFilter adds nothing, so filterIds stays empty.
            int quality = extra.getInt("QualityFilter", 0);
            if (quality != 0) {
                filterIds.add(quality);
            }
        }
    }

    @Override
    protected void initData() {
        historyTags = new ArrayList<>();
        historyAdapter = new BaseRecyclerAdapter<>(context, historyTags, R.layout.item_search_tag, BR.search_tag);
        historyAdapter.setOnItemClickListener(this::onHistoryItemClick);
        binding.historyList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.historyList.setAdapter(historyAdapter);
        loadSearchHistory();

        // Starts without data; onSuggestions fills it when the view model delivers the tag list
        // requested in initViews.
        hotTagAdapter = new BaseRecyclerAdapter<>(context, null, R.layout.item_search_tag, BR.search_tag);
        hotTagAdapter.setOnItemClickListener(this::onHotTagClick);
        binding.secondSearchHotWord.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.secondSearchHotWord.setAdapter(hotTagAdapter);

        // Load-more requests page pageIndex + 1 with the current keyword and filters; a failed
        // reply ends the footer via finishLoadMore(false).
        binding.refreshLayout.setOnLoadMoreListener(this::loadNextPage);
        binding.recycleView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.recycleView.addItemDecoration(new ItemSpaceDecoration(context));
        // Each bound product shows its name with the current keyword highlighted; the keyword is
        // read at bind time, so rows bound after a new keyword use the new one.
        productAdapter = new BaseRecyclerAdapter<SecondProduct>(context, null, R.layout.item_second_product, BR.secondProduce) {
            @Override
            public void convert(BaseViewHolder helper, int position, SecondProduct item, Object payloads) {
                super.convert(helper, position, item, payloads);
                //高亮标记关键字
                helper.setText(R.id.product_name, AppUtils.highlightKeyword(item.name, keywordLiveData.getValue()).create());
            }
        };
        productAdapter.setOnItemClickListener(this::onProductClick);
        binding.recycleView.setAdapter(productAdapter);
        binding.secondSearchFilter.setQualityIds(filterIds);
        binding.secondSearchFilter.setSecondFilterListener(this::onFilterChanged);

        //延迟执行文本搜索
        searchHandler = new SearchHandler(this);
    }

    /**
     * Debounces typing. Each change drops any pending search and, for non-empty text, schedules a
     * new one 500 ms later, so typing 'a', 'ab', 'abc' within half a second sends only one
     * request, for 'abc'. Empty text cancels the pending search and shows history but sends no
     * request.
     */
    private void onSearchTextChanged(String s) {
        //先停止之前的搜索
        searchHandler.removeCallbacksAndMessages(null);
        searchHandler.removeMessages(0);
        if (TextUtils.isEmpty(s)) {
            searching.set(false);
            loadSearchHistory();
        } else {
            searching.set(true);
            searchHandler.sendEmptyMessageDelayed(0, 500);
        }
    }

    /**
     * 处理搜索结果
     */
    private void onSearchResult(SecondProductResponse response) {
        // A null response means the request failed, so only the load-more footer is closed with
        // failure.
        if (response != null) {
            AppUtils.updateRefreshState(binding.refreshLayout, response.getPagebar());
            pageIndex = response.getPagebar().currentPageIndex;
            // Page 1 replaces the list; any later page is appended.
            if (pageIndex == 1) {
                if (searching.get()) {//搜索
                    binding.secondSearchFilter.setProductCount(response.getProductCount());

                    if (!response.getList().isEmpty()) {
                        //保存搜索记录
                        OtherPrefs.addHistoryItem("search_history", keywordLiveData.getValue());
                    } else {//没有搜索到，就恢复
                        // An empty keyword search is retried at once with the searching flag off.
                        // When that reply arrives the searching branch is skipped, so the retry
                        // cannot repeat itself and the keyword is not saved to history. The empty
                        // list is still set below until the retry answers.
                        searching.set(false);
                        searchProducts();
                    }
                }
                productAdapter.setNewData(response.getList());
            } else {
                productAdapter.addData(response.getList());
            }
        } else {
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * Null lists are ignored so existing hot tags stay visible.
     */
    private void onSuggestions(List<String> strings) {
        if (strings != null) {
            hotTagAdapter.setNewData(strings);
        }
    }

    /**
     * Clicking a history or hot tag sets it as the keyword, which runs the same debounced search
     * as typing it.
     */
    private void onHistoryItemClick(BaseViewHolder helper, int position, String data) {
        keywordLiveData.setValue(data);
    }

    private void onHotTagClick(BaseViewHolder helper, int position, String data) {
        keywordLiveData.setValue(data);
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        viewModel.searchProducts(pageIndex + 1, keywordLiveData.getValue(), searching.get(), filterType, filterIds, filterOrder, filterBrands, filterModels);
    }

    /**
     * Type 3 opens SecondDetailsActivity and type 2 opens ProductDetailsActivity; any other type
     * does nothing.
     */
    private void onProductClick(BaseViewHolder v, int position, SecondProduct model) {
        int type = model.type;
        if (type == 3) {
            openActivityWithExtras(SecondDetailsActivity.class, SecondDetailsActivity.createArguments(model.productId));
        } else if (type == 2) {
            openActivityWithExtras(ProductDetailsActivity.class, ProductDetailsActivity.createArguments(model.productId));
        }
    }

    /**
     * Replaces every filter field with the panel's values and searches at once, bypassing the
     * debounce, with searching forced on even if the keyword is empty.
     */
    private void onFilterChanged(int type, List<Integer> quality, int order, List<String> brands, List<String> models) {
        filterType = type;
        filterIds = quality;
        filterOrder = order;
        filterBrands = brands;
        filterModels = models;
        searching.set(true);
        searchProducts();
    }

    //<editor-fold desc="点击事件">
    public IdClickAction clickHandler = this::onViewClick;

    /**
     * The clear-text button sets an empty keyword, which goes through onSearchTextChanged to
     * cancel any pending search and show history.
     */
    private void onViewClick(int id) {
        if (id == R.id.second_search_cancel) {
            onBackPressed();
        } else if (id == R.id.sar_clear_history) {
            OtherPrefs.clearValue("search_history");
            loadSearchHistory();
        } else if (id == R.id.second_edit_clear) {
            //清理
            keywordLiveData.setValue("");
        }
    }
    //</editor-fold>

    /**
     * 查询产品
     */
    private void searchProducts() {
        // Dropping a pending debounce message here prevents a second request for the same search
        // when one is started directly, such as after a filter change.
        searchHandler.removeMessages(0);
        viewModel.searchProducts(1, keywordLiveData.getValue(), searching.get(), filterType, filterIds, filterOrder, filterBrands, filterModels);
        // Only requests made with the searching flag on are tracked, so the fallback query after
        // an empty result is not counted.
        if (searching.get()) {
            EventTracker.sendEventWithValue(context, "event_search", "search_second_product", keywordLiveData.getValue());
        }
    }

    private void loadSearchHistory() {
        // History is one string joined with '#', for example "abc#xyz" yields two tags; an empty
        // or missing value leaves the tag list empty.
        String history = OtherPrefs.readString("search_history");
        keyword.set(history);
        historyTags.clear();
        if (!TextUtils.isEmpty(history)) {
            String[] words = history.split("#");
            historyTags.addAll(Arrays.asList(words));
        }
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    protected void showViewModelError(Throwable e) {
        // Any view model error ends a pending load-more with failure so the footer does not keep
        // spinning.
        binding.refreshLayout.finishLoadMore(false);
    }

    /**
     * Runs the debounced search on the main thread. The activity is held weakly so a pending
     * delayed message does not keep a closed activity in memory. Messages that arrive after it is
     * gone or finishing are dropped.
     */
    private static class SearchHandler extends Handler {
        WeakReference<SecondSearchActivity> activityRef;

        SearchHandler(SecondSearchActivity activity) {
            super(Looper.getMainLooper());
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            SecondSearchActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) return;
            // Only what 0 is used, matching the delayed message sent by onSearchTextChanged.
            if (msg.what == 0) {
                activity.searchProducts();
            }
        }
    }
}
