/*
 * Collects the return shipment for a refunded second-hand order and submits it. The order and
 * return-address ids come from the launch extras. A scanned tracking code, delivered through the
 * camera scanner's result, is stored in a LiveData. Its observer then asks the view model which
 * courier the code belongs to, and the first match fills in the courier name and code. Submitting
 * sends all five values, and a success result closes the page with RESULT_OK.
 */
package com.telroren.guitarworld.second;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.BuyOrderRefundDeliverActivityBinding;
import com.telroren.guitarworld.second.model.BuyOrderRefundDeliverViewModel;
import com.telroren.models.ExpressCompanyResponse;
import com.telroren.models.SecondRefundDetails;
import com.telroren.utils.PermissionUtils;

/**
 * 二手交易-退货物流发货信息页
 */
public class BuyOrderRefundDeliverActivity extends BaseViewModelActivity<BuyOrderRefundDeliverViewModel, BuyOrderRefundDeliverActivityBinding> {
    /**
     * 订单id
     */
    private long buyOrderId;

    /**
     * 退货地址id
     */
    private long returnAddressId;

    /**
     * 扫码内容
     */
    public MutableLiveData<String> codedContent = new MutableLiveData<>("");

    /**
     * 快递公司名称
     */
    public ObservableField<String> expressName = new ObservableField<>("");

    /**
     * 快递公司编码
     */
    private String expressCode;

    /**
     * 启动参数
     */
    public static Bundle newArguments(long buyOrderId, long returnAddressId) {
        // These keys must match the ones read in onHandleIntent.
        Bundle bundle = new Bundle();
        bundle.putLong("BuyOrderId", buyOrderId);
        bundle.putLong("ReturnAddressId", returnAddressId);
        return bundle;
    }

    /**
     * 获取扫码回调
     */
    private void onCodeScanned(String code) {
        // The LiveData starts as "", so this check stops an empty lookup when the observer first
        // fires.
        if (!TextUtils.isEmpty(code)) {
            viewModel.queryExpressCompany(code);
        }
    }

    /**
     * 快递列表解析完成
     */
    private void onExpressLoaded(ExpressCompanyResponse response) {
        // Only the first courier is used. An empty or missing list keeps whatever name and code
        // were set before.
        if (response.items != null && !response.items.isEmpty()) {
            expressName.set(response.items.get(0).expressName);
            this.expressCode = response.items.get(0).expressCode;
        }
    }

    /**
     * 发货成功
     */
    private void onDeliverSuccess(SecondRefundDetails details) {
        ToastUtils.showShort("发货成功");
        setResult(RESULT_OK);
        onBackPressed();
    }


    /**
     * 请求摄像头权限
     */
    private void requestScanPermission() {
        PermissionUtils.requestCameraPermission(context, "为了保证正常使用扫码功能，我们需要您同意音乐空间获取拍摄照片和读取存储卡内容的权限。", new ScanPermissionCallback(this));
    }

    /**
     * 提交退货物流信息
     */
    private void submitDelivery() {
        // The values are sent as they are. expressCode stays null until a courier lookup has
        // returned a match.
        viewModel.submitDeliver(buyOrderId,
                codedContent.getValue(),
                returnAddressId,
                expressName.get(),
                expressCode);
    }

    @Override
    protected BuyOrderRefundDeliverViewModel createViewModel() {
        return createViewModel(BuyOrderRefundDeliverViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_order_refund_deliver;
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);

        // Every new tracking code triggers a courier lookup through onCodeScanned.
        codedContent.observe(this, this::onCodeScanned);

        // 获取支持快递列表
        viewModel.observeExpressCompany(this, this::onExpressLoaded);

        // 发货成功
        viewModel.observeDeliverResult(this, this::onDeliverSuccess);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent.getExtras() != null) {
            Bundle extras = intent.getExtras();

            // Without extras, both ids stay 0.
            buyOrderId = extras.getLong("BuyOrderId");

            returnAddressId = extras.getLong("ReturnAddressId");
        }
    }

    @Override
    protected void initData() {
        ViewBindingAdapters.setClickListener(binding.deliveryExpressScanCode, this::requestScanPermission);

        ViewBindingAdapters.setClickListener(binding.refundText, this::submitDelivery);
    }

    /**
     * This must equal the request code that ScanPermissionCallback uses to open the scanner.
     */
    private final int requestCode = 130;

    @Override
    protected void showViewModelError(Throwable t) {

    }

    @Override
    protected void onActivityResult(int request, int result, @Nullable Intent data) {
        super.onActivityResult(request, result, data);

        // The result code is not checked; only a non-empty "codedContent" extra counts. Setting it
        // fires the observer, which starts the courier lookup.
        if (request == requestCode) { // 扫码回调
            if (data != null) {
                if (!TextUtils.isEmpty(data.getStringExtra("codedContent"))) {
                    codedContent.setValue(data.getStringExtra("codedContent"));
                }
            }
        }
    }
}
