/*
 * Shows one custom order to its maker and runs the maker's actions on it. Accept, refuse and
 * modify decisions go through PuMakerGuitarOrderViewModel, whose three LiveData streams feed back
 * here. A new detail is shown, a changed order is shown and returned to the caller, and an
 * operated order triggers a reload. Delete and messages call the API directly, and the last shown
 * order is kept so dialogs and chat can read its action flags and member.
 */
package com.telroren.guitarworld.maker;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.activity.VideoViewActivity;
import com.telroren.guitarworld.im.C2CChatActivity;
import com.telroren.guitarworld.maker.model.PuMakerGuitarOrderViewModel;
import com.telroren.models.BaseResponse;
import com.telroren.models.UploadMediaModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.models.PuMakerCustomOrder;
import com.telroren.widgets.dialogs.CustomDialog;
import com.telroren.widgets.dialogs.ReplyInputDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.MakerCustomOrderBindingBase;

/**
 * A customised sheet order as the maker sees it: accepting it or the customer's modification,
 * refusing either with a reason, deleting it, a message on it, chatting with the customer, and the
 * pictures and video of the modification request.
 */
public class PuMakerCustomDetailsActivity extends BaseActivity<MakerCustomOrderBindingBase> {
    /**
     * Defaults to 0 when the OrderId extra is missing, and every request here uses it.
     */
    private int orderId;
    /**
     * Null until the first detail arrives; dialogs and chat check it before use.
     */
    private PuMakerCustomOrder order;
    private PuMakerGuitarOrderViewModel viewModel;
    private BaseRecyclerAdapter<UploadMediaModel> mediaAdapter;

    @Override
    protected void onHandleIntent(Intent intent) {
        orderId = intent.getIntExtra("OrderId", 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_maker_custom_details;
    }

    @Override
    protected void initViews() {
        // The adapter starts with no data. showOrder fills it with the modification request's
        // pictures and video.
        mediaAdapter = new BaseRecyclerAdapter<>(context, null, R.layout.item_custom_apply_info, BR.mediaModel);
        // Tapping any item opens the viewer over a copy of the whole list at that position, so
        // pictures and video page together.
        mediaAdapter.setOnItemClickListener((holder, position, media) ->
                openActivityWithExtras(VideoViewActivity.class, VideoViewActivity.buildBundle(new ArrayList<>(mediaAdapter.getData()), position)));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.recyclerView.setAdapter(mediaAdapter);

        ViewBindingAdapters.setClickListener(binding.acceptView, this::showAcceptConfirm);
        ViewBindingAdapters.setClickListener(binding.refuseView, this::confirmRefusal);
        // Refusing a modification reuses cancelOrder with the typed reason, unlike refusing the
        // order itself.
        ViewBindingAdapters.setClickListener(binding.refuseModifyView, () -> showReasonInput("拒绝原因", "请填写拒绝修改的原因",
                reason -> viewModel.cancelOrder(orderId, reason)));
        ViewBindingAdapters.setClickListener(binding.deleteView, this::showDeleteConfirm);
        ViewBindingAdapters.setClickListener(binding.uploadView, () -> ToastUtils.showShort("请在PC端-订制曲谱-上传曲谱"));
        ViewBindingAdapters.setClickListener(binding.guitarCustomOrderContact, this::openChat);
        ViewBindingAdapters.setClickListener(binding.makerCustomDetailsEdit, () -> showReasonInput("留言", "请填写给用户的留言", this::sendMessage));
    }

    @Override
    protected void initData() {
        // The view model is created in initData, so the click lambdas that call it rely on
        // initData having run before any click.
        viewModel = new ViewModelProvider(this).get(PuMakerGuitarOrderViewModel.class);
        viewModel.observeOrderDetail(this, this::showOrder);
        viewModel.observeUpdatedOrder(this, this::onOrderChanged);
        // The emitted value is unused; any operation result just reloads the order from the
        // server.
        viewModel.observeOperatedOrder(this, changed -> viewModel.loadOrderDetail(orderId));
        viewModel.loadOrderDetail(orderId);
    }

    private void showOrder(PuMakerCustomOrder order) {
        // A null detail keeps the previous order on screen.
        if (order == null) {
            return;
        }
        this.order = order;
        binding.setCustomOrder(order);
        binding.executePendingBindings(); // the binding shows 接单 by action.accept; 同意修改 below goes over it
        if (order.action != null && order.action.acceptModify) {
            binding.acceptView.setText("同意修改");
            binding.acceptView.setVisibility(View.VISIBLE);
        }
        binding.customModifyReason.setText(order.modifyReason);
        binding.refuseModifyReasonView.setText("拒绝修改原因：" + order.refuseModifyReason);
        // remainTime is multiplied by 1000 and compared with the current time in milliseconds. The
        // note shows only while that moment is still ahead; otherwise the text is cleared to null.
        binding.detailRemainTime.setText(order.remainTime * 1000 > System.currentTimeMillis() ? order.remainTimeNote : null);

        // Pictures come first, then at most one video. For example, two pictures and a video give
        // three items in that order.
        List<UploadMediaModel> media = new ArrayList<>();
        if (order.modifyReasonPicList != null) {
            for (String pic : order.modifyReasonPicList) {
                media.add(new UploadMediaModel(UploadMediaModel.image, pic));
            }
        }
        if (!TextUtils.isEmpty(order.modifyReasonVideo)) {
            media.add(new UploadMediaModel(UploadMediaModel.video, order.modifyReasonVideo));
        }
        // The strip is hidden when there is nothing to show. setNewData still runs, so old items
        // from a previous detail are dropped.
        binding.recyclerView.setVisibility(media.isEmpty() ? View.GONE : View.VISIBLE);
        mediaAdapter.setNewData(media);
    }

    /**
     * The list that opened this screen replaces its row with the changed order.
     */
    private void onOrderChanged(PuMakerCustomOrder changed) {
        if (changed != null) {
            showOrder(changed);
            // Each change resets the result, so the caller gets the latest order when this screen
            // closes.
            setResult(RESULT_OK, new Intent().putExtra("PuMakerCustomOrder", changed));
        }
    }

    private void showAcceptConfirm() {
        // Decided when the dialog opens, from the order shown then. A reload while the dialog is
        // up does not change which request runs.
        boolean modify = order != null && order.action != null && order.action.acceptModify;
        new CustomDialog.CustomDialogBuilder(context)
                .setTitle(modify ? "确认同意修改吗？" : "确认接单吗？")
                .setMessage("接单后请在规定时间内完成制作并在电脑端上传")
                .setCancelText("取消")
                .setConfirmText("确定", view -> {
                    if (modify) {
                        viewModel.fetchOrderRecord(orderId);
                    } else {
                        viewModel.fetchOrder(orderId);
                    }
                })
                .create().show();
    }

    private void confirmRefusal() {
        // The refusal takes two steps: this warning, then the reason input, whose send triggers
        // rejectOrder.
        new CustomDialog.CustomDialogBuilder(context)
                .setTitle("确认拒绝吗？")
                .setMessage("对于用户提交的符合接单范围的订制订单，制谱师必须接单。拒绝接单将被处以10吉他币的罚款，严重者将被取消制谱师资格。")
                .setCancelText("取消")
                .setConfirmText("确认", view -> showReasonInput("拒绝原因", "请填写拒绝接单的原因", reason -> viewModel.rejectOrder(orderId, reason)))
                .create().show();
    }

    private void showReasonInput(String title, String hint, ReplyInputDialog.ReplySendListener listener) {
        ReplyInputDialog input = new ReplyInputDialog(context);
        input.setDialogText(title, hint);
        input.setOnSendListener(listener);
        input.show();
    }

    private void showDeleteConfirm() {
        new CustomDialog.CustomDialogBuilder(context)
                .setTitle("确认删除吗？")
                .setCancelText("取消")
                .setConfirmText("确定", view -> deleteOrder())
                .create().show();
    }

    /**
     * Returns a fresh map on each call, so sendMessage can add content without affecting other
     * requests.
     */
    private HashMap<String, Object> params() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        return params;
    }

    private void deleteOrder() {
        ApiClient.getService().deleteMakerCustomize(RequestParams.create(params()))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        // Sets RESULT_OK with no data, unlike onOrderChanged, which attaches the
                        // order.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    /**
     * 定制单留言
     */
    private void sendMessage(String message) {
        HashMap<String, Object> params = params();
        params.put("content", message);
        ApiClient.getService().sendCustomizeMessage(RequestParams.create(params))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        // Only a toast follows; the order is not reloaded.
                        ToastUtils.showShort("留言成功");
                    }
                });
    }

    private void openChat() {
        // Chat needs the loaded order's member, so before the detail arrives the tap does nothing.
        if (order != null && order.memberInfo != null) {
            C2CChatActivity.start(context, String.valueOf(order.memberInfo.uid));
        }
    }
}
