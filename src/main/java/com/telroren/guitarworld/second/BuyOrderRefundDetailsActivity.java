/*
 * Shows the details of one refund request on a bought order and the actions available on it.
 * onHandleIntent reads the order id and express flag, and initViews asks the view model to load
 * the details. The loaded result and any cancel result both go through bindRefundDetails, which
 * fills the layout, the credential image grid, at most two progress rows and a countdown that a
 * Handler refreshes once per second. The modify and delivery screens are opened for a result with
 * the same request code, and a successful return reloads the details. refundDetails holds the
 * latest result and is read by the click handlers and the countdown.
 */
package com.telroren.guitarworld.second;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.adapters.ImageListAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.ClipboardUtils;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.utils.TimeUtils;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.BuyOrderRefundDetailsBinding;
import com.telroren.guitarworld.second.model.BuyOrderRefundViewModel;
import com.telroren.guitarworld.second.widgets.ViewRefundServiceItem;
import com.telroren.models.AddressModel;
import com.telroren.models.SecondRefundDetails;
import com.telroren.models.SecondRefundService;
import com.telroren.widgets.dialogs.CustomDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 退款申请详情
 */
public class BuyOrderRefundDetailsActivity extends BaseViewModelActivity<BuyOrderRefundViewModel, BuyOrderRefundDetailsBinding> {
    /**
     * One code is shared by the delivery and modify launches, so onActivityResult cannot tell
     * which screen returned and reloads for either.
     */
    private static final int requestCode = 100;

    /**
     * Comes from the "BuyOrderId" extra. It is used to load and cancel, and it is passed to the
     * modify and delivery screens.
     */
    private long buyOrderId;
    /**
     * Only forwarded to the modify screen.
     */
    private boolean haveExpress;
    private final int defaultStatus = 0;
    /**
     * Replaced by each non-null load or cancel result and null before the first one, which is why
     * the click handlers check it first.
     */
    private SecondRefundDetails refundDetails;
    private ImageListAdapter adapter;

    private RefundDetailsHandler handler;

    /**
     * The keys must match the ones onHandleIntent reads: "BuyOrderId" and "HaveExpress".
     */
    public static Bundle createArguments(long buyOrderId, boolean haveExpress) {
        Bundle bundle = new Bundle();
        bundle.putLong("BuyOrderId", buyOrderId);
        bundle.putBoolean("HaveExpress", haveExpress);
        return bundle;
    }

    @Override
    protected void showViewModelError(Throwable error) {

    }

    @Override
    protected BuyOrderRefundViewModel createViewModel() {
        return createViewModel(BuyOrderRefundViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_order_refund_details;
    }

    @Override
    protected void initViews() {
        // Both observers end in bindRefundDetails, so a cancel result redraws the page the same
        // way a reload does.
        viewModel.observeCancelResult(this, this::onCancelSuccess);
        viewModel.observeRefundDetails(this, this::onRefundDetailsLoaded);

        viewModel.loadRefundDetails(buyOrderId);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Without extras, buyOrderId stays 0 and haveExpress stays false.
        if (intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            buyOrderId = bundle.getLong("BuyOrderId");
            haveExpress = bundle.getBoolean("HaveExpress");
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    protected void initData() {
        // bindRefundDetails() calls handler.removeMessages, so the handler must exist before any refund
        // details are bound.
        handler = new RefundDetailsHandler(this);

        // 每格宽度：(屏幕宽度 - 90dp) / 3
        adapter = new ImageListAdapter(
                context,
                (int)((ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 90f)) / 3f),
                new ArrayList<>()
        );
        // Turns off the grid's own nested scrolling so it moves with the enclosing page.
        binding.productList.setNestedScrollingEnabled(false);
        // The three columns match the division by 3 in the cell width. For example, on a 1080px
        // screen at 3x density, 90dp is 270px, so each cell is (1080 - 270) / 3 = 270px.
        binding.productList.setLayoutManager(new GridLayoutManager(context, 3));
        // Every cell, including those in the last column, gets 15dp above it and 10dp to its
        // right, with no left or bottom inset.
        binding.productList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = ScreenUtils.dp2px(context, 15);
                outRect.right = ScreenUtils.dp2px(context, 10);
            }
        });
        binding.productList.setAdapter(adapter);

        // 复制退货地址
        ViewBindingAdapters.setClickListener(binding.orderStatusView, this::copyReturnAddress);
        // 展开更多售后消息
        ViewBindingAdapters.setClickListener(binding.refundTimeView, this::addRemainingServices);
        // One callback serves all four buttons, and onActionClicked branches on the clicked view
        // id.
        ViewBindingAdapters.setClickListener(this::onActionClicked,
                binding.refundDetailsCancel,
                binding.refundDetailsModify,
                binding.refundDetailsExpress,
                binding.refundDetailsDelivery);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results with another code, or that are not RESULT_OK, leave the page as it is.
        if (requestCode == BuyOrderRefundDetailsActivity.requestCode && resultCode == Activity.RESULT_OK) {
            // 邮寄或修改申请成功后重新加载退款详情
            viewModel.loadRefundDetails(buyOrderId);
        }
    }

    /**
     * 绑定退货申请详情数据
     */
    private void bindRefundDetails(){
        binding.setRefundDetails(refundDetails);

        // The service that getRecentServiceByStatus(1) returns drives the credential images and
        // lastRefundType. When it returns null, the earlier service binding and images are kept.
        SecondRefundService refundService = refundDetails.getRecentServiceByStatus(1);
        if (refundService != null) {
            binding.setRefundService(refundService);
            // The grid is replaced only by a non-empty image list, so a missing or empty list
            // keeps the earlier URLs.
            if (refundService.credential != null && refundService.credential.images != null && !refundService.credential.images.isEmpty()) {
                adapter.replaceUrls(refundService.credential.images);
            }

            // Writes back into the details object that this page holds.
            refundDetails.lastRefundType = refundService.type;
        }

        // The container is cleared only when there are services, so a null or empty list leaves
        // the rows from an earlier bind. For example, with 5 services only indices 0 and 1 are
        // added here, and indices 2 to 4 wait for addRemainingServices.
        if (refundDetails.serviceList != null && !refundDetails.serviceList.isEmpty()) {
            binding.refundDetailsServiceContainer.removeAllViews();
            int size = Math.min(refundDetails.serviceList.size(), 2);
            for (int i = 0; i < size; i++) {
                SecondRefundService item = refundDetails.serviceList.get(i);
                ViewRefundServiceItem view = new ViewRefundServiceItem(context);
                view.setData(item);
                binding.refundDetailsServiceContainer.addView(view);
            }
        }

        // 如果有展示倒计时，启动计时器显示倒计时
        handler.removeMessages(0);
        // removeMessages(0) runs first so that a rebind never leaves two tick chains running. The
        // countdown restarts only for serviceStatus 1 to 4; for any other status the ticks stop
        // and the note keeps its last text.
        int serviceStatus = refundDetails.serviceStatus;
        if (serviceStatus == 1 || serviceStatus == 2 || serviceStatus == 3 || serviceStatus == 4) {
            handler.sendEmptyMessage(0);
        }
    }

    /**
     * 处理退款取消成功
     */
    private void onCancelSuccess(SecondRefundDetails cancelRefund) {
        // A null result changes neither the data nor the view, and no toast is shown.
        if (cancelRefund != null) {
            ToastUtils.showShort("撤销申请成功");

            refundDetails = cancelRefund;
            bindRefundDetails();
        }
    }

    /**
     * 处理退款详情加载成功
     */
    private void onRefundDetailsLoaded(SecondRefundDetails refundDetails) {
        if (refundDetails != null) {
            this.refundDetails = refundDetails;
            bindRefundDetails();
        }
    }

    /**
     * 复制退货地址
     */
    private void copyReturnAddress() {
        if (refundDetails != null) {
            AddressModel returnAddress = refundDetails.returnAddress;
            if (returnAddress != null) {
                // The copied text is the name, two spaces and the telephone, then a newline, then
                // areaName followed directly by addr.
                ClipboardUtils.copyText(returnAddress.name + "  " + returnAddress.telephone + "\n" + returnAddress.areaName + returnAddress.addr);
                ToastUtils.showShort("已复制到剪切板");
            }
        }
    }

    /**
     * 显示全部的退款进度
     */
    private void addRemainingServices() {
        // Starts at index 2 to continue after the two rows from bindRefundDetails(). Does nothing until
        // refundDetails and serviceList are set.
        if (refundDetails == null || refundDetails.serviceList == null) {
            return;
        }
        // With two or fewer services nothing is added, but the trigger view is still hidden below.
        for (int i = 2; i < refundDetails.serviceList.size(); i++) {
            SecondRefundService item = refundDetails.serviceList.get(i);
            ViewRefundServiceItem view = new ViewRefundServiceItem(context);
            view.setData(item);
            binding.refundDetailsServiceContainer.addView(view);
        }

        // Hiding the trigger stops the same rows from being appended again, until a rebind clears
        // the container.
        binding.refundTimeView.setVisibility(View.GONE);
    }

    /**
     * 处理取消申请操作
     */
    private void cancelRefund(View view){
        // The result comes back through observeCancelResult into onCancelSuccess.
        viewModel.cancelRefund(buyOrderId);
    }

    private void onActionClicked(@IdRes int res) {
        switch (res) {
            // Both the details and a return address are needed, because the address id is passed
            // to the delivery screen; otherwise the click does nothing.
            case R.id.refund_details_delivery:
                if (refundDetails != null) {
                    AddressModel returnAddress = refundDetails.returnAddress;
                    if (returnAddress != null) {
                        openActivityForResultWithExtras(BuyOrderRefundDeliverActivity.class, BuyOrderRefundDeliverActivity.newArguments(buyOrderId, returnAddress.id), requestCode);
                    }
                }
                break;
            case R.id.refund_details_cancel:
                // The cancel request is sent only from the dialog's confirm button.
                new CustomDialog.CustomDialogBuilder(context)
                        .setTitle("确定撤销退款吗？")
                        .setCancelText("取消")
                        .setConfirmText("确认", view -> cancelRefund(view))
                        .create()
                        .show();
                break;
            case R.id.refund_details_express:
                // The express screen opens only when an expressId is present.
                if (refundDetails != null && refundDetails.expressId != null) {
                    openActivityWithExtras(ExpressDetailsActivity.class, ExpressDetailsActivity.createArguments(refundDetails.expressId));
                }
                break;
            case R.id.refund_details_modify:
                // Not guarded by refundDetails, so this works before the details have loaded.
                openActivityForResultWithExtras(BuyOrderRefundActivity.class, BuyOrderRefundActivity.newArguments(buyOrderId, haveExpress, true), requestCode);
                break;
        }
    }

    /**
     * Static, and holding the activity only weakly, so queued messages do not keep the activity
     * alive. Only what == 0 is acted on.
     */
    private static class RefundDetailsHandler extends Handler{
        WeakReference<BuyOrderRefundDetailsActivity> activityRef;

        RefundDetailsHandler(BuyOrderRefundDetailsActivity activity){
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            BuyOrderRefundDetailsActivity activity = activityRef.get();
            // Once the activity is collected or finishing, the tick is dropped. This ends the
            // chain, because only refreshCountdown schedules the next one.
            if (activity != null && !activity.isFinishing() && msg.what == 0) {
                activity.refreshCountdown();
            }
        }
    }

    /**
     * 刷新倒计时
     */
    private void refreshCountdown(){
        // statusEndTime is treated as seconds. For example, an end of 1000 s with a current time
        // of 940000 ms leaves 60000 ms.
        long remaining = refundDetails.statusEndTime * 1000L - System.currentTimeMillis();
        // At zero or below, the text is not updated and no tick is scheduled, so the last shown
        // value stays.
        if (remaining > 0) {
            SpannableStringBuilder ssb = new SpanUtils()
                    .append("剩余时间  ")
                    .append(TimeUtils.formatCountdown(remaining))
                    .setForegroundColor(Color.parseColor("#FB4C28"))
                    .create();
            binding.refundNoteView.setText(ssb);

            // Schedules the next tick one second later, which keeps the chain going while time
            // remains.
            handler.sendEmptyMessageDelayed(0, 1000);
        }
    }
}
