/*
 * Alert dialog announcing a shared guitar score; setData builds the message and buttons and
 * returns the dialog so show() can be chained.
 */
package com.telroren.widgets;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.telroren.guitarworld.music.GuitarDetailsActivity;
import com.telroren.models.GuitarChordItem;

/**
 * 口令解析出曲谱时的弹窗，可查看曲谱详情
 */
public class PuDialog extends AlertDialog {

    public PuDialog(Context context) {
        super(context);
        setTitle("有人分享了曲谱给你");
    }

    public PuDialog setData(GuitarChordItem pu) {
        // Example: name "A" with creator "B" gives "A", a line break, then "B 制谱"; a null creator
        // leaves just the name.
        setMessage(pu.name + (pu.creatorName == null ? "" : "\n" + pu.creatorName + " 制谱"));
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> {
        });
        setButton(BUTTON_POSITIVE, "查看", (dialog, which) -> {
            Intent intent = new Intent(getContext(), GuitarDetailsActivity.class);
            // Opens the score page for pu.id.
            intent.putExtras(GuitarDetailsActivity.createArguments(pu.id));
            getContext().startActivity(intent);
        });
        return this;
    }
}
