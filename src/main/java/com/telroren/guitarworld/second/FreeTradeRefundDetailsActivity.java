/*
 * Shows the after-sale state of one order and lets the seller act on it.
 * viewModel.refreshRefundDetails loads the details, and both view-model observers store them and
 * call bindRefundDetails. That method picks the latest service with status 1, fills its credential
 * images, lists the first two services and restarts a once-per-second countdown through
 * CountdownHandler. The action buttons open the refund form or the return-address screen with
 * request code 100, show express details, or ask for confirmation in a dialog. A RESULT_OK
 * returned for that code triggers a fresh load and rebind.
 */
package com.telroren.guitarworld.second;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.adapters.ImageListAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.utils.TimeUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.FreeTradeRefundDetailsBinding;
import com.telroren.guitarworld.second.model.FreeTradeRefundViewModel;
import com.telroren.guitarworld.second.widgets.ViewRefundServiceItem;
import com.telroren.models.SecondRefundCredential;
import com.telroren.models.SecondRefundDetails;
import com.telroren.models.SecondRefundService;
import com.telroren.widgets.dialogs.CustomDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class FreeTradeRefundDetailsActivity extends BaseViewModelActivity<FreeTradeRefundViewModel, FreeTradeRefundDetailsBinding> {
    /**
     * From the intent; haveExpress is copied onto each loaded SecondRefundDetails in
     * bindRefundDetails.
     */
    private long buyOrderId;
    private boolean haveExpress;

    @SuppressLint("NonConstantResourceId")
    @Override
    protected void initData() {
        countdownHandler = new CountdownHandler(this);
        // Thumbnails are a third of the screen width minus 90dp, matching the three-column grid
        // set below. For example, (1080 - 270) / 3 = 270px on a 1080px screen at density 3.
        serviceImageAdapter = new ImageListAdapter(context, (int) ((ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 90)) / 3f), new ArrayList<>());

        binding.serviceList.setNestedScrollingEnabled(false);
        binding.serviceList.setLayoutManager(new GridLayoutManager(context, 3));
        binding.serviceList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = ScreenUtils.dp2px(context, 15);
                outRect.right = ScreenUtils.dp2px(context, 10);
            }
        });
        binding.serviceList.setAdapter(serviceImageAdapter);

        // Tapping amountText appends the services beyond the first two.
        ViewBindingAdapters.setClickListener(binding.amountText, this::addRemainingServices);
        // One listener serves all four buttons; onActionClick tells them apart by view id.
        ViewBindingAdapters.setClickListener(this::onActionClick,
                binding.refundDetailsAccept,
                binding.refundDetailsExpress,
                binding.refundDetailsRefuse,
                binding.refundDetailsReceived);
    }

    /**
     * Holds the activity through a weak reference so pending delayed messages don't keep a
     * finished screen in memory. Messages are dropped once the activity is gone or finishing.
     */
    private static class CountdownHandler extends Handler {
        WeakReference<FreeTradeRefundDetailsActivity> activityRef;

        CountdownHandler(FreeTradeRefundDetailsActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            FreeTradeRefundDetailsActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            if (msg.what == activity.countdownMessage) {
                activity.updateCountdown();
            }
        }
    }

    /**
     * statusEndTime is in seconds and is converted to milliseconds. With the end 90 seconds away,
     * millis is 90000: the text shows the formatted remainder and another tick is scheduled one
     * second later. Once millis reaches 0, no further tick is scheduled and the last text stays.
     */
    private void updateCountdown() {
        long millis = refundDetails.statusEndTime * 1000L - System.currentTimeMillis();
        if (millis > 0) {
            binding.statusText.setText(new SpanUtils()
                    .append("剩余时间  ")
                    .append(TimeUtils.formatCountdown(millis))
                    .setForegroundColor(0xFFFB4C28).create());
            countdownHandler.sendEmptyMessageDelayed(countdownMessage, 1000);
        }
    }

    private ImageListAdapter serviceImageAdapter;
    /**
     * The what value of countdown messages; bindRefundDetails uses it to cancel a pending tick
     * before starting a new one.
     */
    private final int countdownMessage = 0;
    private CountdownHandler countdownHandler;
    /**
     * Shared by the refund form and the return-address screen, and both return RESULT_OK on
     * success, so onActivityResult does not need to tell them apart.
     */
    private final int requestCode = 100;

    public static Bundle createArguments(long orderId, boolean haveExpress) {
        Bundle bundle = new Bundle();
        bundle.putLong("BuyOrderId", orderId);
        bundle.putBoolean("HaveExpress", haveExpress);
        return bundle;
    }

    private void bindRefundDetails() {
        // If there is no status-1 service, currentService keeps whatever an earlier bind stored,
        // and the bound service and images are left unchanged.
        SecondRefundService service = refundDetails.getRecentServiceByStatus(1);
        if (service != null) {
            currentService = service;//更新最新申请
            binding.setRefundService(service);
            SecondRefundCredential credential = currentService.credential;
            // Images are replaced only when the credential has a non-empty list; otherwise the
            // adapter keeps its previous URLs.
            if (credential != null && service.credential.images != null && !credential.images.isEmpty()) {
                serviceImageAdapter.replaceUrls(currentService.credential.images);
            }
        }
        refundDetails.haveExpress = haveExpress;
        // currentService may still be null if no bind has found a status 1 service yet.
        if (currentService != null) {
            refundDetails.lastRefundType = currentService.type;
        }
        // When the list is null or empty the container is not cleared, so rows from an earlier
        // bind remain.
        if (refundDetails.serviceList != null && !refundDetails.serviceList.isEmpty()) {
            binding.refundDetailsServiceContainer.removeAllViews();
            // 最多先展示两条
            int count = Math.min(refundDetails.serviceList.size(), 2);
            // With five services, rows 0 and 1 are added here and rows 2 to 4 by
            // addRemainingServices.
            for (int i = 0; i < count; i++) {
                SecondRefundService s = refundDetails.serviceList.get(i);
                ViewRefundServiceItem item = new ViewRefundServiceItem(context);
                item.setData(s);
                binding.refundDetailsServiceContainer.addView(item);
            }
        }

        // Removing a pending tick first keeps repeated binds from running several countdown loops
        // at once. The first tick is sent immediately and then reschedules itself every second.
        countdownHandler.removeMessages(countdownMessage);
        if (refundDetails.serviceStatus == 1 || refundDetails.serviceStatus == 2 || refundDetails.serviceStatus == 3 || refundDetails.serviceStatus == 4) {
            countdownHandler.sendEmptyMessage(countdownMessage);
        }

        // Bound last, so the layout sees haveExpress and lastRefundType already set.
        binding.setRefundDetails(refundDetails);
    }

    @Override
    protected void showViewModelError(Throwable e) {

    }

    @Override
    protected FreeTradeRefundViewModel createViewModel() {
        return createViewModel(FreeTradeRefundViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_free_tarde_refund_details;
    }

    /**
     * Null until the first non-null load; actions that read it depend on a load having arrived.
     */
    private SecondRefundDetails refundDetails;// 售后详情
    private SecondRefundService currentService;// 点击操作获取到的当前售后流程

    @Override
    protected void initViews() {
        // Both observers store non-null details and rebind; null values are ignored.
        viewModel.observeRefundDetailsUpdate(this, this::onRefundDetailsLoaded);
        viewModel.observeRefundDetails(this, this::onRefundDetailsUpdated);

        // 请求refundDetails
        viewModel.refreshRefundDetails(buyOrderId);
    }

    /**
     * 售后详情加载完成
     */
    private void onRefundDetailsLoaded(SecondRefundDetails details) {
        if (details != null) {
            refundDetails = details;
            bindRefundDetails();
        }
    }

    /**
     * 售后详情的更新
     */
    private void onRefundDetailsUpdated(SecondRefundDetails details) {
        if (details != null) {
            refundDetails = details;
            bindRefundDetails();
        }
    }

    /**
     * 添加其它信息
     */
    private void addRemainingServices() {
        // Starts at index 2 because bindRefundDetails already shows the first two. amountText is
        // then hidden, so the rows cannot be appended twice from it.
        for (int i = 2; i < refundDetails.serviceList.size(); i++) {
            SecondRefundService s = refundDetails.serviceList.get(i);
            ViewRefundServiceItem item = new ViewRefundServiceItem(context);
            item.setData(s);
            binding.refundDetailsServiceContainer.addView(item);
        }
        binding.amountText.setVisibility(View.GONE);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            buyOrderId = bundle.getLong("BuyOrderId");
            haveExpress = bundle.getBoolean("HaveExpress");
        }
    }

    private void onActionClick(int actionId) {
        switch (actionId) {
            case R.id.refund_details_refuse:// 拒绝
                openActivityForResultWithExtras(FreeTradeOrderRefundActivity.class, FreeTradeOrderRefundActivity.createArguments(buyOrderId),
                        requestCode);
                break;
            case R.id.refund_details_accept:// 同意退款
                // Nothing happens until a bind has found a status-1 service. Type 1 asks for
                // confirmation; any other type opens the return-address screen in send mode,
                // prefilled with refundDetails.returnAddress.
                if (currentService != null) {
                    if (currentService.type == 1) {
                        // 直接退钱
                        new CustomDialog.CustomDialogBuilder(context)
                                .setMessage("确定后将退款至买家账户，是否继续？")
                                .setCancelText("取消")
                                .setConfirmText("继续", this::onConfirmAccept)
                                .create()
                                .show();
                    } else {
                        openActivityForResultWithExtras(FreeTradeReturnAddressActivity.class,
                                FreeTradeReturnAddressActivity.createSendArguments(buyOrderId, refundDetails.returnAddress),
                                requestCode);
                    }
                }
                break;
            case R.id.refund_details_express:// 查看物流
                // Ignored when the details are not loaded yet or have no express id.
                if (refundDetails != null && refundDetails.expressId != null) {
                    openActivityWithExtras(ExpressDetailsActivity.class, ExpressDetailsActivity.createArguments(refundDetails.expressId));
                }
                break;
            case R.id.refund_details_received:// 确认签收
                new CustomDialog.CustomDialogBuilder(context)
                        .setMessage("确定后将退款至买家账户，是否继续？")
                        .setCancelText("取消")
                        .setConfirmText("继续", this::onConfirmReceived)
                        .create()
                        .show();
                break;
        }
    }

    // 同意退款
    private void onConfirmAccept(View v) {
        // No refresh is requested here; this screen rebinds only when the view model publishes to
        // one of the observers set in initViews.
        viewModel.loadRefundDetails(buyOrderId);
    }

    // 确认签收
    private void onConfirmReceived(View v) {
        viewModel.loadRefundService(buyOrderId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the request code used by onActionClick is handled; a cancelled child screen leaves
        // the details as they are.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            // 更新服务流程
            viewModel.refreshRefundDetails(buyOrderId);
        }
    }
}
