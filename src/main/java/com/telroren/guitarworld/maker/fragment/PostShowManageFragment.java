/*
 * Lists buyer-show posts page by page and lets the maker pin or unpin and hide or restore each
 * post with toggles in its row. Refresh is turned off, so further pages come only from load-more
 * through loadPosts. The view model reports changed posts through observeTopPost and
 * observeShownPost. Each of these shows a toast and redraws that post with refreshItem. List pages
 * arrive in showPosts, which keeps the server's current page in pageIndex. Tapping a row opens the
 * video post detail screen for that post id.
 */
package com.telroren.guitarworld.maker.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.activity.VideoPostDetailActivity;
import com.telroren.guitarworld.databinding.FragmentRecyclerViewBinding;
import com.telroren.guitarworld.maker.model.PuMakerApplyViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.PostShow;
import com.telroren.utils.AppUtils;
import com.telroren.adapters.BaseRecyclerAdapter;
import postdetail.PostDetailArgs;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class PostShowManageFragment extends VmFragment<PuMakerApplyViewModel, FragmentRecyclerViewBinding> {
    //页面index
    private int pageIndex = 1;
    //数据源
    private BaseRecyclerAdapter<PostShow> adapter;

    @Override
    protected PuMakerApplyViewModel createViewModel() {
        return getViewModel(PuMakerApplyViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycler_view;
    }

    @Override
    protected void initData() {
        //置顶变更
        viewModel.observeTopPost(this, this::onTopChanged);

        //移除数据
        viewModel.observeShownPost(this, this::onShowChanged);

        //数据源
        viewModel.observePosts(this, this::showPosts);

        //默认加载第一页
        pageIndex = 1;
        // pageIndex is reset before the first request, so a later load-more asks for page 2.
        viewModel.loadPosts(pageIndex);
    }

    @Override
    protected void initView() {
        //关闭刷新
        binding.refreshLayout.setEnableRefresh(false);
        // Only load-more is wired because refresh is turned off just above.
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        adapter = new BaseRecyclerAdapter<PostShow>(context, null, R.layout.item_pu_make_post_show, BR.post) {
            @Override
            public void convert(com.chad.library.adapter.base.BaseViewHolder holder, int position, PostShow post, Object payload) {
                super.convert(holder, position, post, payload);
                //数据置顶
                ViewBindingAdapters.setClickListener(holder.getView(R.id.post_show_top), () -> toggleTop(post));
                //移出数据
                ViewBindingAdapters.setClickListener(holder.getView(R.id.post_show_remove), () -> toggleShow(post));
            }

            /**
             * 切换移除
             */
            private void toggleShow(PostShow post) {
                // The requested state is the opposite of the row's current show flag; the row
                // changes only when observeShownPost emits.
                viewModel.setPostShown(post, !post.show);
            }

            /**
             * 切换置顶
             */
            private void toggleTop(PostShow post) {
                // A top value above 0 counts as pinned. A post with top 2 therefore requests
                // false, and one with top 0 requests true.
                viewModel.setPostTop(post, !(post.top > 0));
            }
        };
        adapter.setOnItemClickListener((holder, position, data) -> {
            // Only the post id differs between rows; the other detail arguments are the same for
            // every row.
            openActivityWithBundle(VideoPostDetailActivity.class, VideoPostDetailActivity.createArguments(
                    PostDetailArgs.create(data.postId, 0, false, true)
            ));
        });
        binding.recycleView.setLayoutManager(new LinearLayoutManager(context));
        binding.recycleView.setAdapter(adapter);

        //设置空布局
        View emptyView = LayoutInflater.from(context).inflate(R.layout.home_page_search_empty_view, binding.recycleView, false);
        TextView tips = emptyView.findViewById(R.id.empty_text);
        tips.setText("暂无内容");
        // Load-more starts off and is set again when page 1 arrives in showPosts.
        adapter.setEnableLoadMore(false);
        adapter.setEmptyView(emptyView);
    }

    /**
     * 置顶变更
     */
    private void onTopChanged(PostShow data) {
        if (data != null) {
            // The toast is chosen by the post's new top value, where above 0 means pinned.
            if (data.top > 0) {
                ToastUtils.showShort("已置顶在买家秀列表");
            } else {
                ToastUtils.showShort("已取消置顶在买家秀列表");
            }
            // refreshItem redraws the matching post in place, so no page is reloaded.
            adapter.refreshItem(data);
        }
    }

    /**
     * 显示
     */
    private void onShowChanged(PostShow data) {
        if (data != null) {
            if (data.show) {
                ToastUtils.showShort("已恢复显示在买家秀列表");
            } else {
                ToastUtils.showShort("已移出买家秀列表");
            }
            adapter.refreshItem(data);
        }
    }

    /**
     * 显示买家秀
     */
    private void showPosts(BaseListResponse data) {
        if (data != null) {
            AppUtils.updateRefreshState(binding.refreshLayout, data.pagebar);
            // For example, a pagebar reporting page 2 makes the next load-more request page 3.
            pageIndex = data.pagebar.currentPageIndex;
            if (pageIndex == 1) {
                adapter.setEnableLoadMore(data.getList().isEmpty());
            }
            adapter.setPageData(data.getList(), pageIndex);
        }
    }

    /**
     * 加载更多
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadPosts(pageIndex + 1);
    }


    @Override
    protected void onError(Throwable e) {
        // Only load-more is finished here because refresh is disabled for this list.
        binding.refreshLayout.finishLoadMore(false);
    }
}
