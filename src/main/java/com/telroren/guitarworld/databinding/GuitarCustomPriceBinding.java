/*
 * Fills the text and visibility of one layout's views from three sources: a price object with five
 * integer amounts, a view model of LiveData and ObservableInt fields, and an ObservableBoolean
 * that picks a check icon and a fill color. Setters and change callbacks only OR bits into
 * dirtyFlags and ask for a rebind, so a burst of changes collapses into one pass. executeBindings
 * takes and clears the flags under the lock and computes derived values in sections gated by
 * masks. It registers a listener for each view model field it reads, so later changes come back
 * through onFieldChange. Choices made in one section set extra bits in the local copy, which later
 * sections test before writing only the views whose masks were hit.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.music.model.GuitarCustomMessageViewModel;
import com.telroren.models.CreatorItemModel;
import com.telroren.models.GuitarCustomPrice;
import com.telroren.models.PuCustomizeCategory;
import com.telroren.utils.AppConfig;
import com.telroren.utils.ViewUtils;
import com.telroren.widgets.border.BorderTextView;

/**
 * Binds the custom mPrice confirmation layout to three variables: a GuitarCustomPrice, a
 * GuitarCustomMessageViewModel and an ObservableBoolean for the check mark. Every change is
 * recorded as a bit in dirtyFlags and applied on the next executeBindings. Bits 0 to 15 belong to
 * observed fields, where local field id N sets bit 1 << N. Bit 16 belongs to mPrice, bit 17 to the
 * view model and bit 18 to invalidateAll. Higher bits are only set on the local copy inside
 * executeBindings.
 */
public class GuitarCustomPriceBinding extends GuitarCustomSureBinding {

    /**
     * No included layouts, so mapBindings gets null here and fills the binding array only from
     * tagged views and the id map below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The two views found by id rather than by binding tag go to slots 34 and 35 of the
        // 36-slot array, and the constructor passes both to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_sure_argument_text, 34);
        sViewsWithIds.put(R.id.custom_sure_recharge, 35);
    }

    // views
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final CircleImageView avatarView;
    @NonNull
    private final TextView titleText9;
    @NonNull
    private final LinearLayout titleLayout;
    @NonNull
    private final TextView subtitleText2;
    @NonNull
    private final LinearLayout subtitleLayout;
    @NonNull
    private final TextView descriptionText;
    @NonNull
    private final LinearLayout optionLayout;
    @NonNull
    private final TextView labelText;
    @NonNull
    private final LinearLayout optionTwoLayout;
    @NonNull
    private final TextView valueText;
    @NonNull
    private final TextView optionText;
    @NonNull
    private final TextView usernameText;
    @NonNull
    private final LinearLayout remarkLayout;
    @NonNull
    private final TextView remarkText;
    @NonNull
    private final TextView basePriceText;
    @NonNull
    private final TextView chineseText;
    @NonNull
    private final LinearLayout chineseLayout;
    @NonNull
    private final TextView notChineseText;
    @NonNull
    private final LinearLayout notChineseLayout;
    @NonNull
    private final TextView typeText;
    @NonNull
    private final TextView difficultyText;
    @NonNull
    private final LinearLayout difficultyLayout;
    @NonNull
    private final TextView priceDetailText;
    @NonNull
    private final TextView audioPriceText;
    @NonNull
    private final TextView totalPriceText;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final LinearLayout basePriceLayout;
    @NonNull
    private final TextView voiceText;
    @NonNull
    private final LinearLayout baseLayout;
    @NonNull
    private final TextView chineseLabelText;
    @NonNull
    private final TextView detailText;

    // values
    private long dirtyFlags = -1;

    /**
     * mapBindings walks the inflated tree once and returns an array of 36 views indexed by slot,
     * which the private constructor unpacks into fields.
     */
    public GuitarCustomPriceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    /**
     * The 16 passed up is the number of local observer slots, matching ids 0 to 15 in
     * onFieldChange. Slots 32 and 33 become the superclass fields image and borderText that show
     * the check state, and slots 34 and 35 are the id-mapped views.
     */
    private GuitarCustomPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16,
                (ImageView) bindings[32],
                (TextView) bindings[34],
                (BorderTextView) bindings[33],
                (TextView) bindings[35]);

        // mapBindings located these views through their tags. Clearing each tag leaves the view
        // without its binding marker once it is held in a field.
        this.image.setTag(null);
        this.borderText.setTag(null);
        // Slot numbers follow the layout's tag order, not the field order here. For example,
        // usernameText comes from slot 2 while titleText9 comes from slot 10.
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.avatarView = (CircleImageView) bindings[1];
        this.avatarView.setTag(null);
        this.titleText9 = (TextView) bindings[10];
        this.titleText9.setTag(null);
        this.titleLayout = (LinearLayout) bindings[11];
        this.titleLayout.setTag(null);
        this.subtitleText2 = (TextView) bindings[12];
        this.subtitleText2.setTag(null);
        this.subtitleLayout = (LinearLayout) bindings[13];
        this.subtitleLayout.setTag(null);
        this.descriptionText = (TextView) bindings[14];
        this.descriptionText.setTag(null);
        this.optionLayout = (LinearLayout) bindings[15];
        this.optionLayout.setTag(null);
        this.labelText = (TextView) bindings[16];
        this.labelText.setTag(null);
        this.optionTwoLayout = (LinearLayout) bindings[17];
        this.optionTwoLayout.setTag(null);
        this.valueText = (TextView) bindings[18];
        this.valueText.setTag(null);
        this.optionText = (TextView) bindings[19];
        this.optionText.setTag(null);
        this.usernameText = (TextView) bindings[2];
        this.usernameText.setTag(null);
        this.remarkLayout = (LinearLayout) bindings[20];
        this.remarkLayout.setTag(null);
        this.remarkText = (TextView) bindings[21];
        this.remarkText.setTag(null);
        this.basePriceText = (TextView) bindings[22];
        this.basePriceText.setTag(null);
        this.chineseText = (TextView) bindings[23];
        this.chineseText.setTag(null);
        this.chineseLayout = (LinearLayout) bindings[24];
        this.chineseLayout.setTag(null);
        this.notChineseText = (TextView) bindings[25];
        this.notChineseText.setTag(null);
        this.notChineseLayout = (LinearLayout) bindings[26];
        this.notChineseLayout.setTag(null);
        this.typeText = (TextView) bindings[27];
        this.typeText.setTag(null);
        this.difficultyText = (TextView) bindings[28];
        this.difficultyText.setTag(null);
        this.difficultyLayout = (LinearLayout) bindings[29];
        this.difficultyLayout.setTag(null);
        this.priceDetailText = (TextView) bindings[3];
        this.priceDetailText.setTag(null);
        this.audioPriceText = (TextView) bindings[30];
        this.audioPriceText.setTag(null);
        this.totalPriceText = (TextView) bindings[31];
        this.totalPriceText.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        this.basePriceLayout = (LinearLayout) bindings[5];
        this.basePriceLayout.setTag(null);
        this.voiceText = (TextView) bindings[6];
        this.voiceText.setTag(null);
        this.baseLayout = (LinearLayout) bindings[7];
        this.baseLayout.setTag(null);
        this.chineseLabelText = (TextView) bindings[8];
        this.chineseLabelText.setTag(null);
        this.detailText = (TextView) bindings[9];
        this.detailText.setTag(null);

        // Links the root view to this binding so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // invalidateAll sets 0x40000, which is part of every mask that guards a view write in
        // executeBindings, so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment, not an OR, replaces the -1 set at construction and any pending
            // bits. Nothing is lost, because 0x40000 alone reruns every section.
            dirtyFlags = 0x40000L;
        }
        // Called outside the lock so that scheduling the pass never runs while this monitor is
        // held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, from a setter, a field callback or invalidateAll, means views still
            // differ from the bound data.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps each BR id to its typed setter. The cast throws ClassCastException if a caller
        // passes a value of the wrong type for a known id. An unknown id returns false so the
        // caller can tell the variable was not taken.
        if (BR.customPrice == variableId) {
            setPrice((GuitarCustomPrice) variable);
        } else if (BR.guitarCustom == variableId) {
            setMessageViewModel((GuitarCustomMessageViewModel) variable);
        } else if (BR.argumentChoice == variableId) {
            setChecked((ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChecked(@Nullable ObservableBoolean mChecked) {
        // Registering as local field 15 makes a later change to mChecked reach onChangeChecked,
        // which raises the same 0x8000 bit as this setter.
        updateRegistration(15, mChecked);
        this.mChecked = mChecked;
        synchronized (this) {
            dirtyFlags |= 0x8000L;
        }
        // Lets listeners on this binding, as an Observable, learn that the variable itself was
        // replaced. The rebind request then schedules the pass that reads it.
        notifyPropertyChanged(BR.argumentChoice);
        super.requestRebind();
    }

    @Override
    public void setPrice(@Nullable GuitarCustomPrice mPrice) {
        // The mPrice object is not registered as an observable. Changing its fields in place does
        // not refresh the view; only setPrice or invalidateAll marks bit 0x10000.
        this.mPrice = mPrice;
        synchronized (this) {
            dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.customPrice);
        super.requestRebind();
    }

    @Override
    public void setMessageViewModel(@Nullable GuitarCustomMessageViewModel mMessageViewModel) {
        // The view model object is not registered, only its fields are. Bit 0x20000 is in every
        // view model mask, so the next pass rereads every field and moves each registration slot
        // from the old model's fields to the new model's.
        this.mMessageViewModel = mMessageViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.guitarCustom);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings, and each handler sets bit 1 << id. The
        // slots are 0 link, 1 difficulty, 2 edition, 3 toneType, 4 customizeCategoryId, 5 artist,
        // 6 customizeCategory, 7 lyricType, 8 albumName, 9 name, 10 audioFlag, 11 liveName, 12
        // coverSource, 13 note, 14 makerInfo and 15 mChecked.
        switch (localFieldId) {
            // A true result is what makes the base class schedule a rebind. An id outside 0 to 15
            // falls through to false and nothing is marked.
            case 0:
                return onChangeTitle((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeLevel((ObservableInt) object, fieldId);
            case 2:
                return onChangeDifficulty((ObservableInt) object, fieldId);
            case 3:
                return onChangeVoiceGender((ObservableInt) object, fieldId);
            case 4:
                return onChangeBasePriceLevel((ObservableInt) object, fieldId);
            case 5:
                return onChangeTitleText((MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeCategory((MutableLiveData<PuCustomizeCategory>) object, fieldId);
            case 7:
                return onChangeChineseFlag((ObservableInt) object, fieldId);
            case 8:
                return onChangeLabelText((MutableLiveData<String>) object, fieldId);
            case 9:
                return onChangeValueText((MutableLiveData<String>) object, fieldId);
            case 10:
                return onChangeNeedsMidiState((ObservableInt) object, fieldId);
            case 11:
                return onChangeSubtitle((MutableLiveData<String>) object, fieldId);
            case 12:
                return onChangeDescriptionText((MutableLiveData<String>) object, fieldId);
            case 13:
                return onChangeRemark((MutableLiveData<String>) object, fieldId);
            case 14:
                return onChangeCreator((MutableLiveData<CreatorItemModel>) object, fieldId);
            case 15:
                return onChangeChecked((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 holds the link LiveData. Each handler below reacts only to BR._all, the id reported
     * for a whole-value change of a LiveData or an Observable. Bit 0x1 here reruns the section
     * that sets titleText9's text and visibility.
     */
    private boolean onChangeTitle(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds the difficulty field. Bit 0x2 reruns the section that chooses the label shown
     * in subtitleText2 and typeText.
     */
    private boolean onChangeLevel(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds the edition field. Bit 0x4 falls under both 0x60004 and 0x60224, so it
     * refreshes the three edition-driven layouts and the combined detailText line.
     */
    private boolean onChangeDifficulty(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds toneType. Bit 0x8 reruns only the section that writes voiceText.
     */
    private boolean onChangeVoiceGender(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds customizeCategoryId. Bit 0x10 refreshes titleLayout, basePriceText, priceText
     * and both base layouts.
     */
    private boolean onChangeBasePriceLevel(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds the artist LiveData. Bit 0x20 is only in 0x60224, so an artist change rebuilds
     * detailText alone.
     */
    private boolean onChangeTitleText(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 holds the customizeCategory LiveData. Bit 0x40 is in 0x60440, which decides whether
     * audio is free and so what optionText says.
     */
    private boolean onChangeCategory(MutableLiveData<PuCustomizeCategory> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 holds lyricType. Bit 0x80 reruns only the section that writes chineseLabelText.
     */
    private boolean onChangeChineseFlag(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 holds the albumName LiveData. Bit 0x100 refreshes labelText.
     */
    private boolean onChangeLabelText(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 holds the name LiveData. Bit 0x200 is in both 0x60224 and 0x60200, so it updates
     * detailText and priceDetailText.
     */
    private boolean onChangeValueText(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 holds audioFlag. Bit 0x400 shares the 0x60440 mask with the category, so a flag
     * change re-decides optionText together with the free-audio test.
     */
    private boolean onChangeNeedsMidiState(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 holds the liveName LiveData. Bit 0x800 refreshes valueText.
     */
    private boolean onChangeSubtitle(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 holds the coverSource LiveData. Bit 0x1000 refreshes descriptionText.
     */
    private boolean onChangeDescriptionText(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 holds the note LiveData. Bit 0x2000 refreshes remarkText and the visibility of
     * remarkLayout.
     */
    private boolean onChangeRemark(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14 holds the makerInfo LiveData. Bit 0x4000 reloads the avatar and the username.
     */
    private boolean onChangeCreator(MutableLiveData<CreatorItemModel> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15 holds the check flag. Bit 0x8000 is the same bit setChecked raises, so both paths
     * refresh the icon and the fill color.
     */
    private boolean onChangeChecked(ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared in one locked step. A change that arrives during
        // this pass sets fresh bits and triggers another pass, and none is dropped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The three variables are copied once so the whole pass works from one consistent set,
        // even if a setter replaces one of them meanwhile.
        GuitarCustomPrice mPrice = this.mPrice;
        GuitarCustomMessageViewModel mMessageViewModel = this.mMessageViewModel;
        ObservableBoolean mChecked = this.mChecked;

        String audioPriceString;
        String totalPriceString;
        boolean notChineseVisible;
        CharSequence basePriceSequence;
        String notChinesePriceString;
        boolean difficultyVisible;
        String difficultyPriceString;
        boolean audioVisible;
        // Price rows depend only on mPrice (0x10000) or invalidateAll (0x40000). A null mPrice shows
        // every amount as zero. That also hides the optional rows, because each visibility flag
        // needs an amount above zero. Example: notChinese 0, difficulty 5 and audio 0 leave only
        // difficultyVisible true.
        if ((dirtyFlags & 0x50000L) != 0) {
            int priceBase;
            int priceNotChinese;
            int priceTotal;
            int priceDifficulty;
            int priceAudio;
            if (mPrice != null) {
                priceBase = mPrice.base;
                priceNotChinese = mPrice.notChinese;
                priceTotal = mPrice.total;
                priceDifficulty = mPrice.difficulty;
                priceAudio = mPrice.audio;
            } else {
                priceAudio = 0;
                priceDifficulty = 0;
                priceBase = 0;
                priceNotChinese = 0;
                priceTotal = 0;
            }
            // All five amounts go through NumberFormatUtils.formatOneDecimal. The base amount is
            // kept as a CharSequence while the others are combined into strings below.
            basePriceSequence = NumberFormatUtils.formatOneDecimal(priceBase);
            notChineseVisible = priceNotChinese > 0;
            CharSequence notChineseSequence = NumberFormatUtils.formatOneDecimal(priceNotChinese);
            CharSequence totalSequence = NumberFormatUtils.formatOneDecimal(priceTotal);
            CharSequence difficultySequence = NumberFormatUtils.formatOneDecimal(priceDifficulty);
            difficultyVisible = priceDifficulty > 0;
            audioVisible = priceAudio > 0;
            CharSequence audioSequence = NumberFormatUtils.formatOneDecimal(priceAudio);
            // Surcharge rows get a leading plus and the total gets a fixed suffix. For example, a
            // difficulty of 5 becomes "+" followed by the formatted 5.
            notChinesePriceString = "+" + notChineseSequence;
            totalPriceString = totalSequence + "吉他币";
            difficultyPriceString = "+" + difficultySequence;
            audioPriceString = "+" + audioSequence;
        } else {
            // These defaults are never written out, because every price view is set only under the
            // same 0x50000 mask.
            audioPriceString = null;
            difficultyVisible = false;
            basePriceSequence = null;
            notChineseVisible = false;
            notChinesePriceString = null;
            difficultyPriceString = null;
            totalPriceString = null;
            audioVisible = false;
        }

        boolean editionIsFour;
        PuCustomizeCategory customizeCategoryValue;
        boolean hasCustomizeCategory;
        boolean categoryIdNot70;
        String detailString;
        String nameValue;
        String lyricTypeString;
        boolean categoryIdIs20;
        String sheetTypeName;
        boolean difficultyIsOne;
        boolean editionIsOne;
        String basePriceLabel;
        int difficultyValue;
        int editionValue;
        String avatar;
        boolean hasNote;
        String liveNameValue;
        String username;
        int customizeCategoryIdValue;
        boolean hasLink;
        String toneTypeString;
        String linkValue;
        String albumNameValue;
        String coverSourceValue;
        String noteValue;
        boolean editionIsThree;
        // 0x67fff covers view model fields 0 to 14, the view model and invalidateAll. It does not
        // cover the check mark (0x8000) or mPrice (0x10000). Those bits alone skip this whole
        // section and leave every derived value at its default.
        if ((dirtyFlags & 0x67fffL) != 0) {

            // Bit 0 (the link field), the view model bit or invalidateAll all reread the link.
            if ((dirtyFlags & 0x60001L) != 0) {
                LiveData<String> link = null;
                if (mMessageViewModel != null) {
                    link = mMessageViewModel.link;
                }
                // With no view model, the link is null here, and registering null clears whatever
                // slot 0 was observing before.
                updateLiveDataRegistration(0, link);

                linkValue = null;
                if (link != null) {
                    linkValue = link.getValue();
                }
                // A present link sets bit 0x100000, which later permits the isEmpty check. An
                // absent link sets 0x80000, so visibility stays false. Example: an empty link is
                // present but empty, so titleText9 is hidden.
                hasLink = linkValue != null;
                if ((dirtyFlags & 0x60001L) != 0) {
                    if (hasLink) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                hasLink = false;
                linkValue = null;
            }

            // Difficulty 1 sets 0x400000, and any other value sets 0x200000, which enables the
            // two-way choice further down. A missing field reads as 0.
            if ((dirtyFlags & 0x60002L) != 0) {
                ObservableInt difficulty = null;
                if (mMessageViewModel != null) {
                    difficulty = mMessageViewModel.difficulty;
                }
                updateRegistration(1, difficulty);

                difficultyValue = 0;
                if (difficulty != null) {
                    difficultyValue = difficulty.get();
                }
                difficultyIsOne = difficultyValue == 1;
                if ((dirtyFlags & 0x60002L) != 0) {
                    if (difficultyIsOne) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            } else {
                difficultyIsOne = false;
                difficultyValue = 0;
            }

            // 0x60224 joins the edition, artist and name bits because detailText combines all
            // three. A change to any one rereads and re-registers all of them.
            if ((dirtyFlags & 0x60224L) != 0) {
                ObservableInt edition = null;
                LiveData<String> artist = null;
                LiveData<String> name = null;
                if (mMessageViewModel != null) {
                    edition = mMessageViewModel.edition;
                    artist = mMessageViewModel.artist;
                    name = mMessageViewModel.name;
                }
                updateRegistration(2, edition);
                updateLiveDataRegistration(5, artist);
                updateLiveDataRegistration(9, name);

                editionValue = 0;
                if (edition != null) {
                    editionValue = edition.get();
                }
                String artistValue = artist != null ? artist.getValue() : null;
                nameValue = null;
                if (name != null) {
                    nameValue = name.getValue();
                }

                // The edition tests run only when the edition or view model bit is set. Otherwise
                // they stay false, which is harmless because the layouts they drive are written
                // only under 0x60004.
                if ((dirtyFlags & 0x60004L) != 0) {
                    editionIsThree = editionValue == 3;
                    editionIsOne = editionValue == 1;
                    editionIsFour = editionValue == 4;
                    if ((dirtyFlags & 0x60004L) != 0) {
                        // An edition other than 4 sets 0x800000, which allows the edition-5 test
                        // later. Example: edition 5 is not four, so 0x800000 is set, editionIsFive
                        // becomes true and subtitleLayout is shown.
                        if (editionIsFour) {
                            dirtyFlags |= 0x1000000L;
                        } else {
                            dirtyFlags |= 0x800000L;
                        }
                    }
                } else {
                    editionIsFour = false;
                    editionIsThree = false;
                    editionIsOne = false;
                }
                // artist · edition name · name
                String editionName = AppConfig.getEditionName(editionValue);
                detailString = artistValue + " · " + editionName + " · " + nameValue;
            } else {
                editionIsFour = false;
                detailString = null;
                editionValue = 0;
                nameValue = null;
                editionIsThree = false;
                editionIsOne = false;
            }

            // toneType is read and registered in slot 3 only when its own bit, the view model bit
            // or invalidateAll is set.
            if ((dirtyFlags & 0x60008L) != 0) {
                ObservableInt toneType = null;
                if (mMessageViewModel != null) {
                    toneType = mMessageViewModel.toneType;
                }
                updateRegistration(3, toneType);

                boolean toneTypeIsOne = (toneType != null ? toneType.get() : 0) == 1;
                if ((dirtyFlags & 0x60008L) != 0) {
                    if (toneTypeIsOne) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                // Only a value of exactly 1 picks the first literal. Any other value, including 0
                // from a missing field, picks the second.
                toneTypeString = toneTypeIsOne ? "男声调" : "女声调";
            } else {
                toneTypeString = null;
            }

            if ((dirtyFlags & 0x60010L) != 0) {
                ObservableInt customizeCategoryId = null;
                if (mMessageViewModel != null) {
                    customizeCategoryId = mMessageViewModel.customizeCategoryId;
                }
                updateRegistration(4, customizeCategoryId);

                customizeCategoryIdValue = 0;
                if (customizeCategoryId != null) {
                    customizeCategoryIdValue = customizeCategoryId.get();
                }
                // The category id drives the sheet type name, the base mPrice label built from it,
                // and two visibilities tested further down. Id 20 or 61 shows the base layouts; id
                // 70 or 80 hides the title layout. A missing id counts as 0.
                sheetTypeName = AppConfig.getSheetTypeName(customizeCategoryIdValue);
                // Example: id 70 sets 0x200000000 and leaves titleLayoutVisible false. Id 80
                // passes the not-70 test, sets 0x400000000, then fails the not-80 test and is
                // hidden too. Id 61 fails the id-20 test, sets 0x800000000 and then passes the
                // id-61 test.
                categoryIdNot70 = customizeCategoryIdValue != 70;
                categoryIdIs20 = customizeCategoryIdValue == 20;
                if ((dirtyFlags & 0x60010L) != 0) {
                    if (categoryIdNot70) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x60010L) != 0) {
                    if (categoryIdIs20) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                // basePriceText gets the sheet type name plus a fixed suffix, while priceText gets
                // the bare name from the same lookup.
                basePriceLabel = sheetTypeName + "基本价格";
            } else {
                customizeCategoryIdValue = 0;
                basePriceLabel = null;
                categoryIdNot70 = false;
                categoryIdIs20 = false;
                sheetTypeName = null;
            }

            // The mask also holds the audioFlag bit 0x400, so a flag change re-runs this category
            // read even when the category itself did not change.
            if ((dirtyFlags & 0x60440L) != 0) {
                LiveData<PuCustomizeCategory> customizeCategory = null;
                if (mMessageViewModel != null) {
                    customizeCategory = mMessageViewModel.customizeCategory;
                }
                updateLiveDataRegistration(6, customizeCategory);

                customizeCategoryValue = null;
                if (customizeCategory != null) {
                    customizeCategoryValue = customizeCategory.getValue();
                }
                // A present category sets 0x10000000, the only bit that permits the isAudioFree
                // call below. An absent one sets 0x8000000.
                hasCustomizeCategory = customizeCategoryValue != null;
                if ((dirtyFlags & 0x60440L) != 0) {
                    if (hasCustomizeCategory) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            } else {
                customizeCategoryValue = null;
                hasCustomizeCategory = false;
            }

            // lyricType follows the same rule as toneType: it is registered in slot 7, and a
            // missing field counts as 0.
            if ((dirtyFlags & 0x60080L) != 0) {
                ObservableInt lyricType = null;
                if (mMessageViewModel != null) {
                    lyricType = mMessageViewModel.lyricType;
                }
                updateRegistration(7, lyricType);

                boolean lyricTypeIsOne = (lyricType != null ? lyricType.get() : 0) == 1;
                if ((dirtyFlags & 0x60080L) != 0) {
                    if (lyricTypeIsOne) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                // Only exactly 1 selects the first literal, and every other value selects the
                // second, for chineseLabelText.
                lyricTypeString = lyricTypeIsOne ? "中文" : "非中文";
            } else {
                lyricTypeString = null;
            }

            // albumName is a plain text field registered in slot 8 and shown as is in labelText,
            // so null shows no text.
            if ((dirtyFlags & 0x60100L) != 0) {
                LiveData<String> albumName = null;
                if (mMessageViewModel != null) {
                    albumName = mMessageViewModel.albumName;
                }
                updateLiveDataRegistration(8, albumName);

                albumNameValue = null;
                if (albumName != null) {
                    albumNameValue = albumName.getValue();
                }
            } else {
                albumNameValue = null;
            }

            // liveName is registered in slot 11 and goes unchanged into valueText.
            if ((dirtyFlags & 0x60800L) != 0) {
                LiveData<String> liveName = null;
                if (mMessageViewModel != null) {
                    liveName = mMessageViewModel.liveName;
                }
                updateLiveDataRegistration(11, liveName);

                liveNameValue = null;
                if (liveName != null) {
                    liveNameValue = liveName.getValue();
                }
            } else {
                liveNameValue = null;
            }

            // coverSource is registered in slot 12 and goes unchanged into descriptionText.
            if ((dirtyFlags & 0x61000L) != 0) {
                LiveData<String> coverSource = null;
                if (mMessageViewModel != null) {
                    coverSource = mMessageViewModel.coverSource;
                }
                updateLiveDataRegistration(12, coverSource);

                coverSourceValue = null;
                if (coverSource != null) {
                    coverSourceValue = coverSource.getValue();
                }
            } else {
                coverSourceValue = null;
            }

            // note is registered in slot 13. Its value drives both the text and whether
            // remarkLayout is shown.
            if ((dirtyFlags & 0x62000L) != 0) {
                LiveData<String> note = null;
                if (mMessageViewModel != null) {
                    note = mMessageViewModel.note;
                }
                updateLiveDataRegistration(13, note);

                noteValue = null;
                if (note != null) {
                    noteValue = note.getValue();
                }
                // A present note sets 0x40000000000, which allows the isEmpty check. Example: an
                // empty note is present but empty, so remarkLayout is hidden while remarkText is
                // set to the empty string.
                hasNote = noteValue != null;
                if ((dirtyFlags & 0x62000L) != 0) {
                    if (hasNote) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
            } else {
                noteValue = null;
                hasNote = false;
            }

            // makerInfo is registered in slot 14 and supplies both the avatar and the username.
            if ((dirtyFlags & 0x64000L) != 0) {
                LiveData<CreatorItemModel> makerInfo = null;
                if (mMessageViewModel != null) {
                    makerInfo = mMessageViewModel.makerInfo;
                }
                updateLiveDataRegistration(14, makerInfo);

                CreatorItemModel makerInfoValue = null;
                if (makerInfo != null) {
                    makerInfoValue = makerInfo.getValue();
                }

                // A null makerInfo leaves both values null, and null is still passed on to
                // loadAvatar and setText.
                if (makerInfoValue != null) {
                    avatar = makerInfoValue.avatar;
                    username = makerInfoValue.username;
                } else {
                    avatar = null;
                    username = null;
                }
            } else {
                avatar = null;
                username = null;
            }
        } else {
            // Reached when only the check or price bits are set. Each view write below that would
            // read these defaults is guarded by a mask excluding those two bits, so the defaults
            // never reach a view.
            noteValue = null;
            customizeCategoryIdValue = 0;
            username = null;
            coverSourceValue = null;
            albumNameValue = null;
            editionValue = 0;
            editionIsThree = false;
            sheetTypeName = null;
            difficultyValue = 0;
            avatar = null;
            editionIsOne = false;
            linkValue = null;
            basePriceLabel = null;
            toneTypeString = null;
            difficultyIsOne = false;
            editionIsFour = false;
            hasNote = false;
            categoryIdIs20 = false;
            hasLink = false;
            customizeCategoryValue = null;
            hasCustomizeCategory = false;
            liveNameValue = null;
            categoryIdNot70 = false;
            lyricTypeString = null;
            detailString = null;
            nameValue = null;
        }

        Drawable checkDrawable;
        int borderTextLayout_fill_color;
        // 0x48000 is the check-mark bit plus invalidateAll. The view model and mPrice bits never
        // touch the icon or the fill color.
        if ((dirtyFlags & 0x48000L) != 0) {
            // A null check variable counts as unchecked.
            boolean checkedGet = false;
            if (mChecked != null) {
                checkedGet = mChecked.get();
            }

            if ((dirtyFlags & 0x48000L) != 0) {
                if (checkedGet) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }

            if (checkedGet) {
                // The icon is resolved through the image view's own context, so it follows that
                // view's theme.
                checkDrawable = AppCompatResources.getDrawable(image.getContext(), R.drawable.ic_check_green);
            } else {
                checkDrawable = AppCompatResources.getDrawable(image.getContext(), R.drawable.icon_uncheck);
            }
            // The fill color is read from resources through borderText, with one of two color
            // resources chosen by the same checked value.
            borderTextLayout_fill_color = ViewDataBinding.getColorFromResource(borderText,
                    checkedGet ? R.color.color_52CC72 : R.color.color_52CC72_50);
        } else {
            checkDrawable = null;
            borderTextLayout_fill_color = 0;
        }

        // Each of these five tests passes only if the branch it depends on set its bit in this
        // pass. For example, categoryIdIs61 requires that the id was not 20, and linkNotEmpty
        // requires that the link was non-null, which keeps isEmpty away from null.
        boolean editionIsFive = (dirtyFlags & 0x800000L) != 0 && editionValue == 5;
        boolean noteNotEmpty = (dirtyFlags & 0x40000000000L) != 0 && !(noteValue != null ? noteValue.isEmpty() : false);
        boolean linkNotEmpty = (dirtyFlags & 0x100000L) != 0 && !(linkValue != null ? linkValue.isEmpty() : false);
        boolean categoryIdIs61 = (dirtyFlags & 0x800000000L) != 0 && customizeCategoryIdValue == 61;
        boolean categoryIdNot80 = (dirtyFlags & 0x400000000L) != 0 && customizeCategoryIdValue != 80;

        String difficultyString;
        // 0x200000 is set only when difficulty is not 1. Difficulty 2 selects the first literal,
        // and any other value, including 0, selects the second.
        if ((dirtyFlags & 0x200000L) != 0) {
            boolean difficultyIsTwo = difficultyValue == 2;
            if ((dirtyFlags & 0x200000L) != 0) {
                if (difficultyIsTwo) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            difficultyString = difficultyIsTwo ? "进阶版" : "高阶版";
        } else {
            difficultyString = null;
        }

        boolean audioFree;
        // isAudioFree is called only when the category was present in this pass, because of bit
        // 0x10000000.
        if ((dirtyFlags & 0x10000000L) != 0 && customizeCategoryValue != null) {
            audioFree = customizeCategoryValue.isAudioFree();
        } else {
            audioFree = false;
        }

        // titleText9 shows only when the link section ran and the link is both non-null and
        // non-empty.
        boolean linkVisible = (dirtyFlags & 0x60001L) != 0 ? (hasLink ? linkNotEmpty : false) : false;

        // Difficulty 1 skipped the block above, which left the label null, so the label is filled
        // with the base literal here. Example: difficulty 1 yields the base literal, 2 the first
        // literal above, and 0 the second.
        if ((dirtyFlags & 0x60002L) != 0) {
            if (difficultyIsOne) {
                difficultyString = "基础版";
            }
        } else {
            difficultyString = null;
        }

        boolean editionFourOrFive;
        if ((dirtyFlags & 0x60004L) != 0) {
            // Edition 4 or edition 5 makes the layout visible. Example: edition 2 or 0 hides
            // subtitleLayout, optionLayout and optionTwoLayout.
            editionFourOrFive = editionIsFour ? true : editionIsFive;
        } else {
            editionFourOrFive = false;
        }

        // A missing category forces audioFree to false, even if a value was left from the test
        // above.
        if ((dirtyFlags & 0x60440L) != 0) {
            if (!hasCustomizeCategory) {
                audioFree = false;
            }
            if ((dirtyFlags & 0x60440L) != 0) {
                // Free audio sets 0x100000000. Otherwise 0x80000000 is set, and that bit alone
                // allows audioFlag to be read in the next section.
                if (audioFree) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
        } else {
            audioFree = false;
        }

        boolean baseVisible;
        boolean titleLayoutVisible;
        if ((dirtyFlags & 0x60010L) != 0) {
            baseVisible = categoryIdIs20 ? true : categoryIdIs61;
            titleLayoutVisible = categoryIdNot70 ? categoryIdNot80 : false;
        } else {
            titleLayoutVisible = false;
            baseVisible = false;
        }

        boolean remarkVisible = (dirtyFlags & 0x62000L) != 0 ? (hasNote ? noteNotEmpty : false) : false;

        // When audio is free, audioFlag is neither read nor re-registered in this pass, and slot
        // 10 keeps its earlier listener.
        String audioOptionString;
        if ((dirtyFlags & 0x80000000L) != 0) {
            ObservableInt audioFlag = null;
            if (mMessageViewModel != null) {
                audioFlag = mMessageViewModel.audioFlag;
            }
            updateRegistration(10, audioFlag);

            boolean audioFlagIsOne = (audioFlag != null ? audioFlag.get() : 0) == 1;
            if ((dirtyFlags & 0x80000000L) != 0) {
                if (audioFlagIsOne) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
            // A flag of exactly 1 selects the first literal, and any other value, including a
            // missing field, selects the second.
            audioOptionString = audioFlagIsOne ? "不需要" : "需要";
        } else {
            audioOptionString = null;
        }

        // The mask result is kept because it both gates the free-audio override and later decides
        // whether optionText is written at all.
        long audioOptionFlags = dirtyFlags & 0x60440L;
        if (audioOptionFlags != 0) {
            if (audioFree) {
                audioOptionString = "免费配midi音频";
            }
        } else {
            audioOptionString = null;
        }

        // Each write is gated by the same mask as the values it uses, so views whose inputs did
        // not change are left alone.
        if ((dirtyFlags & 0x48000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.image, checkDrawable);
            this.borderText.setLayout_fill_color(borderTextLayout_fill_color);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            // The third argument is passed as null. An absent maker gives a null avatar URL and a
            // null username.
            ViewUtils.loadAvatar(this.avatarView, avatar, null);
            TextViewBindingAdapter.setText(this.usernameText, username);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            // titleText9 shows the raw link string, with visibility from linkVisible.
            TextViewBindingAdapter.setText(this.titleText9, linkValue);
            ViewUtils.setVisible(this.titleText9, linkVisible);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            // basePriceLayout and baseLayout share one flag, shown only for category id 20 or 61.
            ViewUtils.setVisible(this.titleLayout, titleLayoutVisible);
            TextViewBindingAdapter.setText(this.basePriceText, basePriceLabel);
            TextViewBindingAdapter.setText(this.priceText, sheetTypeName);
            ViewUtils.setVisible(this.basePriceLayout, baseVisible);
            ViewUtils.setVisible(this.baseLayout, baseVisible);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            // subtitleText2 and typeText always show the same difficulty label.
            TextViewBindingAdapter.setText(this.subtitleText2, difficultyString);
            TextViewBindingAdapter.setText(this.typeText, difficultyString);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            // At most one of the three edition layouts holds true for a given edition value: 4 or
            // 5, 1, or 3.
            ViewUtils.setVisible(this.subtitleLayout, editionFourOrFive);
            ViewUtils.setVisible(this.optionLayout, editionIsOne);
            ViewUtils.setVisible(this.optionTwoLayout, editionIsThree);
        }
        // Each of these text-only rows is written only under its own bit plus the view model and
        // invalidateAll bits.
        if ((dirtyFlags & 0x61000L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, coverSourceValue);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, albumNameValue);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, liveNameValue);
        }
        // optionText shows the free-audio literal when audio is free, and otherwise one of the two
        // flag literals.
        if (audioOptionFlags != 0) {
            TextViewBindingAdapter.setText(this.optionText, audioOptionString);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            // The text is set even while its layout is hidden.
            ViewUtils.setVisible(this.remarkLayout, remarkVisible);
            TextViewBindingAdapter.setText(this.remarkText, noteValue);
        }
        if ((dirtyFlags & 0x50000L) != 0) {
            // Each layout here takes its visibility from the mPrice formatted into the row after
            // it: chineseLayout from notChinese, notChineseLayout from difficulty, and
            // difficultyLayout from audio.
            TextViewBindingAdapter.setText(this.chineseText, basePriceSequence);
            ViewUtils.setVisible(this.chineseLayout, notChineseVisible);
            TextViewBindingAdapter.setText(this.notChineseText, notChinesePriceString);
            ViewUtils.setVisible(this.notChineseLayout, difficultyVisible);
            TextViewBindingAdapter.setText(this.difficultyText, difficultyPriceString);
            ViewUtils.setVisible(this.difficultyLayout, audioVisible);
            TextViewBindingAdapter.setText(this.audioPriceText, audioPriceString);
            // The total row has no visibility switch and is always written with its suffix,
            // reading zero when no price is set.
            TextViewBindingAdapter.setText(this.totalPriceText, totalPriceString);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            // priceDetailText shows the bare name, while detailText shows it inside the combined
            // line.
            TextViewBindingAdapter.setText(this.priceDetailText, nameValue);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            // voiceText gets the toneType literal chosen above.
            TextViewBindingAdapter.setText(this.voiceText, toneTypeString);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            // chineseLabelText gets the lyricType literal chosen above.
            TextViewBindingAdapter.setText(this.chineseLabelText, lyricTypeString);
        }
        if ((dirtyFlags & 0x60224L) != 0) {
            // detailText is rewritten whenever the edition, artist or name changes.
            TextViewBindingAdapter.setText(this.detailText, detailString);
        }
    }
}
