/*
 * Hosts the sell-guitar form. It shows the message fragment when viewModel.productId is null and
 * the purchase info fragment otherwise, reusing a fragment already found under its tag. The
 * loading value from observeFast drives two dialogs: true shows the notice dialog, whose dismissal
 * opens the confirm dialog, and false opens the confirm dialog directly. Dismissing the confirm
 * dialog submits with isEdit, and a successful submit opens the success screen and finishes. Back
 * while requesting asks for confirmation and clears four form values before leaving.
 */
package com.telroren.guitarworld.second;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ConsignmentBinding;
import com.telroren.guitarworld.second.fragment.PurchaseInfoFragment;
import com.telroren.guitarworld.second.fragment.ConsignmentMessageFragment;
import com.telroren.guitarworld.second.model.ConsignmentViewModel;
import com.telroren.guitarworld.second.widgets.CheckItemViewModel;
import com.telroren.guitarworld.second.widgets.ConsignmentConfirmDialog;
import com.telroren.models.BaseResponse;
import com.telroren.widgets.dialogs.CustomDialog;
import com.telroren.widgets.dialogs.CustomerServiceDialog;

/**
 * 卖吉他
 */
public class ConsignmentActivity extends BaseViewModelActivity<ConsignmentViewModel, ConsignmentBinding> {
    /**
     * Passed to submitConsignment once the confirm dialog is submitted.
     */
    private boolean isEdit;
    /**
     * Created the first time loading is true and reused after that.
     */
    private CheckItemViewModel noticeDialog;
    private ConsignmentConfirmDialog confirmDialog;

    /**
     * The keys must match the ones onHandleIntent reads: "Edit" and "ProductId".
     */
    public static Bundle createArguments(boolean isEdit, long productId) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("Edit", isEdit);
        bundle.putLong("ProductId", productId);
        return bundle;
    }

    @Override
    protected void showViewModelError(Throwable error) {

    }

    @Override
    protected ConsignmentViewModel createViewModel() {
        return createViewModel(ConsignmentViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consignment;
    }

    @Override
    protected void initViews() {
        binding.setViewModel(viewModel);
        // Each loading value is routed to onLoadingChanged, which chooses the dialog to show.
        viewModel.observeFast(this, this::onLoadingChanged);
        viewModel.observeSubmitResult(this, this::onSubmitSuccess);

        viewModel.loadOrder();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            // Stored on the view model, not the activity. getLong returns 0 for a missing key, so
            // any extras bundle makes productId non-null.
            viewModel.productId = bundle.getLong("ProductId");
            isEdit = bundle.getBoolean("Edit");
        }
    }

    @Override
    protected void initData() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // productId is null only when no extras arrived, and in that case the message fragment is
        // used.
        if (viewModel.productId == null) {
            Fragment messageFragment = fragmentManager.findFragmentByTag("ConsignmentMessageFragment");
            if (messageFragment == null) {
                transaction.add(R.id.consignment_fragment_container, new ConsignmentMessageFragment(), "ConsignmentMessageFragment");
            } else {
                transaction.show(messageFragment);
            }
        } else {
            Fragment purchaseInfoFragment = fragmentManager.findFragmentByTag("ConsignmentPurchaseInfoFragment");
            if (purchaseInfoFragment == null) {
                transaction.add(R.id.consignment_fragment_container, new PurchaseInfoFragment(), "ConsignmentPurchaseInfoFragment");
            } else {
                transaction.show(purchaseInfoFragment);
            }
        }

        // The add or show runs as one transaction, with the tag letting a later pass find the same
        // fragment instead of adding another.
        transaction.commit();

        // One callback serves both top-bar buttons, and onTopBarClick branches on the view id.
        ViewBindingAdapters.setClickListener(this::onTopBarClick, binding.ibToBack, binding.ivTopRight);
    }

    /**
     * 标题栏点击事件
     */
    private void onTopBarClick(@IdRes int vId) {
        switch (vId) {
            case R.id.ib_to_back:
                onBackPressed();
                break;
            case R.id.iv_top_right:
                new CustomerServiceDialog(context).show();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Confirmation is asked only while viewModel.requesting is true; otherwise the default
        // back behaviour runs.
        if (viewModel.requesting) {
            new CustomDialog.CustomDialogBuilder(context)
                    .setTitle("确定要退出吗？")
                    .setMessage("您所编辑的内容将不会被保存")
                    .setCancelText("取消")
                    .setConfirmText("退出", this::onExitConfirmed)
                    .create()
                    .show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 确定退出
     */
    private void onExitConfirmed(View view) {
        // Only these four values are cleared; fast, brand and model keep their values.
        viewModel.purchaseInfo.setValue(null);
        viewModel.configuration.setValue(null);
        viewModel.usedInfo.setValue(null);
        viewModel.photoInfo.setValue(null);

        super.onBackPressed();
    }

    /**
     * 加载中状态改变
     */
    private void onLoadingChanged(Boolean loading) {
        // A null loading value is ignored.
        if (loading == null) {
            return;
        }

        if (loading) {
            showNoticeDialog();
        } else {
            showConfirmDialog();
        }
    }

    /**
     * 提交吉他卖出信息成功
     */
    private void onSubmitSuccess(BaseResponse response) {
        if (response == null) {
            return;
        }

        // Passes the current fast value to the success screen. finish removes this form from the
        // back stack.
        openActivityWithExtras(ConsignmentSuccessActivity.class, ConsignmentSuccessActivity.createArguments(viewModel.fast.getValue()));
        finish();
    }

    /**
     * 展示卖出须知
     */
    private void showNoticeDialog() {
        if (noticeDialog == null) {
            noticeDialog = new CheckItemViewModel(context);
            // Any dismissal of the notice dialog leads to the confirm dialog.
            noticeDialog.setOnDismissListener(this::showConfirmDialog);
        }

        // The isShowing check keeps repeated true values from showing the dialog twice.
        if (!noticeDialog.isShowing()) {
            noticeDialog.show();
        }
    }

    /**
     * 展示卖出提示窗口
     */
    private void showConfirmDialog() {
        // Built once with the values present at first show, so later changes to fast, brand, model
        // or purchaseInfo are not shown. Submitting it sends the form with isEdit.
        if (confirmDialog == null) {
            confirmDialog = new ConsignmentConfirmDialog(
                    context,
                    viewModel.fast.getValue(),
                    viewModel.brand.getValue(),
                    viewModel.model.getValue(),
                    viewModel.purchaseInfo.getValue());
            // The dismiss listener is what submits, so every dismissal of this dialog calls
            // submitConsignment.
            confirmDialog.setOnDismissListener(this::requestProductInfo);
        }

        if (!confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }

    /**
     * 提交吉他卖出信息
     */
    private void requestProductInfo() {
        // The result arrives through observeSubmitResult in onSubmitSuccess.
        viewModel.submitConsignment(isEdit);
    }
}
