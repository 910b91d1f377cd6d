/*
 * An EditText that keeps a list of inserted mention, topic and book-title tokens and treats each
 * token as one unit. After every text change the tokens are found again by their text and colored;
 * book titles also get images drawn over their brackets. The caret is pushed out of a token's
 * interior. Backspace first selects a whole token, and a second press deletes it, removes it from
 * the list and notifies the callback. setDraft restores tokens before the text so highlighting
 * sees them.
 */
package com.telroren.guitarworld.community.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.guitarworld.R;
import com.telroren.models.TopicDraft;

import java.util.ArrayList;
import java.util.List;

/**
 * 支持插入Topic、@好友、书名号 的EditText
 */
@SuppressLint("AppCompatCustomView")
public class TopicEdittext extends EditText {

    /** 高亮区域背景颜色 */
    private static final int HIGHLIGHT_COLOR = Color.parseColor("#FFDEAD");
    /** Topic和@颜色 */
    private static final int AT_COLOR = Color.parseColor("#52CC72");
    private final int atColor = AT_COLOR;
    private final int highlightColor = HIGHLIGHT_COLOR;

    private OnSpecialObjectRemovedListener callback;
    /** 已插入的特殊对象 */
    protected final List<SpecialObject> specialObjects = new ArrayList<>();

    public TopicEdittext(Context context) {
        this(context, null);
    }

    public TopicEdittext(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public TopicEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initListeners();
    }

    private void initListeners() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                highlightSpecialObjects(s.toString());
            }
        });
        setOnKeyListener((v, keyCode, event) -> onBackspaceKey(v, keyCode, event));
    }


    private boolean isMention(SpecialObject specialObject) {
        // A mention is either an AtUserObject or any object built with the same @ prefix and space
        // suffix.
        return specialObject instanceof AtUserObject || ("@".equals(specialObject.prefix) && " ".equals(specialObject.suffix));
    }


    private boolean onBackspaceKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down half of a delete press is handled; returning true consumes it and
        // stops the default deletion.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            return handleBackspace();
        }
        return false;
    }

    /**
     * 高亮特殊对象. { @ , ＃}, { 《》 }
     */
    private void highlightSpecialObjects(String sequence) {
        if (specialObjects.size() == 0) {
            return;
        }
        // When the field is emptied, every recorded token is forgotten.
        if (TextUtils.isEmpty(sequence)) {
            specialObjects.clear();
            return;
        }

        Spannable sp = getText();

        for (int i = 0; i < specialObjects.size(); i++) {
            SpecialObject so = specialObjects.get(i);
            String str = so.getText();
            // Only the first occurrence of each token's text is styled, searching from the start
            // every time.
            int index = sequence.indexOf(str);

            if (index != -1) {
                int imageId = so.getImageResId();
                ForegroundColorSpan fcs = new ForegroundColorSpan(atColor);

                // Tokens with an image id have three spans. For 《Song》 at index 0, the image
                // covers 0–1, the color covers 1–5 and the transparent image covers 5–6, so both
                // brackets are replaced on screen.
                if (imageId == 0) {
                    sp.setSpan(fcs, index, index + str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    SpanUtils.CustomImageSpan as = new SpanUtils.CustomImageSpan(R.drawable.icon_pu_name_edittext, 3);
                    sp.setSpan(as, index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    sp.setSpan(fcs, index + 1, index + str.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    SpanUtils.CustomImageSpan endSpan = new SpanUtils.CustomImageSpan(R.drawable.transparent_1x1, 3);
                    sp.setSpan(endSpan, index + str.length() - 1, index + str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }

    /**
     * 插入一个特殊的对象, 包括: {@, #, 书名号}
     */
    public void insertSpecialObject(SpecialObject so) {
        if (so == null) {
            return;
        }

        String name = so.getName();
        if (TextUtils.isEmpty(name)) {
            return;
        }

        String text = so.getText();
        // The object is recorded before its text goes in, so the afterTextChanged fired by the
        // insert already highlights it.
        specialObjects.add(so);
        int start = getSelectionStart();

        Editable editable = getText();

        if (start >= 0) {
            editable.insert(start, text);
            // getSelectionStart is read again because the first insert moved the caret past the
            // token, so the space lands after it.
            editable.insert(getSelectionStart(), " ");
            setSelection(getSelectionStart());
        }
    }

    /**
     * 处理 backspace 键
     */
    protected boolean handleBackspace() {
        int selectionStart = getSelectionStart();
        int selectionEnd = getSelectionEnd();

        // With a range selected, every token whose text equals the selection exactly is dropped
        // and reported. Returning false lets the default handling delete the selected text.
        if (selectionStart != selectionEnd) {
            String s = getText().toString().substring(selectionStart, selectionEnd);

            for (int i = 0; i < specialObjects.size(); i++) {
                SpecialObject specialObject = specialObjects.get(i);

                if (s.equals(specialObject.getText())) {

                    specialObjects.remove(specialObject);

                    if (callback != null) {
                        callback.onSpecialObjectRemoved(specialObject.getText());
                    }
                }
            }
            return false;
        }

        Spannable sp = getText();

        for (int i = 0, curIndex = 0; i < specialObjects.size(); i++) {
            SpecialObject so = specialObjects.get(i);
            String str = so.getText();
            // Each search starts where the previously found token ended, so repeated texts map to
            // successive occurrences.
            int index = getText().toString().indexOf(str, curIndex);

            if (index == -1) {
                curIndex = index + str.length();
                continue;
            }

            // A caret inside a token or just after it selects and shades the whole token and
            // consumes the key. Example: in "@Ann hi", a caret at 5 selects 0–5, and the next
            // backspace takes the range branch above. A caret at 0 never matches.
            if (selectionStart != 0 && selectionStart >= index && selectionStart <= index + str.length()) {
                setSelection(index, index + str.length());
                BackgroundColorSpan bgcs = new BackgroundColorSpan(highlightColor);
                sp.setSpan(bgcs, index, index + str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                return true;
            }

            curIndex = index + str.length();
        }

        return false;
    }


    /**
     * 获取文本内容里包含@的用户名
     */
    public ArrayList<String> getAtUserNameList() {
        ArrayList<String> nameList = new ArrayList<String>();

        if (specialObjects != null && specialObjects.size() > 0) {
            for (int i = 0; i < specialObjects.size(); i++) {
                SpecialObject so = specialObjects.get(i);
                if (isMention(so)) {
                    nameList.add(so.name);
                }
            }
        }

        return nameList;
    }

    /**
     * 获取草稿
     */
    public TopicDraft getDraft() {
        TopicDraft draft = new TopicDraft();
        draft.content = getText().toString();
        // The draft holds this view's own list, not a copy, so later edits here change the draft's
        // list too.
        draft.specialObjectsList = specialObjects;
        return draft;
    }


    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        // specialObjects can be null here if the superclass constructor calls this override,
        // because field initializers run only after super() returns.
        if (specialObjects == null || specialObjects.size() == 0) {
            return;
        }

        for (int i = 0; i < specialObjects.size(); i++) {
            SpecialObject so = specialObjects.get(i);
            String str = so.getText();

            int index = getText().toString().indexOf(str);
            int endIndex = index + str.length();

            if (index == -1) {
                continue;
            }

            // A caret after a token's first character, up to its end, is moved to the end; a caret
            // at the token's start stays put.
            if (selStart > index && selStart <= endIndex) {
                setSelection(endIndex);
            }
        }
    }

    public void setCallback(OnSpecialObjectRemovedListener callback) {
        this.callback = callback;
    }

    /**
     * 恢复草稿
     */
    public void setDraft(TopicDraft draft) {
        if (draft == null) {
            return;
        }
        if (draft.specialObjectsList != null) {
            // The list is copied before clearing because the draft may hold this same list, as
            // getDraft returns it; clearing first would empty both.
            List<SpecialObject> objects = new ArrayList<>(draft.specialObjectsList);
            specialObjects.clear();
            specialObjects.addAll(objects);
        }
        // Set after the tokens are restored, so the resulting afterTextChanged highlights them.
        setText(draft.content);
    }

    /**
     * 用来记录 {@, #, 书名号}
     */
    public static class SpecialObject {
        /**
         * In every subclass below, text is prefix + name + suffix, and the text alone is used to
         * locate the token in the field.
         */
        protected String name;
        protected String prefix;
        protected String suffix;
        protected String text;
        protected int imageResId;

        public int getImageResId() {
            return imageResId;
        }

        public String getSuffix() {
            return suffix;
        }

        public String getPrefix() {
            return prefix;
        }

        public String getName() {
            return name;
        }

        public String getText() {
            return text;
        }
    }

    /**
     * 用来记录 { @ }
     */
    public static class AtUserObject extends SpecialObject {
        public AtUserObject(String name) {
            this.prefix = "@";
            this.suffix = " ";
            // imageResId 0 selects the plain colored-text branch of highlightSpecialObjects.
            this.imageResId = 0;
            this.name = name;
            this.text = prefix + name + suffix;
        }
    }

    /**
     * 用来记录 { ＃}
     */
    public static class TopicObject extends SpecialObject {
        public TopicObject(String name) {
            this.prefix = "#";
            this.suffix = "#";
            this.imageResId = 0;
            this.name = name;
            this.text = prefix + name + suffix;
        }
    }

    /**
     * 用来记录 { 《》 }
     */
    public static class BookTitleObject extends SpecialObject {
        public BookTitleObject(String name) {
            this.prefix = "《";
            this.suffix = "》";
            // A nonzero id selects the image-span branch of highlightSpecialObjects.
            this.imageResId = R.drawable.icon_pu_name_edittext;
            this.name = name;
            this.text = prefix + name + suffix;
        }
    }

    /***
     * 当 @ , # , 书名号 被连带删除的时候回调.
     */
    public interface OnSpecialObjectRemovedListener {
        /**
         * Receives the token's full text, prefix and suffix included.
         */
        void onSpecialObjectRemoved(String removedStr);
    }
}
