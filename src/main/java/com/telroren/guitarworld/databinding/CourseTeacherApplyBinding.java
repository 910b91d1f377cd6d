/*
 * Binds an ApplyRequest to the teacher application form in both directions. setApplyRequest
 * registers the request as observed field 0 and sets dirty bit 0; property callbacks from it
 * arrive through onFieldChange, which maps each property to its own bit. executeBindings snapshots
 * and clears those bits under the lock, reads only the getters whose masks are dirty, and updates
 * only the matching views. Two inverse listeners, attached on a full rebind, copy text typed into
 * the note and introduction fields back into the current request, and the other-platform choice is
 * shown through two check icons and the visibility of the note area.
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

public class CourseTeacherApplyBinding extends ActivityCourseTeacherApplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the back button needs an id mapping; it lands in slot 11 of the twelve-slot array,
        // which the private constructor passes to the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.course_teacher_apply_back, 11);
    }
    // Bit 0: applyRequest; bits 1-6: its nickName, realname, otherPlatform, otherPlatformNote,
    // introduction and enableClick; bit 7: everything
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout teacherApplyLayout;
    @NonNull
    private final BorderTextView nickNameText;
    @NonNull
    private final BorderTextView realNameText;
    @NonNull
    private final LinearLayout otherPlatformLayout;
    @NonNull
    private final TextView noteCountText;
    @NonNull
    private final AppCompatEditText otherPlatformNoteEdit;
    @NonNull
    private final TextView introductionCountText;
    @NonNull
    private final AppCompatEditText introductionEdit;

    public CourseTeacherApplyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count of the view array: slot 0 is the root and slots 1 to 11 are the
        // form views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CourseTeacherApplyBinding(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // The 1 tells the parent that one observable, the ApplyRequest, is tracked as local field
        // 0.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // Each mapped view has its tag reset to null here, once mapBindings has finished reading
        // the tree.
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.teacherApplyLayout = (android.widget.LinearLayout) bindings[0];
        this.teacherApplyLayout.setTag(null);
        this.nickNameText = (com.telroren.widgets.border.BorderTextView) bindings[1];
        this.nickNameText.setTag(null);
        this.realNameText = (com.telroren.widgets.border.BorderTextView) bindings[2];
        this.realNameText.setTag(null);
        this.otherPlatformLayout = (android.widget.LinearLayout) bindings[5];
        this.otherPlatformLayout.setTag(null);
        this.noteCountText = (android.widget.TextView) bindings[6];
        this.noteCountText.setTag(null);
        this.otherPlatformNoteEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[7];
        this.otherPlatformNoteEdit.setTag(null);
        this.introductionCountText = (android.widget.TextView) bindings[8];
        this.introductionCountText.setTag(null);
        this.introductionEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[9];
        this.introductionEdit.setTag(null);
        // setRootTag records this binding on the root; invalidateAll then sets the everything bit,
        // so the first pass fills every view and attaches the text listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the everything bit; every mask tested in executeBindings includes it, so
                // all views are refreshed.
                mDirtyFlags = 0x80L;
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
        // Only BR.request is accepted; any other id returns false, telling the caller this binding
        // has no such variable.
        if (BR.request == variableId) {
            setApplyRequest((com.telroren.models.ApplyRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApplyRequest(@Nullable com.telroren.models.ApplyRequest ApplyRequest) {
        // Registering under local field 0 moves the change listener from the previous request to
        // this one, so its property changes reach onApplyRequestChanged.
        updateRegistration(0, ApplyRequest);
        this.mApplyRequest = ApplyRequest;
        synchronized(this) {
            // Bit 0 is in every mask of executeBindings except the text-listener one, so a new
            // request refreshes every value view but does not reattach the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.request);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onApplyRequestChanged((com.telroren.models.ApplyRequest) object, fieldId);
        }
        return false;
    }
    private boolean onApplyRequestChanged(com.telroren.models.ApplyRequest ApplyRequest, int fieldId) {
        // BR._all means the whole request changed, so bit 0 is set, exactly as for a new request.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // nickName
        else if (fieldId == BR.nickName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // realname
        else if (fieldId == BR.realname) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // otherPlatform
        else if (fieldId == BR.otherPlatform) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // otherPlatformNote
        else if (fieldId == BR.otherPlatformNote) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // introduction
        else if (fieldId == BR.introduction) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // enableClick
        else if (fieldId == BR.enableClick) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // An unknown property id returns false, so no rebind is requested for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock: a change reported while binding runs sets fresh
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApplyRequest applyRequest = mApplyRequest;
        boolean noOtherPlatformChecked = false;
        boolean applyRequestEnableClick;
        String introductionCount;
        Boolean applyRequestOtherPlatform;
        boolean hasOtherPlatform;
        String applyRequestRealname;
        String applyRequestOtherPlatformNote;
        String otherPlatformNoteCount;
        String applyRequestIntroduction;
        String applyRequestNickName;

        // 0xff is any of the eight tracked bits; with none set every value stays at its default
        // and every view write below is skipped.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 is enableClick, request or everything; a null request yields false, which
            // disables the first text view.
            applyRequestEnableClick = (dirtyFlags & 0xc1L) != 0 && applyRequest != null ? applyRequest.isEnableClick() : false;
            // 0xa1 covers introduction, request and everything.
            if ((dirtyFlags & 0xa1L) != 0) {
                if (applyRequest != null) {
                    applyRequestIntroduction = applyRequest.getIntroduction();
                } else {
                    applyRequestIntroduction = null;
                }
                // The count is the text length in full-width parentheses over 500: an introduction
                // of 12 characters gives （12/500）, and a null one gives （0/500）.
                String countPrefix = "（" + (applyRequestIntroduction != null ? applyRequestIntroduction.length() : 0);
                introductionCount = countPrefix + "/500）";
            } else {
                introductionCount = null;
                applyRequestIntroduction = null;
            }
            // 0x89 covers otherPlatform, request and everything.
            if ((dirtyFlags & 0x89L) != 0) {
                if (applyRequest != null) {
                    applyRequestOtherPlatform = applyRequest.getOtherPlatform();
                } else {
                    applyRequestOtherPlatform = null;
                }
                // Only a non-null choice counts; 0xa000 sets bit 0x8000, which lets the unchecked
                // value be computed below, while 0x5000 leaves it clear.
                hasOtherPlatform = applyRequestOtherPlatform != null;
                dirtyFlags |= hasOtherPlatform ? 0xa000L : 0x5000L;
            } else {
                hasOtherPlatform = false;
                applyRequestOtherPlatform = null;
            }
            // 0x85 is realname, request and everything; the next test, 0x83, is the nickName bit
            // with the same two.
            applyRequestRealname = (dirtyFlags & 0x85L) != 0 && applyRequest != null ? applyRequest.getRealname() : null;
            if ((dirtyFlags & 0x83L) != 0 && applyRequest != null) {
                applyRequestNickName = applyRequest.getNickName();
            } else {
                applyRequestNickName = null;
            }
            // 0x91 covers otherPlatformNote, request and everything; its count uses the same
            // （length/500） form as the introduction.
            if ((dirtyFlags & 0x91L) != 0) {
                if (applyRequest != null) {
                    applyRequestOtherPlatformNote = applyRequest.getOtherPlatformNote();
                } else {
                    applyRequestOtherPlatformNote = null;
                }
                String countPrefix = "（" + (applyRequestOtherPlatformNote != null ? applyRequestOtherPlatformNote.length() : 0);
                otherPlatformNoteCount = countPrefix + "/500）";
            } else {
                applyRequestOtherPlatformNote = null;
                otherPlatformNoteCount = null;
            }
        } else {
            applyRequestEnableClick = false;
            hasOtherPlatform = false;
            applyRequestOtherPlatformNote = null;
            otherPlatformNoteCount = null;
            applyRequestIntroduction = null;
            applyRequestNickName = null;
            introductionCount = null;
            applyRequestRealname = null;
            applyRequestOtherPlatform = null;
        }

        // Bit 0x8000 is set above only when otherPlatform is non-null, so safeUnbox is only
        // reached with a value; with the bit clear the result is false.
        boolean otherPlatformUnchecked = (dirtyFlags & 0x8000L) != 0 ? !ViewDataBinding.safeUnbox(applyRequestOtherPlatform) : false;
        boolean otherPlatformChecked;
        Drawable otherPlatformDrawable;
        // Trace: otherPlatform TRUE gives the blue check on the second view and shows the note
        // area; FALSE gives the blue check on the third view and hides it; null leaves both views
        // with the unchecked icon and the area hidden.
        if ((dirtyFlags & 0x89L) != 0) {
            if (hasOtherPlatform) {
                // Unboxes the Boolean; the null case goes to the else branch, so TRUE checks the
                // second view and FALSE leaves it unchecked.
                otherPlatformChecked = applyRequestOtherPlatform;
            } else {
                otherPlatformChecked = false;
            }
            dirtyFlags |= otherPlatformChecked ? 0x200L : 0x100L;
            Context context = this.secondTextView.getContext();
            otherPlatformDrawable = otherPlatformChecked ? AppCompatResources.getDrawable(context, R.drawable.ic_check_circle_blue)
                    : AppCompatResources.getDrawable(context, R.drawable.icon_uncheck);
        } else {
            otherPlatformChecked = false;
            otherPlatformDrawable = null;
        }
        Drawable noOtherPlatformDrawable;
        if ((dirtyFlags & 0x89L) != 0) {
            if (hasOtherPlatform) {
                // noOtherPlatformChecked stays false when otherPlatform is null, so neither option
                // looks selected until one is chosen.
                noOtherPlatformChecked = otherPlatformUnchecked;
            }
            dirtyFlags |= noOtherPlatformChecked ? 0x800L : 0x400L;
            Context context = this.thirdTextView.getContext();
            noOtherPlatformDrawable = noOtherPlatformChecked ? AppCompatResources.getDrawable(context, R.drawable.ic_check_circle_blue)
                    : AppCompatResources.getDrawable(context, R.drawable.icon_uncheck);
        } else {
            noOtherPlatformDrawable = null;
        }

        if ((dirtyFlags & 0xc1L) != 0) {
            // The first text view is enabled only while the request reports that it can be
            // clicked.
            this.firstTextView.setEnabled(applyRequestEnableClick);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.secondTextView, otherPlatformDrawable);
            TextViewBindingAdapter.setDrawableStart(this.thirdTextView, noOtherPlatformDrawable);
            // The note layout and its edit field are made visible only for a TRUE choice.
            ViewUtils.setVisible(this.otherPlatformLayout, otherPlatformChecked);
            ViewUtils.setVisible(this.otherPlatformNoteEdit, otherPlatformChecked);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            TextViewBindingAdapter.setText(this.nickNameText, applyRequestNickName);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.realNameText, applyRequestRealname);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.noteCountText, otherPlatformNoteCount);
            // The adapter's setText leaves the field alone when the text already matches, so
            // echoing back a value the user just typed does not reset the cursor.
            TextViewBindingAdapter.setText(this.otherPlatformNoteEdit, applyRequestOtherPlatformNote);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Watchers are attached only when the everything bit is set, which comes from
            // invalidateAll, not from setApplyRequest; each reads mApplyRequest when fired, so it
            // follows later requests without being reattached.
            TextViewBindingAdapter.setTextWatcher(this.otherPlatformNoteEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, otherPlatformNoteListener);
            TextViewBindingAdapter.setTextWatcher(this.introductionEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, introductionListener);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.introductionCountText, introductionCount);
            TextViewBindingAdapter.setText(this.introductionEdit, applyRequestIntroduction);
        }
    }

    /**
     * Reads the field as a String and stores it in the current request; with no request set, the
     * edit is dropped.
     */
    private InverseBindingListener otherPlatformNoteListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to applyRequest.otherPlatformNote
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otherPlatformNoteEdit);
            com.telroren.models.ApplyRequest applyRequest = mApplyRequest;
            boolean applyRequestJavaLangObjectNull = false;



            applyRequestJavaLangObjectNull = (applyRequest) != (null);
            if (applyRequestJavaLangObjectNull) {


                applyRequest.setOtherPlatformNote(((java.lang.String) (callbackArg0)));
            }
        }
    };
    /**
     * Same write-back as the note listener, for the introduction field; edits typed while no
     * request is set are not kept.
     */
    private InverseBindingListener introductionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to applyRequest.introduction
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(introductionEdit);
            com.telroren.models.ApplyRequest applyRequest = mApplyRequest;
            boolean applyRequestJavaLangObjectNull = false;



            applyRequestJavaLangObjectNull = (applyRequest) != (null);
            if (applyRequestJavaLangObjectNull) {


                applyRequest.setIntroduction(((java.lang.String) (callbackArg0)));
            }
        }
    };
}
