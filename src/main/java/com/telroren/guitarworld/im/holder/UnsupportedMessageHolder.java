package com.telroren.guitarworld.im.holder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.models.MessageInfo;
import com.telroren.widgets.dialogs.CustomDialog;

public class UnsupportedMessageHolder extends ContentMessageHolder {

    private TextView messageView;

    public UnsupportedMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.message_adapter_content_text;
    }

    @Override
    public void initViews() {
        messageView = rootView.findViewById(R.id.msg_body_tv);
    }

    @Override
    public void bindData(MessageInfo msg, int position) {
        messageView.setText("暂不支持的消息类型");
        // Every tap shows the dialog, whatever the multi-select mode.
        itemContainer.setOnClickListener(this::showUpdateDialog);
    }

    private void showUpdateDialog(View v) {
        new CustomDialog.CustomDialogBuilder(context)
                .setTitle("版本更新")
                .setMessage("更新至最新版，才能使用此功能哦")
                .setCancelText("暂不更新")
                .setConfirmText("立即更新",this::openMarket)
                .create()
                .show();
    }

    private void openMarket(View v) {
        try {
            Uri uri = Uri.parse("market://details?id=com.telroren.guitarworld");
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK lets the start succeed even if context is not an Activity.
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(marketIntent);
        } catch (Exception e) {
            ToastUtils.showShort("您的手机没有安装应用市场");
        }
    }
}
