/*
 * Keeps one AddressModel for the whole page: an existing one comes from the intent, otherwise a
 * blank one is made, and that object is bound to the form. The area picker rewrites its codes and
 * area name, and save reads them back with the form fields. onHandleIntent must fill the field
 * before initViews binds it. save and delete each end the page only after the server confirms, so
 * on a failed call the form stays open. Pressing 删除 on an address that was never saved just closes
 * the page.
 */
package com.telroren.guitarworld.mines;

import androidx.annotation.NonNull;

import com.telroren.models.BaseResponse;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import android.content.Intent;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.activity.CityCodeActivity;
import com.telroren.models.AddressModel;
import com.telroren.models.CityModel;

import java.util.HashMap;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityEditAddressBinding;

/**
 * Adds (type BUILD_ADDRESS) or edits (extra "address") a delivery address; the saved address returns as "choiceAddress".
 */
public class EditAddressActivity extends BaseActivity<ActivityEditAddressBinding> {
    /**
     * Request code that onActivityResult matches to recognise the area picker's reply.
     */
    private static final int REQUEST_AREA = 1;
    /**
     * Never null once onHandleIntent has run, since a missing extra is replaced by an empty model.
     */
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
        // The model itself is bound; later changes to it show only after setAddress is called
        // again, as onActivityResult does.
        binding.setAddress(address);
        // The switch starts from the model, but save reads the switch, so toggling never has to be
        // written back into address.
        binding.defaultSwitch.setChecked(address.isDefault);
        // The binding hands the 保存 button over as editAddressBtn and the area line as saveText:
        // 保存 saves, the area line opens the area picker, and the title bar's 删除 deletes.
        ViewBindingAdapters.setClickListener(binding.editAddressBtn, this::save);
        // The picked area comes back in onActivityResult under REQUEST_AREA.
        ViewBindingAdapters.setClickListener(binding.saveText, () -> startActivityForResult(new Intent(context, CityCodeActivity.class), REQUEST_AREA));
        binding.editAddressTitleLayout.setRight_text("删除");
        binding.editAddressTitleLayout.showRightText();
        binding.editAddressTitleLayout.setRightClickListener(this::delete);
    }

    @Override
    protected void initData() {
    }

    /**
     * The area picker returns the district (or a city or province without a lower level) with the
     * names above it; the province and city codes are the district code's leading digits.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a reply without data leaves the address as it was.
        if (requestCode == REQUEST_AREA && resultCode == RESULT_OK && data != null) {
            CityModel place = data.getParcelableExtra("CityModel");
            // Integer division drops the low digits: for code 110105, the province becomes 110105
            // / 10000 * 10000 = 110000, the city 110105 / 100 * 100 = 110100, and the county stays
            // 110105.
            address.provinceCode = place.code / 10000 * 10000;
            address.cityCode = place.code / 100 * 100;
            address.countyCode = place.code;
            // The three names are joined with no separator to form the single text shown as the
            // area.
            address.areaName = place.resideProvince + place.resideCity + place.resideDist;
            // Rebinding pushes the new codes and area name to the form.
            binding.setAddress(address);
        }
    }

    private void save() {
        HashMap<String, Object> params = new HashMap<>();
        // An id of 0 counts as not yet saved, so the id key is left out of the request.
        if (address.id != 0) {
            params.put("id", address.id);
        }
        params.put("name", address.name);
        params.put("telephone", address.telephone);
        params.put("provinceCode", address.provinceCode);
        params.put("cityCode", address.cityCode);
        params.put("countyCode", address.countyCode);
        params.put("addr", address.addr);
        // The default flag comes from the switch, not from address.isDefault.
        params.put("isDefault", binding.defaultSwitch.isChecked());
        ApiClient.getService().saveAddress(RequestParams.create(params))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<AddressModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<AddressModel> response) {
                        // The model the server sends back, not the local one, is returned to the
                        // caller.
                        setResult(RESULT_OK, new Intent().putExtra("choiceAddress", response.data));
                        finish();
                    }
                });
    }

    private void delete() {
        // With nothing stored on the server there is nothing to delete, so the page closes without
        // setting a result and the caller sees Activity's default RESULT_CANCELED.
        if (address.id == 0) {
            finish();
            return;
        }
        ApiClient.getService().deleteAddress(address.id, RequestParams.create())
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        // No extra is attached; RESULT_OK alone tells the caller the address is
                        // gone.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }
}
