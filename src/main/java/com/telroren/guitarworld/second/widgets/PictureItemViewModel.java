/*
 * Confirmation dialog shown before a product is published. setData fills three observable fields
 * that the layout reads: the cover URL, the summary text and the publish button's label. Every
 * button goes through idClickAction, which closes the dialog, and only the confirm button also
 * runs the listener.
 */
package com.telroren.guitarworld.second.widgets;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.telroren.commonmodule.rxjava.ClickAction;
import com.telroren.commonmodule.rxjava.IdClickAction;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.SecondUploadDialogBinding;
import com.telroren.models.SecondModel;
import com.telroren.widgets.dialogs.BaseBindingDialog;

/**
 * Shows the summary of a product before it is published. The second button publishes, the first
 * one goes back to editing.
 */
public class PictureItemViewModel extends BaseBindingDialog<SecondUploadDialogBinding> {
    /**
     * The cover's URL: the dialog's picture shows it.
     */
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> value = new ObservableField<>();
    /**
     * The text of the publish button.
     */
    public final ObservableField<String> label = new ObservableField<>();
    public final IdClickAction idClickAction = this::onClick;
    private ClickAction onConfirmListener;

    public PictureItemViewModel(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_second_upload;
    }

    @Override
    protected void initViews() {
        binding.setUploadItem(this);
    }

    /**
     * @param info    the product summary (price, quality, stock)
     * @param cover   the cover shown for the product
     * @param content the publish button's text
     */
    public void setData(SecondModel model, String info, String cover, String content) {
        // The field names do not match their content: title holds the cover, value holds the
        // summary and label holds the button text.
        title.set(cover);
        value.set(info);
        label.set(content);
    }

    public void setOnConfirmListener(ClickAction onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    private void onClick(int id) {
        // Any button dismisses the dialog. The confirm listener runs only for secondUploadConfirm,
        // and only if one was set.
        dismiss();
        if (id == binding.secondUploadConfirm.getId() && onConfirmListener != null) {
            onConfirmListener.onClick();
        }
    }
}
