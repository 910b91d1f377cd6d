/*
 * Lists a maker's custom score orders, chosen by the "processed" argument, and lets the maker
 * contact the customer, accept, refuse, refuse a modification, delete or open an order. Each row's
 * buttons open dialogs whose confirm or send actions call a view model method with the order or
 * its id. Results return through three observers. An operated order is removed from the list, an
 * updated order replaces the row with the same orderId, and list pages go to showOrders. The
 * detail screen is started through an activity result launcher. onDetailResult then reloads page
 * 1, replaces the order or removes it.
 */
package com.telroren.guitarworld.maker.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.FragmentRecyclerViewBinding;
import com.telroren.guitarworld.im.C2CChatActivity;
import com.telroren.guitarworld.maker.PuMakerCustomDetailsActivity;
import com.telroren.guitarworld.maker.model.PuMakerGuitarOrderViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.CommentMemberModel;
import com.telroren.models.PuMakerCustomOrder;
import com.telroren.widgets.CustomLinearLayoutManager;
import com.telroren.widgets.dialogs.CustomDialog;
import com.telroren.widgets.dialogs.ReplyInputDialog;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.utils.AppUtils;

import java.util.List;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

//订制订单
public class MakerCustomOrderFragment extends VmFragment<PuMakerGuitarOrderViewModel, FragmentRecyclerViewBinding> {
    private BaseRecyclerAdapter<PuMakerCustomOrder> adapter;

    /**
     * Holds the last page the server reported; load-more requests pageIndex + 1.
     */
    private int pageIndex = 1;
    /**
     * Set from the "processed" bundle argument and passed with every load, so refresh, load-more
     * and detail reloads all stay within the same set of orders.
     */
    private boolean processed;
    /**
     * Created in initView and used by onOrderClick; it delivers the detail screen's result to
     * onDetailResult.
     */
    private ActivityResultLauncher<Intent> resultLauncher;

    @Override
    protected PuMakerGuitarOrderViewModel createViewModel() {
        return getViewModel(PuMakerGuitarOrderViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycler_view;
    }

    @Override
    protected void initData() {
        viewModel.observeOperatedOrder(this, this::updateOrder);
        viewModel.observeUpdatedOrder(this, this::replaceOrder);
        viewModel.observeOrderList(this, this::showOrders);

        // The first load reads processed, which initArguments sets from the bundle, and uses
        // pageIndex, which is still 1 at this point.
        viewModel.loadProcessedOrders(pageIndex, processed);
    }

    /**
     * An order emitted after an operation is removed from the list rather than updated in place;
     * null emissions are ignored.
     */
    private void updateOrder(PuMakerCustomOrder order) {
        if (order != null) {
            adapter.removeItem(order);
        }
    }

    /**
     * Swaps in the new object for the first row with the same orderId and redraws only that row;
     * if no row matches, nothing changes. For example, updated order 42 found at position 3 is set
     * at index 3, followed by notifyItemChanged(3).
     */
    private void replaceOrder(PuMakerCustomOrder order) {
        if (order != null) {
            List<PuMakerCustomOrder> list = adapter.getData();
            for (int i = 0; i < list.size(); i++) {
                PuMakerCustomOrder item = list.get(i);
                if (item.orderId == order.orderId) {
                    list.set(i, order);
                    adapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    private void showOrders(BaseListResponse data) {
        if (data != null) {
            AppUtils.updateRefreshState(binding.refreshLayout, data.pagebar);

            // When pagebar is null, pageIndex keeps its previous value but the list still receives
            // the new data.
            if (data.pagebar != null) {
                pageIndex = data.pagebar.currentPageIndex;
            }
            // Load-more is switched on for every page, whatever the page contains.
            adapter.setEnableLoadMore(true);
            adapter.setPageData(data.list, pageIndex);
        }
    }

    @Override
    protected void initArguments(Bundle bundle) {
        if (bundle != null) {
            // getBoolean yields false when the key is absent, and processed also stays false when
            // there is no bundle.
            processed = bundle.getBoolean("processed");
        }
    }

    @Override
    protected void initView() {
        // The launcher is registered here during view setup, so it already exists by the time any
        // row can be clicked.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onDetailResult);

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // convert first lets the base adapter bind the row through the makerCustom variable, then
        // attaches click handlers that capture this row's order.
        adapter = new BaseRecyclerAdapter<PuMakerCustomOrder>(context, null, R.layout.item_maker_custom_order_manager, BR.makerCustom) {
            @Override
            public void convert(com.chad.library.adapter.base.BaseViewHolder holder, int position, PuMakerCustomOrder order, Object payload) {
                super.convert(holder, position, order, payload);

                // 联系客户
                TextView guitarContactCustomer = holder.getView(R.id.guitar_contact_customer);
                guitarContactCustomer.getPaint().setUnderlineText(true);
                ViewBindingAdapters.setClickListener(guitarContactCustomer, () -> openChat(order));
                // 拒绝接单
                ViewBindingAdapters.setClickListener(holder.getView(R.id.custom_order_refusal_order), () -> confirmRefusal(order));
                // 拒绝修改
                ViewBindingAdapters.setClickListener(holder.getView(R.id.custom_order_refusal_modify), () -> showModifyRefusalInput(order));
                // 删除
                ViewBindingAdapters.setClickListener(holder.getView(R.id.custom_order_delete), () -> showDeleteConfirm(order));
                // 接单
                ViewBindingAdapters.setClickListener(holder.getView(R.id.custom_order_accept_order), () -> showAcceptConfirm(order));
                // 上传曲谱
                ViewBindingAdapters.setClickListener(holder.getView(R.id.custom_order_upload), () -> showUploadTip());
            }

            /**
             * 显示曲谱上传提示
             */
            private static void showUploadTip() {
                // Uploading is not offered in the app; this button only shows a toast.
                ToastUtils.showShort("请在PC端-订制曲谱-上传曲谱");
            }

            /**
             * 显示接单确认
             */
            private void showAcceptConfirm(PuMakerCustomOrder order) {
                new CustomDialog.CustomDialogBuilder(context)
                        .setTitle("确认接单吗？")
                        .setMessage("接单后请在规定时间内完成制作并在电脑端上传")
                        .setCancelText("取消")
                        .setConfirmText("确定", view -> {
                            acceptOrder(order, view);
                        })
                        .create().show();
            }

            /**
             * 接单
             */
            private void acceptOrder(PuMakerCustomOrder order, View v) {
                // Only the order id goes to fetchOrder; the row changes only when the view model
                // emits an operated or updated order.
                viewModel.fetchOrder(order.orderId);
            }

            /**
             * 联系客户，打开聊天窗口
             */
            private void openChat(PuMakerCustomOrder order) {
                CommentMemberModel memberInfo = order.memberInfo;
                // Without memberInfo the button does nothing; otherwise the chat is opened with
                // the member uid converted to a string.
                if (memberInfo != null) {
                    C2CChatActivity.start(context, String.valueOf(memberInfo.uid));
                }
            }

            /**
             * 显示删除确认对话框
             */
            private void showDeleteConfirm(PuMakerCustomOrder order) {
                new CustomDialog.CustomDialogBuilder(context)
                        .setTitle("确认删除吗？")
                        .setCancelText("取消")
                        .setConfirmText("确定", view -> {
                            deleteOrder(order, view);
                        })
                        .create().show();
            }

            /**
             * 删除订单
             */
            private void deleteOrder(PuMakerCustomOrder order, View v) {
                // The whole order object, not just its id, is handed to confirmOrder.
                viewModel.confirmOrder(order);
            }

            /**
             * 显示修改的拒绝理由输入框
             */
            private void showModifyRefusalInput(PuMakerCustomOrder order) {
                ReplyInputDialog replyInputDialog = new ReplyInputDialog(context);
                replyInputDialog.setDialogText("拒绝原因", "请填写拒绝修改的原因");
                // The reason as typed is passed, along with the order id, to cancelOrder.
                replyInputDialog.setOnSendListener(text -> cancelOrderWithReason(order, text));
                replyInputDialog.show();
            }

            /**
             * 提交拒绝修改的原因
             */
            private void cancelOrderWithReason(PuMakerCustomOrder order, String reason) {
                viewModel.cancelOrder(order.orderId, reason);
            }

            /**
             * 显示拒绝接单的确认框
             */
            private void confirmRefusal(PuMakerCustomOrder order) {
                // Refusal takes two steps: this warning dialog first, then the reason input from
                // showRefusalInput. rejectOrder is called only after both are confirmed.
                new CustomDialog.CustomDialogBuilder(context)
                        .setTitle("确认拒绝吗？")
                        .setMessage("对于用户提交的符合接单范围的订制订单，制谱师必须接单。拒绝接单将被处以10吉他币的罚款，严重者将被取消制谱师资格。")
                        .setCancelText("取消")
                        .setConfirmText("确认", view -> {
                            showRefusalInput(order, view);
                        })
                        .create().show();
            }


            /**
             * 显示拒绝原因输入框
             */
            private void showRefusalInput(PuMakerCustomOrder order, View v) {
                ReplyInputDialog replyInputDialog = new ReplyInputDialog(context);
                replyInputDialog.setDialogText("拒绝原因", "请填写拒绝接单的原因");
                replyInputDialog.setOnSendListener(text -> rejectOrderWithReason(order, text));
                replyInputDialog.show();
            }

            /**
             * 基于理由拒绝订单
             */
            private void rejectOrderWithReason(PuMakerCustomOrder order, String reason) {
                viewModel.rejectOrder(order.orderId, reason);
            }
        };
        // Tapping a row, as opposed to its buttons, opens the order's detail screen.
        adapter.setOnItemClickListener(this::onOrderClick);
        binding.recycleView.setLayoutManager(new CustomLinearLayoutManager(context));
        binding.recycleView.setAdapter(adapter);
    }

    /**
     * item 点击事件
     */
    private void onOrderClick(com.chad.library.adapter.base.BaseViewHolder holder, int position, PuMakerCustomOrder order) {
        // 跳转至详情
        Bundle extra = new Bundle();
        // The detail screen receives only the order id, under the key "OrderId".
        extra.putInt("OrderId", order.orderId);

        Intent intent = new Intent(context, PuMakerCustomDetailsActivity.class);
        intent.putExtras(extra);

        // Launching through resultLauncher routes whatever the screen returns to onDetailResult.
        resultLauncher.launch(intent);
    }

    /**
     * 加载更多
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadProcessedOrders(pageIndex + 1, processed);
    }

    /**
     * 下拉刷新
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        // Refresh always starts again from page 1 of the same order set.
        viewModel.loadProcessedOrders(1, processed);
    }


    @Override
    protected void onError(Throwable e) {
        // Both indicators are finished as failed since either kind of load may have raised the
        // error.
        binding.refreshLayout.finishRefresh(false);
        binding.refreshLayout.finishLoadMore(false);
    }

    private void onDetailResult(ActivityResult activityResult) {
        // With no returned intent, or no order in it, the change is unknown, so the list is
        // reloaded from page 1.
        if (activityResult.getData() == null || activityResult.getData().getParcelableExtra("PuMakerCustomOrder") == null) {
            viewModel.loadProcessedOrders(1, processed);
            return;
        }

        PuMakerCustomOrder order = activityResult.getData().getParcelableExtra("PuMakerCustomOrder");
        List<PuMakerCustomOrder> items = adapter.getData();
        // For example, RESULT_OK carrying order 7 replaces the row whose orderId is 7, and
        // RESULT_CANCELED removes that row; any other result code, or no matching row, leaves the
        // list as it is.
        for (int i = 0; i < items.size(); i++) {
            PuMakerCustomOrder item = items.get(i);
            if (item.orderId == order.orderId) {
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    items.set(i, order);
                    adapter.notifyItemChanged(i);
                    return;
                } else if (activityResult.getResultCode() == Activity.RESULT_CANCELED) {
                    adapter.removeItem(item);
                    return;
                }
            }
        }
    }
}
