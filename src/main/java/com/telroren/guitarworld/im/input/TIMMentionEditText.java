/*
 * Watches each text change for a single typed at sign and tells the listener, so it can offer
 * someone to mention. setMentionMap fills a map from inserted mention text to user id.
 * getMentionIdList then keeps only the mentions whose text is still present, so the ids it returns
 * match what the user left in the input.
 */
package com.telroren.guitarworld.im.input;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat input that knows its mentions: typing "@" (or "＠") is reported to the listener, and
 * each inserted mention text ("@name") is kept with its user id while it stays in the text.
 */
public class TIMMentionEditText extends AppCompatEditText {
    /**
     * Keys are whole mention texts; a second entry with the same text replaces the first one's id.
     */
    private final Map<String, String> mentionMap = new HashMap<>();
    private OnMentionInputListener mentionInputListener;

    public TIMMentionEditText(Context context) {
        this(context, null);
    }

    public TIMMentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // One typed character only: pasted or inserted text is no mention trigger.
                if (count == 1 && mentionInputListener != null) {
                    // start is where the change began, so the one new character sits at start.
                    String input = s.subSequence(start, start + 1).toString();
                    if ("@".equals(input) || "＠".equals(input)) {
                        mentionInputListener.onMentionInput(input);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOnMentionInputListener(OnMentionInputListener listener) {
        this.mentionInputListener = listener;
    }

    /**
     * Adds mentions: keys are the texts as inserted, values the user ids.
     */
    public void setMentionMap(Map<String, String> map) {
        mentionMap.putAll(map);
    }

    /**
     * The ids of the mentions whose text is still in the input; the others are dropped.
     */
    public List<String> getMentionIdList() {
        // A null Editable is read as empty text, which drops every mention.
        String text = getText() == null ? "" : getText().toString();
        List<String> ids = new ArrayList<>();
        // Pruning is permanent: a mention deleted from the text is also removed from the map.
        // Matching is by substring, so a key still found inside longer text is kept. Example: keys
        // "@A " to 1 and "@B " to 2 with text "hi @A " give [1], and "@B " is dropped.
        mentionMap.entrySet().removeIf(entry -> !text.contains(entry.getKey()));
        // Two texts for the same user give one id; the order follows the HashMap, not the text.
        for (String id : mentionMap.values()) {
            if (!ids.contains(id)) {
                ids.add(id);
            }
        }
        return ids;
    }

    public interface OnMentionInputListener {
        void onMentionInput(String input);
    }
}
