/*
 * Collects and submits a text review for a purchased sheet item or a paper order, with a score on
 * first reviews. onHandleIntent reads the intent extras: a GuitarOrderModel selects the order
 * review, and otherwise the GuitarChordItem's commentStatus chooses between a first review and a
 * follow-up. initViews binds the extras, shows or hides the score, adds label chips that append
 * text to the shared text field, and lists the order's sheets. submit then picks the matching
 * endpoint and, on success, opens the success page and finishes with RESULT_OK.
 */
package com.telroren.guitarworld.music;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.BR;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityOrderCommentBinding;
import com.telroren.models.BaseResponse;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.ConfigModel;
import com.telroren.models.GuitarOrderModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.AppConfig;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.telroren.commonmodule.utils.ScreenUtils;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 评价页：已购曲谱的评价或追评（按订单明细），或纸质订单的评价（按订单）。提交成功后以 RESULT_OK 返回。
 */
public class GuitarOrderCommentActivity extends BaseActivity<ActivityOrderCommentBinding> {

    /**
     * Bound to the layout as its text and appended to by label taps; submit reads the input view
     * directly rather than this field.
     */
    private final ObservableField<String> text = new ObservableField<>("");

    private GuitarChordItem chordItem;
    /**
     * true 首次评价（带评分），false 追评
     */
    private boolean firstComment;
    private GuitarOrderModel orderModel;

    /**
     * 曲谱评价：评价状态 commentStatus 为 0 时首次评价，否则追评
     *
     * @param customize 本人定制的曲谱（本页不区分）
     */
    public static Bundle buildArguments(GuitarChordItem item, boolean customize) {
        // The key must match the one onHandleIntent reads; customize is not stored in the bundle.
        Bundle bundle = new Bundle();
        bundle.putParcelable("GuitarChordItem", item);
        return bundle;
    }

    /**
     * 订单评价
     */
    public static Bundle createOrderArguments(GuitarOrderModel orderModel) {
        // Stored under the key that onHandleIntent reads for the order review.
        Bundle bundle = new Bundle();
        bundle.putParcelable("GuitarOrderModel", orderModel);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_comment;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            chordItem = intent.getParcelableExtra("GuitarChordItem");
            // A missing chord item counts as a first review, so an order-only launch gets
            // firstComment true; a commentStatus of 1, for example, gives a follow-up.
            firstComment = chordItem == null || chordItem.commentStatus == 0;
            orderModel = intent.getParcelableExtra("GuitarOrderModel");
        }
    }

    @Override
    protected void initViews() {
        binding.setText(text);
        binding.setChordItem(chordItem);
        binding.setOrderModel(orderModel);
        // 追评不再评分
        binding.orderCommentScore.setVisibility(orderModel == null && !firstComment ? View.GONE : View.VISIBLE);
        ViewBindingAdapters.setClickListener(binding.submitButton, this::submit);
        ViewBindingAdapters.setClickListener(binding.back, this::finish);
        ViewBindingAdapters.setClickListener(binding.imgEle, this::finish);
        showLabels();
        // 纸质订单的曲谱
        if (orderModel != null) {
            binding.list.setLayoutManager(new LinearLayoutManager(context));
            // Each sheet in the order's paperList is bound through the guitarChord variable of
            // item_related_pu.
            binding.list.setAdapter(new BaseRecyclerAdapter<>(context, orderModel.paperList, R.layout.item_related_pu, BR.guitarChord));
        }
    }

    /**
     * 评价标签：点选后加入评价内容
     */
    private void showLabels() {
        // Without a loaded config no labels are added, and the page still works with free text
        // only.
        ConfigModel.PuModel config = AppConfig.getPuConfig();
        if (config == null) {
            return;
        }
        // Chooses the paper labels for an order, the numbered labels for a sheet whose isNationPu
        // is true, and the general labels otherwise.
        String[] labels = orderModel != null ? config.commentPaperLabels
                : chordItem != null && chordItem.isNationPu() ? config.commentNumberedLabels : config.commentLabels;
        if (labels == null) {
            return;
        }
        for (String label : labels) {
            TextView view = new TextView(context);
            // From 8dp this gives 8dp side padding, 4dp top and bottom padding, and an 8dp top and
            // right margin.
            int padding = ScreenUtils.dp2px(context, 8);
            view.setPadding(padding, padding / 2, padding, padding / 2);
            view.setText(label);
            view.setTextColor(getResources().getColor(R.color.color_66));
            view.setBackgroundResource(R.color.color_F4F4F4);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, padding, padding, 0);
            view.setLayoutParams(params);
            // Appends with no separator, so tapping two labels joins them directly, and tapping
            // one again adds it again.
            ViewBindingAdapters.setClickListener(view, () -> text.set(text.get() + label));
            binding.orderCommentLabel.addView(view);
        }
    }

    @Override
    protected void initData() {

    }

    private void submit() {
        // Whitespace-only input trims to empty and is rejected before any request is built.
        String content = binding.contentInput.getText() == null ? "" : binding.contentInput.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入评价内容");
            return;
        }

        Map<String, Object> params = RequestParams.create();
        params.put("content", content);

        Observable<BaseResponse> request;
        // When both extras are present, the order review takes priority over the sheet review.
        if (orderModel != null) {
            params.put("score", binding.orderCommentScore.getCommentScore());
            request = ApiClient.getService().addOrderComment(orderModel.orderId, params);
        } else if (chordItem != null && firstComment) {
            params.put("score", binding.orderCommentScore.getCommentScore());
            request = ApiClient.getService().addPuComment(chordItem.orderDetailId, params);
        } else if (chordItem != null) {
            // A follow-up sends only the content, with no score.
            request = ApiClient.getService().addPuCommentSub(chordItem.orderDetailId, params);
        } else {
            // With neither extra present, nothing is sent and no message is shown.
            return;
        }

        // Paired with hideLoading in onFinish for every request that reaches this point.
        showLoading();
        request.compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        if (response.isSuccess()) {
                            ToastUtils.showShort("评价成功");
                            openActivity(GuitarCommentSuccessActivity.class);
                            // The result is set before finish so the caller receives RESULT_OK
                            // when this page closes.
                            setResult(Activity.RESULT_OK);
                            finish();
                        } else {
                            // A refused review keeps the page open with the server's message, so
                            // the text can be edited and sent again.
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onFinish() {
                        hideLoading();
                    }
                });
    }
}
