/*
 * Drives the second-hand market home screen: a two-column staggered product feed below a header
 * that holds a clearance banner, four entry tiles and a category tab strip. View model observers
 * registered in initViews deliver product pages and banner data, and initViews also fires the
 * first load. initData builds the adapter, the header and every listener. currentPage and
 * selectedCategory are shared state: pull-to-refresh and tab changes reload page 1, load-more asks
 * for currentPage + 1, and each product response overwrites currentPage with the page index the
 * server reports. The valuation and sell tiles pass through login, real-name authentication and a
 * saved-draft check before opening a form.
 */
package com.telroren.guitarworld.second;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.telroren.adapters.BannerSecondProductAdapter;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.IdClickAction;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.OtherPrefs;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.SecondIndexBinding;
import com.telroren.guitarworld.second.model.SecondIndexViewModel;
import com.telroren.guitarworld.second.widgets.ItemSpaceDecoration;
import com.telroren.models.SecondProduct;
import com.telroren.models.SecondProductResponse;
import com.telroren.utils.EventTracker;
import com.telroren.utils.AppUtils;
import com.telroren.utils.UserSession;
import com.telroren.widgets.ExtendCommonTabLayout;
import com.zhpan.bannerview.BannerViewPager;

import java.util.Arrays;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SecondIndexActivity extends BaseViewModelActivity<SecondIndexViewModel, SecondIndexBinding> {
    /**
     * Feeds the staggered list. It is created in initData and receives each page through
     * setPageData together with that page's index.
     */
    private BaseRecyclerAdapter<SecondProduct> productAdapter;
    /**
     * Kept as a field so onBannerClick can read the product at the clicked position from the
     * banner's current data.
     */
    private BannerViewPager<SecondProduct> clearanceBanner;
    /**
     * Launch the real-name authentication screen. Each one sends its result to its own handler:
     * onValuationResult for this one and onTransactionResult for sellLauncher.
     */
    private ActivityResultLauncher<Intent> valuationLauncher;
    private ActivityResultLauncher<Intent> sellLauncher;

    private final List<CharSequence> tabTitles = Arrays.asList("推荐", "原声吉他", "电吉他", "古典吉他", "尤克里里", "贝斯");
    /**
     * Parallel to tabTitles: a tab position indexes this list to get the category id passed to
     * loadProducts. The ids are not in tab order, so position 3 gives type 4 and position 5 gives
     * type 3.
     */
    private final List<Integer> tabTypes = Arrays.asList(0, 1, 2, 4, 5, 3);
    /**
     * Starts at 0, the same id as tab position 0, so selecting the first tab at start does not
     * trigger a reload.
     */
    private int selectedCategory;

    /**
     * Last page index reported by the server. onLoadMore requests the page after it, and initViews
     * uses the initial 1 for the first load.
     */
    private int currentPage = 1;

    /**
     * Public so it can be handed to ViewBindingAdapters as the single handler for the four header
     * tiles, which are told apart by view id.
     */
    @SuppressLint("NonConstantResourceId")
    public IdClickAction clickListener = this::onHeaderItemClick;

    /**
     * Runs when the authentication screen launched from the valuation tile closes, and acts only
     * on RESULT_OK. It repeats the tile's draft check: with no stored "SecondValuation" string it
     * starts brand choice in valuation mode (true), otherwise it opens the transaction form with
     * edit arguments.
     */
    private void onValuationResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            if (TextUtils.isEmpty(OtherPrefs.getInstance().getString("SecondValuation"))) {
                SecondBrandChoiceActivity.start(context, true);
            }
            else {
                openActivityWithExtras(SecondTransactionActivity.class, SecondTransactionActivity.createEditArgs(null, true));
            }
        }
    }

    /**
     * Same flow as onValuationResult, but for the sell tile: it checks the "SecondTransaction"
     * string and passes false to both targets.
     */
    private void onTransactionResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            if (TextUtils.isEmpty(OtherPrefs.getInstance().getString("SecondTransaction"))) {
                SecondBrandChoiceActivity.start(context, false);
            }
            else {
                openActivityWithExtras(SecondTransactionActivity.class, SecondTransactionActivity.createEditArgs(null, false));
            }
        }
    }

    /**
     * A null response stops both refresh indicators as failed. Otherwise the pagebar updates the
     * refresh layout's state, currentPage takes the server's page index, and the adapter receives
     * the list with that index.
     */
    private void onProductsLoaded(SecondProductResponse response) {
        if (response != null) {
            AppUtils.updateRefreshState(binding.secondRefreshView, response.getPagebar());
            currentPage = response.getPagebar().currentPageIndex;
            productAdapter.setPageData(response.getList(), currentPage);
        }
        else {
            binding.secondRefreshView.finishRefresh(false);
            binding.secondRefreshView.finishLoadMore(false);
        }
    }

    private void onBannerLoaded(SecondProductResponse response) {
        // A null or empty list leaves the banner's existing pages in place instead of clearing
        // them.
        if (response != null && response.getList() != null && !response.getList().isEmpty()) {
            clearanceBanner.refreshData(response.getList());
        }
    }

    private void openSearch() {
        openActivity(SecondSearchActivity.class);
    }

    /**
     * Restarts the feed at page 1 of the current category and reloads the banner. currentPage is
     * not reset here; onProductsLoaded sets it when the response arrives.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadProducts(1, selectedCategory);
        viewModel.loadClearanceProducts();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Example: once page 3 has loaded, currentPage is 3 and this requests page 4. currentPage
        // advances only in onProductsLoaded, so a failed load leaves it at 3 and the next
        // load-more asks for page 4 again.
        int page = currentPage + 1;
        viewModel.loadProducts(page, selectedCategory);
    }

    /**
     * Type 3 opens SecondDetailsActivity and type 2 opens ProductDetailsActivity, both keyed by
     * productId. Any other type does nothing.
     */
    private void onProductClick(com.chad.library.adapter.base.BaseViewHolder viewHolder, int position, SecondProduct item) {
        if (item.type == 3) {
            openActivityWithExtras(SecondDetailsActivity.class, SecondDetailsActivity.createArguments(item.productId));
        }
        else if (item.type == 2) {
            openActivityWithExtras(ProductDetailsActivity.class, ProductDetailsActivity.createArguments(item.productId));
        }
    }

    private void onBannerClick(View view, int position) {
        // position indexes the banner's current data list, which onBannerLoaded replaces
        // wholesale.
        openActivityWithExtras(SecondDetailsActivity.class, SecondDetailsActivity.createArguments(clearanceBanner.getData().get(position).productId));
        EventTracker.countEvent(context, "event_guitar_second", "second_index_clearance_banner");
    }

    /**
     * Valuation and sell need login and then real-name authentication. When the user is not
     * authenticated, the auth screen opens with a message extra through that tile's launcher, so
     * its result handler can resume the same flow. Clearance opens without any login check, while
     * guarantee requires login.
     */
    private void onHeaderItemClick(int id) {
        switch (id) {
            case R.id.second_free_valuation:
                if (LoginUtils.isLogin()) {
                    if (UserSession.isAuthenticated()) {
                        if (TextUtils.isEmpty(OtherPrefs.getInstance().getString("SecondValuation"))) {
                            SecondBrandChoiceActivity.start(context, true);
                        }
                        else {
                            openActivityWithExtras(SecondTransactionActivity.class, SecondTransactionActivity.createEditArgs(null, true));
                        }
                    }
                    else {
                        Intent intent = new Intent(context, AuthenticationInfoActivity.class);
                        intent.putExtra("AuthenticationInfo", "为了交易安全请先进行实名认证");
                        valuationLauncher.launch(intent);
                    }
                    // Counted whether the user went on to the form or to authentication, but only
                    // when logged in.
                    EventTracker.countEvent(context, "event_guitar_second", "second_index_estimate");
                }
                else {
                    onLoginRequired();
                }
                break;
            case R.id.second_want_to_sell:
                if (LoginUtils.isLogin()) {
                    if (UserSession.isAuthenticated()) {
                        if (TextUtils.isEmpty(OtherPrefs.getInstance().getString("SecondTransaction"))) {
                            SecondBrandChoiceActivity.start(context, false);
                        }
                        else {
                            openActivityWithExtras(SecondTransactionActivity.class, SecondTransactionActivity.createEditArgs(null, false));
                        }
                    }
                    else {
                        Intent intent = new Intent(context, AuthenticationInfoActivity.class);
                        intent.putExtra("AuthenticationInfo", "为了交易安全请先进行实名认证");
                        sellLauncher.launch(intent);
                    }
                    EventTracker.countEvent(context, "event_guitar_second", "second_index_sell");
                }
                else {
                    onLoginRequired();
                }
                break;
            case R.id.second_clearance:
                openActivity(SecondClearanceActivity.class);
                EventTracker.countEvent(context, "event_guitar_second", "second_index_clearance");
                break;
            case R.id.second_guarantee:
                if (LoginUtils.isLogin()) {
                    openActivity(SecondSafeguardActivity.class);
                    EventTracker.countEvent(context, "event_guitar_second", "second_index_guarantee");
                }
                else {
                    onLoginRequired();
                }
                break;
        }
    }

    @Override
    protected void showViewModelError(Throwable throwable) {
        // Stops both indicators so the user can pull again after a failed load.
        binding.secondRefreshView.finishRefresh(false);
        binding.secondRefreshView.finishLoadMore(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_second_index;
    }

    @Override
    protected void initViews() {
        // The Activity Result API requires launchers to be registered before the activity reaches
        // STARTED.
        valuationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onValuationResult);
        sellLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onTransactionResult);

        viewModel.observeProducts(this, this::onProductsLoaded);
        viewModel.observeClearanceProducts(this, this::onBannerLoaded);

        // The first load uses page 1 and category 0, the initial field values.
        viewModel.loadProducts(currentPage, selectedCategory);
        viewModel.loadClearanceProducts();
    }

    @Override
    protected SecondIndexViewModel createViewModel() {
        return createViewModel(SecondIndexViewModel.class);
    }

    @Override
    protected void initData() {
        ScreenUtils.setStatusBar(context, true, ContextCompat.getColor(context, R.color.default_container_color));
        EventTracker.countEvent(context, "event_guitar_second", "second_index_view");
        EventTracker.countEvent(context, "event_second", "second_look");
        ViewBindingAdapters.setClickListener(binding.ibToBack, this::onBackPressed);
        ViewBindingAdapters.setClickListener(binding.secondToTop, this::scrollToTop);
        ViewBindingAdapters.setClickListener(binding.secondTitleBarRoot, this::openSearch);
        binding.secondRefreshView.setOnRefreshListener(this::onRefresh);
        binding.secondRefreshView.setOnLoadMoreListener(this::onLoadMore);
        // Two vertical columns whose items keep their own heights.
        binding.secondRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.secondRecyclerView.addItemDecoration(new ItemSpaceDecoration(context, true));

        // 355 is the data binding variable id of the item layout
        productAdapter = new BaseRecyclerAdapter<>(context, null, R.layout.item_second_product, BR.secondProduce);
        // Receives the clicked item directly, so header positions do not need to be offset here.
        productAdapter.setOnItemClickListener(this::onProductClick);

        // Inflated with the list as parent but not attached, so it gets proper layout params and
        // can later be added as the adapter header.
        View headerRoot = LayoutInflater.from(context).inflate(R.layout.second_index_header_view, binding.secondRecyclerView, false);

        LinearLayout clearanceLayout = headerRoot.findViewById(R.id.second_clearance);
        LinearLayout.LayoutParams clearanceLayoutParams = (LinearLayout.LayoutParams) clearanceLayout.getLayoutParams();
        if (clearanceLayoutParams != null) {
            // The tile takes 9/14 of the screen width minus 20dp. Example: a 1080px screen at 3x
            // density gives (1080 - 60) * 9 / 14 ≈ 655.7, which truncates to 655px.
            clearanceLayoutParams.width = (int) ((ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 20)) * 9f / 14);
            clearanceLayout.setLayoutParams(clearanceLayoutParams);
        }

        clearanceBanner = headerRoot.findViewById(R.id.second_clearance_banner);
        clearanceBanner.setOffScreenPageLimit(1);
        clearanceBanner.setAdapter(new BannerSecondProductAdapter(context));
        clearanceBanner.setOnPageClickListener(this::onBannerClick);
        // create() is called last, after the adapter, page limit and click listener have been set.
        clearanceBanner.create();

        ExtendCommonTabLayout tabLayout = headerRoot.findViewById(R.id.comment_tab_layout);
        tabLayout.setmTitles(tabTitles);
        tabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Example: tapping position 3 maps to type 4. If the mapped type equals
                // selectedCategory nothing happens; otherwise the category changes and page 1 of
                // it is loaded.
                int type = tabTypes.get(position);
                if (selectedCategory != type) {
                    selectedCategory = type;
                    viewModel.loadProducts(1, selectedCategory);

                    // Position 0 counts no event.
                    switch (position) {
                        case 1:
                            EventTracker.countEvent(context, "event_guitar_second", "second_index_guitar_acoustic");
                            break;
                        case 2:
                            EventTracker.countEvent(context, "event_guitar_second", "second_index_guitar_electric");
                            break;
                        case 3:
                            EventTracker.countEvent(context, "event_guitar_second", "second_index_guitar_classical");
                            break;
                        case 4:
                            EventTracker.countEvent(context, "event_guitar_second", "second_index_guitar_ukulele");
                            break;
                        case 5:
                            EventTracker.countEvent(context, "event_guitar_second", "second_index_guitar_bass");
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onTabReselect(int position) { }
        });

        // All four tiles share clickListener, and onHeaderItemClick tells them apart by view id.
        ViewBindingAdapters.setClickListener(clickListener, clearanceLayout, headerRoot.findViewById(R.id.second_guarantee), headerRoot.findViewById(R.id.second_free_valuation),
                headerRoot.findViewById(R.id.second_want_to_sell));

        // The header is added before the adapter is attached, so it is in place for the first
        // layout pass.
        productAdapter.addHeaderView(headerRoot);
        binding.secondRecyclerView.setAdapter(productAdapter);
    }

    public void scrollToTop() {
        // Position 0 is the header view, so this returns to the very top of the screen.
        binding.secondRecyclerView.scrollToPosition(0);
    }
}
