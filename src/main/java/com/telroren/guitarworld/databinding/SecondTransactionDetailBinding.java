/*
 * Binds the second-hand transaction detail layout to a SecondTransactionViewModel. Each summary
 * row gets its text, end arrow drawable and text colour, and the class also toggles the dividers
 * and option rows. Changes arrive in two ways: through setViewModel, or through observers
 * registered on the view model's LiveData and observable fields. Each change ORs a bit into
 * mDirtyFlags under the object lock and requests a rebind. executeBindings then takes and clears
 * those bits in one step and rewrites only the views whose masks match. With no view model, every
 * row falls back to its incomplete placeholder look.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.model.SecondTransactionViewModel;
import com.telroren.models.SecondModel;
import com.telroren.models.SecondPhotoInfo;
import com.telroren.models.SecondUsedInfo;
import com.telroren.utils.ViewUtils;

/**
 * The superclass holds mViewModel and the eight option LinearLayouts passed to its constructor;
 * this class adds the text views and dividers it writes to directly.
 */
public class SecondTransactionDetailBinding extends SecondPreviewBinding {

    /**
     * Null because the layout has no included sub-layouts to map into the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag; mapBindings stores them at slots 20, 21 and
     * 22, which the constructor hands to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.second_preview_quality, 20);
        sViewsWithIds.put(R.id.second_preview_part, 21);
        sViewsWithIds.put(R.id.second_preview_photo, 22);
    }

    /**
     * Bits 0x01 to 0x40 follow observer slots 0 to 6, 0x80 means a new view model, 0x100
     * uploadedSize, 0x200 usedNote and 0x400 a full rebind. The initial -1 is replaced straight
     * away by invalidateAll in the constructor. Bits above 0x400 are only ever set on the local
     * copy inside executeBindings, to choose branches.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView messageText;
    @NonNull
    private final View firstDivider;
    @NonNull
    private final TextView usedStatusText;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final View middleDivider;
    @NonNull
    private final TextView sequenceText;
    @NonNull
    private final View lowerDivider;
    @NonNull
    private final View bottomDivider;
    @NonNull
    private final TextView labelText;
    @NonNull
    private final TextView partText;
    @NonNull
    private final View secondDivider;
    @NonNull
    private final TextView qualityText;
    @NonNull
    private final TextView photoText;
    @NonNull
    private final TextView usedNoteText;

    public SecondTransactionDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects 23 views into an array whose indices the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private SecondTransactionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 7 is the number of observer slots, matching cases 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[8]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings matched on, so the view is not mapped
        // again.
        this.rootLayout.setTag(null);
        this.messageText = (TextView) bindings[1];
        this.messageText.setTag(null);
        this.firstDivider = (View) bindings[10];
        this.firstDivider.setTag(null);
        this.usedStatusText = (TextView) bindings[11];
        this.usedStatusText.setTag(null);
        this.titleText = (TextView) bindings[13];
        this.titleText.setTag(null);
        this.middleDivider = (View) bindings[14];
        this.middleDivider.setTag(null);
        this.sequenceText = (TextView) bindings[16];
        this.sequenceText.setTag(null);
        this.lowerDivider = (View) bindings[17];
        this.lowerDivider.setTag(null);
        this.bottomDivider = (View) bindings[19];
        this.bottomDivider.setTag(null);
        this.labelText = (TextView) bindings[2];
        this.labelText.setTag(null);
        this.partText = (TextView) bindings[4];
        this.partText.setTag(null);
        this.secondDivider = (View) bindings[5];
        this.secondDivider.setTag(null);
        this.qualityText = (TextView) bindings[6];
        this.qualityText.setTag(null);
        this.photoText = (TextView) bindings[7];
        this.photoText.setTag(null);
        this.usedNoteText = (TextView) bindings[9];
        this.usedNoteText.setTag(null);
        // Only the option layouts this class toggles have their tags cleared; the three found by
        // id (slots 20 to 22) carry no binding tag.
        this.optionLayout1.setTag(null);
        this.optionLayout4.setTag(null);
        this.optionLayout5.setTag(null);
        this.optionLayout7.setTag(null);
        this.optionLayout8.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 appears in every mask tested in executeBindings (0x480, 0x482, 0x694, 0x589,
            // 0x4a0, 0x4e0, 0x4c0), so one pass refreshes every view.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a pass is pending; there are no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.second is accepted, and any other id returns false. A value of a type other than
        // SecondTransactionViewModel makes the cast throw ClassCastException.
        if (BR.second == variableId) {
            setViewModel((SecondTransactionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SecondTransactionViewModel mViewModel) {
        // The field is stored before bit 0x80 is raised. The next pass therefore re-reads every
        // derived row and moves all observers onto the new view model's fields.
        this.mViewModel = mViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.second);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings. A true result tells ViewDataBinding the
        // binding is dirty and needs a rebind. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangePhotoInfo((SecondPhotoInfo) object, fieldId);
            case 1:
                return onChangeModelLiveData((MutableLiveData<SecondModel>) object, fieldId);
            case 2:
                return onChangeUsedInfoLiveData((MutableLiveData<SecondUsedInfo>) object, fieldId);
            case 3:
                return onChangePhotoInfoLiveData((MutableLiveData<SecondPhotoInfo>) object, fieldId);
            case 4:
                return onChangeUsedInfo((SecondUsedInfo) object, fieldId);
            case 5:
                return onChangeObservableInt((ObservableInt) object, fieldId);
            case 6:
                return onChangeBooleanField((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangePhotoInfo(SecondPhotoInfo photoInfo, int fieldId) {
        // BR._all means the whole object changed. uploadedSize uses bit 0x100, the same bit as the
        // photo LiveData handler, so either source refreshes the photo status row.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x01L;
            }
            return true;
        } else if (fieldId == BR.uploadedSize) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelLiveData(MutableLiveData<SecondModel> modelLiveData, int fieldId) {
        // Only BR._all is handled for this LiveData, so any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUsedInfoLiveData(MutableLiveData<SecondUsedInfo> usedInfoLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x04L;
            }
            return true;
        } else if (fieldId == BR.usedNote) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePhotoInfoLiveData(MutableLiveData<SecondPhotoInfo> photoInfoLiveData, int fieldId) {
        // Mirrors onChangePhotoInfo but reports the LiveData itself as bit 0x08.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x08L;
            }
            return true;
        } else if (fieldId == BR.uploadedSize) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUsedInfo(SecondUsedInfo usedInfo, int fieldId) {
        // Bit 0x10 marks the SecondUsedInfo object observed in slot 4.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.usedNote) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservableInt(ObservableInt observableInt, int fieldId) {
        // Bit 0x20 marks the view model's quality value.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBooleanField(ObservableBoolean booleanField, int fieldId) {
        // Bit 0x40 marks flagUnused, which drives detailsShown.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are snapshotted and cleared under the same lock the change handlers use. A
        // change that arrives during this pass sets fresh bits and triggers a later pass instead
        // of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SecondTransactionViewModel mViewModel = this.mViewModel;
        // This is a colour resource id, not a resolved colour; it is passed to
        // getColorFromResource for a completed label row.
        int grayColor = R.color.color_66;
        boolean usedInfoIsNull;
        SecondPhotoInfo photoInfo;
        int qualityValue;
        SecondUsedInfo usedInfo;
        boolean photoInfoIsNull;
        boolean sequenceFilled;
        int photoTextColor;
        boolean detailsHidden;
        boolean notGift;
        int partTextColor;
        boolean partFilled;
        boolean photoTextFilled;
        String qualityLabel;
        Drawable photoTextDrawable;
        int titleTextColor;
        int sequenceTextColor;
        String modelMessage;
        boolean labelFilled;
        boolean titleFilled;
        Drawable sequenceTextDrawable;
        Drawable titleTextDrawable;
        Drawable partTextDrawable;
        ObservableInt viewModelQuality;
        int labelTextColor;
        boolean isGift;
        Drawable labelTextDrawable;
        boolean detailsShown;
        // 0x7ff covers every bit a handler or setter can raise. Without any of them, all locals
        // keep their defaults and every view-writing block below is skipped.
        if ((0x7ffL & dirtyFlags) != 0L) {
            // 0x480 means the view model was replaced or a full rebind was requested.
            long viewModelDirty = dirtyFlags & 0x480L;
            if (viewModelDirty != 0L) {
                // There are five completeness checks, one per row. A null view model counts every
                // row as incomplete, so all five show the placeholder.
                if (mViewModel != null) {
                    photoTextFilled = mViewModel.hasParts();
                    titleFilled = mViewModel.hasCustomTitle();
                    sequenceFilled = mViewModel.isPriceValid();
                    partFilled = mViewModel.hasYearAndLocation();
                    labelFilled = mViewModel.hasQuality();
                } else {
                    photoTextFilled = false;
                    titleFilled = false;
                    sequenceFilled = false;
                    partFilled = false;
                    labelFilled = false;
                }
                if (viewModelDirty != 0L) {
                    // Each completeness result ORs one of two branch bits into the local flags.
                    // Later, a row's text getter on the view model runs only when its chosen bit
                    // is present.
                    dirtyFlags |= photoTextFilled ? 1152922604118736896L : 576461302059368448L;
                }
                if ((dirtyFlags & 0x480L) != 0L) {
                    dirtyFlags |= titleFilled ? 280246616064L : 140123308032L;
                }
                if ((dirtyFlags & 0x480L) != 0L) {
                    dirtyFlags |= sequenceFilled ? 72351744L : 36175872L;
                }
                if ((dirtyFlags & 0x480L) != 0L) {
                    dirtyFlags |= partFilled ? 1125899923685376L : 562949961842688L;
                }
                if ((dirtyFlags & 0x480L) != 0L) {
                    dirtyFlags |= labelFilled ? 378302368699121664L : 189151184349560832L;
                }
                // completed sections are shown in gray, incomplete ones in blue
                if (photoTextFilled) {
                    photoTextDrawable = AppCompatResources.getDrawable(this.photoText.getContext(), R.drawable.icon_arrow_right_gray);
                } else {
                    photoTextDrawable = AppCompatResources.getDrawable(this.photoText.getContext(), R.drawable.icon_arrow_right_blue);
                }
                if (photoTextFilled) {
                    photoTextColor = ViewDataBinding.getColorFromResource(this.photoText, R.color.color_66);
                } else {
                    photoTextColor = ViewDataBinding.getColorFromResource(this.photoText, R.color.color_2E68DF);
                }
                if (titleFilled) {
                    titleTextColor = ViewDataBinding.getColorFromResource(this.titleText, R.color.color_66);
                } else {
                    titleTextColor = ViewDataBinding.getColorFromResource(this.titleText, R.color.color_2E68DF);
                }
                if (titleFilled) {
                    titleTextDrawable = AppCompatResources.getDrawable(this.titleText.getContext(), R.drawable.icon_arrow_right_gray);
                } else {
                    titleTextDrawable = AppCompatResources.getDrawable(this.titleText.getContext(), R.drawable.icon_arrow_right_blue);
                }
                if (sequenceFilled) {
                    sequenceTextDrawable = AppCompatResources.getDrawable(this.sequenceText.getContext(), R.drawable.icon_arrow_right_gray);
                } else {
                    sequenceTextDrawable = AppCompatResources.getDrawable(this.sequenceText.getContext(), R.drawable.icon_arrow_right_blue);
                }
                if (sequenceFilled) {
                    sequenceTextColor = ViewDataBinding.getColorFromResource(this.sequenceText, R.color.color_66);
                } else {
                    sequenceTextColor = ViewDataBinding.getColorFromResource(this.sequenceText, R.color.color_2E68DF);
                }
                partTextColor = partFilled ? ViewDataBinding.getColorFromResource(this.partText, R.color.color_66)
                        : ViewDataBinding.getColorFromResource(this.partText, R.color.color_2E68DF);
                if (partFilled) {
                    partTextDrawable = AppCompatResources.getDrawable(this.partText.getContext(), R.drawable.icon_arrow_right_gray);
                } else {
                    partTextDrawable = AppCompatResources.getDrawable(this.partText.getContext(), R.drawable.icon_arrow_right_blue);
                }
                if (labelFilled) {
                    labelTextDrawable = AppCompatResources.getDrawable(this.labelText.getContext(), R.drawable.icon_arrow_right_gray);
                } else {
                    labelTextDrawable = AppCompatResources.getDrawable(this.labelText.getContext(), R.drawable.icon_arrow_right_blue);
                }
                // Same outcome as the blocks above: blue text when the quality row is incomplete,
                // gray when it is complete.
                labelTextColor = ViewDataBinding.getColorFromResource(this.labelText, !labelFilled ? R.color.color_2E68DF : grayColor);
            } else {
                partTextColor = 0;
                partTextDrawable = null;
                photoTextDrawable = null;
                labelTextDrawable = null;
                labelTextColor = 0;
                sequenceTextColor = 0;
                sequenceTextDrawable = null;
                photoTextColor = 0;
                titleTextColor = 0;
                titleTextDrawable = null;
                photoTextFilled = false;
                titleFilled = false;
                sequenceFilled = false;
                partFilled = false;
                labelFilled = false;
            }
            // 0x482 means the view model changed or the selectedModel LiveData posted a new value.
            if ((dirtyFlags & 0x482L) != 0L) {
                LiveData<SecondModel> selectedModel;
                if (mViewModel != null) {
                    selectedModel = mViewModel.selectedModel;
                } else {
                    selectedModel = null;
                }
                // Re-registering slot 1 moves the observer to the current LiveData, or drops it
                // when that is null, so later posts reach onChangeModelLiveData.
                updateLiveDataRegistration(1, selectedModel);
                SecondModel selectedModelValue;
                if (selectedModel != null) {
                    selectedModelValue = selectedModel.getValue();
                } else {
                    selectedModelValue = null;
                }
                if (selectedModelValue != null) {
                    modelMessage = selectedModelValue.getModelMessage();
                } else {
                    modelMessage = null;
                }
            } else {
                modelMessage = null;
            }
            // 0x694 covers the view model, full rebind, the usedInfo LiveData, the SecondUsedInfo
            // object and its usedNote property.
            long usedInfoDirty = dirtyFlags & 0x694L;
            if (usedInfoDirty != 0L) {
                LiveData<SecondUsedInfo> usedInfoData;
                if (mViewModel != null) {
                    usedInfoData = mViewModel.usedInfo;
                } else {
                    usedInfoData = null;
                }
                updateLiveDataRegistration(2, usedInfoData);
                if (usedInfoData != null) {
                    usedInfo = usedInfoData.getValue();
                } else {
                    usedInfo = null;
                }
                // Observing the object itself in slot 4 is what lets usedNote property changes
                // reach onChangeUsedInfo.
                updateRegistration(4, usedInfo);
                usedInfoIsNull = usedInfo == null;
                if (usedInfoDirty != 0L) {
                    // Bit 0x200000000 is set only for a non-null usedInfo, and it gates reading
                    // the note further down.
                    if (usedInfoIsNull) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
            } else {
                usedInfo = null;
                usedInfoIsNull = false;
            }
            // 0x589 covers the view model, full rebind, the photo LiveData, the SecondPhotoInfo
            // object and its uploadedSize property.
            long photoInfoDirty = dirtyFlags & 0x589L;
            if (photoInfoDirty != 0L) {
                LiveData<SecondPhotoInfo> photoInfoData;
                if (mViewModel != null) {
                    photoInfoData = mViewModel.photoInfo;
                } else {
                    photoInfoData = null;
                }
                updateLiveDataRegistration(3, photoInfoData);
                if (photoInfoData != null) {
                    photoInfo = photoInfoData.getValue();
                } else {
                    photoInfo = null;
                }
                // Slot 0 watches the SecondPhotoInfo object so that uploadedSize changes arrive
                // through onChangePhotoInfo.
                updateRegistration(0, photoInfo);
                photoInfoIsNull = photoInfo == null;
                if (photoInfoDirty != 0L) {
                    // Bit 0x800000000000 is set only for a non-null photoInfo, and it gates the
                    // uploadedSize read further down.
                    if (photoInfoIsNull) {
                        dirtyFlags |= 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000L;
                    }
                }
            } else {
                photoInfoIsNull = false;
                photoInfo = null;
            }
            // 0x4a0 means the view model, full rebind or the quality value changed.
            long qualityDirty = dirtyFlags & 0x4a0L;
            if (qualityDirty != 0L) {
                if (mViewModel != null) {
                    viewModelQuality = mViewModel.quality;
                } else {
                    viewModelQuality = null;
                }
                updateRegistration(5, viewModelQuality);
                if (viewModelQuality != null) {
                    qualityValue = viewModelQuality.get();
                } else {
                    qualityValue = 0;
                }
                // Only quality 1 counts as a gift. Any other value, including the 0 used when the
                // observable is null, gives notGift true. For example, quality 2 makes notGift
                // true and isGift false.
                notGift = qualityValue != 1;
                isGift = qualityValue == 1;
                if (qualityDirty != 0L) {
                    if (isGift) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                // qualityText shows one of two fixed labels, chosen by isGift.
                qualityLabel = isGift ? "\u9644\u5e26\u8d60\u54c1" : "\u9644\u5e26\u914d\u4ef6";
            } else {
                qualityValue = 0;
                viewModelQuality = null;
                isGift = false;
                qualityLabel = null;
                notGift = false;
            }
            // 0x4e0 adds the flagUnused bit to the quality mask, because the option row visibility
            // depends on both values.
            long detailsDirty = dirtyFlags & 0x4e0L;
            if (detailsDirty != 0L) {
                ObservableBoolean showDetails;
                if (mViewModel != null) {
                    showDetails = mViewModel.flagUnused;
                } else {
                    showDetails = null;
                }
                updateRegistration(6, showDetails);
                if (showDetails != null) {
                    detailsShown = showDetails.get();
                } else {
                    detailsShown = false;
                }
                detailsHidden = !detailsShown;
                if (detailsDirty != 0L) {
                    // Bit 0x20000000000 is set when details are shown, and it makes the quality
                    // re-read further down happen.
                    if (detailsHidden) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
            } else {
                detailsHidden = false;
                detailsShown = false;
            }
        } else {
            usedInfo = null;
            notGift = false;
            titleTextColor = 0;
            detailsHidden = false;
            partTextDrawable = null;
            qualityLabel = null;
            labelTextDrawable = null;
            modelMessage = null;
            titleTextDrawable = null;
            labelTextColor = 0;
            sequenceTextColor = 0;
            sequenceTextDrawable = null;
            isGift = false;
            detailsShown = false;
            photoTextColor = 0;
            photoTextFilled = false;
            titleFilled = false;
            sequenceFilled = false;
            partFilled = false;
            labelFilled = false;
            photoInfoIsNull = false;
            usedInfoIsNull = false;
            photoInfo = null;
            photoTextDrawable = null;
            partTextColor = 0;
            qualityValue = 0;
            viewModelQuality = null;
        }
        // The price text is fetched only when the branch bit chosen for the price row allows it.
        // Otherwise it stays null, and the placeholder step may replace it.
        CharSequence sequenceTextValue = (dirtyFlags & 0x400000L) != 0L && mViewModel != null ? mViewModel.priceText() : null;
        String usedNote;
        boolean usedNoteEmpty;
        if ((dirtyFlags & 0x200000000L) != 0L) {
            if (usedInfo != null) {
                usedNote = usedInfo.getUsedNote();
            } else {
                usedNote = null;
            }
            // TextUtils.isEmpty treats both null and "" as empty, so a missing note and a blank
            // note look the same.
            usedNoteEmpty = TextUtils.isEmpty(usedNote);
        } else {
            usedNote = null;
            usedNoteEmpty = false;
        }
        String partTextValue = (dirtyFlags & 0x10000L) != 0L && mViewModel != null ? mViewModel.yearAndLocation() : null;
        String labelTextValue = (dirtyFlags & 0x400000000000000L) != 0L && mViewModel != null ? mViewModel.qualityText() : null;
        boolean noPhotoUploaded;
        if ((dirtyFlags & 0x800000000000L) != 0L) {
            // An uploaded size of 0 counts as no photo. For example, a size of 3 gives false, so
            // the row shows photoSummary in gray.
            noPhotoUploaded = (photoInfo != null ? photoInfo.getUploadedSize() : 0) == 0;
        } else {
            noPhotoUploaded = false;
        }
        // When details are shown, quality is read again here. This matters when only flagUnused
        // changed: in that case the quality block above was skipped and left isGift false.
        // Re-reading gives optionRowVisible the real gift state and keeps slot 5 registered.
        if ((dirtyFlags & 0x20000000000L) != 0L) {
            if (mViewModel != null) {
                viewModelQuality = mViewModel.quality;
            }
            updateRegistration(5, viewModelQuality);
            isGift = (viewModelQuality != null ? viewModelQuality.get() : qualityValue) == 1;
            if ((dirtyFlags & 0x4a0L) != 0L) {
                if (isGift) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
        }
        String titleTextValue = (dirtyFlags & 0x40000000L) != 0L && mViewModel != null ? mViewModel.buildTitle() : null;
        String photoTextValue = (dirtyFlags & 0x1000000000000000L) != 0L && mViewModel != null ? mViewModel.partsSummary() : null;
        // Rows judged incomplete get the placeholder. When 0x480 is absent the texts are nulled,
        // but they are only applied under that same mask, so nothing is overwritten.
        if ((dirtyFlags & 0x480L) != 0L) {
            // incomplete sections show a "to be completed" placeholder
            if (!partFilled) {
                partTextValue = "\u5f85\u5b8c\u5584...";
            }
            if (!sequenceFilled) {
                sequenceTextValue = "\u5f85\u5b8c\u5584...";
            }
            if (!titleFilled) {
                titleTextValue = "\u5f85\u5b8c\u5584...";
            }
            if (!labelFilled) {
                labelTextValue = "\u5f85\u5b8c\u5584...";
            }
            if (!photoTextFilled) {
                photoTextValue = "\u5f85\u5b8c\u5584...";
            }
        } else {
            titleTextValue = null;
            sequenceTextValue = null;
            photoTextValue = null;
            partTextValue = null;
            labelTextValue = null;
        }
        long usedNoteFlags = dirtyFlags & 0x694L;
        int usedNoteTextColor;
        Drawable usedNoteTextDrawable;
        if (usedNoteFlags != 0L) {
            // A null usedInfo is treated as an empty note, so missing info shows the placeholder
            // with a blue arrow.
            if (usedInfoIsNull) {
                usedNoteEmpty = true;
            }
            if (usedNoteFlags != 0L) {
                dirtyFlags |= usedNoteEmpty ? 4521192081850368L : 2260596040925184L;
            }
            usedNoteTextDrawable = AppCompatResources.getDrawable(this.usedNoteText.getContext(),
                    usedNoteEmpty ? R.drawable.icon_arrow_right_blue : R.drawable.icon_arrow_right_gray);
            if (usedNoteEmpty) {
                usedNoteTextColor = ViewDataBinding.getColorFromResource(this.usedNoteText, R.color.color_2E68DF);
            } else {
                usedNoteTextColor = ViewDataBinding.getColorFromResource(this.usedNoteText, R.color.color_66);
            }
        } else {
            usedNoteEmpty = false;
            usedNoteTextDrawable = null;
            usedNoteTextColor = 0;
        }
        boolean optionRowVisible;
        if ((dirtyFlags & 0x4e0L) != 0L) {
            // The row is shown when details are hidden or the item is a gift. For example,
            // flagUnused true with quality 2 gives false, and with quality 1 gives true.
            optionRowVisible = detailsHidden ? true : isGift;
        } else {
            optionRowVisible = false;
        }
        long photoFlags = dirtyFlags & 0x589L;
        int usedStatusTextColor;
        Drawable usedStatusTextDrawable;
        if (photoFlags != 0L) {
            // A null photoInfo counts as nothing uploaded, so the status row falls back to the
            // placeholder in blue.
            if (photoInfoIsNull) {
                noPhotoUploaded = true;
            }
            if (photoFlags != 0L) {
                dirtyFlags |= noPhotoUploaded ? 70368744198144L : 35184372099072L;
            }
            usedStatusTextDrawable = AppCompatResources.getDrawable(this.usedStatusText.getContext(),
                    noPhotoUploaded ? R.drawable.icon_arrow_right_blue : R.drawable.icon_arrow_right_gray);
            if (noPhotoUploaded) {
                usedStatusTextColor = ViewDataBinding.getColorFromResource(this.usedStatusText, R.color.color_2E68DF);
            } else {
                usedStatusTextColor = ViewDataBinding.getColorFromResource(this.usedStatusText, R.color.color_66);
            }
        } else {
            usedStatusTextDrawable = null;
            usedStatusTextColor = 0;
            noPhotoUploaded = false;
        }
        // The note is read again when another branch bit from the earlier constants is set.
        // Whichever read ran supplies the text used below.
        if ((dirtyFlags & 0x8000000L) != 0L && usedInfo != null) {
            usedNote = usedInfo.getUsedNote();
        }
        String uploadedPhotoText;
        if ((dirtyFlags & 0x200000000000L) != 0L && mViewModel != null) {
            uploadedPhotoText = mViewModel.photoSummary();
        } else {
            uploadedPhotoText = null;
        }
        long usedNoteDirty = dirtyFlags & 0x694L;
        String usedNoteTextValue;
        if (usedNoteDirty != 0L) {
            // An empty note shows the placeholder; otherwise the note itself is displayed.
            usedNoteTextValue = usedNoteEmpty ? "\u5f85\u5b8c\u5584..." : usedNote;
        } else {
            usedNoteTextValue = null;
        }
        long usedStatusDirty = dirtyFlags & 0x589L;
        String usedStatusTextValue;
        if (usedStatusDirty != 0L) {
            // With no upload the placeholder is shown; otherwise the view model's photoSummary
            // text is displayed.
            usedStatusTextValue = noPhotoUploaded ? "\u5f85\u5b8c\u5584..." : uploadedPhotoText;
        } else {
            usedStatusTextValue = null;
        }
        // Each view is written only when its own mask is set, so a change elsewhere leaves the
        // view's current contents untouched.
        if ((dirtyFlags & 0x482L) != 0L) {
            TextViewBindingAdapter.setText(this.messageText, modelMessage);
        }
        if ((dirtyFlags & 0x4a0L) != 0L) {
            // When isGift is true, notGift is false, and these dividers and option layouts 5 and 8
            // receive false from ViewUtils.setVisible.
            ViewUtils.setVisible(this.firstDivider, notGift);
            ViewUtils.setVisible(this.secondDivider, notGift);
            TextViewBindingAdapter.setText(this.qualityText, qualityLabel);
            ViewUtils.setVisible(this.optionLayout5, notGift);
            ViewUtils.setVisible(this.optionLayout8, notGift);
        }
        if (usedStatusDirty != 0L) {
            TextViewBindingAdapter.setDrawableEnd(this.usedStatusText, usedStatusTextDrawable);
            TextViewBindingAdapter.setText(this.usedStatusText, usedStatusTextValue);
            this.usedStatusText.setTextColor(usedStatusTextColor);
        }
        if ((dirtyFlags & 0x480L) != 0L) {
            TextViewBindingAdapter.setDrawableEnd(this.titleText, titleTextDrawable);
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
            this.titleText.setTextColor(titleTextColor);
            TextViewBindingAdapter.setDrawableEnd(this.sequenceText, sequenceTextDrawable);
            TextViewBindingAdapter.setText(this.sequenceText, sequenceTextValue);
            this.sequenceText.setTextColor(sequenceTextColor);
            TextViewBindingAdapter.setDrawableEnd(this.labelText, labelTextDrawable);
            TextViewBindingAdapter.setText(this.labelText, labelTextValue);
            this.labelText.setTextColor(labelTextColor);
            TextViewBindingAdapter.setDrawableEnd(this.partText, partTextDrawable);
            TextViewBindingAdapter.setText(this.partText, partTextValue);
            this.partText.setTextColor(partTextColor);
            TextViewBindingAdapter.setDrawableEnd(this.photoText, photoTextDrawable);
            TextViewBindingAdapter.setText(this.photoText, photoTextValue);
            this.photoText.setTextColor(photoTextColor);
        }
        if ((0x4c0L & dirtyFlags) != 0L) {
            // 0x4c0 omits the quality bit, so these four views follow flagUnused alone.
            ViewUtils.setVisibleOrInvisible(this.middleDivider, detailsShown);
            ViewUtils.setVisibleOrInvisible(this.bottomDivider, detailsShown);
            ViewUtils.setVisibleOrInvisible(this.optionLayout1, detailsShown);
            ViewUtils.setVisibleOrInvisible(this.optionLayout7, detailsShown);
        }
        if ((dirtyFlags & 0x4e0L) != 0L) {
            // These views use optionRowVisible, which combines flagUnused and quality, so they are
            // refreshed under the wider 0x4e0 mask.
            ViewUtils.setVisible(this.lowerDivider, optionRowVisible);
            ViewUtils.setVisible(this.optionLayout4, optionRowVisible);
        }
        if (usedNoteDirty != 0L) {
            TextViewBindingAdapter.setDrawableEnd(this.usedNoteText, usedNoteTextDrawable);
            TextViewBindingAdapter.setText(this.usedNoteText, usedNoteTextValue);
            this.usedNoteText.setTextColor(usedNoteTextColor);
        }
    }
}
