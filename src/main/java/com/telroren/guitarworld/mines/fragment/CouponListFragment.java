/*
 * Shows one paged list of coupons, valid or not depending on the "isValid" argument, with
 * pull-to-refresh and load-more driven through GuitarCouponViewModel. Requests go out through
 * loadCoupons and come back via observeCouponList into onCouponsLoaded, which updates the refresh
 * footer, records the page number the server returned and hands the rows to CouponAdapter. Tapping
 * a usable coupon opens the screen matching its type, and tapping an inactive one offers
 * recharging. An edit goes out through updateCoupon and comes back through observeCouponUpdate to
 * refresh that single row.
 */
package com.telroren.guitarworld.mines.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.adapters.CouponAdapter;
import com.telroren.base.VmFragment;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.course.activity.GuitarCourseActivity;
import com.telroren.guitarworld.databinding.FragmentRecycleViewBinding;
import com.telroren.guitarworld.mines.PayMoneyActivity;
import com.telroren.guitarworld.mines.RedemptionCenterActivity;
import com.telroren.guitarworld.mines.model.GuitarCouponViewModel;
import com.telroren.guitarworld.music.GuitarPrintActivity;
import com.telroren.models.BaseListResponse;
import com.telroren.models.GuitarCoupon;
import com.telroren.utils.AppUtils;
import com.telroren.utils.SwipeActionCallback;
import com.telroren.widgets.dialogs.CustomDialog;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 优惠券列表
 */
public class CouponListFragment extends VmFragment<GuitarCouponViewModel, FragmentRecycleViewBinding> {

    private CouponAdapter adapter;
    /**
     * Last page number the server confirmed; load-more asks for the page after it, e.g. once page
     * 2 has arrived, the next request is for page 3.
     */
    private int pageIndex = 1;
    /**
     * Set from the isValid argument and sent with every load request; it stays false when no
     * arguments are passed.
     */
    private boolean valid;// 是否有效优惠券

    @Override
    protected void onError(Throwable throwable) {
        // A failed load stops both the refresh header and the load-more footer with a failure
        // state, because either one may have started the request.
        binding.refreshLayout.finishRefresh(false);
        binding.refreshLayout.finishLoadMore(false);
    }

    @Override
    protected GuitarCouponViewModel createViewModel() {
        return getViewModel(GuitarCouponViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycle_view;
    }

    @Override
    protected void initData() {
        // The first request below uses valid, so it depends on initArguments having set it
        // already.
        viewModel.observeCouponUpdate(this, this::showCoupon);
        viewModel.observeCouponList(this, this::onCouponsLoaded);
        // Resetting here means a load-more issued before the first response asks for page 2.
        pageIndex = 1;
        viewModel.loadCoupons(1, valid);
    }

    @Override
    protected void initArguments(Bundle bundle) {
        if (bundle != null) {
            // A missing key leaves valid false.
            valid = bundle.getBoolean("isValid");
        }

    }

    @Override
    protected void initView() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        adapter = new CouponAdapter(context);
        RecyclerView recyclerView = binding.recycleView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Row swipe gestures are handled by SwipeActionCallback, which is attached through an
        // ItemTouchHelper.
        SwipeActionCallback callback = new SwipeActionCallback();
        new ItemTouchHelper(callback).attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // -1 means no row is swiped open; otherwise the open row is rebound on every
                // scroll state change.
                if (adapter.getOpenedPosition() != -1) {
                    adapter.notifyItemChanged(adapter.getOpenedPosition());
                }
            }
        });
        adapter.setListener(new CouponAdapter.CouponActionListener() {
            @Override
            public void onInactiveCouponUse(GuitarCoupon coupon) {
                // An inactive coupon cannot be used yet, so the dialog's confirm button leads to
                // PayMoneyActivity instead.
                CustomDialog.CustomDialogBuilder dialogBuilder = new CustomDialog.CustomDialogBuilder(context);
                dialogBuilder.setTitle("激活方法")
                        .setMessage("平台内首次进行任意金额的充值后即可激活")
                        .setCancelText("取消")
                        .setConfirmText("去充值", this::onRechargeClick)
                        .create().show();
            }

            private void onRechargeClick(View view) {
                openActivity(PayMoneyActivity.class);
            }

            @Override
            public void onActiveCouponUse(GuitarCoupon coupon) {
                // Routing by coupon type: 4 opens the redemption center, 5 the course screen, and
                // 1, 2, 3 or 6 the print screen; any other type does nothing.
                if (coupon.type == 4) {
                    openActivity(RedemptionCenterActivity.class);
                } else if (coupon.type == 5) {// 课程
                    openActivity(GuitarCourseActivity.class);
                } else if (coupon.type == 1 || coupon.type == 2 || coupon.type == 3 || coupon.type == 6) {// 打印装订调用
                    openActivity(GuitarPrintActivity.class);
                }
            }

            @Override
            public void onCouponEdit(GuitarCoupon coupon) {
                // The updated coupon comes back through observeCouponUpdate into showCoupon.
                viewModel.updateCoupon(coupon);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Refresh always asks for page 1; pageIndex goes back to 1 only when that response arrives
        // in onCouponsLoaded.
        viewModel.loadCoupons(1, valid);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // pageIndex is not advanced here; onCouponsLoaded takes the new value from the response,
        // so a failed request leaves it unchanged.
        int requestIndex = pageIndex + 1;
        viewModel.loadCoupons(requestIndex,valid);
    }

    private void showCoupon(GuitarCoupon coupon) {
        // Replaces the matching row in the adapter with the edited coupon.
        adapter.refreshItem(coupon);
    }

    private void onCouponsLoaded(BaseListResponse<GuitarCoupon> response) {
        // A null response is ignored and leaves the refresh state as it was.
        if (response != null) {
            AppUtils.updateRefreshState(binding.refreshLayout, response.pagebar);
            pageIndex = response.pagebar.currentPageIndex;
            // The empty view is decided only from the first page; an empty later page leaves it as
            // it is.
            if (pageIndex == 1) {
                adapter.setUseEmpty(response.list.isEmpty());
            }

            // Rows are handed over together with the page number reported by the server rather
            // than the one requested.
            adapter.setPageData(response.getList(), pageIndex);
        }
    }
}
