/*
 * Shows a paged list of the user's custom guitar orders and routes each row's buttons to
 * confirmation dialogs, view-model requests or other screens. initData subscribes to three
 * view-model streams and asks for the first page. The list handler merges each page and records
 * the server's page index, which pull-to-refresh resets to 1 and load-more advances by one.
 * Screens opened through orderDetailLauncher report back an item, which replaces or removes the
 * row with the same orderId, or the first page is reloaded when no item comes back. The handlers
 * use the launcher and adapter created in initView, so both must exist before any stream delivers.
 */
package com.telroren.guitarworld.mines.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.FragmentRecyclerViewBinding;
import com.telroren.guitarworld.im.C2CChatActivity;
import com.telroren.guitarworld.music.GuitarCommentDetailsActivity;
import com.telroren.guitarworld.music.GuitarCustomApplyModifyActivity;
import com.telroren.guitarworld.music.GuitarCustomDetailsActivity;
import com.telroren.guitarworld.music.GuitarDetailBoughtActivity;
import com.telroren.guitarworld.music.GuitarOrderCommentActivity;
import com.telroren.guitarworld.music.model.GuitarCustomViewModel;
import com.telroren.guitarworld.second.widgets.ActionDialog;
import com.telroren.models.BaseListResponse;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.GuitarCustomItem;
import com.telroren.models.GuitarCustomQupuInfo;
import com.telroren.utils.AppUtils;
import com.telroren.widgets.CustomLinearLayoutManager;
import com.telroren.widgets.dialogs.CustomDialog;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 功能描述: 吉他定制 订单管理
 */
public class GuitarCustomOrderManagerFragment extends VmFragment<GuitarCustomViewModel, FragmentRecyclerViewBinding> {

    /**
     * Starts at 1 and is then overwritten by the server's currentPageIndex, so load-more always
     * asks for the page after the last one actually received.
     */
    private int pageIndex = 1;//页数
    /**
     * One launcher is shared by the comment, comment-details, apply-modify and order-details
     * screens, so every result goes to onOrderActivityResult.
     */
    private ActivityResultLauncher<Intent> orderDetailLauncher;
    private BaseRecyclerAdapter<GuitarCustomItem> adapter;

    @Override
    protected void onError(Throwable throwable) {
        // Both indicators are finished as failed, because the failed request could have come from
        // either pull-to-refresh or load-more.
        binding.refreshLayout.finishRefresh(false);
        binding.refreshLayout.finishLoadMore(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycler_view;
    }

    @Override
    protected GuitarCustomViewModel createViewModel() {
        return getViewModel(GuitarCustomViewModel.class);
    }

    @Override
    protected void initData() {
        // The delete dialog calls confirmOrder, and this stream's item is removed from the list.
        // Items from the result stream replace their row by orderId, and pages from the list
        // stream are merged into the adapter.
        viewModel.observeConfirm(this, res -> onOrderDeleted(res));
        viewModel.observeResult(this, res -> onOrderUpdated(res));
        viewModel.observeList(this, res -> onOrderListLoaded(res));
        viewModel.loadPage(pageIndex);
    }

    @Override
    protected void initView() {
        // AndroidX requires registerForActivityResult to be called before the fragment is started,
        // which is why it is done here during view setup and not inside a click handler.
        orderDetailLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), res -> onOrderActivityResult(res));
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // The adapter starts with no data and binds each item to the row layout through
        // BR.guitarCustom. convert re-attaches every button listener on each bind, so a recycled
        // row always acts on its current item.
        adapter = new BaseRecyclerAdapter<GuitarCustomItem>(context, null, R.layout.item_guitar_custom_order_manager, BR.guitarCustom) {
            @Override
            public void convert(BaseViewHolder holder, int position, GuitarCustomItem item, Object payload) {
                super.convert(holder, position, item, payload);
                TextView contact = (TextView) holder.getView(R.id.guitar_custom_order_contact);
                // Underlines the contact text so it reads as a link to the chat opened below.
                contact.getPaint().setUnderlineText(true);
                ViewBindingAdapters.setClickListener(contact, () -> openChat(item));
                ViewBindingAdapters.setClickListener(holder.getView(R.id.guitar_custom_order_applyModify), () -> showModifyDialog(item));//申请修改
                ViewBindingAdapters.setClickListener(holder.getView(R.id.guitar_custom_order_cancel), () -> showCancelDialog(item));//取消
                ViewBindingAdapters.setClickListener(holder.getView(R.id.guitar_custom_order_delete), () -> showDeleteDialog(item));//删除
                ViewBindingAdapters.setClickListener(holder.getView(R.id.guitar_custom_order_received), () -> showReceiveDialog(item));//确认收货
                ViewBindingAdapters.setClickListener(holder.getView(R.id.guitar_custom_order_comment), () -> openComment(item));//评论
                ViewBindingAdapters.setClickListener(holder.getView(R.id.guitar_custom_order_view), () -> openDetail(item));//查看
            }

            /*申请修改 弹窗*/
            private void showModifyDialog(GuitarCustomItem item) {
                ActionDialog dialog = new ActionDialog(GuitarCustomOrderManagerFragment.this.context);
                dialog.setActionText("申请修改");
                dialog.setOnActionClick(() -> openModifyActivity(item));
                dialog.show();
            }

            /*取消*/
            private void showCancelDialog(GuitarCustomItem item) {
                // Cancelling is allowed only when the server-supplied action flags permit it.
                // Otherwise the tap is ignored with no message, unlike delete, which shows a
                // toast.
                if (item == null || item.action == null || !item.action.cancel) return;
                new CustomDialog.CustomDialogBuilder(GuitarCustomOrderManagerFragment.this.context)
                        .setTitle("确认取消吗？")
                        .setMessage("确认后，订单关闭，你所支付的金额将退还至吉他币账户。")
                        .setCancelText("取消")
                        .setConfirmText("确认", v -> cancelOrder(item, v))
                        .create().show();
            }

            private void cancelOrder(GuitarCustomItem item, View view) {
                // The confirm button of the cancel dialog sends the item to the view model's
                // requestDetail.
                viewModel.requestDetail(item);
            }

            /*删除*/
            private void showDeleteDialog(GuitarCustomItem item) {
                // A missing action object counts as "not deletable", so the user sees a toast and
                // no dialog.
                if (item.action == null || !item.action.delete) {
                    ToastUtils.showShort("此订单不可删除");
                    return;
                }
                new CustomDialog.CustomDialogBuilder(GuitarCustomOrderManagerFragment.this.context)
                        .setTitle("确认删除吗？")
                        .setCancelText("取消")
                        .setConfirmText("确定", v -> deleteOrder(item, v))
                        .create().show();
            }

            private void deleteOrder(GuitarCustomItem item, View view) {
                viewModel.confirmOrder(item);
            }

            /*确认收货*/
            private void showReceiveDialog(GuitarCustomItem item) {
                // Unlike cancel and delete, no action flag is checked before confirming receipt.
                // The confirm button calls updateStatus, and the updated item comes back through
                // the result stream.
                new CustomDialog.CustomDialogBuilder(GuitarCustomOrderManagerFragment.this.context)
                        .setTitle("确认收货吗？")
                        .setMessage("确认后，即可在“我的曲谱”里查看")
                        .setCancelText("取消")
                        .setConfirmText("确认", v -> confirmReceive(item, v))
                        .create().show();
            }

            private void confirmReceive(GuitarCustomItem item, View view) {
                viewModel.updateStatus(item);
            }

            /*评论*/
            private void openComment(GuitarCustomItem item) {
                // A null qupuInfo makes the tap do nothing. A system-default or deleted comment
                // only shows a toast and opens no screen.
                GuitarCustomQupuInfo qupuInfo = item.qupuInfo;
                if (qupuInfo != null) {
                    if (qupuInfo.commentSysDefault) {
                        ToastUtils.showShort("系统默认好评");
                    } else if (qupuInfo.commentDeleteTime > 0) {
                        ToastUtils.showShort("评价已删除");
                    } else {
                        // Packs the order's score and order ids into a GuitarChordItem, because
                        // both comment screens take their arguments in that form.
                        GuitarChordItem guitarChordItem = new GuitarChordItem();
                        guitarChordItem.id = item.qupuInfo.qupuId;
                        guitarChordItem.name = item.name;
                        guitarChordItem.customizeOrderId = item.orderId;
                        guitarChordItem.orderDetailId = item.qupuInfo.orderDetailId;
                        guitarChordItem.commentStatus = item.qupuInfo.commentStatus;
                        // Without maker info the creator name is left null, and no exception is
                        // raised.
                        guitarChordItem.creatorName = item.makerInfo != null ? item.makerInfo.username : null;

                        Bundle bundle;
                        Intent intent;
                        // commentStatus 0 opens the screen for writing a comment, and 1 or 2 opens
                        // the existing comment's details. Any other value does nothing.
                        if (item.qupuInfo.commentStatus == 0) {
                            bundle = GuitarOrderCommentActivity.buildArguments(guitarChordItem, true);
                            intent = new Intent(GuitarCustomOrderManagerFragment.this.context, GuitarOrderCommentActivity.class);
                            intent.putExtras(bundle);
                            orderDetailLauncher.launch(intent);
                        } else if (item.qupuInfo.commentStatus == 1 || item.qupuInfo.commentStatus == 2) {
                            bundle = GuitarCommentDetailsActivity.buildArguments(guitarChordItem.orderDetailId, 0);
                            intent = new Intent(GuitarCustomOrderManagerFragment.this.context, GuitarCommentDetailsActivity.class);
                            intent.putExtras(bundle);
                            orderDetailLauncher.launch(intent);
                        }
                    }
                }
            }

            /*打开聊天*/
            private void openChat(GuitarCustomItem item) {
                if (item.makerInfo != null) {
                    // The maker's numeric uid is passed as a string chat id. Without maker info
                    // the tap is ignored.
                    C2CChatActivity.start(GuitarCustomOrderManagerFragment.this.context, String.valueOf(item.makerInfo.uid));
                }
            }

            /*申请修改*/
            private void openModifyActivity(GuitarCustomItem item) {
                Bundle bundle = new Bundle();
                // MakerUID is added only when maker info exists, so the modify screen must handle
                // its absence.
                bundle.putInt("CustomOrderId", item.orderId);
                if (item.makerInfo != null) {
                    bundle.putInt("MakerUID", item.makerInfo.uid);
                }
                Intent intent = new Intent(GuitarCustomOrderManagerFragment.this.context, GuitarCustomApplyModifyActivity.class);
                intent.putExtras(bundle);
                orderDetailLauncher.launch(intent);
            }

            /*查看*/
            private void openDetail(GuitarCustomItem item) {
                GuitarCustomQupuInfo qupuInfo = item.qupuInfo;
                if (qupuInfo != null) {
                    // The received flag is false when action is null, and nothing opens without
                    // qupuInfo.
                    GuitarDetailBoughtActivity.startWithQuPuId(context, qupuInfo.qupuId, item.action != null && item.action.received);
                }
            }
        };

        // A tap on the row itself, outside its buttons, opens the full order details.
        adapter.setOnItemClickListener((holder, position, item) -> onOrderItemClick(holder, position, item));

        binding.recycleView.setLayoutManager(new CustomLinearLayoutManager(context));
        binding.recycleView.setAdapter(adapter);
    }

    /**
     * A null item means nothing was deleted, so no toast is shown and the list is unchanged.
     */
    private void onOrderDeleted(GuitarCustomItem guitarCustomItem) {
        if (guitarCustomItem != null) {
            ToastUtils.showShort("删除成功");
            adapter.removeItem(guitarCustomItem);
        }
    }

    /**
     * Finds the first row whose orderId matches and replaces it in the adapter's own list, then
     * redraws only that position. If no loaded row matches, nothing changes.
     */
    private void onOrderUpdated(GuitarCustomItem guitarCustomItem) {
        if (guitarCustomItem != null) {
            List<GuitarCustomItem> items = adapter.getData();
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).orderId == guitarCustomItem.orderId) {
                    items.set(i, guitarCustomItem);
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * A null response is ignored. When pagebar is missing, pageIndex keeps its previous value and
     * the list is still passed on with it.
     */
    private void onOrderListLoaded(BaseListResponse<GuitarCustomItem> res) {
        if (res != null) {
            AppUtils.updateRefreshState(binding.refreshLayout, res.pagebar);
            if (res.pagebar != null) {
                pageIndex = res.pagebar.currentPageIndex;
                // Only a first page decides whether the adapter shows its empty view.
                if (pageIndex == 1) adapter.setUseEmpty(res.list.isEmpty());
            }
            // For example, a response for page 3 sets pageIndex to 3, and the next load-more then
            // requests page 4.
            adapter.setPageData(res.list, pageIndex);
        }
    }

    /**
     * With an item, RESULT_OK replaces the row that has the same orderId and RESULT_CANCELED
     * removes it. For example, a cancelled result carrying orderId 42 deletes row 42. Other codes,
     * or no matching row, change nothing.
     */
    private void onOrderActivityResult(ActivityResult result) {
        if (result.getData() != null && result.getData().getParcelableExtra("GuitarCustomItem") != null) {
            GuitarCustomItem data = result.getData().getParcelableExtra("GuitarCustomItem");
            List<GuitarCustomItem> guitarCustomItemList = adapter.getData();
            for (int i = 0; i < guitarCustomItemList.size(); i++) {
                GuitarCustomItem customItem = guitarCustomItemList.get(i);
                if (customItem.orderId == data.orderId) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        guitarCustomItemList.set(i, data);
                        adapter.notifyItemChanged(i);
                        return;
                    } else if (result.getResultCode() == Activity.RESULT_CANCELED) {//删除商品
                        adapter.removeItem(customItem);
                        return;
                    }
                }
            }
        } else {
            // A result without an item, such as a plain back press, reloads from page 1 to pick up
            // any change made on the other screen.
            viewModel.loadPage(1);
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadPage(1);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // pageIndex changes only when the response arrives, so two quick load-more calls before
        // then would request the same page.
        viewModel.loadPage(pageIndex + 1);
    }

    private void onOrderItemClick(BaseViewHolder holder, int pos, GuitarCustomItem item) {
        Intent intent = new Intent(context, GuitarCustomDetailsActivity.class);
        // The details screen receives only the order id, under the GuitarOrderId key.
        intent.putExtra("GuitarOrderId", item.orderId);
        orderDetailLauncher.launch(intent);
    }

}
