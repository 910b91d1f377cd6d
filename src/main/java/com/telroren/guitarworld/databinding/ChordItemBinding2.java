/*
 * Binds one GuitarChordItem to a list row of three text views: the item's name goes into
 * nameText3, its singer into singerText, and its isCusCheck flag picks both the text color of the
 * inherited hotPuPosition view and the boolean passed to ViewUtils.setTextBold for nameText3.
 * Setting the item, or a whole-object change notification from it, marks dirty bit 0x1, while
 * invalidateAll marks bit 0x2. executeBindings takes and clears the bits under the instance lock
 * and rewrites all three views whenever either bit is set.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.GuitarChordItem;

public class ChordItemBinding2 extends SearchHotPuItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no included layouts and no id-mapped views, mapBindings fills the slots only from
        // views carrying binding tags in the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameText3;
    @NonNull
    private final android.widget.TextView singerText;

    public ChordItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count: the root lands at 0 and the three text views at 1 to 3, which
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ChordItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This row has 1 observed slot, and bindings[1] becomes the inherited hotPuPosition.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
        );
        this.hotPuPosition.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared after mapping, and setRootTag then links the root view
        // to this binding.
        this.rootLayout.setTag(null);
        this.nameText3 = (android.widget.TextView) bindings[2];
        this.nameText3.setTag(null);
        this.singerText = (android.widget.TextView) bindings[3];
        this.singerText.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with 0x2, so the first
        // executeBindings writes every view even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because executeBindings treats 0x1 and 0x2 alike
                // through its 0x3 mask.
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
        // Only BR.hotSearchGuitar is accepted; any other id returns false, and a value of the
        // wrong type fails at the cast.
        if (BR.hotSearchGuitar == variableId) {
            setChord((com.telroren.models.GuitarChordItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChord(@Nullable com.telroren.models.GuitarChordItem Chord) {
        // Registering under local field id 0 routes the item's change notifications to
        // onFieldChange case 0; it also drops the observation of any previously set item.
        updateRegistration(0, Chord);
        this.chord = Chord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hotSearchGuitar);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((com.telroren.models.GuitarChordItem) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(com.telroren.models.GuitarChordItem Item, int fieldId) {
        // Only a whole-object notification (BR._all) marks the row dirty; any other field id
        // returns false and leaves the row unchanged.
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
            mDirtyFlags = 0;
        }
        // Copied to a local once, so the whole pass works on one item even if setChord runs
        // meanwhile.
        com.telroren.models.GuitarChordItem chord = this.chord;

        String chordName = null;
        String chordSinger = null;
        boolean chordIsCusCheck = false;
        int nameTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (chord != null) {
                chordSinger = chord.getSinger();
                chordName = chord.name;
                chordIsCusCheck = chord.isCusCheck;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= chordIsCusCheck ? 40L : 20L;
            }
            // Example: isCusCheck true picks color_FB5453 and passes true to setTextBold; false,
            // or a null item (which also binds null name and singer), picks color_B9B9B9 and
            // passes false.
            nameTextColor = ViewDataBinding.getColorFromResource(this.hotPuPosition,
                    chordIsCusCheck ? R.color.color_FB5453 : R.color.color_B9B9B9);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The color goes to the inherited hotPuPosition, while the name string goes to nameText3.
            this.hotPuPosition.setTextColor(nameTextColor);
            TextViewBindingAdapter.setText(this.nameText3, chordName);
            com.telroren.utils.ViewUtils.setTextBold(this.nameText3, chordIsCusCheck);
            TextViewBindingAdapter.setText(this.singerText, chordSinger);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): chord
        flag 1 (0x2L): null
    flag mapping end*/
}
