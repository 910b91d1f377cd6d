/*
 * Runs the checkout screen for one product, from choosing an address and quantity to starting an
 * Alipay or WeChat payment. The launch extras fill the product fields. Loading the address list
 * picks an address, and each address or quantity change asks the view model for new pay details,
 * which are bound to the layout. Clicks from the layout go through onOptionClicked. submitPayment
 * creates an order that matches payType. The view model then emits a payment URL or a WeChat
 * model, which opens a payment page. onActivityResult reads that page's result and moves on to the
 * success screen or the order list.
 */
package com.telroren.guitarworld.second;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.IdClickAction;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.AliPayWebViewActivity;
import com.telroren.guitarworld.activity.BaseWebViewActivity;
import com.telroren.guitarworld.databinding.SecondProductPayBinding;
import com.telroren.guitarworld.mines.AddressActivity;
import com.telroren.guitarworld.mines.EditAddressActivity;
import com.telroren.guitarworld.mines.GuitarOrderManagerActivity;
import com.telroren.guitarworld.second.model.ProductPayViewModel;
import com.telroren.guitarworld.wxapi.WXPayEntryActivity;
import com.telroren.models.AddressModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.ProductPayDetails;
import com.telroren.models.WeChatPayModel;
import com.telroren.utils.AppConfig;
import com.telroren.utils.SimpleTextWatcher;
import com.telroren.widgets.dialogs.CustomDialog;

public class ProductPayActivity extends BaseViewModelActivity<ProductPayViewModel, SecondProductPayBinding> {
    /**
     * All four values are passed to startActivityForResult as request codes, and onActivityResult
     * tells results apart by requestCode alone, so each value must be distinct.
     */
    private final int addressRequestCode = 110, addressResultCode = 120, aliPayRequestCode = 130, weChatPayRequestCode = 140;

    public long productId;          // 商品ID
    public int type;                //商品类别，3是个人自买卖
    public String cover;            // 商品封面
    public String name;             // 商品名称
    public int stock;               //商品库存
    public boolean clearance;       //是否是清仓商品
    public boolean wechatSubMerchant;  // 是否开通微信进件

    /**
     * Setting a value here fires onAddressChosen, which reloads the pay details for that address.
     */
    public MutableLiveData<AddressModel> chosenAddress = new MutableLiveData<>();
    /**
     * Starts at 1. The plus and minus buttons and the text watcher keep it between 1 and stock.
     */
    public ObservableInt quantity = new ObservableInt(1);
    public ObservableInt payType = new ObservableInt(0); // 0: 支付宝，1: 蚂蚁花呗，2: 微信
    /**
     * Index into payDetails.instalmentFeeList. submitPayment reads it only when payType is 1.
     */
    public ObservableInt instalmentIndex = new ObservableInt(0);  // 分期类型
    /**
     * Toggled by the checkbox click. submitPayment refuses to create an order while it is false.
     */
    public ObservableBoolean noticeChecked = new ObservableBoolean(false);  // 提示勾选

    /**
     * Stays null until the first pay details arrive, and submitPayment does nothing until then.
     */
    private ProductPayDetails payDetails;
    /**
     * The layout binding passes clicked view ids here, and onOptionClicked dispatches on them.
     */
    @SuppressLint("NonConstantResourceId")
    public IdClickAction clickHandler = id -> onOptionClicked(id);

    /**
     * These keys must match the ones that onHandleIntent reads back.
     */
    public static Bundle createArgs(long productId, int type, String cover, String name, int stock, boolean clearance, boolean wechatSubMerchant) {
        Bundle args = new Bundle();
        args.putLong("ProductId", productId);
        args.putInt("Type", type);
        args.putString("Cover", cover);
        args.putString("Name", name);
        args.putInt("Stock", stock);
        args.putBoolean("Clearance", clearance);
        args.putBoolean("WechatSubMerchant", wechatSubMerchant);
        return args;
    }

    /**
     * With no addresses, details are loaded straight away using -1 as the address id. Otherwise
     * choosing an address triggers the load through the chosenAddress observer.
     */
    private void onAddressesLoaded(BaseListResponse<AddressModel> res) {
        if (res == null || res.list == null || res.list.size() <= 0) {
            viewModel.loadPayDetails(productId, -1, quantity.get());
            return;
        }

        // The first address marked default wins. For example, if the second of three is default,
        // it is chosen.
        for (AddressModel model : res.list) {
            if (model.isDefault) {
                chosenAddress.setValue(model);
                break;
            }
        }

        // If no address is marked default, the first one in the list is used.
        if (chosenAddress.getValue() == null) {
            chosenAddress.setValue(res.list.get(0));
        }
    }

    /**
     * A null address is ignored, so the details are not reloaded.
     */
    private void onAddressChosen(AddressModel address) {
        if (address != null) {
            viewModel.loadPayDetails(productId, address.getId(), quantity.get());
        }
    }

    /**
     * The same dialog is shown whatever error the view model reports.
     */
    private void onOrderStatusError(Throwable t) {
        new CustomDialog.CustomDialogBuilder(context)
                .setTitle("订单状态已更改")
                .setMessage("此商品已下架或已被别人抢先购买")
                .setConfirmText("我知道了")
                .create()
                .show();
    }

    /**
     * The details are kept for submitPayment and also pushed to the layout.
     */
    private void onPayDetailsLoaded(ProductPayDetails details) {
        payDetails = details;
        binding.setDetails(details);
    }

    @Override
    protected void showViewModelError(Throwable t) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_second_product_pay;
    }

    @Override
    protected ProductPayViewModel createViewModel() {
        return createViewModel(ProductPayViewModel.class);
    }

    @Override
    protected void initViews() {
        // These observers wire view model results to the handlers. Loading the address list then
        // starts the chain from address to pay details.
        viewModel.observeAddressList(this, this::onAddressesLoaded);
        chosenAddress.observe(this, this::onAddressChosen);
        viewModel.observeOrderError(this, this::onOrderStatusError);
        viewModel.observePayDetails(this, this::onPayDetailsLoaded);
        viewModel.observeAliPayUrl(this, this::openAliPayWeb);
        viewModel.observeWeChatPay(this, this::startWeChatPay);
        viewModel.loadAddressList();

        // Exposes this activity's public observable fields and clickHandler to the layout.
        binding.setActivity(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Without extras, every product field keeps its Java default. For example, stock stays 0,
        // and the quantity watcher then clears any input.
        if (intent == null || intent.getExtras() == null)
            return;

        final Bundle extras = intent.getExtras();
        productId = extras.getLong("ProductId");
        type = extras.getInt("Type");
        cover = extras.getString("Cover");
        name = extras.getString("Name");
        // Stock falls back to 1 only when extras exist but carry no Stock key.
        stock = extras.getInt("Stock", 1);
        clearance = extras.getBoolean("Clearance", false);
        wechatSubMerchant = extras.getBoolean("WechatSubMerchant", false);
    }

    @Override
    protected void initData() {
        // Type 3 links to the self-trading rules with one color resource. Any other type links to
        // the buyer notice with another.
        if (type == 3){
            binding.productBuyerNotice.setText(new SpanUtils()
                    .append("我已阅读并同意")
                    .append("《自主交易规则》")
                    .setForegroundColor(getResources().getColor(R.color.color_2E68DF))
                    .create());
        }else{
            binding.productBuyerNotice.setText(new SpanUtils()
                    .append("我已阅读并同意")
                    .append("《买家须知》")
                    .setForegroundColor(getResources().getColor(R.color.color_f94d29))
                    .create());
        }
        binding.productPayNumberReduce.setOnClickListener(this::decreaseQuantity);
        binding.productPayNumberAdd.setOnClickListener(this::increaseQuantity);

        // Seeds the box with the starting quantity before the watcher is attached, so this first
        // setText does not trigger a reload.
        binding.productPayNumberEdit.setText(String.valueOf(quantity.get()));
        binding.productPayNumberEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                // A lone "0" is wiped. When stock is 0 or less, any input is wiped.
                if ((text.length() == 1 && text.equals("0")) || stock <= 0) {
                    editable.clear();
                    return;
                }
                // An emptied box leaves quantity unchanged and shows it as the hint.
                if (TextUtils.isEmpty(text)) {
                    binding.productPayNumberEdit.setHint(String.valueOf(quantity.get()));
                    return;
                } else {
                    int textInt = Integer.parseInt(text);
                    // Out-of-range input is replaced by the current quantity. For example, with
                    // stock 5, typing 7 puts back the old value. That setText fires this watcher
                    // again with a valid number.
                    if (textInt < 1 || textInt > stock) {
                        binding.productPayNumberEdit.setText(String.valueOf(quantity.get()));
                        return;
                    }
                }

                quantity.set(Integer.parseInt(text));
                // -1 is passed when no address is chosen, the same as in the empty-address path.
                viewModel.loadPayDetails(productId, chosenAddress.getValue() == null ? -1 : chosenAddress.getValue().id, quantity.get());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled page or one with no data is ignored, so the current address and state stay
        // as they are.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }

        // Both address pages return the picked address under "choiceAddress". Setting it reloads
        // the details through the observer.
        if (requestCode == addressResultCode) {
            chosenAddress.setValue(data.getParcelableExtra("choiceAddress"));
        } else if (requestCode == addressRequestCode) {
            chosenAddress.setValue(data.getParcelableExtra("choiceAddress"));
        } else if (requestCode == aliPayRequestCode) {
            // The web page returns a string status. Only "9000" leads to the success screen. Every
            // other value opens the order list with its own toast, and the activity finishes in
            // all cases.
            String payResult = data.getStringExtra("resultStatus");
            if ("9000".equals(payResult)) {
                ToastUtils.showShort("支付成功");
                openActivity(ProductPaySuccessActivity.class);
                finish();
            } else if ("4000".equals(payResult)) {
                ToastUtils.showShort("订单支付失败");
                openActivity(GuitarOrderManagerActivity.class);
                finish();
            } else if ("6002".equals(payResult)) {
                ToastUtils.showShort("网络连接出错");
                openActivity(GuitarOrderManagerActivity.class);
                finish();
            } else {
                ToastUtils.showShort("支付错误");
                openActivity(GuitarOrderManagerActivity.class);
                finish();
            }
        } else if (requestCode == weChatPayRequestCode) {//微信支付返回
            // A missing extra reads as -1 and falls into the error branch. Only 0 counts as
            // success, and -2 shows the cancel toast.
            final int result = data.getIntExtra("resultStatus", -1);
            if (result == 0) {
                ToastUtils.showShort("支付成功");
                openActivity(ProductPaySuccessActivity.class);
                finish();
            } else if (result == -2) {
                ToastUtils.showShort("取消支付");
                openActivity(GuitarOrderManagerActivity.class);
                finish();
            } else {
                ToastUtils.showShort("支付出错");
                openActivity(GuitarOrderManagerActivity.class);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Once an order exists in the view model, back leaves without asking.
        if (viewModel.payOrder.getValue() != null) {
            super.onBackPressed();
            return;
        }

        // Before any order exists, the user must confirm leaving. The cancel button leaves through
        // exitPage, and the confirm button just closes the dialog.
        new CustomDialog.CustomDialogBuilder(context)
                .setTitle("确定放弃购买？")
                .setMessage("现在放弃商品可能会被售出")
                .setCancelText("狠心离开", this::exitPage)
                .setConfirmText("继续购买")
                .create()
                .show();
    }

    private void openAliPayWeb(String url) {
        // A null URL is ignored, so no payment page opens.
        if (url != null) {
            Intent intent = new Intent();
            intent.setClass(context, AliPayWebViewActivity.class);
            intent.putExtra("aliUrl", url);
            startActivityForResult(intent, aliPayRequestCode);
        }
    }

    /*
    微信支付
     */
    private void startWeChatPay(WeChatPayModel model) {
        if (model != null) {
            // The result comes back under weChatPayRequestCode and is handled in onActivityResult.
            openActivityForResultWithExtras(WXPayEntryActivity.class, WXPayEntryActivity.buildArguments(model), weChatPayRequestCode);
        }
    }

    private void decreaseQuantity(View view) {
        int quantityValue = quantity.get();
        // Quantity never drops below 1. For example, pressing minus at 1 does nothing.
        if (quantityValue > 1) {
            quantity.set(quantityValue - 1);
            // The setText also fires the edit box watcher.
            binding.productPayNumberEdit.setText(String.valueOf(quantity.get()));
            viewModel.loadPayDetails(productId, chosenAddress.getValue() != null ? chosenAddress.getValue().id : -1, quantity.get());
        }
    }

    private void increaseQuantity(View view) {
        int quantityValue = quantity.get();
        // Quantity never exceeds stock. For example, with stock 3, pressing plus at 3 does
        // nothing.
        if (quantityValue < stock) {
            quantity.set(quantityValue + 1);
            binding.productPayNumberEdit.setText(String.valueOf(quantity.get()));
            viewModel.loadPayDetails(productId, chosenAddress.getValue() == null ? -1 : chosenAddress.getValue().id, quantity.get());
        }
    }

    private void onOptionClicked(int id) {
        switch (id) {
            case R.id.second_product_pay_button:
                submitPayment();
                break;
            case R.id.product_buyer_notice_check:
                // Each tap flips the agreement flag.
                noticeChecked.set(!noticeChecked.get());
                break;
            case R.id.product_buyer_notice:
                // Opens the same rules page that initData's link text names for this product type.
                if (type == 3) {
                    BaseWebViewActivity.start(context, "自主交易规则", AppConfig.secondSelfAgreementUrl);
                } else {
                    BaseWebViewActivity.start(context, "买家须知", AppConfig.secondBuyerAgreementUrl);
                }

                break;
            case R.id.product_pay_address_layout:
                // With no address, the page to create one opens. Otherwise the address list opens
                // for picking. onActivityResult handles both results the same way.
                if (chosenAddress.getValue() == null) {
                    Intent intent = new Intent(context, EditAddressActivity.class);
                    intent.putExtra("type", "BUILD_ADDRESS");
                    startActivityForResult(intent, addressRequestCode);
                    return;
                } else {
                    Intent intent = new Intent(context, AddressActivity.class);
                    intent.putExtra("type", "ADDRESS_SURE");
                    startActivityForResult(intent, addressResultCode);
                    return;
                }
            case R.id.product_pay_ali:
                payType.set(0);
                break;
            case R.id.product_pay_ant:
                payType.set(1);
                break;
            case R.id.product_pay_wechat:
                // WeChat can be selected only when the seller has it enabled. Otherwise payType
                // keeps its previous value.
                if (wechatSubMerchant) {
                    payType.set(2);
                } else {
                    ToastUtils.showLong("卖家暂未开通微信支付");
                }
                break;
            case R.id.product_pay_ant_position0:
                // These three options pick an index into the instalment fee list.
                instalmentIndex.set(0);
                break;
            case R.id.product_pay_ant_position1:
                instalmentIndex.set(1);
                break;
            case R.id.product_pay_ant_position2:
                instalmentIndex.set(2);
                break;
        }
    }

    private void exitPage(View view) {
        // Calls the superclass directly, so the confirmation dialog in onBackPressed is not shown
        // again.
        super.onBackPressed();
    }

    /**
     * The checks run in order: details loaded, agreement checked, address chosen. Only the first
     * failing check shows its toast or returns early.
     */
    private void submitPayment() {
        if (payDetails == null) {
            return;
        }

        if (!noticeChecked.get()) {
            ToastUtils.showShort(type == 3 ? "请阅读并同意《自主交易规则》" : "请阅读并同意《买家须知》");
            return;
        }

        if (chosenAddress.getValue() == null) {
            ToastUtils.showShort("请添加地址");
            return;
        }

        if (payType.get() == 0) {
            // Alipay is paid in full, so 0 is passed as the instalment number.
            viewModel.createAliPayOrder(productId, chosenAddress.getValue().getId(), 0, quantity.get());
        } else if (payType.get() == 1) {
            // Instalment pay sends the number from the chosen fee entry. For example,
            // instalmentIndex 2 sends the third entry's number.
            viewModel.createAliPayOrder(productId, chosenAddress.getValue().getId(), payDetails.instalmentFeeList.get(instalmentIndex.get()).number, quantity.get());
        } else if (payType.get() == 2) {
            viewModel.createWeChatPayOrder(productId, chosenAddress.getValue().getId(), quantity.get());
        }
    }
}
