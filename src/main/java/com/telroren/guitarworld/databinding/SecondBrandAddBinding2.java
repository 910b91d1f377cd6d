/*
 * Binds a brand-adding form to a SecondBrandAddActivity held in mActivity: five category options,
 * a brand-name input, a model-name input and a status text. The activity's brandName, modelName
 * and category observables are registered in slots 0 to 2, so a set on any of them reaches
 * onFieldChange, which marks a dirty bit and lets the library schedule executeBindings.
 * executeBindings takes and clears the dirty bits under the lock, recolours the option whose
 * number equals category, and enables statusText only when a category, a brand name and a model
 * name are all present. Text typed into either input flows back through the two inverse listeners
 * into brandName and modelName, which closes the two-way loop.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class SecondBrandAddBinding2 extends SecondBrandAddBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression; they take slots 19 to 25 of the bindings array,
     * after the tagged views in slots 0 to 18.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.brand_add_title, 19);
        sViewsWithIds.put(R.id.brand_add_category, 20);
        sViewsWithIds.put(R.id.brand_add_category_line, 21);
        sViewsWithIds.put(R.id.brand_add_brand, 22);
        sViewsWithIds.put(R.id.brand_add_brand_line, 23);
        sViewsWithIds.put(R.id.brand_add_model, 24);
        sViewsWithIds.put(R.id.brand_add_model_line, 25);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The icons of the options for categories 1, 2, 4, 5 and 3 are mboundView2, 5, 8, 11 and 14.
     * The labels of categories 2, 4, 5 and 3 are mboundView6, 9, 12 and 15, while category 1's
     * label is the parent's tipText.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener brandNameWatcher = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change of brandAddBrandInput, through the watcher that
        // executeBindings attaches on a full rebind.
        @Override
        public void onChange() {
            // Inverse of activity.brandName.get()
            //         is activity.brandName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(brandAddBrandInput);
            // localize variables for thread safety
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity.brandName != null
            boolean activityBrandNameJavaLangObjectNull = false;
            // activity
            com.telroren.guitarworld.second.SecondBrandAddActivity activity = mActivity;

            // Edits made while no activity, or no brandAddBrandInput field, is set are dropped. Nothing is
            // queued for later.
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {

                activityBrandNameJavaLangObjectNull = (activity.brandName) != (null);
                if (activityBrandNameJavaLangObjectNull) {

                    // Setting brandName notifies slot 0, so bit 0x1 is set and a rebind follows.
                    // That rebind writes the same text back, which TextViewBindingAdapter.setText
                    // skips because it already matches, so the cursor stays put and the watcher
                    // does not fire again.
                    activity.brandName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same as brandNameWatcher, but it reads brandAddModelInput and writes activity.modelName.
     */
    private androidx.databinding.InverseBindingListener modelNameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.modelName.get()
            //         is activity.modelName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(brandAddModelInput);
            // localize variables for thread safety
            // activity.modelName != null
            boolean activityModelNameJavaLangObjectNull = false;
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity
            com.telroren.guitarworld.second.SecondBrandAddActivity activity = mActivity;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {

                activityModelNameJavaLangObjectNull = (activity.modelName) != (null);
                if (activityModelNameJavaLangObjectNull) {

                    // This notifies slot 1 (bit 0x2). The statusText block runs on any bit in
                    // 0x1f, so typing a model name can enable statusText on the next pass.
                    activity.modelName.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Sizes the bindings array at 26, one slot per view index 0 to 25. mapBindings fills it from
     * the layout's binding tags and from sViewsWithIds before the private constructor unpacks it.
     */
    public SecondBrandAddBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Each view is taken from a fixed slot and cast, so every slot must hold the view type that
     * the layout puts there.
     */
    private SecondBrandAddBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields: brandAddBrandInput, modelName and category, as local ids
        // 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[16]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[17]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (com.telroren.widgets.TopTitleLayout) bindings[19]
            );
        // Clears the tags these views carried in the layout, which served only to place them in
        // the bindings array.
        this.brandAddBrandInput.setTag(null);
        this.logoImage.setTag(null);
        this.coverImage.setTag(null);
        this.deleteImage.setTag(null);
        this.clearImage.setTag(null);
        this.arrowImage.setTag(null);
        this.brandAddModelInput.setTag(null);
        this.statusText.setTag(null);
        this.tipText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag ties the root to this binding. invalidateAll then sets bit 0x10, so the first
        // pass reads everything and attaches both text watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Every top-level mask tested in executeBindings
                // includes 0x10, so that bit alone forces every step and earlier bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a pass is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.brandAdd is accepted; any other id returns false and changes nothing. A value of
        // another type fails the cast with ClassCastException.
        if (BR.brandAdd == variableId) {
            setActivity((com.telroren.guitarworld.second.SecondBrandAddActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.telroren.guitarworld.second.SecondBrandAddActivity Activity) {
        // The field is written before the dirty bit, so a pass that sees 0x8 reads the new
        // activity. Bit 0x8 makes that pass re-read all three observables and move the
        // registrations off the old activity's fields.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.brandAdd);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 brandAddBrandInput, 1
        // modelName, 2 category.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityBrandName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeActivityModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeActivityCategory((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityBrandName(androidx.databinding.ObservableField<java.lang.String> ActivityBrandName, int fieldId) {
        // A set on an ObservableField notifies with BR._all, so each set marks bit 0x1. Returning
        // true tells the library that a rebind is needed; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityModelName(androidx.databinding.ObservableField<java.lang.String> ActivityModelName, int fieldId) {
        // Same pattern, with bit 0x2 for modelName.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityCategory(androidx.databinding.ObservableInt ActivityCategory, int fieldId) {
        // Same pattern, with bit 0x4 for category.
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
        // Takes and clears the flags in one locked step. A change that arrives while views are
        // being set then schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a setActivity during this pass affects only the next pass.
        com.telroren.guitarworld.second.SecondBrandAddActivity activity = mActivity;
        androidx.databinding.ObservableField<java.lang.String> activityBrandName = null;
        java.lang.String activityBrandNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> activityModelName = null;
        java.lang.String activityModelNameGet = null;
        boolean activityCategorySelected = false;
        // These colours default to 0 and the drawables to null. They are applied only under mask
        // 0x1c, which is exactly when they are computed.
        int categoryBrandBackground = 0;
        int categoryModelBackground = 0;
        int categoryPictureBackground = 0;
        int categoryStyleBackground = 0;
        int categoryTypeBackground = 0;
        int descTitleTextColor = 0;
        int mboundView6TextColor = 0;
        int mboundView9TextColor = 0;
        int mboundView12TextColor = 0;
        int mboundView15TextColor = 0;
        android.graphics.drawable.Drawable mboundView2Drawable = null;
        android.graphics.drawable.Drawable mboundView5Drawable = null;
        android.graphics.drawable.Drawable mboundView8Drawable = null;
        android.graphics.drawable.Drawable mboundView11Drawable = null;
        android.graphics.drawable.Drawable mboundView14Drawable = null;

        // Bits: 0x1 brandAddBrandInput, 0x2 modelName, 0x4 category, 0x8 activity, 0x10 full rebind. The
        // mask 0x1f means any of them.
        if ((dirtyFlags & 0x1fL) != 0) {

            // The mask 0x19 covers a brandAddBrandInput change, a new activity or a full rebind.
            if ((dirtyFlags & 0x19L) != 0) {
                if (activity != null) {
                    // read activity.brandName
                    activityBrandName = activity.brandName;
                }
                // Moves the listener onto the current brandAddBrandInput object. A null here leaves slot 0
                // with nothing observed.
                updateRegistration(0, activityBrandName);

                if (activityBrandName != null) {
                    // read activity.brandName.get()
                    activityBrandNameGet = activityBrandName.get();
                }
            }

            // Mirrors the brand block for modelName. Mask 0x1a covers a modelName change, a new
            // activity or a full rebind, and it moves slot 1's listener.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (activity != null) {
                    // read activity.modelName
                    activityModelName = activity.modelName;
                }
                updateRegistration(1, activityModelName);

                if (activityModelName != null) {
                    // read activity.modelName.get()
                    activityModelNameGet = activityModelName.get();
                }
            }

            // Category is read and re-registered on any dirty bit, even a text edit, because
            // whether a category is chosen feeds the statusText decision below.
            androidx.databinding.ObservableInt activityCategory = null;
            int activityCategoryGet = 0;
            if (activity != null) {
                // read activity.category
                activityCategory = activity.category;
            }
            updateRegistration(2, activityCategory);

            if (activityCategory != null) {
                // read activity.category.get()
                activityCategoryGet = activityCategory.get();
            }

            // read activity.category.get() != 0
            activityCategorySelected = activityCategoryGet != 0;
            // Local branch bits, never stored in mDirtyFlags. 0x10000000 marks a chosen category
            // and gates the brand-name check below.
            if (activityCategorySelected) {
                dirtyFlags |= 0x10000000L;
            }
            else {
                dirtyFlags |= 0x8000000L;
            }

            // Colours and icons are recomputed only for a category change, a new activity or a
            // full rebind (mask 0x1c). A text edit alone skips them.
            if ((dirtyFlags & 0x1cL) != 0) {
                // At most one of these is true. For example, category 3 highlights only
                // deleteImage, mboundView14 and mboundView15. Category 0, or any value above
                // 5, leaves every option in the unselected colours and icon.
                boolean activityCategoryIs1 = activityCategoryGet == 1;
                boolean activityCategoryIs2 = activityCategoryGet == 2;
                boolean activityCategoryIs3 = activityCategoryGet == 3;
                boolean activityCategoryIs4 = activityCategoryGet == 4;
                boolean activityCategoryIs5 = activityCategoryGet == 5;

                // branch flags of the category comparisons
                dirtyFlags |= activityCategoryIs3 ? 0x41100L : 0x20880L;
                // These branch bits only record which colour was picked. None of them overlaps a
                // mask tested later in this method.
                dirtyFlags |= activityCategoryIs2 ? 0x10005000000L : 0x8002800000L;
                dirtyFlags |= activityCategoryIs1 ? 0x110040L : 0x88020L;
                dirtyFlags |= activityCategoryIs5 ? 0x100400400L : 0x80200200L;
                dirtyFlags |= activityCategoryIs4 ? 0x440004000L : 0x220002000L;

                // read activity.category.get() == 3
                categoryPictureBackground = getColorFromResource(deleteImage, activityCategoryIs3 ? R.color.topping_txt_c : R.color.color_B9B9B9);
                mboundView15TextColor = getColorFromResource(mboundView15, activityCategoryIs3 ? R.color.topping_txt_c : R.color.color_99);
                mboundView14Drawable = AppCompatResources.getDrawable(mboundView14.getContext(), activityCategoryIs3 ? R.drawable.ic_guitar_brand_add_select : R.drawable.ic_guitar_brand_add_unselect);
                // read activity.category.get() == 2
                categoryModelBackground = getColorFromResource(coverImage, activityCategoryIs2 ? R.color.topping_txt_c : R.color.color_B9B9B9);
                mboundView6TextColor = getColorFromResource(mboundView6, activityCategoryIs2 ? R.color.topping_txt_c : R.color.color_99);
                mboundView5Drawable = AppCompatResources.getDrawable(mboundView5.getContext(), activityCategoryIs2 ? R.drawable.ic_guitar_brand_add_select : R.drawable.ic_guitar_brand_add_unselect);
                // read activity.category.get() == 1
                mboundView2Drawable = AppCompatResources.getDrawable(mboundView2.getContext(), activityCategoryIs1 ? R.drawable.ic_guitar_brand_add_select : R.drawable.ic_guitar_brand_add_unselect);
                categoryBrandBackground = getColorFromResource(logoImage, activityCategoryIs1 ? R.color.topping_txt_c : R.color.color_B9B9B9);
                descTitleTextColor = getColorFromResource(tipText, activityCategoryIs1 ? R.color.topping_txt_c : R.color.color_99);
                // read activity.category.get() == 5
                mboundView11Drawable = AppCompatResources.getDrawable(mboundView11.getContext(), activityCategoryIs5 ? R.drawable.ic_guitar_brand_add_select : R.drawable.ic_guitar_brand_add_unselect);
                categoryTypeBackground = getColorFromResource(arrowImage, activityCategoryIs5 ? R.color.topping_txt_c : R.color.color_B9B9B9);
                mboundView12TextColor = getColorFromResource(mboundView12, activityCategoryIs5 ? R.color.topping_txt_c : R.color.color_99);
                // read activity.category.get() == 4
                mboundView9TextColor = getColorFromResource(mboundView9, activityCategoryIs4 ? R.color.topping_txt_c : R.color.color_99);
                mboundView8Drawable = AppCompatResources.getDrawable(mboundView8.getContext(), activityCategoryIs4 ? R.drawable.ic_guitar_brand_add_select : R.drawable.ic_guitar_brand_add_unselect);
                categoryStyleBackground = getColorFromResource(clearImage, activityCategoryIs4 ? R.color.topping_txt_c : R.color.color_B9B9B9);
            }
        }

        boolean hasBrandName = false;
        // brandName is read again only when a category is chosen. TextUtils.isEmpty counts both
        // null and zero-length text as no brand name.
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (activity != null) {
                // read activity.brandName
                activityBrandName = activity.brandName;
            }
            updateRegistration(0, activityBrandName);

            if (activityBrandName != null) {
                // read activity.brandName.get()
                activityBrandNameGet = activityBrandName.get();
            }

            // read !TextUtils.isEmpty(activity.brandName.get())
            hasBrandName = !android.text.TextUtils.isEmpty(activityBrandNameGet);
        }
        // Folds the category test in, so hasBrandName means a nonzero category and a non-empty
        // brand name. Branch bit 0x1000000000 then gates the model-name read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // read activity.category.get() != 0 && !TextUtils.isEmpty(activity.brandName.get())
            if (!activityCategorySelected) {
                hasBrandName = false;
            }
            if (hasBrandName) {
                dirtyFlags |= 0x1000000000L;
            }
            else {
                dirtyFlags |= 0x800000000L;
            }
        }
        else {
            // With no bit in 0x1f set, none of the blocks that use hasBrandName run.
            hasBrandName = false;
        }

        boolean hasModelName = false;
        // modelName is read here only when both the category and the brand-name tests passed.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if (activity != null) {
                // read activity.modelName
                activityModelName = activity.modelName;
            }
            updateRegistration(1, activityModelName);

            if (activityModelName != null) {
                // read activity.modelName.get()
                activityModelNameGet = activityModelName.get();
            }

            // read !TextUtils.isEmpty(activity.modelName.get())
            hasModelName = !android.text.TextUtils.isEmpty(activityModelNameGet);
        }
        int descStatusTextColor = 0;
        // Example: category 1, brand "abc" and an empty model give hasBrandName true but
        // hasModelName false, so statusText is disabled and coloured color_66. One typed model
        // character then enables it and colours it white.
        if ((dirtyFlags & 0x1fL) != 0) {
            // the submit state needs a category, a brand name and a model name
            if (!hasBrandName) {
                hasModelName = false;
            }
            dirtyFlags |= hasModelName ? 0x4000000000L : 0x2000000000L;
            descStatusTextColor = hasModelName ? getColorFromResource(statusText, R.color.white) : getColorFromResource(statusText, R.color.color_66);
        }
        else {
            hasModelName = false;
        }

        if ((dirtyFlags & 0x19L) != 0) {

            // setText leaves the view untouched when its text already equals the value, which
            // keeps an edit from resetting the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandAddBrandInput, activityBrandNameGet);
        }
        // The watchers are attached only on a full rebind. setTextWatcher replaces any watcher it
        // set before, so a repeated invalidateAll does not stack them.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.brandAddBrandInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, brandNameWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.brandAddModelInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, modelNameWatcher);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Applies the values computed under the same mask. convertColorToDrawable turns each
            // background colour into a drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.logoImage, androidx.databinding.adapters.Converters.convertColorToDrawable(categoryBrandBackground));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.coverImage, androidx.databinding.adapters.Converters.convertColorToDrawable(categoryModelBackground));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deleteImage, androidx.databinding.adapters.Converters.convertColorToDrawable(categoryPictureBackground));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clearImage, androidx.databinding.adapters.Converters.convertColorToDrawable(categoryStyleBackground));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.arrowImage, androidx.databinding.adapters.Converters.convertColorToDrawable(categoryTypeBackground));
            this.tipText.setTextColor(descTitleTextColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView11, mboundView11Drawable);
            this.mboundView12.setTextColor(mboundView12TextColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView14, mboundView14Drawable);
            this.mboundView15.setTextColor(mboundView15TextColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, mboundView5Drawable);
            this.mboundView6.setTextColor(mboundView6TextColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, mboundView8Drawable);
            this.mboundView9.setTextColor(mboundView9TextColor);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandAddModelInput, activityModelNameGet);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // The enabled state and the colour come from the same condition, so they always change
            // together.
            this.statusText.setEnabled(hasModelName);
            this.statusText.setTextColor(descStatusTextColor);
        }
    }
    /**
     * Starts as all ones, but the constructor's last step replaces it with 0x10. Every later read
     * and write happens under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
