/*
 * Shows the seller's notice as a data-bound dialog whose layout binds to checked and clickAction.
 * The confirm button works only when the tick box is set, and the notice link opens the agreement
 * page. The outside callback runs after the dialog closes, and only if it was closed by a confirm.
 * The confirmed flag is cleared on every dismiss, so the next showing starts unconfirmed.
 */
package com.telroren.guitarworld.second.widgets;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import com.telroren.commonmodule.rxjava.ClickAction;
import com.telroren.commonmodule.rxjava.IdClickAction;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.BaseWebViewActivity;
import com.telroren.guitarworld.databinding.ConsignmentExpressWayBinding;
import com.telroren.utils.AppConfig;
import com.telroren.widgets.dialogs.BaseBindingDialog;

/**
 * The seller's notice before a consignment. The notice must be ticked as read before confirming;
 * only a confirmed notice goes on to the next step. 《卖家须知》 opens the notice itself.
 */
public class CheckItemViewModel extends BaseBindingDialog<ConsignmentExpressWayBinding> {
    public final ObservableBoolean checked = new ObservableBoolean();
    /**
     * One handler serves every clickable view and is told apart by view id in onClick.
     */
    public final IdClickAction clickAction = this::onClick;
    private ClickAction onDismissListener;
    private boolean confirmed;

    public CheckItemViewModel(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_consignment_express_way;
    }

    @Override
    protected void initViews() {
        binding.setWidgetModel(this);
        // This is Dialog's own dismiss listener, set with a one-argument lambda. Dismissal by the
        // back key or by tapping outside leaves confirmed false, so onDismissListener does not
        // run.
        setOnDismissListener(dialog -> {
            if (confirmed && onDismissListener != null) {
                onDismissListener.onClick();
            }
            confirmed = false;
        });
    }

    /**
     * Runs after the notice was confirmed and the dialog closed.
     */
    public void setOnDismissListener(ClickAction onDismissListener) {
        // This overload only stores the callback and does not replace the dialog's own dismiss
        // listener set in initViews.
        this.onDismissListener = onDismissListener;
    }

    private void onClick(int id) {
        if (id == binding.expressWayConfirm.getId()) {
            if (!checked.get()) {
                ToastUtils.showShort("请先阅读并勾选卖家须知");
                return;
            }
            confirmed = true;
            dismiss();
        } else if (id == binding.expressWayNotice.getId()) {
            BaseWebViewActivity.start(context, "卖家须知", AppConfig.secondSellerAgreementUrl);
        } else {
            // Any id other than confirm and notice toggles the tick, so every other bound view
            // acts as the check box.
            checked.set(!checked.get());
        }
    }
}
