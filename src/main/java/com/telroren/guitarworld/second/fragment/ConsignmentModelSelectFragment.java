/*
 * Shows a paged, searchable list of guitar models in a pull-to-refresh list and passes the chosen
 * model to a purchase-info screen. It shares an activity-scoped ConsignmentViewModel with its
 * host. initView sets up the refresh listeners, the adapter and a clickable footer, and initData
 * then binds this fragment to the layout, subscribes to keyword and list changes, and requests the
 * first page. Each response goes through onListLoaded, which records the server's current page so
 * load-more asks for the next one. Confirming a model or tapping the footer writes the selection
 * into the view model and swaps in the purchase-info fragment.
 */
package com.telroren.guitarworld.second.fragment;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telroren.adapters.SecondModelSelectAdapter;
import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.IdClickAction;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ConsignmentModelSelectBinding;
import com.telroren.guitarworld.second.model.ConsignmentViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.utils.AppUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ConsignmentModelSelectFragment extends VmFragment<ConsignmentViewModel, ConsignmentModelSelectBinding> {
    private SecondModelSelectAdapter modelAdapter;
    /**
     * Public because initData hands this fragment to the layout through setModel, so the layout
     * can reach it; it starts with no value.
     */
    public MutableLiveData<String> searchKeyword = new MutableLiveData<>();
    /**
     * The page the server last reported, starting at 1; load-more asks for pageIndex + 1.
     */
    private int pageIndex = 1;

    @Override
    protected void onError(Throwable e) {
        // Ends both the refresh and load-more spinners as failed, so neither keeps spinning after
        // a failed request.
        binding.refreshLayout.finishRefresh(false);
        binding.refreshLayout.finishLoadMore(false);
    }

    @Override
    protected ConsignmentViewModel createViewModel() {
        // Scoped to the activity, so the purchase-info fragment reads the same model value set
        // below.
        return getActivityViewModel(getActivity(), ConsignmentViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_consignment_model_select;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs when a back press shows this fragment again; it resets the header text and the
        // request flag.
        if (!hidden) {
            viewModel.setDescription("型号选择");
            viewModel.setNote("");
            viewModel.requesting = false;
        }
    }

    @Override
    protected void initData() {
        binding.setModel(this);
        // Any keyword change, including the clear button setting "", restarts the search at page
        // 1.
        searchKeyword.observe(this, this::reloadWithKeyword);
        viewModel.observeModels(this, this::onListLoaded);
        // The keyword may still be null here, because searchKeyword starts without a value.
        viewModel.searchModels(pageIndex, searchKeyword.getValue());
    }

    @Override
    protected void initView() {
        viewModel.setDescription("型号选择");
        viewModel.setNote("");

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        modelAdapter = new SecondModelSelectAdapter(context);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(context));
        binding.recycleView.setAdapter(modelAdapter);
        TextView addLayoutView = new TextView(context);
        addLayoutView.setText("没有您的吉他型号？点击添加");
        addLayoutView.setTextSize(13);
        addLayoutView.setTextColor(ContextCompat.getColor(context, R.color.color_1b1b1b));
        addLayoutView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_model_add, 0, 0, 0);
        addLayoutView.setCompoundDrawablePadding(ScreenUtils.dp2px(context, 8));
        addLayoutView.setGravity(Gravity.CENTER);
        addLayoutView.setPadding(0, ScreenUtils.dp2px(context, 35), 0, ScreenUtils.dp2px(context, 35));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        addLayoutView.setLayoutParams(layoutParams);
        // Clearing the selection first means viewModel.model receives null, so the next screen
        // gets no listed model.
        ViewBindingAdapters.setClickListener(this::clearSelectionAndShowInfo, addLayoutView);
        modelAdapter.addFooterView(addLayoutView);
    }

    private void reloadWithKeyword(String newString) {
        // Reads the LiveData rather than the argument; both hold the same value when the observer
        // fires.
        viewModel.searchModels(1, searchKeyword.getValue());
    }

    private void onListLoaded(BaseListResponse baseListResponse) {
        if (baseListResponse != null) {
            AppUtils.updateRefreshState(binding.refreshLayout, baseListResponse.pagebar);
            // Follows the server's page, not the one requested: after a load-more returns page 3,
            // the next load-more asks for 4, and a refresh resets it to 1.
            pageIndex = baseListResponse.pagebar.currentPageIndex;
            modelAdapter.setPageData(baseListResponse.getList(), pageIndex);
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.searchModels(1, searchKeyword.getValue());
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.searchModels(pageIndex + 1, searchKeyword.getValue());
    }

    private void clearSelectionAndShowInfo() {
        modelAdapter.setSelectedModel(null);
        showPurchaseInfoFragment();
    }

    private void showPurchaseInfoFragment() {
        // Stored before the transaction so the next fragment can read the selection from the
        // shared view model.
        viewModel.model.setValue(modelAdapter.getSelectedModel());
        FragmentManager fragmentManager = getParentFragmentManager();
        if (fragmentManager != null) {
            // Looked up by tag so later visits show the existing instance instead of adding a
            // second one.
            Fragment purchaseInfoFragment = fragmentManager.findFragmentByTag("ConsignmentPurchaseInfoFragment");
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.activity_in_right, R.anim.activity_out_left, R.anim.activity_in_left, R.anim.activity_out_right);
            if (purchaseInfoFragment == null) {
                transaction.add(R.id.consignment_fragment_container, new PurchaseInfoFragment(), "ConsignmentPurchaseInfoFragment");
            } else {
                transaction.show(purchaseInfoFragment);
            }
            // The back-stack entry lets a back press undo the hide and show, which brings this
            // fragment back and fires onHiddenChanged(false).
            transaction.hide(ConsignmentModelSelectFragment.this)
                    .addToBackStack(null)
                    .commit();
        }
    }

    /**
     * Click ids come from the layout through clickListener, and ids other than these two are
     * ignored.
     */
    private void onViewClicked(int id) {
        if (id == R.id.select_model_clear_edit) {
            searchKeyword.setValue("");
        } else if (id == R.id.select_model_sure) {
            showPurchaseInfoFragment();
        }
    }

    public IdClickAction clickListener = this::onViewClicked;
}
