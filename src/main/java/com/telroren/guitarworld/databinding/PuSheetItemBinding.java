/*
 * Fills an empty-state view for a sheet list. primaryText shows one of two fixed literals, chosen
 * by whether the PuSheetModel's id is 0, and is hidden for id -2. secondaryText shows a third
 * fixed literal when the mEmptyText LiveData holds a non-empty string, and otherwise one of two
 * literals chosen by id == 0. setVariable routes to setSheetModel or setEmptyText, which set bits
 * 0x2 or 0x1 and request a rebind. executeBindings then takes and clears the bits and recomputes
 * only the texts they touch.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.telroren.models.PuSheetModel;
import com.telroren.utils.ViewUtils;
import com.telroren.guitarworld.BR;

/**
 * Flag bits: 0x1 is mEmptyText, 0x2 is mSheetModel and 0x4 is a full invalidate. Bits from 0x8 up
 * are scratch bits set only inside executeBindings.
 */
public class PuSheetItemBinding extends com.telroren.guitarworld.databinding.GuitarMusicBoughtEmptyViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table, because all three views are found by tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public PuSheetItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout, secondaryText at 1 and primaryText at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PuSheetItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes the mEmptyText LiveData.
        super(bindingComponent, root, 1
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // The empty text arrives under BR.keyWorld, not under a name matching the field, so
        // callers must set it with that id.
        if (BR.sheet == variableId) {
            setSheetModel((PuSheetModel) variable);
        }
        else if (BR.keyWorld == variableId) {
            setEmptyText((MutableLiveData<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSheetModel(@Nullable PuSheetModel SheetModel) {
        // The model itself is not observed. Changes made inside it after this call only appear on
        // a later rebind that something else triggers.
        this.mSheetModel = SheetModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sheet);
        super.requestRebind();
    }
    @Override
    public void setEmptyText(@Nullable MutableLiveData<String> EmptyText) {
        // Registering slot 0 before the field is stored moves the observer from the previous
        // LiveData to this one.
        updateLiveDataRegistration(0, EmptyText);
        this.mEmptyText = EmptyText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.keyWorld);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyText(MutableLiveData<String> EmptyText, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Any other property id is ignored.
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Changes that arrive after this swap set fresh bits and schedule another pass.
            mDirtyFlags = 0;
        }
        PuSheetModel mSheetModel = this.mSheetModel;
        MutableLiveData<String> mEmptyText = this.mEmptyText;
        int sheetModelId = 0;
        boolean sheetModelIdIsNegTwo = false;
        String primaryTextText = null;
        // 0x6 means the model was set or everything was invalidated. For example, id 0 sets
        // scratch bit 0x40 and picks the first literal, while id 5 sets 0x20 and picks the second.
        if ((dirtyFlags & 0x6L) != 0) {
            if (mSheetModel != null) {
                // A null model leaves sheetModelId at 0, so it is treated like id 0.
                sheetModelId = mSheetModel.getId();
            }
            // read mSheetModel.id == 0
            boolean sheetModelIdIsZero = sheetModelId == 0;
            // read mSheetModel.id == -2
            sheetModelIdIsNegTwo = sheetModelId == -2;
            if((dirtyFlags & 0x6L) != 0) {
                if(sheetModelIdIsZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x10L) != 0) {
                if(sheetModelIdIsZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read mSheetModel.id == 0 ? "购买曲谱" : "添加曲谱"
            primaryTextText = sheetModelIdIsZero ? "\u8d2d\u4e70\u66f2\u8c31" : "\u6dfb\u52a0\u66f2\u8c31";
        }
        String emptyTextGetValue = null;
        boolean emptyTextGetValueIsNull = false;
        // 0x7 covers every stored bit, so the empty text is read on every pass.
        if ((dirtyFlags & 0x7L) != 0) {
            if (mEmptyText != null) {
                // read mEmptyText.getValue()
                emptyTextGetValue = mEmptyText.getValue();
            }
            // A null value sets scratch bit 0x400, and any other value sets 0x200.
            emptyTextGetValueIsNull = emptyTextGetValue == null;
            if((dirtyFlags & 0x7L) != 0) {
                if(emptyTextGetValueIsNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // true when mEmptyText.getValue() is null or empty
        boolean emptyTextIsNullOrEmpty = false;
        if ((dirtyFlags & 0x200L) != 0 && emptyTextGetValue != null) {
            // read mEmptyText.getValue().isEmpty()
            emptyTextIsNullOrEmpty = emptyTextGetValue.isEmpty();
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Examples: null gives true, "" gives true and "abc" gives false. Scratch bit 0x10
            // then marks the empty case and 0x8 the non-empty one.
            if (emptyTextGetValueIsNull) {
                emptyTextIsNullOrEmpty = true;
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(emptyTextIsNullOrEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        else {
            emptyTextIsNullOrEmpty = false;
        }
        String secondaryTextDefault = null;
        // 0x10 is set only for a null or empty text, so the default secondary text is worked out
        // only when it will be shown.
        if ((dirtyFlags & 0x10L) != 0) {
            // The id is read again here because a pass started only by mEmptyText (dirty 0x1) skips
            // the block above and leaves sheetModelId at 0.
            boolean sheetModelIdIsZero1 = ((mSheetModel != null) ? (mSheetModel.getId()) : (sheetModelId)) == 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(sheetModelIdIsZero1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x10L) != 0) {
                if(sheetModelIdIsZero1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read mSheetModel.id == 0 ? "已购曲谱将会存放在这里" : "暂无曲谱"
            secondaryTextDefault = sheetModelIdIsZero1 ? "\u5df2\u8d2d\u66f2\u8c31\u5c06\u4f1a\u5b58\u653e\u5728\u8fd9\u91cc"
                    : "\u6682\u65e0\u66f2\u8c31";
        }
        String secondaryTextText = null;
        // mEmptyText's value is only tested, never shown. Any non-empty string switches to the
        // fixed literal, whatever the model's id.
        if ((dirtyFlags & 0x7L) != 0) {
            // read !mEmptyText empty ? "没有找到相关曲谱" : default text
            secondaryTextText = !emptyTextIsNullOrEmpty ? "\u6ca1\u6709\u627e\u5230\u76f8\u5173\u66f2\u8c31" : secondaryTextDefault;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The text is rewritten only when the model changed or on a full invalidate, so a
            // change to the empty text alone leaves primaryText as it was.
            TextViewBindingAdapter.setText(this.primaryText, primaryTextText);
            // The button is gone in the recycle bin (id == -2) while the text follows id == 0;
            // the two are decided separately.
            ViewUtils.setGone(this.primaryText, sheetModelIdIsNegTwo);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With an empty text of "": id 0 shows the first default literal, and id 7 or a null
            // model shows the second only when the id is not 0. A null model counts as id 0, so it
            // gets the first.
            TextViewBindingAdapter.setText(this.secondaryText, secondaryTextText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
