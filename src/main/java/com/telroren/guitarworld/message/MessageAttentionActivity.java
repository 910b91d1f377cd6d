package com.telroren.guitarworld.message;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.activity.HomePageActivity;
import com.telroren.guitarworld.databinding.RecyclerViewActivityBinding;
import com.telroren.guitarworld.message.vm.MessageViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.MessageInteract;
import com.telroren.models.SocialUserInfo;
import com.telroren.utils.AppUtils;
import com.telroren.widgets.dialogs.CustomDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 新增关注
 */
public class MessageAttentionActivity extends BaseViewModelActivity<MessageViewModel, RecyclerViewActivityBinding> {

    private int currentPage = 1;

    private BaseRecyclerAdapter<MessageInteract> attentionAdapter;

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
        viewModel.observeFollow(this, MessageAttentionActivity::toggleFollow);
        viewModel.observeMessages(this, this::onAttentionListLoaded);

        currentPage = 1;

        viewModel.loadMessages(2, currentPage);

        // 清除消息未读数
        viewModel.markRead(2);
    }

    @Override
    protected void initData() {
        binding.titleLayout.setTitle_text("新增关注");

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        (attentionAdapter = new BaseRecyclerAdapter<MessageInteract>(context, null, R.layout.item_message_attention, 214) {
            @Override
            public void convert(BaseViewHolder holder, int position, MessageInteract item, Object viewType) {
                super.convert(holder, position, item, viewType);

                ViewBindingAdapters.setClickListener(holder.getView(R.id.message_attention_button),
                        () -> onFollowButtonClick(item));

                ViewBindingAdapters.setClickListener(() -> onAttentionAvatarClick(item),
                        holder.getView(R.id.message_attention_avatar),
                        holder.getView(R.id.message_attention_name));
            }

            // 关注按钮点击
            private void onFollowButtonClick(MessageInteract item) {
                if (item.author.getRelationship().getFollowed()) {
                    // 取消关注
                    new CustomDialog.CustomDialogBuilder(MessageAttentionActivity.this.context)
                            .setTitle("确认不再关注")
                            .setCancelText("取消")
                            .setConfirmText("确认", view -> unfollow(item, view))
                            .create()
                            .show();
                } else {
                    viewModel.followUser(item.author);
                }
            }

            private void unfollow(MessageInteract item, View view) {
                viewModel.followUser(item.author);
            }

            // 关注者头像点击
            private void onAttentionAvatarClick(MessageInteract item) {
                if (item.author != null) {
                    HomePageActivity.start(MessageAttentionActivity.this.context, item.author.uid);
                }
            }
        }).setOnItemClickListener(this::onAttentionItemClick);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(attentionAdapter);

        TextView emptyLayout = (TextView) LayoutInflater.from(context)
                .inflate(R.layout.default_empty_layout, binding.recyclerView, false);
        emptyLayout.setText("暂无新增关注");
        emptyLayout.setTextColor(ContextCompat.getColor(context, R.color.color_99));
        attentionAdapter.setEmptyView(emptyLayout);
        attentionAdapter.setEnableLoadMore(false);
    }

    // 关注或取消关注
    private static void toggleFollow(SocialUserInfo info) {
        boolean followed = info.getRelationship().getFollowed();
        info.getRelationship().setFollowed(!followed);
        ToastUtils.showShort(info.getRelationship().getFollowed() ? "关注成功 " : "已取消关注");
    }

    private void onAttentionListLoaded(BaseListResponse<MessageInteract> data) {
        if (data != null) {
            AppUtils.updateRefreshState(binding.refreshLayout, data.pagebar);

            currentPage = data.pagebar.currentPageIndex;

            if (currentPage == 1) {
                attentionAdapter.setEnableLoadMore(data.list.isEmpty());
            }

            attentionAdapter.setPageData(data.getList(), currentPage);
        } else {
            // 加载失败
            binding.refreshLayout.finishRefresh(false);
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadMessages(2, 1);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadMessages(2, currentPage + 1);
    }

    private void onAttentionItemClick(BaseViewHolder holder, int position, MessageInteract item) {
        // 跳转个人主页
        if (item.author != null) {
            HomePageActivity.start(context, item.author.uid);
        }
    }

}
