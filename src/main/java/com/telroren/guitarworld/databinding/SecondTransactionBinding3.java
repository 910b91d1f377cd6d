/*
 * Shows a title, a progress label and a seek bar, all driven by a SecondTransactionViewModel.
 * remark gives the title, selectedIndex sets the seek bar progress and actionState sets its
 * maximum. The label reads "selectedIndex/actionState" only when selectedIndex is above zero.
 * executeBindings registers the three observable fields in slots 0 to 2, and their change
 * callbacks mark dirty bits that choose which views are rewritten on the next rebind. The view
 * model object itself is not observed, so swapping it takes a call to setViewModel.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class SecondTransactionBinding3 extends ActivitySecondTransactionBinding{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two ImageViews and the FrameLayout are found by id at slots 4 to 6, while the title,
        // seek bar and progress label at slots 1 to 3 are found by tag.
        sViewsWithIds.put(R.id.ib_to_back, 4);
        sViewsWithIds.put(R.id.ib_to_close, 5);
        sViewsWithIds.put(R.id.second_fragment_container, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView progressText;

    public SecondTransactionBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 7: the root plus six child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SecondTransactionBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed slots, matching cases 0 to 2 in onFieldChange; the trailing views follow the
        // superclass parameter order.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.progressText = (android.widget.TextView) bindings[3];
        this.progressText.setTag(null);
        // seekBar is the superclass field filled from slot 2, so its tag is cleared through the
        // inherited field.
        this.seekBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is in every view mask (0x1b, 0x1a, 0x1c, 0x19), so all four views are
            // refreshed.
            mDirtyFlags = 0x10L;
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
        // The view model is accepted under the id BR.secondTransaction; any other id returns
        // false.
        if (BR.secondTransaction == variableId) {
            setViewModel((com.telroren.guitarworld.second.model.SecondTransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telroren.guitarworld.second.model.SecondTransactionViewModel ViewModel) {
        // No updateRegistration here: only the view model's fields are registered, and that
        // happens inside executeBindings.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every view mask, so a new view model rewrites the title, label, maximum
            // and progress.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.secondTransaction);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCountChange((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onPageChange((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onTitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all notifications are counted, which is the id an ObservableInt reports when its
     * value is set.
     */
    private boolean onCountChange(androidx.databinding.ObservableInt SelectedIndex, int fieldId) {
        if (fieldId == com.telroren.guitarworld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPageChange(androidx.databinding.ObservableInt ActionState, int fieldId) {
        if (fieldId == com.telroren.guitarworld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChange(androidx.databinding.ObservableField<java.lang.String> Remark, int fieldId) {
        if (fieldId == com.telroren.guitarworld.BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRemark = null;
        com.telroren.guitarworld.second.model.SecondTransactionViewModel viewModel = SecondTransactionBinding3.this.viewModel;
        java.lang.String viewModelActionStateJavaLangString0LangObjectInteger = null;
        int viewModelActionState = 0;
        int viewModelSelectedIndex = 0;
        androidx.databinding.ObservableInt viewModelActionState1 = null;
        boolean viewModelSelectedIndexIntegerLangObject0 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemark1 = null;
        androidx.databinding.ObservableInt viewModelSelectedIndex1 = null;

        // 0x1f covers the five trigger bits; 0x20 and 0x40 are set only on the local copy.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x1b includes the actionState bit 0x2 as well as the selectedIndex bit 0x1,
                // because the progress label depends on both values.
                if ((dirtyFlags & 0x1bL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectedIndex
                            viewModelSelectedIndex1 = viewModel.selectedIndex;
                        }
                        updateRegistration(0, viewModelSelectedIndex1);


                        if (viewModelSelectedIndex1 != null) {
                            // read viewModel.selectedIndex.get()
                            viewModelSelectedIndex = viewModelSelectedIndex1.get();
                        }


                        // read (viewModel.selectedIndex.get()) > (0)
                        viewModelSelectedIndexIntegerLangObject0 = ((viewModelSelectedIndex) > (0));
                    // Sets 0x40 when the index is above zero and 0x20 otherwise; only 0x40 leads
                    // to building the label text below.
                    if((dirtyFlags & 0x1bL) != 0) {
                        if(viewModelSelectedIndexIntegerLangObject0) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                }
                // actionState is read here only when it, the view model or a full refresh is
                // dirty.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.actionState
                            viewModelActionState1 = viewModel.actionState;
                        }
                        updateRegistration(1, viewModelActionState1);


                        if (viewModelActionState1 != null) {
                            // read viewModel.actionState.get()
                            viewModelActionState = viewModelActionState1.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.remark
                            viewModelRemark1 = viewModel.remark;
                        }
                        updateRegistration(2, viewModelRemark1);


                        if (viewModelRemark1 != null) {
                            // read viewModel.remark.get()
                            viewModelRemark = viewModelRemark1.get();
                        }
                }
        }
        // Trace: if only selectedIndex changed (0x1) to 3, the 0x1a block above was skipped, so
        // actionState is read again here; with actionState 10 the label becomes "3/10".
        if ((dirtyFlags & 0x40L) != 0) {
            java.lang.String selectedIndexPrefix = viewModelSelectedIndex + ("/");
            if (viewModel != null) {
                // read viewModel.actionState
                viewModelActionState1 = viewModel.actionState;
            }
            // Registering slot 1 here as well keeps it on the current actionState field even on
            // passes where the 0x1a block did not run.
            updateRegistration(1, viewModelActionState1);
            if (viewModelActionState1 != null) {
                // read viewModel.actionState.get()
                viewModelActionState = viewModelActionState1.get();
            }

            viewModelActionStateJavaLangString0LangObjectInteger = selectedIndexPrefix + viewModelActionState;
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // When selectedIndex is 0 or negative the label is the empty string.
            viewModelActionStateJavaLangString0LangObjectInteger = ((viewModelSelectedIndexIntegerLangObject0) ? (viewModelActionStateJavaLangString0LangObjectInteger) : ("") );
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelRemark);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, viewModelActionStateJavaLangString0LangObjectInteger);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null view model leaves actionState and selectedIndex at 0, so both maximum and
            // progress become 0.
            this.seekBar.setMax(viewModelActionState);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // 0x19 covers selectedIndex but not actionState, so a change to the maximum alone does
            // not rewrite the progress.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, viewModelSelectedIndex);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.selectedIndex
        0x2L: viewModel.actionState
        0x4L: viewModel.remark
        0x8L: viewModel
        0x10L: invalidate all
        0x20L / 0x40L: viewModel.selectedIndex.get() > 0 is false / true
    flag mapping end*/
}
