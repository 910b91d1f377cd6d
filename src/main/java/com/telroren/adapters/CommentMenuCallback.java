/*
 * Handles the more-menu actions for one comment and its row: copy puts the content on the
 * clipboard, reply opens the adapter's reply dialog, and report opens a popup under the row's menu
 * button. When the popup's report listener fires, the comment is removed from the adapter list.
 */
package com.telroren.adapters;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.commonmodule.utils.ClipboardUtils;
import com.telroren.guitarworld.R;
import com.telroren.models.NewsCommonItem;
import com.telroren.widgets.reoprt.CommentMoreDialog;
import com.telroren.widgets.reoprt.ReportPopupWindow;

class CommentMenuCallback implements CommentMoreDialog.CommentMoreListener {

    final CommentAdapter adapter;
    final NewsCommonItem data ;
    final BaseViewHolder binding;

    CommentMenuCallback (CommentAdapter adapter, NewsCommonItem data, BaseViewHolder binding) {
        this.adapter = adapter;
        this.data = data;
        this.binding = binding;
    }

    @Override
    public void onCopy() {
        ClipboardUtils.copyText(data.content);
    }

    @Override
    public void onReply() {
        adapter.showReplyDialog(data);
    }

    private void refreshComment(NewsCommonItem data) {
        // Removes the comment from the list instead of reloading it.
        adapter.removeItem(data);
    }

    @Override
    public void onReport() {
        // 举报
        ReportPopupWindow popupWindow = new ReportPopupWindow(adapter.context, data.id, 0);
        popupWindow.setOnReportListener(() -> refreshComment(data));
        popupWindow.showAsDropDown(binding.getView(R.id.common_parent_menu));
    }
}
