/*
 * Binds news comment replies through data binding and wires each row's menu button. A tap on the
 * menu requires login, and otherwise the injected loginChecker runs. A logged-in user gets a
 * dialog: its report path removes the reply from the list, and its reply path opens an input
 * dialog that posts a new reply. A posted reply is added to the end only when the server returns
 * it and hasMore is false.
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
import com.telroren.models.BaseResponse;
import com.telroren.models.NewsCommonItem;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.widgets.dialogs.CommentInputDialog;
import com.telroren.widgets.reoprt.CommentMoreDialog;
import com.telroren.widgets.reoprt.ReportPopupWindow;

import java.util.Map;

import callback.Action;

/**
 * 资讯评论详情中的回复列表：每条回复可以再回复或举报
 */
public class CommentDetailAdapter extends BaseRecyclerAdapter<NewsCommonItem> {

    /**
     * 还有下一页时，新发的回复留给后面的分页加载，不直接加到列表末尾
     */
    public boolean hasMore;

    /**
     * Runs instead of the menu when the user is not logged in; when it is null, the tap does
     * nothing.
     */
    private Action loginChecker;

    public CommentDetailAdapter(Context context) {
        super(context, null, R.layout.item_news_comment_detail, BR.newsComment);
    }

    public void setLoginChecker(Action loginChecker) {
        this.loginChecker = loginChecker;
    }

    @Override
    public void convert(BaseViewHolder holder, int position, NewsCommonItem item, Object payload) {
        // super sets the binding variable first. The menu listener is set again on every bind, so
        // it always refers to the row's current item.
        super.convert(holder, position, item, payload);
        ViewBindingAdapters.setClickListener(holder.getView(R.id.common_item_menu), () -> showMenu(item, holder));
    }

    private void showMenu(NewsCommonItem item, BaseViewHolder holder) {
        if (!LoginUtils.isLogin()) {
            if (loginChecker != null) {
                loginChecker.run();
            }
            return;
        }
        CommentMoreDialog moreDialog = new CommentMoreDialog(context);
        moreDialog.bindComment(0, item.id, "@" + item.username + ":" + item.content);
        moreDialog.setOnReplyListener(new CommentMoreDialog.CommentMoreListener() {
            @Override
            public void onCopy() {
            }

            @Override
            public void onReport() {
                ReportPopupWindow popupWindow = new ReportPopupWindow(context, item.id, 0);
                // Once the report completes, the reported reply is taken out of this list by
                // equality.
                popupWindow.setOnReportListener(() -> removeItem(item));
                popupWindow.showAsDropDown(holder.getView(R.id.common_item_menu));
            }

            @Override
            public void onReply() {
                showReplyDialog(item);
            }
        });
        moreDialog.show();
    }

    private void showReplyDialog(NewsCommonItem item) {
        CommentInputDialog inputDialog = new CommentInputDialog(context);
        inputDialog.setHint("回复 " + item.username + ":");
        // Sending goes through postReply, which checks the text before making any request.
        inputDialog.setOnSendListener(content -> postReply(item, content));
        inputDialog.show();
    }

    private void postReply(NewsCommonItem item, String content) {
        // Null or empty text only shows a toast, and no request is sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("输入内容不能为空");
            return;
        }
        Map<String, Object> params = RequestParams.create();
        params.put("content", content);
        // The request uses the tapped item's newsId in the call and its commentId in the body.
        params.put("commentId", item.commentId);
        ApiClient.getService().addNewsComment(item.newsId, params).compose(RxLifecycleUtils.ioSchedulerTransformer())
                .subscribe(new ResponseObserver<BaseResponse<NewsCommonItem>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<NewsCommonItem> response) {
                        if (response.data != null && !hasMore) {
                            addData(response.data);
                        }
                    }
                });
    }
}
