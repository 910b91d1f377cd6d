/*
 * Searches second-hand models by keyword in pages of 20 and opens the sale flow for a tapped
 * model. A search runs whenever the bound text turns non-empty, and again on the search action.
 * Later pages load on pull-up, continuing from the page number the server last reported. Clicks
 * from the layout arrive through uiAction and are routed by view id.
 */
package com.telroren.guitarworld.second;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.commonmodule.rxjava.IdClickAction;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.SecondModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.AppUtils;

import java.util.HashMap;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivitySecondBrandSearchBinding;

/**
 * Searching the brand models by name: the models for the typed word, page by page; a row opens the
 * sale of that model as a model tap in the brand choice does.
 */
public class SecondBrandSearchActivity extends BaseActivity<ActivitySecondBrandSearchBinding> {
    public final MutableLiveData<String> searchText = new MutableLiveData<>("");
    /**
     * The word last searched with the search action, shown by the layout; typing alone does not
     * change it.
     */
    public final ObservableField<String> keyword = new ObservableField<>("");
    public final IdClickAction uiAction = this::onClick;
    private BaseRecyclerAdapter<SecondModel> adapter;
    /**
     * Passed on unchanged to SecondTransactionActivity; false when the intent has no Estimate
     * extra.
     */
    private boolean estimate;
    /**
     * The page the server last returned; load more asks for the one after it.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_second_brand_search;
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);
        binding.setLifecycleOwner(this);
        estimate = getIntent().getBooleanExtra("Estimate", false);
        adapter = new BaseRecyclerAdapter<SecondModel>(context, null, R.layout.item_second_brand_search, BR.model) {
            @Override
            public void convert(com.chad.library.adapter.base.BaseViewHolder holder, int position, SecondModel item, Object payloads) {
                super.convert(holder, position, item, payloads);
                // Overrides the row text with the brand name and model name joined by one space.
                holder.setText(R.id.model_message_tv, item.getBrandName() + " " + item.getName());
            }
        };
        adapter.setOnItemClickListener((holder, position, item) ->
                openActivityWithExtras(SecondTransactionActivity.class, SecondTransactionActivity.createBrowseArgs(item, estimate)));
        binding.secondBrandSearchRecycler.setLayoutManager(new LinearLayoutManager(context));
        binding.secondBrandSearchRecycler.setAdapter(adapter);
        // Pull-down refresh is off; only load more is used.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(layout -> loadModels(pageIndex + 1));
    }

    @Override
    protected void initData() {
        // The first value "" is delivered at once and loads nothing. Each later non-empty edit
        // reloads from page 1, while clearing the text leaves the last results on screen.
        searchText.observe(this, text -> {
            if (!TextUtils.isEmpty(text)) {
                loadModels(1);
            }
        });
    }

    private void loadModels(int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 20);
        params.put("keyword", searchText.getValue());
        ApiClient.getService().listSecondModels(RequestParams.create(params))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<SecondModel>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<SecondModel>> response) {
                        AppUtils.updateRefreshState(binding.refreshLayout, response.data.pagebar);
                        // Taken from the server rather than from the requested page, so load more
                        // continues from what was actually returned.
                        pageIndex = response.data.pagebar.currentPageIndex;
                        adapter.setPageData(response.data.list, pageIndex);
                    }
                });
    }

    private void onClick(int id) {
        if (id == binding.secondBrandSearchBack.getId()) {
            finish();
        } else if (id == binding.secondBrandSearchClear.getId()) {
            // Triggers the observer with an empty text, which skips loading.
            searchText.setValue("");
        } else {
            // Every id other than back and clear counts as the search action.
            keyword.set(searchText.getValue());
            if (!TextUtils.isEmpty(searchText.getValue())) {
                loadModels(1);
            }
        }
    }
}
