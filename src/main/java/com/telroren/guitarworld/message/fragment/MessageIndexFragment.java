/*
 * Runs the message home screen: a paged IM conversation list, entries to the comment,
 * like/favorite, system, follow and group-apply screens, and a banner prompting the user to enable
 * notifications. initView creates conversationLoader and the adapter and binds them, and both
 * loadConversations and the refresh handlers rely on that setup. Page loads go through
 * ConversationListPresenter with a start sequence. The first page and refresh start at 0 and
 * load-more passes nextSeq. That cursor is written by loadConversations and by the two
 * package-private callback classes, which also drive the refresh layout. Aggregate unread comes
 * from the shared view model and is re-fetched after sub-screens return, and onDestroy detaches
 * the presenter.
 */
package com.telroren.guitarworld.message.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.permission.PermissionHelper;

import callback.ResultCallback;

import com.telroren.adapters.ConversationAdapter;
import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.OtherPrefs;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.event.EventCode;
import com.telroren.event.EventMsg;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.FragmentMessageBinding;
import com.telroren.guitarworld.im.C2CChatActivity;
import com.telroren.guitarworld.im.GroupChatActivity;
import com.telroren.guitarworld.im.utils.CallbackUtils;
import com.telroren.guitarworld.im.utils.ConversationListPresenter;
import com.telroren.guitarworld.im.utils.ImManager;
import com.telroren.guitarworld.im.utils.ImNotificationHelper;
import com.telroren.guitarworld.message.GroupApplyListActivity;
import com.telroren.guitarworld.message.MessageAttentionActivity;
import com.telroren.guitarworld.message.MessageCommentActivity;
import com.telroren.guitarworld.message.MessageSystemActivity;
import com.telroren.guitarworld.message.MessageZanFavorActivity;
import com.telroren.guitarworld.message.vm.MessageIndexViewModel;
import com.telroren.guitarworld.second.SecondConsulBuyActivity;
import com.telroren.models.ConversationInfo;
import com.telroren.models.MessageConversationTop;
import com.telroren.utils.EventTracker;
import com.telroren.utils.SwipeActionCallback;
import com.telroren.widgets.CustomLinearLayoutManager;
import com.telroren.widgets.dialogs.CustomDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.v2.V2TIMConversationResult;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 消息-首页
 */
public class MessageIndexFragment extends VmFragment<MessageIndexViewModel, FragmentMessageBinding> {

    /**
     * 会话数据适配器
     */
    private ConversationAdapter adapter;
    /**
     * 会话加载
     */
    private ConversationListPresenter conversationLoader;
    /**
     * 下一次加载时id序号
     */
    long nextSeq = 0;

    /**
     * IM 通知设置页（应用内通知/消息渠道）返回后刷新提醒条状态
     */
    private ActivityResultLauncher<Intent> imSettingsLauncher;

    /**
     * 子消息列表页（评论 / 赞收藏 / 系统 / 关注）返回后刷新聚合未读
     */
    private ActivityResultLauncher<Intent> messageLauncher;

    /**
     * Resolves the view model against the host activity returned by getActivity() rather than
     * against this fragment.
     */
    @Override
    protected MessageIndexViewModel createViewModel() {
        return getActivityViewModel(getActivity(), MessageIndexViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initView() {
        // Both launchers are registered during setup, before any click handler can call launch()
        // on them; results from notification settings screens come back to onImSettingsResult.
        imSettingsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onImSettingsResult
        );
        // Every sub-message screen is opened through this launcher, so returning from any of them
        // re-fetches aggregate unread.
        messageLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onMessageActivityResult
        );
        // 初始化会话加载操作类
        conversationLoader = new ConversationListPresenter();

        // 注册分页加载接口
        binding.messageCenterRefreshLayout.setOnRefreshListener(this::onRefreshConversations);
        // Refresh reloads from sequence 0, while load-more continues from the saved nextSeq, so
        // the two share the same cursor field.
        binding.messageCenterRefreshLayout.setOnLoadMoreListener(this::onLoadMoreConversations);

        // 设置功能列表点击事件
        adapter = new ConversationAdapter(context);
        // Comment, like/favorite and follow clicks also record a tracking event; system and
        // group-apply clicks only navigate.
        adapter.setItemActionListener(new ConversationAdapter.ItemActionListener() {
            @Override
            public void onCommentClick() {
                // 跳转评论页面
                messageLauncher.launch(new Intent(context, MessageCommentActivity.class));
                // 埋点：消息首页点击评论
                EventTracker.countEvent(context, "event_message", "message_comment");
            }

            @Override
            public void onSystemClick() {
                // 跳转系统消息页面
                messageLauncher.launch(new Intent(context, MessageSystemActivity.class));
            }

            @Override
            public void onZanFavorClick() {
                // 跳转赞收藏页面
                messageLauncher.launch(new Intent(context, MessageZanFavorActivity.class));
                // 埋点：消息首页点击赞收藏
                EventTracker.countEvent(context, "event_message", "message_zan_favor");
            }

            @Override
            public void onGroupApplyClick() {
                // 跳转入群消息页面
                messageLauncher.launch(new Intent(context, GroupApplyListActivity.class));
            }

            // Deletion is handed to the presenter with the adapter position, and the presenter
            // holds the adapter bound below.
            @Override
            public void onConversationDelete(int position, ConversationInfo info) {
                conversationLoader.deleteConversation(position, info);
            }

            @Override
            public void onAttentionClick() {
                // 跳转关注消息页面
                messageLauncher.launch(new Intent(context, MessageAttentionActivity.class));
                // 埋点：消息首页点击关注
                EventTracker.countEvent(context, "event_message", "message_follow");
            }

            // Group conversations are routed by checks in a fixed order, and non-group
            // conversations always open the one-to-one chat.
            @Override
            public void onConversationClick(ConversationInfo info) {
                // 打开会话
                if (info.isGroup()) {
                    // A group that is second-hand or disabled goes to SecondConsulBuyActivity even
                    // if it would also count as supported, because this check runs first.
                    if (info.isSecondConsul() || CallbackUtils.isGroupDisabled(info.getId())) {
                        // 跳转二手交易群聊
                        SecondConsulBuyActivity.start(context, info.getId(), info.getUnRead());
                    } else if (CallbackUtils.isGroupSupported(info.getId())) {
                        // Passes the conversation's @-mention list and unread count so the chat
                        // screen can use them on open.
                        GroupChatActivity.startWithAtInfo(context, info.getId(), info.getConversation().getGroupAtInfoList(), info.getUnRead());
                    } else {
                        // Reached only for groups that are neither second-hand, disabled nor
                        // supported; the dialog offers to open the app-store page.
                        new CustomDialog.CustomDialogBuilder(context)
                                .setTitle("版本更新")
                                .setMessage("更新至最新版，才能使用此功能哦")
                                .setCancelText("暂不更新")
                                .setConfirmText("立即更新", view -> {
                                    // startActivity throws when no installed app handles the
                                    // market: URI, and the catch turns that into a short toast.
                                    try {
                                        // 跳转到应用市场
                                        Uri uri = Uri.parse("market://details?id=com.telroren.guitarworld");
                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                        // NEW_TASK launches the store app in its own task.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        ToastUtils.showShort("您的手机没有安装应用市场");
                                    }
                                }).create().show();
                    }
                } else {
                    // 跳转会话聊天页面
                    C2CChatActivity.startWithUnread(context, info.getId(), info.getUnRead());
                }
            }
        });
        // The layout manager is set before the adapter is attached.
        binding.messageCenterRecyclerView.setLayoutManager(new CustomLinearLayoutManager(context));

        SwipeActionCallback itemTouchHelperCallback = new SwipeActionCallback();
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchHelperCallback);
        // Attaching the helper enables swipe gestures on rows, with SwipeActionCallback deciding
        // their behaviour.
        itemTouchHelper.attachToRecyclerView(binding.messageCenterRecyclerView);

        binding.messageCenterRecyclerView.setAdapter(adapter);

        // 绑定 adapter 到 presenter
        conversationLoader.bindAdapter(adapter);

        // The adapter exposes the position of an unread indicator row, and -1 means there is none.
        binding.messageCenterRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 滚动状态变化时刷新未读指示所在条目
                if (adapter.getUnreadPosition() != -1) {
                    // Redraws only that one row each time scrolling starts or stops instead of
                    // rebinding the whole list.
                    adapter.notifyItemChanged(adapter.getUnreadPosition());
                }
            }
        });

        // IM 通知状态提醒条：点击开通 / 关闭
        ViewBindingAdapters.setClickListener(binding.messageNotificationLayout, this::requestNotificationPermission);
        // Closing stores a timestamp, which hides the banner for seven days (see
        // updateNotificationBanner).
        ViewBindingAdapters.setClickListener(binding.messageNotificationClose,
                this::closeNotificationBanner);
        // 进入页面立即更新条幅可见性
        updateNotificationBanner();
    }

    /**
     * Errors passed to this hook are ignored; conversation load failures are handled by the load
     * callbacks instead.
     */
    @Override
    protected void onError(Throwable throwable) {
    }

    /**
     * 根据当前通知授权状态决定是否显示开通通知提醒条。
     * 通知权限、应用通知、IM 渠道均已开启时隐藏；否则关闭后 7 天内不显示。
     */
    private void updateNotificationBanner() {
        // Lists the notification runtime permissions not yet granted, and an empty list means none
        // are missing.
        List<String> missing =
                PermissionHelper.getInstance().getMissingNotificationPermission(context).getPermissions();
        // All three must hold: no missing runtime permission, app notifications enabled, and the
        // immediate_im_msg channel enabled.
        boolean allOpen = missing.isEmpty()
                && ImNotificationHelper.isNotificationEnabled(context)
                && ImNotificationHelper.isChannelEnabled(context, "immediate_im_msg");
        // Once everything is enabled the banner is hidden regardless of any stored close time.
        if (allOpen) {
            binding.messageNotificationLayout.setVisibility(View.GONE);
            return;
        }
        long now = System.currentTimeMillis();
        long last = OtherPrefs.getInstance().getLong("MessageNotificationClose");
        // A stored value of -1 counts as never closed. Otherwise the window is 7 × 24 × 60 × 60 ×
        // 1000 = 604,800,000 ms; closed 3 days ago (259,200,000 ms) keeps it hidden, closed 8 days
        // ago shows it.
        boolean visible = last == -1L || (now - last > 7L * 24 * 60 * 60 * 1000);
        binding.messageNotificationLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 点击提醒条：依次引导开启通知运行时权限 / 应用内通知 / 消息渠道。
     */
    private void requestNotificationPermission() {
        List<String> missing =
                PermissionHelper.getInstance().getMissingNotificationPermission(context).getPermissions();
        // Runtime permissions are requested first and the method returns, so the settings screens
        // below are only opened once no permission is missing.
        if (!missing.isEmpty()) {
            // Assumes context is a FragmentActivity; the observer updates the banner per
            // permission result.
            new RxPermissions((FragmentActivity) context)
                    .requestEach(missing.toArray(new String[0]))
                    .subscribe(new NotificationPermissionObserver(this));
            return;
        }
        // App-level notifications are checked before the channel, so one tap opens at most one
        // settings screen; if both are enabled nothing happens.
        if (!ImNotificationHelper.isNotificationEnabled(context)) {
            ImNotificationHelper.openAppNotificationSettingsForResult(context, imSettingsLauncher);
        } else if (!ImNotificationHelper.isChannelEnabled(context, "immediate_im_msg")) {
            ImNotificationHelper.openChannelSettingsForResult(
                    context, imSettingsLauncher, "immediate_im_msg");
        }
    }

    /**
     * 关闭提醒条，记录关闭时间（7 天内不再显示）。
     */
    private void closeNotificationBanner() {
        // The stored time is what updateNotificationBanner compares against for the seven-day
        // window.
        long now = System.currentTimeMillis();
        OtherPrefs.getInstance().putEntries(new KeyValue("MessageNotificationClose", now));
        binding.messageNotificationLayout.setVisibility(View.GONE);
    }

    /**
     * 从设置页返回时重新评估是否显示提醒条（用户可能在设置中开启了通知）。
     */
    private void onImSettingsResult(ActivityResult result) {
        // Unlike updateNotificationBanner, this checks only app notifications and the channel and
        // ignores the stored close time, so the banner is shown whenever either is still off.
        boolean allOpen = ImNotificationHelper.isNotificationEnabled(context)
                && ImNotificationHelper.isChannelEnabled(context, "immediate_im_msg");
        binding.messageNotificationLayout.setVisibility(allOpen ? View.GONE : View.VISIBLE);
    }

    /**
     * Subscriptions are set up before the initial loads, so a login event or unread update
     * arriving afterwards is handled.
     */
    @Override
    protected void initData() {
        // 订阅 IM 登录事件：登录成功后拉取会话列表
        subscribeEvent(EventMsg.class, this::handleImLoginEvent);

        // 订阅聚合未读
        viewModel.observeUnread(this, this::onUnreadChanged);
        // 订阅会话置顶快照
        viewModel.observeConversationTop(this, this::onConversationTopChanged);

        // 首次进入拉取聚合未读
        viewModel.refreshUnread();

        // IM 已登录时直接拉取会话列表
        if (ImManager.isLoggedIn()) {
            // When IM is not yet logged in, the list is loaded later by handleImLoginEvent.
            loadConversations();
        }
    }

    /**
     * 处理 IM 登录成功事件：页面未结束时拉取会话列表。
     */
    private void handleImLoginEvent(EventMsg event) throws Exception {
        // 页面已结束时不操作
        if (isActivityFinishing()) {
            // Skips loading when the host activity is finishing, so a late event does not touch a
            // closing page.
            return;
        }
        // Only IM_LOGIN events trigger a load; null and other codes are ignored.
        if (event == null || event.code != EventCode.IM_LOGIN) {
            return;
        }

        loadConversations();
    }

    /**
     * 聚合未读数变化回调：重新拉取聚合未读
     *
     * @param total 聚合未读数
     */
    private void onUnreadChanged(Integer total) {
        // The passed total is not used; any change triggers a fresh aggregate fetch from the view
        // model.
        viewModel.refreshUnread();
    }


    /**
     * 会话置顶快照变化回调：更新会话列表的置顶信息。
     */
    private void onConversationTopChanged(MessageConversationTop snapshot) {
        // A null snapshot is skipped; otherwise the adapter applies the pin state to the list.
        if (snapshot != null) {
            adapter.updateConversationTop(snapshot);
        }
    }

    /**
     * 子消息列表页（评论 / 赞收藏 / 系统 / 关注）返回后刷新聚合未读。
     */
    private void onMessageActivityResult(ActivityResult result) {
        viewModel.refreshUnread();
    }

    /**
     * 加载第一页会话记录
     */
    private void loadConversations() {
        // The loading indicator is dismissed in both the success and error callbacks.
        showLoading();
        // 重置加载，获取服务器上的会话数据
        conversationLoader.loadConversations(0, new ResultCallback<V2TIMConversationResult>() {
            @Override
            public void onError(int code, String desc) {
                // Refresh and load-more are enabled after the first load even when it fails, so
                // the user can retry by pulling.
                binding.messageCenterRefreshLayout.setEnableRefresh(true);
                binding.messageCenterRefreshLayout.setEnableLoadMore(true);

                dismissLoading();
            }

            @Override
            public void onSuccess(V2TIMConversationResult data) {
                // Saves the cursor that onLoadMoreConversations passes as the next start sequence.
                nextSeq = data.getNextSeq();

                binding.messageCenterRefreshLayout.setEnableRefresh(true);
                binding.messageCenterRefreshLayout.setEnableLoadMore(true);
                // If the first page already holds everything, the footer is set to no-more-data
                // right away.
                binding.messageCenterRefreshLayout.setNoMoreData(data.isFinished());

                dismissLoading();
            }
        });
    }

    /**
     * 刷新会话列表数据
     *
     * @param refreshLayout 刷新控制
     */
    private void onRefreshConversations(RefreshLayout refreshLayout) {
        // 刷新聚合未读，并重置分页加载首页会话
        viewModel.refreshUnread();

        // Refresh also re-fetches unread, but the list reload needs an IM login.
        if (ImManager.isLoggedIn()) {
            // 重置加载，获取服务器上的会话数据
            conversationLoader.loadConversations(0, new ConversationLoadMoreCallback(this));
        } else {
            // Without a login the refresh is ended as failed so the header does not keep spinning.
            binding.messageCenterRefreshLayout.finishRefresh(false);
        }
    }

    /**
     * 加载更多会话
     *
     * @param refreshLayout 刷新控制
     */
    private void onLoadMoreConversations(RefreshLayout refreshLayout) {
        // Continues from the nextSeq stored by the last successful page load.
        if (ImManager.isLoggedIn()) {
            // 继续加载，获取服务器上的会话数据
            conversationLoader.loadConversations(nextSeq, new ConversationRefreshCallback(this));
        } else {
            // Without a login load-more is ended as failed so the footer does not stay in the
            // loading state.
            binding.messageCenterRefreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is detached after the base teardown so it no longer references the
        // adapter.
        super.onDestroy();
        // 释放 presenter 持有的 adapter 引用
        conversationLoader.detachView();
    }

}
