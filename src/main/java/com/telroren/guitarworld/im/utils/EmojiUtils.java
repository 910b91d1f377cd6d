/*
 * Loads the emoji pictures from the app's assets into a shared list and a code-to-picture map, and
 * turns text into spannables that show those pictures. Every public reader calls init first, so
 * whichever call comes first reads and scales all the pictures. Later calls see the filled
 * collections. The list and map are filled together in one pass and stay filled for the life of
 * the process.
 */
package com.telroren.guitarworld.im.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.widget.EditText;
import android.widget.TextView;

import com.telroren.commonmodule.base.BaseApplication;
import com.telroren.guitarworld.community.utils.SpanTextUtils;
import com.telroren.models.Emoji;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The emoji set of chat and comments. Each picture in the assets folder "emoji" is one emoji: the
 * file "smile.png" is written in text as the code "[smile]" and shown as its picture. Text with
 * codes becomes a spannable with the pictures in place of known codes; unknown codes stay text.
 */
public class EmojiUtils {
    private static final String ASSET_DIR = "emoji";

    /**
     * Only init fills this list. An empty list means loading has not happened, so an empty or
     * unreadable folder leaves it empty and the next call tries again.
     */
    private static final ArrayList<Emoji> emojiList = new ArrayList<>();
    /**
     * Keyed by the bracketed code, e.g. "[smile]". Each value is the same scaled bitmap as the
     * matching list entry.
     */
    private static final Map<String, Bitmap> emojiMap = new HashMap<>();

    private EmojiUtils() {
    }

    /**
     * Loads the emoji pictures once; later calls do nothing.
     */
    public static synchronized void init() {
        if (!emojiList.isEmpty()) {
            return;
        }
        Context context = BaseApplication.getContext();
        String[] names;
        try {
            names = context.getAssets().list(ASSET_DIR);
        } catch (IOException e) {
            return;
        }
        if (names == null) {
            return;
        }
        for (String name : names) {
            int dot = name.lastIndexOf('.');
            // The code is the name without its last extension. "smile.png" has dot 5 and gives
            // "smile". A name that starts with a dot, like ".png", has dot 0 and is kept whole.
            String desc = dot > 0 ? name.substring(0, dot) : name;
            try (InputStream in = context.getAssets().open(ASSET_DIR + "/" + name)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // decodeStream returns null for a file that is not a picture. Such a file is
                // skipped and the loop goes on.
                if (bitmap == null) {
                    continue;
                }
                Emoji emoji = new Emoji();
                emoji.setDesc(desc);
                emoji.setFilter("[" + desc + "]");
                // Each picture is scaled to the width and height a new Emoji reports, so all emoji
                // share that size whatever the asset's own size.
                emoji.setIcon(Bitmap.createScaledBitmap(bitmap, emoji.getWidth(), emoji.getHeight(), true));
                emojiList.add(emoji);
                emojiMap.put(emoji.getFilter(), emoji.getIcon());
            } catch (IOException ignored) {
                // an unreadable picture is left out
            }
        }
    }

    public static ArrayList<Emoji> getEmojiList() {
        init();
        // The shared list itself is returned, not a copy.
        return emojiList;
    }

    /**
     * Emoji code, brackets included, to its picture.
     */
    public static Map<String, Bitmap> getEmojiMap() {
        init();
        return emojiMap;
    }

    public static boolean isEmojiCode(String code) {
        return getEmojiMap().containsKey(code);
    }

    /**
     * The text with each known emoji code shown as its picture; null gives an empty text.
     */
    public static SpannableStringBuilder buildEmojiSpan(String text) {
        // A null text becomes "", so the builder is never built from null.
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        init();
        SpanTextUtils.addEmojiSpans(builder);
        return builder;
    }

    public static CharSequence parseEmoji(String text) {
        // Gives the same result as buildEmojiSpan.
        return buildEmojiSpan(text);
    }

    public static CharSequence toEmojiSpannable(String text) {
        // Gives the same result as buildEmojiSpan.
        return buildEmojiSpan(text);
    }

    /**
     * Shows text with its emoji in view. In an edit box the cursor stays where it was when
     * keepSelection is set (as after an insert), else it goes to the end.
     */
    public static void applyEmojiText(TextView view, String text, boolean keepSelection) {
        // The cursor is read before setText, which replaces the text and its cursor.
        int selection = view.getSelectionStart();
        view.setText(buildEmojiSpan(text));
        if (view instanceof EditText) {
            // With keepSelection, a cursor at 3 in a new text of length 10 stays at 3, and a
            // cursor at 12 is clamped to 10. With no cursor (-1), or without keepSelection, the
            // cursor goes to 10.
            int length = view.getText().length();
            ((EditText) view).setSelection(keepSelection && selection >= 0 ? Math.min(selection, length) : length);
        }
    }

    public static void setEmojiText(TextView view, String text, boolean keepSelection) {
        // Gives the same result as applyEmojiText.
        applyEmojiText(view, text, keepSelection);
    }
}
