/*
 * Bottom sheet that lists a post's comments and lets the user filter, sort, like, reply to and
 * delete them. bindPost must run first: it stores the post, restores the saved hot-sort choice and
 * loads page 1, and most handlers read post directly. loadComments serves the author and all tabs,
 * both sort clicks, pull to refresh and load more, each time with pages of 20, and currentPage
 * follows the page index the server returns. Release, delete, like and favorite results are
 * applied to the local post and rows, while login prompts, replies, send and close go out through
 * CommentActionListener.
 */
package com.telroren.guitarworld.community.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.telroren.commonmodule.rxjava.RxLifecycleUtils;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.activity.HomePageActivity;
import com.telroren.guitarworld.community.activity.PostCommentDetailDialogActivity;
import com.telroren.guitarworld.community.utils.CommentModelConverter;
import com.telroren.guitarworld.community.utils.PostDraftUtils;
import com.telroren.guitarworld.community.utils.SpanTextUtils;
import com.telroren.guitarworld.databinding.DialogVideoPostCommentAreaBinding;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.PostCommentModel;
import com.telroren.models.PostCommentSubModel;
import com.telroren.models.PostModel;
import com.telroren.models.ReleaseCommentResponse;
import com.telroren.models.SortModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.AppUtils;
import com.telroren.utils.EventTracker;
import com.telroren.utils.UserSession;
import com.telroren.utils.VibratorUtils;
import com.telroren.widgets.CustomLinearLayoutManager;
import com.telroren.widgets.dialogs.BaseBindingDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class PostCommentDialog extends BaseBindingDialog<DialogVideoPostCommentAreaBinding> {
    private BaseRecyclerAdapter<PostCommentModel> commentAdapter;
    /**
     * Published to the layout in onStart so the bound views follow the post given to bindPost.
     */
    private final ObservableField<PostModel> postObservable = new ObservableField<>();
    /**
     * True when comments are sorted by hot; bound as selectMode, saved in onStop and restored in
     * bindPost.
     */
    private final ObservableBoolean hotSort = new ObservableBoolean(false);
    private PostModel post;
    /**
     * Last page index reported by the server, not the one requested; load more asks for the next
     * one.
     */
    private int currentPage = 1;
    private boolean onlyAuthor = false;

    private CommentMoreDialog commentMenuDialog;

    /**
     * Comment the list should open on; sent as positionCommentId while above zero and reset to 0
     * once a first page starts with it.
     */
    private int targetCommentId;
    private CommentActionListener listener;

    public PostCommentDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_video_post_comment_area;
    }

    @Override
    protected void applyWindowLayout() {
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.dialogBottomAnim);

            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.BOTTOM);

            onWindowAttributesChanged(params);
        }
    }

    @Override
    protected void initViews() {
        // Both the cancel area and the cancel image close the sheet.
        ViewBindingAdapters.setClickListener(this::dismiss, binding.cancelView, binding.imgCancel);
        binding.refreshLayout.setOnRefreshListener(this::onRefreshLoad);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        bindTabs();
        bindClickEvents();
        initCommentList();
    }

    @Override
    protected void onStart() {
        super.onStart();

        binding.setSelectMode(hotSort);
        binding.setPostModel(postObservable);
    }

    @Override
    protected void onStop() {
        super.onStop();

        PostDraftUtils.saveCommentSortHot(hotSort.get());
    }

    private void bindTabs() {
        CompoundButton.OnCheckedChangeListener listener = this::onTabChecked;
        binding.rangeAuthor.setOnCheckedChangeListener(listener);
        binding.rangeAll.setOnCheckedChangeListener(listener);
        binding.rangeAll.setChecked(true);

        ViewBindingAdapters.setClickListener(binding.commentCount, this::sortByHot);
        ViewBindingAdapters.setClickListener(binding.emptyText, this::sortByTime);
    }

    private void initCommentList() {
        commentAdapter = new BaseRecyclerAdapter<PostCommentModel>(context, null, R.layout.item_video_post_comment, 57) {
            @Override
            public void convert(BaseViewHolder holder, int position, PostCommentModel item, Object payload) {
                super.convert(holder, position, item, payload);

                // needTip is set only on the target comment of a first page; clearing it once the
                // one-second hide is queued keeps later rebinds of this row from showing the tip
                // again.
                holder.setGone(R.id.tipView, item.needTip);
                if (item.needTip) {
                    // 显示1秒后隐藏
                    holder.getView(R.id.tipView).postDelayed(() -> hideTip(holder), 1000);
                    item.needTip = false;
                }

                TextView txtCommentContent = holder.getView(R.id.txtCommentContent);
                SpanTextUtils.setTextWithSpans(txtCommentContent, item.content);

                // 点击跳转个人主页
                ViewBindingAdapters.setClickListener(() -> openAuthor(item), holder.getView(R.id.avatar), holder.getView(R.id.txtUserName));

                // 帖子失效
                if (isPostInvalid()) {
                    // Rows of an invalid post keep the author links bound above but get no reply,
                    // menu or like clicks.
                    return;
                }

                ViewBindingAdapters.setClickListener(holder.getView(R.id.linReplyView), () -> openDetail(item));
                ViewBindingAdapters.setClickListener(holder.getView(R.id.imgCommentMore), () -> onMoreClick(item));
                ViewBindingAdapters.setClickListener(holder.getView(R.id.txtZanNum), () -> onZanClick(item));
            }

            private void hideTip(BaseViewHolder holder) {
                holder.setGone(R.id.tipView, false);
            }

            private void openAuthor(PostCommentModel item) {
                HomePageActivity.start(context, item.commentMember.uid);
            }

            private void openDetail(PostCommentModel item) {
                Bundle bundle = PostCommentDetailDialogActivity.createBundle(item.id, 0);

                Intent intent = new Intent(context, PostCommentDetailDialogActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }

            // 更多选项
            private void onMoreClick(PostCommentModel item) {
                // Menu and like both need a login; without one the host is asked through
                // onNeedLogin and nothing else happens.
                if (!LoginUtils.isLogin()) {
                    if (listener != null) {
                        listener.onNeedLogin();
                    }
                    return;
                }

                showCommentMenu(item);
            }

            // 点赞
            private void onZanClick(PostCommentModel item) {
                if (!LoginUtils.isLogin()) {
                    if (listener != null) {
                        listener.onNeedLogin();
                    }
                    return;
                }

                toggleCommentZan(item);
            }
        };

        // Row taps start a reply and long presses open the same menu as the more icon; both are
        // ignored for an invalid post.
        commentAdapter.setOnItemClickListener(this::onItemClick);
        commentAdapter.setOnItemLongClickListener(this::onItemLongClick);

        binding.commentList.setLayoutManager(new CustomLinearLayoutManager(context));
        binding.commentList.setAdapter(commentAdapter);
    }

    private void bindClickEvents() {
        // Shows the current user's avatar next to the input bar.
        Glide.with(context).load(UserSession.getAvatar()).into(binding.avatarBottom);

        // txtComment goes to notifyRefresh, which only forwards onSendClick to the host; imgShare
        // goes to onCloseClick, which dismisses and reports onClose.
        ViewBindingAdapters.setClickListener(binding.txtComment, this::notifyRefresh);
        ViewBindingAdapters.setClickListener(binding.imageButton, this::onFavorClick);
        ViewBindingAdapters.setClickListener(binding.imgShare, this::onCloseClick);
    }

    private void notifyRefresh() {
        if (isPostInvalid()) return;

        if (listener != null) {
            listener.onSendClick();
        }
    }

    // 收藏
    private void onFavorClick() {
        if (isPostInvalid()) return;

        // Passes the favorite state as it is now; the request asks for the opposite.
        toggleFavor(post.postId, post.favorSet);
    }

    // 关闭页面
    private void onCloseClick() {
        if (isPostInvalid()) return;

        // The sheet is dismissed before onClose, so the host acts after dismiss has been called.
        dismiss();
        if (listener != null) {
            listener.onClose();
        }
    }

    private void onTabChecked(CompoundButton button, boolean checked) {
        // Bold marks the checked tab; a call with checked false only changes the typeface.
        button.setTypeface(Typeface.defaultFromStyle(checked ? Typeface.BOLD : Typeface.NORMAL));

        // bindTabs checks the hot button while the dialog is built, before bindPost gives it a
        // post; bindPost then finds the button checked and loads page 1 itself.
        if (checked && post != null) {
            // The author tab sets onlyAuthor and the all tab clears it; the value is kept for
            // refresh, load more and sorting.
            onlyAuthor = button.getId() == R.id.rangeAuthor;
            loadComments(post.postId, targetCommentId, 1, onlyAuthor, hotSort.get());

            if (onlyAuthor) {
                EventTracker.countEvent(context, "event_post_detail", "post_detail_comment_author");
            }
        }
    }

    /**
     * Bound to commentCount; sets hot order and reloads from page 1 with the current tab filter.
     */
    private void sortByHot() {
        hotSort.set(true);
        loadComments(post.postId, targetCommentId, 1, onlyAuthor, hotSort.get());
    }

    /**
     * Bound to emptyText; time order sends no orderByDtoList at all.
     */
    private void sortByTime() {
        hotSort.set(false);
        loadComments(post.postId, targetCommentId, 1, onlyAuthor, hotSort.get());

        EventTracker.countEvent(context, "event_post_detail", "post_detail_comment_time");
    }

    private void onItemClick(BaseViewHolder holder, int position, PostCommentModel item) {
        if (isPostInvalid()) return;

        if (listener != null) {
            listener.onReply(item);
        }
    }

    private void onItemLongClick(BaseViewHolder holder, int position, PostCommentModel item) {
        if (isPostInvalid()) return;

        showCommentMenu(item);
    }

    private void showCommentMenu(PostCommentModel item) {
        // One menu dialog is built lazily and reused; its callbacks read listener when invoked, so
        // a later setListener still takes effect.
        if (commentMenuDialog == null) {
            commentMenuDialog = new CommentMoreDialog(context);
            commentMenuDialog.setListener(new CommentMoreDialog.CommentMoreListener() {
                @Override
                public void onReply(PostCommentModel comment) {
                    // Reply from the menu checks login again, since a long press reaches the menu
                    // without a login check.
                    if (!LoginUtils.isLogin()) {
                        if (listener != null) {
                            listener.onNeedLogin();
                        }
                        return;
                    }

                    if (listener != null) {
                        listener.onReply(comment);
                    }
                }

                @Override
                public void onSubReply(PostCommentSubModel commentSubModel) {

                }

                @Override
                public void onDelete(int position, PostCommentModel item, PostCommentSubModel subItem, boolean deleteRoot) {
                    // Only deleting the top-level comment is acted on here; sub-reply deletions
                    // from this menu are not.
                    if (deleteRoot) {
                        deleteComment(item);
                    }
                }

                @Override
                public void onNeedLogin() {
                    if (listener != null) {
                        listener.onNeedLogin();
                    }
                }
            });
        }

        // Rebinds the shared menu to this comment with the post author's uid and no sub-comment;
        // show is skipped if it is already open.
        commentMenuDialog.setComment(post.author.uid, item, null);
        if (!commentMenuDialog.isShowing()) {
            commentMenuDialog.show();
        }
    }

    private void onRefreshLoad(RefreshLayout refreshLayout) {
        loadComments(post.postId, targetCommentId, 1, onlyAuthor, hotSort.get());
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Example: after page 2 arrives currentPage is 2, so the next load more asks for page 3.
        loadComments(post.postId, targetCommentId, currentPage + 1, onlyAuthor, hotSort.get());
    }

    public void onCommentReleased(ReleaseCommentResponse response) {
        // 评论数+1
        post.setComment(post.getComment() + 1);

        // The new comment goes to the top and the list scrolls to it; currentPage is left
        // unchanged.
        commentAdapter.addData(0, CommentModelConverter.toPostComment(response));
        binding.commentList.scrollToPosition(0);

    }

    // 删除评论
    public void deleteComment(PostCommentModel item) {
        HashMap<String, Object> params = new HashMap<>();
        // The delete flag together with commentId asks the server to remove this comment.
        params.put("commentId", item.id);
        params.put("delete", true);

        ApiClient.getService()
                .manageSocialPostComment(RequestParams.create(params))
                .compose(RxLifecycleUtils.ioSchedulerTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        ToastUtils.showShort("删除成功");
                        // 评论数-1-回复数
                        post.setComment(post.getComment() - 1 - item.joinReplyNum);

                        // Example: removing a comment with 3 replies from a count of 10 leaves 6.
                        // The row leaves the list only here, after the server confirms.
                        commentAdapter.removeItem(item);
                    }
                });
    }

    public void onReplyReleased(ReleaseCommentResponse response) {
        // 评论数+1
        post.setComment(post.getComment() + 1);

        // Finds the parent comment whose id equals repeatId; only the first match is updated, and
        // with no match only the post count changes.
        for (PostCommentModel postComment : commentAdapter.getData()) {
            if (postComment.id != response.repeatId) continue;

            if (postComment.commentSubDtoList == null) {
                // Created on demand so the first reply to a comment without a list can be
                // appended.
                postComment.commentSubDtoList = new ArrayList<>();
            }

            PostCommentSubModel commentSubModel = CommentModelConverter.toPostCommentSub(response);
            postComment.commentSubDtoList.add(commentSubModel);
            postComment.joinReplyNum += 1;

            // The row is rebound so the new reply and the raised joinReplyNum show.
            commentAdapter.refreshItem(postComment);

            break;
        }
    }

    private boolean isPostInvalid() {
        // Also true before bindPost; state 2 is treated the same as having no post.
        return post == null || post.state == 2;
    }

    // 获取列表数据
    public void loadComments(int postId, int targetCommentId, int page, boolean onlyAuthor, boolean hotSort) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("postId", postId);
        params.put("onlyAuthor", onlyAuthor);
        if (targetCommentId > 0) {
            // Left out when zero or less, so no position is requested.
            params.put("positionCommentId", targetCommentId);
        }
        if (hotSort) {
            params.put("orderByDtoList", Collections.singleton(new SortModel("hot", "desc")));
        }
        params.put("page", page);
        params.put("pageSize", 20);

        ApiClient.getService()
                .listPostComments(RequestParams.create(params))
                .compose(RxLifecycleUtils.ioSchedulerTransformer())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<PostCommentModel>>>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);

                        // On failure the refresh layout is updated with a null page bar, and the
                        // list stays as it was.
                        AppUtils.updateRefreshState(binding.refreshLayout, null);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<PostCommentModel>> response) {
                        currentPage = response.data.pagebar.currentPageIndex;
                        // The server's page bar decides the refresh and load-more state.
                        AppUtils.updateRefreshState(binding.refreshLayout, response.data.pagebar);

                        if (currentPage == 1) {
                            // 收到目标评论的时候，进入列表定位视图
                            if (PostCommentDialog.this.targetCommentId > 0 && response.data.list.size() > 0 && response.data.list.get(0).id == PostCommentDialog.this.targetCommentId) {
                                // Cleared only when page 1 starts with the target; if it does not,
                                // the id stays and is sent again on every later load.
                                PostCommentDialog.this.targetCommentId = 0;

                                // 显示提示
                                response.data.list.get(0).needTip = true;
                            }
                            // Every page-1 result, whether from refresh, a tab or a sort, scrolls
                            // back to the top.
                            binding.commentList.scrollToPosition(0);
                        }

                        commentAdapter.setPageData(response.data.list, currentPage);
                    }
                });
    }

    public void setTargetCommentId(int targetCommentId) {
        // Takes effect on the next load, so it must be set before bindPost to position the first
        // page.
        this.targetCommentId = targetCommentId;
    }

    public void setListener(CommentActionListener listener) {
        this.listener = listener;
    }

    // 绑定需要评论的帖子信息
    public void bindPost(PostModel post) {
        this.post = post;
        // Also published through postObservable for the data-bound views.
        postObservable.set(post);

        // Restores the sort saved in onStop, so the choice carries over between openings.
        hotSort.set(PostDraftUtils.isCommentSortHot());
        currentPage = 1;

        // Exactly one page-1 load runs: checking rangeAll fires onTabChecked, which loads now that
        // post is set; if rangeAll is already checked, setChecked fires no event, so the load is
        // started here with the current onlyAuthor.
        if (!binding.rangeAll.isChecked()) {
            binding.rangeAll.setChecked(true);
        } else {
            loadComments(post.postId, targetCommentId, 1, onlyAuthor, hotSort.get());
        }

        EventTracker.countEvent(context, "event_interact_with_post", "interact_with_post");
    }

    private void toggleCommentZan(PostCommentModel item) {
        // Vibration and the tracking event happen only when liking, not when removing a like.
        if (!item.isZan) {
            VibratorUtils.vibrate(50L);
            EventTracker.countEvent(context, "event_post_detail", "post_detail_zan_comment");
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("commentId", item.id);
        // Asks for the opposite state; local isZan and zan change only on success, so taps before
        // the response arrives send the same value. Example: isZan false and zan 4 become true and
        // 5.
        params.put("zan", !item.isZan);
        ApiClient.getService()
                .manageSocialPostComment(RequestParams.create(params))
                .compose(RxLifecycleUtils.ioSchedulerTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        // WARNING 先取反后判断赞或取消赞，非误写
                        if (item.isZan = !item.isZan) {
                            item.zan += 1;
                        } else {
                            item.zan -= 1;
                        }
                        commentAdapter.refreshItem(item);
                    }
                });
    }

    private void toggleFavor(int postId, boolean favorted) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("postId", postId);
        params.put("favor", !favorted);
        ApiClient.getService()
                .managePost(RequestParams.create(params))
                .compose(RxLifecycleUtils.ioSchedulerTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        // Flips the current local state rather than the argument, and the toast is
                        // chosen from the new value.
                        post.setFavorSet(!post.isFavorSet());

                        ToastUtils.showShort(post.favorSet ? "收藏成功" : "已取消收藏");
                    }
                });
    }

    /**
     * Implemented by the host; every call is skipped while no listener is set.
     */
    public interface CommentActionListener {
        void onNeedLogin();
        void onReply(PostCommentModel comment);
        void onSendClick();
        void onClose();
    }
}
