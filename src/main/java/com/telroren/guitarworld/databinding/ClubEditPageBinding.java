/*
 * Keeps a club edit form's views in step with five bound values, and writes text typed into the
 * two inputs back into their LiveData. Setters and observer callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * recomputes just the views whose bits are set. The submit button's enabled state and fill colour
 * depend on three of the values at once, so a change to any of them reruns that whole calculation.
 * The two inverse listeners are attached only on a full rebind, which the constructor requests
 * through invalidateAll.
 */
package com.telroren.guitarworld.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.utils.ViewUtils;

/**
 * Fills ClubCreateBinding's views from five variables. mCounter drives the two check marks,
 * mNameData the avatar, mDescData and mTagData the two inputs, and mEnabled the title. mDescData,
 * mTagData and mNameData together drive the submit button.
 */
public class ClubEditPageBinding extends ClubCreateBinding {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // club_edit_restrictions goes to slot 11 and club_create_pic to slot 12, and the private
        // constructor casts those slots to TextView and FrameLayout, so this table and those casts
        // must agree.
        sViewsWithIds.put(R.id.club_edit_restrictions, 11);
        sViewsWithIds.put(R.id.club_create_pic, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Slots 1 to 4 of the bindings array are kept here rather than in the parent, and
     * executeBindings writes to them directly.
     */
    @NonNull
    private final com.telroren.widgets.TopTitleLayout topTitleLayout;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView avatarImage;
    @NonNull
    private final android.widget.TextView avatarText;
    /**
     * Receives mEnabled through ViewUtils.setEnabled in the same step as titleView.
     */
    @NonNull
    private final android.widget.TextView editStateText;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameChangeListener = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of nameInput once the watcher is attached in the 0x20 step. Any
        // rebind this causes writes the same text back, which TextViewBindingAdapter.setText skips
        // because it is unchanged.
        @Override
        public void onChange() {
            // writes the text of nameInput back into mDescData
            java.lang.String descDataName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // The field is read at call time, so a LiveData swapped in by setDescData receives
            // later typing.
            androidx.lifecycle.MutableLiveData<java.lang.String> landingData = ClubEditPageBinding.this.mDescData;
            // landingData != null
            boolean landingDataJavaLangObjectNull = false;
            landingDataJavaLangObjectNull = (landingData) != (null);
            // With no mDescData set, typed text is stored nowhere.
            if (landingDataJavaLangObjectNull) {
                // LiveData.setValue must run on the main thread, which is where text watcher
                // callbacks arrive.
                landingData.setValue(((java.lang.String) (descDataName)));
            }
        }
    };
    /**
     * descInput writes into mTagData, matching the read back at the 0x28 step.
     */
    private androidx.databinding.InverseBindingListener introChangeListener = new androidx.databinding.InverseBindingListener() {
        // With no mTagData set, typed text stays only in descInput and is not stored anywhere
        // else.
        @Override
        public void onChange() {
            // writes the text of descInput back into mTagData
            java.lang.String tagDataName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descInput);
            // This local hides the field of the same name for the rest of onChange.
            androidx.lifecycle.MutableLiveData<java.lang.String> mTagData = ClubEditPageBinding.this.mTagData;
            // mTagData != null
            boolean tagDataJavaLangObjectNull = false;
            tagDataJavaLangObjectNull = (mTagData) != (null);
            if (tagDataJavaLangObjectNull) {
                mTagData.setValue(((java.lang.String) (tagDataName)));
            }
        }
    };
    // dirty bits: 0x1 mCounter, 0x2 mNameData, 0x4 mDescData, 0x8 mTagData, 0x10 mEnabled, 0x20 rebind all
    private long mDirtyFlags = -1L;
    /**
     * Collects the layout's views into a 13-slot array, with sViewsWithIds placing slots 11 and
     * 12, and hands it to the private constructor.
     */
    public ClubEditPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 5 to 12 go to the parent in the order its constructor expects, and slots 0 to 4 stay
     * here. Swapping two casts of the same type, such as slots 8 and 9, compiles but binds the
     * wrong input.
     */
    private ClubEditPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 mCounter and 1 to 3 the three LiveData. mEnabled is a plain Boolean
        // and takes no slot.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (com.telroren.widgets.border.BorderTextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag that mapBindings used to find each bound view.
        this.backView.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.nameInput.setTag(null);
        this.descInput.setTag(null);
        this.submitButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topTitleLayout = (com.telroren.widgets.TopTitleLayout) bindings[1];
        this.topTitleLayout.setTag(null);
        this.avatarImage = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.avatarText = (android.widget.TextView) bindings[3];
        this.avatarText.setTag(null);
        this.editStateText = (android.widget.TextView) bindings[4];
        this.editStateText.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view.
        setRootTag(root);
        // Must come last. It leaves only 0x20 set and requests the first pass, which runs every
        // block of executeBindings and attaches both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits. 0x20 alone is enough because every group
                // tested against the incoming bits includes it, and the later groups test bits the
                // pass itself derives.
                mDirtyFlags = 0x20L;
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
        if (BR.joinType == variableId) {
            setCounter((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.pic == variableId) {
            setNameData((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else if (BR.name == variableId) {
            setDescData((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else if (BR.note == variableId) {
            setTagData((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else if (BR.edit == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCounter(@Nullable androidx.databinding.ObservableInt Counter) {
        // Slot 0 must match case 0 in onFieldChange. Re-registering moves the listener to the new
        // ObservableInt, or drops it when Counter is null, so later set calls on the old object no
        // longer mark 0x1.
        updateRegistration(0, Counter);
        this.mCounter = Counter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.joinType);
        // The bit is set before the rebind is requested, so the scheduled pass sees it.
        super.requestRebind();
    }
    @Override
    public void setNameData(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> NameData) {
        // Slots 1 to 3 watch LiveData values rather than property ids, and their changes arrive in
        // onFieldChange as BR._all.
        updateLiveDataRegistration(1, NameData);
        this.mNameData = NameData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pic);
        super.requestRebind();
    }
    @Override
    public void setDescData(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> DescData) {
        updateLiveDataRegistration(2, DescData);
        this.mDescData = DescData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setTagData(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> TagData) {
        updateLiveDataRegistration(3, TagData);
        this.mTagData = TagData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.note);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        // Not registered, so mEnabled takes effect only through this setter.
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.edit);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeCounter((androidx.databinding.ObservableInt) object, fieldId);
        case 1 :
            return onChangeNameData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeDescData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeTagData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCounter(androidx.databinding.ObservableInt Counter, int fieldId) {
        // ObservableInt reports a new value as BR._all, so each change marks 0x1, and returning
        // true requests a rebind. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameData(androidx.lifecycle.MutableLiveData<java.lang.String> NameData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescData(androidx.lifecycle.MutableLiveData<java.lang.String> DescData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagData(androidx.lifecycle.MutableLiveData<java.lang.String> TagData, int fieldId) {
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
        // Takes and clears the bits in one locked step, so a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int counterInt = 0;
        // Fields are copied once, so every block below works from the same objects even if a
        // setter replaces a field during the pass.
        androidx.databinding.ObservableInt mCounter = this.mCounter;
        androidx.lifecycle.MutableLiveData<java.lang.String> mNameData = this.mNameData;
        androidx.lifecycle.MutableLiveData<java.lang.String> mDescData = this.mDescData;
        androidx.lifecycle.MutableLiveData<java.lang.String> mTagData = this.mTagData;
        java.lang.Boolean mEnabled = this.mEnabled;
        // A skipped block leaves its outputs at null, false or 0, and later blocks rely on that.
        // For example, nameDataIsEmpty stays false unless desc and tag both hold text.
        Drawable backViewDrawable = null;
        Drawable iconViewDrawable = null;
        boolean counterIsZero = false;
        boolean counterIsOne = false;
        java.lang.String nameDataGetValue = null;
        boolean nameDataIsNull = false;
        java.lang.String avatarLabel = null;
        java.lang.String descDataGetValue = null;
        boolean descDataIsEmpty = false;
        boolean descDataNotEmpty = false;
        java.lang.String tagDataGetValue = null;
        boolean enabledValue = false;
        java.lang.String titleText = null;
        java.lang.String submitText = null;
        boolean tagDataIsEmpty = false;
        boolean tagDataNotEmpty = false;
        boolean inputMissing = false;
        boolean inputFilled = false;
        boolean nameDataIsEmpty = false;
        boolean nameDataNotEmpty = false;
        boolean submitDisabled = false;
        boolean submitEnabled = false;
        // Stays 0 when 0x2e is clear, but in that case it is not applied either.
        int submitColor = 0;

        // A null mCounter reads as 0, so the first option shows as checked.
        if ((dirtyFlags & 0x21L) != 0) {
            if (mCounter != null) {
                counterInt = mCounter.get();
            }
            // read mCounter == 0
            counterIsZero = (androidx.databinding.ViewDataBinding.safeUnbox(counterInt)) == (0);
            // read mCounter == 1
            counterIsOne = (androidx.databinding.ViewDataBinding.safeUnbox(counterInt)) == (1);
            if((dirtyFlags & 0x21L) != 0) {
                if(counterIsZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(counterIsOne) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // mCounter selects which of the two options shows the check mark
            Context context = backView.getContext();
            // A counter of 2, or any value other than 0 and 1, leaves both views unchecked. Each
            // drawable is fetched through its own view's context.
            backViewDrawable = counterIsZero ? AppCompatResources.getDrawable(context, R.drawable.ic_check_circle_green)
                : AppCompatResources.getDrawable(context, R.drawable.icon_uncheck);
            iconViewDrawable = counterIsOne ? AppCompatResources.getDrawable(iconView.getContext(), R.drawable.ic_check_circle_green)
                : AppCompatResources.getDrawable(iconView.getContext(), R.drawable.icon_uncheck);
        }
        // mNameData is the image source for avatarImage. A missing LiveData or a null value picks
        // the first avatar label, and any non-null value, even "", picks the second.
        if ((dirtyFlags & 0x22L) != 0) {

                if (mNameData != null) {
                    // read mNameData.getValue()
                    nameDataGetValue = mNameData.getValue();
                }


                // read mNameData.getValue() == null
                nameDataIsNull = (nameDataGetValue) == (null);
            // After this test, avatarLabel picks between two fixed labels. An empty string takes
            // the second label yet still leaves submit disabled, because the submit test uses
            // TextUtils.isEmpty.
            if((dirtyFlags & 0x22L) != 0) {
                if(nameDataIsNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        // read mNameData.getValue() == null ? "添加头像" : "修改头像"
        avatarLabel = nameDataIsNull ? "\u6dfb\u52a0\u5934\u50cf" : "\u4fee\u6539\u5934\u50cf";
            }
        // 0x2e covers name, desc and tag, because the submit state needs all three. mDescData is
        // re-read even when only mNameData changed.
        if ((dirtyFlags & 0x2eL) != 0) {

                // TextUtils.isEmpty treats a null value and "" alike as empty, while " " counts as
                // text.
                if (mDescData != null) {
                    // read mDescData.getValue()
                    descDataGetValue = mDescData.getValue();
                }


                // read TextUtils.isEmpty(mDescData.getValue())
                descDataIsEmpty = TextUtils.isEmpty(descDataGetValue);
            if((dirtyFlags & 0x2eL) != 0) {
                if(descDataIsEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read !TextUtils.isEmpty(mDescData.getValue())
                descDataNotEmpty = !descDataIsEmpty;
            // 0x1000 and 0x200000 are both set exactly when mDescData holds text. The tag steps
            // below test these bits to decide whether mTagData must be read.
            if((dirtyFlags & 0x2eL) != 0) {
                if(descDataNotEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            }
        // Reads mTagData for descInput's text on a tag change or full rebind. The read under
        // 0x201000 serves the submit check instead.
        if ((dirtyFlags & 0x28L) != 0) {

                if (mTagData != null) {
                    // read mTagData.getValue()
                    tagDataGetValue = mTagData.getValue();
                }
            }
        // safeUnbox turns a null mEnabled into false, so an unset value gives the same title,
        // button text and view state as false.
        if ((dirtyFlags & 0x30L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(mEnabled)
                enabledValue = androidx.databinding.ViewDataBinding.safeUnbox(mEnabled);
            if((dirtyFlags & 0x30L) != 0) {
                if(enabledValue) {
                        dirtyFlags |= 0x808000L;
                }
                else {
                        dirtyFlags |= 0x404000L;
                }
            }


                // read mEnabled ? "编辑社团" : "创建社团"
                titleText = enabledValue ? "\u7f16\u8f91\u793e\u56e2" : "\u521b\u5efa\u793e\u56e2";
                // read mEnabled ? "立即修改" : "立即创建"
                submitText = enabledValue ? "\u7acb\u5373\u4fee\u6539" : "\u7acb\u5373\u521b\u5efa";
            }
        // Runs only when mDescData is non-empty. When mDescData is empty, inputMissing is already
        // true, so tagDataIsEmpty staying false changes nothing.
        if ((dirtyFlags & 0x201000L) != 0) {

                if (mTagData != null) {
                    // read mTagData.getValue()
                    tagDataGetValue = mTagData.getValue();
                }


                // read TextUtils.isEmpty(mTagData.getValue())
                tagDataIsEmpty = TextUtils.isEmpty(tagDataGetValue);
        // Set only when desc holds text. Otherwise it stays false, which keeps inputFilled false.
        if((dirtyFlags & 0x200000L) != 0) {
                // read !TextUtils.isEmpty(mTagData.getValue())
                tagDataNotEmpty = !tagDataIsEmpty;
        }
            }
        if ((dirtyFlags & 0x2eL) != 0) {
            // mDescData or mTagData is empty / both are filled
            inputMissing = descDataIsEmpty || tagDataIsEmpty;
            inputFilled = descDataNotEmpty && tagDataNotEmpty;
            if((dirtyFlags & 0x2eL) != 0) {
                if(inputMissing) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x2eL) != 0) {
                if(inputFilled) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            }
        // mNameData is checked only when inputMissing is false (0x100) or inputFilled is true
        // (0x80000), that is, when desc and tag both hold text.
        if ((dirtyFlags & 0x80100L) != 0) {

                if (mNameData != null) {
                    // read mNameData.getValue()
                    nameDataGetValue = mNameData.getValue();
                }


                // read TextUtils.isEmpty(mNameData.getValue())
                nameDataIsEmpty = TextUtils.isEmpty(nameDataGetValue);
        // Example with desc "a", tag "b" and name "": nameDataIsEmpty is true, so nameDataNotEmpty
        // is false and submit stays off.
        if((dirtyFlags & 0x80000L) != 0) {
                // read !TextUtils.isEmpty(mNameData.getValue())
                nameDataNotEmpty = !nameDataIsEmpty;
        }
            }

        if((dirtyFlags & 0x2eL) != 0) {
            // the submit button is only mEnabled when mNameData, mDescData and mTagData are all filled
            submitDisabled = inputMissing || nameDataIsEmpty;
            submitEnabled = inputFilled ? nameDataNotEmpty : false;
        if((dirtyFlags & 0x2eL) != 0) {
            if(submitDisabled) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
        }


            // getColorFromResource resolves the colour through submitButton's context.
            // color_D8D8D8 goes with a disabled button and color_52cc72 with an enabled one.
            submitColor = ViewDataBinding.getColorFromResource(submitButton, submitDisabled ? R.color.color_D8D8D8 : R.color.color_52cc72);
            }
        // View writes come after every value is computed, each under the same mask that produced
        // its value, so a skipped group leaves its views untouched.
        if((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.backView, backViewDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, iconViewDrawable);
        }
        if((dirtyFlags & 0x22L) != 0) {
            // Gets the value read in the 0x22 step, which is null when mNameData or its value is
            // null.
            ViewUtils.loadImage(this.avatarImage, nameDataGetValue, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avatarText, avatarLabel);
        }
        if((dirtyFlags & 0x24L) != 0) {
            // mDescData fills nameInput, the reverse of nameChangeListener. setText returns early
            // on unchanged text, so echoing typed text back does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, descDataGetValue);
        }
        // Only a full rebind attaches the watchers. If invalidateAll did not set 0x20, neither
        // input would write back.
        if((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, introChangeListener);
        }
        if((dirtyFlags & 0x28L) != 0) {
            // mTagData fills descInput, which pairs with introChangeListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descInput, tagDataGetValue);
        }
        if((dirtyFlags & 0x30L) != 0) {
            // mEnabled true picks the edit-mode title and button text, and false picks the
            // create-mode ones.
            ViewUtils.setEnabled(this.titleView, enabledValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, submitText);
            this.topTitleLayout.setTitle_text(titleText);
            ViewUtils.setEnabled(this.editStateText, enabledValue);
        }
        if((dirtyFlags & 0x2eL) != 0) {
            // The enabled state and the fill colour come from the same submit calculation, so the
            // look matches whether the button accepts taps.
            this.submitButton.setEnabled(submitEnabled);
            this.submitButton.setLayout_fill_color(submitColor);
        }
    }
}
