/*
 * Keeps an apply form's views in step with an ApplyRequest and an ObservableInt count, and writes
 * the two edit boxes back into the request. The setters and the observable callbacks only OR bits
 * into dirtyFlags under the object lock and then ask for a rebind. executeBindings later takes and
 * clears those bits, reads only the request fields whose bits are set, and updates the matching
 * views. The request's otherPlatform Boolean drives a pair of check icons and the note section,
 * while enableClick together with the count decides whether titleView is enabled. The text
 * watchers are attached only on a full-refresh pass.
 */
package com.telroren.guitarworld.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.ApplyRequest;
import com.telroren.utils.ViewUtils;
import com.telroren.widgets.border.BorderTextView;

/**
 * Binds the apply form. Dirty bits: 0x1 request, 0x2 mCount, 0x4 nickName, 0x8 realname, 0x10
 * otherPlatform, 0x20 otherPlatformNote, 0x40 introduction, 0x80 enableClick, 0x100 full refresh.
 * Higher bits are branch markers set during executeBindings.
 */
public class PuMakerApplyBindingImpl extends ActivityPuMakerApplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have no binding expression are located by id and placed at slots 11 and 12 of the
     * array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pu_maker_apply_back, 11);
        sViewsWithIds.put(R.id.pu_maker_apply_images, 12);
    }

    // writes the edited note back into the request
    private InverseBindingListener otherPlatformNoteWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(editOtherPlatformNote);
            ApplyRequest mApplyRequest = PuMakerApplyBindingImpl.this.mApplyRequest;
            // When no request is bound, the typed note is not stored anywhere and stays only in
            // the edit box.
            if (mApplyRequest != null) {
                mApplyRequest.setOtherPlatformNote(textString);
            }
        }
    };
    // writes the edited introduction back into the request
    private InverseBindingListener introductionWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(editIntroduction);
            ApplyRequest mApplyRequest = PuMakerApplyBindingImpl.this.mApplyRequest;
            // As with the note watcher, the introduction text is dropped when no request is bound.
            if (mApplyRequest != null) {
                mApplyRequest.setIntroduction(textString);
            }
        }
    };

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 0x100. Every access shown in this class holds synchronized(this).
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final BorderTextView tvNickName;
    @NonNull
    private final BorderTextView tvRealName;
    @NonNull
    private final LinearLayout layoutOtherPlatform;
    @NonNull
    private final TextView tvOtherPlatformNoteCount;
    @NonNull
    private final AppCompatEditText editOtherPlatformNote;
    @NonNull
    private final TextView tvIntroductionCount;
    @NonNull
    private final AppCompatEditText editIntroduction;

    public PuMakerApplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen views are collected into the bindings array, and indices 11 and 12 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PuMakerApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the request and slot 1 for the
        // count, matching the cases in onFieldChange.
        super(bindingComponent, root, 2, (android.widget.ImageView) bindings[11], (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        layoutRoot.setTag(null);
        tvNickName = (BorderTextView) bindings[1];
        tvNickName.setTag(null);
        tvRealName = (BorderTextView) bindings[2];
        tvRealName.setTag(null);
        layoutOtherPlatform = (android.widget.LinearLayout) bindings[5];
        layoutOtherPlatform.setTag(null);
        tvOtherPlatformNoteCount = (android.widget.TextView) bindings[6];
        tvOtherPlatformNoteCount.setTag(null);
        editOtherPlatformNote = (AppCompatEditText) bindings[7];
        editOtherPlatformNote.setTag(null);
        tvIntroductionCount = (android.widget.TextView) bindings[8];
        tvIntroductionCount.setTag(null);
        editIntroduction = (AppCompatEditText) bindings[9];
        editIntroduction.setTag(null);
        titleView.setTag(null);
        descView.setTag(null);
        submitView.setTag(null);
        setRootTag(root);
        // Schedules the first bind with only 0x100 set. Every field mask in executeBindings
        // includes that bit, so all views are filled and both watchers are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the flags rather than ORing them, because 0x100 alone already selects
            // every view update.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Branch-marker bits are set only on executeBindings' local copy and never reach this
            // field, so any nonzero value here is a real pending change.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids other than request and imageCount, which tells the caller that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.request == variableId) {
            setApplyRequest((ApplyRequest) variable);
        } else if (BR.imageCount == variableId) {
            setCount((androidx.databinding.ObservableInt) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setApplyRequest(@Nullable com.telroren.models.ApplyRequest ApplyRequest) {
        // Moves the slot-0 listener from the old request to the new one, so that the new request's
        // property changes arrive in onFieldChange with localFieldId 0. Passing null only drops
        // the old listener.
        updateRegistration(0, ApplyRequest);
        this.mApplyRequest = ApplyRequest;
        synchronized (this) {
            // Bit 0x1 appears in every request mask, so a new request refreshes all request-driven
            // views as well as titleView's enabled state.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.request);
        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable androidx.databinding.ObservableInt Count) {
        // Slot 1 makes mCount.set() mark bit 0x2, so the submit state follows the mCount.
        updateRegistration(1, Count);
        this.mCount = Count;
        synchronized (this) {
            // 0x2 appears only in mask 0x183, so a new count changes nothing except titleView's
            // enabled state.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument given to updateRegistration in the two setters. An
        // unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeApplyRequest((com.telroren.models.ApplyRequest) object, fieldId);
            case 1:
                return onChangeImageCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeApplyRequest(com.telroren.models.ApplyRequest ApplyRequest, int fieldId) {
        // A change reported for all properties sets 0x1, which makes every request field be read
        // again on the next pass.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.nickName) {
            // nickName
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.realname) {
            // realname
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.otherPlatform) {
            // otherPlatform
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.otherPlatformNote) {
            // otherPlatformNote
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.introduction) {
            // introduction
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.enableClick) {
            // enableClick
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        // Returning false for any other field id means changes to those properties cause no
        // rebind.
        return false;
    }

    private boolean onChangeImageCount(androidx.databinding.ObservableInt ImageCount, int fieldId) {
        // Only BR._all is handled, because that is the id an ObservableInt reports when set()
        // changes its value.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a change that arrives while
            // views are being set marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Reading both fields once means the whole pass works with a single request and a single
        // count.
        com.telroren.models.ApplyRequest mApplyRequest = this.mApplyRequest;
        androidx.databinding.ObservableInt mCount = this.mCount;
        boolean applyRequestEnableClick = false;
        java.lang.String applyRequestIntroduction = null;
        java.lang.String introductionCountText = null;
        java.lang.Boolean applyRequestOtherPlatform = null;
        boolean applyRequestOtherPlatformNotNull = false;
        java.lang.String applyRequestRealname = null;
        java.lang.String applyRequestNickName = null;
        java.lang.String applyRequestOtherPlatformNote = null;
        java.lang.String otherPlatformNoteCountText = null;

        // 0x1ff covers every data bit. Each inner test adds 0x1 (new request) and 0x100 (full
        // refresh) to its own field bit.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x1000 records that clicking is enabled. Only then is the mCount read further down.
            if ((dirtyFlags & 0x183L) != 0) {
                if (mApplyRequest != null) {
                    // read mApplyRequest.isEnableClick()
                    applyRequestEnableClick = mApplyRequest.isEnableClick();
                }
                if (applyRequestEnableClick) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                // read mApplyRequest.introduction
                applyRequestIntroduction = (mApplyRequest != null) ? mApplyRequest.getIntroduction() : null;
                // The counter is built even without a request. A null introduction gives （0/500）,
                // and a 12-character introduction gives （12/500）.
                introductionCountText = ("（" + (applyRequestIntroduction != null ? applyRequestIntroduction.length() : 0)) + ("/500）");
            }
            if ((dirtyFlags & 0x111L) != 0) {
                // read mApplyRequest.otherPlatform
                applyRequestOtherPlatform = (mApplyRequest != null) ? mApplyRequest.getOtherPlatform() : null;
                // Three states matter here: null, TRUE and FALSE. 0x40000 marks a non-null value
                // and gates the negated read below, while 0x20000 marks null.
                applyRequestOtherPlatformNotNull = (applyRequestOtherPlatform) != (null);
                if (applyRequestOtherPlatformNotNull) {
                    dirtyFlags |= 0x44000L;
                } else {
                    dirtyFlags |= 0x22000L;
                }
            }
            // With no request, both name fields stay null and the two name views are set to null.
            if ((dirtyFlags & 0x109L) != 0 && mApplyRequest != null) {
                // read mApplyRequest.realname
                applyRequestRealname = mApplyRequest.getRealname();
            }
            if ((dirtyFlags & 0x105L) != 0 && mApplyRequest != null) {
                // read mApplyRequest.nickName
                applyRequestNickName = mApplyRequest.getNickName();
            }
            if ((dirtyFlags & 0x121L) != 0) {
                // read mApplyRequest.otherPlatformNote
                applyRequestOtherPlatformNote = (mApplyRequest != null) ? mApplyRequest.getOtherPlatformNote() : null;
                otherPlatformNoteCountText = ("（" + (applyRequestOtherPlatformNote != null ? applyRequestOtherPlatformNote.length() : 0)) + ("/500）");
            }
        }

        // For a non-null otherPlatform this holds its negation. For null it stays false.
        boolean applyRequestOtherPlatformNoSelected = (dirtyFlags & 0x40000L) != 0 ? !ViewDataBinding.safeUnbox(applyRequestOtherPlatform) : false;
        boolean applyRequestOtherPlatformSelected = false;
        Drawable descDrawableStart = null;
        if ((dirtyFlags & 0x111L) != 0) {
            if (applyRequestOtherPlatformNotNull) {
                // Unboxing is reached only after the null check, so a null otherPlatform counts as
                // not selected instead of throwing.
                applyRequestOtherPlatformSelected = applyRequestOtherPlatform;
            }
            if (applyRequestOtherPlatformSelected) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
            Context descViewContext = descView.getContext();
            // descView shows the green check only when otherPlatform is TRUE. Both FALSE and null
            // show the unchecked icon.
            descDrawableStart = applyRequestOtherPlatformSelected ? AppCompatResources.getDrawable(descViewContext, R.drawable.ic_check_circle_green)
                    : AppCompatResources.getDrawable(descViewContext, R.drawable.icon_uncheck);
        }
        // read mCount.get() >= 2
        boolean countGet2 = (dirtyFlags & 0x1000L) != 0 && (mCount != null ? mCount.get() : 0) >= 2;
        // Enabled only when enableClick is true and mCount is at least 2.
        boolean submitEnabled = (dirtyFlags & 0x183L) != 0 && applyRequestEnableClick && countGet2;
        Drawable submitDrawableStart = null;
        if ((dirtyFlags & 0x111L) != 0) {
            boolean otherPlatformUnchecked = false;
            if (applyRequestOtherPlatformNotNull) {
                otherPlatformUnchecked = applyRequestOtherPlatformNoSelected;
            }
            if (otherPlatformUnchecked) {
                dirtyFlags |= 0x10000L;
            } else {
                dirtyFlags |= 0x8000L;
            }
            // submitView mirrors descView and shows the green check only when otherPlatform is
            // FALSE. So with null neither view is checked, and with a value exactly one of them
            // is.
            submitDrawableStart = otherPlatformUnchecked ? AppCompatResources.getDrawable(submitView.getContext(), R.drawable.ic_check_circle_green)
                    : AppCompatResources.getDrawable(submitView.getContext(), R.drawable.icon_uncheck);
        }

        // Each write below uses the same mask as the read of its value, so a view is never set
        // from a default whose read was skipped.
        if ((dirtyFlags & 0x105L) != 0) {
            TextViewBindingAdapter.setText(this.tvNickName, applyRequestNickName);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            TextViewBindingAdapter.setText(this.tvRealName, applyRequestRealname);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // The note section and the note box follow the same selected flag, so a null or FALSE
            // otherPlatform affects both the same way.
            ViewUtils.setVisible(this.layoutOtherPlatform, applyRequestOtherPlatformSelected);
            ViewUtils.setVisible(this.editOtherPlatformNote, applyRequestOtherPlatformSelected);
            TextViewBindingAdapter.setDrawableStart(this.descView, descDrawableStart);
            TextViewBindingAdapter.setDrawableStart(this.submitView, submitDrawableStart);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.tvOtherPlatformNoteCount, otherPlatformNoteCountText);
            TextViewBindingAdapter.setText(this.editOtherPlatformNote, applyRequestOtherPlatformNote);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // This runs only when 0x100 is set, so ordinary field updates leave the attached
            // watchers untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editOtherPlatformNote, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, otherPlatformNoteWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editIntroduction, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, introductionWatcher);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.tvIntroductionCount, introductionCountText);
            TextViewBindingAdapter.setText(this.editIntroduction, applyRequestIntroduction);
        }
        // Trace: with enableClick true, a count of 1 fails the ">= 2" test and disables titleView,
        // while a count of 3 enables it. With enableClick false the count is never read and
        // titleView is disabled.
        if ((dirtyFlags & 0x183L) != 0) {
            this.titleView.setEnabled(submitEnabled);
        }
    }

}
