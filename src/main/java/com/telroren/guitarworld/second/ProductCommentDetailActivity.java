/*
 * Shows one main product comment in a header above a paged list of its replies, and lets the
 * signed-in user like, reply to, copy or report the main comment or any reply. The order id and
 * main comment id come from the intent extras set by start. Each page load refreshes the header
 * from the returned main comment, passes that page of replies to the adapter and records whether
 * more pages exist. The load started in initViews writes into the header binding and adapter built
 * in initData, so both must exist before the first response arrives. Input and menu dialogs are
 * created lazily on first use and reused afterwards.
 */
package com.telroren.guitarworld.second;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.ClipboardUtils;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.activity.HomePageActivity;
import com.telroren.guitarworld.databinding.CourseCommentDetailBinding;
import com.telroren.guitarworld.databinding.ProductCommentDetailHeadBinding;
import com.telroren.models.BaseResponse;
import com.telroren.models.CommentMemberModel;
import com.telroren.models.CourseCommentModel;
import com.telroren.models.CourseSubCommentModel;
import com.telroren.models.ProductCommentDetailModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.widgets.dialogs.CommentInputDialog;
import com.telroren.widgets.reoprt.CommentMoreDialog;
import com.telroren.widgets.reoprt.ReportPopupWindow;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * 说明：评论详情页
 */
public class ProductCommentDetailActivity extends BaseActivity<CourseCommentDetailBinding> {
    /**
     * Sent as "number" when liking the main comment, and used as the path id whenever a reply is
     * posted.
     */
    private long buyOrderId;// 订单id
    /**
     * Path id for loading the reply pages and for liking the main comment, and sent as "number"
     * when a reply is liked.
     */
    private int commentId; // 主评论id
    /**
     * Last page requested: loadNextPage moves it forward before sending, and a failed load moves
     * it back.
     */
    private int page = 1;  // 页标

    private ProductCommentDetailHeadBinding headBinding; // 头部区域
    private BaseRecyclerAdapter<CourseSubCommentModel> commentAdapter;
    /**
     * Null until the first successful load, so every action on the main comment returns early
     * while it is null.
     */
    private CourseCommentModel comment;

    /**
     * Set from each page response; when false, a posted reply is appended to the list locally.
     */
    private boolean hasNextPage; // 是否有下一页
    /**
     * Used only for replies to the main comment, so its send listener is bound once.
     */
    private CommentInputDialog commentInputDialog;//评论输入框
    /**
     * Shared by all replies; its send listener is rebound each time it opens, so it posts to the
     * reply that was last tapped.
     */
    private CommentInputDialog subCommentInputDialog;//回复输入框

    /**
     * The main comment and the replies each have their own more-menu dialog.
     */
    private CommentMoreDialog reportDialog;
    private CommentMoreDialog subReportDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_comment_detai;
    }

    @Override
    protected void initViews() {
        // Resets paging so the first request always asks for page 1.
        page = 1;
        showLoading();

        loadComments(page);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        buyOrderId = IntentExtrasUtil.getLongExtra(intent, "buyOrderId");
        commentId = IntentExtrasUtil.getIntExtra(intent, "commentId");
    }

    @Override
    protected void initData() {
        // 刷新设置
        binding.refreshLayout.setEnableRefresh(false);
        // Pull-to-refresh is turned off; the list only grows through load-more.
        binding.refreshLayout.setOnLoadMoreListener(this::loadNextPage);

        binding.recycleView.setLayoutManager(new LinearLayoutManager(context));

        // Rows are bound through the BR.subComment variable; the listeners below are set again on
        // every bind, so each one acts on the row's current item.
        commentAdapter = new BaseRecyclerAdapter<CourseSubCommentModel>(context, null, R.layout.item_product_comment_sub, BR.subComment) {
            @Override
            public void convert(BaseViewHolder holder, int position, CourseSubCommentModel commentItem, Object payload) {
                super.convert(holder, position, commentItem, payload);

                // 头像点击 | 昵称点击
                ViewBindingAdapters.setClickListener(() -> openAuthorPage(commentItem),
                        holder.getView(R.id.iv_avatar),
                        holder.getView(R.id.tv_comment_user_name));
                // 菜单点击
                ViewBindingAdapters.setClickListener(holder.getView(R.id.iv_more),
                        () -> showMoreMenu(holder, commentItem));

                // 点赞
                ViewBindingAdapters.setClickListener(holder.getView(R.id.tv_like_num),
                        () -> toggleLike(commentItem));
            }

            // Opens nothing when the reply has no author.
            private void openAuthorPage(CourseSubCommentModel commentItem) {
                if (commentItem.commentMember != null) {
                    HomePageActivity.start(ProductCommentDetailActivity.this.context, commentItem.commentMember.uid);
                }
            }

            // Anchors the more menu to the row's own menu view instead of the tapped icon.
            private void showMoreMenu(BaseViewHolder holder, CourseSubCommentModel commentItem) {
                // 显示更多菜单
                if (!LoginUtils.isLogin()) {
                    // 未登录
                    onLoginRequired();
                    return;
                }
                showSubCommentReport(holder.getView(R.id.common_parent_menu), commentItem);
            }

            private void toggleLike(CourseSubCommentModel commentItem) {
                if (!LoginUtils.isLogin()) {
                    onLoginRequired();
                    return;
                }

                toggleSubCommentZan(commentItem);
            }
        };

        binding.recycleView.setAdapter(commentAdapter);

        // Inflated with the RecyclerView as parent but not attached, because addHeaderView below
        // adds it to the adapter.
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.product_comment_detail_head, binding.recycleView, false);

        // 头像 | 昵称点击
        ViewBindingAdapters.setClickListener(this::openAuthorHomePage, headBinding.avatarView, headBinding.timeText);
        // 喜欢
        ViewBindingAdapters.setClickListener(headBinding.contentText, this::onLikeClick);
        // 更多按钮
        ViewBindingAdapters.setClickListener(headBinding.badgeImage, this::onReportClick);

        // The header scrolls with the replies because it lives inside the adapter, not above the
        // RecyclerView.
        commentAdapter.addHeaderView(headBinding.getRoot());

        ViewBindingAdapters.setClickListener(binding.tvReplyComment, this::onCommentClick);
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        // The page is advanced before the request is sent, and the error path rolls it back.
        loadComments(++page);
    }

    /**
     * The page parameter hides the field of the same name: onError reads the parameter, while
     * onSuccess reads the field. Both hold the same value, since every caller passes the field's
     * current value.
     */
    private void loadComments(int page) {
        Map<String, Object> params = RequestParams.create();
        params.put("page", page);
        // Fixed page size of 20 replies per request.
        params.put("pageSize", 20);

        ApiClient.getService().listProductComments(commentId, params)
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<ProductCommentDetailModel>>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        // Rolls the counter back only after a failed load-more; a failed first
                        // page leaves it at 1. For example, if page 3 fails, the field goes back
                        // to 2, so the next pull asks for page 3 again.
                        if (page > 1) {
                            ProductCommentDetailActivity.this.page = page - 1;
                        }
                        // Ends the load-more animation even on error, so the layout does not stay
                        // in the loading state.
                        binding.refreshLayout.finishLoadMore(true);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<ProductCommentDetailModel> response) {
                        // The header and reply hint are updated only when the response carries the
                        // main comment; otherwise the earlier values stay.
                        if (response.data.commonCommentMainDto != null) {
                            comment = response.data.commonCommentMainDto;
                            headBinding.setComment(comment);
                            // With no author the hint reads just "回复@" and an empty name.
                            binding.tvReplyComment.setText(String.format("回复@%s", comment.commentMember != null ? comment.commentMember.username : ""));
                        }

                        // Passes the page number so the adapter can tell the first page from later
                        // ones.
                        commentAdapter.setPageData(response.data.list, ProductCommentDetailActivity.this.page);

                        // A missing pagebar counts as the last page, which also turns load-more
                        // off.
                        hasNextPage = response.data.pagebar != null && response.data.pagebar.hasNextPage;
                        binding.refreshLayout.setEnableLoadMore(hasNextPage);
                        binding.refreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * 跳转作者个人主页
     */
    private void openAuthorHomePage() {
        // Does nothing before the main comment has loaded or when it has no author.
        if (comment != null && comment.commentMember != null) {
            HomePageActivity.start(context, comment.commentMember.uid);
        }
    }

    /**
     * 点击喜欢
     */
    private void onLikeClick() {
        if (!LoginUtils.isLogin()) {
            onLoginRequired();
            return;
        }

        toggleCommentZan();
    }

    /**
     * 点击举报
     */
    private void onReportClick() {
        if (!LoginUtils.isLogin()) {
            onLoginRequired();
            return;
        }

        // Anchors the report popup to the header's more button.
        showCommentReport(headBinding.badgeImage);
    }

    /**
     * 点击发起评论
     */
    private void onCommentClick() {
        if (!LoginUtils.isLogin()) {
            onLoginRequired();
            return;
        }

        showCommentInput();
    }

    /**
     * 发送回复
     */
    private void sendSubComment(CourseSubCommentModel targetComment, String commentText) {
        // Swaps the argument order to match sendReply.
        sendReply(commentText, targetComment);
    }

    /**
     * Flips the main comment's like state on the server, then mirrors the change locally only once
     * the server reports success.
     */
    private void toggleCommentZan() {
        if (comment == null) {
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        // Sends the target state, the opposite of the current isZan.
        params.put("bool", !comment.isZan);
        params.put("number", buyOrderId);

        RequestParams.create(params);

        ApiClient.getService().likeProductComment(commentId, params)
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        // Reads both values before changing them, so the count follows the old
                        // state: liked with 5 becomes not liked with 4, and not liked with 5
                        // becomes liked with 6.
                        boolean isZan = comment.isZan;
                        int zanCount = comment.zan;

                        comment.setZan(!isZan);
                        comment.setZanNumber(isZan ? zanCount - 1 : zanCount + 1);
                    }
                });
    }

    /**
     * 发送回复
     *
     * @param replyContent   回复内容
     * @param targetComment 目标回复 用于回复楼中楼
     */
    private void sendReply(String replyContent, CourseSubCommentModel targetComment) {

        // Empty or null text is rejected with a toast before any request is sent.
        if (TextUtils.isEmpty(replyContent)) {
            ToastUtils.showShort("输入内容不能为空");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("content", replyContent);
        params.put("commentId", commentId);
        // repeatId names the reply being answered, while commentId keeps the thread under the main
        // comment.
        params.put("repeatId", targetComment.id);

        RequestParams.create(params);

        // Posted under the order, not under the comment.
        ApiClient.getService().addBuyOrderComment(buyOrderId, params)
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<CourseCommentModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<CourseCommentModel> response) {
                        ToastUtils.showShort("回复成功");

                        // 回复成功 主动回复添加到主评论
                        if (!hasNextPage && response.data != null) {
                            // 不含下一页的情况 主动刷新数据
                            CourseSubCommentModel newComment = response.data.toSubCommentModel();

                            // Builds the quote author from the target reply; if the target has no
                            // author the quote keeps an empty member instead of null.
                            CommentMemberModel quoteMember = new CommentMemberModel();
                            if (targetComment.commentMember != null) {
                                quoteMember.avatar = targetComment.commentMember.avatar;
                                quoteMember.uid = targetComment.commentMember.uid;
                                quoteMember.username = targetComment.commentMember.username;
                            }
                            newComment.quoteMember = quoteMember;

                            // The new row shows the text of the reply it answers as a quote.
                            newComment.quoteContent = targetComment.content;

                            // Appended after the last loaded reply; when more pages remain nothing
                            // is added here.
                            commentAdapter.addData(newComment);
                        }
                    }
                });
    }

    /**
     * 回复主评论
     */
    private void sendComment(String commentText) {


        // Same empty-text check as sendReply.
        if (TextUtils.isEmpty(commentText)) {
            ToastUtils.showShort("输入内容不能为空");
            return;
        }


        Map<String, Object> params = new HashMap<>();
        params.put("content", commentText);
        // A direct reply to the main comment sets repeatId to the main comment id and sends no
        // commentId.
        params.put("repeatId", commentId);

        RequestParams.create(params);

        ApiClient.getService().addBuyOrderComment(buyOrderId, params)
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<CourseCommentModel>>() {



                    @Override
                    public void onSuccess(@NonNull BaseResponse<CourseCommentModel> response) {

                        // Unlike sendReply, a response with no data shows no success toast.
                        if (response.data == null) {
                            return;
                        }

                        ToastUtils.showShort("回复成功");

                        // 回复成功 主动回复添加到主评论
                        if (!hasNextPage) {



                            // 不含下一页的情况 主动刷新数据
                            CourseSubCommentModel newComment = response.data.toSubCommentModel();

                            // Added without quote fields, since it answers the main comment
                            // itself.
                            commentAdapter.addData(newComment);
                        }


                    }
                });

    }

    /**
     * 点赞 回复
     */
    private void toggleSubCommentZan(CourseSubCommentModel commentItem) {
        // Same toggle as for the main comment, but here "number" carries the main comment id, and
        // the reply's own id goes in the path.
        HashMap<String, Object> params = new HashMap<>();
        params.put("bool", !commentItem.isZan);
        params.put("number", commentId);

        RequestParams.create(params);

        ApiClient.getService().likeProductComment(commentItem.id, params)
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        boolean isZan = commentItem.isZan;
                        int zanCount = commentItem.zan;

                        // The fields are changed directly, so refreshItem below is what redraws
                        // the row; the old state gives the new count, as in toggleCommentZan.
                        commentItem.isZan = !isZan;
                        commentItem.zan = isZan ? zanCount - 1 : zanCount + 1;
                        commentAdapter.refreshItem(commentItem);
                    }
                });
    }

    /**
     * 回复评论
     */
    private void showSubCommentInput(CourseSubCommentModel targetComment) {
        if (!LoginUtils.isLogin()) {
            onLoginRequired();
            return;
        }

        // Checked after login, so a null target can still trigger the login prompt.
        if (targetComment == null) {
            return;
        }

        // Created once and reused; only the listener and hint change between uses.
        if (subCommentInputDialog == null) {
            subCommentInputDialog = new CommentInputDialog(context);
        }
        // 每次都绑定当前的目标回复
        subCommentInputDialog.setOnSendListener(s -> sendSubComment(targetComment, s));

        // With no author the hint becomes "回复 :".
        subCommentInputDialog.setHint("回复 " + (targetComment.commentMember != null ? targetComment.commentMember.username : "") + ":");
        subCommentInputDialog.show();
    }

    /**
     * 评论输入
     */
    private void showCommentInput() {
        // Replying is blocked until the main comment has loaded.
        if (comment == null){
            return;
        }

        if (commentInputDialog == null) {
            commentInputDialog = new CommentInputDialog(context);

            // Bound only when the dialog is created, because every send targets the same main
            // comment.
            commentInputDialog.setOnSendListener(s -> sendComment(s));
        }

        commentInputDialog.setHint("回复评论");
        commentInputDialog.show();
    }

    /**
     * 显示评论举报弹框
     */
    private void showCommentReport(@NonNull View anchor) {
        if (comment == null) {
            return;
        }

        if (reportDialog == null) {
            reportDialog = new CommentMoreDialog(context);
        }

        // Builds "@name:content"; with no author it starts with "@:".
        String parentContent = "@" + (comment.commentMember != null ? comment.commentMember.username : "") + ":" + comment.content;

        // Rebound on every open, because the dialog object is reused.
        reportDialog.bindComment(3, comment.id, parentContent);
        reportDialog.setOnReplyListener(new CommentMoreDialog.CommentMoreListener() {
            @Override
            public void onReport() {
                // After a report on the main comment succeeds, the whole screen is closed.
                ReportPopupWindow window = new ReportPopupWindow(context, comment.id,3);
                window.setOnReportListener(this::finishScreen);
                window.showAsDropDown(anchor);
            }

            @Override
            public void onReply() {
                showCommentInput();
            }

            @Override
            public void onCopy() {
                ClipboardUtils.copyText(comment.content);
            }

            private void finishScreen(){
                finish();
            }
        });
        reportDialog.show();
    }

    /**
     * 显示回复列表项 对应的 评论举报弹框
     */
    private void showSubCommentReport(@NonNull View anchor, CourseSubCommentModel commentItem) {
        // Shared by all replies; bindComment and the listener below point it at the tapped reply
        // each time.
        if (subReportDialog == null) {
            subReportDialog = new CommentMoreDialog(context);
        }

        // Same "@name:content" format as the main comment.
        String parentContent = "@" + (commentItem.commentMember != null ? commentItem.commentMember.username : "") + ":" + commentItem.content;

        subReportDialog.bindComment(3, commentItem.id, parentContent);
        subReportDialog.setOnReplyListener(new CommentMoreDialog.CommentMoreListener() {
            @Override
            public void onReport() {
                ReportPopupWindow window = new ReportPopupWindow(context, commentItem.id,3);
                // After a report on a reply succeeds, only that row is removed from the list.
                window.setOnReportListener(this::removeComment);
                window.showAsDropDown(anchor);
            }

            @Override
            public void onReply() {
                showSubCommentInput(commentItem);
            }

            @Override
            public void onCopy() {
                ClipboardUtils.copyText(commentItem.content);
            }

            private void removeComment(){
                // Removes the row locally; no request is sent here.
                commentAdapter.removeItem(commentItem);
            }
        });
        subReportDialog.show();
    }

    /**
     * 跳转评论详情
     *
     * @param context      {@link Context}
     * @param buyOrderId   订单id
     * @param commentId 主评论id
     */
    public static void start(Context context, final long buyOrderId, int commentId) {
        // The extra keys must match the ones onHandleIntent reads; buyOrderId is a long and
        // commentId an int, matching getLongExtra and getIntExtra.
        Intent intent = new Intent(context, ProductCommentDetailActivity.class);
        intent.putExtra("buyOrderId", buyOrderId);
        intent.putExtra("commentId", commentId);
        context.startActivity(intent);
    }
}
