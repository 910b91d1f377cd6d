/*
 * Lets the seller pay the recall fee for a consignment product. onHandleIntent reads the product
 * id, picture and name from the extras built by createArguments; initViews binds this activity to
 * the layout and loads the recall service charge into the binding. The recall button opens a
 * payment dialog built from that charge's total, and the chosen method requests either an Alipay
 * page or WeChat pay parameters, each opened for a result. onActivityResult maps the returned
 * status to a toast and, on success, opens the recall success page and closes this one.
 */
package com.telroren.guitarworld.second;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.IdClickAction;
import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.AliPayWebViewActivity;
import com.telroren.guitarworld.databinding.ProductRecallBinding;
import com.telroren.guitarworld.second.widgets.RecallPayDialog;
import com.telroren.guitarworld.wxapi.WXPayEntryActivity;
import com.telroren.models.BaseResponse;
import com.telroren.models.SecondServiceCharge;
import com.telroren.models.WeChatPayModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.widgets.dialogs.CustomDialog;

/**
 * 召回商品界面
 * {@link com.telroren.guitarworld.second.ConsignmentOrderManagerActivity}
 */
public class ConsignmentRecallActivity extends BaseActivity<ProductRecallBinding> {
    public long productId; // 商品Id
    public String pic; // 封面
    public String name; // 标题
    /**
     * The two request codes let onActivityResult tell the Alipay and WeChat results apart.
     */
    private final int requestCodeAlipay = 110;
    private final int requestCodeWeChat = 100;
    /**
     * Created once with the total of the loaded charge and reused on later taps.
     */
    private RecallPayDialog paymentDialog;
    /**
     * View ids routed through this action land in onViewClick.
     */
    public IdClickAction clickListener = this::onViewClick;

    // 支付宝支付
    private void requestAlipayPay() {
        showLoading();

        ApiClient.getService().recallProductByAlipay(productId, RequestParams.create())
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<String> data) {
                        Intent intent = new Intent();
                        intent.setClass(context, AliPayWebViewActivity.class);
                        // The server's string payload is passed as the "aliUrl" extra of the
                        // Alipay web page.
                        intent.putExtra("aliUrl", data.data);
                        startActivityForResult(intent, requestCodeAlipay);
                    }
                });
    }

    // 微信支付
    private void requestWeChatPay() {
        showLoading();

        ApiClient.getService().recallProductByWeChat(productId, RequestParams.create())
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<WeChatPayModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<WeChatPayModel> data) {
                        // The WeChat pay screen opens only when the server returned pay
                        // parameters.
                        if (data.data != null) {
                            Bundle bundle = WXPayEntryActivity.buildArguments(data.data);
                            openActivityForResultWithExtras(WXPayEntryActivity.class, bundle, requestCodeWeChat);
                        }
                    }
                });
    }

    /**
     * These keys must match the ones read in onHandleIntent.
     */
    public static Bundle createArguments(long productId, String pic, String name) {
        Bundle bundle = new Bundle();
        bundle.putLong("ProductId", productId);
        bundle.putString("Pic", pic);
        bundle.putString("Name", name);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_recall;
    }

    @Override
    protected void initViews() {
        binding.setRecallActivity(this);

        showLoading();
        ApiClient.getService().getRecallServiceCharge(productId, RequestParams.create())
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<SecondServiceCharge>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SecondServiceCharge> result) {
                        binding.setServiceCharge(result.getData());
                    }
                });
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Without extras, productId stays 0 and pic and name stay null.
        if (intent == null || intent.getExtras() == null) {
            return;
        }

        Bundle extras = intent.getExtras();

        productId = extras.getLong("ProductId");
        pic = extras.getString("Pic");
        name = extras.getString("Name");
    }

    @Override
    protected void initData() {

    }

    private void onViewClick(int id) {
        switch (id) {
            case R.id.produce_recall_button:    // 立即召回
                showPaymentDialog();
                break;
            case R.id.recall_service_charge:    // 具体费用
                new CustomDialog.CustomDialogBuilder(context)
                        .setTitle("具体费用说明")
                        .setGravity(Gravity.START)
                        .setMessageSize(13f)
                        .setMessageColor(getResources().getColor(R.color.color_1b1b1b))
                        .setMessage(getString(R.string.produce_recall_note))
                        .setConfirmText("我知道了")
                        .create()
                        .show();
                break;
        }
    }

    /**
     * true means WeChat and false means Alipay; the dialog is dismissed before the request starts.
     */
    private void onPaymentChosen(boolean paymentWay) {
        paymentDialog.dismiss();

        if (paymentWay) {
            // 微信支付
            requestWeChatPay();
        } else {
            // 支付宝支付
            requestAlipayPay();
        }
    }

    /**
     * 显示付款对话框
     */
    private void showPaymentDialog() {
        // Taps are ignored until the service charge has loaded, because the dialog needs its
        // total.
        if (binding.getServiceCharge() == null) {
            return;
        }

        if (paymentDialog == null) {
            paymentDialog = new RecallPayDialog(ConsignmentRecallActivity.this, binding.getServiceCharge().total);
            paymentDialog.setRecallListener(this::onPaymentChosen);
        }

        if (!paymentDialog.isShowing()) {
            paymentDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK, including a cancel, is ignored with no toast.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == requestCodeAlipay) {
                // 支付宝支付回调
                if (data != null) {
                    String code = data.getStringExtra("resultStatus");
                    // Alipay status strings: "9000" is success, "4000" order failure, "6002"
                    // network error, and any other value a generic error.
                    if ("9000".equals(code)) {
                        ToastUtils.showShort("支付成功");
                        // 支付成功，跳转到召回成功页
                        openActivity(ConsignmentRecallSuccessActivity.class);
                        finish();
                    } else if ("4000".equals(code)) {
                        ToastUtils.showShort("订单支付失败");
                    } else if ("6002".equals(code)) {
                        ToastUtils.showShort("网络连接出错");
                    } else {
                        ToastUtils.showShort("支付错误");
                    }
                }
            } else if (requestCode == requestCodeWeChat) {
                // 微信支付回调
                if (data != null) {
                    // A missing extra gives -1 and falls to the error toast; 0 is success and -2
                    // is a user cancel.
                    int code = data.getIntExtra("resultStatus", -1);
                    if (code == 0) {
                        ToastUtils.showShort("支付成功");
                        // 支付成功，跳转到召回成功页
                        openActivity(ConsignmentRecallSuccessActivity.class);
                        finish();
                    } else if (code == -2) {
                        ToastUtils.showShort("取消支付");
                    } else {
                        ToastUtils.showShort("支付出错");
                    }
                }
            }
        }
    }

    /**
     * @param price 以分为单位的价格
     * @return 带人民币符号的价格文本
     */
    public CharSequence formatPrice(int price) {
        SpanUtils spanUtils = new SpanUtils();

        return spanUtils.append("¥ ").setFontSize(9, true)
                .append(NumberFormatUtils.formatDecimal((float) price / 100, 2))
                .setFontSize(13, true).create();
    }
}
