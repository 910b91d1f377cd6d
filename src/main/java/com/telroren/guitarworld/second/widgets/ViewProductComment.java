/*
 * Shows one buy-order evaluation (its text, media grid, and like and comment counts through data
 * binding) with a list of comments below it, and lets the user like, comment, reply and report.
 * init builds both RecyclerViews and wires the header buttons. bindData must come next, because
 * the menus, the comment submission and the network callbacks read orderInfo. Menu actions go
 * through one lazily created CommentMoreDialog and text entry through two CommentInputDialogs.
 * Each server call is tied to the view lifecycle through getLifecycleTransformer, and on success
 * the models are updated in place and single rows are refreshed or inserted instead of reloading.
 */
package com.telroren.guitarworld.second.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.adapters.EvaluationMediaAdapter;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.ClipboardUtils;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ProductEvaluationBinding;
import com.telroren.guitarworld.second.ProductCommentDetailActivity;
import com.telroren.models.BaseResponse;
import com.telroren.models.CommentMemberModel;
import com.telroren.models.CourseCommentModel;
import com.telroren.models.CourseSubCommentModel;
import com.telroren.models.ProductEvaluationInfo;
import com.telroren.models.SecondProductOrderInfo;
import com.telroren.models.UploadMediaModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.widgets.BaseLinearLayout;
import com.telroren.widgets.dialogs.CommentInputDialog;
import com.telroren.widgets.reoprt.CommentMoreDialog;
import com.telroren.widgets.reoprt.ReportPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品评价，回复评论
 */
public class ViewProductComment extends BaseLinearLayout {
    private ProductEvaluationBinding binding;
    /**
     * Null until bindData. The praise click checks for that, but the menus, comment submission and
     * like callbacks dereference it directly.
     */
    private SecondProductOrderInfo orderInfo;

    // 媒体
    private EvaluationMediaAdapter imageAdapter;
    // 回复评论列表
    private BaseRecyclerAdapter<CourseCommentModel> commentAdapter;

    public ViewProductComment(Context context) {
        super(context);
    }

    public ViewProductComment(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewProductComment(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onCreated() {
    }

    @Override
    protected void onStarted() {

    }

    @Override
    protected void onResumed() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onStopped() {

    }

    @Override
    protected void onDestroyed() {

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.view_product_evaluation, this, true);
        // Each media cell is a third of the screen width minus 82dp, to match the three-column
        // grid. For example, a 1080px screen at density 3 gives (1080 - 246) / 3 = 278px.
        imageAdapter = new EvaluationMediaAdapter(this.context, (int) ((ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 82.0F)) / 3.0F));

        // 评价媒体
        binding.imageList.setNestedScrollingEnabled(false);
        binding.imageList.setLayoutManager(new GridLayoutManager(this.context, 3));
        // Adds a 6dp gap below every cell to space the grid's rows; no horizontal offset is set.
        binding.imageList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = ScreenUtils.dp2px(ViewProductComment.this.context, 6.0F);
            }
        });
        binding.imageList.setAdapter(imageAdapter);

        // 评论列表
        commentAdapter = new BaseRecyclerAdapter<CourseCommentModel>(this.context, null, R.layout.item_product_comment, BR.courseComment) {
            private void onMoreClick(CourseCommentModel model, View view) {
                showCommentMenu(view, model);
            }

            private void onLikeClick(CourseCommentModel model, View view) {
                toggleCommentLike(model);
            }

            private void onChildAllClick(CourseCommentModel model, View view) {
                // Opens the full reply thread for one comment, keyed by the order's buy-order id
                // and the comment id.
                ProductCommentDetailActivity.start(ViewProductComment.this.context, orderInfo.getBuyOrderId(), model.id);
            }

            @Override
            public void convert(BaseViewHolder holder, int position, CourseCommentModel item, Object payload) {
                super.convert(holder, position, item, payload);

                // Listeners are set on every bind because rows are recycled. Setting them again
                // replaces the lambda that captured the previous item, so taps act on the model
                // now shown.
                holder.getView(R.id.iv_more).setOnClickListener(v -> {
                    onMoreClick(item, v);
                });

                holder.getView(R.id.tv_like_num).setOnClickListener(v -> {
                    onLikeClick(item, v);
                });

                holder.getView(R.id.tv_child_all_comment).setOnClickListener(v -> {
                    onChildAllClick(item, v);
                });
            }
        };

        binding.replyList.setLayoutManager(new LinearLayoutManager(this.context));
        binding.replyList.setAdapter(commentAdapter);

        // The three header views share one listener that dispatches on the tapped view's id.
        ViewBindingAdapters.setClickListener(
                this::handleEvaluationClick,
                binding.ivMore,
                binding.evaluationComment,
                binding.evaluationPraise
        );
    }

    /**
     * evaluationInfo must not be null, because its video and images are read without a check.
     */
    public void bindData(SecondProductOrderInfo orderInfo, List<CourseCommentModel> comments) {
        this.orderInfo = orderInfo;
        binding.setOrderInfo(orderInfo);

        ProductEvaluationInfo evaluationInfo = orderInfo.getEvaluationInfo();

        List<UploadMediaModel> datas = new ArrayList<>();

        // The video, when there is one, goes first, so it fills the first grid cell ahead of the
        // images.
        if (!TextUtils.isEmpty(evaluationInfo.getVideo())) {
            datas.add(new UploadMediaModel("video", "", evaluationInfo.getVideo()));
        }

        if (evaluationInfo.getImages() != null && !evaluationInfo.getImages().isEmpty()) {
            for (String image : evaluationInfo.getImages()) {
                datas.add(new UploadMediaModel("image", "", image));
            }
        }

        imageAdapter.setNewData(datas);
        // comments is passed as given; submitComment later copes with the adapter's data still
        // being null.
        commentAdapter.setNewData(comments);
    }

    /**
     * Opens the menu for the evaluation itself, using type code 4 and the buy-order id; the same
     * code goes to ReportPopupWindow when reporting.
     */
    private void showReportDialog() {
        if (reportDialog == null) {
            reportDialog = new CommentMoreDialog(this.context);

        }

        String content = orderInfo.getEvaluationContent();
        reportDialog.bindComment(4, orderInfo.getBuyOrderId(), content == null ? "" : content);
        // The listener is reset on each call because reportDialog is shared with showCommentMenu,
        // which installs its own. Without the reset, actions would go to the last comment menu's
        // target.
        reportDialog.setOnReplyListener(new CommentMoreDialog.CommentMoreListener() {
            @Override
            public void onCopy() {
            }

            @Override
            public void onReply() {
                showCommentDialog();
            }

            @Override
            public void onReport() {
                ReportPopupWindow reportPopupWindow = new ReportPopupWindow(ViewProductComment.this.context, orderInfo.getBuyOrderId(), 4);
                reportPopupWindow.showAsDropDown(binding.ivMore);

            }
        });

        reportDialog.show();
    }

    /**
     * Built on first use by either menu and rebound by each caller before it is shown.
     */
    private CommentMoreDialog reportDialog;

    // 评论回复输入框
    private CommentInputDialog replyDialog;

    /**
     * Input for a new top-level comment. Its send listener is set only at creation, because
     * submitComment needs no per-call context.
     */
    private void showCommentDialog() {
        if (replyDialog == null) {
            replyDialog = new CommentInputDialog(this.context);
            //设置回复提交回调
            replyDialog.setOnSendListener(this::submitComment);
        }
        replyDialog.setHint("说点什么");
        replyDialog.show();
    }

    /**
     * A separate input dialog, reused for replies to any particular comment.
     */
    private CommentInputDialog commentDialog;

    /**
     * Asks the host to log in through invokeLoginCallback when logged out, and does nothing for a
     * null comment.
     */
    private void showReplyDialog(CourseCommentModel comment) {
        if (!LoginUtils.isLogin()) {
            invokeLoginCallback();
            return;
        }

        if (comment == null) {
            return;
        }

        if (commentDialog == null) {
            commentDialog = new CommentInputDialog(this.context);
        }
        //设置回复提交回调
        commentDialog.setOnSendListener(text -> onReplySubmit(comment, text));
        // The send listener was just replaced because it captures this comment. The hint names the
        // author, or reads "回复 :" when commentMember is null.
        commentDialog.setHint("回复 " + (comment.commentMember != null ? comment.commentMember.username : "") + ":");
        commentDialog.show();
    }

    private void showCommentMenu(View view, CourseCommentModel comment) {
        if (reportDialog == null) {
            reportDialog = new CommentMoreDialog(this.context);

        }
        String content = "@" + (comment.commentMember != null ? comment.commentMember.username : "") + ":" + comment.content;
        reportDialog.bindComment(3, comment.id, content);
        reportDialog.setOnReplyListener(new CommentMoreDialog.CommentMoreListener() {
            @Override
            public void onReply() {
                showReplyDialog(comment);
            }

            @Override
            public void onReport() {
                // Reporting uses the same code and id; when the popup fires its report listener,
                // the comment's row is dropped from the list.
                ReportPopupWindow window = new ReportPopupWindow(ViewProductComment.this.context, comment.id, 3);
                window.setOnReportListener(() -> removeComment(comment));
                window.showAsDropDown(view);
            }

            @Override
            public void onCopy() {
                removeComment(comment);
            }

            private void removeComment(CourseCommentModel comment) {
                commentAdapter.removeItem(comment);
            }
        });

        reportDialog.show();
    }

    /**
     * Sends the target like state (the opposite of isZan) plus the buy-order id. The local state
     * changes only after the server succeeds.
     */
    private void toggleCommentLike(CourseCommentModel comment) {
        if (!LoginUtils.isLogin()) {
            invokeLoginCallback();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("bool", !comment.isZan);
        map.put("number", orderInfo.getBuyOrderId());
        RequestParams.create(map);
        ApiClient.getService().likeProductComment(comment.id, map).compose(getLifecycleTransformer()).subscribe(new ResponseObserver<BaseResponse>() {
            @Override
            public void onSuccess(@NonNull BaseResponse baseResponse) {
                // The assignment flips isZan and tests the new value. A comment with isZan false
                // and zan 5 becomes true and 6; the reverse goes back to false and 5.
                if (comment.isZan = !comment.isZan) {
                    comment.zan++;
                } else {
                    comment.zan--;
                }
                commentAdapter.refreshItem(comment);
            }
        });
    }

    /**
     * The more button opens the evaluation menu, praise toggles the order-level like (ignored
     * before bindData), and comment opens the top-level input.
     */
    private void handleEvaluationClick(int id) {
        switch (id) {
            case R.id.iv_more:
                showReportDialog();
                break;

            case R.id.evaluation_praise:
                if (orderInfo != null) {
                    togglePraise(!orderInfo.isZan(), orderInfo.getBuyOrderId());
                }
                break;

            case R.id.evaluation_comment:
                showCommentDialog();
                break;
        }
    }

    /**
     * 回复评论提交回调
     */
    private void onReplySubmit(CourseCommentModel comment, String text) {
        sendReply(text, comment);
    }

    /**
     * isZan is the state sent to the server. On success, the local flag and count are flipped from
     * orderInfo's current values, so an order that is not liked with 10 becomes liked with 11.
     */
    private void togglePraise(boolean isZan, int number) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bool", isZan);
        map.put("number", number);
        RequestParams.create(map);
        ApiClient.getService().likeBuyOrderEvaluation(map).compose(getLifecycleTransformer()).subscribe(new ResponseObserver<BaseResponse>() {

            @Override
            public void onSuccess(@NonNull BaseResponse baseResponse) {
                int zanNum = orderInfo.getZanNum();
                if (orderInfo.isZan()) {
                    orderInfo.setZan(false);
                    orderInfo.setZanNum(zanNum - 1);

                } else {
                    orderInfo.setZan(true);
                    orderInfo.setZanNum(zanNum + 1);
                }
            }
        });
    }

    /**
     * Empty text shows a toast and sends nothing. Otherwise it posts a top-level comment, with no
     * repeatId, for the buy order.
     */
    private void submitComment(String text) {
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort("输入内容不能为空");
            return;
        }

        Map<String, Object> params = RequestParams.create();
        params.put("content", text);

        ApiClient.getService().addBuyOrderComment(orderInfo.getBuyOrderId(), params)
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<CourseCommentModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<CourseCommentModel> baseResponse) {
                        // A success with no comment body changes nothing, so the counter only goes
                        // up when there is a row to add.
                        if (baseResponse.data == null) return;

                        int i = orderInfo.getCommentNum();
                        orderInfo.setCommentNum(i + 1);

                        ToastUtils.showShort("评论成功");

                        // The new comment goes to the top of the list. If the adapter never got a
                        // list, a one-item list is created instead of inserting into null.
                        if (commentAdapter.getData() == null) {
                            List<CourseCommentModel> data = new ArrayList<>();
                            data.add(baseResponse.data);
                            commentAdapter.setNewData(data);
                        } else {
                            commentAdapter.addData(0, baseResponse.data);
                        }
                    }
                });
    }

    /**
     * Posts a reply by sending the parent comment's id as repeatId with the text; empty text or a
     * null parent sends nothing.
     */
    private void sendReply(String text, CourseCommentModel comment) {
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort("输入内容不能为空");
            return;
        }

        if (comment == null) {
            return;
        }

        Map<String, Object> params = RequestParams.create();
        params.put("content", text);
        params.put("repeatId", comment.id);

        ApiClient.getService().addBuyOrderComment(orderInfo.getBuyOrderId(), params)
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<CourseCommentModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<CourseCommentModel> baseResponse) {
                        if (baseResponse.data == null) return;
                        ToastUtils.showShort("回复成功");
                        // A reply counts toward both the order's comment total and the parent's
                        // joinReplyNum.
                        int i = orderInfo.getCommentNum();
                        orderInfo.setCommentNum(i + 1);
                        comment.joinReplyNum++;
                        // The sub-list is created on first use, the reply is appended at its end,
                        // and only the parent row is redrawn.
                        if (comment.commentSubDtoList == null) {
                            comment.commentSubDtoList = new ArrayList<>();
                        }
                        CourseSubCommentModel subCommentModel = baseResponse.data.toSubCommentModel();
                        comment.commentSubDtoList.add(subCommentModel);

                        commentAdapter.refreshItem(comment);
                    }
                });
    }
}
