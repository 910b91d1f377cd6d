/*
 * Collects invoice header details for the amount and recharge records passed in by the caller and
 * submits them through InvoiceApplyVM. The header type, title, organization code and email are
 * bound to the layout. Every change to them, and each header-type tap, reruns isSubmitEnabled to
 * enable or disable the submit button. Submitting encrypts the email, builds the request map and
 * sends it together with the list of encrypted field names; a non-null result shows a toast and
 * closes the top activity.
 */
package com.telroren.guitarworld.mines.fragment;

import android.os.Bundle;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.telroren.base.VmFragment;
import com.telroren.commonmodule.base.ActivityStack;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.LogUtil;
import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.InvoiceApplyMessageBinding;
import com.telroren.guitarworld.mines.model.InvoiceApplyVM;
import com.telroren.models.InvoiceApplyModel;
import com.telroren.utils.CollectionJoiner;
import com.telroren.utils.AesCipher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class InvoiceApplyMessageFragment extends VmFragment<InvoiceApplyVM, InvoiceApplyMessageBinding> {

    /**
     * 调用方传的金额
     */
    private long amount = 0;
    /**
     * 调用方传的ids
     */
    private long[] rechargeLogIds;
    /**
     * 头类型 0 未选择，1 个人，2 企业
     */
    private final ObservableInt headerType = new ObservableInt(0);
    /**
     * 标题文本
     */
    private final MutableLiveData<String> title = new MutableLiveData<>("");
    /**
     * 内容文本
     */
    private final MutableLiveData<String> content = new MutableLiveData<>("");
    /**
     * 纳税人识别号
     */
    private final MutableLiveData<String> orgCode = new MutableLiveData<>("");
    /**
     * 接收电子发票的邮箱
     */
    private final MutableLiveData<String> email = new MutableLiveData<>("");

    @Override
    protected void onError(Throwable throwable) {
    }

    @Override
    protected InvoiceApplyVM createViewModel() {
        return getViewModel(InvoiceApplyVM.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invoice_apply_message;
    }

    @Override
    protected void initData() {
        viewModel.observeApplyResult(this, InvoiceApplyMessageFragment::onSubmitSuccess);
    }

    @Override
    protected void initArguments(Bundle savedInstanceState) {
        // Both values are read without a null check, so this needs an argument bundle holding
        // "Amount" and "SelectIds".
        amount = savedInstanceState.getLong("Amount");
        rechargeLogIds = savedInstanceState.getLongArray("SelectIds");
    }

    @Override
    protected void initView() {
        binding.setCounter(headerType);
        binding.setTitle(title);
        binding.setContent(content);
        binding.setRemark(orgCode);
        binding.setHint(email);

        // The amount is divided by 100 and shown with two decimals, so 12345 becomes "123.45 元".
        binding.invoiceApplyAmount.setText(String.format(Locale.getDefault(), "%s 元", NumberFormatUtils.formatDecimal(amount / 100.0f, 2)));

        // sendImage picks header type 1 (personal) and closeImage picks header type 2 (company).
        ViewBindingAdapters.setClickListener(binding.sendImage, this::onPersonalSelected);
        ViewBindingAdapters.setClickListener(binding.closeImage, this::onCompanySelected);
        // Each observer only rechecks the submit button; content is not observed because it does
        // not decide whether submitting is allowed.
        title.observe(this, this::onTitleChanged);
        orgCode.observe(this, this::onOrgCodeChanged);
        email.observe(this, this::onEmailChanged);
        // 同步一次按钮状态
        binding.invoiceApplyButton.setEnabled(isSubmitEnabled());

        ViewBindingAdapters.setClickListener(binding.invoiceApplyButton, this::submitInvoice);
    }

    /**
     * A personal header needs a title and an email, and a company header also needs the
     * organization code; with no header type chosen, the button stays disabled.
     */
    private boolean isSubmitEnabled() {
        if (headerType.get() == 0) {
            return false;
        } else if (headerType.get() == 1 && StringUtils.isNotEmpty(title.getValue()) &&
                StringUtils.isNotEmpty(email.getValue())) {
            return true;
        } else return headerType.get() == 2 && StringUtils.isNotEmpty(title.getValue()) &&
                StringUtils.isNotEmpty(orgCode.getValue()) &&
                StringUtils.isNotEmpty(email.getValue());
    }

    /**
     * Static, so it holds no reference to the fragment; a null result is ignored.
     */
    private static void onSubmitSuccess(InvoiceApplyModel model) {
        if (model != null) {
            ToastUtils.showShort("已成功提交、请耐心等待");
            ActivityStack.getInstance().finishTopActivity();
        }
    }

    private void onPersonalSelected() {
        headerType.set(1);
        binding.invoiceApplyButton.setEnabled(isSubmitEnabled());
    }

    private void onCompanySelected() {
        headerType.set(2);
        binding.invoiceApplyButton.setEnabled(isSubmitEnabled());
    }

    private void onTitleChanged(String value) {
        binding.invoiceApplyButton.setEnabled(isSubmitEnabled());
    }

    private void onOrgCodeChanged(String value) {
        binding.invoiceApplyButton.setEnabled(isSubmitEnabled());
    }

    private void onEmailChanged(String value) {
        binding.invoiceApplyButton.setEnabled(isSubmitEnabled());
    }

    private void submitInvoice() {
        Map<String, Object> params = new HashMap<>();
        List<String> encryptedFields = new ArrayList<>();
        // 设置发票邮箱加密
        String submitEmail = email.getValue();
        try {
            // The field name is recorded only after encrypt returns, so encryptedFields lists just
            // the fields whose value was encrypted.
            submitEmail = AesCipher.encrypt(submitEmail);
            encryptedFields.add("email");
        } catch (Exception e) {
            LogUtil.logError("InvoiceApply", "e: " + e);
        }
        params.put("headerType", headerType.get());
        params.put("headerName", title.getValue());
        params.put("email", submitEmail);
        // The id array from the arguments is sent as it is.
        params.put("rechargeLogIdList", rechargeLogIds);
        // orgCode is sent only for company headers.
        if (headerType.get() == 2) {
            params.put("orgCode", orgCode.getValue());
        }

        // The encrypted field names are joined into one value and passed alongside the parameter
        // map.
        viewModel.submitApply(CollectionJoiner.join(encryptedFields), params);
    }
}
