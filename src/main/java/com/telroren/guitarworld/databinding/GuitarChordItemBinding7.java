/*
 * Binds one selectable chord row: a check icon, name with subtitle, category image, edition info
 * and a printed marker. Unlike the plain item bindings, setChord also registers the
 * GuitarChordItem in observable slot 0, so the model can ask for a refresh itself through
 * onFieldChange. Dirty bit 0x1 comes from a new chord or a whole-object change and bit 0x2 from
 * invalidateAll; either one makes executeBindings reread the chord and update every view. Flag
 * reads and writes happen under synchronized(this).
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class GuitarChordItemBinding7 extends GuitarPrintSelectItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The field names are offset from their bindings slots: nameText is slot 2, mboundView2 slot
     * 3, mboundView3 slot 4 and mboundView4 slot 5, while slot 1 is the check image owned by the
     * superclass.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    static {
        sIncludes = null;
        // Null because every view in the layout carries a binding expression; there are no id-only
        // views.
        sViewsWithIds = null;
    }

    public GuitarChordItemBinding7(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 6 is the size of the bindings array: the root plus five bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GuitarChordItemBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setChord uses for the
        // chord.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.itemGuitarCircleClick.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[5];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Starts with dirty bit 0x2, so a row with no chord still binds once to the unchecked icon
        // and empty texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces other pending bits; that loses nothing because 0x2 alone
                // passes the 0x3 mask that rebinds everything.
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
        // The variable id is BR.guitarItem even though the setter is named setChord; code setting
        // the variable by id must use guitarItem.
        if (BR.guitarItem == variableId) {
            setChord((com.telroren.models.GuitarChordItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChord(@Nullable com.telroren.models.GuitarChordItem Chord) {
        // Registering before the field is stored means a previously registered chord is dropped
        // from slot 0, so its later notifications no longer reach this row.
        updateRegistration(0, Chord);
        this.chord = Chord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.guitarItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot id falls through to
                // false.
                return onChangeChord((com.telroren.models.GuitarChordItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChord(com.telroren.models.GuitarChordItem Chord, int fieldId) {
        // Only a whole-object notification (BR._all) marks the row dirty; a change announced for a
        // single property id returns false and leaves the row as it was.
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
            // Takes and clears the flags in one locked step, so a change arriving during the bind
            // raises new bits and schedules another pass.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable chordCategoryDrawable1 = null;
        java.lang.String chordItemEditionInfo = null;
        java.lang.CharSequence chordNameAndSubTitle = null;
        com.telroren.models.GuitarChordItem chord = GuitarChordItemBinding7.this.chord;
        int viewSelectedViewSelectedDrawableRe = 0;
        boolean chordPrinted = false;
        java.lang.String chordCategoryText = null;
        android.graphics.drawable.Drawable viewSelectedAndroidDatabindingViewSelectedDrawableRe = null;
        boolean viewSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null chord leaves every value at its default: no texts or category image,
                // printed false and the unchecked icon.
                if (chord != null) {
                    // read chord.categoryDrawable1
                    chordCategoryDrawable1 = chord.getCategoryDrawable1();
                    // read chord.itemEditionInfo
                    chordItemEditionInfo = chord.getItemEditionInfo();
                    // read chord.nameAndSubTitle
                    chordNameAndSubTitle = chord.getNameAndSubTitle();
                    // read chord.printed
                    chordPrinted = chord.printed;
                    // read chord.categoryText
                    chordCategoryText = chord.getCategoryText();
                    // read chord.isCusCheck
                    viewSelected = chord.isCusCheck;
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    // Bits 0x4 and 0x8 only record the check branch in this local copy and are
                    // never written back to mDirtyFlags.
                    if (viewSelected) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
                }


                // read chord.isCusCheck ? @drawable/ic_check_green : @drawable/icon_uncheck
                viewSelectedViewSelectedDrawableRe = ((viewSelected) ? (R.drawable.ic_check_green) : (R.drawable.icon_uncheck));
            // The resource id is resolved to a drawable with itemGuitarCircleClick's context on every rebind
            // that passes the 0x3 check.
            viewSelectedAndroidDatabindingViewSelectedDrawableRe = androidx.appcompat.content.res.AppCompatResources.getDrawable(itemGuitarCircleClick.getContext(), viewSelectedViewSelectedDrawableRe);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.itemGuitarCircleClick, viewSelectedAndroidDatabindingViewSelectedDrawableRe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, chordNameAndSubTitle);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, chordCategoryDrawable1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, chordItemEditionInfo);
            // The printed flag drives the visibility of the fifth bound view through
            // ViewUtils.setVisible rather than a text.
            com.telroren.utils.ViewUtils.setVisible(this.mboundView4, chordPrinted);
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
                // The category text serves as the category image's content description, applied
                // only when the build SDK level reported by ViewDataBinding is at least 4.
                this.mboundView2.setContentDescription(chordCategoryText);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
