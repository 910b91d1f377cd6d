/*
 * Shows two LiveData strings from a ConsignmentViewModel in a header: viewModel.note goes to
 * titleText and viewModel.description goes to actionText. setViewModel only stores the model and
 * raises a bit. executeBindings reads the current model's two fields, observes them in slots 0 and
 * 1 and writes the texts. A later value change in either LiveData comes back through onFieldChange
 * and raises that slot's bit, and the next pass rewrites only the matching view.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.model.ConsignmentViewModel;

public class ConsignmentHeaderBinding extends ConsignmentBinding {

    /**
     * No included layouts are merged into this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_top_right, 3);
        sViewsWithIds.put(R.id.divider_line, 4);
        sViewsWithIds.put(R.id.consignment_fragment_container, 5);
        sViewsWithIds.put(R.id.ib_to_back, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * 0x1 marks a slot 0 change, 0x2 a slot 1 change, 0x4 a replaced view model and 0x8 a full
     * rebind. Mask 0xd (0x1, 0x4, 0x8) refreshes actionText and mask 0xe (0x2, 0x4, 0x8) refreshes
     * titleText.
     */
    private long dirtyFlags = -1L;

    public ConsignmentHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers indices 0 to 6. The views at 3 to 6 are found only through viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ConsignmentHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, both filled in executeBindings; slots 1 and 2 are
        // the tag-found titleText and actionText.
        super(bindingComponent, root, 2
                , (FrameLayout) bindings[5]
                , (View) bindings[4]
                , (TextView) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (ImageView) bindings[6]
        );
        this.titleText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in both 0xd and 0xe, so a full rebind rewrites both texts.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.consignmentViewModel is accepted; any other id returns false.
        if (BR.consignmentViewModel == variableId) {
            setViewModel((ConsignmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConsignmentViewModel viewModel) {
        // There is no updateRegistration here: the model itself is not observed, only the two
        // LiveData fields read from it in executeBindings.
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 is in both masks, so replacing the model rereads note and description and
            // re-registers both slots.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.consignmentViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // executeBindings registers viewModel.description in slot 0 and viewModel.note in
                // slot 1.
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelSubtitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Reached for slot 0, which holds description; 0x1 is only in mask 0xd, so the next pass
     * rewrites actionText alone.
     */
    private boolean onChangeViewModelTitle(MutableLiveData<String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 1, which holds note; 0x2 is only in mask 0xe, so the next pass rewrites
     * titleText alone.
     */
    private boolean onChangeViewModelSubtitle(MutableLiveData<String> Subtitle, int fieldId) {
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
        LiveData<String> viewModelTitle;
        synchronized (this) {
            // Copying and clearing under the lock means a LiveData change during this pass raises
            // fresh bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ConsignmentViewModel viewModel = this.viewModel;
        String viewModelTitleGetValue = null;
        String viewModelSubtitleGetValue = null;
        LiveData<String> viewModelSubtitle;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                // With a null model this is null, so updateLiveDataRegistration drops slot 0's
                // observer and actionText gets null text.
                viewModelSubtitle = (viewModel != null) ? viewModel.description : null;
                updateLiveDataRegistration(0, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                viewModelTitle = (viewModel != null) ? viewModel.note : null;
                updateLiveDataRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // After setViewModel the flags are 0x4, which passes both tests, so titleText gets
            // note.getValue() and actionText gets description.getValue(); each is null if its
            // LiveData holds no value yet.
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.actionText, viewModelSubtitleGetValue);
        }
    }

}
