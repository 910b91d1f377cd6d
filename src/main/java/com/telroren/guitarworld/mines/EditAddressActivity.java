package com.telroren.guitarworld.mines;

import androidx.annotation.NonNull;

import com.telroren.models.BaseResponse;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import android.content.Intent;
import android.text.TextUtils;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.models.AddressModel;

import java.util.HashMap;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityEditAddressBinding;

/**
 * Adds (type BUILD_ADDRESS) or edits (extra "address") a delivery address; the saved address returns as "choiceAddress".
 */
public class EditAddressActivity extends BaseActivity<ActivityEditAddressBinding> {
    private AddressModel address;

    @Override
    protected void onHandleIntent(Intent intent) {
        address = intent.getParcelableExtra("address");
        if (address == null) {
            address = new AddressModel();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_address;
    }

    @Override
    protected void initViews() {
        binding.setAddress(address);
        binding.defaultSwitch.setChecked(address.isDefault);
        // The binding hands the 保存 button over as deleteText and the area line as saveText:
        // 保存 saves, and the title bar's 删除 deletes.
        ViewBindingAdapters.setClickListener(binding.deleteText, this::save);
        binding.titleLayout.setRight_text("删除");
        binding.titleLayout.showRightText();
        binding.titleLayout.setRightClickListener(this::delete);
    }

    @Override
    protected void initData() {
    }

    /**
     * Name, phone number and address are required.
     */
    private void save() {
        if (TextUtils.isEmpty(address.name) || TextUtils.isEmpty(address.telephone) || TextUtils.isEmpty(address.addr)) {
            ToastUtils.showShort("请填写完整的收货信息");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        if (address.id != 0) {
            params.put("id", address.id);
        }
        params.put("name", address.name);
        params.put("telephone", address.telephone);
        params.put("provinceCode", address.provinceCode);
        params.put("cityCode", address.cityCode);
        params.put("countyCode", address.countyCode);
        params.put("addr", address.addr);
        params.put("isDefault", binding.defaultSwitch.isChecked());
        ApiClient.getService().saveAddress(RequestParams.create(params))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<AddressModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<AddressModel> response) {
                        setResult(RESULT_OK, new Intent().putExtra("choiceAddress", response.data));
                        finish();
                    }
                });
    }

    private void delete() {
        if (address.id == 0) {
            finish();
            return;
        }
        ApiClient.getService().deleteAddress(address.id, RequestParams.create())
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }
}
