/*
 * Shows an order's delivery address. The address arrives through the launching Intent, built with
 * createArguments, and fills addressField, which the layout binds. When the view model reports a
 * newly selected address, onAddressSelected replaces the field's value and shows a success toast.
 * The order type and id are read from the same extras.
 */
package com.telroren.guitarworld.mines;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Toast;

import androidx.databinding.ObservableField;

import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.OrderDeliveryInfoBinding;
import com.telroren.guitarworld.mines.model.GuitarOrderManagerViewModel;
import com.telroren.models.AddressModel;

public class GuitarOrderDeliveryInfoActivity extends BaseViewModelActivity<GuitarOrderManagerViewModel, OrderDeliveryInfoBinding> {

    private int orderType;      // 订单类型
    private long orderId;       // 订单Id

    private final ObservableField<AddressModel> addressField = new ObservableField<>();  // 收货地址

    /**
     * The keys here must match the ones read in onHandleIntent; a null address is left out of the
     * bundle, so the activity then starts with an empty address field.
     */
    public static Bundle createArguments(int orderType, long orderId, AddressModel addressModel) {
        Bundle bundle = new Bundle();
        bundle.putInt("OrderType", orderType);              // 设置 订单类型
        bundle.putLong("OrderId", orderId);                 // 设置 订单id
        if (addressModel != null) {
            bundle.putParcelable("AddressModel", addressModel); // 设置 地址信息
        }

        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guitar_order_delivery_info;
    }

    @Override
    protected void initViews() {
        binding.setAddress(this.addressField);
        // The observer is tied to this activity as lifecycle owner, and each address the view
        // model emits goes to onAddressSelected.
        viewModel.observeAddress(this, this::onAddressSelected);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            orderType = extras.getInt("OrderType");
            orderId= extras.getLong("OrderId");
            // A missing AddressModel key makes getParcelable return null, so the bound address
            // stays empty.
            addressField.set(extras.getParcelable("AddressModel"));
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void showViewModelError(Throwable e) {

    }

    @Override
    protected GuitarOrderManagerViewModel createViewModel() {
        return createViewModel(GuitarOrderManagerViewModel.class);
    }

    private void onAddressSelected(AddressModel addressModel) {
        // Setting the ObservableField updates the bound layout without any other view code.
        addressField.set(addressModel);

        ToastUtils.showCustom("操作成功", Toast.LENGTH_SHORT, Gravity.TOP, R.drawable.bg_toast_green, R.color.white);
    }
}
