/*
 * Hosts CoursePayDialog for one course taken from the arguments and connects it to address
 * selection and recharging. For a course with a book it loads the user's addresses on creation and
 * passes the chosen one to the dialog. The dialog can also open an address screen, and that
 * screen's result replaces the address. When the balance falls short it shows a RechargePayDialog
 * that targets the full selling price. A confirmation from either dialog reaches
 * AddressChoiceListener with the address id (0 when none is set) and the points spent.
 */
package com.telroren.widgets.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.base.BaseDialogFragment;
import com.telroren.guitarworld.mines.AddressActivity;
import com.telroren.guitarworld.mines.EditAddressActivity;
import com.telroren.models.AddressModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.CourseModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.List;

public class CoursePayFragment extends BaseDialogFragment {
    private CoursePayDialog payDialog;
    private RechargePayDialog rechargeDialog;
    private AddressChoiceListener listener;
    private CourseModel course;
    private int sellingPrice;
    /**
     * The chosen address, set either by the address load or by the address screen's result; it may
     * stay null.
     */
    private AddressModel address;
    private ActivityResultLauncher<Intent> addressLauncher;

    /**
     * Only an OK result that carries data changes the address; cancelling keeps the current one.
     */
    private void onAddressResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                // The address screens return the selected address under this extra key.
                address = data.getParcelableExtra("choiceAddress");
                if (payDialog != null) {
                    payDialog.setAddress(address);
                }
            }
        }
    }

    private void loadDefaultAddress() {
        // bindToLifecycle ties the request to this fragment's lifecycle.
        ApiClient.getService().listAddresses(RequestParams.create()).compose(bindToLifecycle()).subscribe(new ResponseObserver<BaseResponse<BaseListResponse<AddressModel>>>() {
            @Override
            public void onSuccess(@NonNull BaseResponse<BaseListResponse<AddressModel>> data) {
                List<AddressModel> dataList = data.getData().getList();
                if (dataList != null && dataList.size() > 0) {
                    // Takes the first address, then replaces it with the first one flagged as
                    // default, if any. A null or empty list leaves the address untouched.
                    address = dataList.get(0);
                    for (AddressModel address : dataList) {
                        if (address.isDefault) {
                            CoursePayFragment.this.address = address;
                            break;
                        }
                    }

                    if (payDialog != null) {
                        // The dialog may not exist yet; in that case onCreateDialog passes the
                        // stored address when it builds the dialog.
                        payDialog.setAddress(address);
                    }
                }
            }
        });
    }

    private void showRechargeDialog() {
        if (rechargeDialog == null) {
            Bundle arg = new Bundle();
            // Tells the recharge dialog that it was opened from a course purchase.
            arg.putBoolean("CoursePay", true);

            rechargeDialog = new RechargePayDialog();
            rechargeDialog.setArguments(arg);
            rechargeDialog.setRechargeListener(new RechargePayDialog.RechargeListener() {
                @Override
                public void onAllRecharged() {
                    if (payDialog != null && payDialog.isShowing()) {
                        payDialog.dismiss();
                    }
                    if (listener != null) {
                        // A finished recharge confirms straight away with 0 points, since the pay
                        // dialog asks for a recharge only when paying with coins.
                        listener.onConfirm(address != null ? address.id : 0, 0);
                    }
                }

                @Override
                public void onCancel() {
                    if (payDialog != null && payDialog.isShowing()) {
                        payDialog.dismiss();
                    }
                }

                @Override
                public void onPartialRecharge() {
                    if (payDialog != null && payDialog.isShowing()) {
                        // After a partial top-up the pay dialog redraws with the new balance.
                        payDialog.refreshPrices();
                    }
                }
            });
        }

        // The target is always the full selling price.
        rechargeDialog.setTargetCoins(sellingPrice);
        if (!rechargeDialog.isAdded())
            rechargeDialog.show(getParentFragmentManager(), "PayRechargeDialogFragment");
    }

    @Override
    protected void initArguments(Bundle arg) {
        course = arg.getParcelable("CourseModel");
        // Requires the "CourseModel" argument; sellingPrice is read from it only once, here.
        sellingPrice = course.getSellingPrice();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered in onCreate because the Activity Result API requires registration before the
        // fragment is started.
        addressLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onAddressResult);

        // Only courses with a book need a shipping address.
        if (course.book) {
            loadDefaultAddress();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (payDialog == null) {
            payDialog = new CoursePayDialog(context);
            payDialog.setConfirmationListener(new CoursePayDialog.CoursePayListener() {
                @Override
                public void onConfirm(int usePoints) {
                    if (listener != null) {
                        listener.onConfirm(address != null ? address.id : 0, usePoints);
                    }
                }

                @Override
                public void onRechargeRequired() {
                    showRechargeDialog();
                }

                @Override
                public void onAddressRequested() {
                    Intent intent;
                    // With no address the user is sent to create one; otherwise the user picks one
                    // from the list.
                    if (address == null) {
                        intent = new Intent(context, EditAddressActivity.class);
                        intent.putExtra("type", "BUILD_ADDRESS");
                    } else {
                        intent = new Intent(context, AddressActivity.class);
                        intent.putExtra("type", "ADDRESS_SURE");
                    }
                    addressLauncher.launch(intent);
                }
            });
        }
        // setCourse resets points mode and rereads the balance each time the dialog is created.
        payDialog.setCourse(course);
        if (address != null) {
            payDialog.setAddress(address);
        }

        return payDialog;
    }

    public void setConfirmationListener(AddressChoiceListener listener) {
        this.listener = listener;
    }

    public interface AddressChoiceListener {
        /**
         * addressId is 0 when no address was chosen; usePoints is the number of points spent, or 0
         * for coins.
         */
        void onConfirm(int addressId, int usePoints);
    }
}
