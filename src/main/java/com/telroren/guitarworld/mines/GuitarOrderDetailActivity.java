/*
 * Shows one order, fetched by the "order_id" extra, with the whole order model bound to the layout
 * and its items listed in a RecyclerView. Each list item routes its comment button to either the
 * comment form or the comment details screen, and tapping a score item opens its bought-score
 * page. Both comment screens are launched through one result launcher, and any RESULT_OK from them
 * triggers loadOrder again so the list shows the new comment state.
 */
package com.telroren.guitarworld.mines;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityOrderDetailBinding;
import com.telroren.guitarworld.music.GuitarCommentDetailsActivity;
import com.telroren.guitarworld.music.GuitarDetailBoughtActivity;
import com.telroren.guitarworld.music.GuitarOrderCommentActivity;
import com.telroren.models.BaseResponse;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.GuitarOrderModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

public class GuitarOrderDetailActivity extends BaseActivity<ActivityOrderDetailBinding> {

    /**
     * Read once from the "order_id" extra and sent with every loadOrder request.
     */
    private String orderId;
    private ActivityResultLauncher<Intent> resultLauncher;
    private BaseRecyclerAdapter<GuitarChordItem> orderAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initViews() {
        // The response writes into orderAdapter, so the adapter created in initData must exist by
        // the time the request completes.
        loadOrder();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            orderId = intent.getStringExtra("order_id");
        }
    }

    @Override
    protected void initData() {
        // The Activity Result API requires launchers to be registered before the activity reaches
        // STARTED.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onResult);
        // Starts with no data; each row inflates item_order_result and binds its item to the
        // layout's guitarChord variable.
        orderAdapter = new BaseRecyclerAdapter<GuitarChordItem>(context, null, R.layout.item_order_result, BR.guitarChord) {
            @Override
            public void convert(BaseViewHolder holder, int position, GuitarChordItem item, Object payload) {
                super.convert(holder, position, item, payload);
                // The listener is set on every bind, so a recycled row always acts on the item it
                // currently shows.
                ViewBindingAdapters.setClickListener(holder.getView(R.id.item_order_result_comment), () -> handleCommentClick(item));
            }

            /**
             * 处理评论点击
             */
            private void handleCommentClick(GuitarChordItem item) {
                // The checks run in order: a system default comment is ignored even if it has a
                // delete time, a deleted comment only shows a toast whatever its status, and any
                // status other than 0, 1 or 2 does nothing.
                if (item.commentSysDefault) {
                    // 系统默认评价，不处理
                    return;
                }

                if (item.commentDeleteTime > 0) {
                    // 评价已删除
                    ToastUtils.showShort("评价已删除");
                    return;
                }

                // For status 0, the flag passed to buildArguments is true only when the item has a
                // customizeOrderId above zero and isSelfCustomize() holds.
                if (item.commentStatus == 0) {
                    // 去评价
                    Bundle commentBundle =
                            GuitarOrderCommentActivity.buildArguments(item, item.customizeOrderId > 0 && item.isSelfCustomize());
                    Intent intent = new Intent(GuitarOrderDetailActivity.this.context, GuitarOrderCommentActivity.class);
                    intent.putExtras(commentBundle);
                    // Launched through resultLauncher so that onResult can reload the order when
                    // the comment screen returns RESULT_OK.
                    resultLauncher.launch(intent);
                } else if (item.commentStatus == 1 || item.commentStatus == 2) {
                    // 查看评价详情
                    Bundle bundle = GuitarCommentDetailsActivity.buildArguments(item.orderDetailId, 0);
                    // The details screen gets the item's orderDetailId and 0 as its arguments.
                    Intent intent = new Intent(GuitarOrderDetailActivity.this.context, GuitarCommentDetailsActivity.class);
                    intent.putExtras(bundle);
                    resultLauncher.launch(intent);
                }
            }
        };

        orderAdapter.setOnItemClickListener((holder, position, item) -> {
            // Only guitar, piano and nation score items open a detail page; taps on any other item
            // type do nothing.
            if (item.isGuitarPu() || item.isPianoPu() || item.isNationPu()) {
                GuitarDetailBoughtActivity.startWithQuPuId(context, item.id, false);
            }
        });

        binding.orderDetailList.setLayoutManager(new LinearLayoutManager(context));
        binding.orderDetailList.setAdapter(orderAdapter);
    }

    private void onResult(ActivityResult result) {
        // Any other result code, such as a cancelled screen, leaves the current list as it is.
        if (result.getResultCode() == RESULT_OK) {
            loadOrder();
        }
    }

    /**
     * 加载订单详情
     */
    private void loadOrder() {
        // Runs on first show and again after each successful comment screen, replacing both the
        // bound model and the list.
        ApiClient.getService().getUOrererView(orderId, RequestParams.create())
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<GuitarOrderModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<GuitarOrderModel> response) {
                        GuitarOrderModel orderModel = response.getData();
                        binding.setOrderModel(orderModel);
                        // includePaper picks which list fills the adapter; for example, an order
                        // with includePaper true shows paperList even if onlineList also has
                        // entries.
                        if (orderModel.includePaper) {
                            orderAdapter.setNewData(orderModel.paperList);
                        } else {
                            orderAdapter.setNewData(orderModel.onlineList);
                        }
                    }
                });
    }
}
