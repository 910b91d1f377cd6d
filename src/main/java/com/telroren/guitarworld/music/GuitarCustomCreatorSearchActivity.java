/*
 * Searches creators who accept custom orders by name and shows them in a paged list with the
 * keyword highlighted. The keyword LiveData sits at the centre: it is handed to the layout
 * binding, history clicks set it, and its observer requests page 1 whenever it becomes non-empty.
 * The keyboard search action also requests page 1 and records history and a tracking event.
 * Results return through observeCreatorPage into showResults, which saves the page index that
 * load-more builds on.
 */
package com.telroren.guitarworld.music;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.OtherPrefs;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.CustomCreatorSearchBinding;
import com.telroren.guitarworld.music.model.CreatorViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.CreatorItemModel;
import com.telroren.models.SortModel;
import com.telroren.utils.AppUtils;
import com.telroren.utils.EventTracker;
import com.telroren.utils.KeyboardUtils2;
import com.telroren.widgets.CustomLinearLayoutManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 制谱师搜索
 */
public class GuitarCustomCreatorSearchActivity extends BaseViewModelActivity<CreatorViewModel, CustomCreatorSearchBinding> {

    /**
     * Current search text; an empty string means no search.
     */
    private final MutableLiveData<String> keyword = new MutableLiveData<>();
    private BaseRecyclerAdapter<CreatorItemModel> resultAdapter;
    private int pageIndex = 1;

    /**
     * 显示结果
     */
    private void showResults(BaseListResponse<CreatorItemModel> response) {
        if (response != null) {
            AppUtils.updateRefreshState(binding.refreshLayout, response.pagebar);

            // The page index comes from the server so that load-more asks for the page after the
            // one shown.
            pageIndex = response.pagebar.currentPageIndex;

            resultAdapter.setPageData(response.list, pageIndex);
        } else {
            binding.refreshLayout.finishRefresh(false);
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * 清除搜索关键字
     */
    private void clearKeyword() {
        // Setting an empty value triggers the observer, but search skips empty text, so no request
        // is made. Passing null data for page 1 empties the list.
        keyword.setValue("");
        pageIndex = 1;
        resultAdapter.setPageData(null, pageIndex);
    }

    /**
     * 执行搜索
     */
    private void search(String value) {
        // Only the argument is checked, but the request reads keyword.getValue(), which is the
        // same value when the observer calls this.
        if (!TextUtils.isEmpty(value)) {
            Map<String, Object> params = new HashMap<>();
            params.put("name", keyword.getValue());
            // The same three filters appear in every creator request here: name, open for
            // customizing, and ordered by recommend descending, so later pages match the first.
            params.put("customizeOpen", true);
            params.put("orderByDtoList", Collections.singletonList(new SortModel("recommend", "desc")));
            viewModel.loadCreatorPage(1, params);
        }
    }

    /**
     * 搜索按按钮键盘回调监听器
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The search action is consumed even when the keyword is empty; other actions return false
        // and are left to the system.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //搜索时隐藏键盘
            if (!StringUtils.isEmpty(keyword.getValue())) {
                KeyboardUtils2.hideKeyboard(getCurrentFocus());

                Map<String, Object> params = new HashMap<>();
                params.put("name", keyword.getValue());
                params.put("customizeOpen", true);
                params.put("orderByDtoList", Collections.singletonList(new SortModel("recommend", "desc")));
                viewModel.loadCreatorPage(1, params);

                OtherPrefs.addHistoryItem("search_history", keyword.getValue());
                EventTracker.sendEventWithValue(context, "event_search", "search_pu_customize_maker", keyword.getValue());
            }
            return true;
        }
        return false;
    }

    /**
     * 设置关键字
     */
    private void setKeyword(String key) {
        // The observer on keyword runs the search, so a history click only needs to set the value
        // and track it.
        keyword.setValue(key);

        EventTracker.sendEventWithValue(context, "event_search", "search_pu_customize_maker", key);
    }

    /**
     * 加载更多
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // Without a keyword no request is sent, and load-more is finished right away so its
        // spinner stops.
        if (TextUtils.isEmpty(keyword.getValue())) {
            refreshLayout.finishLoadMore();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("name", keyword.getValue());
        params.put("customizeOpen", true);
        params.put("orderByDtoList", Collections.singletonList(new SortModel("recommend", "desc")));
        viewModel.loadCreatorPage(pageIndex + 1, params);
    }

    private void onItemClick(BaseViewHolder helper, int pos, CreatorItemModel item) {
        GuitarCustomCreatorDetailsActivity.start(context, item.uid);
    }

    @Override
    protected void showViewModelError(Throwable error) {
        binding.refreshLayout.finishRefresh(false);
        binding.refreshLayout.finishLoadMore(false);
    }

    @Override
    protected CreatorViewModel createViewModel() {
        return createViewModel(CreatorViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guitar_custom_creator_search;
    }

    @Override
    protected void initViews() {
        viewModel.observeCreatorPage(this, this::showResults);
    }

    @Override
    protected void initData() {
        //取消按钮点击事件
        ViewBindingAdapters.setClickListener(binding.searchBack, this::onBackPressed);

        //清除搜索关键字点击事件
        ViewBindingAdapters.setClickListener(binding.clearIcon, this::clearKeyword);

        // The value is emptied before observing, so the first observed value causes no search when
        // the screen opens.
        keyword.setValue("");
        keyword.observe(this, this::search);

        binding.searchInput.setOnEditorActionListener(this::onEditorAction);

        //点击搜索视图中的按钮，直接替换关键字
        binding.searchHistory.setSearchClick(this::setKeyword);

        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        (resultAdapter = new BaseRecyclerAdapter<CreatorItemModel>(context, null, R.layout.item_guitar_custom_creator, BR.creator) {
            @Override
            public void convert(BaseViewHolder helper, int position, CreatorItemModel data, Object payload) {
                super.convert(helper, position, data, payload);
                // The creator name is highlighted with the current keyword.
                helper.setText(R.id.creator_name, AppUtils.highlightKeyword(data.username, keyword.getValue()).create());

                TextView priceTv = helper.getView(R.id.creator_customize_price);
                // customizePriceFloat is a percentage relative to the standard price. For 0 it
                // shows standard price; for 10 it shows higher by 10% in red; for -15 Math.abs
                // turns it into lower by 15% in green.
                if (data.customizePriceFloat == 0) {
                    priceTv.setText("标准价");
                } else if (data.customizePriceFloat > 0) {
                    priceTv.setText(new SpanUtils()
                            .append("收费高于标准价")
                            .append(data.customizePriceFloat + "%")
                            .setForegroundColor(ContextCompat.getColor(GuitarCustomCreatorSearchActivity.this.context, R.color.color_FB5453))
                            .create());
                } else {
                    priceTv.setText(new SpanUtils()
                            .append("收费低于标准价")
                            .append(Math.abs(data.customizePriceFloat) + "%")
                            .setForegroundColor(ContextCompat.getColor(GuitarCustomCreatorSearchActivity.this.context, R.color.color_52CC72))
                            .create());
                }
            }
        }).setOnItemClickListener(this::onItemClick);

        // The empty view is enabled from the start, so an empty result list shows it.
        resultAdapter.setUseEmpty(true);

        binding.sarShowResultList.setLayoutManager(new CustomLinearLayoutManager(context));
        binding.sarShowResultList.setAdapter(resultAdapter);
        binding.sarShowResultList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only the first item gets a 12dp top gap.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = ScreenUtils.dp2px(context, 12);
                }
            }
        });

        binding.setKeyword(keyword);
    }
}
