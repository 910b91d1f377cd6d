/*
 * Shows a second-hand product's order evaluation, its photos or video and the comments on it, and
 * lets the user like, comment, reply, report and delete. onHandleIntent reads productId from the
 * extras. initData builds the comment adapter, its header and the media grid. initViews registers
 * the view model observers and then asks the view model to load the order. showProductInfo stores
 * productOrderInfo, whose buy order ID every later like, comment, reply and delete call reads, so
 * these actions depend on the order having arrived. Comment likes, posts and replies call
 * ApiClient directly, while evaluation likes and deletion go through the view model and return
 * through its observers.
 */
package com.telroren.guitarworld.second;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.adapters.EvaluationMediaAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.IdClickAction;
import com.telroren.commonmodule.utils.ClipboardUtils;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityProductCommentBinding;
import com.telroren.guitarworld.databinding.ViewProductEvaluationDetailsHeadBinding;
import com.telroren.guitarworld.second.model.ProductEvaluationDetailsViewModel;
import com.telroren.guitarworld.second.widgets.DeleteCommentDialog;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.CourseCommentModel;
import com.telroren.models.ProductEvaluationInfo;
import com.telroren.models.SecondProductOrderInfo;
import com.telroren.models.UploadMediaModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.widgets.dialogs.CommentInputDialog;
import com.telroren.widgets.dialogs.CustomDialog;
import com.telroren.widgets.reoprt.CommentMoreDialog;
import com.telroren.widgets.reoprt.ReportPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 二手商品评论列表页
 */
public class ProductCommentActivity extends BaseViewModelActivity<ProductEvaluationDetailsViewModel, ActivityProductCommentBinding> {

    // 二手商品id
    private long productId;
    /**
     * Created on first tap and then reused; its send listener is bound once, to postComment.
     */
    private CommentInputDialog commentInputDialog;
    /**
     * Also reused, but its send listener is rebound on every showReplyInput call so that it
     * targets the comment currently chosen.
     */
    private CommentInputDialog replyInputDialog;
    /**
     * Created on first use in showCommentMenu and rebound to the tapped comment before each show.
     */
    private CommentMoreDialog commentActionDialog;
    protected RecyclerView commentList;
    private BaseRecyclerAdapter<CourseCommentModel> commentAdapter;
    private ViewProductEvaluationDetailsHeadBinding headBinding;
    private EvaluationMediaAdapter mediaAdapter;
    /**
     * Assigned only in showProductInfo, so it stays null until the view model delivers order info.
     */
    private SecondProductOrderInfo productOrderInfo;

    /**
     * The switch in handleClick compares resource ids, which the lint check flags as not constant.
     */
    @SuppressLint("NonConstantResourceId")
    public IdClickAction clickListener = this::handleClick;

    /**
     * 点赞 / 取消点赞 评论
     */
    private void likeComment(final CourseCommentModel comment) {
        // When logged out, no request is sent and the local like state stays unchanged.
        if (!LoginUtils.isLogin()) {
            onLoginRequired();
            return;
        }
        // "bool" carries the target state, the inverse of the current flag: a comment with isZan
        // false sends true. "number" reads productOrderInfo, so that must already be set.
        HashMap<String, Object> params = new HashMap<>();
        // 是否点赞
        params.put("bool", !comment.isZan);
        // 订单ID
        params.put("number", productOrderInfo.getBuyOrderId());
        RequestParams.create(params);
        ApiClient.getService()
                .likeProductComment(comment.id, params)
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        // The assignment flips isZan first, and the new value picks the branch.
                        // For isZan false and zan 4, the result is isZan true and zan 5. Local
                        // state changes only after the server reports success.
                        if (comment.isZan = !comment.isZan) {
                            comment.zan++;
                        } else {
                            comment.zan--;
                        }
                        // Rebinds only this comment's row rather than the whole list.
                        commentAdapter.refreshItem(comment);
                    }
                });
    }

    /**
     * 是否删除商品评价
     */
    private void showDeleteDialog() {
        // Choosing delete in this dialog opens a confirmation step, so no deletion happens in one
        // tap.
        DeleteCommentDialog deleteDialog = new DeleteCommentDialog(this);
        deleteDialog.setOnDeleteListener(this::showDeleteConfirm);
        deleteDialog.show();
    }

    /**
     * 构建启动参数
     *
     * @param productId 二手商品id
     */
    public static Bundle buildArguments(long productId) {
        // The key must match the one read in onHandleIntent.
        Bundle bundle = new Bundle();
        bundle.putLong("productId", productId);
        return bundle;
    }

    /**
     * 更新评价点赞状态
     */
    private void updateZanState(BaseResponse response) {
        // The response is ignored, and the toggle follows the local flag at the time the result
        // arrives. For isZan true and zanNum 10, the result is false and 9.
        int zanNum = productOrderInfo.getZanNum();
        if (productOrderInfo.isZan()) {
            productOrderInfo.setZan(false);
            productOrderInfo.setZanNum(zanNum - 1);
        } else {
            productOrderInfo.setZan(true);
            productOrderInfo.setZanNum(zanNum + 1);
        }
    }

    /**
     * 显示订单信息
     *
     * @param orderInfo 订单信息
     */
    private void showProductInfo(SecondProductOrderInfo orderInfo) {
        // A null result leaves the previously shown order and productOrderInfo untouched.
        if (orderInfo == null) {
            return;
        }

        productOrderInfo = orderInfo;

        // 绑定订单数据
        binding.setOrderInfo(orderInfo);
        // The page binding and the list header binding both receive the same order object.
        headBinding.setOrderInfo(productOrderInfo);

        // 设置媒体数据
        ProductEvaluationInfo evaluationInfo = orderInfo.getEvaluationInfo();
        // The video is added before the images so it fills the first grid cell. One video plus two
        // images gives three items, which is one full row.
        List<UploadMediaModel> mediaList = new ArrayList<>();
        if (!TextUtils.isEmpty(evaluationInfo.getVideo())) {
            mediaList.add(new UploadMediaModel("video", "", evaluationInfo.getVideo()));
        }
        if (evaluationInfo.getImages() != null && !evaluationInfo.getImages().isEmpty()) {
            for (String image : evaluationInfo.getImages()) {
                mediaList.add(new UploadMediaModel("image", "", image));
            }
        }
        // Replaces the whole media list rather than appending to it.
        mediaAdapter.setNewData(mediaList);
    }

    /**
     * 显示评论列表
     *
     * @param response 评论列表
     */
    private void showComments(BaseListResponse<CourseCommentModel> response) {
        // A null response keeps whatever comments are already shown.
        if (response == null) {
            return;
        }

        // Replaces the list; there is no paging or appending here.
        commentAdapter.setNewData(response.list);
    }

    /**
     * 删除评价完成
     */
    private void onDeleteComplete(BaseResponse response) {
        // Once the evaluation is deleted, the screen closes because nothing is left to show.
        finish();
    }

    private void handleClick(int viewId) {
        switch (viewId) {
            // The hint is reset on each open, before the dialog is shown.
            case R.id.evaluation_comment:
                if (commentInputDialog == null) {
                    commentInputDialog = new CommentInputDialog(context);
                    commentInputDialog.setOnSendListener(this::postComment);
                }
                commentInputDialog.setHint("说点什么");
                commentInputDialog.show();
                break;
            case R.id.evaluation_zan:
                // Taps are ignored until the order has loaded. The request asks for the inverse of
                // the current state, and the answer arrives through updateZanState.
                if (productOrderInfo != null) {
                    viewModel.submitEvaluation(!productOrderInfo.isZan(), productOrderInfo.getBuyOrderId());
                }
                break;
            case R.id.ib_to_back:
                onBackPressed();
                break;
            case R.id.iv_more:
                showDeleteDialog();
                break;
        }
    }

    /**
     * View model errors are dropped here, so a failed load simply leaves productOrderInfo null.
     */
    @Override
    protected void showViewModelError(Throwable throwable) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_comment;
    }

    @Override
    protected void initViews() {
        // The observers that follow are registered before the load is started, so the first order
        // info, list and results are all delivered to their handlers.
        binding.setActivity(this);

        // 点赞评价响应回调
        viewModel.observeEvaluationResult(this, this::updateZanState);

        // 商品订单详情更新回调
        viewModel.observeOrderInfo(this, this::showProductInfo);

        // 评价列表更新回调
        viewModel.observeEvaluationList(this, this::showComments);

        // 删除评价回调
        viewModel.observeRemoveResult(this, this::onDeleteComplete);

        // 加载订单详情数据
        viewModel.loadOrderInfo(productId);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        // Without extras, productId keeps its default of 0, and that value is what gets loaded.
        if (extras == null) {
            return;
        }

        productId = extras.getLong("productId");
    }

    @Override
    protected ProductEvaluationDetailsViewModel createViewModel() {
        return createViewModel(ProductEvaluationDetailsViewModel.class);
    }

    @Override
    protected void initData() {
        // The adapter starts with no data and binds each row through BR.courseComment. The rows
        // are filled later by showComments or postComment.
        commentAdapter = new BaseRecyclerAdapter<CourseCommentModel>(context, null, R.layout.item_product_comment, BR.courseComment) {
            @Override
            public void convert(BaseViewHolder holder, int position, final CourseCommentModel item, Object payload) {
                // Listeners are set again on every bind because holders are recycled, so each
                // lambda captures the item now shown in that row.
                super.convert(holder, position, item, payload);

                // 更多评论操作
                holder.getView(R.id.iv_more).setOnClickListener(view -> onMoreClick(item, view));
                // 点赞评语
                holder.getView(R.id.tv_like_num).setOnClickListener(view -> onLikeClick(item, view));
                // 评论 - 子评论 - 查看全部
                holder.getView(R.id.tv_child_all_comment).setOnClickListener(view -> onChildAllClick(item, view));
            }

            private void onMoreClick(final CourseCommentModel item, View view) {
                showCommentMenu(view, item);
            }

            private void onLikeClick(final CourseCommentModel item, View view) {
                likeComment(item);
            }

            private void onChildAllClick(final CourseCommentModel item, View view) {
                // Reads productOrderInfo at click time, so the order must have loaded by then.
                ProductCommentDetailActivity.start(ProductCommentActivity.this.context, productOrderInfo.getBuyOrderId(), item.id);
            }
        };
        // Kept as a field so that postComment can scroll back to the top after inserting.
        commentList = binding.recyclerView;
        commentList.setLayoutManager(new LinearLayoutManager(context));
        commentList.setAdapter(commentAdapter);

        // 头部数据
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_product_evaluation_details_head, commentList, false);
        // As a header, the evaluation scrolls together with the comments. It was inflated against
        // commentList without attaching, so the adapter is the one that attaches it.
        commentAdapter.addHeaderView(headBinding.getRoot());

        // 评价图片/视频列表
        int itemSize = (int) ((ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 82.0F)) / 3.0F);
        // The 82dp side padding is subtracted from the screen width and the rest is split across
        // three columns. On a 1080px-wide screen at density 3, 82dp is 246px, so each cell is
        // (1080-246)/3 = 278px.
        mediaAdapter = new EvaluationMediaAdapter(context, itemSize);

        // Keeps the grid from scrolling separately inside the outer comment list.
        headBinding.evaluationMedia.setNestedScrollingEnabled(false);
        headBinding.evaluationMedia.setLayoutManager(new GridLayoutManager(context, 3));
        headBinding.evaluationMedia.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Gives every cell a 6dp gap below it; cells have no side offsets.
                outRect.bottom = ScreenUtils.dp2px(context, 6.0F);
            }
        });
        headBinding.evaluationMedia.setAdapter(mediaAdapter);
    }

    private void replyToComment(CourseCommentModel comment, String content) {
        // Blank input only shows a toast; no request is made.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("输入内容不能为空");
            return;
        }

        if (comment == null) {
            return;
        }

        Map<String, Object> params = RequestParams.create();
        params.put("content", content);
        // repeatId marks this post as a reply to that comment; the endpoint is the same one
        // postComment uses.
        params.put("repeatId", comment.id);

        ApiClient.getService().addBuyOrderComment(productOrderInfo.getBuyOrderId(), params)
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<CourseCommentModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<CourseCommentModel> response) {
                        // A response without data is treated as failure, with no message and no
                        // count change.
                        if (response.data == null) {
                            return;
                        }

                        ToastUtils.showShort("回复成功");

                        // 更新评论数量
                        productOrderInfo.setCommentNum(productOrderInfo.getCommentNum() + 1);
                        // 增加回复
                        comment.joinReplyNum++;
                        // The server may send no sub-comment list, so one is created before the
                        // new reply is appended.
                        if (comment.commentSubDtoList == null) {
                            comment.commentSubDtoList = new ArrayList<>();
                        }
                        // The returned comment is converted to the sub-comment shape before it is
                        // added to the parent's list.
                        comment.commentSubDtoList.add(response.data.toSubCommentModel());
                        commentAdapter.refreshItem(comment);
                    }
                });
    }

    private void postComment(String content) {
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("输入内容不能为空");
            return;
        }

        Map<String, Object> params = RequestParams.create();
        params.put("content", content);

        ApiClient.getService().addBuyOrderComment(productOrderInfo.getBuyOrderId(), params)
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<CourseCommentModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<CourseCommentModel> response) {
                        if (response.data == null) {
                            return;
                        }

                        // 更新评论数量
                        productOrderInfo.setCommentNum(productOrderInfo.getCommentNum() + 1);

                        ToastUtils.showShort("评论成功");
                        // If no list has been set yet, the new comment starts a fresh one.
                        // Otherwise it goes on top, and the list scrolls there so the user sees
                        // it.
                        if (commentAdapter.getData() == null) {
                            List<CourseCommentModel> dataList = new ArrayList<>();
                            dataList.add(response.data);
                            commentAdapter.setNewData(dataList);
                        } else {
                            commentAdapter.addData(0, response.data);
                            commentList.scrollToPosition(0);
                        }
                    }
                });
    }

    /**
     * 显示回复输入框
     *
     * @param comment 回复的评论
     */
    private void showReplyInput(CourseCommentModel comment) {
        // Replies need a login, and comment likes check it too; the top-level comment input does
        // not.
        if (!LoginUtils.isLogin()) {
            onLoginRequired();
            return;
        }

        if (comment == null) {
            return;
        }

        // One dialog instance serves every reply; only its listener and hint change between
        // comments.
        if (replyInputDialog == null) {
            replyInputDialog = new CommentInputDialog(context);
        }
        // 每次绑定当前要回复的评论
        replyInputDialog.setOnSendListener(content -> replyToComment(comment, content));
        // When the author is missing, the hint falls back to "回复 :".
        replyInputDialog.setHint("回复 " + (comment.commentMember != null ? comment.commentMember.username : "") + ":");
        replyInputDialog.show();
    }

    /**
     * 确认删除评论
     */
    private void showDeleteConfirm() {
        // Only the confirm button triggers deletion; cancel just closes the dialog.
        new CustomDialog.CustomDialogBuilder(context)
                .setMessage("确定要删除商品评价？")
                .setCancelText("取消")
                .setConfirmText("删除", this::deleteProductComment)
                .create()
                .show();
    }

    /**
     * 删除商品评价
     */
    private void deleteProductComment(View view) {
        // The outcome comes back through observeRemoveResult, which closes the screen.
        viewModel.deleteEvaluation(productOrderInfo.getBuyOrderId());
    }

    private void showCommentMenu(View view, CourseCommentModel comment) {
        if (comment == null) {
            return;
        }

        if (commentActionDialog == null) {
            commentActionDialog = new CommentMoreDialog(context);
        }

        // The same "@name:text" string goes to the dialog and to the clipboard on copy.
        String content = "@" + (comment.commentMember != null ? comment.commentMember.username : "") + ":" + comment.content;
        // 绑定评论信息
        commentActionDialog.bindComment(3, comment.id, content);
        // The listener is replaced on each open, so every callback captures this comment and its
        // view.
        commentActionDialog.setOnReplyListener(new CommentMoreDialog.CommentMoreListener() {
            @Override
            public void onCopy() {
                ClipboardUtils.copyText(content);
            }

            @Override
            public void onReport() {
                ReportPopupWindow report = new ReportPopupWindow(context, comment.id, 3);
                report.setOnReportListener(() -> {
                    // After a report succeeds, the comment is removed from the local list only;
                    // the list is not reloaded.
                    commentAdapter.removeItem(comment);
                });
                report.showAsDropDown(view);
            }

            @Override
            public void onReply() {
                showReplyInput(comment);
            }
        });

        commentActionDialog.show();
    }

}
