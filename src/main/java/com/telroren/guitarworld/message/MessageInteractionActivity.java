package com.telroren.guitarworld.message;

import android.annotation.SuppressLint;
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
import com.telroren.models.PagebarModel;
import com.telroren.utils.AppUtils;
import com.telroren.utils.KeyboardUtils2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MessageInteractionActivity extends BaseViewModelActivity<MsgInteractionViewModel, MessageInteractionBinding> {

    private int currentPage = 1;

    private MsgInteractionModel reqData;
    private BaseRecyclerAdapter<MsgInteractionModel> interactionAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_interaction;
    }

    @Override
    protected void showViewModelError(Throwable e) {
        binding.msgInteractionRefresh.finishRefresh(false);
        binding.msgInteractionRefresh.finishLoadMore(false);
    }

    @Override
    protected MsgInteractionViewModel createViewModel() {
        return createViewModel(MsgInteractionViewModel.class);
    }

    @Override
    protected void initViews() {
        viewModel.observeReply(this, this::onReplySuccess);
        viewModel.observeInteractions(this, this::onInteractionListLoaded);
        currentPage = 1;

        viewModel.loadInteractions(currentPage);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initData() {
        binding.msgInteractionRefresh.setOnRefreshListener(this::onRefresh);
        binding.msgInteractionRefresh.setOnLoadMoreListener(this::onLoadMore);

        interactionAdapter = new BaseRecyclerAdapter<MsgInteractionModel>(context, null, R.layout.item_msg_interaction, 185) {
            @Override
            public void convert(BaseViewHolder holder, int position, MsgInteractionModel item, Object viewType) {
                super.convert(holder, position, item, viewType);
                holder.getView(R.id.interaction_replay_allow).setOnClickListener(view -> onReplyClick(item, view));
            }

            private void onReplyClick(MsgInteractionModel item, View view) {
                reqData = item;
                if (reqData.allowReply) {
                    binding.msgInteractionBottom.setVisibility(View .VISIBLE);
                    binding.msgInteractionInput.setHint("回复"+reqData.creatorName);
                    binding.msgInteractionInput.setFocusable(true);
                    binding.msgInteractionInput.requestFocus();
                    binding.msgInteractionReply.setEnabled(true);
                    KeyboardUtils2.showKeyboard(binding.msgInteractionInput);

                }

            }
        };
        binding.msgInteractionList.setLayoutManager(new LinearLayoutManager(context));
        binding.msgInteractionList.setAdapter(interactionAdapter);

        // 触摸视图时 隐藏键盘
        binding.msgInteractionList.setOnTouchListener((view,motionEvent) -> {
            KeyboardUtils2.hideKeyboard(binding.msgInteractionInput);
            binding.msgInteractionBottom.setVisibility(View .GONE);
                return false;
        });

        // 点击发送
        ViewBindingAdapters.setClickListener(binding.msgInteractionReply, this::sendReply);
    }

    private void onInteractionListLoaded(BaseListResponse<MsgInteractionModel> data) {
        if (data != null) {
            PagebarModel pagebar = data.pagebar;
            AppUtils.updateRefreshState(binding.msgInteractionRefresh, pagebar);
            currentPage = pagebar.currentPageIndex;

            interactionAdapter.setPageData(data.getList(), currentPage);
        }
    }

    // 刷新
    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadInteractions(1);
    }

    // 加载更多
    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadInteractions(currentPage + 1);
    }

    // 发送回复
    private void sendReply() {
        String text = binding.msgInteractionInput.getEditableText().toString();
        if (StringUtils.isNullOrBlank(text)) {
            ToastUtils.showShort("输入回复不能为空");
            return;
        }

        if (text.length() > 500) {
            ToastUtils.showShort("回复内容过多");
            return;
        }

        if (reqData != null) {
            // 回复消息
            binding.msgInteractionInput.clearFocus();
            binding.msgInteractionReply.setEnabled(false);
            KeyboardUtils2.hideKeyboard(binding.msgInteractionInput);

            viewModel.sendReply(reqData.id, text);
        }
    }

    private void onReplySuccess(BaseResponse data) {
        ToastUtils.showShort("回复成功");

        binding.msgInteractionBottom.setVisibility(View.GONE);
        binding.msgInteractionInput.setText("");
        binding.msgInteractionInput.setHint(getResources().getString(R.string.hint_comments));

        viewModel.loadInteractions(1);
    }
}
