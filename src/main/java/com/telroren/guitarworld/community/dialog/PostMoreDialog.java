/*
 * Hosts PostMoreDialog2 inside a DialogFragment and carries out the actions it reports on one
 * post: favoriting, deleting, forbidding, pinning and re-editing. Every action except re-editing
 * goes through the managePost endpoint. The setters store the post and the flags, and
 * onCreateDialog pushes them into the inner dialog, so they must be called before the fragment is
 * shown. Forwarding uses an activity-result launcher: ForwardSelectActivity returns a
 * conversation, the post is sent there as a custom IM message, and ShareResultCallback reports the
 * outcome and closes the fragment. Successful server calls flip the matching local flag on the
 * post instead of reloading it.
 */
package com.telroren.guitarworld.community.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.base.BaseDialogFragment;
import com.telroren.commonmodule.rxjava.RxLifecycleUtils;
import com.telroren.commonmodule.utils.blankj.JsonUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.activity.EditMixedRowActivity;
import com.telroren.guitarworld.im.ForwardSelectActivity;
import com.telroren.guitarworld.im.utils.ImManager;
import com.telroren.guitarworld.im.utils.MessageBuilder;
import com.telroren.models.BaseResponse;
import com.telroren.models.MessageCustom;
import com.telroren.models.PostModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.HashMap;

public class PostMoreDialog extends BaseDialogFragment {

    /**
     * The success handlers below change this post in place.
     */
    private PostModel post;
    /**
     * Passed to the inner dialog unchanged, as its source page.
     */
    private int mode;
    private boolean admin;
    /**
     * Defaults to true and is passed to the inner dialog as setTeamEnabled.
     */
    private boolean allowEdit = true;
    private PostMoreActionListener listener;
    /**
     * Kept across onCreateDialog calls, so its action listener is installed only once.
     */
    private PostMoreDialog2 moreDialog;

    private ActivityResultLauncher<Intent> forwardLauncher;

    /**
     * 收藏或取消收藏
     */
    private void favor(int postId, boolean remove) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("postId", postId);
        params.put("favor", remove);
        ApiClient.getService()
                .managePost(RequestParams.create(params))
                .compose(RxLifecycleUtils.ioSchedulerTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse model) {
                        // On success the local flag is toggled instead of read from the response.
                        // The inner dialog's refreshMenu is then called so it can reflect the new
                        // state.
                        post.setFavorSet(!post.isFavorSet());
                        ToastUtils.showShort(post.isFavorSet() ? "收藏成功" : "已取消收藏");
                        if (moreDialog != null) {
                            moreDialog.refreshMenu();
                        }
                    }
                });
    }

    /**
     * 删除动态
     */
    private void deletePost(int postId) {
        // Unlike favor, this shows the loading indicator, which both onError and onSuccess
        // dismiss.
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("postId", postId);
        params.put("delete", true);
        ApiClient.getService()
                .managePost(RequestParams.create(params))
                .compose(RxLifecycleUtils.ioSchedulerTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onError(@NonNull Throwable ex) {
                        super.onError(ex);
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse model) {
                        dismissLoading();
                        ToastUtils.showShort("删除成功");

                        if (listener != null) {
                            // The listener is told only after a successful delete. On error,
                            // super.onError runs first and then the loading indicator is
                            // dismissed.
                            listener.onPostDeleted(post);
                        }
                    }
                });
    }

    private void onForwardResult(ActivityResult result) {
        // A message is sent only when the result is OK, carries data and a post is held; a
        // cancelled pick does nothing.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                String id = data.getStringExtra("ConversationId");
                // Group defaults to false when the extra is absent. The same conversation id is
                // passed twice to sendOfflinePushMessage.
                boolean isGroup = data.getBooleanExtra("Group", false);
                if (post != null) {
                    String json = JsonUtils.toJson(post);
                    // The whole post is serialized to JSON and wrapped in a custom message tagged
                    // SOCIAL_POST, so the receiving side can rebuild it.
                    MessageCustom messageCustom = new MessageCustom("SOCIAL_POST", json);
                    ImManager.sendOfflinePushMessage(MessageBuilder.buildCustomMessage(messageCustom), id, id, isGroup, new ShareResultCallback(this));
                }
            }
        }
    }

    private void startForward() {
        Intent intent = new Intent(context, ForwardSelectActivity.class);
        // Relies on forwardLauncher, which exists only after onCreate has run. The pending
        // transition brings the picker in from the bottom.
        forwardLauncher.launch(intent);
        if (getActivity() != null) {
            getActivity().overridePendingTransition(R.anim.activity_in_bottom, R.anim.anim_no);
        }
    }

    /**
     * 封禁帖子
     */
    private void forbidPost(int postId, boolean forbid) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("postId", postId);
        params.put("forbid", forbid);
        ApiClient.getService()
                .managePost(RequestParams.create(params))
                .compose(RxLifecycleUtils.ioSchedulerTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onError(@NonNull Throwable ex) {
                        super.onError(ex);
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse model) {
                        dismissLoading();
                        ToastUtils.showShort("操作成功");
                        // On success the cached forbid flag is toggled; the forbid argument is not
                        // read back.
                        post.teamInfo.forbid = !post.teamInfo.forbid;
                    }
                });
    }

    /**
     * 置顶或取消置顶帖子
     */
    private void topPost(int postId, boolean top) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("postId", postId);
        params.put("top", top);
        ApiClient.getService()
                .managePost(RequestParams.create(params))
                .compose(RxLifecycleUtils.ioSchedulerTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onError(@NonNull Throwable ex) {
                        super.onError(ex);
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse model) {
                        dismissLoading();
                        ToastUtils.showShort("操作成功");
                        // Same pattern as forbidPost, applied to the cached pinned flag.
                        post.teamInfo.top = !post.teamInfo.top;
                    }
                });
    }

    public void setPost(PostModel post) {
        this.post = post;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public void setAllowEdit(boolean allowEdit) {
        this.allowEdit = allowEdit;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // registerForActivityResult must be called while the fragment is being created, before it
        // starts, so the launcher is made here and not on demand.
        forwardLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onForwardResult);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // On later calls the existing inner dialog and its listener are reused; only the
        // configuration below is refreshed each time.
        if (moreDialog == null) {
            moreDialog = new PostMoreDialog2(context);
            moreDialog.setActionListener(new PostMoreDialog2.PostActionListener() {
                @Override
                public void onLoginRequired() {
                    startLogin();
                }

                @Override
                public void onDelete(int postId) {
                    deletePost(postId);
                }

                @Override
                public void onSetForbid(int postId, boolean forbid) {
                    forbidPost(postId, forbid);
                }

                @Override
                public void onFavor(int postId, boolean remove) {
                    favor(postId, !remove);
                }

                @Override
                public void onReEdit(int postId) {
                    // The edit bundle is built from the held post's id, title and content. The
                    // listener is told as soon as the editor is started, not when editing ends.
                    Bundle bundle = EditMixedRowActivity.createEditBundle(post.postId, post.title, post.content);
                    Intent intent = new Intent(context, EditMixedRowActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);

                    if (listener != null) {
                        listener.onPostEdited(post);
                    }
                }

                @Override
                public void onSetTop(int postId, boolean top) {
                    topPost(postId, top);
                }
            });
        }

        moreDialog.setFromPage(mode);
        moreDialog.setCanManage(admin);
        moreDialog.setTeamEnabled(allowEdit);
        moreDialog.setPost(post);
        // startForward is handed to the inner dialog as its dismiss callback, so the forward
        // picker is launched whenever the inner dialog invokes that callback.
        moreDialog.setDismissCallback(this::startForward);
        return moreDialog;
    }

    public void setPostMoreActionListener(PostMoreActionListener listener) {
        this.listener = listener;
    }

    public interface PostMoreActionListener {
        void onPostDeleted(PostModel post);

        void onPostEdited(PostModel post);
    }
}
