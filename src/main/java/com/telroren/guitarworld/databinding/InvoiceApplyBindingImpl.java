/*
 * Binds five observable values to a form: four MutableLiveData strings fill four edit texts, and
 * an ObservableInt picks the icons of two image views and enables two views. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits, reads only the dirty values and pushes them to the views. Typing flows back
 * the other way through four InverseBindingListeners that write each edit's text into its
 * LiveData; these listeners are attached only on a full invalidation. The constructor must end
 * with invalidateAll so the first pass applies every value.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class InvoiceApplyBindingImpl extends InvoiceApplyMessageBinding {

    /**
     * No included layouts, so mapBindings has nothing to expand into sub-bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views that carry no binding expression to binding slots 8 and 9; mapBindings
     * finds the other slots from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.invoice_apply_amount, 8);
        sViewsWithIds.put(R.id.invoice_apply_button, 9);
    }

    // views
    @NonNull
    private final LinearLayout layoutRoot;
    /**
     * Shows the mTitle text and writes edits back through amountWatcher.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText firstEdit;
    /**
     * Enabled only while the counter equals 2.
     */
    @NonNull
    private final android.widget.TextView labelView;
    /**
     * Shows mRemark, writes back through secondWatcher, and is enabled only while the counter
     * equals 2.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText secondEdit;
    /**
     * Shows mHint and writes back through thirdWatcher.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText thirdEdit;
    /**
     * Shows mContent and writes back through fourthWatcher.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText fourthEdit;

    // two-way binding: edit text back into the live data
    private InverseBindingListener amountWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the first edit's text into mTitle. If no title is bound, the edit is dropped
            // rather than failing. The other three watchers do the same for their own field.
            String text = TextViewBindingAdapter.getTextString(firstEdit);
            // The field is read once into a local, so a setTitle call between the null check and
            // setValue cannot swap the target out from under it.
            androidx.lifecycle.MutableLiveData<java.lang.String> title = mTitle;

            if (title != null) {
                title.setValue(text);
            }
        }
    };
    /**
     * Writing into mRemark fires its observer (slot 4), which marks 0x10 and schedules a rebind
     * that sets secondEdit's text again from the same value.
     */
    private InverseBindingListener secondWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(secondEdit);
            androidx.lifecycle.MutableLiveData<java.lang.String> remark = mRemark;

            if (remark != null) {
                remark.setValue(text);
            }
        }
    };
    /**
     * Feeds thirdEdit's text into mHint, which also drives thirdEdit's displayed text through bit
     * 0x1.
     */
    private InverseBindingListener thirdWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(thirdEdit);
            androidx.lifecycle.MutableLiveData<java.lang.String> hint = mHint;

            if (hint != null) {
                hint.setValue(text);
            }
        }
    };
    /**
     * Feeds fourthEdit's text into mContent, which also drives fourthEdit's displayed text through
     * bit 0x2.
     */
    private InverseBindingListener fourthWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(fourthEdit);
            androidx.lifecycle.MutableLiveData<java.lang.String> content = mContent;

            if (content != null) {
                content.setValue(text);
            }
        }
    };

    /**
     * Bits follow the flag mapping at the end of the class. The -1 start value is replaced by the
     * constructor's invalidateAll. Every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and returns ten views indexed by binding slot, using
     * sViewsWithIds for slots 8 and 9.
     */
    public InvoiceApplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private InvoiceApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots (localFieldId 0 to 4) used by the registration calls
        // in the setters. The views in slots 8, 9, 2 and 1 go to the superclass's fields.
        super(bindingComponent, root, 5
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
        );
        // The binding tags were only markers for mapBindings, so they are cleared once each view
        // is held in a field.
        this.closeImage.setTag(null);
        this.sendImage.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.firstEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.firstEdit.setTag(null);
        this.labelView = (android.widget.TextView) bindings[4];
        this.labelView.setTag(null);
        this.secondEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[5];
        this.secondEdit.setTag(null);
        this.thirdEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[6];
        this.thirdEdit.setTag(null);
        this.fourthEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[7];
        this.fourthEdit.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last because the rebind it schedules reads every view field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.email == variableId) {
            setHint((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        } else if (BR.comment == variableId) {
            setContent((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        } else if (BR.headerName == variableId) {
            setTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        } else if (BR.headerType == variableId) {
            setCounter((androidx.databinding.ObservableInt) variable);
        } else if (BR.orgCode == variableId) {
            setRemark((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHint(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> Hint) {
        updateLiveDataRegistration(0, Hint);
        this.mHint = Hint;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.email);
        super.requestRebind();
    }

    @Override
    public void setContent(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> Content) {
        updateLiveDataRegistration(1, Content);
        this.mContent = Content;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> Title) {
        updateLiveDataRegistration(2, Title);
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.headerName);
        super.requestRebind();
    }

    @Override
    public void setCounter(@Nullable androidx.databinding.ObservableInt Counter) {
        updateRegistration(3, Counter);
        this.mCounter = Counter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.headerType);
        super.requestRebind();
    }

    @Override
    public void setRemark(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> Remark) {
        updateLiveDataRegistration(4, Remark);
        this.mRemark = Remark;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.orgCode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFirstLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeSecondLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeThirdLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeCountObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 4:
                return onChangeFifthLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFirstLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> FirstLiveData, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. Any other field id returns false, so
        // no rebind is scheduled for it.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> SecondLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThirdLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ThirdLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountObservable(androidx.databinding.ObservableInt CountObservable, int fieldId) {
        // Same rule for the counter. A set() on the ObservableInt reports BR._all and marks 0x8.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFifthLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> FifthLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> hint = mHint;
        androidx.lifecycle.LiveData<java.lang.String> content = mContent;
        androidx.lifecycle.LiveData<java.lang.String> title = mTitle;
        androidx.databinding.ObservableInt counter = mCounter;
        androidx.lifecycle.LiveData<java.lang.String> remark = mRemark;
        java.lang.String hintGetValue = null;
        java.lang.String contentGetValue = null;
        java.lang.String titleGetValue = null;
        java.lang.String remarkGetValue = null;
        Drawable closeImageDrawable = null;
        Drawable sendImageDrawable = null;
        int counterInt = 0;
        boolean counterIsTwo = false;
        boolean counterIsOne = false;

        // Each mask joins the value's own bit with 0x20, so a full invalidation refreshes it too.
        // For example, setRemark sets 0x10: 0x10 & 0x30 is nonzero, so the remark is read, while
        // 0x10 & 0x24 is 0, so firstEdit is left alone.
        if ((dirtyFlags & 0x21L) != 0) {
            if (hint != null) {
                hintGetValue = hint.getValue();
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            if (content != null) {
                contentGetValue = content.getValue();
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            if (title != null) {
                titleGetValue = title.getValue();
            }
        }
        // A null counter reads as 0, which matches neither case. For a counter of 2, closeImage
        // gets ic_check_circle_green, sendImage gets icon_uncheck, and labelView and secondEdit
        // are enabled. For 1, the icons swap and both views are disabled. For 0 or null, both
        // icons are icon_uncheck and both views are disabled.
        if ((dirtyFlags & 0x28L) != 0) {
            if (counter != null) {
                counterInt = counter.get();
            }

            counterIsTwo = counterInt == 2;
            counterIsOne = counterInt == 1;
            // Records in the local flags which side of each comparison was taken, matching bits 6
            // to 9 of the flag mapping.
            if ((dirtyFlags & 0x28L) != 0) {
                if (counterIsTwo) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (counterIsOne) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // Drawables are loaded through AppCompatResources from each view's own context, so
            // they resolve against that view's theme.
            Context context = this.closeImage.getContext();
            closeImageDrawable = counterIsTwo ? AppCompatResources.getDrawable(context, R.drawable.ic_check_circle_green)
                    : AppCompatResources.getDrawable(context, R.drawable.icon_uncheck);
            sendImageDrawable = counterIsOne ? AppCompatResources.getDrawable(this.sendImage.getContext(), R.drawable.ic_check_circle_green)
                    : AppCompatResources.getDrawable(this.sendImage.getContext(), R.drawable.icon_uncheck);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            if (remark != null) {
                remarkGetValue = remark.getValue();
            }
        }
        // Views are written only after every dirty value has been read.
        if ((dirtyFlags & 0x28L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.closeImage, closeImageDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.sendImage, sendImageDrawable);
            com.telroren.utils.ViewUtils.setEnabled(this.labelView, counterIsTwo);
            com.telroren.utils.ViewUtils.setEnabled(this.secondEdit, counterIsTwo);
        }
        // Title text is pushed only when bit 0x4 or a full invalidation is set.
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstEdit, titleGetValue);
        }
        // Watchers are attached only on a full invalidation, so later value changes do not
        // reinstall them.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.thirdEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, thirdWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fourthEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fourthWatcher);
        }
        // Remark text goes to secondEdit on bit 0x10 or a full pass.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondEdit, remarkGetValue);
        }
        // Hint text goes to thirdEdit on bit 0x1 or a full pass.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdEdit, hintGetValue);
        }
        // Content text goes to fourthEdit on bit 0x2 or a full pass.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthEdit, contentGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): hint
        flag 1 (0x2L): content
        flag 2 (0x4L): title
        flag 3 (0x8L): counter
        flag 4 (0x10L): remark
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): counter != 2
        flag 7 (0x80L): counter == 2
        flag 8 (0x100L): counter != 1
        flag 9 (0x200L): counter == 1
    flag mapping end*/
}
