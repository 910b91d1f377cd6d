/*
 * Binds the post editor's title field to one observable string. editTitle shows its value,
 * countText shows how many of 31 characters are left, and a two-way listener writes typed text
 * back into it. setEditorText registers the observable in slot 0, marks dirty bit 0x1 and requests
 * a rebind. Later changes reach onFieldChange, which sets the same bit through onContentChanged.
 * executeBindings takes and clears the flags under the lock, writes both views, and installs the
 * watcher only on a full pass (0x2).
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.widgets.SocialEmojiInputView;
import com.telroren.lib.richtext.RichTextEditor;

public class PostEditorBinding extends ActivityEditMixedRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps view ids to indexes in the bindings array built by mapBindings. Indexes 0, 1 and 2
        // are absent here, and the constructor reads them as the root layout, editTitle and
        // countText.
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.release, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.richTextEditor, 6);
        sViewsWithIds.put(R.id.bottom_line, 7);
        sViewsWithIds.put(R.id.linTools, 8);
        sViewsWithIds.put(R.id.imgChoosePic, 9);
        sViewsWithIds.put(R.id.imgChooseEmoji, 10);
        sViewsWithIds.put(R.id.imgPostTopic, 11);
        sViewsWithIds.put(R.id.imgPostAt, 12);
        sViewsWithIds.put(R.id.txtLimit, 13);
        sViewsWithIds.put(R.id.emojiInputView, 14);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView countText;

    /**
     * Two-way binding: each edit in editTitle is copied into the editorText field. The edit is
     * dropped while that field is null.
     */
    private InverseBindingListener contentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTitle);
            // localize variables for thread safety
            ObservableField<String> editorText = PostEditorBinding.this.editorText;
            if (editorText != null) {
                editorText.set(callbackArg_0);
            }
        }
    };

    // dirty bits: 0x1 editorText, 0x2 all
    private long mDirtyFlags = -1L;

    public PostEditorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId BR._all marks bit 0x1 and returns true. Any other property id returns false and
     * schedules no rebind.
     */
    private boolean onContentChanged(ObservableField<String> mObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing together under the lock means a change arriving mid-pass sets
        // fresh bits for the next pass instead of being erased.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> editorTextField = this.editorText;
        String editorText = null;
        String countTextJavaLangStringValueOf = null;

        // 0x03 covers editorText or all. For "hello" the count is 31 - 5 = 26. A null field or
        // null value gives 31, and 33 characters give -2.
        if ((dirtyFlags & 0x03L) != 0) {
            if (editorTextField != null) {
                editorText = editorTextField.get();
            }
            // remaining characters out of 31
            countTextJavaLangStringValueOf = String.valueOf(31 - (editorText != null ? editorText.length() : 0));
        }
        if ((dirtyFlags & 0x03L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text already matches. Echoing
            // back what contentListener just stored therefore does not set the text again.
            TextViewBindingAdapter.setText(this.editTitle, editorText);
            TextViewBindingAdapter.setText(this.countText, countTextJavaLangStringValueOf);
        }
        if ((dirtyFlags & 0x02L) != 0) {
            // Runs only on the full pass from invalidateAll, so the watcher is attached once
            // rather than on every text change.
            TextViewBindingAdapter.setTextWatcher(this.editTitle, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, contentListener);
        }
    }

    @Override
    public void setEditorText(@Nullable ObservableField<String> EditorText) {
        updateRegistration(0, EditorText);
        this.editorText = EditorText;
        synchronized (this) {
            mDirtyFlags |= 0x01L;
        }
        notifyPropertyChanged(BR.postTitle);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 rather than ORing it in. Every check in executeBindings includes that
            // bit, so it alone redraws all views.
            mDirtyFlags = 0x02L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onContentChanged((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.postTitle == variableId) {
            setEditorText((ObservableField<String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private PostEditorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single observable slot 0 used by
        // setEditorText.
        super(bindingComponent, root, 1
                , (View) bindings[7]
                , (EditText) bindings[1]
                , (SocialEmojiInputView) bindings[14]
                , (ImageView) bindings[3]
                , (ImageView) bindings[10]
                , (ImageView) bindings[9]
                , (ImageView) bindings[12]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[8]
                , (View) bindings[5]
                , (TextView) bindings[4]
                , (RichTextEditor) bindings[6]
                , (TextView) bindings[13]
        );
        this.editTitle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText = (TextView) bindings[2];
        this.countText.setTag(null);
        setRootTag(root);
        // Called last, after editTitle and countText are assigned, because the pass it schedules
        // writes to both.
        invalidateAll();
    }
}
