/*
 * Takes an album passed in the intent through ordering with a delivery address and payment. The
 * user's addresses are loaded, and the default one, or else the first, becomes the selected
 * address; each change of selection recomputes an extra fee charged for remote provinces. Paying
 * requires an address and shows a pay dialog for album price plus fee, whose confirmation is
 * handled by AlbumOrderConfirmListener given this activity. A successful payment stores the
 * returned coin balance, broadcasts pay success, opens the success screen and finishes.
 */
package com.telroren.guitarworld.music;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.YangPrefs;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.event.EventCode;
import com.telroren.event.EventMsg;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.GuitarAlbumOrderBuyBinding;
import com.telroren.guitarworld.mines.AddressActivity;
import com.telroren.guitarworld.mines.EditAddressActivity;
import com.telroren.guitarworld.music.model.GuitarAlbumOrderBuyViewModel;
import com.telroren.models.AddressModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.GuitarAlbum;
import com.telroren.models.PayResultModel;
import com.telroren.utils.AppConfig;
import com.telroren.widgets.dialogs.PayDialogFragment;

public class GuitarAlbumOrderBuyActivity extends BaseViewModelActivity<GuitarAlbumOrderBuyViewModel, GuitarAlbumOrderBuyBinding> {
    /**
     * Read from the GuitarAlbum extra; its price feeds the dialog total and its id the order.
     */
    public GuitarAlbum album;
    /**
     * Surcharge for remote provinces, added directly to album.price so it is in the same units.
     */
    private final int extraFee = 140;

    /**
     * Current delivery address; null until an address list with entries loads or one is returned
     * by an address screen. Bound to the layout and observed by updateExtraFee.
     */
    private final MutableLiveData<AddressModel> selectedAddress = new MutableLiveData<>();
    /**
     * Either 0 or extraFee, depending on the selected address.
     */
    private final ObservableInt extraFeeAmount = new ObservableInt(0);
    private ActivityResultLauncher<Intent> editAddressLauncher;
    private ActivityResultLauncher<Intent> selectAddressLauncher;

    private PayDialogFragment payDialog;

    /**
     * Submits the order on the given activity.
     */
    public static void createOrder(GuitarAlbumOrderBuyActivity activity) {
        activity.submitOrder();
    }

    private void onAddressListLoaded(BaseListResponse<AddressModel> response) {
        // With no addresses the fee is cleared and the selection is left as it was.
        if (response == null || response.list == null || response.list.isEmpty()) {
            extraFeeAmount.set(0);
            return;
        }

        // 查找默认地址
        for (AddressModel item : response.list) {
            if (item.isDefault) {
                selectedAddress.setValue(item);
                break;
            }
        }

        // 无默认地址时使用第一项作为默认
        if (selectedAddress.getValue() == null) {
            // E.g. three addresses with none flagged default: the first one is selected.
            selectedAddress.setValue(response.list.get(0));
        }

        // A remote province gives 140, any other 0; the selectedAddress observer computes the same
        // value.
        int fee = AppConfig.isRemoteProvince(selectedAddress.getValue().provinceCode) ? extraFee : 0;
        extraFeeAmount.set(fee);
    }

    private void updateExtraFee(AddressModel address) {
        if (address != null) {
            int fee = AppConfig.isRemoteProvince(address.provinceCode) ? extraFee : 0;
            extraFeeAmount.set(fee);
        }
    }

    private void onPaySuccess(PayResultModel data) {
        if (data != null) {
            // 保存吉他币信息
            YangPrefs.getInstance().putEntries(new KeyValue(com.telroren.commonmodule.utils.AppConfig.coinsKey, data.coins));

            // Sent before finishing; the album details and list screens close themselves on this
            // event.
            postEvent(new EventMsg(EventCode.GUITAR_PAY_SUCCESS));
            GuitarPaySuccessActivity.start(context, false, "平台会在1-2个工作日内发货");
            finish();
        }
    }

    private void onEditAddressResult(ActivityResult result) {
        Intent data = result.getData();
        // Cancel or no data keeps the current address; otherwise the returned choiceAddress
        // replaces it and the observer recomputes the fee.
        if (result.getResultCode() == RESULT_OK && data != null) {
            selectedAddress.setValue((AddressModel) data.getParcelableExtra("choiceAddress"));
        }
    }

    private void onSelectAddressResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() == RESULT_OK && data != null) {
            // Same handling as a newly created address.
            selectedAddress.setValue((AddressModel) data.getParcelableExtra("choiceAddress"));
        }
    }

    /**
     * With no address the user is sent to create one, otherwise to pick from the list; each screen
     * answers through its own launcher.
     */
    private void onAddressClick() {
        if (selectedAddress.getValue() == null) {
            Intent intent = new Intent(context,  EditAddressActivity.class);
            intent.putExtra("type", "BUILD_ADDRESS");
            editAddressLauncher.launch(intent);
        } else {
            Intent intent = new Intent(context,  AddressActivity.class);
            intent.putExtra("type", "ADDRESS_SURE");
            selectAddressLauncher.launch(intent);
        }
    }

    private void onPayClick() {
        AddressModel address = selectedAddress.getValue();
        if (address == null) {
            ToastUtils.showLong("请添加收货地址~");
            return;
        }

        showPayDialog();
    }

    private void submitOrder() {
        // -1 marks no address.
        int addressId = (selectedAddress.getValue() != null) ? selectedAddress.getValue().id : -1;
        viewModel.payOrder(addressId, album.id);
    }

    private void showPayDialog() {
        // Album price plus the current fee, e.g. price 100 at a remote address gives 240.
        int currentCost = album.price + extraFeeAmount.get();

        // A single dialog is created and reused; its amount is refreshed on every show.
        if (payDialog == null) {
            payDialog = new PayDialogFragment();
            payDialog.setConfirmationListener(new AlbumOrderConfirmListener(this));
        }

        payDialog.setPayType(currentCost);

        // Keeps repeated taps from adding the same fragment twice.
        if(!payDialog.isAdded()) {
            payDialog.show(getSupportFragmentManager(), "PayConfirmationDialogFragment");
        }
    }

    public static void start(Context context, GuitarAlbum album) {
        Intent intent = new Intent(context, GuitarAlbumOrderBuyActivity.class);
        intent.putExtra("GuitarAlbum", album);
        context.startActivity(intent);
    }

    @Override
    protected void showViewModelError(Throwable error) {
    }

    @Override
    protected GuitarAlbumOrderBuyViewModel createViewModel() {
        return createViewModel(GuitarAlbumOrderBuyViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guitar_album_order_buy;
    }

    @Override
    protected void initViews() {
        binding.setGuitarAlbum(album);
        // The LiveData itself is bound, so the layout follows later selections.
        binding.setAddress(selectedAddress);
        binding.setOrderCount(extraFeeAmount);

        viewModel.observeAddressList(this, this::onAddressListLoaded);
        selectedAddress.observe(this, this::updateExtraFee);
        viewModel.observePayResult(this, this::onPaySuccess);

        // The address list answers through onAddressListLoaded.
        viewModel.loadAddresses();
    }

    @Override
    protected void onHandleIntent(Intent queryIntent) {
        if (queryIntent != null) {
            album = queryIntent.getParcelableExtra("GuitarAlbum");
        }
    }

    @Override
    protected void initData() {
        // Launchers are registered during setup, since registerForActivityResult has to be called
        // before the activity is started.
        editAddressLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onEditAddressResult);
        selectAddressLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onSelectAddressResult);

        ViewBindingAdapters.setClickListener(binding.albumOrderAddressLayout, this::onAddressClick);
        ViewBindingAdapters.setClickListener(binding.guitarAlbumGoPay, this::onPayClick);
    }
}
