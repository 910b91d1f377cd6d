/*
 * Shows a searchable, paged list of guitar scores from the listPu service and returns the score
 * the user sends to the calling screen. Paging and search share one path: keyword changes,
 * pull-to-refresh and load-more all call loadGuitars with a page number and the current keyword
 * from keywordLiveData. Each successful response sets currentPage from the server's page bar, so
 * the next load-more always builds on the page the server last confirmed. Tapping a row opens the
 * score details instead, while the row's send button ends this screen with the item as its result.
 */
package com.telroren.guitarworld.im;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.CourseSendSelectBinding;
import com.telroren.guitarworld.music.GuitarDetailsActivity;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.SortModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.AppUtils;
import com.telroren.widgets.CustomLinearLayoutManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class PuSendActivity extends BaseActivity<CourseSendSelectBinding> {

    public static final String GUITAR_SELECT_EXTRA = "GUITAR_SELECT";

    /**
     * Bound to the search input, so text typed there lands here and onKeywordChanged reloads from
     * page one.
     */
    private final MutableLiveData<String> keywordLiveData = new MutableLiveData<>();

    private int currentPage = 1;
    private BaseRecyclerAdapter<GuitarChordItem> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_send_select;
    }

    @Override
    protected void initViews() {
        keywordLiveData.observe(this, this::onKeywordChanged);
        binding.setSearchText(keywordLiveData);

        currentPage = 1;
        // No keyword has been typed yet, so getValue gives null and the first request is sent
        // without a keyword filter.
        loadGuitars(currentPage, keywordLiveData.getValue());
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so that the exit slide toward the bottom replaces the default
        // close animation.
        overridePendingTransition(0, R.anim.activity_out_bottom);
    }

    @Override
    protected void initData() {
        binding.titleLayout.setTitle_text("选择曲谱");
        binding.titleLayout.setBack_image(R.drawable.icon_close_dark_15dp);
        binding.searchInput.setHint("搜索曲谱");

        binding.smartRefreshLayout.setOnRefreshListener(this::onRefresh);
        binding.smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // 159: data binding variable id for the item
        adapter = new BaseRecyclerAdapter<GuitarChordItem>(context, null, R.layout.item_pu_send, 159) {
            @Override
            public void convert(BaseViewHolder holder, int position, GuitarChordItem item, Object id) {
                super.convert(holder, position, item, id);
                // Bought items show the creator name plus " 制谱 " in the price view; other items
                // keep what the base convert bound there.
                if (item.isBought) {
                    holder.setText(R.id.item_guitar_price, new StringBuilder(item.creatorName).append(" 制谱 "));
                }

                //发送
                ViewBindingAdapters.setClickListener(holder.getView(R.id.item_guitar_send), () -> selectItem(item));
            }

            private void selectItem(GuitarChordItem item){
                Intent intent = new Intent();
                intent.putExtra(GUITAR_SELECT_EXTRA,item);
                // The result is set before finish so the caller receives RESULT_OK with the item
                // under GUITAR_SELECT_EXTRA.
                setResult(RESULT_OK,intent);
                finish();
            }
        };
        binding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onGuitarItemClick);
        adapter.setEmptyView(R.layout.post_at_user_list_search_empty, binding.recyclerView);
    }

    /**
     * 搜索关键字改变
     */
    private void onKeywordChanged(@Nullable String keyword) {
        loadGuitars(1, keyword);
    }

    /**
     * 刷新
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        loadGuitars(1, keywordLiveData.getValue());
    }

    /**
     * 加载更多
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // currentPage changes only in onSuccess, so a failed load-more leaves it unchanged and the
        // next attempt asks for the same page; for example, with currentPage 3 the request is for
        // page 4.
        loadGuitars(currentPage + 1, keywordLiveData.getValue());
    }

    /**
     * 点击曲谱
     */
    private void onGuitarItemClick(@NonNull BaseViewHolder holder, int position, GuitarChordItem item) {
        openActivityWithExtras(GuitarDetailsActivity.class, GuitarDetailsActivity.createArguments(item.id));
    }

    /**
     * A null or empty keyword leaves "keyword" out of the request, while the page size, the type
     * list and the weekly-sales descending sort are sent the same way every time.
     */
    private void loadGuitars(int page, String keyword){
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 20);
        map.put("typeList", new int[]{0, 2, 1});
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }

        Set<SortModel> orderByDtoList = Collections.singleton(new SortModel("sales_week", "desc"));
        map.put("orderByDtoList", orderByDtoList);

        ApiClient.getService().listPu(RequestParams.create(map))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<GuitarChordItem>>>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);

                        // One observer serves refresh, load-more and keyword reloads, so both
                        // indicators are stopped and marked failed, whichever one started the
                        // request.
                        binding.smartRefreshLayout.finishRefresh(false);
                        binding.smartRefreshLayout.finishLoadMore(false);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<GuitarChordItem>> response) {
                        AppUtils.updateRefreshState(binding.smartRefreshLayout, response.data.pagebar);
                        // The page index is taken from the server's reply, not from the requested
                        // page, which keeps later load-more requests in line with what was
                        // actually returned.
                        currentPage = response.data.pagebar.currentPageIndex;
                        adapter.setPageData(response.data.list, currentPage);
                        // Turned on only after a response arrives, so the empty view shows for a
                        // real empty result rather than before the first load.
                        adapter.setUseEmpty(true);
                    }
                });
    }
}
