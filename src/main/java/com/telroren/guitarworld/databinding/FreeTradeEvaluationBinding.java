/*
 * Binds an evaluation form to a FreeTradeEvaluationActivity held in the activity field. The
 * activity's content LiveData fills the input box and a length counter, and its rating
 * ObservableInt colours two bordered layouts. ratingEnabled, together with non-empty content,
 * enables the title text, while haveEvaluate and evaluationAppend pick hint strings and
 * visibility. Setters, observer callbacks and invalidateAll only set bits in mDirtyFlags and
 * request a rebind; executeBindings later snapshots those bits and touches only the views whose
 * inputs changed. Text typed into the input box flows back into activity.content through
 * textWatcher, which closes a two-way loop.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class FreeTradeEvaluationBinding extends ActivityFreeTradeEvaluationBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array so that mapBindings can place views it finds by
     * id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 8 is the last of the 9 slots requested in the public constructor; the RecyclerView
        // is passed from it to the superclass.
        sViewsWithIds.put(R.id.recycle_view, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Its visibility follows evaluationAppend through ViewUtils.setGone in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout rootInnerLayout;
    /**
     * Two-way text target: executeBindings writes activity.content into it, and textWatcher copies
     * its text back.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText inputEdit;
    /**
     * Shows the content length over 500, e.g. "12/500".
     */
    @NonNull
    private final android.widget.TextView countText;
    /**
     * Its text is one of two fixed strings chosen by activity.haveEvaluate, and its visibility
     * follows evaluationAppend.
     */
    @NonNull
    private final android.widget.TextView hintText;
    // Inverse Binding Event Handlers
private androidx.databinding.InverseBindingListener textWatcher = new androidx.databinding.InverseBindingListener() {
    // Runs when the input text changes and copies the current text into activity.content, the
    // LiveData registered in slot 0. If activity or its content is null, the edit is not stored
    // anywhere.
    @Override
    public void onChange() {
        // Inverse of activity.content.getValue()
        java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEdit);
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.telroren.guitarworld.second.FreeTradeEvaluationActivity activity = FreeTradeEvaluationBinding.this.activity;
        // activity.content != null
        boolean activityContentJavaLangObjectNull = false;
        // activity.content
        androidx.lifecycle.MutableLiveData<java.lang.String> activityContent = null;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activityContent = activity.content;
            activityContentJavaLangObjectNull = (activityContent) != (null);
            if (activityContentJavaLangObjectNull) {




                // setValue is the main-thread LiveData setter; text-change callbacks from the edit
                // view arrive on the main thread.
                activityContent.setValue(((java.lang.String) (textString)));
            }
        }
    }
};

    /**
     * Maps the inflated view tree into 9 slots, indices 0 to 8, from layout tags plus
     * sViewsWithIds, and hands the array to the private constructor.
     */
    public FreeTradeEvaluationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FreeTradeEvaluationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: content (0), rating (1) and ratingEnabled (2),
        // matching the ids used in onFieldChange and executeBindings.
        super(bindingComponent, root, 3
            , (com.telroren.widgets.border.BorderLinearLayout) bindings[3]
            , (com.telroren.widgets.border.BorderLinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rootInnerLayout = (android.widget.LinearLayout) bindings[1];
        this.rootInnerLayout.setTag(null);
        this.inputEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.inputEdit.setTag(null);
        this.countText = (android.widget.TextView) bindings[5];
        this.countText.setTag(null);
        this.hintText = (android.widget.TextView) bindings[6];
        this.hintText.setTag(null);
        // Tags the root view with this binding so the binding can be found from the view later.
        setRootTag(root);
        // Schedules the first full bind; the all-ones starting value of mDirtyFlags is replaced by
        // 0x10 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x10 is part of every mask in executeBindings (0x1f, 0x19, 0x18, 0x1a, 0x1d). It is also
        // the only bit that installs textWatcher, so a full invalidation refreshes every view and
        // re-attaches the listener.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means work is pending, including bits set while a previous bind was running.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.orderEvaluate is the variable id for the activity; any other id returns false so the
        // caller knows it was not handled.
        boolean variableSet = true;
        if (BR.orderEvaluate == variableId) {
            setActivity((com.telroren.guitarworld.second.FreeTradeEvaluationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.telroren.guitarworld.second.FreeTradeEvaluationActivity Activity) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // activity.
        activity = Activity;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x19, 0x18, 0x1a and 0x1d, so a new activity refreshes all
            // views and re-registers its three observables. It does not re-attach the text
            // watcher, which reads the activity field on each call anyway.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.orderEvaluate);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeEvaluationText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSelectedIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeSubmitEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEvaluationText(androidx.lifecycle.MutableLiveData<java.lang.String> EvaluationText, int fieldId) {
        // Only a whole-object change (BR._all) marks content dirty; any other property id is
        // ignored, and false tells the caller that no rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedIndex(androidx.databinding.ObservableInt SelectedIndex, int fieldId) {
        // Bit 0x2 appears only in mask 0x1a, so a rating change recolours the two layouts and
        // nothing else.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubmitEnabled(androidx.databinding.ObservableBoolean SubmitEnabled, int fieldId) {
        // Bit 0x4 appears only in mask 0x1d, so a change to ratingEnabled re-evaluates only the
        // title's enabled state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telroren.guitarworld.second.FreeTradeEvaluationActivity activity = FreeTradeEvaluationBinding.this.activity;
        // read activity.content
        androidx.lifecycle.MutableLiveData<java.lang.String> activityContent = null;
        // read activity.content.getValue()
        java.lang.String activityContentGetValue = null;
        // read (activity.content.getValue() != null ? activity.content.getValue().length() : 0) + ("/500")
        java.lang.String activityContentLengthText = null;
        // read activity.evaluationAppend
        boolean activityEvaluationAppend = false;
        // read activity.haveEvaluate ? "对方已经给出评价，您评价后就可以看到啦" : "双方评价后，对方才能看到以上内容"
        java.lang.String activityHaveEvaluateStringStringActivityHaveEvaluate = null;
        // read activity.evaluationAppend ? "还想说点什么" : "在这里留下你对此次交易的评价"
        java.lang.String activityEvaluationAppendStringStringActivityEvaluationAppend = null;
        // read activity.rating.get() == 0 ? @color/color_FFE364 : @color/white
        int activityRatingGetEqualsZeroColorColor_FFE364ColorWhite = 0;
        // read activity.rating.get() == 1 ? @color/color_FFE364 : @color/white
        int activityRatingGetEqualsOneColorColor_FFE364ColorWhite = 0;
        // read activity.ratingEnabled.get()
        boolean activityRatingEnabledGet = false;

        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x19 covers content, activity or full invalidation, the three events that can
                // change the input text or its length.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (activity != null) {
                            // read activity.content
                            activityContent = activity.content;
                        }
                        // Re-registers slot 0 on the current content object, or drops the observer
                        // when it is null, so later setValue calls keep reaching
                        // onChangeEvaluationText.
                        updateLiveDataRegistration(0, activityContent);


                        if (activityContent != null) {
                            // read activity.content.getValue()
                            activityContentGetValue = activityContent.getValue();
                        }

                        // Null content counts as length 0: "abc" gives "3/500", and null gives
                        // "0/500".
                        activityContentLengthText = (activityContentGetValue != null ? activityContentGetValue.length() : 0) + ("/500");
                }
                // haveEvaluate and evaluationAppend are plain fields with no registration, so only
                // a new activity (0x8) or invalidateAll (0x10) refreshes the views built from
                // them.
                if ((dirtyFlags & 0x18L) != 0) {
                        // read activity.haveEvaluate
                        boolean activityHaveEvaluate = false;

                        if (activity != null) {
                            // read activity.haveEvaluate
                            activityHaveEvaluate = activity.haveEvaluate;
                            // read activity.evaluationAppend
                            activityEvaluationAppend = activity.evaluationAppend;
                        }
                        if((dirtyFlags & 0x18L) != 0) {
                            if(activityHaveEvaluate) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }
                        if((dirtyFlags & 0x18L) != 0) {
                            if(activityEvaluationAppend) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }
                        if (activityHaveEvaluate) {
                            activityHaveEvaluateStringStringActivityHaveEvaluate = "对方已经给出评价，您评价后就可以看到啦";
                        } else {
                            activityHaveEvaluateStringStringActivityHaveEvaluate = "双方评价后，对方才能看到以上内容";
                        }
                        if (activityEvaluationAppend) {
                            activityEvaluationAppendStringStringActivityEvaluationAppend = "还想说点什么";
                        } else {
                            activityEvaluationAppendStringStringActivityEvaluationAppend = "在这里留下你对此次交易的评价";
                        }
                }
                // 0x1a covers rating, activity or full invalidation.
                if ((dirtyFlags & 0x1aL) != 0) {
                        // read activity.rating
                        androidx.databinding.ObservableInt activityRating = null;

                        if (activity != null) {
                            // read activity.rating
                            activityRating = activity.rating;
                        }
                        updateRegistration(1, activityRating);


                        // read activity.rating.get()
                        int activityRatingGet = 0;
                        if (activityRating != null) {
                            // read activity.rating.get()
                            activityRatingGet = activityRating.get();
                        }


                        // read activity.rating.get() == 0
                        boolean activityRatingGetEqualsZero = (activityRatingGet) == (0);
                        // read activity.rating.get() == 1
                        boolean activityRatingGetEqualsOne = (activityRatingGet) == (1);
                        if((dirtyFlags & 0x1aL) != 0) {
                            if(activityRatingGetEqualsZero) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                        if((dirtyFlags & 0x1aL) != 0) {
                            if(activityRatingGetEqualsOne) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }


                        // Rating 0 gives the first layout color_FFE364 and rating 1 gives it to
                        // the second, with the other layout staying white. A null rating reads as
                        // 0, and a value such as 2 leaves both layouts white.
                        activityRatingGetEqualsZeroColorColor_FFE364ColorWhite = activityRatingGetEqualsZero ? getColorFromResource(leftLayout, R.color.color_FFE364) : getColorFromResource(leftLayout, R.color.white);
                        activityRatingGetEqualsOneColorColor_FFE364ColorWhite = activityRatingGetEqualsOne ? getColorFromResource(rightLayout, R.color.color_FFE364) : getColorFromResource(rightLayout, R.color.white);
                }
                // 0x1d includes content (0x1) as well as ratingEnabled (0x4), because the title's
                // enabled state depends on both.
                if ((dirtyFlags & 0x1dL) != 0) {
                        // read activity.ratingEnabled
                        androidx.databinding.ObservableBoolean activityRatingEnabled = null;

                        if (activity != null) {
                            // read activity.ratingEnabled
                            activityRatingEnabled = activity.ratingEnabled;
                        }
                        updateRegistration(2, activityRatingEnabled);


                        if (activityRatingEnabled != null) {
                            // read activity.ratingEnabled.get()
                            activityRatingEnabledGet = activityRatingEnabled.get();
                        }
                        if((dirtyFlags & 0x1dL) != 0) {
                            if(activityRatingEnabledGet) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                }
        }
        // read activity.ratingEnabled.get() ? !(activity.content.getValue().isEmpty()) : false
        boolean activityRatingEnabledGetActivityContentNotEmpty = false;
        // read !(activity.content.getValue().isEmpty()); a null value counts as not empty
        boolean activityContentNotEmpty = false;

        // Bit 0x400 is set just above, and only when ratingEnabled is true. Content is read again
        // here because a change to ratingEnabled alone (0x4) misses mask 0x19, which would leave
        // activityContentGetValue null. For example, enabling rating while content holds "ok"
        // still yields true.
        if ((dirtyFlags & 0x400L) != 0) {

                    if (activity != null) {
                        // read activity.content
                        activityContent = activity.content;
                    }
                    updateLiveDataRegistration(0, activityContent);


                    if (activityContent != null) {
                        // read activity.content.getValue()
                        activityContentGetValue = activityContent.getValue();
                    }

                    // For example, "" gives false and "ok" gives true.
                    activityContentNotEmpty = !(activityContentGetValue != null ? activityContentGetValue.isEmpty() : false);
        }

        if ((dirtyFlags & 0x1dL) != 0) {

                // With rating disabled the result stays false whatever the content, so titleText
                // is enabled only when both conditions hold.
                if(activityRatingEnabledGet) {
                        activityRatingEnabledGetActivityContentNotEmpty = activityContentNotEmpty;
                }
        }

        if ((dirtyFlags & 0x1aL) != 0) {
                // Border and fill of each layout receive the same colour.
                this.leftLayout.setLayout_border_color(activityRatingGetEqualsZeroColorColor_FFE364ColorWhite);
                this.leftLayout.setLayout_fill_color(activityRatingGetEqualsZeroColorColor_FFE364ColorWhite);
                this.rightLayout.setLayout_border_color(activityRatingGetEqualsOneColorColor_FFE364ColorWhite);
                this.rightLayout.setLayout_fill_color(activityRatingGetEqualsOneColorColor_FFE364ColorWhite);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
                this.titleText.setEnabled(activityRatingEnabledGetActivityContentNotEmpty);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // The visibility of rootInnerLayout and hintText is handed to ViewUtils.setGone,
                // with evaluationAppend as its flag.
                com.telroren.utils.ViewUtils.setGone(this.rootInnerLayout, activityEvaluationAppend);
                this.inputEdit.setHint(activityEvaluationAppendStringStringActivityEvaluationAppend);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, activityHaveEvaluateStringStringActivityHaveEvaluate);
                com.telroren.utils.ViewUtils.setGone(this.hintText, activityEvaluationAppend);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // The input text and the counter are set in the same pass from the same content
                // value.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, activityContentGetValue);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, activityContentLengthText);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // Attaches only the inverse-binding listener; the three plain callbacks are null.
                // Because it is gated on 0x10 alone, it runs on the first bind and after
                // invalidateAll.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.content
        flag 1 (0x2L): activity.rating
        flag 2 (0x4L): activity.ratingEnabled
        flag 3 (0x8L): activity
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): activity.rating.get() == 1 false
        flag 6 (0x40L): activity.rating.get() == 1 true
        flag 7 (0x80L): activity.rating.get() == 0 false
        flag 8 (0x100L): activity.rating.get() == 0 true
        flag 9 (0x200L): activity.ratingEnabled.get() false
        flag 10 (0x400L): activity.ratingEnabled.get() true
        flag 11 (0x800L): activity.haveEvaluate false
        flag 12 (0x1000L): activity.haveEvaluate true
        flag 13 (0x2000L): activity.evaluationAppend false
        flag 14 (0x4000L): activity.evaluationAppend true
    flag mapping end*/
}
