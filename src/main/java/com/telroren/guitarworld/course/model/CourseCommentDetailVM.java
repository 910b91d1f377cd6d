/*
 * Backs a comment detail screen: it fetches one page of comments for a course unit and sends
 * likes, replies and deletions to the server, giving each outcome its own LiveData. Views register
 * through the observe methods and pass a LifecycleOwner, so delivery follows that owner's
 * lifecycle. Each action method fires one request bound to this model's lifecycle through
 * bindLifecycle(). A LiveData changes only when a request succeeds, so observers see an item only
 * after the server accepted the action; loadComments alone also reports failures on errorEvents.
 * The model keeps no comment list of its own, so the view must apply each emitted change to the
 * items it already shows.
 */
package com.telroren.guitarworld.course.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseResponse;
import com.telroren.models.CommentMemberModel;
import com.telroren.models.CourseCommentDetailModel;
import com.telroren.models.CourseCommentModel;
import com.telroren.models.CourseSubCommentModel;
import com.telroren.models.SortModel;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.net.RequestParams;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class CourseCommentDetailVM extends BaseViewModel {

    /**
     * Each LiveData holds the last result of one kind of action. Because LiveData keeps its last
     * value, an observer that registers later, such as after a configuration change, receives that
     * value again, including one-shot results like a deletion.
     */
    private final MutableLiveData<CourseCommentDetailModel> commentDetail = new MutableLiveData<>();
    private final MutableLiveData<CourseCommentModel> likedComment = new MutableLiveData<>();
    private final MutableLiveData<CourseCommentModel> newComment = new MutableLiveData<>();
    private final MutableLiveData<CourseCommentModel> deletedComment = new MutableLiveData<>();
    private final MutableLiveData<CourseSubCommentModel> subCommentLiked = new MutableLiveData<>();
    private final MutableLiveData<CourseSubCommentModel> newSubComment = new MutableLiveData<>();
    private final MutableLiveData<CourseSubCommentModel> deletedSubComment = new MutableLiveData<>();

    public void observeCommentDetail(LifecycleOwner owner, Observer<CourseCommentDetailModel> observer) {
        commentDetail.observe(owner, observer);
    }

    public void observeLikedComment(LifecycleOwner owner, Observer<CourseCommentModel> observer) {
        likedComment.observe(owner, observer);
    }

    public void observeNewComment(LifecycleOwner owner, Observer<CourseCommentModel> observer) {
        newComment.observe(owner, observer);
    }

    public void observeDeletedComment(LifecycleOwner owner, Observer<CourseCommentModel> observer) {
        deletedComment.observe(owner, observer);
    }

    public void observeSubCommentLiked(LifecycleOwner owner, Observer<CourseSubCommentModel> observer) {
        subCommentLiked.observe(owner, observer);
    }

    public void observeNewSubComment(LifecycleOwner owner, Observer<CourseSubCommentModel> observer) {
        newSubComment.observe(owner, observer);
    }

    public void observeDeletedSubComment(LifecycleOwner owner, Observer<CourseSubCommentModel> observer) {
        deletedSubComment.observe(owner, observer);
    }

    /**
     * Requests page number page, with 20 comments per page, for the unit given by type and unitId.
     * When sortByHot is true a single sort entry on hot, descending, is added; otherwise no
     * ordering key is sent. positionCommentId is sent only when it is above zero, so 0 or a
     * negative value means no target comment.
     */
    public void loadComments(int page, int type, int unitId, boolean sortByHot, int positionCommentId) {
        Map<String, Object> params = RequestParams.create();
        params.put("page", page);
        params.put("pageSize", 20);
        if (sortByHot)
            params.put("orderByDtoList", Collections.singletonList(new SortModel("hot", "desc")));
        if (positionCommentId > 0)
            params.put("positionCommentId", positionCommentId);

        ApiClient.getService().getCourseCommentDetails(type, unitId, params).compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<CourseCommentDetailModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<CourseCommentDetailModel> response) {
                        // A success with null data leaves commentDetail untouched, so observers
                        // get no callback rather than a null value.
                        if (response.data != null)
                            commentDetail.setValue(response.data);
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        // The base class handling runs first, then the same error is posted on
                        // errorEvents for the view.
                        super.onFailure(e);
                        errorEvents.setValue(e);
                    }
                });
    }

    /**
     * Picks the request from comment.isZan: true sends the cancel call and false sends the like
     * call, both addressed by type and unitId. The comment object is not changed here; on success
     * the same instance is emitted on likedComment, so the observer has to flip its liked state
     * itself.
     */
    public void toggleCommentLike(CourseCommentModel comment, int type, int unitId) {
        // A null comment sends no request and emits nothing.
        if (comment == null)
            return;

        (comment.isZan ?
                ApiClient.getService().cancelCourseCommentZan(type, unitId, RequestParams.create()) :
                ApiClient.getService().likeCourseComment(type, unitId, RequestParams.create()))
                .compose(bindLifecycle()).subscribe(new ResponseObserver<BaseResponse>() {
            @Override
            public void onSuccess(@NonNull BaseResponse response) {
                likedComment.setValue(comment);
            }
        });
    }

    /**
     * Sends a delete flag and the comment id to the manage endpoint. On success the same comment
     * instance is emitted on deletedComment, so the view can remove it from its list. On failure
     * nothing is emitted.
     */
    public void deleteComment(CourseCommentModel comment) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("delete", true);
        params.put("commentId", comment.id);

        ApiClient.getService().manageCourseComment(RequestParams.create(params)).compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        deletedComment.setValue(comment);
                    }
                });
    }

    /**
     * Posts a new top-level comment with content and with unitId as repeatId under the given type.
     * The comment the server returns is emitted on newComment.
     */
    public void replyComment(String content, int type, int unitId) {
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        params.put("repeatId", unitId);

        RequestParams.create(params);

        ApiClient.getService().addCourseComment(type, params).compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<CourseCommentModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<CourseCommentModel> response) {
                        newComment.setValue(response.data);
                    }
                });
    }

    /**
     * Posts a reply to a sub-comment: commentId is sent as commentId, and the id of the
     * sub-comment being answered is sent as repeatId.
     */
    public void replySubComment(String content, CourseSubCommentModel comment, int type, int commentId) {
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        params.put("commentId", commentId);
        params.put("repeatId", comment.id);

        RequestParams.create(params);

        ApiClient.getService().addCourseComment(type, params).compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<CourseCommentModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<CourseCommentModel> response) {
                        // The server returns a top-level comment model, which is converted to a
                        // sub-comment. The quoted author and text are then filled in locally from
                        // the replied-to comment argument, not taken from the response.
                        CourseSubCommentModel subComment = response.data.toSubCommentModel();
                        // quoteMember is always a new object, so it is never null. When the
                        // replied-to comment has no commentMember, its avatar, uid and username
                        // stay at their default values.
                        subComment.quoteMember = new CommentMemberModel();
                        if (comment.commentMember != null) {
                            subComment.quoteMember.avatar = comment.commentMember.avatar;
                            subComment.quoteMember.uid = comment.commentMember.uid;
                            subComment.quoteMember.username = comment.commentMember.username;
                        }
                        subComment.quoteContent = comment.content;

                        newSubComment.setValue(subComment);
                    }
                });
    }

    /**
     * Works the same way as toggleCommentLike, but the request targets the sub-comment's own id
     * instead of a unit id, and on success the same instance is emitted on subCommentLiked.
     */
    public void toggleSubCommentLike(CourseSubCommentModel comment, int type) {
        (comment.isZan ?
                ApiClient.getService().cancelCourseCommentZan(type, comment.id, RequestParams.create()) :
                ApiClient.getService().likeCourseComment(type, comment.id, RequestParams.create()))
                .compose(bindLifecycle()).subscribe(new ResponseObserver<BaseResponse>() {
            @Override
            public void onSuccess(@NonNull BaseResponse response) {
                subCommentLiked.setValue(comment);
            }
        });
    }

    /**
     * Mirrors deleteComment: a delete flag and the sub-comment id go to the same manage endpoint,
     * and only a success emits the instance on deletedSubComment.
     */
    public void deleteSubComment(CourseSubCommentModel comment) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("delete", true);
        params.put("commentId", comment.id);

        ApiClient.getService().manageCourseComment(RequestParams.create(params)).compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        deletedSubComment.setValue(comment);
                    }
                });
    }
}
