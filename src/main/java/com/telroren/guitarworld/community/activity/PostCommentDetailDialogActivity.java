package com.telroren.guitarworld.community.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.dialog.CommentDialog;
import com.telroren.guitarworld.community.utils.CommentModelConverter;
import com.telroren.guitarworld.community.utils.PostDraftUtils;
import com.telroren.guitarworld.community.vm.CommentDetailVM;
import com.telroren.guitarworld.databinding.PostCommentDetailDialogBinding;
import com.telroren.models.PostCommentDetailResponse;
import com.telroren.models.PostCommentSubModel;
import com.telroren.models.ReleaseCommentResponse;
import com.telroren.utils.AppUtils;

/**
 * 视频帖评论区里点开的评论详情，以弹窗样式显示：一条评论和它的全部回复，可排序，可回复
 */
public class PostCommentDetailDialogActivity extends BaseViewModelActivity<CommentDetailVM, PostCommentDetailDialogBinding> {
    private static final String EXTRA_COMMENT_ID = "KEY_Comment_Id";
    private static final String EXTRA_POSITION_ID = "KEY_Position_Comment_Id";

    private final ObservableBoolean hotSort = new ObservableBoolean(PostDraftUtils.isCommentSortHot());
    private BaseRecyclerAdapter<PostCommentSubModel> replyAdapter;
    private CommentDialog replyDialog;
    private int commentId;
    private int positionCommentId;
    private int pageIndex = 1;

    /**
     * @param commentId         the comment whose replies are shown
     * @param positionCommentId a reply to start the list at, 0 for none
     */
    public static Bundle createBundle(int commentId, int positionCommentId) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_COMMENT_ID, commentId);
        bundle.putInt(EXTRA_POSITION_ID, positionCommentId);
        return bundle;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        commentId = IntentExtrasUtil.getIntExtra(intent, EXTRA_COMMENT_ID);
        positionCommentId = IntentExtrasUtil.getIntExtra(intent, EXTRA_POSITION_ID);
    }

    @Override
    protected CommentDetailVM createViewModel() {
        return createViewModel(CommentDetailVM.class);
    }

    @Override
    protected void showViewModelError(Throwable throwable) {
        binding.refreshLayout.finishRefresh(false);
        binding.refreshLayout.finishLoadMore(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_comment_detail_dialog;
    }

    @Override
    protected void initData() {
        binding.setFlagState(hotSort);
        viewModel.observeCommentDetail(this, this::onRepliesLoaded);
        viewModel.observeReleaseComment(this, this::onReplySent);
        viewModel.loadComments(commentId, positionCommentId, 1, hotSort.get());
    }

    @Override
    protected void initViews() {
        replyAdapter = new BaseRecyclerAdapter<>(context, null, R.layout.item_post_sub_comment, 272);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(replyAdapter);
        binding.refreshLayout.setOnRefreshListener(layout -> viewModel.loadComments(commentId, 0, 1, hotSort.get()));
        binding.refreshLayout.setOnLoadMoreListener(layout -> viewModel.loadComments(commentId, 0, pageIndex + 1, hotSort.get()));
        // the 最热/最新 tabs (linCommentHead) sort the replies; the 回复… bar at the bottom (fourthText) writes one
        ViewBindingAdapters.setClickListener(binding.firstLayout, this::toggleSort);
        ViewBindingAdapters.setClickListener(binding.fourthText, this::showReplyDialog);
        // the back icon and the dimmed area above the sheet close it
        ViewBindingAdapters.setClickListener(binding.firstIcon, this::finish);
        ViewBindingAdapters.setClickListener(binding.divider, this::finish);
    }

    private void toggleSort() {
        hotSort.set(!hotSort.get());
        PostDraftUtils.saveCommentSortHot(hotSort.get());
        viewModel.loadComments(commentId, 0, 1, hotSort.get());
    }

    private void onRepliesLoaded(PostCommentDetailResponse response) {
        AppUtils.updateRefreshState(binding.refreshLayout, response.pagebar);
        binding.setPostComment(response.commonCommentMainDto);
        pageIndex = response.pagebar == null ? 1 : response.pagebar.currentPageIndex;
        replyAdapter.setPageData(response.list, pageIndex);
    }

    private void showReplyDialog() {
        if (replyDialog == null) {
            replyDialog = new CommentDialog(context);
            replyDialog.setSubmitListener((position, content) -> viewModel.releaseComment(commentId, content));
        }
        replyDialog.setReplyTarget(0, null);
        replyDialog.show();
    }

    private void onReplySent(ReleaseCommentResponse response) {
        if (replyDialog != null) {
            replyDialog.dismiss();
        }
        replyAdapter.addData(0, CommentModelConverter.toPostCommentSub(response));
        binding.recyclerView.scrollToPosition(0);
    }
}
