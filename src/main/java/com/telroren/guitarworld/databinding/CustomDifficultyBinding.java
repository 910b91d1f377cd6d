/*
 * Keeps a three-option difficulty picker in step with a view model and a play index. It drives
 * each option's check icon, the price text and enabled state of two options, the enabled state of
 * textM, and a pause or play drawable on imageO, imageP and imageQ. Setters and observable
 * callbacks only OR bits into mDirtyFlags under a lock and request a rebind. executeBindings later
 * takes and clears those bits and recomputes only the values whose inputs are marked. The bits are
 * 0x1 for viewModel.difficulty changed, 0x2 for customizeCategory changed, 0x4 for the play index
 * changed or replaced, 0x8 for the view model replaced and 0x10 for a full refresh.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.PuCustomizeCategory;
import com.telroren.utils.ViewUtils;

/**
 * Takes two variables, guitarCustom (the view model) and musicPlay (the play index), and observes
 * three values in registration slots: 0 for viewModel.difficulty, 1 for the customizeCategory
 * LiveData and 2 for the play index.
 */
public class CustomDifficultyBinding extends com.telroren.guitarworld.databinding.GuitarCustomDifficultyBinding {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found only by id, placed at slots 10 to 22 of the bindings array that mapBindings
     * fills; the lower slots hold the root and the views the layout binds.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.custom_difficulty_layout_1, 10);
        sViewsWithIds.put(R.id.custom_difficulty_image_demo_1_layout, 11);
        sViewsWithIds.put(R.id.custom_difficulty_image_demo_1, 12);
        sViewsWithIds.put(R.id.custom_difficulty_txt_1, 13);
        sViewsWithIds.put(R.id.custom_difficulty_layout_2, 14);
        sViewsWithIds.put(R.id.custom_difficulty_image_demo_2_layout, 15);
        sViewsWithIds.put(R.id.custom_difficulty_image_demo_2, 16);
        sViewsWithIds.put(R.id.custom_difficulty_txt_2, 17);
        sViewsWithIds.put(R.id.custom_difficulty_layout_3, 18);
        sViewsWithIds.put(R.id.custom_difficulty_image_demo_3_layout, 19);
        sViewsWithIds.put(R.id.custom_difficulty_image_demo_3, 20);
        sViewsWithIds.put(R.id.custom_difficulty_txt_3, 21);
        sViewsWithIds.put(R.id.custom_difficulty_note, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * The price texts at slots 5 and 8 are not handed to the superclass, so this class holds them
     * itself.
     */
    @NonNull
    private final android.widget.TextView advancedVersionPriceText;
    @NonNull
    private final android.widget.TextView difficultyHighPriceText;
    // dirty flags
    private long mDirtyFlags = -1L;

    public CustomDifficultyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 23 covers every slot up to the highest id slot, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private CustomDifficultyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable registration slots, matching slots 0 to 2 used by
        // updateRegistration and updateLiveDataRegistration below.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            );
        // Clearing the tags removes the binding markers that mapBindings read to find these views.
        this.customDifficultyCheck1.setTag(null);
        this.customDifficultyCheck2.setTag(null);
        this.customDifficultyCheck3.setTag(null);
        this.textM.setTag(null);
        this.imageO.setTag(null);
        this.imageP.setTag(null);
        this.imageQ.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.advancedVersionPriceText = (android.widget.TextView) bindings[5];
        this.advancedVersionPriceText.setTag(null);
        this.difficultyHighPriceText = (android.widget.TextView) bindings[8];
        this.difficultyHighPriceText.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the initial -1 with the full-refresh bit and schedules the first pass, so every
        // view is set once before any variable arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask executeBindings tests (0x1b, 0x19, 0x1a, 0x14), so a
                // full refresh recomputes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is due; executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For any other id the method returns false, so a caller can tell that this layout does
        // not use the variable.
        if (BR.guitarCustom == variableId) {
            setViewModel((com.telroren.guitarworld.music.model.GuitarCustomMessageViewModel) variable);
        }
        else if (BR.musicPlay == variableId) {
            setObservableIndex((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telroren.guitarworld.music.model.GuitarCustomMessageViewModel ViewModel) {
        // The view model object itself is not observed; only its difficulty and customizeCategory
        // fields are, once executeBindings registers them. Replacing it sets 0x8.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.guitarCustom);
        super.requestRebind();
    }
    @Override
    public void setObservableIndex(@Nullable androidx.databinding.ObservableInt ObservableIndex) {
        // Moves slot 2 to the new ObservableInt so that its later changes reach onFieldChange case
        // 2; passing null just drops the old listener.
        updateRegistration(2, ObservableIndex);
        this.observableIndex = ObservableIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.musicPlay);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match those given to the registration calls in executeBindings; an
        // unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEnabledCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeCategory((androidx.lifecycle.MutableLiveData<com.telroren.models.PuCustomizeCategory>) object, fieldId);
            case 2 :
                return onChangeDifficultyIndex((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is registered to viewModel.difficulty in executeBindings, whatever this method's name
     * says. Only BR._all, which ObservableInt sends when its value is set, marks 0x1.
     */
    private boolean onChangeEnabledCount(androidx.databinding.ObservableInt EnabledCount, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * LiveData updates arrive with BR._all as well; they mark 0x2, which refreshes the prices and
     * enable states.
     */
    private boolean onChangeCategory(androidx.lifecycle.MutableLiveData<com.telroren.models.PuCustomizeCategory> Category, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Uses the same 0x4 bit as setObservableIndex, so changing the value and replacing the object
     * both refresh the three play drawables.
     */
    private boolean onChangeDifficultyIndex(androidx.databinding.ObservableInt DifficultyIndex, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are taken and cleared under the lock, so a change that lands mid-pass sets
        // fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        com.telroren.guitarworld.music.model.GuitarCustomMessageViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableInt observableIndex = this.observableIndex;
        // 0x1b is 0x10, 0x8, 0x2 and 0x1, meaning everything except the play index. For example,
        // with only 0x4 dirty, 0x4 & 0x1b is 0 and this whole block is skipped.
        long viewModelDirty = dirtyFlags & 0x1bL;
        ObservableInt viewModelDifficulty;
        int viewModelDifficultyGet;
        PuCustomizeCategory viewModelCategoryContent;
        int viewModelCategoryContentNotNull;
        String viewModelCategoryContentAdvancedVersionPricePlus;
        String viewModelCategoryContentDifficultyHighPricePlus;
        boolean viewModelDifficultySelected;
        if (viewModelDirty != 0L) {
            // 0x19 covers a full refresh, a replaced view model or a changed difficulty. A
            // category-only pass (0x2) skips this and leaves viewModelDifficulty null and the
            // value 0.
            if ((dirtyFlags & 0x19L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.difficulty
                    viewModelDifficulty = viewModel.difficulty;
                } else {
                    viewModelDifficulty = null;
                }
                // Re-registering slot 0 on each read moves the listener onto the current view
                // model's difficulty; a null value removes it.
                updateRegistration(0, viewModelDifficulty);
                // read viewModel.difficulty.get()
                if (viewModelDifficulty != null) {
                    viewModelDifficultyGet = viewModelDifficulty.get();
                } else {
                    viewModelDifficultyGet = 0;
                }
                // read viewModel.difficulty.get() > 0
                viewModelDifficultySelected = viewModelDifficultyGet > 0;
            } else {
                viewModelDifficultyGet = 0;
                viewModelDifficultySelected = false;
                viewModelDifficulty = null;
            }
            MutableLiveData<PuCustomizeCategory> viewModelCategory;
            if (viewModel != null) {
                // read viewModel.customizeCategory
                viewModelCategory = viewModel.customizeCategory;
            } else {
                viewModelCategory = null;
            }
            // Slot 1 observes the LiveData; as with any LiveData binding, updates arrive only
            // while the binding has a lifecycle owner.
            updateLiveDataRegistration(1, viewModelCategory);
            if (viewModelCategory != null) {
                // read viewModel.customizeCategory.getValue()
                viewModelCategoryContent = viewModelCategory.getValue();
            } else {
                viewModelCategoryContent = null;
            }
            // read viewModel.customizeCategory.getValue() != null
            viewModelCategoryContentNotNull = (viewModelCategoryContent != null) ? 1 : 0;
            if (viewModelDirty != 0L) {
                // 0x440040 sets bits 0x40, 0x40000 and 0x400000, which gate the three enable reads
                // below; 0x220020 sets their opposites, so without a category those reads are
                // skipped.
                dirtyFlags |= (viewModelCategoryContentNotNull != 0) ? 0x440040L : 0x220020L;
            }
            // 0x1a is a full refresh, a replaced view model or a changed category; a
            // difficulty-only change does not rebuild the price texts.
            if ((dirtyFlags & 0x1aL) != 0L) {
                Integer advancedVersionPrice;
                Integer difficultyHighPrice;
                if (viewModelCategoryContent != null) {
                    advancedVersionPrice = viewModelCategoryContent.getAdvancedVersionPrice();
                    difficultyHighPrice = viewModelCategoryContent.getDifficultyHighPrice();
                } else {
                    advancedVersionPrice = null;
                    difficultyHighPrice = null;
                }
                // safeUnbox turns a null price into 0, so a missing category still yields "+", the
                // formatted zero, and the suffix.
                int advancedVersionPriceValue = ViewDataBinding.safeUnbox(advancedVersionPrice);
                int difficultyHighPriceValue = ViewDataBinding.safeUnbox(difficultyHighPrice);
                CharSequence viewModelCategoryContentAdvancedVersionPrice = NumberFormatUtils.formatOneDecimal(advancedVersionPriceValue);
                CharSequence viewModelCategoryContentDifficultyHighPrice = NumberFormatUtils.formatOneDecimal(difficultyHighPriceValue);
                String advancedVersionPricePlusJavaLangStringAdvancedVersionPrice = "+" + viewModelCategoryContentAdvancedVersionPrice;
                String difficultyHighPricePlusJavaLangStringDifficultyHighPrice = "+" + viewModelCategoryContentDifficultyHighPrice;
                viewModelCategoryContentAdvancedVersionPricePlus = advancedVersionPricePlusJavaLangStringAdvancedVersionPrice + "吉他币";
                viewModelCategoryContentDifficultyHighPricePlus = difficultyHighPricePlusJavaLangStringDifficultyHighPrice + "吉他币";
            } else {
                viewModelCategoryContentAdvancedVersionPricePlus = null;
                viewModelCategoryContentDifficultyHighPricePlus = null;
            }
        } else {
            // Nothing in the view model group is dirty. These defaults are never applied, because
            // every view update that reads them is gated by a mask inside 0x1b.
            viewModelCategoryContentAdvancedVersionPricePlus = null;
            viewModelCategoryContentDifficultyHighPricePlus = null;
            viewModelDifficultySelected = false;
            viewModelDifficulty = null;
            viewModelDifficultyGet = 0;
            viewModelCategoryContent = null;
            viewModelCategoryContentNotNull = 0;
        }
        // 0x14 is the full-refresh bit plus the play index bit.
        long observableIndexDirty = dirtyFlags & 0x14L;
        Drawable demoPlay2Drawable;
        Drawable demoPlay3Drawable;
        Drawable demoPlay1Drawable;
        if (observableIndexDirty != 0L) {
            int observableIndexIntValue;
            if (observableIndex != null) {
                // read observableIndex.get()
                observableIndexIntValue = observableIndex.get();
            } else {
                // A null index becomes 0, which matches none of 1 to 3, so all three images get
                // the play drawable.
                observableIndexIntValue = 0;
            }
            // Index 1 maps to imageO, 2 to imageP and 3 to imageQ. For example, index 2 gives
            // imageP the pause drawable and imageO and imageQ the play drawable.
            int observableIndexEquals2 = (observableIndexIntValue == 2) ? 1 : 0;
            int observableIndexEquals3 = (observableIndexIntValue == 3) ? 1 : 0;
            int observableIndexEquals1 = (observableIndexIntValue == 1) ? 1 : 0;
            if (observableIndexDirty != 0L) {
                dirtyFlags |= (observableIndexEquals2 != 0) ? 0x10000000L : 0x8000000L;
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= (observableIndexEquals3 != 0) ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= (observableIndexEquals1 != 0) ? 0x100000L : 0x80000L;
            }
            // the playing demo shows the pause icon, the others the play icon
            demoPlay2Drawable = (observableIndexEquals2 != 0) ? AppCompatResources.getDrawable(imageP.getContext(), R.drawable.ic_guitar_music_pause) : AppCompatResources.getDrawable(imageP.getContext(), R.drawable.ic_guitar_music_play);
            demoPlay3Drawable = (observableIndexEquals3 != 0) ? AppCompatResources.getDrawable(imageQ.getContext(), R.drawable.ic_guitar_music_pause) : AppCompatResources.getDrawable(imageQ.getContext(), R.drawable.ic_guitar_music_play);
            demoPlay1Drawable = (observableIndexEquals1 != 0) ? AppCompatResources.getDrawable(imageO.getContext(), R.drawable.ic_guitar_music_pause) : AppCompatResources.getDrawable(imageO.getContext(), R.drawable.ic_guitar_music_play);
        } else {
            demoPlay2Drawable = null;
            demoPlay3Drawable = null;
            demoPlay1Drawable = null;
        }
        boolean viewModelCategoryContentDifficultyHighEnable;
        // Bit 0x40 is set above only when a category exists; the null check repeats that guard
        // before calling into the category.
        if ((dirtyFlags & 0x40L) != 0L && viewModelCategoryContent != null) {
            viewModelCategoryContentDifficultyHighEnable = viewModelCategoryContent.difficultyHighEnable();
        } else {
            viewModelCategoryContentDifficultyHighEnable = false;
        }
        boolean viewModelCategoryContentAdvancedVersionEnable;
        if ((dirtyFlags & 0x400000L) != 0L && viewModelCategoryContent != null) {
            viewModelCategoryContentAdvancedVersionEnable = viewModelCategoryContent.advancedVersionEnable();
        } else {
            viewModelCategoryContentAdvancedVersionEnable = false;
        }
        boolean viewModelCategoryContentBaseVersionEnable;
        if ((dirtyFlags & 0x40000L) != 0L && viewModelCategoryContent != null) {
            viewModelCategoryContentBaseVersionEnable = viewModelCategoryContent.baseVersionEnable();
        } else {
            viewModelCategoryContentBaseVersionEnable = false;
        }
        long enableDirty = dirtyFlags & 0x1bL;
        if (enableDirty != 0L) {
            // without a category nothing is enabled
            if (viewModelCategoryContentNotNull == 0) {
                viewModelCategoryContentDifficultyHighEnable = false;
            }
            if (viewModelCategoryContentNotNull == 0) {
                viewModelCategoryContentBaseVersionEnable = false;
            }
            if (viewModelCategoryContentNotNull == 0) {
                viewModelCategoryContentAdvancedVersionEnable = false;
            }
            if (enableDirty != 0L) {
                // Records each option's enable result as a bit: 0x4000 for difficulty high,
                // 0x10000 for base and 0x4000000 for advanced, with 0x2000, 0x8000 and 0x2000000
                // when off. The next block tests the on-bits.
                dirtyFlags |= viewModelCategoryContentDifficultyHighEnable ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x1bL) != 0L) {
                dirtyFlags |= viewModelCategoryContentBaseVersionEnable ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x1bL) != 0L) {
                dirtyFlags |= viewModelCategoryContentAdvancedVersionEnable ? 0x4000000L : 0x2000000L;
            }
        } else {
            viewModelCategoryContentDifficultyHighEnable = false;
            viewModelCategoryContentAdvancedVersionEnable = false;
            viewModelCategoryContentBaseVersionEnable = false;
        }
        Drawable baseVersionCheckDrawable;
        Drawable advancedVersionCheckDrawable;
        Drawable difficultyHighCheckDrawable;
        // 0x4014000 is the union of the three on-bits, so check drawables are built only when at
        // least one option is enabled, and each one only for its own enabled option.
        if ((dirtyFlags & 0x4014000L) != 0L) {
            // Reads the difficulty again because a category-only pass left it null and 0 above;
            // without this, an enabled option would show as unchecked after the category arrives.
            if (viewModel != null) {
                viewModelDifficulty = viewModel.difficulty;
            }
            updateRegistration(0, viewModelDifficulty);
            if (viewModelDifficulty != null) {
                viewModelDifficultyGet = viewModelDifficulty.get();
            }
            long baseVersionDirty = dirtyFlags & 0x10000L;
            if (baseVersionDirty != 0L) {
                // Base is checked for difficulty 1, advanced for 2 and difficulty high for 3. For
                // example, difficulty 2 with all three enabled gives check2 the green icon and
                // check1 and check3 the uncheck icon.
                int viewModelDifficultyEquals1 = (viewModelDifficultyGet == 1) ? 1 : 0;
                if (baseVersionDirty != 0L) {
                    dirtyFlags |= (viewModelDifficultyEquals1 != 0) ? 0x1000L : 0x800L;
                }
                baseVersionCheckDrawable = (viewModelDifficultyEquals1 != 0) ? AppCompatResources.getDrawable(customDifficultyCheck1.getContext(), R.drawable.ic_check_circle_green) : AppCompatResources.getDrawable(customDifficultyCheck1.getContext(), R.drawable.icon_uncheck);
            } else {
                baseVersionCheckDrawable = null;
            }
            long advancedVersionDirty = dirtyFlags & 0x4000000L;
            if (advancedVersionDirty != 0L) {
                int viewModelDifficultyEquals2 = (viewModelDifficultyGet == 2) ? 1 : 0;
                if (advancedVersionDirty != 0L) {
                    dirtyFlags |= (viewModelDifficultyEquals2 != 0) ? 0x400L : 0x200L;
                }
                advancedVersionCheckDrawable = AppCompatResources.getDrawable(customDifficultyCheck2.getContext(), (viewModelDifficultyEquals2 != 0) ? R.drawable.ic_check_circle_green : R.drawable.icon_uncheck);
            } else {
                advancedVersionCheckDrawable = null;
            }
            long difficultyHighDirty = dirtyFlags & 0x4000L;
            if (difficultyHighDirty != 0L) {
                int viewModelDifficultyEquals3 = (viewModelDifficultyGet == 3) ? 1 : 0;
                if (difficultyHighDirty != 0L) {
                    dirtyFlags |= (viewModelDifficultyEquals3 != 0) ? 0x100L : 0x80L;
                }
                difficultyHighCheckDrawable = AppCompatResources.getDrawable(customDifficultyCheck3.getContext(), (viewModelDifficultyEquals3 != 0) ? R.drawable.ic_check_circle_green : R.drawable.icon_uncheck);
            } else {
                difficultyHighCheckDrawable = null;
            }
        } else {
            difficultyHighCheckDrawable = null;
            baseVersionCheckDrawable = null;
            advancedVersionCheckDrawable = null;
        }
        long checkDirty = dirtyFlags & 0x1bL;
        Drawable baseVersionCheckImage;
        Drawable difficultyHighCheckImage;
        Drawable advancedVersionCheckImage;
        if (checkDirty != 0L) {
            // a disabled option shows the unable icon instead of its check state
            difficultyHighCheckImage = !viewModelCategoryContentDifficultyHighEnable ? AppCompatResources.getDrawable(customDifficultyCheck3.getContext(), R.drawable.ic_check_circle_unable) : difficultyHighCheckDrawable;
            // With no category, all three enable flags are false, so every check shows the unable
            // icon whatever the difficulty is.
            baseVersionCheckImage = !viewModelCategoryContentBaseVersionEnable ? AppCompatResources.getDrawable(customDifficultyCheck1.getContext(), R.drawable.ic_check_circle_unable) : baseVersionCheckDrawable;
            advancedVersionCheckImage = !viewModelCategoryContentAdvancedVersionEnable ? AppCompatResources.getDrawable(customDifficultyCheck2.getContext(), R.drawable.ic_check_circle_unable) : advancedVersionCheckDrawable;
        } else {
            advancedVersionCheckImage = null;
            difficultyHighCheckImage = null;
            baseVersionCheckImage = null;
        }
        if (checkDirty != 0L) {
            // The check images run base to customDifficultyCheck1, advanced to
            // customDifficultyCheck2 and difficulty high to customDifficultyCheck3.
            ImageViewBindingAdapter.setImageDrawable(this.customDifficultyCheck1, baseVersionCheckImage);
            ImageViewBindingAdapter.setImageDrawable(this.customDifficultyCheck2, advancedVersionCheckImage);
            ImageViewBindingAdapter.setImageDrawable(this.customDifficultyCheck3, difficultyHighCheckImage);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // textM is enabled only when the difficulty is above 0; a null view model or
            // difficulty reads as 0 and disables it.
            this.textM.setEnabled(viewModelDifficultySelected);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            // The images change only on a play index change or a full refresh, not on view model
            // changes.
            ImageViewBindingAdapter.setImageDrawable(this.imageO, demoPlay1Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.imageP, demoPlay2Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.imageQ, demoPlay3Drawable);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.advancedVersionPriceText, viewModelCategoryContentAdvancedVersionPricePlus);
            // Each price text's enabled state follows the same enable flag that decides whether
            // its check shows the unable icon.
            ViewUtils.setEnabled(this.advancedVersionPriceText, viewModelCategoryContentAdvancedVersionEnable);
            TextViewBindingAdapter.setText(this.difficultyHighPriceText, viewModelCategoryContentDifficultyHighPricePlus);
            ViewUtils.setEnabled(this.difficultyHighPriceText, viewModelCategoryContentDifficultyHighEnable);
        }
    }

}
