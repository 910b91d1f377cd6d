/*
 * Shows the user's collected products as a paged, refreshable list with an edit mode for removing
 * several items at once. The view model delivers each page to onProductsLoaded, which replaces the
 * shared products list on page 1 and appends to it otherwise, and pageIndex follows the server's
 * page bar so that load-more asks for the next page. In edit mode, each row's check icon toggles
 * that product's id in selectedIds, and the select-all control fills or empties the same set.
 * deleteSelected passes the set to the view model, and onCollectionsRemoved then drops the
 * matching rows and clears the set. The result handlers use adapter without a null check, so the
 * adapter has to be built before any result arrives.
 */
package com.telroren.guitarworld.mines.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.MyCollectBinding;
import com.telroren.guitarworld.mines.model.ProductCollectViewModel;
import com.telroren.guitarworld.second.ProductDetailsActivity;
import com.telroren.guitarworld.second.SecondDetailsActivity;
import com.telroren.models.BaseListResponse;
import com.telroren.models.SecondProduct;
import com.telroren.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 我的收藏
 */
public class MyCollectFragment extends VmFragment<ProductCollectViewModel, MyCollectBinding>{
    /**
     * 是否编辑状态
     */
    private final ObservableBoolean editMode = new ObservableBoolean(false);
    /**
     * True once every loaded row is checked. It is bound to the layout, which uses it to draw the
     * select-all control.
     */
    private final ObservableBoolean allSelected = new ObservableBoolean(false);
    private final ObservableArrayList<SecondProduct> products = new ObservableArrayList<>();
    /**
     * Holds the productIds of the rows checked in edit mode. It survives paging and is cleared
     * only by select-all being turned off, by select-all being turned on (before refilling), or
     * after a removal succeeds.
     */
    private final Set<Integer> selectedIds = new HashSet<>();
    private BaseRecyclerAdapter<SecondProduct> adapter;
    /**
     * 当前页
     */
    private int pageIndex = 1;

    /**
     * 列表查询返回
     */
    private void onProductsLoaded(BaseListResponse<SecondProduct> response) {
        if (response == null){
            return;
        }

        AppUtils.updateRefreshState(binding.collectRefresh, response.pagebar);

        // The page number is taken from the server's reply rather than counted locally, so
        // onLoadMore asks for currentPageIndex + 1. For example, if the reply says page 3, the
        // next load-more requests page 4.
        pageIndex = response.pagebar.currentPageIndex;
        // Page 1 means a refresh, so the old rows are dropped. The empty view is switched on only
        // when that first page has no items.
        if (pageIndex == 1) {
            products.clear();
            adapter.setUseEmpty(response.list.isEmpty());
        }

        // Later pages are appended after the rows already shown.
        products.addAll(response.list);

        adapter.notifyDataSetChanged();
    }

    /**
     * 取消收藏返回
     */
    private void onCollectionsRemoved(Boolean result) {
        // The Boolean result is not inspected; the toast and the row removal run whenever a
        // removal is reported.
        ToastUtils.showShort("已取消收藏");

        // Matching rows are first gathered into a separate list, because removing from products
        // while iterating it with for-each would throw ConcurrentModificationException.
        List<SecondProduct> list = new ArrayList<>();
        for (SecondProduct item : products) {
            if (selectedIds.contains(item.productId)) {
                list.add(item);
            }
        }
        products.removeAll(list);
        adapter.notifyDataSetChanged();

        // The set is emptied so that ids of rows that are now gone do not stay selected.
        selectedIds.clear();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always restarts at page 1, which makes onProductsLoaded clear the list.
        viewModel.loadPage(1);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadPage(pageIndex + 1);
    }

    /**
     * 列表点击事件
     */
    private void onProductItemClick(BaseViewHolder holder, int position, SecondProduct model) {
        // Type 3 opens the second-hand detail screen and type 2 opens the product detail screen.
        // Any other type does nothing on click.
        if (model.type == 3) {
            openActivityWithBundle(SecondDetailsActivity.class, SecondDetailsActivity.createArguments(model.productId));
        } else if (model.type == 2) {
            openActivityWithBundle(ProductDetailsActivity.class, ProductDetailsActivity.createArguments(model.productId));
        }
    }

    private void toggleSelectAll() {
        // Either path rebuilds the set from scratch. Selecting all covers only the rows loaded so
        // far.
        if (allSelected.get()) {
            allSelected.set(false);
            selectedIds.clear();
        } else {
            allSelected.set(true);
            selectedIds.clear();
            //选中全部
            for(SecondProduct item : products) {
                selectedIds.add(item.productId);
            }
        }

        // A full rebind makes every visible row redraw its check icon from selectedIds.
        adapter.notifyDataSetChanged();
    }

    //删除选中
    private void deleteSelected() {
        // With nothing selected, a toast is shown and no request is sent.
        if (selectedIds.size() > 0) {
            viewModel.deleteCollections(selectedIds);
        } else {
            ToastUtils.showShort("请选择商品");
        }
    }

    @Override
    protected void onError(Throwable throwable) {
        // Only the pull-to-refresh is marked as failed here.
        binding.collectRefresh.finishRefresh(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_collect;
    }

    @Override
    protected ProductCollectViewModel createViewModel() {
        return getViewModel(ProductCollectViewModel.class);
    }

    /**
     * Public so that the host can switch edit mode on and off. adapter is null until initView has
     * built it, which is why the rebind is guarded.
     */
    public void setEditMode(boolean newMode) {
        if (isActivityFinishing()) {
            return;
        }

        editMode.set(newMode);

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initData() {
        binding.setEditMode(editMode);
        binding.setAllSelected(allSelected);
        // The products list is bound as the layout's selectedItems variable.
        binding.setSelectedItems(products);

        viewModel.observeProducts(this, this::onProductsLoaded);
        viewModel.observeRemoved(this, this::onCollectionsRemoved);

        // Paging restarts at 1 before the first load.
        pageIndex = 1;

        viewModel.loadPage(pageIndex);
    }

    @Override
    protected void initView() {
        //刷新监听
        binding.collectRefresh.setOnRefreshListener(this::onRefresh);
        //加载更多监听
        binding.collectRefresh.setOnLoadMoreListener(this::onLoadMore);

        (adapter = new BaseRecyclerAdapter<SecondProduct>(context, products, R.layout.item_product_collect, BR.product) {

            // 切换单个商品的选中状态
            private void onCheckClick(SecondProduct item, ImageView checkView, View view) {
                // The tapped row's icon is updated in place instead of rebinding the row.
                // allSelected is then recomputed by comparing counts; for example, 5 rows and 5
                // ids gives true.
                if (selectedIds.contains(item.productId)) {
                    selectedIds.remove(item.productId);
                    checkView.setImageDrawable(ContextCompat.getDrawable(MyCollectFragment.this.context, R.drawable.icon_uncheck));
                } else {
                    selectedIds.add(item.productId);
                    checkView.setImageDrawable(ContextCompat.getDrawable(MyCollectFragment.this.context, R.drawable.ic_check_green));
                }
                allSelected.set(selectedIds.size() == products.size());
            }

            @Override
            public void convert(BaseViewHolder helper, int position, SecondProduct item, Object payloads) {
                super.convert(helper, position, item, payloads);
                ImageView checkView = helper.getView(R.id.product_check);
                // Rows are recycled, so both visibility and the check image are reset on every
                // bind from editMode and selectedIds.
                checkView.setVisibility(editMode.get() ? View.VISIBLE : View.GONE);
                if (editMode.get()) {
                    if (selectedIds.contains(item.productId)) {
                        checkView.setImageDrawable(ContextCompat.getDrawable(MyCollectFragment.this.context, R.drawable.ic_check_green));
                    } else {
                        checkView.setImageDrawable(ContextCompat.getDrawable(MyCollectFragment.this.context, R.drawable.icon_uncheck));
                    }
                }
                // The listener is reattached on each bind so that it captures the item currently
                // bound to this row.
                checkView.setOnClickListener(view -> onCheckClick(item, checkView, view));
            }

        }).setOnItemClickListener(this::onProductItemClick);
        binding.collectRecycle.setLayoutManager(new LinearLayoutManager(context));
        binding.collectRecycle.setAdapter(adapter);

        //全选
        ViewBindingAdapters.setClickListener(this::toggleSelectAll, binding.collectAllIcon, binding.collectAllCheckText);
        //删除
        ViewBindingAdapters.setClickListener(binding.collectDelete, this::deleteSelected);
    }
}
