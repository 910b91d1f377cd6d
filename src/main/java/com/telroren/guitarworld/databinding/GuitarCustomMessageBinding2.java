/*
 * Binds a form of edit texts, labels, check icons and price hints to a
 * GuitarCustomMessageViewModel, and writes the user's edits back through six
 * InverseBindingListeners. The setters and the per-source change callbacks OR bits into dirtyFlags
 * under the instance lock, then ask for a rebind. executeBindings takes and clears those bits and
 * rereads only the LiveData and Observable sources whose bits are set. From those values it
 * derives visibility, hints, colors, drawables and price text, then pushes them to the views. The
 * constructor ends with invalidateAll, so the first pass rereads every source and also installs
 * the text watchers.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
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
import com.telroren.utils.AppConfig;
import com.telroren.utils.ViewUtils;

public class GuitarCustomMessageBinding2 extends GuitarCustomMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of six views that the binding does not fill itself to slots 24–29 of the
     * bindings array, where the private constructor casts them and hands them to the base class.
     * Slots 0–23 hold the tagged views that executeBindings updates.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_category_option, 24);
        sViewsWithIds.put(R.id.toneTypeButton1, 25);
        sViewsWithIds.put(R.id.toneTypeButton2, 26);
        sViewsWithIds.put(R.id.lyricTypeButton1, 27);
        sViewsWithIds.put(R.id.lyricTypeButton2, 28);
        sViewsWithIds.put(R.id.custom_edition_option, 29);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatEditText titleEdit;
    @NonNull
    private final android.widget.ImageView firstCheckIcon;
    @NonNull
    private final android.widget.ImageView secondCheckIcon;
    @NonNull
    private final android.widget.TextView priceHintText;
    @NonNull
    private final android.widget.TextView platformHintText;
    @NonNull
    private final android.widget.TextView titleLabel;
    @NonNull
    private final AppCompatEditText singerNameEdit;
    @NonNull
    private final android.widget.TextView singerLabel;
    @NonNull
    private final AppCompatEditText playerEdit;
    @NonNull
    private final android.widget.TextView playerLabel;
    @NonNull
    private final AppCompatEditText versionEdit;
    @NonNull
    private final android.widget.TextView versionLabel;
    @NonNull
    private final AppCompatEditText noteEdit;
    @NonNull
    private final AppCompatEditText extraEdit;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.widget.TextView typeHintLabel;
    @NonNull
    private final LinearLayout typeOptionLayout;
    @NonNull
    private final android.widget.ImageView typeCheckLeft;
    @NonNull
    private final android.widget.ImageView typeCheckRight;
    @NonNull
    private final android.widget.TextView typeHintText;
    @NonNull
    private final LinearLayout editionOptionLayout;
    // two-way binding listeners writing the edited text back into the view model
    private InverseBindingListener titleTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change of the title edit and stores the text in viewModel.name. If
            // no view model is set, or its LiveData is null, the edit is not written anywhere.
            String titleTextString = TextViewBindingAdapter.getTextString(titleEdit);
            GuitarCustomMessageViewModel viewModel = GuitarCustomMessageBinding2.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelName = viewModel.name;

                if (viewModelName != null) {
                    viewModelName.setValue(titleTextString);
                }
            }
        }
    };
    /**
     * Same pattern as the title listener: text typed into singerNameEdit goes to viewModel.artist,
     * which executeBindings pushes back into the same edit.
     */
    private InverseBindingListener singerNameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String singerNameTextString = TextViewBindingAdapter.getTextString(singerNameEdit);
            GuitarCustomMessageViewModel viewModel = GuitarCustomMessageBinding2.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelArtist = viewModel.artist;

                if (viewModelArtist != null) {
                    viewModelArtist.setValue(singerNameTextString);
                }
            }
        }
    };
    /**
     * Writes playerEdit's text to viewModel.coverSource, the value pushed back into playerEdit
     * under mask 0x3800.
     */
    private InverseBindingListener playerTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String playerTextString = TextViewBindingAdapter.getTextString(playerEdit);
            GuitarCustomMessageViewModel viewModel = GuitarCustomMessageBinding2.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelCoverSource = viewModel.coverSource;

                if (viewModelCoverSource != null) {
                    viewModelCoverSource.setValue(playerTextString);
                }
            }
        }
    };
    /**
     * Writes versionEdit's text to viewModel.albumName, the value shown in versionEdit under mask
     * 0x3100.
     */
    private InverseBindingListener versionTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String versionTextString = TextViewBindingAdapter.getTextString(versionEdit);
            GuitarCustomMessageViewModel viewModel = GuitarCustomMessageBinding2.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelAlbumName = viewModel.albumName;

                if (viewModelAlbumName != null) {
                    viewModelAlbumName.setValue(versionTextString);
                }
            }
        }
    };
    /**
     * Writes noteEdit's text to viewModel.liveName, the value shown in noteEdit under mask 0x3400.
     */
    private InverseBindingListener noteTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String noteTextString = TextViewBindingAdapter.getTextString(noteEdit);
            GuitarCustomMessageViewModel viewModel = GuitarCustomMessageBinding2.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelLiveName = viewModel.liveName;

                if (viewModelLiveName != null) {
                    viewModelLiveName.setValue(noteTextString);
                }
            }
        }
    };
    /**
     * Writes extraEdit's text to viewModel.link, the value shown in extraEdit under mask 0x3001.
     */
    private InverseBindingListener extraTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String extraTextString = TextViewBindingAdapter.getTextString(extraEdit);
            GuitarCustomMessageViewModel viewModel = GuitarCustomMessageBinding2.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelLink = viewModel.link;

                if (viewModelLink != null) {
                    viewModelLink.setValue(extraTextString);
                }
            }
        }
    };
    // Dirty Flags.
    private long dirtyFlags = -1L;

    /**
     * mapBindings scans the root hierarchy into an array of 30 slots: tagged views by tag index,
     * and the six views from sViewsWithIds by their mapped slot.
     */
    public GuitarCustomMessageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    /**
     * The 12 passed to the base class is the count of local observable ids. onFieldChange and the
     * registrations in executeBindings use ids 0 to 11, one for each watched view-model source.
     */
    private GuitarCustomMessageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                12,
                (ConstraintLayout) bindings[24],
                (ConstraintLayout) bindings[29],
                (TextView) bindings[23],
                (LinearLayout) bindings[27],
                (LinearLayout) bindings[28],
                (TextView) bindings[2],
                (LinearLayout) bindings[25],
                (LinearLayout) bindings[26]
        );
        // Each bound view's tag is cleared after it is picked up, so the tags used to locate views
        // during mapping are not left on the views.
        titleView.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        titleEdit = (AppCompatEditText) bindings[1];
        titleEdit.setTag(null);
        firstCheckIcon = (android.widget.ImageView) bindings[10];
        firstCheckIcon.setTag(null);
        secondCheckIcon = (android.widget.ImageView) bindings[11];
        secondCheckIcon.setTag(null);
        priceHintText = (android.widget.TextView) bindings[12];
        priceHintText.setTag(null);
        platformHintText = (android.widget.TextView) bindings[13];
        platformHintText.setTag(null);
        titleLabel = (android.widget.TextView) bindings[14];
        titleLabel.setTag(null);
        singerNameEdit = (AppCompatEditText) bindings[15];
        singerNameEdit.setTag(null);
        singerLabel = (android.widget.TextView) bindings[16];
        singerLabel.setTag(null);
        playerEdit = (AppCompatEditText) bindings[17];
        playerEdit.setTag(null);
        playerLabel = (android.widget.TextView) bindings[18];
        playerLabel.setTag(null);
        versionEdit = (AppCompatEditText) bindings[19];
        versionEdit.setTag(null);
        versionLabel = (android.widget.TextView) bindings[20];
        versionLabel.setTag(null);
        noteEdit = (AppCompatEditText) bindings[21];
        noteEdit.setTag(null);
        extraEdit = (AppCompatEditText) bindings[22];
        extraEdit.setTag(null);
        priceText = (android.widget.TextView) bindings[3];
        priceText.setTag(null);
        typeHintLabel = (android.widget.TextView) bindings[4];
        typeHintLabel.setTag(null);
        typeOptionLayout = (LinearLayout) bindings[5];
        typeOptionLayout.setTag(null);
        typeCheckLeft = (android.widget.ImageView) bindings[6];
        typeCheckLeft.setTag(null);
        typeCheckRight = (android.widget.ImageView) bindings[7];
        typeCheckRight.setTag(null);
        typeHintText = (android.widget.TextView) bindings[8];
        typeHintText.setTag(null);
        editionOptionLayout = (LinearLayout) bindings[9];
        editionOptionLayout.setTag(null);
        customCategoryValue.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, because the first binding pass touches
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, but nothing is lost. 0x2000 is part of every mask
            // tested in executeBindings (0x3xxx and 0x2040), so the next pass recomputes and
            // pushes everything.
            dirtyFlags = 0x2000L;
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
        if (BR.nextEnable == variableId) {
            setObservableFlag((ObservableBoolean) variable);
        } else if (BR.guitarCustom == variableId) {
            setViewModel((GuitarCustomMessageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GuitarCustomMessageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.guitarCustom);
        super.requestRebind();
    }

    @Override
    public void setObservableFlag(@Nullable ObservableBoolean ObservableFlag) {
        // Registers under local id 6, so later changes to the flag come back through onFieldChange
        // case 6 as bit 0x40. That bit only matches mask 0x2040, which enables titleView.
        updateRegistration(6, ObservableFlag);
        this.observableFlag = ObservableFlag;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.nextEnable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        switch (localFieldID) {
            case 0:
                return onTitleTextChanged((MutableLiveData) object, fieldID);
            case 1:
                return onSelectionChanged((ObservableInt) object, fieldID);
            case 2:
                return onTypeStateChanged((ObservableInt) object, fieldID);
            case 3:
                return onDisplayStateChanged((ObservableInt) object, fieldID);
            case 4:
                return onPriceTextChanged((MutableLiveData) object, fieldID);
            case 5:
                return onCategoryChanged((MutableLiveData) object, fieldID);
            case 6:
                return onEditableChanged((ObservableBoolean) object, fieldID);
            case 7:
                return onGradeChanged((ObservableInt) object, fieldID);
            case 8:
                return onVersionTextChanged((MutableLiveData) object, fieldID);
            case 9:
                return onNoteTextChanged((MutableLiveData) object, fieldID);
            case 10:
                return onPlayerTextChanged((MutableLiveData) object, fieldID);
            case 11:
                return onExtraTextChanged((MutableLiveData) object, fieldID);
        }
        return false;
    }

    /**
     * Every handler below follows one rule. Only a whole-object change (BR._all) sets its bit and
     * returns true, which tells the base class the binding must run again. Any other field id is
     * ignored. Id 0 sets bit 0x1, the bit that makes executeBindings reread viewModel.link.
     */
    private boolean onTitleTextChanged(MutableLiveData<String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 1 is viewModel.edition. Bit 0x2 drives every edition-dependent hint, color and visibility
     * under mask 0x3002.
     */
    private boolean onSelectionChanged(ObservableInt selection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 2 is viewModel.toneType. Bit 0x4 refreshes only the two type check drawables (mask
     * 0x3004).
     */
    private boolean onTypeStateChanged(ObservableInt categoryState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 3 is viewModel.customizeCategoryId. Bit 0x8 refreshes the score-type text, its color and
     * the four option views (mask 0x3008).
     */
    private boolean onDisplayStateChanged(ObservableInt displayState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 4 is viewModel.artist. Bit 0x10 pushes it into singerNameEdit.
     */
    private boolean onPriceTextChanged(MutableLiveData<String> ViewModelPriceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 5 is viewModel.customizeCategory. Bit 0x20 recomputes both price texts and the second
     * lyric icon.
     */
    private boolean onCategoryChanged(MutableLiveData<PuCustomizeCategory> ViewModelCustomizeCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 6 is the nextEnable ObservableBoolean. The same bit 0x40 is also set directly by
     * setObservableFlag.
     */
    private boolean onEditableChanged(ObservableBoolean includeEnabledLayoutBorderEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 7 is viewModel.lyricType. Bit 0x80 is in mask 0x30a0 too, so a lyric change also
     * recomputes the second check icon.
     */
    private boolean onGradeChanged(ObservableInt lyricsType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 8 is viewModel.albumName, shown in versionEdit.
     */
    private boolean onVersionTextChanged(MutableLiveData<String> ViewModelAlbumName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 9 is viewModel.name, shown in titleEdit.
     */
    private boolean onNoteTextChanged(MutableLiveData<String> ViewModelLiveName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 10 is viewModel.liveName, shown in noteEdit.
     */
    private boolean onPlayerTextChanged(MutableLiveData<String> ViewModelCoverSource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 11 is viewModel.coverSource, shown in playerEdit.
     */
    private boolean onExtraTextChanged(MutableLiveData<String> ViewModelLink, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during the pass
        // sets fresh bits for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean observableFlag = this.observableFlag;
        GuitarCustomMessageViewModel viewModel = this.viewModel;
        // Reads the flag only when it or a full rebind is dirty. With no flag set the value is
        // false, so titleView is disabled.
        boolean observableFlagValue = (dirtyFlags & 0x2040L) != 0L && observableFlag != null ? observableFlag.get() : false;
        int lyricTypeValue;
        Drawable typeCheckLeftDrawable;
        Drawable typeCheckRightDrawable;
        int platformHintTextColor;
        boolean hasCategory;
        Drawable firstCheckDrawable;
        int editionType;
        String basePriceText;
        boolean isScoreTypeUnset;
        String coverSourceValue;
        boolean isScoreType20;
        boolean isEditionType4;
        int scoreType;
        boolean isEditionType5;
        int bodyViewTextColor;
        String albumNameValue;
        String nameValue;
        String liveNameValue;
        String linkValue;
        PuCustomizeCategory category;
        String artistValue;
        boolean isEditionUnset;
        Integer notChinese;
        String notChinesePriceText;
        String playerEditHint;
        ObservableInt lyricType;
        boolean isEditionSet;
        boolean isEditionType1;
        boolean isEditionType3;
        // The mask 0x3fbf leaves out 0x40. For example, a pass with only 0x40 dirty skips every
        // view-model read, and the later view-model masks also miss, so the default locals are
        // never pushed; only titleView.setEnabled runs.
        if ((dirtyFlags & 0x3fbfL) != 0L) {
            // Each source read below does three things: it registers the current LiveData under
            // its id, which follows a view-model swap; it reads the value; and with no view model
            // it falls back to null.
            if ((dirtyFlags & 0x3001L) != 0L) {
                MutableLiveData<String> viewModelLink = viewModel != null ? viewModel.link : null;
                updateLiveDataRegistration(0, viewModelLink);
                linkValue = viewModelLink != null ? viewModelLink.getValue() : null;
            } else {
                linkValue = null;
            }
            long editionTypeFlags = dirtyFlags & 0x3002L;
            // A missing view model or missing edition counts as edition 0, which the code treats
            // as unset.
            if (editionTypeFlags != 0L) {
                ObservableInt viewModelEditionType = viewModel != null ? viewModel.edition : null;
                updateRegistration(1, viewModelEditionType);
                editionType = viewModelEditionType != null ? viewModelEditionType.get() : 0;
                isEditionType5 = editionType == 5;
                isEditionUnset = editionType == 0;
                isEditionType3 = editionType == 3;
                isEditionSet = editionType != 0;
                isEditionType1 = editionType == 1;
                isEditionType4 = editionType == 4;
                if (editionTypeFlags != 0L) {
                    // Bit 0x4000000 marks any edition other than 5. The singer hint below reads it
                    // to choose between the type-4 and artist hints before the type-5 override.
                    if (isEditionType5) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x3002L) != 0L) {
                    // For a non-zero edition type this sets bits 40 and 24 (1099528404992 = 2^40 +
                    // 2^24). Bit 40 is what allows AppConfig.getEditionName to run
                    // further down. For type 0 it sets bits 41 and 25 instead, so the name lookup
                    // is skipped and the placeholder literal is used.
                    dirtyFlags |= isEditionUnset ? 2199056809984L : 1099528404992L;
                }
                if ((dirtyFlags & 0x4000000L) != 0L) {
                    dirtyFlags |= isEditionType4 ? 32768L : 16384L;
                }
                if ((dirtyFlags & 0x3002L) != 0L) {
                    dirtyFlags |= isEditionType4 ? 2621440L : 1310720L;
                }
                // An unset edition shows the platform hint in color_B9B9B9; any chosen edition
                // uses color_33.
                if (isEditionUnset) {
                    platformHintTextColor = ViewDataBinding.getColorFromResource(platformHintText, R.color.color_B9B9B9);
                } else {
                    platformHintTextColor = ViewDataBinding.getColorFromResource(platformHintText, R.color.color_33);
                }
                // Edition 4 gets input_cover_platform_singer as the player hint; every other
                // edition gets input_cover_platform.
                playerEditHint = playerEdit.getResources()
                        .getString(isEditionType4 ? R.string.input_cover_platform_singer : R.string.input_cover_platform);
            } else {
                // Defaults used when the edition is not dirty. They are never applied, because the
                // edition views are only updated under the same 0x3002 mask.
                editionType = 0;
                playerEditHint = null;
                platformHintTextColor = 0;
                isEditionType5 = false;
                isEditionUnset = false;
                isEditionType3 = false;
                isEditionSet = false;
                isEditionType1 = false;
                isEditionType4 = false;
            }
            long toneTypeFlags = dirtyFlags & 0x3004L;
            // Tone type 1 marks the left icon with ic_check_circle_green and 2 marks the right
            // one. Any other value, 0 included, leaves both as icon_uncheck.
            if (toneTypeFlags != 0L) {
                ObservableInt viewModelToneType = viewModel != null ? viewModel.toneType : null;
                updateRegistration(2, viewModelToneType);
                int toneType = viewModelToneType != null ? viewModelToneType.get() : 0;
                boolean isToneType2 = toneType == 2;
                boolean isToneType1 = toneType == 1;
                if (toneTypeFlags != 0L) {
                    dirtyFlags |= isToneType2 ? 137438953472L : 68719476736L;
                }
                if ((dirtyFlags & 0x3004L) != 0L) {
                    dirtyFlags |= isToneType1 ? 8589934592L : 4294967296L;
                }
                if (isToneType2) {
                    typeCheckRightDrawable = AppCompatResources.getDrawable(typeCheckRight.getContext(), R.drawable.ic_check_circle_green);
                } else {
                    typeCheckRightDrawable = AppCompatResources.getDrawable(typeCheckRight.getContext(), R.drawable.icon_uncheck);
                }
                if (isToneType1) {
                    typeCheckLeftDrawable = AppCompatResources.getDrawable(typeCheckLeft.getContext(), R.drawable.ic_check_circle_green);
                } else {
                    typeCheckLeftDrawable = AppCompatResources.getDrawable(typeCheckLeft.getContext(), R.drawable.icon_uncheck);
                }
            } else {
                typeCheckLeftDrawable = null;
                typeCheckRightDrawable = null;
            }
            long scoreTypeFlags = dirtyFlags & 0x3008L;
            // The score type comes from customizeCategoryId. Bit 0x40000000, set for every value
            // except 20, is what lets the later value-61 check run.
            if (scoreTypeFlags != 0L) {
                ObservableInt viewModelScoreType = viewModel != null ? viewModel.customizeCategoryId : null;
                updateRegistration(3, viewModelScoreType);
                scoreType = viewModelScoreType != null ? viewModelScoreType.get() : 0;
                isScoreType20 = scoreType == 20;
                isScoreTypeUnset = scoreType == 0;
                if (scoreTypeFlags != 0L) {
                    if (isScoreType20) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x3008L) != 0L) {
                    // For example, scoreType 61 is non-zero and sets bits 42 and 38 (2^42 + 2^38 =
                    // 4672924418048). Bit 38 (0x4000000000) is the one that lets
                    // AppConfig.getSheetTypeName run below. Type 0 sets bits 43 and 39 instead, so
                    // the placeholder literal is used.
                    dirtyFlags |= isScoreTypeUnset ? 9345848836096L : 4672924418048L;
                }
                // A zero score type shows customCategoryValue in color_B9B9B9; a chosen one uses
                // color_33.
                bodyViewTextColor = isScoreTypeUnset ? ViewDataBinding.getColorFromResource(customCategoryValue, R.color.color_B9B9B9)
                        : ViewDataBinding.getColorFromResource(customCategoryValue, R.color.color_33);
            } else {
                bodyViewTextColor = 0;
                scoreType = 0;
                isScoreType20 = false;
                isScoreTypeUnset = false;
            }
            if ((dirtyFlags & 0x3010L) != 0L) {
                MutableLiveData<String> viewModelArtist = viewModel != null ? viewModel.artist : null;
                updateLiveDataRegistration(4, viewModelArtist);
                artistValue = viewModelArtist != null ? viewModelArtist.getValue() : null;
            } else {
                artistValue = null;
            }
            long categoryFlags = dirtyFlags & 0x30a0L;
            // This mask also includes 0x80, so a lyric change rereads the category too. The
            // category's presence sets bit 0x20000000, which the non-Chinese price check reads
            // later.
            if (categoryFlags != 0L) {
                MutableLiveData<PuCustomizeCategory> viewModelCustomizeCategory = viewModel != null ? viewModel.customizeCategory : null;
                updateLiveDataRegistration(5, viewModelCustomizeCategory);
                category = viewModelCustomizeCategory != null ? viewModelCustomizeCategory.getValue() : null;
                hasCategory = category != null;
                if (categoryFlags != 0L) {
                    if (hasCategory) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                // The price strings are built only when the category, the view model or a full
                // rebind is dirty, not on a lyric-only change. safeUnbox turns a null price into
                // 0. For example, no category gives base 0 and notChinese 0.
                if ((dirtyFlags & 0x3020L) != 0L) {
                    Integer base;
                    if (category != null) {
                        notChinese = category.notChinese;
                        base = category.base;
                    } else {
                        base = null;
                        notChinese = null;
                    }
                    int notChinesePrice = ViewDataBinding.safeUnbox(notChinese);
                    int basePrice = ViewDataBinding.safeUnbox(base);
                    CharSequence notChinesePriceFormatted = NumberFormatUtils.formatOneDecimal(notChinesePrice);
                    CharSequence basePriceFormatted = NumberFormatUtils.formatOneDecimal(basePrice);
                    // Both strings wrap the formatted number in the same fixed literal text; only
                    // the extra-price one adds a '+' before the number.
                    notChinesePriceText = "\uff08+" + notChinesePriceFormatted + "\u5409\u4ed6\u5e01\uff09";
                    basePriceText = "\uff08" + basePriceFormatted + "\u5409\u4ed6\u5e01\uff09";
                } else {
                    basePriceText = null;
                    notChinesePriceText = null;
                    notChinese = null;
                }
            } else {
                basePriceText = null;
                notChinesePriceText = null;
                notChinese = null;
                category = null;
                hasCategory = false;
            }
            long lyricTypeFlags = dirtyFlags & 0x3080L;
            // Only lyric type 1 marks the first icon with ic_check_circle_green. The value is kept
            // in lyricTypeValue as the fallback for the second-icon check.
            if (lyricTypeFlags != 0L) {
                lyricType = viewModel != null ? viewModel.lyricType : null;
                updateRegistration(7, lyricType);
                lyricTypeValue = lyricType != null ? lyricType.get() : 0;
                boolean isLyricType1 = lyricTypeValue == 1;
                if (lyricTypeFlags != 0L) {
                    dirtyFlags |= isLyricType1 ? 131072L : 65536L;
                }
                if (isLyricType1) {
                    firstCheckDrawable = AppCompatResources.getDrawable(firstCheckIcon.getContext(), R.drawable.ic_check_circle_green);
                } else {
                    firstCheckDrawable = AppCompatResources.getDrawable(firstCheckIcon.getContext(), R.drawable.icon_uncheck);
                }
            } else {
                firstCheckDrawable = null;
                lyricTypeValue = 0;
                lyricType = null;
            }
            // Album name, title, live name and cover source follow the same pattern: each has its
            // own bit plus 0x3000, and reads null when there is no view model.
            if ((dirtyFlags & 0x3100L) != 0L) {
                MutableLiveData<String> viewModelAlbumName = viewModel != null ? viewModel.albumName : null;
                updateLiveDataRegistration(8, viewModelAlbumName);
                albumNameValue = viewModelAlbumName != null ? viewModelAlbumName.getValue() : null;
            } else {
                albumNameValue = null;
            }
            if ((dirtyFlags & 0x3200L) != 0L) {
                MutableLiveData<String> viewModelName = viewModel != null ? viewModel.name : null;
                updateLiveDataRegistration(9, viewModelName);
                nameValue = viewModelName != null ? viewModelName.getValue() : null;
            } else {
                nameValue = null;
            }
            if ((dirtyFlags & 0x3400L) != 0L) {
                MutableLiveData<String> viewModelLiveName = viewModel != null ? viewModel.liveName : null;
                updateLiveDataRegistration(10, viewModelLiveName);
                liveNameValue = viewModelLiveName != null ? viewModelLiveName.getValue() : null;
            } else {
                liveNameValue = null;
            }
            if ((dirtyFlags & 0x3800L) != 0L) {
                MutableLiveData<String> viewModelCoverSource = viewModel != null ? viewModel.coverSource : null;
                updateLiveDataRegistration(11, viewModelCoverSource);
                coverSourceValue = viewModelCoverSource != null ? viewModelCoverSource.getValue() : null;
            } else {
                coverSourceValue = null;
            }
        } else {
            // Nothing the view model feeds is dirty. Every view-model-driven update below is
            // skipped by its mask, so these defaults are never applied.
            isEditionSet = false;
            firstCheckDrawable = null;
            basePriceText = null;
            nameValue = null;
            category = null;
            platformHintTextColor = 0;
            playerEditHint = null;
            notChinesePriceText = null;
            hasCategory = false;
            editionType = 0;
            scoreType = 0;
            bodyViewTextColor = 0;
            linkValue = null;
            notChinese = null;
            liveNameValue = null;
            isScoreType20 = false;
            isEditionType5 = false;
            isEditionUnset = false;
            albumNameValue = null;
            coverSourceValue = null;
            artistValue = null;
            isEditionType4 = false;
            lyricType = null;
            isScoreTypeUnset = false;
            isEditionType3 = false;
            isEditionType1 = false;
            lyricTypeValue = 0;
            typeCheckLeftDrawable = null;
            typeCheckRightDrawable = null;
        }
        // getSheetTypeName is called only for a non-zero score type, the case that set bit 38.
        String scoreTypeName = (dirtyFlags & 0x4000000000L) != 0L ? AppConfig.getSheetTypeName(scoreType) : null;
        String singerNameHint;
        // With bit 0x4000000 (edition not 5), edition 4 gets input_cover_singer_name and every
        // other edition gets input_cover_artist. Edition 5 is handled below.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            if (isEditionType4) {
                singerNameHint = singerNameEdit.getResources().getString(R.string.input_cover_singer_name);
            } else {
                singerNameHint = singerNameEdit.getResources().getString(R.string.input_cover_artist);
            }
        } else {
            singerNameHint = null;
        }
        long editionFlags = dirtyFlags & 0x3002L;
        boolean showPlayerEdit;
        if (editionFlags != 0L) {
            // The player edit and the singer label show only for editions 4 and 5.
            showPlayerEdit = isEditionType4 ? true : isEditionType5;
        } else {
            showPlayerEdit = false;
        }
        boolean hasNotChinesePrice;
        // Bit 0x20000000 means a category exists, so this tests category.notChinese. A category
        // with a non-null notChinese shows the extra-price hint; a null one hides it.
        if ((dirtyFlags & 0x20000000L) != 0L && (category != null ? category.notChinese : notChinese) != null) {
            hasNotChinesePrice = true;
        } else {
            hasNotChinesePrice = false;
        }
        boolean showScoreOptions;
        // Bit 0x40000000 means the score type is not 20, so this catches 61. Type 20 is switched
        // on separately below, so the options show only for 20 or 61.
        if ((dirtyFlags & 0x40000000L) != 0L && scoreType == 61) {
            showScoreOptions = true;
        } else {
            showScoreOptions = false;
        }
        // The edition name is looked up only when bit 40 was set. Edition 5 then overrides the
        // singer hint with input_cover_player_name, and edition 0 gets a fixed placeholder text.
        String editionText = (dirtyFlags & 0x10000000000L) != 0L ? AppConfig.getEditionName(editionType) : null;
        if (editionFlags != 0L) {
            if (isEditionType5) {
                singerNameHint = singerNameEdit.getResources().getString(R.string.input_cover_player_name);
            }
            if (isEditionUnset) {
                editionText = "\u8bf7\u9009\u62e9\u8981\u5236\u4f5c\u7684\u66f2\u8c31\u6240\u5c5e\u7248\u672c";
            }
        } else {
            singerNameHint = null;
            editionText = null;
        }
        long categoryPriceFlags = dirtyFlags & 0x30a0L;
        // With no category the extra price is always hidden. The result sets bit 35 (34359738368 =
        // 0x800000000) when shown and bit 34 otherwise. Bit 35 is the only way the second-icon
        // check below runs.
        if (categoryPriceFlags != 0L) {
            if (!hasCategory) {
                hasNotChinesePrice = false;
            }
            if (categoryPriceFlags != 0L) {
                dirtyFlags |= hasNotChinesePrice ? 34359738368L : 17179869184L;
            }
        } else {
            hasNotChinesePrice = false;
        }
        String scoreTypeText;
        if ((dirtyFlags & 0x3008L) != 0L) {
            // Turns the option views on for score type 20, completing the 20-or-61 rule. Type 0
            // shows the placeholder literal in place of a type name.
            if (isScoreType20) {
                showScoreOptions = true;
            }
            scoreTypeText = isScoreTypeUnset ? "\u8bf7\u9009\u62e9\u8981\u5236\u4f5c\u7684\u66f2\u8c31\u7c7b\u578b" : scoreTypeName;
        } else {
            showScoreOptions = false;
            scoreTypeText = null;
        }
        long secondCheckFlags = dirtyFlags & 0x800000000L;
        Drawable secondCheckDrawable;
        // Runs only when the extra price is available. The icon is ic_check_circle_green when
        // lyric type is 2, otherwise icon_uncheck. Without the LiveData it falls back to the
        // lyricTypeValue read earlier.
        if (secondCheckFlags != 0L) {
            if (viewModel != null) {
                lyricType = viewModel.lyricType;
            }
            updateRegistration(7, lyricType);
            boolean isLyricType2 = (lyricType != null ? lyricType.get() : lyricTypeValue) == 2;
            if (secondCheckFlags != 0L) {
                dirtyFlags |= isLyricType2 ? 8388608L : 4194304L;
            }
            secondCheckDrawable = AppCompatResources.getDrawable(secondCheckIcon.getContext(),
                    isLyricType2 ? R.drawable.ic_check_circle_green : R.drawable.icon_uncheck);
        } else {
            secondCheckDrawable = null;
        }
        long secondCheckImageFlags = dirtyFlags & 0x30a0L;
        if (secondCheckImageFlags != 0L) {
            // the second lyric option is disabled when the category has no non-Chinese price
            if (!hasNotChinesePrice) {
                secondCheckDrawable = AppCompatResources.getDrawable(secondCheckIcon.getContext(), R.drawable.ic_check_circle_unable);
            }
        } else {
            // Outside the category/lyric mask no drawable is computed, and the icon update at the
            // bottom is skipped under the same mask.
            secondCheckDrawable = null;
        }
        if ((dirtyFlags & 0x2040L) != 0L) {
            // titleView is the base-class view from slot 2. Its enabled state follows the
            // nextEnable flag alone.
            titleView.setEnabled(observableFlagValue);
        }
        if ((dirtyFlags & 0x3200L) != 0L) {
            TextViewBindingAdapter.setText(titleEdit, nameValue);
        }
        // Text watchers are attached only on a full rebind (0x2000), which happens after
        // invalidateAll. They feed the six listeners that write edits back into the view model.
        if ((dirtyFlags & 0x2000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.titleEdit, null, null, null, titleTextListener);
            TextViewBindingAdapter.setTextWatcher(this.singerNameEdit, null, null, null, singerNameTextListener);
            TextViewBindingAdapter.setTextWatcher(this.playerEdit, null, null, null, playerTextListener);
            TextViewBindingAdapter.setTextWatcher(this.versionEdit, null, null, null, versionTextListener);
            TextViewBindingAdapter.setTextWatcher(this.noteEdit, null, null, null, noteTextListener);
            TextViewBindingAdapter.setTextWatcher(this.extraEdit, null, null, null, extraTextListener);
        }
        if ((dirtyFlags & 0x3080L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(firstCheckIcon, firstCheckDrawable);
        }
        if (secondCheckImageFlags != 0L) {
            ImageViewBindingAdapter.setImageDrawable(secondCheckIcon, secondCheckDrawable);
        }
        // The extra-price hint shows only when a notChinese price exists. The base price shows
        // whenever a category exists. For example, a category with base 30 and null notChinese
        // shows the base text and hides the hint.
        if ((dirtyFlags & 0x3020L) != 0L) {
            TextViewBindingAdapter.setText(priceHintText, notChinesePriceText);
            ViewUtils.setVisible(priceHintText, hasNotChinesePrice);
            TextViewBindingAdapter.setText(priceText, basePriceText);
            ViewUtils.setVisible(priceText, hasCategory);
        }
        // Edition visibility rules: the title label and singer edit need any edition other than 0;
        // the singer label and player edit need 4 or 5; the player label and version edit need 1;
        // the version label and note edit need 3.
        if ((dirtyFlags & 0x3002L) != 0L) {
            TextViewBindingAdapter.setText(platformHintText, editionText);
            platformHintText.setTextColor(platformHintTextColor);
            ViewUtils.setVisible(titleLabel, isEditionSet);
            singerNameEdit.setHint(singerNameHint);
            ViewUtils.setVisible(singerNameEdit, isEditionSet);
            ViewUtils.setVisible(singerLabel, showPlayerEdit);
            playerEdit.setHint(playerEditHint);
            ViewUtils.setVisible(playerEdit, showPlayerEdit);
            ViewUtils.setVisible(playerLabel, isEditionType1);
            ViewUtils.setVisible(versionEdit, isEditionType1);
            ViewUtils.setVisible(versionLabel, isEditionType3);
            ViewUtils.setVisible(noteEdit, isEditionType3);
        }
        // Each text source is pushed only under its own bit or 0x3000.
        if ((dirtyFlags & 0x3010L) != 0L) {
            TextViewBindingAdapter.setText(singerNameEdit, artistValue);
        }
        if ((dirtyFlags & 0x3800L) != 0L) {
            TextViewBindingAdapter.setText(playerEdit, coverSourceValue);
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
            TextViewBindingAdapter.setText(versionEdit, albumNameValue);
        }
        if ((dirtyFlags & 0x3400L) != 0L) {
            TextViewBindingAdapter.setText(noteEdit, liveNameValue);
        }
        if ((dirtyFlags & 0x3001L) != 0L) {
            TextViewBindingAdapter.setText(extraEdit, linkValue);
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            // The score label, type options, type hint and edition options are toggled together,
            // visible only for score type 20 or 61.
            ViewUtils.setVisible(typeHintLabel, showScoreOptions);
            ViewUtils.setVisible(typeOptionLayout, showScoreOptions);
            ViewUtils.setVisible(typeHintText, showScoreOptions);
            ViewUtils.setVisible(editionOptionLayout, showScoreOptions);
            TextViewBindingAdapter.setText(customCategoryValue, scoreTypeText);
            customCategoryValue.setTextColor(bodyViewTextColor);
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            // Updated together because both drawables come from the same toneType read.
            ImageViewBindingAdapter.setImageDrawable(typeCheckLeft, typeCheckLeftDrawable);
            ImageViewBindingAdapter.setImageDrawable(typeCheckRight, typeCheckRightDrawable);
        }
    }
}
