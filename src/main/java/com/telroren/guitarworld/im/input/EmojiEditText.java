/*
 * Extends TopicEdittext so that bracketed emoji codes act as single units while editing.
 * handleBackspace first tries to remove a whole code ending at the cursor and only otherwise
 * defers to the parent's handling. performBackspace runs that same path for callers outside a key
 * event and falls back to a plain delete key. insertEmoji and refreshMentions both finish by
 * re-applying spans to the full text through EmojiUtils.
 */
package com.telroren.guitarworld.im.input;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.guitarworld.community.utils.SpanTextUtils;
import com.telroren.guitarworld.community.widgets.TopicEdittext;
import com.telroren.guitarworld.im.utils.EmojiUtils;
import com.telroren.models.Emoji;

public class EmojiEditText extends TopicEdittext {
    public EmojiEditText(Context context) {
        super(context);
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Removes the emoji code just left of a collapsed cursor and reports whether it did. Only the
     * nearest '[' to the left is tried; if that bracketed run is not an emoji code per EmojiUtils,
     * it returns false and the caller's normal backspace applies. Example: text "hi[ab]" with the
     * cursor at 6 finds '[' at 2, and when EmojiUtils accepts "[ab]" it deletes indices 2 to 6,
     * leaving "hi".
     */
    private boolean deleteEmojiToken() {
        int start = getSelectionStart();
        int end = getSelectionEnd();
        Editable editable = getText();

        if (start <= 0 || end <= 0) return false;
        if (start != end) return false;
        if (editable == null || editable.charAt(start - 1) != ']') return false;

        // 向左找最近的 [
        for (int i = start - 2; i >= 0; i--) {
            if (editable.charAt(i) == '[') {
                CharSequence token = editable.subSequence(i, start);
                String emoji = token.toString();
                if (EmojiUtils.isEmojiCode(emoji)) {
                    editable.delete(i, start);
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * A false from handleBackspace lets a synthetic delete key-down reach the base class's
     * onKeyDown.
     */
    public void performBackspace() {
        if (!handleBackspace()) {
            super.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        }
    }

    @Override
    public boolean handleBackspace() {
        if (deleteEmojiToken()) {
            return true;
        }
        return super.handleBackspace();
    }

    public void insertEmoji(Emoji emoji) {
        int cursor = getSelectionStart();
        Editable editable = getText();
        if (editable == null) return;
        String filter = emoji.getFilter();
        editable.insert(cursor, filter);
        // 重新刷新 Span
        EmojiUtils.applyEmojiText(this, editable.toString(), true);
    }


    /**
     * Rebuilds specialObjects from the current text so that tags no longer in the text are
     * dropped. When isEmpty reports the text empty, it returns early and the old objects stay.
     */
    public void refreshMentions() {
        Editable s = getText();
        if (s == null){
            return;
        }

        String text = s.toString();
        if (StringUtils.isEmpty(text)) {
            return;
        }

        // 清空旧的特殊对象
        specialObjects.clear();

        // 重新解析
        specialObjects.addAll(SpanTextUtils.parseTags(text));

        // specialObjects is inherited from TopicEdittext; spans are re-applied after it is
        // rebuilt, here with false as the last argument, where insertEmoji passes true.
        EmojiUtils.applyEmojiText(this, text, false);
    }
}
