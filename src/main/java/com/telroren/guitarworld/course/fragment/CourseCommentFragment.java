/*
 * Lists one course's comments in pages, sorted newest-first or by popularity, and lets a logged-in
 * user post, reply, like, delete, pin and report them. Comment pages and course detail come from
 * the activity-scoped CourseDetailViewModel and arrive in onCommentsLoaded and onSeriesLoaded; the
 * course summary kept from the detail decides who may comment and who sees the pin option.
 * Posting, replying, liking and deleting call ApiClient directly and patch the adapter in place,
 * while pinning reloads page 1. Edits made on the comment detail screen return through
 * commentResultLauncher and are merged into the list by onCommentResult.
 */
package com.telroren.guitarworld.course.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.activity.HomePageActivity;
import com.telroren.guitarworld.course.activity.CourseCommentDetailActivity;
import com.telroren.guitarworld.community.dialog.CommentDeleteDialog;
import com.telroren.guitarworld.course.dialog.CommentMenuDialog;
import com.telroren.guitarworld.course.model.CourseDetailViewModel;
import com.telroren.guitarworld.databinding.CourseCommentFragmentBinding;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.CourseCommentModel;
import com.telroren.models.CourseDetailModel;
import com.telroren.models.CourseModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.AppUtils;
import com.telroren.utils.UserSession;
import com.telroren.utils.VibratorUtils;
import com.telroren.widgets.CustomLinearLayoutManager;
import com.telroren.widgets.dialogs.CommentInputDialog;
import com.telroren.widgets.reoprt.ReportDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CourseCommentFragment extends VmFragment<CourseDetailViewModel, CourseCommentFragmentBinding> {

    private int courseId;
    /**
     * Comment to highlight on opening; only the first load sends it, and it is cleared to 0 once
     * that comment has been marked, so later loads do not highlight it again.
     */
    private int commentId;

    private ActivityResultLauncher<Intent> commentResultLauncher;
    /**
     * Last page index the server reported; onLoadMore asks for currentPage + 1.
     */
    private int currentPage = 1;
    /**
     * Filled from the course detail the view model delivers; isBought decides whether posting and
     * replying are allowed, and the teacher's uid decides whether the pin option is shown.
     */
    private CourseModel seriesCourse;
    private BaseRecyclerAdapter<CourseCommentModel> commentAdapter;
    /**
     * True means newest order, false means hot order; it is bound into the layout through
     * setSwitchState and sent with every comment load.
     */
    private final ObservableBoolean newestFirst = new ObservableBoolean(true);
    /**
     * The three dialogs are created on first use and reused afterwards, so their listeners and
     * hints are set again each time they open.
     */
    private CommentInputDialog commentInputDialog;
    private CommentInputDialog replyInputDialog;
    private CommentMenuDialog commentMenuDialog;
    /**
     * Optional; told after a post or reply for which the server returned data.
     */
    private CommentSuccessListener commentSuccessListener;


    private void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more always sends 0 as the last argument; only the first load in initData sends
        // commentId.
        viewModel.loadCourseComments(courseId, currentPage + 1, newestFirst.get(), 0);
    }

    private void openCommentDialog() {
        showCommentDialog(false);
    }

    private void openCommentDialogChecked() {
        showCommentDialog(true);
    }

    private void switchToNewest() {
        // Does nothing when newest order is already active, so tapping the current tab does not
        // reload; otherwise it shows loading and reloads from page 1.
        if (!newestFirst.get()) {
            newestFirst.set(true);
            showLoading();
            viewModel.loadCourseComments(courseId, 1, newestFirst.get(), 0);
        }
    }

    private void switchToHot() {
        // Same as switchToNewest for hot order: it reloads page 1 only when the order actually
        // changes.
        if (newestFirst.get()) {
            newestFirst.set(false);
            showLoading();
            viewModel.loadCourseComments(courseId, 1, newestFirst.get(), 0);
        }
    }

    private void sendReply(CourseCommentModel parentComment, String content) {
        replyToComment(content, parentComment);
    }

    private void likeComment(CourseCommentModel comment) {
        // Vibrates at once on tap, before the request result is known.
        VibratorUtils.vibrate(100L);

        ApiClient.getService()
                .likeCourseComment(courseId, comment.id, RequestParams.create())
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse baseResponse) {
                        // A response that is not isSuccess leaves the comment untouched. On
                        // success the count is raised locally instead of reloading, so zan 4
                        // becomes 5, and the row is redrawn.
                        if (!baseResponse.isSuccess()) {
                            return;
                        }

                        comment.isZan = true;
                        comment.zan++;
                        commentAdapter.refreshItem(comment);
                    }
                });
    }

    /**
     * The keys "id" and "CommentId" must match what initArguments reads; pass 0 as commentId when
     * no comment should be highlighted.
     */
    public static CourseCommentFragment newInstance(int courseId, int commentId) {
        Bundle args = new Bundle();
        args.putInt("id", courseId);
        args.putInt("CommentId", commentId);
        CourseCommentFragment fragment = new CourseCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private void deleteComment(CourseCommentModel comment) {
        // The delete flag and the comment id go to manageCourseComment, and on success only that
        // row is removed from the adapter.
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("delete", Boolean.TRUE);
        paramMap.put("commentId", comment.id);

        ApiClient.getService()
                .manageCourseComment(RequestParams.create(paramMap))
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        commentAdapter.removeItem(comment);
                    }
                });
    }

    private void toggleTopComment(CourseCommentModel comment) {
        // top > 0 counts as pinned, so the request asks for the opposite state: a comment with top
        // 1 sends top=false, and one with top 0 sends top=true.
        final boolean isCurrentlyPinned = comment.top > 0;
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("top", !isCurrentlyPinned);
        paramMap.put("commentId", comment.id);

        ApiClient.getService()
                .manageCourseComment(RequestParams.create(paramMap))
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // Page 1 is reloaded in the current order instead of patching one row, so
                        // the list takes the server's new ordering of pinned comments.
                        viewModel.loadCourseComments(courseId, 1, newestFirst.get(), 0);
                    }
                });
    }

    private void replyToComment(String content, CourseCommentModel parentComment) {
        // Empty content is rejected with a toast before any request is sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("输入内容不能为空");
            return;
        }

        Map<String, Object> paramMap = RequestParams.create();
        paramMap.put("content", content);
        // repeatId names the parent comment; postComment leaves it out, so the same
        // addCourseComment call serves both top-level comments and replies.
        paramMap.put("repeatId", parentComment.id);

        ApiClient.getService()
                .addCourseComment(courseId, paramMap)
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<CourseCommentModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<CourseCommentModel> baseResponse) {
                        if (baseResponse.data != null) {
                            ToastUtils.showShort("回复成功");
                            // The parent is updated locally: its reply count goes up by one, and
                            // the new reply, converted by toSubCommentModel, is added to its
                            // sub-list (created if null) before the row is redrawn.
                            parentComment.joinReplyNum++;
                            if (parentComment.commentSubDtoList == null) {
                                parentComment.commentSubDtoList = new ArrayList<>();
                            }
                            parentComment.commentSubDtoList.add(baseResponse.data.toSubCommentModel());
                            commentAdapter.refreshItem(parentComment);
                            if (commentSuccessListener != null) {
                                commentSuccessListener.onCommentSuccess();
                            }
                        }
                    }
                });
    }

    private void postComment(String content) {
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("输入内容不能为空");
            return;
        }

        Map<String, Object> paramMap = RequestParams.create();
        paramMap.put("content", content);

        ApiClient.getService()
                .addCourseComment(courseId, paramMap)
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<CourseCommentModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<CourseCommentModel> baseResponse) {
                        if (baseResponse.data != null) {
                            ToastUtils.showShort("评论成功");
                            // With a null or empty list, the new comment becomes the only item.
                            // Otherwise it goes in before the first row whose top is 0, which
                            // keeps pinned comments above it: with rows [pinned, pinned, normal]
                            // it lands at index 2.
                            if (commentAdapter.getData() == null || commentAdapter.getData().isEmpty()) {
                                List<CourseCommentModel> list = new ArrayList<>();
                                list.add(baseResponse.data);
                                commentAdapter.setNewData(list);
                            } else {
                                List<CourseCommentModel> data = commentAdapter.getData();
                                // insert the new comment in front of the first non-pinned one
                                for (int i = 0; i < data.size(); i++) {
                                    if (data.get(i).top == 0) {
                                        commentAdapter.addData(i, baseResponse.data);
                                        break;
                                    }
                                }
                                binding.recyclerView.scrollToPosition(0);
                            }

                            if (commentSuccessListener != null) {
                                commentSuccessListener.onCommentSuccess();
                            }
                        }
                    }
                });
    }

    /**
     * Logged-out users are sent to startLogin(), and an unbought course blocks replying. The dialog is
     * reused, so the send listener and hint are set again on every call to target the current
     * parent. An empty name is used when commentMember is null.
     */
    private void showReplyDialog(CourseCommentModel parentComment) {
        if (!LoginUtils.isLogin()) {
            startLogin();
            return;
        }

        if (!seriesCourse.isBought) {
            ToastUtils.showShort("购买后才可以评论哦");
            return;
        }

        if (replyInputDialog == null) {
            replyInputDialog = new CommentInputDialog(context);
        }
        replyInputDialog.setOnSendListener(content -> this.sendReply(parentComment, content));
        replyInputDialog.setHint("回复 " + (parentComment.commentMember != null ? parentComment.commentMember.username : "") + ":");
        if (!replyInputDialog.isShowing()) {
            replyInputDialog.show();
        }
    }

    /**
     * inputPending is passed to setEmojiPanelPending: btvBottomComment opens with false, btvBottomEmoji
     * with true. The login and purchase checks are the same as for replies.
     */
    private void showCommentDialog(boolean inputPending) {
        if (!LoginUtils.isLogin()) {
            startLogin();
            return;
        }

        if (!seriesCourse.isBought) {
            ToastUtils.showShort("购买后才可以评论哦");
            return;
        }

        if (commentInputDialog == null) {
            commentInputDialog = new CommentInputDialog(context);
        }
        commentInputDialog.setOnSendListener(this::postComment);
        commentInputDialog.setEmojiPanelPending(inputPending);
        commentInputDialog.setHint("说点什么");
        if (!commentInputDialog.isShowing()) {
            commentInputDialog.show();
        }
    }

    private void unlikeComment(CourseCommentModel comment) {
        // Mirror of likeComment without the vibration: on success it clears isZan and lowers zan
        // by one, so 5 becomes 4.
        ApiClient.getService()
                .cancelCourseCommentZan(courseId, comment.id, RequestParams.create())
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse baseResponse) {
                        if (!baseResponse.isSuccess()) {
                            return;
                        }

                        comment.isZan = false;
                        comment.zan--;
                        commentAdapter.refreshItem(comment);
                    }
                });
    }

    private void onSeriesLoaded(CourseDetailModel courseDetail) {
        // A null detail keeps the previous seriesCourse.
        if (courseDetail != null) {
            seriesCourse = courseDetail.seriesDetailDto;
        }
    }

    private void onCommentsLoaded(BaseListResponse<CourseCommentModel> response) {
        if (response != null) {
            AppUtils.updateRefreshState(binding.refreshLayout, response.pagebar);
            // Comes from the server's pagebar, so any page-1 reload resets paging.
            currentPage = response.pagebar.currentPageIndex;
            if (currentPage == 1) {
                // Page-1 handling: the empty view is enabled only when the first page has no rows,
                // and the list scrolls back to the top.
                commentAdapter.setUseEmpty(response.list.isEmpty());
                binding.recyclerView.scrollToPosition(0);
                // highlight the comment this screen was opened for
                if (commentId != 0 && response.list.size() > 0 && response.list.get(0).id == commentId) {
                    response.list.get(0).needTip = true;
                    commentId = 0;
                }
            }
            commentAdapter.setPageData(response.list, currentPage);
        }
    }

    private void onCommentResult(ActivityResult result) {
        // Handles results from the comment detail screen. The comment under "CommentData" is
        // matched by id: result code 100 removes the matching row, and 101 replaces it with the
        // returned copy. Any other code, a missing intent or a missing comment changes nothing.
        Intent data = result.getData();
        if (data != null) {
            CourseCommentModel comment = data.getParcelableExtra("CommentData");
            if (comment != null) {
                if (result.getResultCode() == 100) {
                    for (CourseCommentModel item : commentAdapter.getData()) {
                        if (item.id == comment.id) {
                            commentAdapter.removeItem(item);
                            break;
                        }
                    }
                } else if (result.getResultCode() == 101) {
                    for (int i = 0; i < commentAdapter.getData().size(); i++) {
                        if (commentAdapter.getData().get(i).id == comment.id) {
                            commentAdapter.setData(i, comment);
                            break;
                        }
                    }
                }
            }
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads page 1 in the current order and sends 0 instead of commentId.
        viewModel.loadCourseComments(courseId, 1, newestFirst.get(), 0);
    }

    @Override
    protected void onError(Throwable throwable) {
        // Both refresh and load-more are finished on any error, so neither indicator is left
        // running.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_comment;
    }

    @Override
    protected void initData() {
        // Bound before the first load so the sort tabs show newestFirst from the start.
        binding.setSwitchState(newestFirst);
        viewModel.observeCourseDetail(this, this::onSeriesLoaded);
        viewModel.observeComments(this, this::onCommentsLoaded);

        currentPage = 1;
        // This is the only request that sends commentId; refresh, load-more, sort changes and
        // pinning all send 0.
        viewModel.loadCourseComments(courseId, 1, newestFirst.get(), commentId);
    }

    public void setOnCommentSuccessListener(CommentSuccessListener commentSuccessListener) {
        this.commentSuccessListener = commentSuccessListener;
    }

    public void showCommentMenu(CourseCommentModel comment) {
        // A null comment is ignored and logged-out users are sent to login. Unlike posting and
        // replying, opening the menu does not check isBought.
        if (comment == null) {
            return;
        }

        if (!LoginUtils.isLogin()) {
            startLogin();
            return;
        }

        if (commentMenuDialog == null) {
            commentMenuDialog = new CommentMenuDialog(context);
        }

        // The text is "@name:content", with an empty name when commentMember is null; it serves as
        // the menu title and as the delete confirmation message.
        String content = "@" + (comment.commentMember != null ? comment.commentMember.username : "") + ":" + comment.content;
        // Stays false until seriesCourse has loaded; after that it is true only when the current
        // uid equals the course teacher's uid. It is passed with the pin label to the menu.
        boolean isTeacher = seriesCourse != null && seriesCourse.teacherDetailDto.uid == UserSession.getUid();
        // The second argument is true only when the comment has a member and that member isSelf.
        commentMenuDialog.setMenuTitle(content, comment.commentMember != null && comment.commentMember.isSelf());
        commentMenuDialog.setTopOption(comment.top > 0 ? "取消置顶" : "置顶", isTeacher);
        // A new listener is built each time the menu opens, so every callback acts on the comment
        // just passed in, even though the dialog is reused.
        commentMenuDialog.setOnReplyListener(new CommentMenuDialog.CommentMenuListener() {
            @Override
            public void onReply() {
                showReplyDialog(comment);
            }

            @Override
            public void onReport() {
                ReportDialog reportDialog = new ReportDialog(context);
                reportDialog.bind(comment.id, 2);
                reportDialog.show();
            }

            private void confirmDelete(CourseCommentModel comment) {
                deleteComment(comment);
            }

            @Override
            public void onDelete() {
                CommentDeleteDialog commentDeleteDialog = new CommentDeleteDialog(context);
                // Deletion runs only when the confirmation dialog's listener fires.
                commentDeleteDialog.setListener(() -> this.confirmDelete(comment));
                commentDeleteDialog.showMessage(content);
            }

            @Override
            public void onToggleTop() {
                toggleTopComment(comment);
            }
        });
        if (!commentMenuDialog.isShowing()) {
            commentMenuDialog.show();
        }
    }

    @Override
    protected void initArguments(Bundle bundle) {
        if (bundle != null) {
            courseId = bundle.getInt("id");
            commentId = bundle.getInt("CommentId");
        }
    }

    @Override
    protected void initView() {
        // Registered once during view setup and reused for every detail launch from the list;
        // results land in onCommentResult.
        commentResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onCommentResult);

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // Anonymous adapter subclass: rows bind through BR.courseComment, and convert adds click
        // handling and the one-time highlight.
        commentAdapter = new BaseRecyclerAdapter<CourseCommentModel>(context, null, R.layout.item_course_comment, BR.courseComment) {
            /**
             * 菜单点击
             *
             * @param model 评论实体
             * @param view  视图
             */
            private void onMoreClick(CourseCommentModel model, View view) {
                showCommentMenu(model);
            }

            /**
             * 全部点击
             *
             * @param model 评论实体
             * @param view  视图
             */
            private void onSubCommentClick(CourseCommentModel model, View view) {
                // The detail screen gets courseId and this comment's id, and it is started through
                // commentResultLauncher so its deletions and edits come back to onCommentResult.
                Bundle bundle = CourseCommentDetailActivity.buildArgs(courseId, model.id);
                Intent intent = new Intent(context, CourseCommentDetailActivity.class);
                intent.putExtras(bundle);
                commentResultLauncher.launch(intent);
            }

            /**
             * 点赞点击
             *
             * @param model 评论实体
             * @param view  视图
             */
            private void onLikeClick(CourseCommentModel model, View view) {
                // Liking needs login; model.isZan then chooses between unlike and like.
                if (!LoginUtils.isLogin()) {
                    startLogin();
                    return;
                }

                if (model.isZan) {
                    unlikeComment(model);
                } else {
                    likeComment(model);
                }
            }

            /**
             * 头像点击
             *
             * @param model 评论实体
             */
            private void onAvatarClick(CourseCommentModel model) {
                if (model.commentMember != null) {
                    HomePageActivity.start(context, model.commentMember.uid);
                }
            }

            @Override
            public void convert(BaseViewHolder holder, int position, CourseCommentModel model, Object payload) {
                super.convert(holder, position, model, payload);
                // tip_view visibility follows needTip, and hideTipView sets it back with false
                // after one second.
                holder.setGone(R.id.tip_view, model.needTip);

                if (model.needTip) {
                    holder.getView(R.id.tip_view).postDelayed(() -> hideTipView(holder), 1000L);
                    // Cleared once the delayed hide is posted, so binding the same row again does
                    // not restart the highlight.
                    model.needTip = false;
                }

                ((TextView) holder.getView(R.id.tv_like_num)).setOnClickListener(v -> onLikeClick(model, v));
                holder.getView(R.id.iv_more).setOnClickListener(v -> onMoreClick(model, v));
                holder.getView(R.id.tv_child_all_comment).setOnClickListener(v -> onSubCommentClick(model, v));

                // The avatar and the user name both open the author's home page, and only when
                // commentMember is non-null.
                ViewBindingAdapters.setClickListener(() -> onAvatarClick(model), holder.getView(R.id.iv_avatar), holder.getView(R.id.tv_comment_user_name));
            }

            private void hideTipView(BaseViewHolder holder) {
                holder.setGone(R.id.tip_view, false);
            }
        };
        binding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(context));
        binding.recyclerView.setAdapter(commentAdapter);

        // The bottom comment bar opens the input dialog with false and the emoji button with true;
        // the title and subtitle texts switch between newest and hot order.
        ViewBindingAdapters.setClickListener(binding.btvBottomComment, this::openCommentDialog);
        ViewBindingAdapters.setClickListener(binding.btvBottomEmoji, this::openCommentDialogChecked);
        ViewBindingAdapters.setClickListener(binding.titleText, this::switchToNewest);
        ViewBindingAdapters.setClickListener(binding.subtitleText, this::switchToHot);
    }

    @Override
    protected CourseDetailViewModel createViewModel() {
        // Scoped to the host activity, so this fragment shares course detail and comment data with
        // anything else in that activity that uses CourseDetailViewModel.
        return getActivityViewModel(getActivity(), CourseDetailViewModel.class);
    }

    /**
     * Set by the host through setOnCommentSuccessListener; called after a post or reply succeeds.
     */
    public interface CommentSuccessListener {
        void onCommentSuccess();
    }
}
