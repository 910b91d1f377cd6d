/*
 * Lists the member's delivery addresses from listAddresses and handles a tap according to mode. A
 * type extra of ADDRESS_SURE returns the tapped address to the caller; any other value, or none,
 * opens EditAddressActivity for it. The new-address button and an edit both use REQUEST_EDIT.
 * onActivityResult then either passes a newly made choice straight up or reloads the list.
 */
package com.telroren.guitarworld.mines;

import androidx.annotation.NonNull;

import com.telroren.models.BaseResponse;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.BR;
import com.telroren.models.AddressModel;
import com.telroren.models.BaseListResponse;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityAddressBinding;

/**
 * The delivery addresses. Opened with type ADDRESS_SURE a tap chooses an address and returns it as "choiceAddress"; with ADDRESS_MANAGER a tap edits it.
 * 新建地址 opens the editor for a new address; the list reloads on its return (while choosing, the new address is the choice).
 */
public class AddressActivity extends BaseActivity<ActivityAddressBinding> {
    private static final int REQUEST_EDIT = 1;
    /**
     * Read once from the intent. Only the exact string ADDRESS_SURE switches to choosing, so a
     * null or unknown type behaves as managing.
     */
    private String type;
    private BaseRecyclerAdapter<AddressModel> adapter;

    @Override
    protected void onHandleIntent(Intent intent) {
        type = intent.getStringExtra("type");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    protected void initViews() {
        // Starts with no rows; loadAddresses fills them in.
        adapter = new BaseRecyclerAdapter<>(context, null, R.layout.item_user_address, BR.address);
        adapter.setOnItemClickListener((holder, position, item) -> onAddressClick(item));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        // The binding hands 新建地址 over as addressCreate.
        ViewBindingAdapters.setClickListener(binding.addressCreate, () -> {
            Intent intent = new Intent(context, EditAddressActivity.class);
            intent.putExtra("type", "BUILD_ADDRESS");
            startActivityForResult(intent, REQUEST_EDIT);
        });
    }

    @Override
    protected void initData() {
        loadAddresses();
    }

    private void loadAddresses() {
        ApiClient.getService().listAddresses(RequestParams.create())
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<AddressModel>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<AddressModel>> response) {
                        // A null body passes null to the binding and also leaves the adapter with
                        // a null list.
                        binding.setBaseListResponse(response.data);
                        adapter.setNewData(response.data != null ? response.data.getList() : null);
                    }
                });
    }

    private void onAddressClick(AddressModel address) {
        if ("ADDRESS_SURE".equals(type)) {
            // The address goes back as a parcelable extra under choiceAddress.
            setResult(RESULT_OK, new Intent().putExtra("choiceAddress", address));
            finish();
        } else {
            Intent intent = new Intent(context, EditAddressActivity.class);
            intent.putExtra("address", address);
            startActivityForResult(intent, REQUEST_EDIT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor changes nothing, and the list is not reloaded.
        if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK) {
            // A new address made while choosing one is the choice.
            if ("ADDRESS_SURE".equals(type) && data != null && data.getParcelableExtra("choiceAddress") != null) {
                // The editor's own result intent is passed on unchanged, so the caller reads
                // choiceAddress from the same extra.
                setResult(RESULT_OK, data);
                finish();
                return;
            }
            loadAddresses();
        }
    }
}
