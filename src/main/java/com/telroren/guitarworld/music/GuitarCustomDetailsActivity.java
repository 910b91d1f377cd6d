/*
 * Shows one custom score order and the actions on it. The order id comes from the launching
 * intent, and initViews subscribes to three view-model streams before requesting the order. Each
 * loaded or updated order is bound to the layout, fills the edition and link text and the
 * modification-request notice, and may start a per-minute countdown driven by an ActivityHandler.
 * Buttons either open confirmation dialogs whose confirm actions call the view model, or launch
 * other screens through one result launcher, and every return from that launcher reloads the
 * order. The item field is shared by all handlers and stays null until the first load, so most
 * actions check it first.
 */
package com.telroren.guitarworld.music;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.ActivityHandler;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.utils.TimeUtils;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.VideoViewActivity;
import com.telroren.guitarworld.databinding.ActivityGuitarCustomDetailsBinding;
import com.telroren.guitarworld.im.C2CChatActivity;
import com.telroren.guitarworld.music.model.GuitarCustomViewModel;
import com.telroren.guitarworld.second.widgets.ActionDialog;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.GuitarCustomItem;
import com.telroren.models.GuitarCustomQupuInfo;
import com.telroren.models.UploadMediaModel;
import com.telroren.widgets.CustomLinearLayoutManager;
import com.telroren.widgets.dialogs.CustomDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 私人订制详情
 */
public class GuitarCustomDetailsActivity extends BaseViewModelActivity<GuitarCustomViewModel, ActivityGuitarCustomDetailsBinding> {

    private final int mode = 0;

    // 订单id
    private int orderId;

    // 订单数据
    private GuitarCustomItem item;

    /**
     * Posts message 0 to itself to run the countdown, and handleCountdown receives each tick by
     * its what code.
     */
    private ActivityHandler handler;

    // 接收活动返回结果
    private ActivityResultLauncher<Intent> resultLauncher;

    /**
     * Holds the images and the optional video attached to a modification request; it starts empty
     * and is filled by refreshModifyNotice.
     */
    private BaseRecyclerAdapter<UploadMediaModel> mediaAdapter;

    @Override
    protected boolean isLightStatusBar() {
        return false;
    }

    @Override
    protected void showViewModelError(Throwable e) {
        // Any view-model error replaces the page with the not-found view instead of a message.
        showPageNotFound();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guitar_custom_details;
    }

    @Override
    protected void initViews() {
        // 删除订单
        viewModel.observeConfirm(this, this::onItemDeleted);

        // 私人订制详情
        viewModel.observeResult(this, this::onItemLoaded);

        // 获取订单
        viewModel.observeItem(this, this::onItemUpdated);

        // Results of this request reach the observers registered just above; orderId is the value
        // read in onHandleIntent.
        viewModel.loadItem(orderId);
    }

    @Override
    protected GuitarCustomViewModel createViewModel() {
        return createViewModel(GuitarCustomViewModel.class);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        //私人订制订单订单编号
        orderId = IntentExtrasUtil.getIntExtra(intent, "GuitarOrderId");
    }

    @Override
    protected void initData() {
        handler = new ActivityHandler(this, this::handleCountdown);

        // 跳转页面到做出结果时回调
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onActivityResult);

        // Passing null starts the adapter with no rows; each row binds its UploadMediaModel
        // through the mediaModel binding variable.
        mediaAdapter = new BaseRecyclerAdapter<UploadMediaModel>(context, null, R.layout.item_custom_apply_info, BR.mediaModel);

        mediaAdapter.setOnItemClickListener(this::onMediaItemClick);

        binding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.recyclerView.setAdapter(mediaAdapter);

        // Underlines the contact link by setting the flag on its text paint.
        binding.tvContactMaker.getPaint().setUnderlineText(true);

        // 设置点击事件
        ViewBindingAdapters.setClickListener(binding.tvContactMaker, this::openChatWithMaker);

        ViewBindingAdapters.setClickListener(binding.btnApplyModify, this::showApplyModifyDialog);
        ViewBindingAdapters.setClickListener(binding.btnCancelOrder, this::showCancelDialog);

        ViewBindingAdapters.setClickListener(binding.btnDeleteOrder, this::showDeleteDialog);

        ViewBindingAdapters.setClickListener(binding.btnConfirmReceive, this::showConfirmReceiveDialog);
        ViewBindingAdapters.setClickListener(binding.btnComment, this::onCommentClick);

        ViewBindingAdapters.setClickListener(binding.btnViewQupu, this::openBoughtDetail);
    }

    @Override
    protected void onAfterDestroy() {
        super.onAfterDestroy();
        // Drops any pending countdown tick so handleCountdown does not run after the activity is
        // destroyed.
        handler.removeMessages(0);
    }

    /**
     * Reads this.item, so callers must set it first; both load handlers do so before calling.
     */
    private void refreshModifyNotice() {
        if (item.makerInfo != null) {
            if (!TextUtils.isEmpty(item.makerInfo.applyModifyReason)) {
                // The leading margin is 0 for the first line and 12dp for the rest, so wrapped
                // lines are indented past the bullet.
                SpanUtils.with(binding.customModifyReason)
                        .append(" · 订制者申请修改曲谱。修改内容：" + item.makerInfo.applyModifyReason)
                        .setLeadingMargin(0, ScreenUtils.dp2px(context, 12.0F))
                        .create();
            }

            if (!TextUtils.isEmpty(item.makerInfo.refuseModifyReason)) {
                SpanUtils.with(binding.tvRefuseModifyReason)
                        .append(" · 制谱师拒绝了修改申请。拒绝理由：" + item.makerInfo.refuseModifyReason)
                        .setLeadingMargin(0, ScreenUtils.dp2px(context, 12.0F))
                        .create();
            }

            // Images come first in list order, then the video if there is one; VideoViewActivity
            // receives this same order.
            List<UploadMediaModel> mediaList = new ArrayList<>();
            if (item.makerInfo.applyModifyReasonPicList != null && item.makerInfo.applyModifyReasonPicList.size() > 0) {
                for (String pic : item.makerInfo.applyModifyReasonPicList) {
                    mediaList.add(new UploadMediaModel("image", pic));
                }
            }
            if (!TextUtils.isEmpty(item.makerInfo.applyModifyReasonVideo)) {
                mediaList.add(new UploadMediaModel("video", item.makerInfo.applyModifyReasonVideo));
            }

            if (!mediaList.isEmpty()) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                mediaAdapter.setNewData(mediaList);
            } else {
                binding.recyclerView.setVisibility(View.GONE);
            }
        } else {
            // Without maker info there is no request media, so the list is hidden.
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    // 删除订单
    private void onItemDeleted(GuitarCustomItem item) {
        // A null value does nothing; otherwise the deleted order is returned under
        // RESULT_CANCELED, which sets it apart from the RESULT_OK of a normal back press.
        if (item != null) {
            ToastUtils.showShort("删除成功");
            Intent intent = new Intent();
            intent.putExtra("GuitarCustomItem", item);
            setResult(RESULT_CANCELED, intent);
            finish();
        }
    }

    // 获取私人订制详情
    private void onItemLoaded(GuitarCustomItem item) {
        if (item != null) {
            GuitarCustomDetailsActivity context = this;
            // Stored before refreshModifyNotice and the countdown run, because both read
            // this.item.
            this.item = item;

            binding.setItem(item);

            // 设置曲谱版本信息
            StringBuilder infoBuilder = new StringBuilder(item.getSingerEditionInfo());
            // The link goes on its own line under the edition info only when it is present.
            if (!TextUtils.isEmpty(item.link)) {
                infoBuilder.append("\n");
                infoBuilder.append(item.link);
            }
            binding.guitarCustomDetailsEdit.setText(infoBuilder);

            // 显示修改相关信息
            context.refreshModifyNotice();

            // 是否需要启动倒计时
            if (this.item.remainTime > 0 && (this.item.remainTime * 1000) - System.currentTimeMillis() > 0) {
                // The check treats remainTime as seconds, since it is multiplied by 1000 before
                // being compared with the millisecond clock. Removing pending ticks first keeps a
                // reload from running a second countdown chain beside the first.
                handler.removeMessages(0);
                handler.sendEmptyMessage(0);
            } else {
                binding.detailRemainTime.setVisibility(View.GONE);
            }
        }
    }

    // 更新订单相关
    private void onItemUpdated(GuitarCustomItem item) {
        // Runs the same steps as onItemLoaded, for orders pushed through observeItem.
        if (item != null) {
            GuitarCustomDetailsActivity context = this;
            this.item = item;

            binding.setItem(item);

            // 设置曲谱版本信息
            StringBuilder infoBuilder = new StringBuilder(item.getSingerEditionInfo());
            if (!TextUtils.isEmpty(item.link)) {
                infoBuilder.append("\n");
                infoBuilder.append(item.link);
            }
            binding.guitarCustomDetailsEdit.setText(infoBuilder);

            // 显示修改相关信息
            context.refreshModifyNotice();

            // 是否需要启动倒计时
            if (this.item.remainTime > 0 && (this.item.remainTime * 1000) - System.currentTimeMillis() > 0) {
                handler.removeMessages(0);
                handler.sendEmptyMessage(0);
            } else {
                binding.detailRemainTime.setVisibility(View.GONE);
            }
        }
    }

    private void handleCountdown(Message msg) {
        // 倒计时
        switch (msg.what) {
            case 0:
                // The remaining milliseconds are recomputed from the clock on each tick, so late
                // messages do not make the display drift.
                long remainTime = (this.item.remainTime * 1000) - System.currentTimeMillis();
                if (remainTime > 0) {
                    String time = String.format(Locale.getDefault(), "%s%s",
                            TimeUtils.formatCountdown(remainTime), item.getRemainTimeNoteDetails());
                    binding.detailRemainTime.setText(time);
                    binding.detailRemainTime.setVisibility(View.VISIBLE);

                    // 在下一个整分钟时刷新
                    remainTime = remainTime % 60000;
                    // Waits until the remaining time reaches a whole minute. For example, 125,500
                    // ms left gives 125,500 % 60,000 = 5,500 ms; the next tick then sees 120,000
                    // ms, whose remainder is 0, so the delay after it is a full 60,000 ms.
                    handler.sendMessageDelayed(handler.obtainMessage(0), remainTime == 0 ? 60000 : remainTime);
                } else {
                    // 倒计时结束
                    binding.detailRemainTime.setVisibility(View.GONE);
                    // Once time runs out the order is reloaded, and the load handlers either
                    // restart or hide the countdown from the new remainTime.
                    viewModel.loadItem(orderId);
                }

                break;
        }
    }

    /**
     * Every screen launched through resultLauncher returns here; the result code and data are
     * ignored and the order is always reloaded.
     */
    private void onActivityResult(ActivityResult result) {
        // 请求订单
        viewModel.loadItem(orderId);
    }

    private void confirmReceive(View view) {
        // Confirm action of the receive dialog, which opens only when item is non-null.
        viewModel.updateStatus(item);
    }

    // 显示确认收货对话框
    private void showConfirmReceiveDialog() {
        if (item != null) {
            GuitarCustomDetailsActivity activity = this;
            new CustomDialog.CustomDialogBuilder(context)
                    .setTitle("确认收货吗？")
                    .setMessage("确认后，即可在“我的曲谱”里查看")
                    .setCancelText("取消")
                    .setConfirmText("确认", activity::confirmReceive)
                    .create()
                    .show();
        }
    }

    private void onCommentClick() {
        if (item != null && item.qupuInfo != null) {
            // A system-default review and a deleted review both end here with a toast, before any
            // comment screen opens.
            if (item.qupuInfo.commentSysDefault) {
                ToastUtils.showLong("系统默认好评");
                return;
            }

            if (item.qupuInfo.commentDeleteTime > 0) {
                ToastUtils.showShort("评价已删除");
                return;
            }

            // Copies order and score fields into a GuitarChordItem, the form the comment screens
            // are built from.
            GuitarChordItem detailsItem = new GuitarChordItem();
            GuitarCustomQupuInfo qupuInfo = item.qupuInfo;
            detailsItem.id = qupuInfo.qupuId;
            detailsItem.name = item.name;
            detailsItem.customizeOrderId = item.orderId;
            detailsItem.orderDetailId = qupuInfo.orderDetailId;
            detailsItem.commentStatus = qupuInfo.commentStatus;
            if (item.makerInfo != null) {
                detailsItem.creatorName = item.makerInfo.username;
            }
            detailsItem.edition = item.edition;
            detailsItem.editionExt = item.editionExt;

            // 跳转到评价页
            if (detailsItem.commentStatus == 0) {
                // 新评论
                Bundle bundle = GuitarOrderCommentActivity.buildArguments(detailsItem, true);
                // commentStatus 0 opens the new-review screen, and 1 or 2 open the review details
                // by orderDetailId. Any other value opens nothing.
                Intent intent = new Intent(context, GuitarOrderCommentActivity.class);
                intent.putExtras(bundle);
                resultLauncher.launch(intent);
            } else if (detailsItem.commentStatus == 1 || detailsItem.commentStatus == 2) {
                // 查看评论
                Bundle bundle = GuitarCommentDetailsActivity.buildArguments(qupuInfo.orderDetailId, 0);
                Intent intent = new Intent(context, GuitarCommentDetailsActivity.class);
                intent.putExtras(bundle);
                resultLauncher.launch(intent);
            }
        }
    }

    private void openBoughtDetail() {
        if (item != null && item.qupuInfo != null) {
            Intent intent = new Intent(context, GuitarDetailBoughtActivity.class);
            intent.putExtra("qupu_id", item.qupuInfo.qupuId);
            // The received flag is passed only when action data exists; otherwise the extra is
            // absent.
            if (item.action != null) {
                intent.putExtra("HindControlBottomLayout", item.action.received);
            }
            resultLauncher.launch(intent);
        }
    }

    private void onMediaItemClick(BaseViewHolder adapter, int position, UploadMediaModel media) {
        // Hands the viewer a copy of the adapter's list together with the tapped position.
        openActivityWithExtras(VideoViewActivity.class, VideoViewActivity.buildBundle(new ArrayList<>(mediaAdapter.getData()), position));
    }

    private void openChatWithMaker() {
        if (item != null && item.makerInfo != null) {
            // The maker uid is passed as a string.
            C2CChatActivity.start(context, String.valueOf(item.makerInfo.uid));
        }
    }

    /**
     * Reached only from the apply-modify dialog, which opens only when item is non-null. MakerUID
     * is left out when there is no maker info.
     */
    private void openApplyModify() {
        Bundle bundle = new Bundle();
        bundle.putInt("CustomOrderId", item.orderId);
        if (item.makerInfo != null) {
            bundle.putInt("MakerUID", item.makerInfo.uid);
        }

        Intent intent = new Intent(context, GuitarCustomApplyModifyActivity.class);
        intent.putExtras(bundle);

        resultLauncher.launch(intent);
    }

    private void showApplyModifyDialog() {
        // 申请修改
        if (item != null) {
            ActionDialog actionDialog = new ActionDialog(context);
            actionDialog.setTitle("申请修改");
            actionDialog.setOnConfirmListener(this::openApplyModify);
            actionDialog.show();
        }
    }

    private void cancelOrder(View view) {
        // Confirm action of the cancel dialog.
        viewModel.requestDetail(item);
    }

    // 显示取消订单对话框
    private void showCancelDialog() {
        // 是否可以取消订单
        if (item != null && item.action != null && item.action.cancel) {
            // Opens only when the order's action flags allow cancelling. Otherwise the tap does
            // nothing, unlike delete, which shows a toast.
            GuitarCustomDetailsActivity activity = this;
            new CustomDialog.CustomDialogBuilder(context)
                    .setTitle("确认取消吗？")
                    .setMessage("确认后，订单关闭，你所支付的金额将退还至吉他币账户。")
                    .setCancelText("取消")
                    .setConfirmText("确认", activity::cancelOrder)
                    .create()
                    .show();
        }
    }

    private void deleteOrder(View view) {
        // Confirm action of the delete dialog.
        viewModel.confirmOrder(item);
    }

    private void showDeleteDialog() {
        // 是否可以删除this.item
        if (item != null && item.action != null && item.action.delete) {
            GuitarCustomDetailsActivity activity = this;
            new CustomDialog.CustomDialogBuilder(context)
                    .setTitle("确认删除吗？")
                    .setCancelText("取消")
                    .setConfirmText("确认", activity::deleteOrder)
                    .create()
                    .show();
        } else {
            // Shown when there is no item, no action data, or the delete flag is off.
            ToastUtils.showShort("此订单不可删除");
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Item is still null if no load has finished, and then the intent goes back without the
        // extra.
        if (item != null) {
            intent.putExtra("GuitarCustomItem", item);
        }
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }
}
