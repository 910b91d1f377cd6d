/*
 * Keeps two ObservableBoolean variables in sync with two check icons and a text view's enabled
 * state, and loads a fixed agreement URL into a web view. Setters and observer callbacks only OR
 * bits into mDirtyFlags under the object lock and then request a rebind. executeBindings later
 * snapshots and clears those bits and updates only the views whose bits are set. Local field ids 0
 * and 1 tie the right and left flags to onFieldChange, so a flag set through setVariable is also
 * watched for later value changes. The constructor ends with invalidateAll so that the first pass
 * touches every view.
 */
package com.telroren.guitarworld.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.utils.AppConfig;
import com.telroren.utils.ViewUtils;

/**
 * Binds two check images (rightFlag, leftFlag), a text that is enabled only when both flags are
 * true, and a web view loaded from AppConfig.puMakerAgreementUrl.
 */
public class AgreementBinding extends ActivityPuMakerAgreementBinding  {

    /**
     * No included layouts, so mapBindings resolves views only from this layout's own tags and the
     * id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A view that has an id but no bound expression is placed by id into the bindings array;
        // the upload text lands in slot 5, which the private constructor hands to the base class
        // without clearing a tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agreement_upload_text, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.telroren.widgets.BaseWebView agreementWebView;

    public AgreementBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, cover the root, the web view, two images and two text views;
        // any index read in the private constructor must stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AgreementBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable local fields, matching the ids 0 and 1 passed to
        // updateRegistration; the cast views go to the base class in its parameter order.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate these bound views.
        this.leftImageView.setTag(null);
        this.leftTextView.setTag(null);
        this.rightImageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.agreementWebView = (com.telroren.widgets.BaseWebView) bindings[1];
        this.agreementWebView.setTag(null);
        // Attaches this binding to the root view so a lookup from that view finds it.
        setRootTag(root);
        // Replaces the all-ones start value with the full-refresh bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: the 0x4 bit alone lies inside every mask tested in
                // executeBindings (0x5, 0x6, 0x7), so every view, the web view included, is
                // refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits are checked, since it has no included child bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by variable id: uploadCheck feeds the right flag and check feeds the left flag,
        // and any other id returns false. A value that is not an ObservableBoolean fails the cast,
        // while null is accepted and later reads as false.
        boolean variableSet = true;
        if (BR.uploadCheck == variableId) {
            setRightFlag((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.check == variableId) {
            setLeftFlag((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRightFlag(@Nullable androidx.databinding.ObservableBoolean RightFlag) {
        // Moves the observer from the previous flag object to the new one under local id 0, so
        // later value changes arrive through onFieldChange.
        updateRegistration(0, RightFlag);
        this.rightFlag = RightFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.uploadCheck);
        super.requestRebind();
    }
    @Override
    public void setLeftFlag(@Nullable androidx.databinding.ObservableBoolean LeftFlag) {
        updateRegistration(1, LeftFlag);
        this.leftFlag = LeftFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.check);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local id given to updateRegistration; returning true makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onFlagOneChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onFlagTwoChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onFlagOneChanged(androidx.databinding.ObservableBoolean FlagOne, int fieldId) {
        // Only a whole-object change marks the flag dirty; any other property id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlagTwoChanged(androidx.databinding.ObservableBoolean FlagTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the same lock the setters use, so a change that
        // arrives during this pass sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean rightFlag = this.rightFlag;
        ObservableBoolean leftFlag = this.leftFlag;
        Drawable leftFlagDrawable = null;
        // read AppConfig.puMakerAgreementUrl
        String agreementUrl = (dirtyFlags & 0x4L) != 0 ? AppConfig.puMakerAgreementUrl : null;
        boolean rightFlagGet;
        Drawable rightFlagDrawable;

        if ((dirtyFlags & 0x5L) != 0) {
                // A missing right flag counts as false and shows the unchecked icon.
                if (rightFlag != null) {
                    // read rightFlag.get()
                    rightFlagGet = rightFlag.get();
                } else {
                    rightFlagGet = false;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(rightFlagGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read rightFlag.get() ? AppCompatResources.getDrawable(rightImageView.getContext(), R.drawable.ic_check_green) :AppCompatResources.getDrawable(rightImageView.getContext(), R.drawable.icon_uncheck)
                Context rightContext = rightImageView.getContext();
                rightFlagDrawable = rightFlagGet ? AppCompatResources.getDrawable(rightContext, R.drawable.ic_check_green) :AppCompatResources.getDrawable(rightContext, R.drawable.icon_uncheck);
        } else {
            rightFlagDrawable = null;
            rightFlagGet = false;
        }
        boolean leftFlagGet;
        // The left value is read for any of the three bits because the enabled state needs it even
        // when only the right flag changed. The left icon is rebuilt only when the left flag or a
        // full refresh is dirty.
        if ((dirtyFlags & 0x7L) != 0) {
                if (leftFlag != null) {
                    // read leftFlag.get()
                    leftFlagGet = leftFlag.get();
                } else {
                    leftFlagGet = false;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(leftFlagGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Bit 0x100 records that the left flag is true, which is the only case in which the
            // right value affects the enabled state.
            if((dirtyFlags & 0x7L) != 0) {
                if(leftFlagGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // read leftFlag.get() ? AppCompatResources.getDrawable(leftImageView.getContext(), R.drawable.ic_check_green) :AppCompatResources.getDrawable(leftImageView.getContext(), R.drawable.icon_uncheck)
                Context leftContext = leftImageView.getContext();
                leftFlagDrawable = leftFlagGet ? AppCompatResources.getDrawable(leftContext, R.drawable.ic_check_green) :AppCompatResources.getDrawable(leftContext, R.drawable.icon_uncheck);
            }
        } else {
            leftFlagGet = false;
        }
        // leftFlag is set, so rightFlag is needed for the enabled state
        if ((dirtyFlags & 0x100L) != 0) {
                // When only the left flag changed, the right block was skipped and rightFlagGet is
                // still false, so this reread supplies the real value. Example: with dirty 0x2 and
                // both flags true, 0x100 is set above, true is reread here, and the text ends up
                // enabled.
                if (rightFlag != null) {
                    // read rightFlag.get()
                    rightFlagGet = rightFlag.get();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(rightFlagGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // The expression below parses as (any flag bit set && left) ? right : false, so the text
        // is enabled only when both flags are true; with left false the right flag is not
        // consulted.
        long bothFlagsDirty = dirtyFlags & 0x7L;
        // read leftFlag.get() ? rightFlag.get() : false
        boolean bothFlagsSet = bothFlagsDirty != 0 && leftFlagGet ? rightFlagGet : false;
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.leftImageView, leftFlagDrawable);
        }
        // The enabled state is pushed whenever any of the three bits was set, whereas each icon
        // waits for its own flag or a full refresh.
        if (bothFlagsDirty != 0) {
            this.leftTextView.setEnabled(bothFlagsSet);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.rightImageView, rightFlagDrawable);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ViewUtils.loadUrl(this.agreementWebView, agreementUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rightFlag
        flag 1 (0x2L): leftFlag
        flag 2 (0x4L): invalidate all
        flags 3-8 (0x8L-0x100L): rightFlag.get() and leftFlag.get() branches
    flag mapping end*/
}
