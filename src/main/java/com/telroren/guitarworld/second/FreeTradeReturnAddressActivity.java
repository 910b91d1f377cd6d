/*
 * Lets the user pick an address and submit it in one of two modes chosen by the launching extras:
 * sending a return address for a refund, or shipping with a given express number. The address list
 * is loaded on start, and onAddressListLoaded preselects one into the observable address bound to
 * the layout. Tapping the address row opens either the new-address screen or the address-choice
 * screen, and the result replaces the address. submitAddress sends the chosen address id through
 * the view model, and either success observer shows a toast, returns RESULT_OK and closes.
 */
package com.telroren.guitarworld.second;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.FreeTradeReturnAddressBinding;
import com.telroren.guitarworld.mines.AddressActivity;
import com.telroren.guitarworld.mines.EditAddressActivity;
import com.telroren.guitarworld.second.model.FreeTradeReturnAddressViewModel;
import com.telroren.models.AddressModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.FreeTradeSoldOrder;
import com.telroren.models.SecondRefundDetails;

public class FreeTradeReturnAddressActivity extends BaseViewModelActivity<FreeTradeReturnAddressViewModel, FreeTradeReturnAddressBinding> {
    private long buyOrderId;
    public boolean isFirstDeliver;
    private String expressNumber;
    private String expressName;
    private String expressCode;
    /**
     * Keep the two address screens apart in onActivityResult.
     */
    private final int editAddressRequestCode = 110;
    private final int chooseAddressRequestCode = 120;
    private boolean sendReturnAddress;
    /**
     * Bound to the layout in initViews. Null means no address yet, which makes the row open the
     * new-address screen and makes submit do nothing.
     */
    public ObservableField<AddressModel> address = new ObservableField<>();
    /**
     * Address passed in by createSendArguments; only its id is used, to prefer the matching entry
     * from the loaded list.
     */
    private AddressModel selectedAddress;

    /**
     * Send mode: the address is optional and, when given, is preferred by id over the default
     * address.
     */
    public static Bundle createSendArguments(long buyOrderId, AddressModel address) {
        Bundle bundle = new Bundle();
        bundle.putLong("BuyOrderId", buyOrderId);
        bundle.putBoolean("SendReturnAddress", true);
        if (address != null) {
            bundle.putParcelable("AddressModel", address);
        }
        return bundle;
    }

    /**
     * Deliver mode: ExpressCode is left out when null and is then read back as null.
     */
    public static Bundle createFirstDeliverArguments(long buyOrderId, String expressNumber, String expressName, String expressCode) {
        Bundle bundle = new Bundle();
        bundle.putLong("BuyOrderId", buyOrderId);
        bundle.putBoolean("FirstDeliver", true);
        bundle.putString("ExpressNumber", expressNumber);
        bundle.putString("ExpressName", expressName);
        if (expressCode != null) {
            bundle.putString("ExpressCode", expressCode);
        }
        return bundle;
    }

    private void onDeliverSuccess(FreeTradeSoldOrder order) {
        ToastUtils.showShort("发货成功");
        setResult(Activity.RESULT_OK);
        onBackPressed();
    }

    private void onAddressSent(SecondRefundDetails refundDetails) {
        ToastUtils.showShort("地址发送成功");
        setResult(Activity.RESULT_OK);
        onBackPressed();
    }

    private void onAddressListLoaded(BaseListResponse<AddressModel> addressModels) {
        // An empty or missing list leaves address unchanged.
        if (addressModels != null && addressModels.list != null && addressModels.list.size() > 0) {
            // 优先使用传入的地址，其次是默认地址
            AddressModel defaultAddress = null;
            for (AddressModel model : addressModels.list) {
                // An entry matching the passed-in id wins; otherwise the first default is used.
                if (selectedAddress != null && selectedAddress.id == model.id) {
                    address.set(model);
                    return;
                }

                if (model.isDefault && defaultAddress == null) {
                    defaultAddress = model;
                }
            }

            if (defaultAddress != null) {
                address.set(defaultAddress);
                return;
            }

            // 没有默认地址使用第一个地址
            address.set(addressModels.list.get(0));
        }
    }

    /**
     * 选择地址或者编辑地址
     */
    private void chooseOrEditAddress() {
        // Tapping opens the new-address screen when no address is set and the address-choice
        // screen otherwise; each screen uses its own request code.
        if (address.get() == null) {
            // 没有地址，添加新地址
            Intent intent = new Intent(context, EditAddressActivity.class);
            intent.putExtra("type", "BUILD_ADDRESS");
            startActivityForResult(intent, editAddressRequestCode);

        } else {
            // 有地址，选择地址
            Intent intent = new Intent(context, AddressActivity.class);
            intent.putExtra("type", "ADDRESS_SURE");
            startActivityForResult(intent, chooseAddressRequestCode);
        }
    }

    /**
     * 提交地址
     */
    private void submitAddress() {
        AddressModel address = this.address.get();
        if (address == null) {
            return;
        }

        // Deliver mode takes precedence if both flags are set; with neither flag, the tap does
        // nothing.
        if (isFirstDeliver) {
            // 发货
            viewModel.submitReturnExpress(buyOrderId, expressNumber, address.id, expressName, expressCode);
        } else if (sendReturnAddress) {
            // 提交地址
            viewModel.setReturnAddress(buyOrderId, address.id);
        }
    }

    @Override
    protected void showViewModelError(Throwable e) {
        // Falls back to a fixed message when the error or its message is null.
        ToastUtils.showShort(e != null && e.getMessage() != null ? e.getMessage() : "操作失败");
    }

    @Override
    protected FreeTradeReturnAddressViewModel createViewModel() {
        return createViewModel(FreeTradeReturnAddressViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_free_trade_return_address;
    }

    @Override
    protected void initViews() {
        binding.setAddress(this.address);

        viewModel.observeSoldOrder(this, this::onDeliverSuccess);
        viewModel.observeRefundDetails(this, this::onAddressSent);
        viewModel.observeAddressList(this, this::onAddressListLoaded);

        viewModel.loadAddressList();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            buyOrderId = bundle.getLong("BuyOrderId");
            // Flags default to false and missing strings to null, so a bare intent leaves both
            // modes off.
            isFirstDeliver = bundle.getBoolean("FirstDeliver", false);
            expressNumber = bundle.getString("ExpressNumber");
            expressName = bundle.getString("ExpressName");
            expressCode = bundle.getString("ExpressCode");
            sendReturnAddress = bundle.getBoolean("SendReturnAddress");
            selectedAddress = bundle.getParcelable("AddressModel");
        }
    }

    @Override
    protected void initData() {
        // Without either flag, the layout's own title and button text remain.
        if (isFirstDeliver) {
            binding.returnAddressTitle.setTitle_text("默认退货地址");
            binding.addressLabel.setText("确定");
        } else if (sendReturnAddress) {
            binding.returnAddressTitle.setTitle_text("确认退货地址");
            binding.addressLabel.setText("发送退货地址");
        }

        ViewBindingAdapters.setClickListener(binding.deliveryReturnAddressLayout, this::chooseOrEditAddress);
        ViewBindingAdapters.setClickListener(binding.addressLabel, this::submitAddress);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both screens return the address under "choiceAddress". If that extra is absent, address
        // becomes null and the row leads to the new-address screen again.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == chooseAddressRequestCode) {
                AddressModel addressBean = data.getParcelableExtra("choiceAddress");
                address.set(addressBean);
            } else if (requestCode == editAddressRequestCode) {
                AddressModel addressBean = data.getParcelableExtra("choiceAddress");
                address.set(addressBean);
            }
        }
    }
}
