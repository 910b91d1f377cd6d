/*
 * Lets the seller change the asking price of a second-hand listing, keeping the edited price in
 * whole yuan in priceInput while every stored and sent price is in fen. onHandleIntent reads the
 * extras written by createArguments, and initViews seeds the input from currentPrice. Each change
 * to the input goes through onPriceInputChanged, which fetches the service charge for prices in
 * range and clears the field when the price is above estimateMax. The confirm button runs
 * confirmPrice, which checks the same bounds and rejects an unchanged price, then shows a
 * confirmation dialog; on confirm, submitNewPrice posts the new fen price and closes the page on
 * success. buildPriceText turns a fen amount into yuan text, with an optional strikethrough.
 */
package com.telroren.guitarworld.second;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.IdClickAction;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityProductUpdatePriceBinding;
import com.telroren.guitarworld.second.widgets.TechnicalChargeDialog;
import com.telroren.models.BaseResponse;
import com.telroren.models.SecondServiceCharge;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.widgets.dialogs.CustomDialog;

import java.util.HashMap;

public class ConsignmentUpdatePriceActivity extends BaseActivity<ActivityProductUpdatePriceBinding> {

    /**
     * 二手商品Id
     */
    public long productId;
    /**
     * 二手详情封面图
     */
    public String picUrl;
    /**
     * 二手详情商品名称
     */
    public String productName;
    /**
     * 平台最高估价（分）
     */
    public int estimateMax;
    /**
     * 最低售价（分）
     */
    public int minPrice = 500000;
    /**
     * 当前价格（分）
     */
    private int currentPrice;

    /**
     * 输入的价格（元）
     */
    public MutableLiveData<String> priceInput = new MutableLiveData<>();

    /**
     * Public so the layout, which receives this activity through setActivity, can attach it;
     * clicks are dispatched by view id in onViewClicked.
     */
    public IdClickAction clickListener = this::onViewClicked;

    /**
     * The keys must match the ones read in onHandleIntent; estimateMax and currentPrice are in
     * fen, e.g. 600000 for ¥6000.
     */
    public static Bundle createArguments(long productId, String picUrl, String productName, int estimateMax, int currentPrice) {
        Bundle args = new Bundle();
        args.putLong("ProductId", productId);
        args.putString("Pic", picUrl);
        args.putString("Name", productName);
        args.putInt("EstimateMax", estimateMax);
        args.putInt("CurrentPrice", currentPrice);
        return args;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_update_price;
    }

    @Override
    protected void initViews() {
        // Observing before the value is seeded means the starting price is also delivered to
        // onPriceInputChanged once the activity is active, so the charge for it is fetched too.
        priceInput.observe(this, this::onPriceInputChanged);

        binding.setActivity(this);

        // Turns fen into rounded whole yuan for the text field: 600000 becomes "6000", and 123456
        // is 1234.56, which rounds to "1235".
        priceInput.setValue(String.valueOf(Math.round(currentPrice / 100f)));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Without extras every field keeps its default, so productId and currentPrice stay 0.
        if (intent == null || intent.getExtras() == null) {
            return;
        }

        Bundle bundle = intent.getExtras();
        productId = bundle.getLong("ProductId");
        picUrl = bundle.getString("Pic");
        productName = bundle.getString("Name");
        estimateMax = bundle.getInt("EstimateMax");
        currentPrice = bundle.getInt("CurrentPrice");
    }

    @Override
    protected void initData() {
    }

    /**
     * 请求最新的平台费用信息
     *
     * @param price 需要调整的价格，单位为分
     */
    private void fetchServiceCharge(long price) {
        // The price is sent in fen, and the returned charge replaces the one bound to the layout.
        ApiClient.getService()
                .getSellServiceCharge(productId, price, RequestParams.create())
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<SecondServiceCharge>>() {

                    @Override
                    public void onSuccess(@NonNull BaseResponse<SecondServiceCharge> entry) {
                        binding.setServiceCharge(entry.getData());
                    }
                });
    }

    /**
     * 输入金额改变事件处理
     *
     * @param price 价格，单位为元
     */
    private void onPriceInputChanged(String price) {
        // An empty string arrives whenever the field is cleared, including the clear done below,
        // so it must not be parsed.
        if (price == null || price.isEmpty()) {
            return;
        }

        // Yuan to fen: "6000" becomes 600000. A value below minPrice (500000 fen, ¥5000) matches
        // neither branch, so nothing is fetched and no message appears until confirmPrice checks
        // it.
        int val = Integer.parseInt(price) * 100;
        if (val >= minPrice && val <= estimateMax) {
            fetchServiceCharge(val);
        } else if (val > estimateMax) {
            // Clearing re-enters this method with an empty string, which returns at once.
            priceInput.setValue("");
            ToastUtils.showCustom("不能超过平台的最高估价", 0, Gravity.CENTER);
        }
    }

    /**
     * 处理视图点击事件
     */
    private void onViewClicked(int id) {
        if (id == R.id.produce_update_price_button) {
            confirmPrice();
        } else if (id == R.id.update_price_service_charge) {
            new CustomDialog.CustomDialogBuilder(context)
                    .setTitle("具体费用说明")
                    .setGravity(Gravity.START)
                    .setMessageSize(13.0F)
                    .setMessageColor(getResources().getColor(R.color.color_1b1b1b))
                    .setMessage(getString(R.string.produce_charge_note))
                    .setConfirmText("我知道了")
                    .create()
                    .show();
        } else if (id == R.id.update_price_technical_charge) {
            new TechnicalChargeDialog(this)
                    .show();
        }
    }

    /**
     * 对话框确认点击事件处理
     */
    private void onConfirmClicked(int newPrice, @SuppressWarnings("unused") View view) {
        // The dialog's view argument is ignored; only the captured fen price is submitted.
        submitNewPrice(newPrice);
    }

    /**
     * 提交新价格
     */
    private void submitNewPrice(int newPrice) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        params.put("newPrice", newPrice);
        RequestParams.create(params);
        ApiClient.getService()
                .updateProductPrice(params)
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {

                    @Override
                    public void onSuccess(@NonNull BaseResponse entry) {
                        // Only a successful response closes the page.
                        finish();
                    }
                });
    }

    /**
     * 确认价格输入的有效性后提交
     */
    private void confirmPrice() {
        String input = priceInput.getValue();
        if (input == null || input.isEmpty()) {
            return;
        }

        // Same yuan-to-fen conversion as onPriceInputChanged; the checks run as minimum, then
        // maximum, then unchanged price, and the first one that fails shows its toast and stops.
        int newPrice = Integer.parseInt(input) * 100;
        if (newPrice < minPrice) {
            ToastUtils.showCustom("不能低于5000元", 0, Gravity.CENTER);
            return;
        }
        if (newPrice > estimateMax) {
            ToastUtils.showCustom("不能超过平台的最高估价", 0, Gravity.CENTER);
            return;
        }
        // Compared in fen against the value read from the extras.
        if (newPrice == currentPrice) {
            ToastUtils.showCustom("价格没有修改哦", 0, Gravity.CENTER);
            return;
        }

        // Builds the confirmation text with the old and new prices rounded to whole yuan, e.g.
        // from ¥6000 to ¥5500, with the amounts bold at size 15 and the connecting words at 13.
        SpanUtils span = new SpanUtils()
                .append("是否要将售价由\n")
                .setFontSize(13, true)
                .setForegroundColor(getResources().getColor(R.color.color_1b1b1b))
                .append("¥" + Math.round(currentPrice / 100f))
                .setFontSize(15, true)
                .setForegroundColor(getResources().getColor(R.color.color_1b1b1b))
                .setTypeface(Typeface.DEFAULT_BOLD)
                .append(" 调整为 ")
                .setFontSize(13, true)
                .setForegroundColor(getResources().getColor(R.color.color_1b1b1b))
                .append("¥" + Math.round(newPrice / 100f))
                .setFontSize(15, true)
                .setForegroundColor(getResources().getColor(R.color.color_1b1b1b))
                .setTypeface(Typeface.DEFAULT_BOLD);
        new CustomDialog.CustomDialogBuilder(context)
                .setMessage(span.create())
                .setCancelText("取消")
                .setConfirmText("确定", view -> onConfirmClicked(newPrice, view))
                .create()
                .show();
    }

    /**
     * 创建一个价格显示
     *
     * @param price 价格，单位为分
     */
    public CharSequence buildPriceText(int price, boolean isBottom) {
        SpanUtils span = new SpanUtils();

        // isBottom strikes through both the symbol and the amount; in either case 12345 fen is
        // passed as 123.45, with 2 as the decimal count.
        if (isBottom) {
            span.append("¥ ")
                    .setFontSize(9, true)
                    .setStrikethrough()
                    .append(NumberFormatUtils.formatDecimal(price / 100f, 2))
                    .setFontSize(13, true)
                    .setStrikethrough();
        } else {
            span.append("¥ ")
                    .setFontSize(9, true)
                    .append(NumberFormatUtils.formatDecimal(price / 100f, 2))
                    .setFontSize(13, true);
        }

        return span.create();
    }
}
