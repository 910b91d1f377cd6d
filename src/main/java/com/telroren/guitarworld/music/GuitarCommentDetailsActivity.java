/*
 * Shows one score comment fetched from the server and lets the viewer add a follow-up, reply once
 * as the maker, delete the comment, or open the related score. loadDetails fills the shared
 * commentDetails field, and the action handlers read it, most doing nothing until it is loaded;
 * the flags actionMember.append and actionMaker.reply decide whether the follow-up and reply taps
 * act. A follow-up opens GuitarOrderCommentActivity through resultLauncher, and its return reloads
 * the details. A reply posts to the server, redraws the reply rows from the response and keeps
 * that response in makeEvaluation, which onBackPressed hands to the caller; a delete returns
 * RESULT_OK and closes.
 */
package com.telroren.guitarworld.music;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityGuitarCommentDetailsBinding;
import com.telroren.models.BaseResponse;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.MakeEvaluation;
import com.telroren.models.PuCommentContent;
import com.telroren.models.PuCommentDetails;
import com.telroren.models.PuCommentQuPu;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.ResourceUtils;
import com.telroren.widgets.dialogs.CommentInputDialog;
import com.telroren.widgets.dialogs.CustomDialog;

import java.util.HashMap;

public class GuitarCommentDetailsActivity extends BaseActivity<ActivityGuitarCommentDetailsBinding> {

    /**
     * Read from the "OrderDetailId" extra; when above zero, loadDetails queries by it as transId
     * and commentId is not sent.
     */
    private int orderDetailId;
    /**
     * Used by loadDetails only when orderDetailId is zero or below; if both are zero or below, the
     * request carries neither key.
     */
    private int commentId;

    /**
     * Registered in initData; its callback reloads the details whatever result code comes back.
     */
    private ActivityResultLauncher<Intent> resultLauncher;

    /**
     * Built on the first reply tap and reused for later ones.
     */
    private CommentInputDialog replyDialog;
    /**
     * Last server result from loadDetails; null until the first load succeeds, which is why the
     * click handlers check it before acting.
     */
    private PuCommentDetails commentDetails;

    /**
     * Set only by a successful reply; when non-null, onBackPressed returns it to the caller under
     * "MakeEvaluation".
     */
    private MakeEvaluation makeEvaluation;

    /**
     * Builds the extras read in onHandleIntent, so the two key strings must match the ones used
     * there.
     */
    public static Bundle buildArguments(int orderDetailId, int commentId) {
        Bundle arguments = new Bundle();

        arguments.putInt("OrderDetailId", orderDetailId);
        arguments.putInt("CommentId", commentId);

        return arguments;
    }

    @Override
    protected boolean isLightStatusBar() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guitar_comment_details;
    }

    @Override
    protected void initViews() {
        // The request uses orderDetailId and commentId, so they must already hold the intent
        // values when this runs.
        loadDetails();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            // Missing extras default to 0, which loadDetails treats as absent because it only
            // sends ids above zero.
            orderDetailId = intent.getIntExtra("OrderDetailId", 0);
            commentId = intent.getIntExtra("CommentId", 0);
        }
    }

    @Override
    protected void initData() {
        // Any return from the follow-up screen, including a cancel, triggers loadDetails so the
        // new follow-up and updated flags show.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onOrderCommentResult);

        // The back arrow goes through the overridden onBackPressed, so it also passes a reply
        // result back.
        ViewBindingAdapters.setClickListener(binding.back, this::onBackPressed);

        // The name, content and time texts double as the buttons for follow-up, reply and delete.
        ViewBindingAdapters.setClickListener(binding.nameText, this::openOrderComment);

        ViewBindingAdapters.setClickListener(binding.contentText, this::onReplyClick);

        ViewBindingAdapters.setClickListener(binding.timeText, this::showDeleteDialog);

        ViewBindingAdapters.setClickListener(binding.commentDetailsQuPuLayout, this::openGuitarDetails);
    }

    private void onOrderCommentResult(ActivityResult result) {
        // The result code and data are not inspected; a reload is always done.
        loadDetails();
    }

    private void openOrderComment() {
        // Ignores the tap until details and member actions are loaded, then also needs append to
        // be true and a score to be attached.
        if (commentDetails != null && commentDetails.actionMember != null) {
            if (!commentDetails.actionMember.append) {
                return;
            }

            if (commentDetails.qupu == null) {
                return;
            }

            // The score fields are copied into a GuitarChordItem because that is the type
            // GuitarOrderCommentActivity.buildArguments takes.
            GuitarChordItem guitarChordItem = new GuitarChordItem();
            PuCommentQuPu qupu = commentDetails.qupu;
            guitarChordItem.id = qupu.id;
            guitarChordItem.type = qupu.type;
            guitarChordItem.categoryId = qupu.categoryId;
            guitarChordItem.name = qupu.name;
            guitarChordItem.subTitle = qupu.subTitle;
            guitarChordItem.mainArtists = qupu.mainArtists;
            guitarChordItem.edition = qupu.edition;
            guitarChordItem.editionExt = qupu.editionExt;

            guitarChordItem.creatorName = qupu.maker.username;
            guitarChordItem.commentStatus = 1;

            Bundle extras = GuitarOrderCommentActivity.buildArguments(guitarChordItem, false);
            Intent intent = new Intent(context, GuitarOrderCommentActivity.class);
            intent.putExtras(extras);
            // Launched through resultLauncher rather than a plain start so that
            // onOrderCommentResult reloads this screen on return.
            resultLauncher.launch(intent);
        }
    }

    /**
     * 回复评价
     */
    private void onReplyClick() {
        // Only a viewer whose maker actions allow a reply and whose details have a main comment
        // gets the dialog; any other tap is ignored.
        if (commentDetails != null && commentDetails.actionMaker != null) {
            if (!commentDetails.actionMaker.reply) {
                return;
            }

            if (commentDetails.main == null) {
                return;
            }

            showReplyDialog();
        }
    }

    /**
     * 显示回复弹窗
     */
    private void showReplyDialog() {
        // The dialog instance is kept, but the send listener and hint are set again on every show.
        if (replyDialog == null) {
            replyDialog = new CommentInputDialog(context);
        }

        replyDialog.setOnSendListener(this::sendReply);
        replyDialog.setHint("回复评价");
        replyDialog.show();
    }

    /**
     * 回复评价
     *
     * @param content 回复内容
     */
    private void sendReply(String content) {
        // Replies target the main comment's id, not the commentId extra this screen was opened
        // with.
        sendComment(commentDetails.main.id, content);
    }

    /**
     * 发送评论
     *
     * @param commentId 要回复的评论id
     * @param content   评论内容
     */
    public void sendComment(int commentId, String content) {
        HashMap<String, Object> request = new HashMap<>();
        request.put("commentId", commentId);
        request.put("content", content);

        ApiClient.getService().replyMakerComment(RequestParams.create(request))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<MakeEvaluation>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<MakeEvaluation> response) {
                        // After one successful reply the reply flag is cleared and the content
                        // view disabled, so onReplyClick ignores further taps until a reload
                        // brings a new flag.
                        commentDetails.actionMaker.reply = false;
                        binding.contentText.setEnabled(false);

                        // Kept for onBackPressed, which returns it to the caller.
                        makeEvaluation = response.data;

                        // The rows are rebuilt only when the response carries replies; a null or
                        // empty list leaves the rows drawn by loadDetails in place.
                        if (response.data != null && response.data.replyList != null && response.data.replyList.size() > 0) {
                            binding.commentDetailsReplyLayout.removeAllViews();
                            binding.commentDetailsReplyLayout.setVisibility(View.VISIBLE);

                            for (int i = 0; i < response.data.replyList.size(); i ++) {
                                MakeEvaluation evaluation = response.data.replyList.get(i);

                                // Each reply is copied into a PuCommentContent so its text comes
                                // from the same getContentDetails formatting that loadDetails
                                // uses.
                                PuCommentContent content = new PuCommentContent();
                                content.commentCategory = evaluation.commentCategory;
                                content.content = evaluation.content;
                                content.member = evaluation.member;

                                TextView textView = new TextView(context);
                                LinearLayout.MarginLayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                // 第一条之后的回复上边距使用5dp
                                lp.setMargins(0, i > 0 ? ResourceUtils.getDimensionPixelSize(R.dimen.dp_5) : 0, 0, 0);
                                // With three replies the top margins are 0, 5dp and 5dp, so space
                                // appears only between rows.
                                textView.setLayoutParams(lp);
                                textView.setTextColor(ResourceUtils.getColor(R.color.color_5B5B5B));
                                textView.setTextSize(14);
                                textView.setText(content.getContentDetails());

                                binding.commentDetailsReplyLayout.addView(textView);
                            }
                        }
                    }
                });
    }

    /**
     * 显示删除提示框
     */
    private void showDeleteDialog() {
        // Checks only that details are loaded; the confirm button runs onDeleteConfirmed.
        if (commentDetails != null) {
            new CustomDialog.CustomDialogBuilder(context)
                    .setTitle("确定删除评价？")
                    .setCancelText("取消")
                    .setConfirmText("确定", this::onDeleteConfirmed)
                    .create()
                    .show();
        }
    }

    private void onDeleteConfirmed(View view) {
        // Deletes by the main comment id from the loaded details.
        deleteComment(commentDetails.main.id);
    }

    /**
     * 删除评论
     *
     * @param commentId 评论id
     */
    private void deleteComment(int commentId) {
        HashMap<String, Object> request = new HashMap<>();
        request.put("commentId", commentId);

        ApiClient
                .getService()
                .deletePuComment(RequestParams.create(request))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        ToastUtils.showShort("评价已删除");

                        // RESULT_OK tells the caller the comment is gone before the screen closes.
                        setResult(RESULT_OK);

                        finish();
                    }
                });
    }

    private void openGuitarDetails() {
        if (commentDetails != null && commentDetails.qupu != null) {
            // Opens the score page by the attached score's id; nothing happens before the details
            // load or when no score is attached.
            openActivityWithExtras(GuitarDetailsActivity.class, GuitarDetailsActivity.createArguments(commentDetails.qupu.id));
        }
    }

    /**
     * 加载评价数据
     */
    private void loadDetails() {
        HashMap<String, Object> request = new HashMap<>();
        // orderDetailId takes priority: with orderDetailId 12 and commentId 34, only transId 12 is
        // sent.
        if (orderDetailId > 0) {
            request.put("transId", orderDetailId);
        } else if (commentId > 0) {
            request.put("commentId", commentId);
        }

        ApiClient.getService().getPuCommentDetail(RequestParams.create(request))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<PuCommentDetails>>() {
                    @Override
                    public void onSuccess(BaseResponse<PuCommentDetails> response) {
                        // The click handlers read this field, so it is replaced before any view is
                        // updated.
                        commentDetails = response.data;

                        // A positive deleteTime marks a comment already deleted on the server; the
                        // screen shows a notice and closes instead of binding.
                        if (commentDetails.main.deleteTime > 0) {
                            ToastUtils.showShort("评价已删除");

                            finish();
                        } else {
                            // Data binding fills the fixed fields; the follow-up rows below are
                            // built by hand.
                            binding.setComment(commentDetails);

                            // Old rows are cleared on every load, since onOrderCommentResult calls
                            // loadDetails again and rows would otherwise pile up.
                            binding.commentDetailsReplyLayout.removeAllViews();

                            if (commentDetails.subList != null && !commentDetails.subList.isEmpty()) {
                                binding.commentDetailsReplyLayout.setVisibility(View.VISIBLE);

                                for (int i = 0; i < commentDetails.subList.size(); i ++) {
                                    PuCommentContent content = commentDetails.subList.get(i);

                                    TextView textView = new TextView(context);
                                    LinearLayout.MarginLayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    // 第一条之后的追评上边距使用5dp
                                    lp.setMargins(0, i > 0 ? ResourceUtils.getDimensionPixelSize(R.dimen.dp_5) : 0, 0, 0);
                                    textView.setLayoutParams(lp);
                                    textView.setTextColor(ResourceUtils.getColor(R.color.color_5B5B5B));
                                    textView.setTextSize(14);
                                    textView.setText(content.getContentDetails());

                                    binding.commentDetailsReplyLayout.addView(textView);
                                }
                            } else {
                                // With no follow-ups the container is hidden so it takes no space.
                                binding.commentDetailsReplyLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // A result is set only after a successful reply; otherwise the default result stands.
        if (makeEvaluation != null) {
            Intent intent = new Intent();
            intent.putExtra("MakeEvaluation", makeEvaluation);
            setResult(RESULT_OK, intent);
        }

        super.onBackPressed();
    }
}
