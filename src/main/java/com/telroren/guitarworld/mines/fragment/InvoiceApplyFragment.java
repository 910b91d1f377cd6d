/*
 * Lists the user's recharge records page by page and lets them pick records to invoice. It keeps
 * the set of picked ids and the sum of their net amounts, which is amount minus refundAmountFen,
 * in hundredths that are shown divided by 100. Rows are picked one at a time or all at once.
 * Loading page 1 clears the selection, and loading later pages re-checks the select-all flag.
 * Submitting passes the total and ids to InvoiceApplyMessageFragment, which is shown in
 * fragment_container while this fragment is hidden on the back stack.
 */
package com.telroren.guitarworld.mines.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.InvoiceApplyBinding;
import com.telroren.guitarworld.mines.model.InvoiceApplyVM;
import com.telroren.models.BaseListResponse;
import com.telroren.models.RechargeModel;
import com.telroren.utils.AppUtils;
import com.telroren.widgets.CustomLinearLayoutManager;

import java.util.HashSet;
import java.util.Set;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 功能描述: 申请发票 选择发票
 */
public class InvoiceApplyFragment extends VmFragment<InvoiceApplyVM, InvoiceApplyBinding> {

    private int pageIndex = 1;//页数
    private BaseRecyclerAdapter<RechargeModel> rechargeAdapter;
    /**
     * The row click and select-all handlers keep this invariant: selectedAmount equals the sum of
     * the net amounts of exactly these ids.
     */
    private final Set<Long> selectedIds = new HashSet<>();//所选
    /**
     * For example, picked records with net amounts 1000 and 250 give 1250, which is displayed as
     * "12.50".
     */
    private long selectedAmount = 0;//所选总金额
    /**
     * Passed into the layout binding through setLoadingState, so the layout observes the
     * select-all state.
     */
    private final ObservableBoolean allSelected = new ObservableBoolean(false); // 控制全选

    @Override
    protected void onError(Throwable throwable) {

    }

    @Override
    protected InvoiceApplyVM createViewModel() {
        return getViewModel(InvoiceApplyVM.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invoice_apply;
    }

    @Override
    protected void initData() {
        viewModel.observeList(this, res -> onRechargeListLoaded(res));
        pageIndex = 1;
        viewModel.loadPage(pageIndex);
    }

    private void onRechargeListLoaded(BaseListResponse<RechargeModel> res) {
        if (res != null) {
            AppUtils.updateRefreshState(binding.refreshLayout, res.pagebar);
            pageIndex = res.pagebar.currentPageIndex;
            // The empty view is allowed only for the first page, so an empty later page does not
            // replace a non-empty list.
            rechargeAdapter.setUseEmpty(pageIndex == 1);
            rechargeAdapter.setPageData(res.getList(), pageIndex);
            // A fresh first page clears the selection, because picked ids may no longer be in the
            // reloaded list.
            if (pageIndex == 1) {
                selectedAmount = 0;
                selectedIds.clear();
                allSelected.set(false);
                binding.invoiceApplyAmount.setText(NumberFormatUtils.formatDecimal(Float.valueOf(selectedAmount / 100f), 2));
            } else {
                // After a later page is appended, the flag stays set only if every loaded row is
                // picked. For example, 10 picked of 10 rows, plus a new page of 10 rows, gives 10
                // of 20, so the flag turns off.
                allSelected.set(selectedIds.size() == rechargeAdapter.getData().size());
            }
        } else {
            // A null response is treated as a failure, and both refresh and load-more are ended so
            // no spinner keeps running.
            binding.refreshLayout.finishRefresh(false);
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    protected void initView() {
        binding.setLoadingState(allSelected);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        (rechargeAdapter = new BaseRecyclerAdapter<RechargeModel>(context, null, R.layout.item_invoice_apply_recharge, BR.rechargeModel) {
            @Override
            public void convert(BaseViewHolder holder, int position, RechargeModel item, Object payload) {
                super.convert(holder, position, item, payload);
                // Shows the net amount. For example, amount 5000 with refund 1000 gives 4000 /
                // 100, which is "40.00".
                holder.setText(R.id.invoice_apply_recharge_amount, NumberFormatUtils.formatDecimal((item.amount - item.refundAmountFen) / 100f, 2));
                if (selectedIds.contains(item.id)) {
                    holder.setImageResource(R.id.invoice_apply_recharge_choice, R.drawable.ic_check_green);
                } else {
                    holder.setImageResource(R.id.invoice_apply_recharge_choice, R.drawable.icon_uncheck);
                }
            }
        }).setOnItemClickListener((holder, pos, item) -> onRechargeItemClick(holder, pos, item));

        binding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(context));
        binding.recyclerView.setAdapter(rechargeAdapter);
        TextView emptyView = (TextView) LayoutInflater.from(context).inflate(R.layout.default_empty_layout, binding.recyclerView, false);
        emptyView.setText("暂无可开具发票");
        // The empty view stays off until the first page decides it, so it does not flash before
        // data arrives.
        rechargeAdapter.setUseEmpty(false);
        rechargeAdapter.setEmptyView(emptyView);
        ViewBindingAdapters.setClickListener(binding.imageView, this::toggleSelectAll);
        ViewBindingAdapters.setClickListener(binding.invoiceApplyNext, this::submitInvoiceApply);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadPage(1);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadPage(pageIndex + 1);
    }

    /**
     * Toggles one record in or out of the selection and moves the total by its net amount.
     * refreshItem redraws that row's check icon.
     */
    private void onRechargeItemClick(BaseViewHolder holder, int pos, RechargeModel item) {
        if (selectedIds.contains(item.id)) {
            selectedIds.remove(item.id);
            selectedAmount -= item.amount - item.refundAmountFen;
        } else {
            selectedIds.add(item.id);
            selectedAmount += item.amount - item.refundAmountFen;
        }
        rechargeAdapter.refreshItem(item);
        // The flag is set by comparing counts, and both sets of ids come only from loaded rows.
        allSelected.set(selectedIds.size() == rechargeAdapter.getData().size());
        binding.invoiceApplyAmount.setText(NumberFormatUtils.formatDecimal(Float.valueOf(selectedAmount / 100f), 2));
    }

    /**
     * Flips the flag and then rebuilds the selection from scratch. When the flag turns on, every
     * loaded row is picked. When it turns off, the selection is left empty with a total of 0.
     */
    private void toggleSelectAll() {
        allSelected.set(!allSelected.get());
        selectedIds.clear();
        selectedAmount = 0;
        if (allSelected.get()) {
            for (RechargeModel item : rechargeAdapter.getData()) {
                selectedIds.add(item.id);
                selectedAmount += item.amount - item.refundAmountFen;
            }
        }
        // Every row is rebound because every check icon may have changed.
        rechargeAdapter.notifyDataSetChanged();
        binding.invoiceApplyAmount.setText(NumberFormatUtils.formatDecimal(Float.valueOf(selectedAmount / 100f), 2));
    }

    /*提交所选充值记录申请开票*/
    private void submitInvoiceApply() {
        // Refuses an empty selection and also a zero total, for example records whose refunds
        // equal their amounts.
        if (selectedIds.isEmpty() || selectedAmount == 0) {
            ToastUtils.showShort(selectedIds.isEmpty() ? "没有选择的订单" : "开票金额为0");
            return;
        }
        //所选订单id进行传递
        FragmentManager manager = getParentFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        //添加切换动画
        ft.setCustomAnimations(R.anim.activity_in_right, R.anim.activity_out_left, R.anim.activity_in_left, R.anim.activity_out_right);
        // The message fragment is looked up by tag, so a repeat submission shows the existing
        // instance instead of adding a second one.
        Fragment fragment = manager.findFragmentByTag("InvoiceApplyMessageFragment");
        if (fragment == null) {
            fragment = new InvoiceApplyMessageFragment();
            ft.add(R.id.fragment_container, fragment, "InvoiceApplyMessageFragment");
        } else {
            ft.show(fragment);
        }
        // 将 Set 转换为 long[] 数组再传递
        long[] ids = new long[selectedIds.size()];
        int index = 0;
        for (long id : selectedIds) ids[index++] = id;
        Bundle bundle = new Bundle();
        bundle.putLong("Amount", selectedAmount);//所选合计金额
        bundle.putLongArray("SelectIds", ids);//所选id;订单id
        fragment.setArguments(bundle);
        // This fragment is hidden, not removed, and the transaction is put on the back stack. Back
        // therefore reverses it and shows this list again with the selection still in these
        // fields.
        ft.hide(this).addToBackStack(null).commit();//添加到返回栈
    }
}
