/*
 * Builds the search suggestions panel: a horizontal list of past searches and a two-column grid of
 * popular scores. init inflates the layout and creates both adapters; onCreated then binds the
 * search text and requests the popular list, relying on what init created. Past searches come from
 * one preference string split on '#'. They are reloaded each time the panel becomes visible and
 * after clearing. A tapped past search goes to SearchClickListener, while a tapped popular score
 * opens GuitarListActivity with its name as the keyword.
 */
package com.telroren.guitarworld.music.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.OtherPrefs;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.SearchRecommendBinding2;
import com.telroren.guitarworld.music.GuitarListActivity;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.GuitarQueryParam;
import com.telroren.models.SortModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.ResourceUtils;
import com.telroren.widgets.BaseLinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 搜索推荐
 */
public class ViewSearchRecommendLayout extends BaseLinearLayout {
    private SearchRecommendBinding2 binding;
    /**
     * Set to the raw stored history string on every loadSearchHistory call, and bound to the
     * layout in onCreated.
     */
    public ObservableField<String> searchText;
    /**
     * Refilled in place by loadSearchHistory, which then notifies historyAdapter.
     */
    private List<String> historyList;
    private BaseRecyclerAdapter<String> historyAdapter;
    private BaseRecyclerAdapter<GuitarChordItem> hotAdapter;

    public ViewSearchRecommendLayout(@NonNull Context context) {
        super(context);
    }

    public ViewSearchRecommendLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewSearchRecommendLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onCreated() {
        binding.setObservableText(searchText);

        // The request is tied to the view's lifecycle through getLifecycleTransformer, and only
        // success is handled here.
        ApiClient.getService()
                .listPu(RequestParams.create())
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<GuitarChordItem>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<GuitarChordItem>> response) {
                        // Flags indices 0 to 3 with isCusCheck and sets the rest to false; a list
                        // of 3 marks all three.
                        for (int i = 0; i < response.data.getList().size(); i++) {
                            response.data.getList().get(i).isCusCheck = i < 4;
                        }
                        hotAdapter.setNewData(response.data.getList());
                    }
                });
    }

    @Override
    protected void onStarted() {
    }

    @Override
    protected void onStopped() {
    }

    @Override
    protected void onResumed() {
    }

    @Override
    protected void onPaused() {
    }

    @Override
    protected void onDestroyed() {
    }

    @Override
    public void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.view_search_recmmend_layout, this, true);
        // Created before the loadSearchHistory call below, since that method sets it.
        searchText = new ObservableField<>("");
        historyList = new ArrayList<>();
        historyAdapter = new BaseRecyclerAdapter<>(this.context, historyList, R.layout.item_search_total_tag, BR.search_tag);
        historyAdapter.setOnItemClickListener((holder, position, item) -> onHistoryItemClicked(holder, position, item));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false);
        binding.secondSearchFlowLayout.setLayoutManager(layoutManager);
        binding.secondSearchFlowLayout.setAdapter(historyAdapter);
        binding.secondSearchFlowLayout.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Shows or hides the edge arrows only on scroll, never on load. gradientStart hides
                // when item 0 is fully visible, and gradientEnd hides when the last item is. With
                // an empty list the last position is -1, which equals size - 1, so gradientEnd
                // hides.
                if (historyList == null) return;
                int firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition();
                int lastVisible = layoutManager.findLastCompletelyVisibleItemPosition();
                binding.gradientStart.setVisibility(firstVisible == 0 ? View.GONE : View.VISIBLE);
                binding.gradientEnd.setVisibility(lastVisible == historyList.size() - 1 ? View.GONE : View.VISIBLE);
            }
        });
        loadSearchHistory();
        ViewBindingAdapters.setClickListener(binding.sarClearHistory, this::clearSearchHistory);
        // Nested scrolling is off so that an enclosing scrolling parent, not this grid, handles
        // flings.
        binding.searchHotPuRecycleView.setNestedScrollingEnabled(false);
        binding.searchHotPuRecycleView.setLayoutManager(new GridLayoutManager(this.context, 2));
        // Created with no data; onCreated fills it once the request succeeds.
        hotAdapter = new BaseRecyclerAdapter<GuitarChordItem>(this.context, null, R.layout.search_hot_pu_item, BR.hotSearchGuitar) {
            @Override
            public void convert(BaseViewHolder holder, int position, GuitarChordItem item, Object payloads) {
                super.convert(holder, position, item, payloads);
                // The rank text is one-based, so the first item shows 1.
                holder.setText(R.id.hot_pu_position, String.valueOf(position + 1));
            }
        };
        hotAdapter.setOnItemClickListener((holder, position, item) -> onHotItemClicked(holder, position, item));
        binding.searchHotPuRecycleView.setAdapter(hotAdapter);
        binding.searchHotPuRecycleView.addItemDecoration(new ListDividerDecoration(ResourceUtils.getDimensionPixelSize(R.dimen.dp_0_5), ResourceUtils.getColor(R.color.black_6), 2));
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Reloads whenever the panel becomes visible, so searches saved while it was hidden
        // appear; hiding does nothing.
        if (visibility != VISIBLE) {
            return;
        }

        loadSearchHistory();
    }

    private SearchClickListener searchListener;

    public void setSearchClick(SearchClickListener searchListener) {
        this.searchListener = searchListener;
    }

    public interface SearchClickListener {
        void onSearch(String text);
    }

    private void onHistoryItemClicked(BaseViewHolder holder, int position, String item) {
        if (searchListener != null) {
            searchListener.onSearch(item);
        }
    }

    private void clearSearchHistory() {
        // Removes the stored history and reloads, so the list and bound text reflect the stored
        // value right away.
        OtherPrefs.clearValue("search_history");
        loadSearchHistory();
    }

    private void onHotItemClicked(BaseViewHolder holder, int position, GuitarChordItem item) {
        // Results are requested sorted by the sales_week field, descending.
        GuitarQueryParam param = new GuitarQueryParam(1, item.name);
        param.keyword = item.name;
        param.orderByDtoList = Collections.singletonList(new SortModel("sales_week", "desc"));
        GuitarListActivity.start(context, param);
    }

    private void loadSearchHistory() {
        String text = OtherPrefs.readString("search_history");
        searchText.set(text);
        historyList.clear();
        // isEmpty covers both null and an empty string, leaving the list empty. For "a#b#c" the
        // list gets three entries. Java's split drops trailing empty parts, so "a#b#" gives two,
        // while "a##b" keeps an empty middle entry.
        if (!TextUtils.isEmpty(text)) {
            String[] histories = text.split("#");
            historyList.addAll(Arrays.asList(histories));
        }
        // A full refresh is used because the list is cleared and rebuilt each time.
        historyAdapter.notifyDataSetChanged();
    }
}
