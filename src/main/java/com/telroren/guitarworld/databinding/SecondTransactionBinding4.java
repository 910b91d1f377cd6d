/*
 * Binds a second-hand transaction option row: a check icon follows an observable selected flag, a
 * brand label, edit box and divider appear only when the view model's quality is 1, and the title
 * text is enabled and recoloured by a rule that combines selection, quality and brand text. The
 * view model is stored without observation. executeBindings registers its extraInfo LiveData, the
 * SecondExtraInfo inside it and its quality counter as observed fields 0, 2 and 1, and setSelected
 * registers the flag as field 3. Each notification sets a dirty bit, executeBindings recomputes
 * only what those bits reach, and edits in the brand box flow back into SecondExtraInfo through an
 * inverse listener.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.model.SecondTransactionViewModel;
import com.telroren.models.SecondExtraInfo;
import com.telroren.utils.ViewUtils;

public class SecondTransactionBinding4 extends SecondAdditionalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two views that carry ids but no binding expressions are mapped to array slots 6 and 7,
        // so mapBindings can hand them to the parent type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.second_addition_labels, 6);
        sViewsWithIds.put(R.id.second_addition_trading_rules, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView labelView;
    @NonNull
    private final AppCompatEditText brandEditText;
    @NonNull
    private final View dividerView;
    // writes the edited text back to viewModel.extraInfo.value.brandInfo
    private InverseBindingListener brandInfoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change of the edit box; a null view model, null extraInfo or null
            // current value drops the edit without writing anything.
            String id = TextViewBindingAdapter.getTextString(brandEditText);

            SecondTransactionViewModel viewModel = SecondTransactionBinding4.this.viewModel;
            if (viewModel != null) {
                LiveData<SecondExtraInfo> mExtraInfo = viewModel.extraInfo;
                if (mExtraInfo != null) {
                    SecondExtraInfo item = mExtraInfo.getValue();

                    if (item != null) {
                        item.setBrandInfo(id);
                    }
                }
            }

        }
    };
    /**
     * Dirty bits: 0x1 extraInfo LiveData, 0x2 quality, 0x4 the SecondExtraInfo value, 0x8
     * selected, 0x10 view model replaced, 0x20 brandInfo, 0x40 full rebind. Bits from 0x80 upward
     * are set only inside executeBindings, each pair recording which side of a condition was
     * taken.
     */
    private long mDirtyFlags = -1L;


    public SecondTransactionBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SecondTransactionBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 to 7 go to the parent type, whose imageView and titleText are used here; the
        // local field count 4 covers observed ids 0 to 3.
        super(bindingComponent, root, 4
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (TextView) bindings[1];
        this.labelView.setTag(null);
        this.brandEditText = (AppCompatEditText) bindings[2];
        this.brandEditText.setTag(null);
        this.dividerView = (View) bindings[3];
        this.dividerView.setTag(null);
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind sets only 0x40, which every input mask in executeBindings
                // includes, and it is the one bit that installs the text watcher.
                mDirtyFlags = 0x40L;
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
        // Unknown ids leave the binding untouched and return false.
        if (BR.secondTransaction == variableId) {
            setViewModel((SecondTransactionViewModel) variable);
        }
        else if (BR.check == variableId) {
            setSelected((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SecondTransactionViewModel ViewModel) {
        // No updateRegistration here: the view model's own observables are registered when
        // executeBindings reads them.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.secondTransaction);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable ObservableBoolean Selected) {
        // Observes the flag as local id 3, so toggling it routes through onCheckedFieldChange and
        // sets 0x8.
        updateRegistration(3, Selected);
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.check);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onExtraInfoLiveDataChange((MutableLiveData<SecondExtraInfo>) object, fieldId);
            case 1 :
                return onCountFieldChange((ObservableInt) object, fieldId);
            case 2 :
                return onExtraInfoFieldChange((SecondExtraInfo) object, fieldId);
            case 3 :
                return onCheckedFieldChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Both the LiveData and the value object map a brandInfo property change to 0x20, which the
     * 0x75 mask picks up to reread the brand text.
     */
    private boolean onExtraInfoLiveDataChange(MutableLiveData<SecondExtraInfo> ViewModelExtraInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.brandInfo) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change of the quality counter sets 0x2, which lies outside 0x75, so the brand text block
     * alone does not rerun for it.
     */
    private boolean onCountFieldChange(ObservableInt ViewModelQuality, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onExtraInfoFieldChange(SecondExtraInfo ExtraInfoLiveDataValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.brandInfo) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onCheckedFieldChange(ObservableBoolean ViewThisSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock keeps notifications that arrive mid-pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SecondTransactionViewModel viewModel = this.viewModel;
        ObservableBoolean selected = this.selected;
        LiveData<SecondExtraInfo> viewModelExtraInfo = null;
        SecondExtraInfo extraInfoValue = null;
        String brandInfo = null;
        int qualityValue = 0;
        boolean qualityIsOne = false;
        boolean selectedValue = false;
        Drawable selectedDrawable = null;
        boolean hasBrandInfo = false;
        boolean brandInfoNotEmpty = false;
        boolean brandInfoSelected = false;
        boolean qualityNotOne = false;
        boolean titleEnabled = true;
        int titleTextColor = 0;

        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x75 covers extraInfo, value, view model, brandInfo and full rebind, and only then
            // are extraInfo and its value re-read and re-registered as fields 0 and 2.
            if ((dirtyFlags & 0x75L) != 0) {
                if (viewModel != null) {
                    viewModelExtraInfo = viewModel.extraInfo;
                }
                updateLiveDataRegistration(0, viewModelExtraInfo);

                if (viewModelExtraInfo != null) {
                    extraInfoValue = viewModelExtraInfo.getValue();
                }
                updateRegistration(2, extraInfoValue);

                if (extraInfoValue != null) {
                    brandInfo = extraInfoValue.getBrandInfo();
                }
            }

            // Quality is read on any dirty input bit because both the brand views' visibility and
            // the title rule depend on it.
            ObservableInt viewModelQuality = null;
            if (viewModel != null) {
                viewModelQuality = viewModel.quality;
            }
            updateRegistration(1, viewModelQuality);

            if (viewModelQuality != null) {
                qualityValue = viewModelQuality.get();
            }

            qualityIsOne = qualityValue == 1;
            // Marks quality 1 with 0x100000, so the brand chain below is fetched only in that
            // case, and 0x80000 otherwise.
            if((dirtyFlags & 0x7fL) != 0) {
                if(qualityIsOne) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }

        // Icon choice: true loads icon_check and false loads icon_uncheck, both through the image
        // view's context.
        if ((dirtyFlags & 0x48L) != 0) {
            if (selected != null) {
                selectedValue = selected.get();
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(selectedValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            selectedDrawable = selectedValue ? AppCompatResources.getDrawable(imageView.getContext(), R.drawable.icon_check) : AppCompatResources.getDrawable(imageView.getContext(), R.drawable.icon_uncheck);
        }

        // When quality is 1, the brand text is needed for the title rule even if only quality or
        // selection changed, so the extraInfo chain is fetched again here; otherwise hasBrandInfo
        // stays false.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (viewModel != null) {
                viewModelExtraInfo = viewModel.extraInfo;
            }
            updateLiveDataRegistration(0, viewModelExtraInfo);

            if (viewModelExtraInfo != null) {
                extraInfoValue = viewModelExtraInfo.getValue();
            }
            updateRegistration(2, extraInfoValue);

            if (extraInfoValue != null) {
                brandInfo = extraInfoValue.getBrandInfo();
            }

            hasBrandInfo = brandInfo != null;
        }

        if ((dirtyFlags & 0x7fL) != 0) {
            if (!qualityIsOne) {
                hasBrandInfo = false;
            }
            if((dirtyFlags & 0x7fL) != 0) {
                if(hasBrandInfo) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        else {
            hasBrandInfo = false;
        }

        // Example: a brand of "" gives brandInfoNotEmpty false and "abc" gives true; a null brand
        // never reaches this block because hasBrandInfo would be false.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (viewModel != null) {
                viewModelExtraInfo = viewModel.extraInfo;
            }
            updateLiveDataRegistration(0, viewModelExtraInfo);

            if (viewModelExtraInfo != null) {
                extraInfoValue = viewModelExtraInfo.getValue();
            }
            updateRegistration(2, extraInfoValue);

            if (extraInfoValue != null) {
                brandInfo = extraInfoValue.getBrandInfo();
            }

            brandInfoNotEmpty = !(brandInfo != null ? brandInfo.isEmpty() : false);
        }

        if ((dirtyFlags & 0x7fL) != 0) {
            if (!hasBrandInfo) {
                brandInfoNotEmpty = false;
            }
            if((dirtyFlags & 0x7fL) != 0) {
                if(brandInfoNotEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        else {
            brandInfoNotEmpty = false;
        }

        // selected is read again here because the 0x48 block is skipped when only brand or quality
        // changed.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (selected != null) {
                selectedValue = selected.get();
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(selectedValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        if ((dirtyFlags & 0x7fL) != 0) {
            brandInfoSelected = brandInfoNotEmpty ? selectedValue : false;
            if((dirtyFlags & 0x7fL) != 0) {
                if(brandInfoSelected) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }

        // Reached only when the brand-and-selected path failed, and qualityNotOne then decides
        // whether selection alone may enable the title.
        if ((dirtyFlags & 0x800L) != 0) {
            qualityNotOne = qualityValue != 1;
            if((dirtyFlags & 0x800L) != 0) {
                if(qualityNotOne) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        if ((dirtyFlags & 0x100L) != 0) {
            if (selected != null) {
                selectedValue = selected.get();
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(selectedValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        // Unless quality differs from 1 on that fallback path, the selection is cleared so it
        // cannot enable the title.
        if ((dirtyFlags & 0x800L) == 0 || !qualityNotOne) {
            selectedValue = false;
        }

        // enabled when selected and, for quality 1, a non-empty brand is filled in
        if ((dirtyFlags & 0x7fL) != 0) {
            // Example: quality 2 and selected gives titleEnabled true and white text; quality 1
            // with brand "" and selected gives false and color_66; quality 1 with brand "abc" and
            // selected gives true.
            if (!brandInfoSelected) {
                titleEnabled = selectedValue;
            }
            if((dirtyFlags & 0x7fL) != 0) {
                if(titleEnabled) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            titleTextColor = ViewDataBinding.getColorFromResource(titleText, titleEnabled ? R.color.white : R.color.color_66);
        }
        else {
            titleEnabled = false;
        }

        if ((dirtyFlags & 0x52L) != 0) {
            // 0x52 covers quality, view model and full rebind, and the three brand views share the
            // quality-is-1 visibility.
            ViewUtils.setVisible(this.labelView, qualityIsOne);
            ViewUtils.setVisible(this.brandEditText, qualityIsOne);
            ViewUtils.setVisible(this.dividerView, qualityIsOne);
        }
        if ((dirtyFlags & 0x75L) != 0) {
            TextViewBindingAdapter.setText(this.brandEditText, brandInfo);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only when 0x40 is set, which happens through the constructor's
            // invalidateAll or a later invalidateAll call.
            TextViewBindingAdapter.setTextWatcher(this.brandEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, brandInfoListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, selectedDrawable);
        }
        if ((dirtyFlags & 0x7fL) != 0) {
            // Enabled state and colour are applied together whenever any input bit is dirty.
            this.titleText.setEnabled(titleEnabled);
            this.titleText.setTextColor(titleTextColor);
        }
    }
}
