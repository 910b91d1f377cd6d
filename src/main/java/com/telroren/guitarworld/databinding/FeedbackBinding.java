/*
 * Keeps an edit text and an ObservableField<String> in two-way sync, for a layout that also holds
 * a media list and two text views. setTitle or setVariable registers the field in observer slot 0
 * and sets a dirty bit. Later calls to set on the field reach onFieldChange, and executeBindings
 * copies the value into the edit text. Edits flow back through the inverse listener into the same
 * field. The dirty flags are read and written only under the lock on the binding, so a change
 * reported while a pass is pending is not lost.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class FeedbackBinding extends GuitarCustomApplyModifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views without binding tags get fixed slots 2 to 4 in the array of 5 built by
        // mapBindings. Slots 0 and 1 are the tagged root and edit text.
        sViewsWithIds.put(R.id.feedback_images_video, 2);
        sViewsWithIds.put(R.id.guitar_apply_modify_contact, 3);
        sViewsWithIds.put(R.id.guitar_apply_button, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatEditText mboundView1;
    /**
     * Installed once by a full rebind. If no field is bound, the typed text is dropped.
     */
    private InverseBindingListener contactEdittexttextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to the title field
            java.lang.String text = TextViewBindingAdapter.getTextString(mboundView1);
            ObservableField<String> viewModelContact = title;
            if (viewModelContact != null) {
                viewModelContact.set(text);
            }
        }
    };
    // 0x1: title, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public FeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is the slot setTitle uses to observe the ObservableField.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        // Lets the binding be found again from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside every mask in executeBindings, so it alone refreshes the text
                // and attaches the watcher.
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
        // BR.applyModifyReason is the only id this binding takes, and its value is stored as the
        // ObservableField in title.
        if (BR.applyModifyReason == variableId) {
            setTitle((ObservableField<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable ObservableField<String> Title) {
        // Slot 0 now observes the new field. With null, the old registration is only dropped, and
        // the edit text becomes empty on the next pass.
        updateRegistration(0, Title);
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.applyModifyReason);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        // ObservableField.set reports BR._all, so that id alone marks the text dirty. Other ids
        // return false and ask for no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change made while this pass runs sets a bit again
            // and is bound in a later pass.
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelTitle = title;
        String viewModelTitleValue = null;

        // Mask 0x3 means the field changed or a full rebind. A null field leaves the value null,
        // which empties the edit text.
        if ((dirtyFlags & 0x3L) != 0 && viewModelTitle != null) {
            viewModelTitleValue = viewModelTitle.get();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // If the user's own edit caused this pass, the adapter sees identical text and leaves
            // the view and cursor alone, so the round trip stops here.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleValue);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The watcher is attached only on a full rebind, since the same listener object is
            // reused.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contactEdittexttextAttrChanged);
        }
    }
}
