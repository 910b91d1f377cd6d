/*
 * Keeps the content as an ordered list of child views in one vertical LinearLayout: editable text
 * segments, and image frames whose tag holds the image path. lastFocusEdit is the segment the next
 * insert goes into. It moves when a segment gains focus or is added, and clearAllLayout sets it to
 * null, after which insertImage and insertSpecialText first create a new segment at the end.
 * Structural changes and any typing call notifyChanged. buildEditData walks the children in order
 * to turn the layout back into ImageItem records, which the emptiness and length checks read.
 */
package com.telroren.lib.richtext;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telroren.guitarworld.community.widgets.TopicEdittext;
import com.telroren.models.Emoji;

import java.util.ArrayList;
import java.util.List;

/**
 * 图文混排编辑器：纵向排列的文字段（TopicEdittext，支持话题和 @）与图片。插入图片时在光标处把文字段一分为二；
 * 删除图片时合并前后两段文字。
 */
public class RichTextEditor extends ScrollView {

    /**
     * 编辑内容中的一段：type 0 为文字（text），1 为图片（imagePath，本地路径或网络地址）
     */
    public static class ImageItem {
        /**
         * 0 for a text segment, 1 for an image; buildEditData fills only the matching field below.
         */
        public int type;
        public String text;
        public String imagePath;
    }

    /**
     * 编辑内容变化
     */
    public interface OnRichTextChangeListener {
        void onRichTextChanged();
    }

    /**
     * 文字段获得焦点，需收起表情面板
     */
    public interface OnHideEmojiListener {
        void onHideEmoji();
    }

    private final LinearLayout allLayout;
    /**
     * Set to null only by clearAllLayout, and filled again when a segment is added or gains focus.
     */
    private TopicEdittext lastFocusEdit;
    private OnRichTextChangeListener changeListener;
    private OnHideEmojiListener hideEmojiListener;
    /**
     * A single watcher is shared by every segment, so typing anywhere reports one change per edit.
     */
    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            notifyChanged();
        }
    };

    public RichTextEditor(Context context) {
        this(context, null);
    }

    public RichTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        allLayout = new LinearLayout(context);
        allLayout.setOrientation(LinearLayout.VERTICAL);
        // A ScrollView holds a single direct child, so every segment lives inside allLayout rather
        // than in the editor itself.
        addView(allLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A new editor starts with one empty text segment to type into.
        lastFocusEdit = createEditText();
        allLayout.addView(lastFocusEdit);
    }

    public void setOnRichTextChangeListener(OnRichTextChangeListener listener) {
        this.changeListener = listener;
    }

    public void setHideEmojiListener(OnHideEmojiListener listener) {
        this.hideEmojiListener = listener;
    }

    /**
     * 最后一段之后的位置
     */
    public int getLastIndex() {
        return allLayout.getChildCount();
    }

    public void clearAllLayout() {
        // Leaves no children at all; inserts that need a segment create one at the end first.
        allLayout.removeAllViews();
        lastFocusEdit = null;
        notifyChanged();
    }

    public TopicEdittext addEditTextAtIndex(int index, CharSequence text) {
        TopicEdittext editText = createEditText();
        if (text != null) {
            editText.setText(text);
        }
        // An index past the end is clamped, so the view is appended. Example: with 3 children,
        // index 10 becomes 3.
        allLayout.addView(editText, Math.min(index, allLayout.getChildCount()));
        // The new segment becomes the insert target even though it has no focus yet.
        lastFocusEdit = editText;
        notifyChanged();
        return editText;
    }

    public void addImageViewAtIndex(int index, String imagePath) {
        FrameLayout frame = new FrameLayout(getContext());
        // buildEditData reads the path back from this tag, so the tag must stay a String.
        frame.setTag(imagePath);
        ImageView image = new ImageView(getContext());
        image.setAdjustViewBounds(true);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        frame.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView delete = new TextView(getContext());
        delete.setText("×");
        delete.setTextColor(Color.WHITE);
        delete.setBackgroundColor(0x80000000);
        delete.setPadding(20, 4, 20, 4);
        // The lambda holds the frame itself, so removal uses the frame's index at click time, not
        // the index it was added at.
        delete.setOnClickListener(v -> removeImage(frame));
        frame.addView(delete, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        allLayout.addView(frame, Math.min(index, allLayout.getChildCount()));
        // Glide loads a local path or a network address alike, after the frame is already in the
        // layout.
        Glide.with(this).load(imagePath).into(image);
        notifyChanged();
    }

    /**
     * 在光标处插入图片：光标前后的文字分成两段，图片放在中间
     */
    public void insertImage(String imagePath) {
        if (lastFocusEdit == null) {
            addEditTextAtIndex(getLastIndex(), null);
        }
        TopicEdittext edit = lastFocusEdit;
        String text = edit.getText().toString();
        // getSelectionStart returns -1 when there is no selection; clamping that to 0 moves the
        // whole text after the image.
        int cursor = Math.max(0, edit.getSelectionStart());
        // subSequence of the editable text keeps its spans, so topic and @ marks survive on both
        // halves.
        CharSequence before = edit.getText().subSequence(0, cursor);
        CharSequence after = edit.getText().subSequence(cursor, text.length());
        // Example: a segment at index 0 holding "abcd" with the cursor at 2 ends up as "ab" at 0,
        // the image at 1 and "cd" at 2.
        int index = allLayout.indexOfChild(edit);
        edit.setText(before);
        addImageViewAtIndex(index + 1, imagePath);
        TopicEdittext next = addEditTextAtIndex(index + 2, after);
        // The cursor goes to the start of the second half, right after the image, and the focus
        // listener keeps lastFocusEdit on it.
        next.requestFocus();
        next.setSelection(0);
    }

    /**
     * 在光标处插入话题或 @
     */
    public void insertSpecialText(TopicEdittext.SpecialObject specialObject) {
        if (lastFocusEdit == null) {
            addEditTextAtIndex(getLastIndex(), null);
        }
        // Goes into whichever segment last gained focus or was last added.
        lastFocusEdit.insertSpecialObject(specialObject);
    }

    /**
     * 在光标处插入表情（以表情描述文字加图片显示）
     */
    public void insertEmoji(Emoji emoji) {
        // Unlike the inserts above, this one does nothing when there is no segment, instead of
        // creating one. An emoji with no description is ignored too.
        if (lastFocusEdit == null || emoji == null || emoji.getDesc() == null) {
            return;
        }
        // The description is the stored text and the image span only changes how it is drawn, so
        // buildEditData and getCurrentWords see the description.
        SpannableString text = new SpannableString(emoji.getDesc());
        if (emoji.getIcon() != null) {
            BitmapDrawable drawable = new BitmapDrawable(getResources(), emoji.getIcon());
            // The icon is sized to the text size in pixels, so it sits in the line like one
            // character.
            int size = (int) lastFocusEdit.getTextSize();
            drawable.setBounds(0, 0, size, size);
            text.setSpan(new ImageSpan(drawable), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        int cursor = Math.max(0, lastFocusEdit.getSelectionStart());
        lastFocusEdit.getText().insert(cursor, text);
    }

    /**
     * 删除光标前的一个字符（同退格键）
     */
    public void deleteBackward() {
        if (lastFocusEdit != null) {
            // A key down then key up makes the segment handle a real backspace, spans included,
            // rather than cutting a character directly.
            lastFocusEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            lastFocusEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        }
    }

    /**
     * Walks the children in screen order. Any child that is not a text segment is treated as an
     * image, and its tag is read as the path.
     */
    public List<ImageItem> buildEditData() {
        List<ImageItem> items = new ArrayList<>();
        for (int i = 0; i < allLayout.getChildCount(); i++) {
            View child = allLayout.getChildAt(i);
            ImageItem item = new ImageItem();
            if (child instanceof TopicEdittext) {
                item.type = 0;
                item.text = ((TopicEdittext) child).getText().toString();
            } else {
                item.type = 1;
                item.imagePath = (String) child.getTag();
            }
            items.add(item);
        }
        return items;
    }

    /**
     * 没有图片且文字全为空白
     */
    public boolean isContentEmpty() {
        for (ImageItem item : buildEditData()) {
            // Any image makes the content non-empty. Text counts only if something other than
            // whitespace is left after trim.
            if (item.type == 1 || (item.text != null && !item.text.trim().isEmpty())) {
                return false;
            }
        }
        return true;
    }

    /**
     * 文字总字数
     */
    public int getCurrentWords() {
        int words = 0;
        for (ImageItem item : buildEditData()) {
            if (item.type == 0 && item.text != null) {
                // Counts characters, including whitespace and emoji descriptions; images add
                // nothing. Example: segments "ab " and "c" give 4.
                words += item.text.length();
            }
        }
        return words;
    }

    /**
     * 各段中 @ 的用户名
     */
    public ArrayList<String> getAtUserList() {
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < allLayout.getChildCount(); i++) {
            View child = allLayout.getChildAt(i);
            if (child instanceof TopicEdittext) {
                // Names are gathered segment by segment in layout order, with no de-duplication
                // across segments.
                names.addAll(((TopicEdittext) child).getAtUserNameList());
            }
        }
        return names;
    }

    private TopicEdittext createEditText() {
        TopicEdittext editText = new TopicEdittext(getContext());
        editText.setBackground(null);
        editText.setGravity(Gravity.TOP | Gravity.START);
        editText.addTextChangedListener(watcher);
        // Gaining focus is how an existing segment becomes lastFocusEdit again.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                lastFocusEdit = (TopicEdittext) v;
                if (hideEmojiListener != null) {
                    hideEmojiListener.onHideEmoji();
                }
            }
        });
        return editText;
    }

    /**
     * 删除图片，并把前后两段文字合成一段
     */
    private void removeImage(View imageFrame) {
        // After the frame is gone, index-1 and index point at its former neighbours. Example: with
        // text, image, text at 0, 1, 2, removing the image leaves the two texts at 0 and 1.
        int index = allLayout.indexOfChild(imageFrame);
        allLayout.removeView(imageFrame);
        View before = index > 0 ? allLayout.getChildAt(index - 1) : null;
        View after = index < allLayout.getChildCount() ? allLayout.getChildAt(index) : null;
        // The segments are merged only when both neighbours are text. An image at the top, at the
        // bottom, or beside another image is simply removed.
        if (before instanceof TopicEdittext && after instanceof TopicEdittext) {
            TopicEdittext first = (TopicEdittext) before;
            int cursor = first.getText().length();
            // append keeps the second segment's spans, and the cursor is set to the old end,
            // exactly where the image stood.
            first.getText().append(((TopicEdittext) after).getText());
            allLayout.removeView(after);
            first.requestFocus();
            first.setSelection(cursor);
            lastFocusEdit = first;
        }
        notifyChanged();
    }

    private void notifyChanged() {
        if (changeListener != null) {
            changeListener.onRichTextChanged();
        }
    }
}
