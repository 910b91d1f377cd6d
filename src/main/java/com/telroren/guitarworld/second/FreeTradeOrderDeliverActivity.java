/*
 * Collects a tracking number and a courier for a second-hand order, then submits them either as a
 * new delivery or, when isUpdateExpress is set, as a change to the existing one. A scanned code
 * goes into scanResult, and its observer queries the courier; the first match fills expressName
 * and expressCode. Before any submit, returnAddressId must be resolved. It becomes 0 when no
 * return address was passed or when the passed address is not in the loaded list, and 0 sends the
 * user to the return address screen instead of submitting. A successful submit, or a successful
 * result from that address screen, ends this screen with RESULT_OK.
 */
package com.telroren.guitarworld.second;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.guitar.world.qrscanlib.android.CaptureActivity;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.FreeTradeDeliverBinding;
import com.telroren.guitarworld.second.model.FreeTradeDeliverViewModel;
import com.telroren.models.AddressModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.ExpressCompanyResponse;
import com.telroren.models.FreeTradeSoldOrder;
import com.telroren.utils.PermissionUtils;
import com.telroren.widgets.dialogs.CustomDialog;

/**
 * 二手交易提交订单发货
 */
public class FreeTradeOrderDeliverActivity extends BaseViewModelActivity<FreeTradeDeliverViewModel, FreeTradeDeliverBinding> {

    // 扫码请求
    private final int REQUEST_CODE_SCAN = 130;
    /**
     * Used to launch the return address screen; its successful result finishes this screen as
     * well.
     */
    private final int REQUEST_CODE_RETURN_ADDRESS = 131;

    /**
     * Chooses the title, the success toast and whether updateDelivery or deliverOrder is called.
     */
    public boolean isUpdateExpress;
    private long buyOrderId;
    private AddressModel returnAddress;

    /**
     * Starts empty, and the observer ignores empty values; a successful scan result replaces it.
     */
    public MutableLiveData<String> scanResult = new MutableLiveData<>("");
    public ObservableField<String> expressName = new ObservableField<>("");
    private String expressCode;
    /**
     * Null until it is resolved, and both submit paths ignore taps while it is null. 0 means no
     * usable return address; any other value is the id of a matching saved address.
     */
    private Integer returnAddressId;

    /**
     * ReturnAddress is only added when it is non-null, so getParcelable yields null later, which
     * initViews treats as having no address.
     */
    public static Bundle buildArguments(long buyOrderId, AddressModel returnAddress, boolean isUpdateExpress){
        Bundle args = new Bundle();
        args.putLong("BuyOrderId", buyOrderId);
        args.putBoolean("UpdateExpress", isUpdateExpress);
        if (returnAddress != null){
            args.putParcelable("ReturnAddress", returnAddress);
        }
        return args;
    }


    @Override
    protected void showViewModelError(Throwable throwable) {

    }

    @Override
    protected FreeTradeDeliverViewModel createViewModel() {
        return createViewModel(FreeTradeDeliverViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_free_trade_deliver;
    }

    @Override
    protected void initViews() {
        // Gives the layout access to this activity's public fields, such as expressName and
        // scanResult.
        binding.setActivity(this);

        // The observer also receives the initial empty value, which showMessage skips.
        scanResult.observe(this,this::showMessage);

        viewModel.observeExpressCompany(this,this::onExpressCompanyLoaded);
        viewModel.observeSoldOrder(this,this::onDeliverSuccess);
        viewModel.observeAddresses(this,this::onReturnAddressLoaded);

        // 没有退货地址时直接置0，否则加载地址列表后再比对
        if (returnAddress == null){
            returnAddressId = 0;
        }else {
            viewModel.loadAddresses();
        }
    }

    private void showMessage(String content) {
        if (!TextUtils.isEmpty(content)){
            viewModel.queryExpressCompany(content);
        }
    }

    private void onExpressCompanyLoaded(ExpressCompanyResponse result) {
        // Only the first courier match is used; an empty or null list leaves the previous name and
        // code in place.
        if (result.items != null && !result.items.isEmpty()){
            expressName.set(result.items.get(0).expressName);
            expressCode = result.items.get(0).expressCode;
        }
    }

    private void onDeliverSuccess(FreeTradeSoldOrder data) {
        if (isUpdateExpress){
            ToastUtils.showShort("物流信息修改成功");
        }else {
            ToastUtils.showShort("发货成功");
        }
        // The result is set before leaving, so the caller sees RESULT_OK.
        FreeTradeOrderDeliverActivity.this.setResult(RESULT_OK);

        onBackPressed();
    }

    /**
     * Matches the passed address by id. For example, a passed id of 7 against list ids 3 and 7
     * gives 7, while ids 3 and 5 give 0. An empty or null list also gives 0.
     */
    private void onReturnAddressLoaded(BaseListResponse res) {
        if (res != null && res.list != null && res.list.size() > 0){
            // 判断退货地址是否仍在地址列表中
            if (returnAddress != null){
                returnAddressId = 0;
                for (Object object : res.list) {
                    // The list holds untyped objects, so each one is cast to AddressModel.
                    AddressModel addressModel = (AddressModel) object;
                    if (returnAddress.id == addressModel.id){
                        returnAddressId = addressModel.id;
                        break;
                    }
                }
            }else {
                returnAddressId = 0;
            }
        }else {
            returnAddressId = 0;
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Without extras the order id stays 0, the return address stays null and the screen runs
        // in deliver mode.
        if (intent.getExtras() != null){
            Bundle bundle = intent.getExtras();
            buyOrderId = bundle.getLong("BuyOrderId");
            returnAddress = bundle.getParcelable("ReturnAddress");
            isUpdateExpress = bundle.getBoolean("UpdateExpress",false);

        }
    }

    @Override
    protected void initData() {
        // Only deliver mode offers the "无需发货" button, which leads through a reminder dialog to
        // submitDelivery.
        if (isUpdateExpress){
            binding.freeTradeDeliverTitle.setTitle_text("修改物流");
        }else {
            binding.freeTradeDeliverTitle.setTitle_text("提交发货");
            binding.freeTradeDeliverTitle.setRight_text("无需发货");

            binding.freeTradeDeliverTitle.setRightClickListener(this::showDeliveryReminder);
        }

        ViewBindingAdapters.setClickListener(binding.deliveryExpressScanCode, this::requestScanPermission);
        // Tapping the title text shows the courier name and the tracking number for confirmation
        // before they are submitted.
        ViewBindingAdapters.setClickListener(binding.titleText, this::showDeliveryConfirmDialog);
    }

    private void requestScanPermission() {
        // The callback is a static nested class that holds the activity, and it opens the scanner
        // only when the permission is granted.
        PermissionUtils.requestCameraPermission(context, "为了保证正常使用扫码功能，我们需要您同意示例App获取拍摄照片和读取存储卡内容的权限。", new ScanPermissionCallback(FreeTradeOrderDeliverActivity.this));
    }

    private void showDeliveryReminder() {
        new CustomDialog.CustomDialogBuilder(context)
                .setTitle("重要提醒")
                .setMessage("如双方选择见面交易的，确认发货后，记得提醒买家当场确认收货")
                .setCancelText("取消")
                .setConfirmText("确认",view -> submitDelivery(view))
                .create()
                .show();
    }

    /**
     * Same body as submitDeliveryInfo; the two differ only in which dialog leads to them.
     */
    private void submitDelivery(View view) {
        // Null means the address lookup has not finished yet, so the tap is ignored.
        if (returnAddressId != null){
            if (returnAddressId == 0){
                ToastUtils.showShort("设置默认退货地址后才能发货哦");

                // Passes the order and the courier data on to the address screen; its result is
                // handled in onActivityResult.
                openActivityForResultWithExtras(FreeTradeReturnAddressActivity.class, FreeTradeReturnAddressActivity.createFirstDeliverArguments(buyOrderId,scanResult.getValue(),expressName.get(),expressCode),REQUEST_CODE_RETURN_ADDRESS);

            }else {
                if (isUpdateExpress){
                    viewModel.updateDelivery(buyOrderId,scanResult.getValue(),returnAddressId,expressName.get(),expressCode);
                }else {
                    viewModel.deliverOrder(buyOrderId,scanResult.getValue(),returnAddressId,expressName.get(),expressCode);
                }
            }
        }
    }

    private void showDeliveryConfirmDialog() {
        new CustomDialog.CustomDialogBuilder(context)
                .setTitle("请确认发货信息")
                .setMessage(expressName.get() + "\n" + scanResult.getValue())
                .setCancelText("取消")
                .setConfirmText("确认",view -> submitDeliveryInfo(view))
                .create()
                .show();
    }

    private void submitDeliveryInfo(View view) {
        if (returnAddressId != null){
            if (returnAddressId == 0){
                ToastUtils.showShort("设置默认退货地址后才能发货哦");

                // Same redirect as in submitDelivery, taken when no saved return address matched.
                openActivityForResultWithExtras(FreeTradeReturnAddressActivity.class, FreeTradeReturnAddressActivity.createFirstDeliverArguments(buyOrderId,scanResult.getValue(),expressName.get(),expressCode),REQUEST_CODE_RETURN_ADDRESS);

            }else {
                if (isUpdateExpress){
                    // The update and deliver calls take the same arguments; isUpdateExpress alone
                    // decides which one is made.
                    viewModel.updateDelivery(buyOrderId,scanResult.getValue(),returnAddressId,expressName.get(),expressCode);
                }else {
                    viewModel.deliverOrder(buyOrderId,scanResult.getValue(),returnAddressId,expressName.get(),expressCode);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than OK from the address screen leaves this screen open.
        if (requestCode == REQUEST_CODE_RETURN_ADDRESS){
            if (resultCode == RESULT_OK){
                FreeTradeOrderDeliverActivity.this.setResult(RESULT_OK);
                finish();
            }

        } else if (requestCode ==REQUEST_CODE_SCAN){
            // 成功扫码逻辑
            if (data != null && !TextUtils.isEmpty(data.getStringExtra("codedContent"))){
                // Setting the value fires the scanResult observer, which then looks up the courier
                // for this code.
                scanResult.setValue(data.getStringExtra("codedContent"));
            }
        }
    }

    /**
     * Being static, the callback reaches the activity only through this field, including the
     * private request code.
     */
    private static class ScanPermissionCallback extends PermissionUtils.PermissionCallback {

        private final FreeTradeOrderDeliverActivity activity;

        ScanPermissionCallback(FreeTradeOrderDeliverActivity activity) {
            this.activity = activity;
        }

        @Override
        protected void onGranted() {
            activity.openActivityForResult(CaptureActivity.class, activity.REQUEST_CODE_SCAN);
        }
    }
}
