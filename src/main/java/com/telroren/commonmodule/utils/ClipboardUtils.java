/*
 * Copies plain text to, and reads text from, the system clipboard. The one-argument copyText uses
 * the application context from BaseApplication. Each step returns quietly, or returns null, when
 * the service or clip is missing.
 */
package com.telroren.commonmodule.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.telroren.commonmodule.base.BaseApplication;

/**
 * 剪贴板
 */
public class ClipboardUtils {

    private ClipboardUtils() {
    }

    public static void copyText(CharSequence text) {
        copyText(BaseApplication.getContext(), text);
    }

    public static void copyText(Context context, CharSequence text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            // The new clip replaces whatever was on the clipboard; "text" is only its label.
            manager.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    /**
     * 剪贴板中的第一段文字，没有时为 null。
     */
    public static String getClipboardText(Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager == null || !manager.hasPrimaryClip()) {
            return null;
        }
        ClipData clip = manager.getPrimaryClip();
        // Each level is checked in turn, so a clip with no items, or with a first item that holds
        // no text, yields null.
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return null;
        }
        return clip.getItemAt(0).getText().toString();
    }
}
