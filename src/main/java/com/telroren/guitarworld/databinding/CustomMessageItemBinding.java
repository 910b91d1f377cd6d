/*
 * Binds one row layout to a GuitarCustomMessageViewModel. Its audioFlag picks the drawables of two
 * check icons. Its customizeCategory LiveData decides whether the option layouts, title and price
 * label show and what the price text reads. Its note LiveData is two-way bound to an EditText.
 * Changes arrive through setViewModel or through the three registered observables, and each only
 * sets a bit in mDirtyFlags and requests a rebind; executeBindings later snapshots and clears
 * those bits under the lock, recomputes only the values whose inputs are dirty, and writes them to
 * the views, while edits in the EditText flow back into note through nameChangeListener.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.music.model.GuitarCustomMessageViewModel;
import com.telroren.models.PuCustomizeCategory;
import com.telroren.utils.ViewUtils;

/**
 * Binds a customization option row. The first and second icons show which audio option is chosen,
 * a price label shows the category's audio price, an EditText is two-way bound to viewModel.note,
 * and titleText's enabled state is also bound. It is driven by viewModel.audioFlag, note and
 * customizeCategory.
 */
public class CustomMessageItemBinding extends GuitarCustomAdditionalBinding {

    /**
     * Both lookup tables are null because the layout has no included bindings and no views
     * resolved by ID, so mapBindings fills the bindings array from tagged views only.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.ImageView firstIcon;
    @NonNull
    private final android.widget.ImageView secondIcon;
    @NonNull
    private final android.widget.TextView priceView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText editText;
    /**
     * Inverse binding for the EditText. It is registered as its text watcher on full invalidation
     * and runs on each text change, copying the current text into viewModel.note. If the view
     * model or its note is null, the text is dropped. The resulting LiveData change marks flag 0x2
     * and rebinds the EditText, which TextViewBindingAdapter.setText leaves alone when the text
     * already matches, so the round trip does not loop.
     */
    private androidx.databinding.InverseBindingListener nameChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.note.getValue()
            String nameText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // Reads the field once into a local so the null check and the write use the same view
            // model.
            GuitarCustomMessageViewModel currentViewModel = viewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNote = null;
            if (currentViewModel != null) {
                viewModelNote = currentViewModel.note;
            }
            if (viewModelNote != null) {
                // viewModel.note.setValue(nameText)
                viewModelNote.setValue(((java.lang.String) nameText));
            }
        }
    };

    /**
     * Public entry point: mapBindings walks the root view and returns an array of 9 slots, indexed
     * by the number the layout gave each bound view, which the private constructor then casts.
     */
    public CustomMessageItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CustomMessageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable slots, matching cases 0 to 2 in onFieldChange;
        // bindings 2, 4 and 8 are handed to the superclass, which holds the views it exposes as
        // fields.
        super(bindingComponent, root, 3
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[8]
        );
        // Binding tags are cleared once each view has been captured, so the tags mapBindings used
        // do not stay on the views.
        this.bottomLayout.setTag(null);
        this.topLayout.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.firstIcon = (android.widget.ImageView) bindings[3];
        this.firstIcon.setTag(null);
        this.secondIcon = (android.widget.ImageView) bindings[5];
        this.secondIcon.setTag(null);
        this.priceView = (android.widget.TextView) bindings[6];
        this.priceView.setTag(null);
        this.editText = (androidx.appcompat.widget.AppCompatEditText) bindings[7];
        this.editText.setTag(null);
        setRootTag(root);
        // Queues the first full binding pass; it also replaces the all-ones initial value of
        // mDirtyFlags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: 0x10 alone selects every branch in executeBindings, since
            // each mask there (0x19, 0x1a, 0x1c, 0x1d, 0x1f) includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one set after the last pass began, means the views lag behind
            // the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.guitarCustom is accepted; any other id returns false, so the caller knows this
        // binding has no such variable.
        boolean variableSet = true;
        if (BR.guitarCustom == variableId) {
            setViewModel((com.telroren.guitarworld.music.model.GuitarCustomMessageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telroren.guitarworld.music.model.GuitarCustomMessageViewModel ViewModel) {
        // Flag 0x8 marks the view model itself as new, so the next pass re-reads all three of its
        // observables and moves their registrations to the new objects.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.guitarCustom);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 audioFlag, 1 note, 2 customizeCategory.
        switch (localFieldId) {
            case 0:
                return onStatusChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onCategoryChanged((androidx.lifecycle.MutableLiveData<com.telroren.models.PuCustomizeCategory>) object, fieldId);
        }
        return false;
    }

    private boolean onStatusChanged(androidx.databinding.ObservableInt ViewModelAudioFlag
            , int fieldId) {
        // Only BR._all, the whole-value change these observables report, marks a flag; any other
        // field id returns false and schedules no rebind. The same holds for the two handlers
        // below.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNote
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onCategoryChanged(androidx.lifecycle.MutableLiveData<com.telroren.models.PuCustomizeCategory> ViewModelCustomizeCategory
            , int fieldId) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes that arrive while the views are being
            // written set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuitarCustomMessageViewModel viewModel = this.viewModel;
        ObservableInt viewModelAudioFlag = null;
        int viewModelAudioFlagValue = 0;
        Drawable firstIconDrawable = null;
        String viewModelNoteValue = null;
        PuCustomizeCategory viewModelCustomizeCategoryValue = null;
        boolean hasCustomizeCategory = false;
        boolean audioFree = false;
        Integer audioPrice = null;
        String priceText = null;

        // 0x1f is any of the five source flags. Bits from 0x20 upward are set only on this local
        // copy and record which side of each condition was taken, so later blocks can test them.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means audioFlag, the view model or everything changed.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.audioFlag
                    viewModelAudioFlag = viewModel.audioFlag;
                }
                // Registers slot 0 on the current audioFlag and drops any previous one; with a
                // null view model the value stays 0 and the first icon shows unchecked.
                updateRegistration(0, viewModelAudioFlag);


                if (viewModelAudioFlag != null) {
                    // read viewModel.audioFlag.get()
                    viewModelAudioFlagValue = viewModelAudioFlag.get();
                }


                // read viewModel.audioFlag.get() == 1
                boolean audioFlagIsOne = viewModelAudioFlagValue == 1;
                if ((dirtyFlags & 0x19L) != 0) {
                    if (audioFlagIsOne) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }


                // read viewModel.audioFlag.get() == 1 ? @drawable/ic_check_circle_green : @drawable/icon_uncheck
                firstIconDrawable = audioFlagIsOne
                        ? AppCompatResources.getDrawable(firstIcon.getContext(), R.drawable.ic_check_circle_green)
                        : AppCompatResources.getDrawable(firstIcon.getContext(), R.drawable.icon_uncheck);
            }


            // 0x1a means note, the view model or everything changed.
            if ((dirtyFlags & 0x1aL) != 0) {

                MutableLiveData<String> viewModelNote = null;
                if (viewModel != null) {
                    // read viewModel.note
                    viewModelNote = viewModel.note;
                }
                // Observing note here is what makes onFieldChange slot 1 fire when it changes,
                // including changes written back by nameChangeListener.
                updateLiveDataRegistration(1, viewModelNote);


                if (viewModelNote != null) {
                    // read viewModel.note.getValue()
                    viewModelNoteValue = viewModelNote.getValue();
                }
            }


            // 0x1d means customizeCategory, audioFlag, the view model or everything changed;
            // audioFlag is included because the confirm state and the second icon depend on both.
            if ((dirtyFlags & 0x1dL) != 0) {

                MutableLiveData<PuCustomizeCategory> viewModelCustomizeCategory = null;
                if (viewModel != null) {
                    // read viewModel.customizeCategory
                    viewModelCustomizeCategory = viewModel.customizeCategory;
                }
                updateLiveDataRegistration(2, viewModelCustomizeCategory);


                if (viewModelCustomizeCategory != null) {
                    // read viewModel.customizeCategory.getValue()
                    viewModelCustomizeCategoryValue = viewModelCustomizeCategory.getValue();
                }


                // read viewModel.customizeCategory.getValue() != null
                hasCustomizeCategory = viewModelCustomizeCategoryValue != null;
                if ((dirtyFlags & 0x1dL) != 0) {
                    if (hasCustomizeCategory) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // 0x1c leaves out audioFlag: visibility and price text depend only on the
                // category, so a change to the flag alone does not recompute them.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (hasCustomizeCategory) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }


                // With no category, audioFree stays false, so branch bit 0x20 is set and the
                // confirm state falls back to the audio flag.
                if (viewModelCustomizeCategoryValue != null) {
                    // read viewModel.customizeCategory.getValue().isAudioFree()
                    audioFree = viewModelCustomizeCategoryValue.isAudioFree();
                }
                if ((dirtyFlags & 0x1dL) != 0) {
                    if (audioFree) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModelCustomizeCategoryValue != null) {
                        // read viewModel.customizeCategory.getValue().audioPrice
                        audioPrice = viewModelCustomizeCategoryValue.audioPrice;
                    }
                    // safeUnbox turns a null audioPrice into 0, so the text is built even without
                    // a price and showPrice then hides the label; the formatted price is wrapped
                    // in the literal prefix and suffix.
                    priceText = ("（+") + (NumberFormatUtils.formatOneDecimal(ViewDataBinding.safeUnbox(audioPrice)));
                    priceText = ((priceText) + ("吉他币")) + ("）");
                }
            }
        }
        // enabled when the audio is free, otherwise when an audio option has been chosen
        boolean confirmEnabled = false;
        // 0x20 means the audio is not free or there is no category; then titleText is enabled only
        // for a nonzero audioFlag, so flag 2 gives true and flag 0 gives false.
        if ((dirtyFlags & 0x20L) != 0) {

            if (viewModel != null) {
                // read viewModel.audioFlag
                viewModelAudioFlag = viewModel.audioFlag;
            }
            updateRegistration(0, viewModelAudioFlag);


            if (viewModelAudioFlag != null) {
                // read viewModel.audioFlag.get()
                viewModelAudioFlagValue = viewModelAudioFlag.get();
            }
            // read viewModel.audioFlag.get() != 0
            confirmEnabled = viewModelAudioFlagValue != 0;
        }
        boolean showAudioOptions = false;
        // The options and title show only when a category exists and its audio is free; with no
        // category, or with paid audio, they are hidden.
        if ((dirtyFlags & 0x1cL) != 0 && hasCustomizeCategory) {
            showAudioOptions = audioFree;
        }
        boolean showPrice = false;
        // 0x400 means a category exists; the price then shows only when its audioPrice is not
        // null.
        if ((dirtyFlags & 0x400L) != 0
                && (viewModelCustomizeCategoryValue != null ? viewModelCustomizeCategoryValue.audioPrice : audioPrice) != null) {
            showPrice = true;
        }
        // A free category forces confirmEnabled to true regardless of audioFlag. Example:
        // audioFree false, audioPrice 5 and audioFlag 2 give confirmEnabled true, showPrice true
        // and showAudioOptions false.
        if ((dirtyFlags & 0x1dL) != 0) {
            if (audioFree) {
                confirmEnabled = true;
            }
            if (!hasCustomizeCategory) {
                showPrice = false;
            }
            if ((dirtyFlags & 0x1dL) != 0) {
                if (showPrice) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            // When 0x1d is clear these values go unused, since every view write below that reads
            // them is gated on 0x1c or 0x1d.
            showPrice = false;
            confirmEnabled = false;
        }
        Drawable secondIconDrawable = null;
        // 0x1000 means the price is shown; only then does the second icon follow audioFlag, green
        // when it equals 2 and unchecked otherwise.
        if ((dirtyFlags & 0x1000L) != 0) {

            if (viewModel != null) {
                // read viewModel.audioFlag
                viewModelAudioFlag = viewModel.audioFlag;
            }
            updateRegistration(0, viewModelAudioFlag);
            // read viewModel.audioFlag.get() == 2
            boolean audioFlagIsTwo = (viewModelAudioFlag != null ? viewModelAudioFlag.get() : viewModelAudioFlagValue) == 2;
            if ((dirtyFlags & 0x1000L) != 0) {
                if (audioFlagIsTwo) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // read viewModel.audioFlag.get() == 2 ? @drawable/ic_check_circle_green : @drawable/icon_uncheck
            secondIconDrawable = AppCompatResources.getDrawable(secondIcon.getContext(),
                    audioFlagIsTwo ? R.drawable.ic_check_circle_green : R.drawable.icon_uncheck);
        }
        // Without a visible price, the second icon gets the disabled drawable instead, overriding
        // any value chosen above.
        if ((dirtyFlags & 0x1dL) != 0) {
            if (!showPrice) {
                secondIconDrawable = AppCompatResources.getDrawable(secondIcon.getContext(), R.drawable.ic_check_circle_unable);
            }
        } else {
            secondIconDrawable = null;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewUtils.setVisible(this.bottomLayout, showAudioOptions);
            ViewUtils.setVisible(this.topLayout, showAudioOptions);
            ViewUtils.setVisibleOrInvisible(this.titleView, showAudioOptions);
            TextViewBindingAdapter.setText(this.priceView, priceText);
            ViewUtils.setVisibleOrInvisible(this.priceView, showPrice);
        }
        // titleText's enabled state and the second icon are refreshed on any 0x1d change, so a
        // change to the flag alone updates them without touching the price.
        if ((dirtyFlags & 0x1dL) != 0) {
            this.titleText.setEnabled(confirmEnabled);
            ImageViewBindingAdapter.setImageDrawable(this.secondIcon, secondIconDrawable);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.firstIcon, firstIconDrawable);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelNoteValue);
        }
        // The text watcher carrying nameChangeListener is installed only on full invalidation;
        // setViewModel does not reinstall it, and the listener reads the current viewModel field
        // when it fires.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, nameChangeListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.audioFlag
        flag 1 (0x2L): viewModel.note
        flag 2 (0x4L): viewModel.customizeCategory
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
