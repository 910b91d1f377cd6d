/*
 * Fills one customization category card from a PuCustomizeCategory: the sheet type name goes on
 * the confirm button, and there are five price rows for base, advanced version, high difficulty,
 * lyrics and audio. Each row is a price TextView followed by an ImageView that gets the same
 * enable flag as the row's visibility. setCategory stores the object and marks bit 0x1,
 * invalidateAll marks 0x2, and executeBindings recomputes every view whenever either bit is set.
 * The category is not registered for observation, so changes made inside it appear only after
 * setCategory or invalidateAll is called again.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.AppConfig;

import com.telroren.utils.ViewUtils;

import com.telroren.commonmodule.utils.NumberFormatUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.models.PuCustomizeCategory;
import com.telroren.widgets.border.BorderTextView;
import com.telroren.guitarworld.BR;

public class CustomizeCategoryItemBinding extends ViewCustomCategorySheetBinding          {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The rows pair up as (2,3) base, (4,5) advanced version, (6,7) high difficulty, (8,9) lyrics
     * and (10,11) audio, each a price TextView followed by its ImageView.
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final ImageView mboundView11;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final ImageView mboundView9;

    public CustomizeCategoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CustomizeCategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields: nothing is registered, so onFieldChange has no callbacks
        // to handle.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (BorderTextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.confirmButton.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Starts the first bind with bit 0x2, replacing the all-ones initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside mask 0x3, the only persistent mask that executeBindings tests,
                // so every view is rewritten.
                mDirtyFlags = 0x2L;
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
        // Only the customize id is accepted; the value is cast, so an object of another type
        // throws ClassCastException.
        if (BR.customize == variableId) {
            setCategory((PuCustomizeCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable PuCustomizeCategory Category) {
        // No updateRegistration call is made, so property changes inside the category never mark
        // bits.
        this.category = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customize);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setCategory call made during binding
        // schedules a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PuCustomizeCategory Category = category;
        boolean categoryDifficultyHighEnable = false;
        boolean categoryAdvancedVersionEnable = false;
        boolean categoryAudioFree = false;
        java.lang.Integer categoryAudioPrice = null;
        int categoryNotChineseValue = 0;
        java.lang.String categorySheetTypeName = null;
        java.lang.String basePriceText = null;
        java.lang.String advancedVersionPriceText = null;
        java.lang.String difficultyHighPriceText = null;
        java.lang.String notChinesePriceText = null;
        java.lang.String audioPriceText = null;
        java.lang.String lyricsPriceText = null;
        boolean priceEnable = false;
        boolean audioPriceEnable = false;
        boolean notChinesePriceEnable = false;
        boolean lyricsCanNotEvaluate = false;

        // With a null category every Integer stays null, every flag stays false and the id stays
        // 0, so every row gets false for visibility and checked state, and the button text comes
        // from getSheetTypeName(0).
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.Integer categoryDifficultyHighPrice = null;
            java.lang.Integer categoryAdvancedVersionPrice = null;
            java.lang.Integer categoryBase = null;
            java.lang.Integer categoryNotChinese = null;
            int categoryCustomizeCategoryId = 0;

                if (Category != null) {
                    // read category.difficultyHighPrice
                    categoryDifficultyHighPrice = Category.getDifficultyHighPrice();
                    // read category.difficultyHighEnable()
                    categoryDifficultyHighEnable = Category.difficultyHighEnable();
                    // read category.advancedVersionEnable()
                    categoryAdvancedVersionEnable = Category.advancedVersionEnable();
                    // read category.base
                    categoryBase = Category.base;
                    // read category.advancedVersionPrice
                    categoryAdvancedVersionPrice = Category.getAdvancedVersionPrice();
                    // read category.notChinese
                    categoryNotChinese = Category.notChinese;
                    // read category.isAudioFree()
                    categoryAudioFree = Category.isAudioFree();
                    // read category.customizeCategoryId
                    categoryCustomizeCategoryId = Category.customizeCategoryId;
                    // read category.audioPrice
                    categoryAudioPrice = Category.audioPrice;
                }
            // Local bit 0x20 marks free audio and 0x10 paid audio; only 0x10 leads to the computed
            // audio price text below.
            if((dirtyFlags & 0x3L) != 0) {
                if(categoryAudioFree) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // safeUnbox maps a null Integer to 0, so prices are formatted even for missing
                // values; visibility is decided separately, by null checks or by the category's
                // enable methods.
                int difficultyHighPriceValue = ViewDataBinding.safeUnbox(categoryDifficultyHighPrice);
                int baseValue = ViewDataBinding.safeUnbox(categoryBase);
                // The base, lyrics and audio rows are enabled by whether their Integer is
                // non-null, not by its value.
                priceEnable = (categoryBase != null);
                int advancedVersionPriceValue = ViewDataBinding.safeUnbox(categoryAdvancedVersionPrice);
                categoryNotChineseValue = ViewDataBinding.safeUnbox(categoryNotChinese);
                notChinesePriceEnable = (categoryNotChinese != null);
                categorySheetTypeName = com.telroren.utils.AppConfig.getSheetTypeName(categoryCustomizeCategoryId);
                audioPriceEnable = (categoryAudioPrice != null);
                CharSequence categoryDifficultyHighPriceSpan = com.telroren.commonmodule.utils.NumberFormatUtils.formatOneDecimal(difficultyHighPriceValue);
                CharSequence categoryBasePriceSpan = com.telroren.commonmodule.utils.NumberFormatUtils.formatOneDecimal(baseValue);
                CharSequence categoryAdvancedVersionPriceSpan = com.telroren.commonmodule.utils.NumberFormatUtils.formatOneDecimal(advancedVersionPriceValue);
                // read safeUnbox(category.notChinese) == 0
                lyricsCanNotEvaluate = categoryNotChineseValue == 0;
            // Local bit 0x8 marks a lyrics value of 0 (null or zero) and 0x4 any other value; for
            // example, notChinese null gives 0 and bit 0x8, while notChinese 5 gives bit 0x4.
            if((dirtyFlags & 0x3L) != 0) {
                if(lyricsCanNotEvaluate) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // The base price has no plus sign while the add-ons do; for example, base 30 and
                // advanced 10 give the formatted 30 with the coin suffix, and a plus before the
                // formatted 10 with the same suffix.
                basePriceText = categoryBasePriceSpan + "吉他币";
                difficultyHighPriceText = ("+" + categoryDifficultyHighPriceSpan) + "吉他币";
                advancedVersionPriceText = ("+" + categoryAdvancedVersionPriceSpan) + "吉他币";
        }
        // 0x4: the category has lyrics to price
        if ((dirtyFlags & 0x4L) != 0) {
                // For example, notChinese 5 yields a plus sign, the formatted 5 and the coin
                // suffix.
                notChinesePriceText = ("+" + com.telroren.commonmodule.utils.NumberFormatUtils.formatOneDecimal(categoryNotChineseValue)) + "吉他币";
        }
        // 0x10: the audio is not free
        if ((dirtyFlags & 0x10L) != 0) {
                // Paid audio with a null price still formats 0 here, but the row's visibility
                // follows audioPriceEnable, which is false in that case.
                audioPriceText = ("+" + com.telroren.commonmodule.utils.NumberFormatUtils.formatOneDecimal(ViewDataBinding.safeUnbox(categoryAudioPrice))) + "吉他币";
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // A lyrics value of 0 shows the fixed no-lyrics text instead of a price;
                // visibility follows notChinese being non-null, so an explicit 0 gets visibility
                // true while null gets false.
                lyricsPriceText = lyricsCanNotEvaluate ? "无歌词" : notChinesePriceText;
                // Free audio replaces any price with a fixed label, and that label still depends
                // on audioPrice being non-null to get visibility true.
                if (categoryAudioFree) {
                        audioPriceText = "免费配midi音频";
                }
        }
        else {
                audioPriceText = null;
                lyricsPriceText = null;
        }
        // Every view is written in one block, since each value depends only on the category bit or
        // the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.confirmButton, categorySheetTypeName);
                TextViewBindingAdapter.setText(this.mboundView10, audioPriceText);
                com.telroren.utils.ViewUtils.setVisible(this.mboundView10, audioPriceEnable);
                // The ImageView that follows each price TextView gets the same flag as that
                // TextView's visibility.
                com.telroren.utils.ViewUtils.setChecked(this.mboundView11, audioPriceEnable);
                TextViewBindingAdapter.setText(this.mboundView2, basePriceText);
                com.telroren.utils.ViewUtils.setVisible(this.mboundView2, priceEnable);
                com.telroren.utils.ViewUtils.setChecked(this.mboundView3, priceEnable);
                TextViewBindingAdapter.setText(this.mboundView4, advancedVersionPriceText);
                com.telroren.utils.ViewUtils.setVisible(this.mboundView4, categoryAdvancedVersionEnable);
                com.telroren.utils.ViewUtils.setChecked(this.mboundView5, categoryAdvancedVersionEnable);
                TextViewBindingAdapter.setText(this.mboundView6, difficultyHighPriceText);
                com.telroren.utils.ViewUtils.setVisible(this.mboundView6, categoryDifficultyHighEnable);
                com.telroren.utils.ViewUtils.setChecked(this.mboundView7, categoryDifficultyHighEnable);
                TextViewBindingAdapter.setText(this.mboundView8, lyricsPriceText);
                com.telroren.utils.ViewUtils.setVisible(this.mboundView8, notChinesePriceEnable);
                com.telroren.utils.ViewUtils.setChecked(this.mboundView9, notChinesePriceEnable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
