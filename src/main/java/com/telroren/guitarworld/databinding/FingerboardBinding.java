/*
 * Binds a fingerboard practice screen's views to three observable counters and a level object. The
 * counters and level become heart images, a countdown icon, a keyboard frame's visibility and a
 * "done/total" text. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind, and the three counter setters also register their ObservableInt for change callbacks.
 * Changes inside those counters reach onFieldChange, which sets the same bits. executeBindings
 * later takes and clears the bits under the object's lock and updates only the views whose inputs
 * are dirty. Bits 0x1, 0x2, 0x4 and 0x8 stand for totalCount, memoryCount, remainCount and level,
 * and 0x10 forces every view to refresh.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.utils.ViewUtils;
import com.telroren.guitarworld.BR;

/**
 * The fields totalCount, memoryCount, remainCount and level, and the views handed to super, are
 * inherited rather than declared here; this class fills them and drives their updates.
 */
public class FingerboardBinding extends FingerboardMemoryLevelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 7 to 13 of the bindings array. These views are only looked up and
        // passed on; executeBindings never updates them. Slots 0 to 6 have no entry here and are
        // found by mapBindings through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telroren.guitarworld.R.id.fingerboard_top_layout, 7);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.fingerboard_back, 8);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.fingerboard_time, 9);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.fingerboard_view, 10);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.fingerboard_key_layout, 11);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.fingerboard_question_type_note, 12);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.fingerboard_tune_text, 13);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    private final android.widget.ImageView mHeartIcon;

    public FingerboardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the slot array, one more than the highest slot, 13, used above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FingerboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable ids, 0 to 2, shared by updateRegistration and
        // onFieldChange; level has no id. Each cast must match the layout's view type, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[8]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (com.telroren.guitarworld.traintools.widgets.GuitarFingerboardKeyLayout) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[13]
                , (com.telroren.guitarworld.traintools.widgets.GuitarFingerboardView) bindings[10]
        );
        // The views that mapBindings located through their tags get those tags cleared once they
        // are held in fields.
        this.keyboardFrame.setTag(null);
        this.fingerboardLevelStar1.setTag(null);
        this.fingerboardLevelStar2.setTag(null);
        this.hintImage.setTag(null);
        this.remainCountText.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mHeartIcon = (android.widget.ImageView) bindings[6];
        this.mHeartIcon.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them: 0x10 is in every mask
            // executeBindings tests (0x11, 0x14 and 0x1a), so this one bit refreshes all views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a setter or observable change has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on BR ids whose names differ from the setters they call: star sets
        // totalCount, subjectTotal sets memoryCount and countdownNumber sets remainCount. An
        // unknown id returns false and changes nothing; a value of the wrong type fails at the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (BR.star == variableId) {
            setTotalCount((androidx.databinding.ObservableInt) variable);
        } else if (BR.subjectTotal == variableId) {
            setMemoryCount((androidx.databinding.ObservableInt) variable);
        } else if (BR.countdownNumber == variableId) {
            setRemainCount((androidx.databinding.ObservableInt) variable);
        } else if (BR.level == variableId) {
            setLevel((com.telroren.models.FingerboardLevel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTotalCount(@Nullable androidx.databinding.ObservableInt TotalCount) {
        // Registers the counter under local id 0, so its later set() calls come back through
        // onFieldChange case 0. A null counter is stored as is and read as 0 by executeBindings.
        updateRegistration(0, TotalCount);
        this.totalCount = TotalCount;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.star);
        super.requestRebind();
    }

    @Override
    public void setMemoryCount(@Nullable androidx.databinding.ObservableInt MemoryCount) {
        updateRegistration(1, MemoryCount);
        this.memoryCount = MemoryCount;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subjectTotal);
        super.requestRebind();
    }

    @Override
    public void setRemainCount(@Nullable androidx.databinding.ObservableInt RemainCount) {
        // Local id 2 ties this counter to case 2 of onFieldChange and to bit 0x4.
        updateRegistration(2, RemainCount);
        this.remainCount = RemainCount;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.countdownNumber);
        super.requestRebind();
    }

    @Override
    public void setLevel(@Nullable com.telroren.models.FingerboardLevel Level) {
        // Level is not registered for callbacks, so changes inside the FingerboardLevel object
        // show only after setLevel is called again or the binding is invalidated.
        this.level = Level;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.level);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class a rebind is needed; any other id, or a field id the handler ignores, returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeTotalCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeMemoryCount((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeRemainCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTotalCount(androidx.databinding.ObservableInt TotalCount, int fieldId) {
        // ObservableInt reports set() under BR._all, so only that id marks the count dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMemoryCount(androidx.databinding.ObservableInt MemoryCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRemainCount(androidx.databinding.ObservableInt RemainCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // updated then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so a setter running during this pass cannot change
        // the inputs halfway through.
        androidx.databinding.ObservableInt totalCount = this.totalCount;
        androidx.databinding.ObservableInt memoryCount = this.memoryCount;
        androidx.databinding.ObservableInt remainCount = this.remainCount;
        com.telroren.models.FingerboardLevel level = this.level;
        android.graphics.drawable.Drawable LeftImageGetContextLeftImageGetContextJavaLangObjectNullDrawableLeftImageGetContextLeftImageGetContextDrawableIcTelrorenGuitarworldR1 = null;
        android.graphics.drawable.Drawable HintImageGetContextHintImageGetContextJavaLangObjectNullDrawable = null;
        android.graphics.drawable.Drawable HeartIconDrawable = null;
        android.graphics.drawable.Drawable RightImageGetContextRightImageGetContextJavaLangObjectNullDrawableRightImageGetContextRightImageGetContextDrawableIcTelrorenGuitarworldR1Drawable = null;
        java.lang.String Number0GetSubjectTotalStringRemainCountGet = null;
        int RemainCountGet = 0;
        boolean TotalCountGetValue3 = false;
        boolean TotalCountGetValue2 = false;
        boolean TotalCountGetValue1 = false;
        boolean RemainCountGetValueNumber0 = false;
        boolean RemainCountGetValue3 = false;
        boolean RemainCountGetValue2 = false;
        int MemoryCountGet = 0;
        int LevelGetSubjectTotal = 0;
        int TotalCountGet = 0;

        // Mask 0x11 means totalCount changed or a full refresh is due; a null totalCount counts as
        // 0.
        if ((dirtyFlags & 0x11L) != 0) {

            if (totalCount != null) {
                // read totalCount.get()
                TotalCountGet = totalCount.get();
            }
            // read (totalCount.get()) >= (1)
            TotalCountGetValue1 = (TotalCountGet) >= (1);
            // read (totalCount.get()) >= (3)
            TotalCountGetValue3 = (TotalCountGet) >= (3);
            // read (totalCount.get()) >= (2)
            TotalCountGetValue2 = (TotalCountGet) >= (2);

            if ((dirtyFlags & 0x11L) != 0) {
                if (TotalCountGetValue1) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (TotalCountGetValue3) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (TotalCountGetValue2) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // Hearts fill in steps. For example, totalCount 2 gives red on fingerboardLevelStar1
            // (needs at least 1) and on fingerboardLevelStar2 (needs at least 2), but black on
            // hintImage (needs at least 3). A totalCount of 0, or a null one, leaves all three
            // black.
            LeftImageGetContextLeftImageGetContextJavaLangObjectNullDrawableLeftImageGetContextLeftImageGetContextDrawableIcTelrorenGuitarworldR1 = (TotalCountGetValue1) ?
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(fingerboardLevelStar1.getContext(), com.telroren.guitarworld.R.drawable.ic_heart_red)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(fingerboardLevelStar1.getContext(), com.telroren.guitarworld.R.drawable.ic_heart_black);
            HintImageGetContextHintImageGetContextJavaLangObjectNullDrawable = (TotalCountGetValue3) ?
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(hintImage.getContext(), com.telroren.guitarworld.R.drawable.ic_heart_red)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(hintImage.getContext(), com.telroren.guitarworld.R.drawable.ic_heart_black);
            RightImageGetContextRightImageGetContextJavaLangObjectNullDrawableRightImageGetContextRightImageGetContextDrawableIcTelrorenGuitarworldR1Drawable = (TotalCountGetValue2) ?
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(fingerboardLevelStar2.getContext(), com.telroren.guitarworld.R.drawable.ic_heart_red)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(fingerboardLevelStar2.getContext(), com.telroren.guitarworld.R.drawable.ic_heart_black);
        }
        // Mask 0x1a covers memoryCount, level and a full refresh, since the text uses both. With
        // memoryCount 4 and getSubjectTotal() 10 the text is "4/10"; a null memoryCount gives
        // "0/10", and a null level gives "4/0".
        if ((dirtyFlags & 0x1aL) != 0) {

            if (memoryCount != null) {
                // read memoryCount.get()
                MemoryCountGet = memoryCount.get();
            }
            if (level != null) {
                // read level.getSubjectTotal()
                LevelGetSubjectTotal = level.getSubjectTotal();
            }
            // read memoryCount.get() + "/" + level.getSubjectTotal()
            Number0GetSubjectTotalStringRemainCountGet = ((MemoryCountGet) + ("/")) + (LevelGetSubjectTotal);
        }
        // Mask 0x14 covers remainCount and a full refresh. A null remainCount reads as 0, which
        // makes the keyboard-frame test false.
        if ((dirtyFlags & 0x14L) != 0) {

            if (remainCount != null) {
                // read remainCount.get()
                RemainCountGet = remainCount.get();
            }
            // read (remainCount.get()) > (0)
            RemainCountGetValueNumber0 = (RemainCountGet) > (0);
            // read (remainCount.get()) == (3)
            RemainCountGetValue3 = (RemainCountGet) == (3);

            // Bit 0x100 records a count of exactly 3 and 0x80 any other value; the next block runs
            // only on 0x80.
            if ((dirtyFlags & 0x14L) != 0) {
                if (RemainCountGetValue3) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // read (remainCount.get()) == (2)
            RemainCountGetValue2 = (RemainCountGet) == (2);

            if ((dirtyFlags & 0x80L) != 0) {
                if (RemainCountGetValue2) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // Every count other than 3 and 2, including 0 or a negative value, takes
            // ic_fingerboard_countdown_1.
            HeartIconDrawable = (RemainCountGetValue2) ?
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(mHeartIcon.getContext(), com.telroren.guitarworld.R.drawable.ic_fingerboard_countdown_2)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(mHeartIcon.getContext(), com.telroren.guitarworld.R.drawable.ic_fingerboard_countdown_1);
        }
        // Trace: remainCount 3 sets 0x100, skips the block above and lands here on
        // ic_fingerboard_countdown_3. remainCount 2 sets 0x80, picks ic_fingerboard_countdown_2
        // above, and this block leaves it.
        if ((dirtyFlags & 0x14L) != 0) {
            if (RemainCountGetValue3) {
                HeartIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mHeartIcon.getContext(), com.telroren.guitarworld.R.drawable.ic_fingerboard_countdown_3);
            }
        } else {
            HeartIconDrawable = null;
        }

        // keyboardFrame's visibility follows remainCount > 0, so remainCount 1 shows it and 0 does
        // not; the heart icon gets the drawable chosen above.
        if ((dirtyFlags & 0x14L) != 0) {
            ViewUtils.setVisible(this.keyboardFrame, RemainCountGetValueNumber0);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mHeartIcon, HeartIconDrawable);
        }
        // The three heart images are written only when totalCount or a full refresh is pending.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.fingerboardLevelStar1, LeftImageGetContextLeftImageGetContextJavaLangObjectNullDrawableLeftImageGetContextLeftImageGetContextDrawableIcTelrorenGuitarworldR1);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.fingerboardLevelStar2, RightImageGetContextRightImageGetContextJavaLangObjectNullDrawableRightImageGetContextRightImageGetContextDrawableIcTelrorenGuitarworldR1Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.hintImage, HintImageGetContextHintImageGetContextJavaLangObjectNullDrawable);
        }
        // The text is written only when memoryCount, level or a full refresh is pending.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainCountText, Number0GetSubjectTotalStringRemainCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
