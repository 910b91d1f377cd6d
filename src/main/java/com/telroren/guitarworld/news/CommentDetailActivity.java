/*
 * Shows one news comment as a header above a paged list of its replies, and lets the user like it,
 * reply to it or open a more-actions menu. onHandleIntent reads the comment and news ids, initData
 * builds the adapter, the header binding and the click handlers, and initViews subscribes to the
 * view model and requests page 1. Each detail result flows into showCommentDetail, which refreshes
 * the header only on page 1 and hands every page to the adapter, while like results flow into
 * updateZan. The pageIndex field holds the last page reported by the server, and loadNextPage asks
 * for the page after it.
 */
package com.telroren.guitarworld.news;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telroren.adapters.CommentDetailAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityCommentDetailBinding;
import com.telroren.guitarworld.databinding.CommentDetailHeadBinding;
import com.telroren.guitarworld.news.model.CommentDetailViewModel;
import com.telroren.models.BaseResponse;
import com.telroren.models.NewCommentDetailResponse;
import com.telroren.models.NewsCommonItem;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.AppUtils;
import com.telroren.widgets.dialogs.CommentInputDialog;
import com.telroren.widgets.reoprt.CommentMoreDialog;
import com.telroren.widgets.reoprt.ReportPopupWindow;

import java.util.Map;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CommentDetailActivity extends BaseViewModelActivity<CommentDetailViewModel, ActivityCommentDetailBinding> {

    /**
     * Header view inflated in initData and added to the adapter; showCommentDetail binds the main
     * comment into it.
     */
    private CommentDetailHeadBinding headBinding;
    private CommentDetailAdapter commentAdapter;

    private CommentInputDialog commentDialog;
    private CommentMoreDialog replyDialog;
    /**
     * Main comment taken from the page-1 response; it is null until that arrives, and the like,
     * reply and menu actions do nothing while it is null.
     */
    private NewsCommonItem comment;
    private int newsId;
    private int commentId;
    /**
     * Last page index reported by the server, starting at 1; loadNextPage requests pageIndex + 1.
     */
    private int pageIndex = 1;

    private void showCommentDetail(NewCommentDetailResponse response) {
        if (response != null) {
            AppUtils.updateRefreshState(binding.commentDetailsRefresh, response.pagebar);

            // A null pagebar counts as no further pages, and sendReply reads this flag to decide
            // whether a new reply may be appended locally.
            commentAdapter.hasMore = response.pagebar != null && response.pagebar.hasNextPage;
            if (response.pagebar != null) {
                // Without a pagebar the previous pageIndex is kept, so the list is treated as
                // belonging to that page.
                pageIndex = response.pagebar.currentPageIndex;
            }

            if (pageIndex == 1) {
                // 第一页返回主评论
                comment = response.outNewsCommentMainDto;
                headBinding.setNewsItem(comment);
            }
            // The page number is passed along with the list, e.g. 1 for the first response and 2
            // after one load-more.
            commentAdapter.setPageData(response.list, pageIndex);
        }
    }

    /**
     * Applies a like result from the view model: null changes nothing; otherwise the comment
     * stores the new state and a count one above or below the count read before, e.g. 7 becomes 8
     * on true and 6 on false.
     */
    private void updateZan(Boolean isZan) {
        if (isZan != null) {
            int zan = comment.zan;
            comment.setZan(isZan);
            comment.setZan(isZan ? ++zan : --zan);
        }
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        // Example: after page 2 is shown pageIndex is 2, so this asks for page 3; pageIndex itself
        // only moves when the response arrives in showCommentDetail.
        int nextPage = pageIndex + 1;
        viewModel.loadCommentDetail(newsId, commentId, nextPage);
    }

    @Override
    protected void showViewModelError(Throwable error) {
        // Ends the load-more spinner as failed; pageIndex is not advanced, so the next pull asks
        // for the same page again.
        binding.commentDetailsRefresh.finishLoadMore(false);
    }


    /**
     * Chooses cancel or add from the comment's current like state; the count changes later, in
     * updateZan, when the view model reports the result.
     */
    private void toggleCommentZan() {
        if (comment != null) {
            if (comment.isZan) {
                viewModel.cancelZan(newsId, commentId);
            } else {
                viewModel.addZan(newsId, commentId);
            }
        }
    }

    private void sendReply(String content) {
        // Empty or null input is rejected with a toast and no request is sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("输入内容不能为空");
            return;
        }
        Map<String, Object> map = RequestParams.create();
        map.put("content", content);
        // The commentId parameter ties the new comment to the shown comment within the same news
        // item.
        map.put("commentId", commentId);
        ApiClient.getService().addNewsComment(newsId, map).compose(getLifecycleTransformer()).subscribe(new ResponseObserver<BaseResponse<NewsCommonItem>>() {
            @Override
            public void onSuccess(@NonNull BaseResponse<NewsCommonItem> response) {
                if (response.data == null) {
                    return;
                }
                ToastUtils.showShort("回复成功");
                // 直接添加到最新回复中来
                if(!commentAdapter.hasMore){
                    commentAdapter.addData(response.data);
                }
            }
        });
    }

    private void showCommentInput() {
        // Login is checked before the comment, so a logged-out user is sent to login even before
        // the comment has loaded.
        if(!LoginUtils.isLogin()){
            onLoginRequired();
            return;
        }
        if (comment == null) return;

        // The dialog is built once and reused; its send listener routes the typed text to
        // sendReply.
        if (commentDialog == null) {
            commentDialog = new CommentInputDialog(context);
            commentDialog.setOnSendListener(content -> sendReply(content));
        }
        commentDialog.setHint("回复评论");
        commentDialog.show();
    }

    private void showMoreMenu() {
        if(!LoginUtils.isLogin()){
            onLoginRequired();
            return;
        }
        if (comment == null) return;

        if (replyDialog == null) {
            replyDialog = new CommentMoreDialog(context);
        }
        // The menu gets the main comment as "@username:content".
        String text = "@" + comment.username + ":" + comment.content;
        replyDialog.bindComment(0, comment.commentId, text);
        replyDialog.setOnReplyListener(new CommentMoreDialog.CommentMoreListener() {
            @Override
            public void onReport() {
                ReportPopupWindow reportWindow = new ReportPopupWindow(context, comment.id, 0);
                // A completed report closes this screen.
                reportWindow.setOnReportListener(() -> finishActivity());
                reportWindow.showAsDropDown(headBinding.avatarImage);
            }

            @Override
            public void onCopy() {
                finishActivity();
            }

            @Override
            public void onReply() {
                // Replying goes through showCommentInput, so the same login and null checks apply.
                showCommentInput();
            }

            /**
             * 结束当前页面
             */
            private void finishActivity() {
                CommentDetailActivity.this.finish();
            }
        });
        replyDialog.show();
    }

    /**
     * 打开评论详情界面
     * @param context    Context
     * @param commentId  评论ID
     * @param newsId     资讯ID
     */
    public static void start(Context context, int commentId, int newsId) {
        // These extra names must match the ones read in onHandleIntent.
        Intent intent = new Intent(context, CommentDetailActivity.class);
        intent.putExtra("commentId", commentId);
        intent.putExtra("newsId", newsId);
        context.startActivity(intent);
    }

    @Override
    protected CommentDetailViewModel createViewModel() {
        return createViewModel(CommentDetailViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_detail;
    }

    @Override
    protected void initViews() {
        viewModel.observeCommentDetail(this, this::showCommentDetail);
        viewModel.observeZan(this, this::updateZan);

        // pageIndex is reset to 1 so the first response is handled as page 1 and fills the header.
        pageIndex = 1;
        viewModel.loadCommentDetail(newsId, commentId, 1);

    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Both ids are kept in fields and sent with every detail, like and reply request.
        commentId = IntentExtrasUtil.getIntExtra(intent, "commentId");
        newsId = IntentExtrasUtil.getIntExtra(intent, "newsId");
    }

    @Override
    protected void initData() {
        binding.commentDetailsRefresh.setOnLoadMoreListener(this::loadNextPage);

        commentAdapter = new CommentDetailAdapter(context);
        commentAdapter.setLoginChecker(loginChecker);

        binding.commentDetailsRecycle.setLayoutManager(new LinearLayoutManager(context));
        binding.commentDetailsRecycle.setAdapter(commentAdapter);

        // Inflated with the list as parent but not attached (false), because addHeaderView
        // attaches it below.
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.comment_detail_head, binding.commentDetailsRecycle, false);
        // Clicking the avatar image toggles the like on the main comment, and the header menu
        // button opens showMoreMenu.
        ViewBindingAdapters.setClickListener(headBinding.avatarImage, this::toggleCommentZan);
        ViewBindingAdapters.setClickListener(headBinding.commonHeaderMenu, this::showMoreMenu);
        commentAdapter.addHeaderView(headBinding.getRoot());


        // Tapping the bottom bar opens the reply input.
        ViewBindingAdapters.setClickListener(binding.commentDetailsBottomLayout, this::showCommentInput);

    }
}
