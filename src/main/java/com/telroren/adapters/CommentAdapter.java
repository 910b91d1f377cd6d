/*
 * Binds news comments with buttons for opening the detail, liking and a more menu. A like or
 * unlike sends a request, and only when it succeeds are isZan and the count changed locally and
 * the row refreshed, so a failed request leaves the row unchanged. The more menu requires login;
 * otherwise the injected loginChecker runs. Menu actions go through CommentMenuCallback, which
 * calls back into showReplyDialog and removeItem. A posted reply is added to the comment's
 * commentSubDto list and replyNum is increased.
 */
package com.telroren.adapters;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.commonmodule.rxjava.RxLifecycleUtils;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.news.CommentDetailActivity;
import com.telroren.models.BaseResponse;
import com.telroren.models.NewsCommonItem;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.widgets.dialogs.CommentInputDialog;
import com.telroren.widgets.reoprt.CommentMoreDialog;

import java.util.ArrayList;
import java.util.Map;

import callback.Action;

/**
 * 评论列表Adapter
 */

public class CommentAdapter extends BaseRecyclerAdapter<NewsCommonItem> {

    /**
     * Runs when a logged-out user opens the menu; if it is null, the tap does nothing.
     */
    private Action loginChecker;

    public CommentAdapter(Context context) {
        super(context, null, R.layout.item_news_common, BR.newsComment);
    }

    public void setLoginChecker(Action loginChecker) {
        this.loginChecker = loginChecker;
    }

    private void toLogin() {
        if (loginChecker != null) {
            loginChecker.run();
        }
    }

    /**
     * 跳转到评论详情
     */
    private void openCommentDetail(NewsCommonItem data) {
        CommentDetailActivity.start(context, data.id, data.newsId);
    }

    /**
     * 处理评论点赞或取消点赞
     */
    private void onLikeClicked(NewsCommonItem data) {
        // The current isZan flag decides whether the tap likes or unlikes the comment.
        if (!data.isZan) {
            likeComment(data);
        } else {
            unlikeComment(data);
        }
    }

    /**
     * 展示评论更多操作菜单
     */
    private void showMenu(NewsCommonItem data, BaseViewHolder binding) {
        if (!LoginUtils.isLogin()) {
            toLogin();
            return;
        }

        CommentMoreDialog moreDialog = new CommentMoreDialog(context);
        // The menu gets the text as "@username:content", e.g. "@li:nice".
        String commentText = "@" + data.username + ":" + data.content;
        moreDialog.bindComment(0, data.id, commentText);
        moreDialog.setOnReplyListener(new CommentMenuCallback(this, data, binding));
        moreDialog.show();
    }

    /**
     * 发送回复
     */
    private void onReplySubmitted(NewsCommonItem data, String content) {
        postReply(content, data);
    }

    /**
     * 取消点赞
     */
    private void unlikeComment(NewsCommonItem data) {
        ApiClient.getService().cancelNewsCommentZan(data.newsId, data.commentId, RequestParams.create())
                .compose(RxLifecycleUtils.ioSchedulerTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        data.isZan = false;
                        // The counter is changed locally, not reloaded from the server, so the row
                        // updates right after success.
                        data.zan--;
                        refreshItem(data);
                    }
                });
    }

    /**
     * 点赞
     */
    private void likeComment(NewsCommonItem data) {
        ApiClient.getService().likeNewsComment(data.newsId, data.commentId, RequestParams.create())
                .compose(RxLifecycleUtils.ioSchedulerTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        data.isZan = true;
                        data.zan++;
                        refreshItem(data);
                    }
                });
    }

    /**
     * 回复评论
     */
    private void postReply(String content, NewsCommonItem data) {
        // An empty reply shows a message and no request is sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("输入内容不能为空");
            return;
        }

        Map<String, Object> params = RequestParams.create();
        params.put("content", content);
        params.put("commentId", data.commentId);

        ApiClient.getService().addNewsComment(data.newsId, params).compose(RxLifecycleUtils.ioSchedulerTransformer())
                .subscribe(new ResponseObserver<BaseResponse<NewsCommonItem>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<NewsCommonItem> response) {
                        // A response without data leaves the comment unchanged.
                        if (response.data == null) {
                            return;
                        }

                        // The reply list is created on first use so the first reply can be added.
                        if (data.commentSubDto == null) {
                            data.commentSubDto = new ArrayList<>();
                        }

                        data.commentSubDto.add(response.data);
                        data.replyNum++;

                        refreshItem(data);
                    }
                });
    }

    /**
     * 展示回复输入框
     */
    final void showReplyDialog(NewsCommonItem data) {
        // Package-private so CommentMenuCallback can open it from the menu's reply action.
        CommentInputDialog inputDialog = new CommentInputDialog(context);
        inputDialog.setOnSendListener(content -> onReplySubmitted(data, content));
        inputDialog.setHint("回复 " + data.username + ":");
        inputDialog.show();
    }

    @Override
    public void convert(BaseViewHolder binding, int position, NewsCommonItem item, Object payloads) {
        // The base binding runs first, then the click listeners are attached to the bound views.
        super.convert(binding, position, item, payloads);

        // 设置点击事件
        // 查看详情
        ViewBindingAdapters.setClickListener(binding.getView(R.id.common_child_zhankai), () -> {
            openCommentDetail(item);
        });

        // 点赞
        ViewBindingAdapters.setClickListener(binding.getView(R.id.common_parent_click_like), () -> {
            onLikeClicked(item);
        });

        // 更多操作
        ViewBindingAdapters.setClickListener(binding.getView(R.id.common_parent_menu), () -> {
            showMenu(item, binding);
        });
    }
}
