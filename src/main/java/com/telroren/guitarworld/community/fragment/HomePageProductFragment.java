/*
 * Lists one user's second-hand gear as a two-column staggered grid with pull-to-refresh, load-more
 * paging and a search entry in the header. initArguments reads the uid that newInstance stored,
 * and initData subscribes to the view model before it asks for page 1. Refresh asks for page 1 and
 * load-more asks for pageIndex + 1. Every response goes through onProductsLoaded, which stops the
 * spinner, updates the has-more flag and takes the page number the server reports. pageIndex
 * therefore follows responses, not requests.
 */
package com.telroren.guitarworld.community.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.activity.HomePageProductSearchActivity;
import com.telroren.guitarworld.databinding.RecyclerViewSwipeRefreshBinding;
import com.telroren.guitarworld.second.ProductDetailsActivity;
import com.telroren.guitarworld.second.SecondDetailsActivity;
import com.telroren.guitarworld.second.model.SecondIndexViewModel;
import com.telroren.guitarworld.second.widgets.ItemSpaceDecoration;
import com.telroren.models.PagebarModel;
import com.telroren.models.SecondProduct;
import com.telroren.models.SecondProductResponse;
import com.telroren.utils.EventTracker;

/**
 * 个人主页-二手音乐器材
 **/
public class HomePageProductFragment extends VmFragment<SecondIndexViewModel, RecyclerViewSwipeRefreshBinding> {

    /**
     * Filled only from the "UserUid" argument. It stays 0 when the fragment is built without
     * arguments, and every product request and the search screen use it.
     */
    private int userUid;
    private BaseRecyclerAdapter<SecondProduct> adapter;
    /**
     * The last page number confirmed by a response. It is never advanced when a request is sent,
     * so a failed load-more leaves it unchanged and the next attempt asks for the same page again.
     */
    private int pageIndex = 1;

    public static Fragment newInstance(int uid) {
        Fragment fragment = new HomePageProductFragment();

        // The key "UserUid" must match the one read in initArguments, or the uid silently falls
        // back to 0.
        Bundle bundle = new Bundle();
        bundle.putInt("UserUid", uid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onError(Throwable e) {
        // Without this, a failed request would leave the refresh indicator spinning, because
        // onProductsLoaded never runs for it.
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    protected SecondIndexViewModel createViewModel() {
        return getViewModel(SecondIndexViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recyclerview_swiperefresh;
    }

    @Override
    protected void initArguments(Bundle args) {
        if (args != null) {
            userUid = args.getInt("UserUid");
        }
    }

    @Override
    protected void initView() {
        binding.swipeRefresh.setProgressBackgroundColorSchemeResource(R.color.white);
        binding.swipeRefresh.setColorSchemeResources(R.color.color_52CC72);
        binding.swipeRefresh.setOnRefreshListener(this::requestFirstPage);

        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerView.addItemDecoration(new ItemSpaceDecoration(context, true));
        // 355 为数据绑定变量ID
        adapter = new BaseRecyclerAdapter<>(context, null, R.layout.item_home_page_second_product, 355);
        adapter.setOnItemClickListener(this::onProductClick);

        // The view is inflated against the RecyclerView with attachToRoot false, so it gets list
        // layout params and the adapter can attach it as a header above the grid.
        View footerView = LayoutInflater.from(context).inflate(R.layout.view_heard_home_page_product, binding.recyclerView, false);
        ViewBindingAdapters.setClickListener(footerView.findViewById(R.id.home_page_product_search),
                this::openProductSearch);
        adapter.addHeaderView(footerView);
        binding.recyclerView.setAdapter(adapter);

        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this::loadNextPage);
        adapter.setPreLoadNumber(5);
    }

    @Override
    protected void initData() {
        // The observer is registered before the first request so the page-1 response cannot be
        // missed.
        viewModel.observeProducts(this, this::onProductsLoaded);

        pageIndex = 1;
        viewModel.loadProducts(userUid, "", pageIndex);
    }

    private void onPagebarUpdated(PagebarModel pagebar) {
        binding.swipeRefresh.setRefreshing(false);

        // A null pagebar leaves the adapter's has-more state as it was.
        if (pagebar != null) {
            adapter.setHasMore(pagebar.hasNextPage);
        }
    }

    /**
     * A null result only stops the spinner and leaves the list untouched. A missing pagebar keeps
     * the previous pageIndex. Example: a response reporting currentPageIndex 3 sets pageIndex to
     * 3, and its list is handed to setPageData together with 3.
     */
    private void onProductsLoaded(SecondProductResponse result) {
        if (result != null) {
            PagebarModel pagebar = result.getPagebar();
            onPagebarUpdated(pagebar);
            if (pagebar != null) {
                pageIndex = pagebar.currentPageIndex;
            }
            adapter.setPageData(result.getList(), pageIndex);
        } else {
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    private void requestFirstPage() {
        // pageIndex is not reset here. It becomes 1 only when the page-1 response's pagebar
        // arrives.
        viewModel.loadProducts(userUid, "", 1);
    }

    /**
     * 单个器材点击事件
     *
     * @param holder     ViewHolder
     * @param position   position
     * @param secondItem data
     */
    private void onProductClick(BaseViewHolder holder, int position, SecondProduct secondItem) {
        // 转跳不同的界面
        if (secondItem.type == 3) {
            // Type 3 opens SecondDetailsActivity and type 2 opens ProductDetailsActivity. Any
            // other type opens nothing, but the click is still counted below.
            openActivityWithBundle(SecondDetailsActivity.class, SecondDetailsActivity.createArguments(secondItem.productId));
        } else if (secondItem.type == 2) {
            openActivityWithBundle(ProductDetailsActivity.class, ProductDetailsActivity.createArguments(secondItem.productId));
        }

        // 打点：（别人的主页）别人的主页二手详情点击
        EventTracker.countEvent(context, "event_other_homepage", "other_homepage_second_details");
    }

    /**
     * 搜索产品
     */
    private void openProductSearch() {
        openActivityWithBundle(HomePageProductSearchActivity.class, HomePageProductSearchActivity.createArgs(userUid));
    }

    /**
     * 加载下一页
     */
    private void loadNextPage() {
        // Example: after page 2 has been confirmed, this requests page 3.
        int nextPage = pageIndex + 1;
        viewModel.loadProducts(userUid, "", nextPage);
    }
}
