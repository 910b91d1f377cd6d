/*
 * Runs a group chat about a second-hand product, with a product bar and a buy/pay button above the
 * messages. onHandleIntent builds the GroupChatInfo and GroupChatPresenter from the launch extras.
 * initData wires the chat view, unread badge, clicks and forwarding. initViews, which relies on
 * chatManager already being set by onHandleIntent, subscribes to the view model and loads the
 * group info. That info names the other party, whose uid loads the consultation details that both
 * label the button and decide what a click does. Read status is polled through the handler, and
 * the payment and forward screens report back through onActivityResult.
 */
package com.telroren.guitarworld.second;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import listener.MessageActionListener;
import listener.MessageCountListener;
import callback.ResultCallback;

import com.google.android.material.snackbar.Snackbar;
import com.telroren.base.ActivityHandler;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.AliPayWebViewActivity;
import com.telroren.guitarworld.activity.BaseWebViewActivity;
import com.telroren.guitarworld.community.activity.HomePageActivity;
import com.telroren.guitarworld.databinding.SecondConsulBuyBinding;
import com.telroren.guitarworld.im.ForwardSelectActivity;
import com.telroren.guitarworld.im.input.ChatView;
import com.telroren.guitarworld.im.utils.GroupChatPresenter;
import com.telroren.guitarworld.im.utils.ImManager;
import com.telroren.guitarworld.mines.GuitarOrderManagerActivity;
import com.telroren.guitarworld.second.model.SecondConsulBuyViewModel;
import com.telroren.guitarworld.second.widgets.SecondConsulProductView;
import com.telroren.guitarworld.second.widgets.InstalmentViewModel;
import com.telroren.guitarworld.wxapi.WXPayEntryActivity;
import com.telroren.models.BaseResponse;
import com.telroren.models.FreeTradeSoldOrder;
import com.telroren.models.GroupChatInfo;
import com.telroren.models.MessageInfo;
import com.telroren.models.ProductPayDetails;
import com.telroren.models.SecondBuyOrder;
import com.telroren.models.SecondConsulDetails;
import com.telroren.models.SecondConsultRead;
import com.telroren.models.SecondProduct;
import com.telroren.models.WeChatPayModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.UserSession;
import com.telroren.widgets.dialogs.CustomDialog;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.HashMap;
import java.util.List;

/**
 * The view model type supplies the order, payment, details and read-status observers. The binding
 * type exposes the chatView that every other widget here is taken from.
 */
public class SecondConsulBuyActivity extends BaseViewModelActivity<SecondConsulBuyViewModel, SecondConsulBuyBinding> {

    /**
     * Handler message code used only for the delayed read-status reload. onDestroy removes pending
     * messages with this code.
     */
    private static final int MSG_REFRESH = 101;

    /**
     * Request codes let onActivityResult tell the returning screens apart. Results for REQUEST_PAY
     * get no handling here beyond the super call.
     */
    public static final int REQUEST_PAY = 100;
    public static final int REQUEST_ALIPAY = 130;
    public static final int REQUEST_WXPAY = 140;
    public static final int REQUEST_FORWARD = 150;

    private String groupId;
    private GroupChatInfo groupChatInfo;
    private GroupChatPresenter chatManager;
    /**
     * Stays 0 until group info identifies the other party, and openChatDetails treats 0 as not
     * ready.
     */
    private int targetUid;
    private ChatView chatView;
    private TextView titleText;
    private TextView unreadText;

    private SecondConsulProductView productView;
    private TextView buyButton;
    /**
     * Null until the first non-null details arrive, so onBuyClick, openProductDetails and the
     * pay-details callback all check it first.
     */
    private SecondConsulDetails consulDetails;
    private ActivityHandler handler;

    /**
     * The title badge shows the total IM unread count, which ImManager reports to its listeners.
     */
    private final MessageCountListener unreadListener = new MessageCountListener() {
        @Override
        public void onTotalUnreadCountChanged(long unreadCount) {
            if (unreadCount > 0) {
                unreadText.setVisibility(View.VISIBLE);
                // The badge is capped at two digits plus a sign, so a count of 150 shows "99+"
                // while a count of 99 shows "99".
                unreadText.setText(unreadCount > 99 ? "99+" : String.valueOf(unreadCount));
            } else {
                unreadText.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Position and message list are saved by onForwardSelected and read back when the
     * REQUEST_FORWARD result arrives.
     */
    private int forwardPosition;
    private List<MessageInfo> forwardMessages = null;


    /**
     * @param context       上下文
     * @param groupId       群组Id
     * @param unReadMessage 未读消息数
     */
    public static void start(final Context context, final String groupId, final int unReadMessage) {
        // The activity is launched only after the IM login succeeds; on error nothing is opened.
        // The extra keys must match those read in onHandleIntent.
        ImManager.ensureLoggedIn(new ResultCallback<Void>() {
            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onSuccess(Void result) {
                Intent starter = new Intent(context, SecondConsulBuyActivity.class);
                starter.putExtra("GroupID", groupId);
                starter.putExtra("unReadMsgNum", unReadMessage);
                context.startActivity(starter);
            }
        });
    }

    @Override
    protected void showViewModelError(Throwable error) {
    }

    @Override
    protected String getEventTargetId() {
        return groupId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_second_consul_buy;
    }

    @Override
    protected SecondConsulBuyViewModel createViewModel() {
        return createViewModel(SecondConsulBuyViewModel.class);
    }

    @Override
    protected void initViews() {
        // Observers are registered before any load is started, so the first results already reach
        // them.
        viewModel.observeOrderError(this, this::showOrderChangedDialog);
        viewModel.observeAliPayUrl(this, this::openAliPay);
        viewModel.observeWeChatPay(this, this::openWeChatPay);
        // 订阅咨询详情
        viewModel.observeConsulDetails(this, this::saveDetails);

        viewModel.observeConsultRead(this, this::onConsultRead);

        // 获取群信息
        chatManager.loadGroupInfo(new ResultCallback<GroupChatInfo>() {
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onSuccess(GroupChatInfo data) {
                // Picks the other party. If the logged-in IM user id equals the buyer uid as a
                // string, the chat is named after the seller and targets the seller; otherwise it
                // targets the buyer. For example, login user "42" with buyer uid 42 gives the
                // seller's name and uid.
                if (groupChatInfo.getSecondMember() != null) {
                    if (V2TIMManager.getInstance().getLoginUser().equals(String.valueOf(groupChatInfo.getSecondMember().buyer.uid))) {
                        groupChatInfo.setChatName(groupChatInfo.getSecondMember().seller.username);
                        targetUid = groupChatInfo.getSecondMember().seller.uid;
                    } else {
                        groupChatInfo.setChatName(groupChatInfo.getSecondMember().buyer.username);
                        targetUid = groupChatInfo.getSecondMember().buyer.uid;
                    }

                    // When the disturb flag is set, the name gets a trailing space and an inline
                    // icon; otherwise it is plain text.
                    if (data.isShowDisturb()) {
                        titleText.setText(
                                new SpanUtils().
                                        append(groupChatInfo.getChatName() + " ").
                                        appendImage(R.drawable.ic_show_disturb, 2)
                                        .create()
                        );
                    } else {
                        titleText.setText(groupChatInfo.getChatName());
                    }

                    // Details load only when a second-member record exists. Without one,
                    // consulDetails stays null and the product and buy clicks do nothing.
                    viewModel.loadConsulDetails(targetUid);
                }
            }
        });

        // The handler must exist before loadConsultRead runs, because onConsultRead posts the next
        // reload through it.
        handler = new ActivityHandler(this, this::handleMessage);
        // 加载数据
        viewModel.loadConsultRead(groupId);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Same keys as written by start(); the unread count is stored on the chat info for the
        // presenter.
        groupId = IntentExtrasUtil.getStringExtra(intent, "GroupID");
        groupChatInfo = new GroupChatInfo();
        groupChatInfo.setId(groupId);
        groupChatInfo.setUnReadMessageNum(IntentExtrasUtil.getIntExtra(intent, "unReadMsgNum"));

        // 会话管理者
        chatManager = new GroupChatPresenter();

        // Of these callbacks only a group quit has an effect: it closes the screen.
        chatManager.setGroupChatView(new GroupChatPresenter.GroupChatView() {
            @Override
            public void onViewTimeUpdated(long lastViewTime) {
            }

            @Override
            public void onGroupQuit() {
                finish();
            }

            @Override
            public void onGroupNameChanged(String msgId) {

            }

            @Override
            public void onGroupNoticeChanged(String tips) {

            }

            @Override
            public void onRefresh() {

            }
        });

        // The chat info is attached after the view callbacks, and initData later hands this
        // presenter to the chat view.
        chatManager.setChatInfo(groupChatInfo);
    }

    @Override
    protected void initData() {
        chatView = binding.chatView;
        // 设置聊天会话
        chatView.setChatManagerKit(chatManager);

        titleText = chatView.getTitleText();
        unreadText = chatView.getUnreadMessageText();
        // The listener added here is removed in onDestroy. The refresh asks ImManager to report
        // the current total so the badge can be filled without waiting for a change.
        ImManager.addListener(unreadListener);
        ImManager.refreshTotalUnreadCount();
        // The details action only opens a page once targetUid is known.
        ViewBindingAdapters.setClickListener(chatView.getChatDetailsAction(), this::openChatDetails);

        // 商品 布局
        productView = chatView.getSecondProductView();
        buyButton = productView.getConsulBuyButton();

        ViewBindingAdapters.setClickListener(productView, this::openProductDetails);

        ViewBindingAdapters.setClickListener(buyButton, this::onBuyClick);

        chatView.getMessageLayout().setOnItemClickListener(new MessageActionListener() {
            @Override
            public void onMessageClick(View view, int position, MessageInfo messageInfo) {

            }

            @Override
            public void onUserIconLongClick(View view, int position, MessageInfo messageInfo) {

            }

            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                // The selected position is stored before the popup opens, so the menu acts on the
                // pressed item.
                chatView.getMessageLayout().setSelectedPosition(position);
                chatView.getMessageLayout().showItemPopMenu(messageInfo, view);
            }

            @Override
            public void onReEditClick(View view, int x, MessageInfo messageInfo) {
                if (messageInfo == null) {
                    return;
                }
                // Only messages of type 1 have their text element copied back into the input
                // field; other types are ignored.
                if (messageInfo.getMsgType() == 1) {
                    chatView.getInputLayout().inputText.set(messageInfo.getV2TIMMessage().getTextElem().getText());
                }
            }

            @Override
            public void onContentLongClick(View view, int x, MessageInfo messageInfo) {
                chatView.getMessageLayout().showItemPopMenu(messageInfo, view);
            }

            @Override
            public void onUserIconClick(View view, int x, MessageInfo messageInfo) {
                String targetId = messageInfo.getSenderId();
                // Sender ids are parsed as numeric user ids. A non-numeric id only prints a stack
                // trace and opens nothing.
                try {
                    int uid = Integer.parseInt(targetId);
                    HomePageActivity.start(context, uid);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onUrlClick(View view, String url) {
                BaseWebViewActivity.start(context, url);
            }
        });

        chatView.setForwardSelectActivityListener(this::onForwardSelected);

        // Registering the chat view as a lifecycle observer lets it follow the activity's
        // lifecycle events.
        addLifecycleObserver(chatView);
    }

    /**
     * 保存待转发的消息并打开转发目标选择页
     *
     * @param position 转发时传给聊天视图的位置参数
     * @param list     转发的消息列表
     */
    private void onForwardSelected(int position, List<MessageInfo> list) {
        // Both values are kept until the forward screen returns, because the delivery happens in
        // onActivityResult.
        forwardPosition = position;
        forwardMessages = list;
        openActivityForResult(ForwardSelectActivity.class, REQUEST_FORWARD);
        // The forward picker slides in from the bottom while this screen stays in place.
        overridePendingTransition(R.anim.activity_in_bottom, R.anim.anim_no);
    }


    private void openProductDetails() {
        if (consulDetails != null && consulDetails.product != null) {
            openActivityWithExtras(SecondDetailsActivity.class, SecondDetailsActivity.createArguments(consulDetails.product.productId));
        }
    }

    private void openChatDetails() {
        if (targetUid != 0) {
            openActivityWithExtras(SecondConsulDetailsActivity.class, SecondConsulDetailsActivity.createArguments(targetUid, groupId));
        }
    }

    /**
     * The branches mirror updateBuyButton, so each button label leads to the matching action. When
     * details or the product are missing, the click is ignored.
     */
    private void onBuyClick() {
        // 有可能为空
        if (consulDetails != null &&
                consulDetails.product != null) {
            // 非自由交易
            if (consulDetails.product.notSelfSell()) {
                SecondBuyOrder buyOrder = consulDetails.buyOrder;
                // With no buy order yet, the pay screen opens with the product's fields.
                // product.quality == 1 is passed as a boolean flag.
                if (buyOrder == null) {
                    SecondProduct product = consulDetails.product;
                    openActivityForResultWithExtras(ProductPayActivity.class,
                            ProductPayActivity.createArgs(product.productId,
                                    product.type,
                                    product.cover,
                                    product.name,
                                    product.stock,
                                    product.quality == 1,
                                    product.seller.wechatSubMerchant),
                            REQUEST_PAY);
                } else {
                    int status = buyOrder.status;
                    // 其它状态均不可支付
                    if (status == 0) {
                        requestPayDetails(consulDetails.product.productId, buyOrder.buyOrderId);
                    } else if (status != 3) {
                        openActivityForResult(GuitarOrderManagerActivity.class, REQUEST_PAY);
                    }
                }
            }
            // 自由交易
            else {
                FreeTradeSoldOrder saleOrder = consulDetails.saleOrder;
                // For free trades, only a sale order whose status is not 3 opens the order screen.
                // The extra selects page 2 of that screen.
                if (saleOrder != null && saleOrder.status != 3) {
                    Intent orderIntent = new Intent(context, FreeTradeOrderActivity.class);
                    orderIntent.putExtra("FreeTradeOrderPage", 2);
                    startActivity(orderIntent);
                }
            }
        }
    }


    /**
     * Sends productId and buyOrderId to the service-charge API. The lifecycle transformer ties the
     * subscription to this activity. Any failure shows the same order-changed dialog.
     */
    private void requestPayDetails(long product, long buyOrder) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("productId", product);
        params.put("buyOrderId", buyOrder);
        ApiClient.getService().getBuyOrderServiceCharge(RequestParams.create(params))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<ProductPayDetails>>() {
                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        showOrderChangedDialog(e);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<ProductPayDetails> response) {
                        // consulDetails is read when the response arrives, so the callback returns
                        // early if it is null then.
                        if (consulDetails == null ||
                                consulDetails.product == null) {
                            return;
                        }

                        // A response without data shows no instalment picker.
                        if (response.getData() != null) {
                            InstalmentViewModel viewModel = new InstalmentViewModel(context);
                            viewModel.setPayDetails(response.data, consulDetails.product.seller.wechatSubMerchant);
                            // The picker reports a pay type and a value, which are sent on
                            // together with this buy order id.
                            viewModel.setOnPaySelectListener((type, value) -> dispatchOrderStatus(buyOrder, type, value));
                            viewModel.show();
                        }
                    }
                });
    }

    // 按所选支付方式发起支付
    private void dispatchOrderStatus(long buyId, int type, int value) {
        // Type 0 requests AliPay with value 0, type 1 requests AliPay with the picked value, and
        // type 2 requests WeChat. For example, type 1 with value 6 calls requestAliPay(buyId, 6).
        // Any other type does nothing.
        if (type == 0) {
            viewModel.requestAliPay(buyId, 0);
        } else if (type == 1) {
            viewModel.requestAliPay(buyId, value);
        } else if (type == 2) {
            viewModel.requestWeChatPay(buyId);
        }
    }

    /**
     * Only the free-trade branch changes visibility: it hides the button when no sale order exists
     * and shows it otherwise. The other branch changes only text, colour and background.
     */
    private void updateBuyButton(SecondConsulDetails details) {
        if (details != null && details.product != null) {
            if (details.product.notSelfSell()) {
                SecondBuyOrder buyOrder = details.buyOrder;
                if (buyOrder == null) {
                    buyButton.setText("购买");
                    buyButton.setTextColor(ContextCompat.getColor(context, R.color.white));
                    buyButton.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_second_buy_button));
                } else {
                    int status = buyOrder.status;
                    if (status == 0) {
                        buyButton.setText("支付");
                        buyButton.setTextColor(ContextCompat.getColor(context, R.color.white));
                        buyButton.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_second_buy_button));
                    } else if (status == 3) {
                        buyButton.setText("交易成功");
                        // This state has its background cleared and a grey label.
                        buyButton.setBackground(null);
                        buyButton.setTextColor(ContextCompat.getColor(context, R.color.color_99));
                    } else {
                        buyButton.setText("查看订单");
                        buyButton.setTextColor(ContextCompat.getColor(context, R.color.color_99));
                        buyButton.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_strore_corners_4));
                    }
                }
            }
            // 自由交易
            else {
                FreeTradeSoldOrder saleOrder = details.saleOrder;
                if (saleOrder == null) {
                    buyButton.setVisibility(View.GONE);
                } else {
                    if (saleOrder.status == 3) {
                        buyButton.setText("交易成功");
                        buyButton.setTextColor(ContextCompat.getColor(context, R.color.color_99));
                        buyButton.setBackground(null);
                        buyButton.setVisibility(View.VISIBLE);
                    } else {
                        buyButton.setText("查看订单");
                        buyButton.setTextColor(ContextCompat.getColor(context, R.color.color_99));
                        buyButton.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_strore_corners_4));
                        buyButton.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    private void showOrderChangedDialog(Throwable e) {
        // The dialog text is fixed and does not use the passed error.
        new CustomDialog.CustomDialogBuilder(context)
                .setTitle("订单状态已更改")
                .setMessage("此商品已下架或已被别人抢先购买")
                .setConfirmText("我知道了")
                .create()
                .show();
    }

    private void openAliPay(String url) {
        // A null URL from the view model opens nothing.
        if (url != null) {
            Bundle bundle = new Bundle();
            bundle.putString("aliUrl", url);
            openActivityForResultWithExtras(AliPayWebViewActivity.class, bundle, REQUEST_ALIPAY);
        }
    }

    private void openWeChatPay(WeChatPayModel weChatParams) {
        // A null parameter set from the view model opens nothing.
        if (weChatParams != null) {
            openActivityForResultWithExtras(WXPayEntryActivity.class, WXPayEntryActivity.buildArguments(weChatParams), REQUEST_WXPAY);
        }
    }

    private void saveDetails(SecondConsulDetails details) {
        // Null details are ignored, so the last good details and button state remain.
        if (details != null) {
            consulDetails = details;
            updateBuyButton(details);
        }
    }

    private void onConsultRead(SecondConsultRead read) {
        if (read != null) {
            // Each non-null result is pushed to the presenter and schedules another load 1000 ms
            // later. A null result schedules nothing, so polling stops there.
            chatManager.updateSecondConsultRead(read);

            Message message = handler.obtainMessage(MSG_REFRESH);
            handler.sendMessageDelayed(message, 1000L);
        }
    }

    private void handleMessage(Message msg) {
        // Only the refresh code is handled; other messages are ignored.
        if (msg.what == MSG_REFRESH) {
            viewModel.loadConsultRead(groupId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ALIPAY) {
            // Results count only with RESULT_OK and non-null data. Each recognised status string
            // gets its own toast, and any other string, including null, gets the generic error
            // toast.
            if (resultCode == RESULT_OK && data != null) {
                String resultStatus = data.getStringExtra("resultStatus");
                // resultStatus 为“9000”则代表支付成功
                if ("9000".equals(resultStatus)) {
                    ToastUtils.showShort("支付成功");
                } else if ("4000".equals(resultStatus)) {
                    ToastUtils.showShort("订单支付失败");
                } else if ("6002".equals(resultStatus)) {
                    ToastUtils.showShort("网络连接出错");
                } else {
                    ToastUtils.showShort("支付错误");
                }
            }
        } else if (requestCode == REQUEST_WXPAY) {
            if (resultCode == RESULT_OK && data != null) {
                // The default of -1 applies when the extra is missing, and it falls into the error
                // toast.
                int resultStatus = data.getIntExtra("resultStatus", -1);
                if (resultStatus == 0) {
                    ToastUtils.showShort("支付成功");
                } else if (resultStatus == -2) {
                    ToastUtils.showShort("取消支付");
                } else {
                    ToastUtils.showShort("支付出错");
                }
            }
        } else if (requestCode == REQUEST_FORWARD) {
            if (resultCode == RESULT_OK && data != null) {
                // This local variable shadows the field and holds the conversation picked as the
                // forward target.
                String groupId = data.getStringExtra("ConversationId");
                boolean group = data.getBooleanExtra("Group", false);

                if (forwardMessages != null && !forwardMessages.isEmpty()) {
                    String originName = "";
                    String name = "";

                    // The chat name is used when present; otherwise the group id stands in for it.
                    if (!TextUtils.isEmpty(groupChatInfo.getChatName())) {
                        name = groupChatInfo.getChatName();
                    } else {
                        name = groupChatInfo.getId();
                    }

                    // The origin label joins the current user name, the and_text string, the chat
                    // name and the forward_chats_c2c string.
                    originName = UserSession.getUserName() +
                            getString(R.string.and_text) +
                            name +
                            getString(R.string.forward_chats_c2c);

                    // isBack is true when the chosen target is this same group.
                    boolean isBack = TextUtils.equals(groupId, groupChatInfo.getId());
                    chatView.deliverMessages(forwardMessages, group, groupId, originName, forwardPosition, isBack, new ResultCallback<Void>() {
                        @Override
                        public void onError(int errCode, String tips) {

                        }

                        @Override
                        public void onSuccess(Void v) {
                            // Success is confirmed with a 2000 ms snackbar on the content root.
                            // Errors are not reported.
                            Snackbar.make(findViewById(android.R.id.content), "发送成功", 2000).show();
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The chat view handles back first. Only when it returns true does the default back run.
        if (chatView.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending refreshes are removed so no reload runs after destroy. The unread listener is
        // detached, then the presenter is destroyed and reset.
        handler.removeMessages(MSG_REFRESH);
        ImManager.removeListener(unreadListener);
        chatManager.onDestroy();
        chatManager.reset();
    }
}
