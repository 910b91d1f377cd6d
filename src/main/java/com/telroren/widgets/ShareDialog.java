/*
 * An AlertDialog with three buttons. Share sends the stored description and link as plain text
 * through the system chooser. The neutral button runs the copy action or copies the link, and
 * cancel only closes the dialog. setShareInfo fills the fields and the visible title and message;
 * until it is called, the fields are null and share sends empty text.
 */
package com.telroren.widgets;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.telroren.commonmodule.rxjava.ClickAction;

/**
 * 分享弹窗：通过系统分享发送标题、描述和链接，或复制口令/链接
 */
public class ShareDialog extends AlertDialog {

    private String title;
    private String content;
    private String url;
    private ClickAction copyAction;

    public ShareDialog(Context context) {
        super(context);
        setButton(BUTTON_POSITIVE, "分享", (dialog, which) -> share());
        // A registered copy action takes priority over the built-in copy. If there is neither an
        // action nor a link, the button just dismisses the dialog.
        setButton(BUTTON_NEUTRAL, "复制链接", (dialog, which) -> {
            if (copyAction != null) {
                copyAction.onClick();
            } else if (url != null) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The title is used as the clip's label, and the link as its text.
                clipboard.setPrimaryClip(ClipData.newPlainText(title, url));
            }
        });
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> {
        });
    }

    /**
     * Stores the values for the buttons and also shows the title and content in the dialog right
     * away.
     */
    public void setShareInfo(String title, String content, String url) {
        this.title = title;
        this.content = content;
        this.url = url;
        setTitle(title);
        setMessage(content);
    }

    /**
     * imageUrl为分享卡片的图片，系统分享只发送文字
     */
    public void setShareData(String title, String content, String url, String imageUrl) {
        setShareInfo(title, content, url);
    }

    /**
     * 复制口令（或链接）的操作
     */
    public void setOnCopyLinkListener(ClickAction action) {
        this.copyAction = action;
    }

    private void share() {
        StringBuilder text = new StringBuilder();
        // With content "C" and url "U" the text is "C\nU". With content only, it is "C" followed
        // by a trailing newline.
        if (!TextUtils.isEmpty(content)) {
            text.append(content).append('\n');
        }
        if (!TextUtils.isEmpty(url)) {
            text.append(url);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        // The title serves both as the intent's subject and as the chooser's heading.
        Intent chooser = Intent.createChooser(intent, title);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(chooser);
    }
}
