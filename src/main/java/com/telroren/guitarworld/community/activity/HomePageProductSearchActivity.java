/*
 * Searches one user's products by keyword and shows the results in a two-column staggered grid
 * with pull-to-refresh and load-more. The target user's uid arrives in the launch intent. The
 * keyword lives in a LiveData handed to the layout binding. Each non-empty keyword change, the
 * keyboard's search action and a pull-to-refresh ask the view model for page 1. Replies come back
 * through the view model's observer, which records the page number that load-more then advances,
 * and tapping a result opens a details screen chosen by the product's type.
 */
package com.telroren.guitarworld.community.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ProductSearchBinding;
import com.telroren.guitarworld.second.ProductDetailsActivity;
import com.telroren.guitarworld.second.SecondDetailsActivity;
import com.telroren.guitarworld.second.model.SecondIndexViewModel;
import com.telroren.guitarworld.second.widgets.ItemSpaceDecoration;
import com.telroren.models.SecondProduct;
import com.telroren.models.SecondProductResponse;
import com.telroren.utils.AppUtils;
import com.telroren.utils.UserSession;
import com.telroren.utils.KeyboardUtils2;

import java.util.ArrayList;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 主页商品搜索
 */
public class HomePageProductSearchActivity extends BaseViewModelActivity<SecondIndexViewModel, ProductSearchBinding> {
    /**
     * Extra key written by createArgs and read back in onHandleIntent; both sides must use it for
     * the uid to arrive.
     */
    private static final String KEY_UID = "UserUid";

    /**
     * Whose products are searched; stays 0 when the intent is null, and is compared with the
     * signed-in uid to pick the input hint.
     */
    private int userUid;
    //第几页
    private int pageIndex = 1;

    /**
     * Starts empty, and an empty value clears the list instead of searching.
     */
    private final MutableLiveData<String> keyword = new MutableLiveData<>("");

    private BaseRecyclerAdapter<SecondProduct> productAdapter;

    public static Bundle createArgs(int userUid) {
        Bundle args = new Bundle();
        args.putInt(KEY_UID, userUid);
        return args;
    }

    @Override
    protected SecondIndexViewModel createViewModel() {
        return createViewModel(SecondIndexViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_page_product_search;
    }

    @Override
    protected void initViews() {
        keyword.observe(this, this::onKeywordChanged);
        viewModel.observeSearchResult(this, this::onSearchResult);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            userUid = IntentExtrasUtil.getIntExtra(intent, KEY_UID);
        }
    }

    @Override
    protected void initData() {
        ViewBindingAdapters.setClickListener(binding.cancelText, this::onBackPressed);
        ViewBindingAdapters.setClickListener(binding.clearImage, this::clearKeyword);

        binding.searchInput.setHint(userUid == UserSession.getUid() ? "搜索我的商品" : "搜索TA的商品");
        binding.searchInput.setOnEditorActionListener(this::onEditorAction);

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        binding.resultList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.resultList.addItemDecoration(new ItemSpaceDecoration(context));

        // The adapter starts with no data, so the empty view set below is what shows until a reply
        // arrives.
        productAdapter = new BaseRecyclerAdapter<>(context, null, R.layout.item_home_page_second_product, 355);
        productAdapter.setOnItemClickListener(this::onItemClick);
        binding.resultList.setAdapter(productAdapter);

        View emptyView = LayoutInflater.from(context).inflate(R.layout.home_page_search_empty_view, binding.resultList, false);
        // Adapter load-more starts off; onSearchResult sets it from each reply's page and
        // onKeywordChanged turns it off when the keyword is cleared.
        productAdapter.setEnableLoadMore(false);
        productAdapter.setEmptyView(emptyView);

        binding.setKeyword(keyword);
    }

    /**
     * An empty value drops the current results and turns adapter load-more off. Any other value,
     * even whitespace only, starts a fresh search from page 1.
     */
    private void onKeywordChanged(String value) {
        if (TextUtils.isEmpty(value)) {
            productAdapter.setEnableLoadMore(false);
            productAdapter.setNewData(new ArrayList<>());
        } else {
            viewModel.search(userUid, value, 1);
        }
    }

    /**
     * The page number is taken from the reply rather than the request, so pageIndex follows what
     * came back. For example, a reply for page 2 sets pageIndex to 2, and the next load-more asks
     * for page 3. A null reply switches off both pull-to-refresh and load-more on the refresh
     * layout.
     */
    private void onSearchResult(SecondProductResponse response) {
        if (response != null) {
            AppUtils.updateRefreshState(binding.refreshLayout, response.getPagebar());

            int currentPage = response.getPagebar().currentPageIndex;
            pageIndex = currentPage;
            productAdapter.setEnableLoadMore(currentPage == 1);
            productAdapter.setPageData(response.getList(), currentPage);
        } else {
            binding.refreshLayout.setEnableRefresh(false);
            binding.refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    protected void showViewModelError(Throwable throwable) {
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
    }

    private void clearKeyword() {
        keyword.setValue("");
    }

    /**
     * Consumes the keyboard's search action even when the keyword is null or blank, in which case
     * nothing is searched. Other actions return false and are left to the default handling.
     */
    private boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            if (!StringUtils.isNullOrBlank(keyword.getValue())) {
                KeyboardUtils2.hideKeyboard(getCurrentFocus());
                viewModel.search(userUid, keyword.getValue(), 1);
            }

            return true;
        }
        return false;
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Refresh always restarts at page 1 with the current keyword.
        viewModel.search(userUid, keyword.getValue(), 1);
    }

    /**
     * Requests the page after the last one a reply reported; pageIndex starts at 1, so the first
     * load-more asks for page 2.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        int currentPage = pageIndex;
        viewModel.search(userUid, keyword.getValue(), currentPage + 1);
    }

    /**
     * Type 3 opens SecondDetailsActivity and type 2 opens ProductDetailsActivity, each given the
     * product id; any other type does nothing.
     */
    private void onItemClick(BaseViewHolder holder, int position, SecondProduct product) {
        if (product.type == 3) {
            // 二手商品
            openActivityWithExtras(SecondDetailsActivity.class, SecondDetailsActivity.createArguments(product.productId));
        } else if (product.type == 2) {
            openActivityWithExtras(ProductDetailsActivity.class, ProductDetailsActivity.createArguments(product.productId));
        }
    }
}
