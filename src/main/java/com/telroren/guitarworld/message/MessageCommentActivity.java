package com.telroren.guitarworld.message;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.activity.HomePageActivity;
import com.telroren.guitarworld.databinding.RecyclerViewActivityBinding;
import com.telroren.guitarworld.message.util.MessageInteractRouter;
import com.telroren.guitarworld.message.vm.MessageViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.MessageInteract;
import com.telroren.utils.AppUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 收到的评论和@
 */
public class MessageCommentActivity extends BaseViewModelActivity<MessageViewModel, RecyclerViewActivityBinding> {

    private int currentPage = 1;

    private BaseRecyclerAdapter<MessageInteract> commentAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycler_view;
    }

    @Override
    protected void showViewModelError(Throwable e) {
    }

    @Override
    protected MessageViewModel createViewModel() {
        return createViewModel(MessageViewModel.class);
    }

    @Override
    protected void initViews() {
        viewModel.observeMessages(this, this::onCommentListLoaded);

        currentPage = 1;

        viewModel.loadMessages(4, currentPage);

        // 清除消息未读数
        viewModel.markRead(4);
    }

    @Override
    protected void initData() {
        binding.titleLayout.setTitle_text("收到的评论和@");

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        (commentAdapter = new BaseRecyclerAdapter<MessageInteract>(context, null, R.layout.item_message_comment, 214) {
            @Override
            public void convert(BaseViewHolder holder, int position, MessageInteract item, Object viewType) {
                super.convert(holder, position, item, viewType);

                ViewBindingAdapters.setClickListener(() -> onCommentAvatarClick(item),
                        holder.getView(R.id.message_comment_avatar),
                        holder.getView(R.id.message_comment_name));
            }

            // 评论者头像点击
            private void onCommentAvatarClick(MessageInteract item) {
                if (item.author != null) {
                    HomePageActivity.start(MessageCommentActivity.this.context, item.author.uid);
                }
            }
        }).setOnItemClickListener(this::onCommentItemClick);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(commentAdapter);

        TextView emptyLayout = (TextView) LayoutInflater.from(context)
                .inflate(R.layout.default_empty_layout, binding.recyclerView, false);
        emptyLayout.setText("收到的评论和@");
        emptyLayout.setTextColor(ContextCompat.getColor(context, R.color.color_99));
        commentAdapter.setEmptyView(emptyLayout);
        commentAdapter.setEnableLoadMore(false);
    }

    private void onCommentListLoaded(BaseListResponse<MessageInteract> data) {
        if (data != null) {
            AppUtils.updateRefreshState(binding.refreshLayout, data.pagebar);

            currentPage = data.pagebar.currentPageIndex;

            if (currentPage == 1) {
                commentAdapter.setEnableLoadMore(data.list.isEmpty());
            }

            commentAdapter.setPageData(data.getList(), currentPage);
        } else {
            // 加载失败
            binding.refreshLayout.finishRefresh(false);
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadMessages(4, 1);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadMessages(4, currentPage + 1);
    }

    private void onCommentItemClick(BaseViewHolder holder, int position, MessageInteract item) {
        MessageInteractRouter.getInstance().onInteractClick(context, item);
    }

}
