/*
 * Collects the shipping details for a quick consignment. It loads the return addresses and picks
 * the default one, or else the first. The user can switch between two courier codes, scan or type
 * a tracking number, and pick or create an address in screens opened for a result. The layout
 * reads the public observables and clickListener through binding.setActivity(this). Submitting
 * first shows a confirmation dialog, then sends a map through the view model, and a success closes
 * this screen and opens the success screen.
 */
package com.telroren.guitarworld.second;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.IdClickAction;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityConsignmentDeliveryBinding;
import com.telroren.guitarworld.mines.AddressActivity;
import com.telroren.guitarworld.mines.EditAddressActivity;
import com.telroren.guitarworld.second.model.ConsignmentDeliveryViewModel;
import com.telroren.models.AddressModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.utils.PermissionUtils;
import com.telroren.widgets.dialogs.CustomDialog;

import java.util.HashMap;

/**
 * 二手吉他快捷委托 - 物流信息
 */
public class ConsignmentDeliveryActivity extends BaseViewModelActivity<ConsignmentDeliveryViewModel, ActivityConsignmentDeliveryBinding> {
    /**
     * The three request codes tell onActivityResult which screen returned.
     */
    private final int addressEditRequestCode = 110;
    private final int chooseAddressRequestCode = 120;
    private final int scanRequestCode = 130;
    private long productId;

    /**
     * Filled by the default-address lookup or by a choose or create result. While it is null,
     * submit omits returnAddressId and the address row opens the create screen.
     */
    public ObservableField<AddressModel> returnAddress = new ObservableField<>();
    /**
     * Selects which of the two company codes submitDelivery sends.
     */
    public ObservableBoolean isSfExpress = new ObservableBoolean(true);
    public ObservableBoolean showExpressTypes = new ObservableBoolean(false);
    /**
     * Starts empty, and is cleared whenever the courier is switched.
     */
    public ObservableField<String> trackingNumber = new ObservableField<>("");

    public ConsignmentDeliveryActivity() {
        // Assigned in the constructor, so the public clickListener is set before the layout reads
        // it.
        this.clickListener = this::onViewClick;
    }

    @Override
    protected void showViewModelError(Throwable error) {

    }

    @Override
    protected ConsignmentDeliveryViewModel createViewModel() {
        return createViewModel(ConsignmentDeliveryViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consignment_delivery;
    }

    @Override
    protected void initViews() {
        viewModel.observeAddresses(this, this::onAddressesLoaded);
        viewModel.observeDeliverySuccess(this, this::onDeliverySuccess);

        viewModel.loadAddresses();

        // Gives the layout this activity's observables and click listener.
        binding.setActivity(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            // Defaults to 0 when the extra is missing.
            productId = bundle.getLong("ProductId");
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only OK results that carry data count, so a cancelled pick leaves the address and number
        // unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == chooseAddressRequestCode) {
                // Both the choose and the create screens return the address under "choiceAddress".
                returnAddress.set(data.getParcelableExtra("choiceAddress"));
            } else if (requestCode == addressEditRequestCode) {
                returnAddress.set(data.getParcelableExtra("choiceAddress"));
            } else if (requestCode == scanRequestCode) {
                // An empty scan result keeps the current number.
                if (!TextUtils.isEmpty(data.getStringExtra("codedContent"))) {
                    trackingNumber.set(data.getStringExtra("codedContent"));
                }
            }
        }
    }

    /**
     * 物流信息 确认快递单号
     */
    private void confirmExpressNumber() {
        // Shows the number exactly as it will be sent, so the user can check it before submitting.
        new CustomDialog.CustomDialogBuilder(context)
                .setMessage("\n确认运单号:\n" + trackingNumber.get())
                .setCancelText("取消")
                .setConfirmText("确定", view -> submitDelivery(view))
                .create()
                .show();
    }

    /**
     * 确认快递提交
     */
    private void submitDelivery(View view) {
        HashMap<String, Object> deliveryInfo = new HashMap<>();
        deliveryInfo.put("companyCode", isSfExpress.get() ? "SFEXPRESS" : "DEPPON");
        deliveryInfo.put("number", trackingNumber.get());
        // productId comes from the "ProductId" extra.
        deliveryInfo.put("productId", productId);

        AddressModel address = returnAddress.get();
        // With no address, the returnAddressId key is left out of the map.
        if (address != null) {
            deliveryInfo.put("returnAddressId", address.id);
        }

        viewModel.submitDelivery(deliveryInfo);
    }

    /**
     * 处理退回地址加载成功
     */
    private void onAddressesLoaded(BaseListResponse<AddressModel> addresses) {
        // A null or empty list leaves returnAddress as it was.
        if (addresses != null && addresses.list != null && addresses.list.size() > 0) {
            for (AddressModel addressModel : addresses.list) {
                if (addressModel.isDefault) {
                    returnAddress.set(addressModel);
                    break;
                }
            }

            // 如果没有默认地址，则使用第一个地址
            if (this.returnAddress.get() == null) {
                returnAddress.set(addresses.list.get(0));
            }
        }
    }

    /**
     * 处理快递委托成功
     */
    private void onDeliverySuccess(BaseResponse response) {
        // The response is not inspected; any delivery result closes this screen and opens the
        // success screen.
        finish();

        openActivity(ConsignmentDeliverySuccessActivity.class);
    }

    @SuppressLint("NonConstantResourceId")
    public IdClickAction clickListener;

    @SuppressLint("NonConstantResourceId")
    private void onViewClick(@IdRes int vId) {
        switch (vId) {
            case R.id.delivery_express_change:
                isSfExpress.set(!isSfExpress.get());// 切换快递方式
                trackingNumber.set("");// 清空原运单号
                showExpressTypes.set(false);// 隐藏快递方式列表
                break;
            // Either id opens or closes the courier list.
            case R.id.delivery_express_type:
            case R.id.delivery_express_type_select:
                showExpressTypes.set(!showExpressTypes.get());
                break;
            case R.id.delivery_express_scan_code:
                // The callback receives this activity for use after the camera permission request.
                PermissionUtils.requestCameraPermission(context, "为了保证正常使用扫码功能，我们需要您同意琴友社获取拍摄照片和读取存储卡内容的权限。", new ScanPermissionCallback(ConsignmentDeliveryActivity.this));
                break;
            case R.id.delivery_express_button:
                confirmExpressNumber();
                break;
            // With no address, this opens the create screen with "BUILD_ADDRESS"; otherwise it
            // opens the chooser with "ADDRESS_SURE". Each uses its own request code for
            // onActivityResult.
            case R.id.delivery_back_layout:
                if (returnAddress.get() == null) {
                    Intent intent = new Intent(context, EditAddressActivity.class);
                    intent.putExtra("type", "BUILD_ADDRESS");
                    startActivityForResult(intent, addressEditRequestCode);
                } else {
                    Intent intent = new Intent(context, AddressActivity.class);
                    intent.putExtra("type", "ADDRESS_SURE");
                    startActivityForResult(intent, chooseAddressRequestCode);
                }
                break;
        }
    }
}
