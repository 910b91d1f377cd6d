/*
 * Shows a paged list of private interaction messages with pull-to-refresh and load-more, and lets
 * the user reply to one of them through a bottom input bar. initViews registers the observers and
 * then loads page 1. Pages arrive in onCommentsLoaded, which records the page index that
 * onLoadMore builds on. A successful reply arrives in onReplySuccess, which resets the bar and
 * reloads page 1. Tapping an item's reply control stores that item in selectedMessage and opens
 * the bar only if the item allows replies; submitReply checks the text and sends it for the stored
 * item, and touching the list hides the keyboard and the bar.
 */
package com.telroren.guitarworld.message;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.MessageInteractionBinding;
import com.telroren.guitarworld.message.vm.MsgInteractionViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.MsgInteractionModel;
import com.telroren.utils.AppUtils;
import com.telroren.utils.KeyboardUtils2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 私信互动消息
 */
public class MessagePrivateInteractionActivity extends BaseViewModelActivity<MsgInteractionViewModel, MessageInteractionBinding> {

    private BaseRecyclerAdapter<MsgInteractionModel> replyAdapter;
    private int currentPage = 1;
    /**
     * Set every time an item's reply control is tapped, even when that item does not allow
     * replies; submitReply sends nothing while it is still null.
     */
    private MsgInteractionModel selectedMessage; //当前选中的消息对象

    /**
     * 提交回复内容成功后的处理
     */
    private void onReplySuccess(BaseResponse response) {
        ToastUtils.showShort("回复成功");

        // Resets the bar so the next reply starts empty with the generic hint instead of the "回复"
        // plus creator name hint set in showReplyInput.
        binding.msgInteractionBottom.setVisibility(View.GONE);
        binding.msgInteractionInput.setText("");
        binding.msgInteractionInput.setHint(getResources().getString(R.string.hint_comments));

        // Reloads from page 1 so the new reply appears; the reply button disabled in submitReply
        // stays disabled until showReplyInput enables it again.
        viewModel.loadInteractions(1);
    }

    private void onCommentsLoaded(BaseListResponse<MsgInteractionModel> listResponse) {
        if (listResponse != null) {
            // A null response changes nothing here, leaving any refresh or load-more indicator as
            // it was.
            AppUtils.updateRefreshState(binding.msgInteractionRefresh, listResponse.pagebar);

            // The page index reported by the server, not the one requested, drives the next
            // load-more: after page 2 arrives, onLoadMore asks for page 3.
            currentPage = listResponse.pagebar.currentPageIndex;
            replyAdapter.setPageData(listResponse.getList(), currentPage);
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadInteractions(1);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadInteractions(currentPage + 1);
    }

    private boolean onListTouched(View v, MotionEvent event) {
        KeyboardUtils2.hideKeyboard(binding.msgInteractionInput);
        binding.msgInteractionBottom.setVisibility(View.GONE);

        // Returning false leaves the touch unconsumed, so the list still scrolls and its rows
        // still receive clicks.
        return false;
    }

    /**
     * 提交回复内容
     */
    private void submitReply() {
        String content = binding.msgInteractionInput.getEditableText().toString();
        if (StringUtils.isEmpty(content)) {
            ToastUtils.showShort("输入回复不能为空");
            return;
        }

        // Text longer than 500 characters is refused with a toast before any request is made.
        if (content.length() > 500) {
            ToastUtils.showShort("回复内容过多");
            return;
        }

        // Without a selected message there is no id to reply to, so the text stays in the box and
        // nothing is sent.
        if (selectedMessage != null) {
            binding.msgInteractionInput.clearFocus();
            // Disabled while the request runs so repeated taps cannot send the same reply again.
            binding.msgInteractionReply.setEnabled(false);
            KeyboardUtils2.hideKeyboard(binding.msgInteractionInput);

            viewModel.sendReply(selectedMessage.id, content);
        }
    }

    @Override
    protected void showViewModelError(Throwable throwable) {
        // Ends both indicators as failed so neither keeps spinning after an error.
        binding.msgInteractionRefresh.finishRefresh(false);
        binding.msgInteractionRefresh.finishLoadMore(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_interaction;
    }

    @Override
    protected MsgInteractionViewModel createViewModel() {
        return createViewModel(MsgInteractionViewModel.class);
    }

    @Override
    protected void initViews() {
        // Observers are registered before the first load so the page-1 result reaches
        // onCommentsLoaded.
        viewModel.observeReplyResult(this, this::onReplySuccess);
        viewModel.observeInteractions(this, this::onCommentsLoaded);

        currentPage = 1;
        viewModel.loadInteractions(1);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initData() {
        binding.msgInteractionTitle.setTitle_text("私信消息");
        binding.msgInteractionRefresh.setOnRefreshListener(this::onRefresh);
        binding.msgInteractionRefresh.setOnLoadMoreListener(this::onLoadMore);

        replyAdapter = new BaseRecyclerAdapter<MsgInteractionModel>(context, null, R.layout.item_msg_interaction, 185) {
            @Override
            public void convert(BaseViewHolder holder, int position, MsgInteractionModel item, Object vm) {
                super.convert(holder, position, item, vm);

                // The listener is attached again on every bind, so a recycled row always opens the
                // reply for the item it currently shows.
                holder.getView(R.id.interaction_replay_allow).setOnClickListener(v -> showReplyInput(item, v));
            }

            private void showReplyInput(MsgInteractionModel item, View v) {
                selectedMessage = item;
                // For items that do not allow replies, the tap only records the selection and the
                // bar is left as it was.
                if (selectedMessage.allowReply) {
                    binding.msgInteractionBottom.setVisibility(View.VISIBLE);
                    binding.msgInteractionInput.setHint("回复" + selectedMessage.creatorName);
                    binding.msgInteractionInput.setFocusable(true);
                    binding.msgInteractionInput.requestFocus();
                    binding.msgInteractionReply.setEnabled(true);
                    KeyboardUtils2.showKeyboard(binding.msgInteractionInput);
                }
            }
        };
        binding.msgInteractionList.setLayoutManager(new LinearLayoutManager(context));
        binding.msgInteractionList.setAdapter(replyAdapter);

        binding.msgInteractionList.setOnTouchListener(this::onListTouched);

        ViewBindingAdapters.setClickListener(binding.msgInteractionReply, this::submitReply);
    }
}
