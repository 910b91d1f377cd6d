/*
 * Binds a comment-input layout that has no variables. The constructor maps the root plus five id'd
 * views and passes slots 1 to 5 to DialogPostCommentBinding as an EmojiEditText, a
 * SocialEmojiInputView, two ImageViews and a BorderTextView. It then queues a first pass. No data
 * is bound, so each pass only clears mDirtyFlags, yet the inherited ViewDataBinding cycle still
 * runs once after construction.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.widgets.SocialEmojiInputView;
import com.telroren.guitarworld.im.input.EmojiEditText;
import com.telroren.widgets.border.BorderTextView;

public class SocialCommentInputBinding extends DialogPostCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 must match, in order, the casts in the private constructor; slot 0 is
        // reserved for the root.
        sViewsWithIds.put(R.id.commentInput, 1);
        sViewsWithIds.put(R.id.emojiInput, 2);
        sViewsWithIds.put(R.id.emojiButton, 3);
        sViewsWithIds.put(R.id.pictureButton, 4);
        sViewsWithIds.put(R.id.sendButton, 5);
    }

    // views
    @NonNull
    private final View mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SocialCommentInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SocialCommentInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EmojiEditText) bindings[1]
            , (SocialEmojiInputView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (BorderTextView) bindings[5]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Setting the flag and calling requestRebind here queues the first pass. Until
        // executeBindings clears the flag, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variable ids, so every id is rejected with false and nothing is
        // stored.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
