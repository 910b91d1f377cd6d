/*
 * Asks the user to confirm a consignment, and tells the caller only when the submit button closed
 * the dialog. The layout binds to this object: it reads brand, model, purchaseInfo and
 * shipOnSubmit, and sends every button tap to clickAction. onClick records whether the tap was
 * submit and then dismisses. The platform dismiss listener set in initViews runs the caller's
 * ClickAction only when that flag is set. Call setOnDismissListener before the user can tap.
 */
package com.telroren.guitarworld.second.widgets;

import android.content.Context;

import com.telroren.commonmodule.rxjava.ClickAction;
import com.telroren.commonmodule.rxjava.IdClickAction;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.DialogConsignmentUploadMessageBinding;
import com.telroren.models.SecondBrand;
import com.telroren.models.SecondModel;
import com.telroren.models.SecondPurchaseInfo;
import com.telroren.widgets.dialogs.BaseBindingDialog;

/**
 * Shows the brand and model about to be consigned. Submitting closes it and goes on; the other
 * button only closes it.
 */
public class ConsignmentConfirmDialog extends BaseBindingDialog<DialogConsignmentUploadMessageBinding> {
    /**
     * True for a fast consignment, which ships on submit.
     */
    public final Boolean shipOnSubmit;
    public final SecondBrand brand;
    public final SecondModel model;
    public final SecondPurchaseInfo purchaseInfo;
    /**
     * The layout sends every button through this one action, and onClick tells the buttons apart
     * by view id.
     */
    public final IdClickAction clickAction = this::onClick;
    private ClickAction onDismissListener;
    private boolean submitted;

    public ConsignmentConfirmDialog(Context context, Boolean shipOnSubmit, SecondBrand brand, SecondModel model, SecondPurchaseInfo purchaseInfo) {
        super(context);
        this.shipOnSubmit = shipOnSubmit;
        this.brand = brand;
        this.model = model;
        this.purchaseInfo = purchaseInfo;
        // Bound here: the fields are unset while the base constructor runs initViews.
        binding.setUploadMessageModel(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_consignment_upload_message;
    }

    @Override
    protected void initViews() {
        // The lambda takes the DialogInterface argument, so it binds to the platform Dialog
        // listener, not to the ClickAction setter below.
        setOnDismissListener(dialog -> {
            if (submitted && onDismissListener != null) {
                onDismissListener.onClick();
            }
            // Resetting the flag means a later close by back press or outside tap reports nothing.
            submitted = false;
        });
    }

    /**
     * Runs after a submit closed the dialog.
     */
    public void setOnDismissListener(ClickAction onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    private void onClick(int id) {
        // Any other id, including the other button, leaves submitted false, so the dismiss
        // listener stays silent.
        submitted = id == binding.uploadMessageSubmit.getId();
        dismiss();
    }
}
