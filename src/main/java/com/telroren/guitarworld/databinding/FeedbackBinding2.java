/*
 * Ties the feedback text box to a MutableLiveData<String> in both directions. setContent observes
 * the LiveData in local slot 0, and a LiveData change or a new LiveData sets bit 0x1, after which
 * executeBindings copies the value into the EditText. The full-refresh bit 0x2 also attaches a
 * text watcher whose inverse listener writes the typed text back into the same LiveData. The two
 * directions share the content field, so replacing it changes both where text is read from and
 * where typed text is written.
 */
package com.telroren.guitarworld.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class FeedbackBinding2 extends ActivityFeedbackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The media list and submit button have no binding tag and are found by id in slots 2 and
        // 3.
        sViewsWithIds.put(R.id.feedback_images_video, 2);
        sViewsWithIds.put(R.id.feedback_submit, 3);
    }

    /**
     * The constructor's invalidateAll replaces this all-ones start with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 EditText that shows and edits the content value.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;

    public FeedbackBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FeedbackBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 1 local field: slot 0, which holds the LiveData registered in setContent.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.telroren.widgets.border.BorderTextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Besides refreshing the text, 0x2 is the only bit that attaches the text watcher,
                // so the watcher is set on the first pass and on later full refreshes.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.reportContent is accepted; a value of another type makes the cast throw
        // ClassCastException.
        if (BR.reportContent == variableId) {
            setContent((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> Content) {
        // Moves the slot 0 observer to the new LiveData, dropping it from the old one. LiveData
        // updates reach this binding only once a lifecycle owner is set on it.
        updateLiveDataRegistration(0, Content);
        this.content = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reportContent);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Any change reported for the LiveData marks bit 0x1 and asks for a rebind.
     */
    private boolean onDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> MutableLiveData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the bits under the lock, so a change made during the pass triggers
            // another pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> content = FeedbackBinding2.this.content;
        java.lang.String dataValue = null;

        // 0x3 is a content change or a full refresh. A null LiveData leaves the text null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (content != null) {
                // read content.getValue()
                dataValue = content.getValue();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged. This
            // stops a loop when the value came from the watcher below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataValue);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , mboundView1androidTextAttrChanged);
        }
    }
    /**
     * Runs on every text edit of mboundView1 and pushes the current text into content. The
     * setValue then marks 0x1, and the next pass finds the text already equal.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of content
            //         is content.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // content != null
            boolean contentJavaLangObjectNull = false;
            // content
            androidx.lifecycle.MutableLiveData<java.lang.String> content = FeedbackBinding2.this.content;
            // content != null
            contentJavaLangObjectNull = (content) != (null);
            // With no LiveData set, typed text is not stored anywhere.
            if (contentJavaLangObjectNull) {
                content.setValue(callbackArg_0);
            }
        }
    };
}
