/*
 * Hosts the sell or estimate flow for a second-hand item, switching one container between a
 * quality-selection fragment for new entries and a preview fragment for edits. Intent extras set
 * the modes. They then either load an existing product, restore a JSON draft kept in OtherPrefs
 * under "SecondValuation" or "SecondTransaction" depending on the estimate flag, or start from a
 * passed SecondModel. Submission is signalled by the view model's submitRequested value.
 * onSubmitRequested builds parameters, usually confirms through a picture dialog, and calls one of
 * the view model's order methods. Their result returns through onSubmitResult, which clears the
 * draft and picks the next screen. Back and close presses choose between leaving, returning to the
 * preview, or asking whether to keep a draft.
 */
package com.telroren.guitarworld.second;

import androidx.annotation.NonNull;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.base.ActivityStack;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.OtherPrefs;
import com.telroren.commonmodule.utils.blankj.JsonUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivitySecondTransactionBinding;
import com.telroren.guitarworld.second.fragment.SecondQualityFragment;
import com.telroren.guitarworld.second.fragment.SecondTransactionPreviewFragment;
import com.telroren.guitarworld.second.model.SecondTransactionViewModel;
import com.telroren.guitarworld.second.widgets.PictureItemViewModel;
import com.telroren.models.BaseResponse;
import com.telroren.models.SecondExtraInfo;
import com.telroren.models.SecondModel;
import com.telroren.models.SecondMyOrderManager;
import com.telroren.models.SecondTransaction;
import com.telroren.models.WeChatBindCollectionApplyResult;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.EventTracker;
import com.telroren.widgets.dialogs.CustomDialog;

import app.wechatpay.bind.WeChatBindDialogs;

import java.util.HashMap;

public class SecondTransactionActivity extends BaseViewModelActivity<SecondTransactionViewModel, ActivitySecondTransactionBinding> {

    /**
     * Set from OnEditState; true shows the preview fragment first and loads an existing product or
     * a saved draft instead of a fresh model.
     */
    private boolean editMode;
    /**
     * Estimate flow flag; it also chooses which preference key holds the draft.
     */
    private boolean estimateMode;
    private boolean publishMode;
    /**
     * Zero means no saved product. A non-zero id makes back and close warn that changes will be
     * lost instead of offering to keep a draft, and labels the confirm button as listing.
     */
    private long productId;
    private SecondModel secondModel;
    private boolean copyProduct;//复制商品
    private boolean fastOnSale;//快速上架
    /**
     * Hides every attached fragment before showing or adding the preview, so only one page is
     * visible; reusing the fragment found by its tag keeps a second copy from being added.
     */
    private void showPreviewFragment(){
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment fragment : manager.getFragments()) {
            transaction.hide(fragment);
        }
        Fragment found = manager.findFragmentByTag("SecondPreviewFragment");
        if (found == null) {
            transaction.add(R.id.second_fragment_container, new SecondTransactionPreviewFragment(), "SecondPreviewFragment")
                    .commit();
        } else {
            transaction.show(found).commit();
        }
    }

    @Override
    protected void showViewModelError(Throwable e) {

    }

    /**
     * 浏览交易信息
     */
    public static Bundle createBrowseArgs(SecondModel model, boolean estimate) {
        // Browse arguments carry the model and leave OnEditState false, so onHandleIntent starts a
        // new entry on the quality page with this model selected.
        Bundle bundle = new Bundle();
        bundle.putBoolean("OnEditState", false);
        bundle.putBoolean("Estimate", estimate);
        bundle.putParcelable("SecondModel", model);
        return bundle;
    }

    /**
     * 编辑交易信息
     */
    public static Bundle createEditArgs(Long productId, boolean estimate) {
        // Edit arguments set OnEditState. A null productId leaves out ProductId, which
        // onHandleIntent reads as 0, and the saved draft is then restored instead of a product
        // being loaded.
        Bundle bundle = new Bundle();
        bundle.putBoolean("OnEditState", true);
        bundle.putBoolean("Estimate", estimate);
        if (productId != null) {
            bundle.putLong("ProductId", productId);
        }
        return bundle;
    }

    /**
     * 查询微信收款绑定申请结果
     */
    private void checkWeChatBindState() {
        // Every outcome ends by finishing the top activity. That happens at once on failure, for
        // states 1 and 4, or when no dialog is returned; otherwise it happens only after the bind
        // dialog is dismissed.
        ApiClient.getService().getWeChatApplyResult(RequestParams.create()).compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<WeChatBindCollectionApplyResult>>() {
                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        ActivityStack.getInstance().finishTopActivity();
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<WeChatBindCollectionApplyResult> response) {
                        WeChatBindCollectionApplyResult result = response.data;
                        if (result.wechatSubMerchantState != 1 && result.wechatSubMerchantState != 4) {
                            Dialog dialog = WeChatBindDialogs.getInstance().showBindDialog(response.getData(), SecondTransactionActivity.this.context);
                            if (dialog != null) {
                                dialog.setOnDismissListener(dialogInterface -> ActivityStack.getInstance().finishTopActivity());
                            } else {
                                ActivityStack.getInstance().finishTopActivity();
                            }
                        } else {
                            ActivityStack.getInstance().finishTopActivity();
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_second_transaction;
    }

    @Override
    protected SecondTransactionViewModel createViewModel() {
        return createViewModel(SecondTransactionViewModel.class);
    }

    @Override
    protected void initViews() {
        // Submit results and submit requests both arrive through view model observers, so the flow
        // is driven by view model state rather than button handlers in this class.
        binding.setViewModel(viewModel);
        viewModel.observeOrderUpdate(this, this::onSubmitResult);
        viewModel.observeSubmitRequest(this, this::onSubmitRequested);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            editMode = extras.getBoolean("OnEditState", false);//默认是浏览状态，不可编辑
            estimateMode = extras.getBoolean("Estimate", false);
            publishMode = extras.getBoolean("Publish", false);
            productId = extras.getLong("ProductId", 0);
            secondModel = extras.getParcelable("SecondModel");
            copyProduct = extras.getBoolean("CopyProduct", false);
            fastOnSale = extras.getBoolean("FastOnSale", false);
        }

        //是否是估价流程
        viewModel.estimate.set(estimateMode);

        //如果是编辑流程，需要重新加载草稿或者已发布的交易
        if (editMode) {
            // Editing with an id loads that product from the view model. Editing without one
            // restores the draft that saveAndOpenIndex stored under the key for the current
            // estimate mode.
            if (productId != 0) {
                viewModel.productId = productId;
                viewModel.loadOrderDetail(productId);
            } else {
                SecondTransaction transaction = estimateMode ? JsonUtils.fromJson(OtherPrefs.getInstance().getString("SecondValuation"), SecondTransaction.class)
                        : JsonUtils.fromJson(OtherPrefs.getInstance().getString("SecondTransaction"), SecondTransaction.class);
                viewModel.restoreFromTransaction(transaction);
            }
        } else {
            // A new entry starts from the passed model, null if none was given, with an empty
            // extra-info object.
            viewModel.selectedModel.setValue(secondModel);

            //额外的信息
            SecondExtraInfo info = new SecondExtraInfo();
            viewModel.extraInfo.setValue(info);
        }
    }

    @Override
    protected void initData() {
        // The seek bar is display-only: it cannot be dragged, focused or clicked.
        binding.seekBar.setEnabled(false);
        binding.seekBar.setFocusable(false);
        binding.seekBar.setClickable(false);

        // The back arrow follows onBackPressed's rules, while the close button goes through
        // confirmExit.
        ViewBindingAdapters.setClickListener(binding.ibToBack, this::onBackPressed);
        ViewBindingAdapters.setClickListener(binding.ibToClose, this::confirmExit);

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Adding only when no fragment with the tag exists keeps a later run of this code, for
        // example after the activity is recreated, from stacking a second copy.
        if (editMode) {
            Fragment found = manager.findFragmentByTag("SecondPreviewFragment");
            if (found == null) {
                transaction.add(R.id.second_fragment_container, new SecondTransactionPreviewFragment(), "SecondPreviewFragment")
                        .commit();
            } else {
                transaction.show(found).commit();
            }
            // Publish mode warns right away that some information is still missing.
            if (publishMode) {
                CustomDialog warning = new CustomDialog.CustomDialogBuilder(context)
                        .setTitle("您还有部分信息尚未完善")
                        .setConfirmText("好的")
                        .create();
                warning.show();
            }
        } else {//如果已添加过，就直接显示
            Fragment found = manager.findFragmentByTag("SecondQualityFragment");
            if (found == null) {
                transaction.add(R.id.second_fragment_container, new SecondQualityFragment(), "SecondQualityFragment")
                        .commit();
            } else {
                transaction.show(found).commit();
            }
        }
    }

    /**
     * 上一步
     */
    @Override
    public void onBackPressed() {
        // When editing a saved product with flagUnused set, the user is asked before changes are
        // discarded. Without flagUnused, the press returns to the preview page rather than
        // leaving.
        if (editMode && productId != 0L) {
            if (viewModel.flagUnused.get()) {
                CustomDialog dialog = new CustomDialog.CustomDialogBuilder(context)
                        .setTitle("未提交就退出？")
                        .setMessage("修改的信息将不会被保存")
                        .setCancelText("取消")
                        .setConfirmText("退出", this::exitWithoutSaving)
                        .create();
                dialog.show();
            } else {
                showPreviewFragment();
            }
        } else {
            // Other flows leave normally from page index 0 or 1. From later pages they either
            // offer to keep a draft or return to the preview, depending on flagUnused.
            int currentIndex = viewModel.selectedIndex.get();
            if (currentIndex == 0 || currentIndex == 1) {
                super.onBackPressed();
            } else {
                if (viewModel.flagUnused.get()) {
                    confirmKeepInfo();
                } else {
                    showPreviewFragment();
                }
            }
        }
    }

    /**
     * Calls the superclass back handling directly, since calling onBackPressed here would run the
     * override and show the same dialog again.
     */
    private void exitWithoutSaving(View ignored) {
        super.onBackPressed();
    }

    /**
     * The close button asks to confirm discarding for a saved product, or offers to keep a draft
     * for a new one, regardless of the current page.
     */
    private void confirmExit() {
        if (productId != 0L) {
            CustomDialog dialog = new CustomDialog.CustomDialogBuilder(context)
                    .setTitle("未提交就退出？")
                    .setMessage("修改的信息将不会被保存")
                    .setCancelText("取消")
                    .setConfirmText("退出", this::finishWithoutConfirm)
                    .create();
            dialog.show();
        } else {
            confirmKeepInfo();
        }
    }

    /**
     * Same direct superclass call as exitWithoutSaving, used by the close button's confirm dialog.
     */
    private void finishWithoutConfirm(View ignored) {
        super.onBackPressed();
    }

    /**
     * Choosing to keep saves a draft and returns to the index screen; choosing not to keep clears
     * the draft and leaves.
     */
    private void confirmKeepInfo() {
        CustomDialog dialog = new CustomDialog.CustomDialogBuilder(context)
                .setTitle("此宝贝信息是否保留？")
                .setCancelText("不保留", this::discardAndExit)
                .setConfirmText("保留", this::saveAndOpenIndex)
                .create();
        dialog.show();
    }

    private void saveAndOpenIndex(View ignored) {
        // The draft is the view model's transaction as JSON under SecondValuation or
        // SecondTransaction, the same keys onHandleIntent reads when editing without a product id.
        OtherPrefs.getInstance().putEntries(new KeyValue(viewModel.estimate.get() ? "SecondValuation" : "SecondTransaction", JsonUtils.toJson(viewModel.toTransaction())));
        //回到首页
        Intent intent = new Intent(context, SecondIndexActivity.class);
        // CLEAR_TOP closes the activities above an existing SecondIndexActivity in this task, this
        // one included, instead of stacking a new index screen on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void discardAndExit(View ignored) {
        // Overwriting the key with an empty string drops the saved draft before leaving.
        OtherPrefs.getInstance().putEntries(new KeyValue(viewModel.estimate.get() ? "SecondValuation" : "SecondTransaction", ""));
        super.onBackPressed();
    }

    /**
     * A null order is ignored; otherwise the draft is cleared first. An estimate then shows a
     * non-cancelable choice between listing now and viewing orders. A closed order or a fast
     * listing shows a toast and leaves. A normal publish shows a dialog whose button starts the
     * WeChat collection binding check, which ends by finishing the top activity.
     */
    private void onSubmitResult(SecondMyOrderManager order) {
        if (order != null) {
            //清除草稿
            OtherPrefs.getInstance().putEntries(new KeyValue(viewModel.estimate.get() ? "SecondValuation" : "SecondTransaction", ""));

            if (viewModel.estimate.get()) {
                CustomDialog dialog = new CustomDialog.CustomDialogBuilder(context)
                        .setCancelable(false)
                        .setTitle("提交成功")
                        .setMessage("平台会在1-2个工作日内给出估价结果，请耐心等待；")
                        .setCancelText("不等了，直接上架", view -> showPreviewAfterSubmit(order, view))
                        .setConfirmText("查看订单", this::openOrders)
                        .create();
                dialog.show();
            } else if (viewModel.isClosed) {
                ToastUtils.showShort("编辑成功");
                super.onBackPressed();
            } else {
                if (fastOnSale) {
                    ToastUtils.showShort("上架成功");
                    super.onBackPressed();
                } else {
                    CustomDialog dialog = new CustomDialog.CustomDialogBuilder(context)
                            .setTitle("发布成功")
                            .setMessage("审核通过后即可上架")
                            .setConfirmText("好的", v -> checkWeChatBindState())
                            .setCancelable(false)
                            .create();
                    dialog.show();
                }
            }
        }
    }

    /**
     * Opens the order list and then asks ActivityStack to finish its top activity.
     */
    private void openOrders(View ignored) {
        openActivity(FreeTradeOrderActivity.class);
        ActivityStack.getInstance().finishTopActivity();
    }

    /**
     * 显示预览
     *
     * @param view 入口点击view
     */
    private void showPreviewAfterSubmit(SecondMyOrderManager order, View view) {
        // Turns the just-submitted estimate into a normal listing. The returned productId is kept
        // and the estimate flag cleared, so later submits and draft keys take the non-estimate
        // paths; actionState is chosen from quality.
        viewModel.productId = order.productId;
        viewModel.estimate.set(false);
        viewModel.actionState.set(viewModel.quality.get() == 1 ? 6 : 8);
        // Same hide-all and show-or-add sequence as showPreviewFragment, followed by the
        // missing-information warning.
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment fragment : manager.getFragments()) {
            transaction.hide(fragment);
        }
        Fragment found = manager.findFragmentByTag("SecondPreviewFragment");
        if (found == null) {
            transaction.add(R.id.second_fragment_container, new SecondTransactionPreviewFragment(), "SecondPreviewFragment")
                    .commit();
        } else {
            transaction.show(found).commit();
        }

        CustomDialog warning = new CustomDialog.CustomDialogBuilder(context)
                .setTitle("您还有部分信息尚未完善")
                .setConfirmText("好的")
                .create();
        warning.show();
    }

    /**
     * 提交
     */
    private void onSubmitRequested(Boolean allow) {
        // Null or false values are ignored. Resetting submitRequested to false right away stops
        // the same true value from being handled twice, for example when LiveData redelivers its
        // last value to a new observer.
        if (allow == null || !allow) return;

        viewModel.submitRequested.setValue(false);

        HashMap<String, Object> params = viewModel.buildParams(copyProduct);

        // A null result from buildParams stops the submit with nothing sent.
        if (params == null) return;

        // For a closed order the request goes out at once without the confirmation dialog, using
        // the same branch order as submitForm but without its tracking event.
        if (viewModel.isClosed) {
            if (copyProduct) {
                viewModel.updateOrder(params);
            } else {
                if (fastOnSale) {
                    viewModel.submitOrder(params);
                } else {
                    viewModel.confirmOrder(params);
                }
            }
        } else {
            // Summary text is category, brand and name on separate lines, plus a stock line when
            // quality is 1 outside the estimate flow.
            StringBuilder builder = new StringBuilder();
            SecondModel value = viewModel.selectedModel.getValue();
            if (value != null) {
                builder.append(value.getCategoryString()).append("\n").append(value.getBrandName()).append("\n").append(value.getName());
            }

            if (viewModel.quality.get() == 1 && !viewModel.estimate.get()) {
                builder.append("\n")
                        .append("库存 ")
                        .append(viewModel.stock.get());
            }

            // The separate cover is used only when it is non-empty and the photos include a video.
            // Otherwise the photo info's cover image is used, or an empty string when there is no
            // photo info.
            String cover = !TextUtils.isEmpty(viewModel.cover.getValue()) && viewModel.photoInfo.getValue() != null && !TextUtils.isEmpty(viewModel.photoInfo.getValue().getVideo()) ?
                    viewModel.cover.getValue() : (viewModel.photoInfo.getValue() != null ?  viewModel.photoInfo.getValue().getCoverImage() : "");

            //弹窗信息
            String content = viewModel.estimate.get() ? "提交估价" : ((editMode && productId != 0) ? "上架" : "发布");
            // The dialog button reads 提交估价 for estimates, 上架 when editing a saved product and 发布
            // otherwise; confirming calls submitForm with the params built above.
            PictureItemViewModel itemViewModel = new PictureItemViewModel(context);
            itemViewModel.setOnConfirmListener(() -> submitForm(params));
            itemViewModel.setData(viewModel.selectedModel.getValue(), builder.toString(), cover, content);
            itemViewModel.show();
        }
    }

    /**
     * 提交交易信息，或者更新
     */
    private void submitForm(HashMap<String, Object> params){
        // Copies go through updateOrder, fast listings through submitOrder, and the rest through
        // confirmOrder, which alone records the sell-submit event.
        if (copyProduct) {
            viewModel.updateOrder(params);
        } else {
            if (fastOnSale) {
                viewModel.submitOrder(params);
            } else {
                viewModel.confirmOrder(params);
                EventTracker.countEvent(context, "event_guitar_second", "second_index_sell_submit");
            }
        }
    }

}
