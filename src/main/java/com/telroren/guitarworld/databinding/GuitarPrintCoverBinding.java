/*
 * Renders up to two template items and a third fixed option as selectable cards. It reads a List
 * of BindingTemplateModel and an ObservableInt selected index, and it extends
 * FragmentGuitarPrintCoverBinding. The setters and the observable's change callback only set bits
 * in mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those
 * bits, derives extra bits that choose which strings and drawables to compute, and writes only the
 * views whose inputs changed. The selected index picks which enabled card shows the green check. A
 * missing or non-selectable item gets a disabled check icon and empty texts.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.BindingTemplateModel;
import com.telroren.utils.ViewUtils;

import java.util.List;

/**
 * The first template item drives guitarPrintCover0, firstCheckIcon and the first texts; the second
 * item drives guitarPrintCover01, thumbImage and the second texts. Index 2 drives
 * guitarPrintCoverJustPrint.
 */
public class GuitarPrintCoverBinding extends FragmentGuitarPrintCoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only this view is found by id and it takes slot 12. mapBindings locates the other twelve
        // slots by their binding tags, which is why the constructor clears those tags.
        sViewsWithIds.put(R.id.guitar_print_cover_next, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout firstCardLayout;
    @NonNull
    private final android.widget.LinearLayout secondCardLayout;
    @NonNull
    private final android.widget.ImageView firstCheckIcon;
    @NonNull
    private final android.widget.TextView firstBindingText;
    @NonNull
    private final android.widget.TextView firstCoverText;
    @NonNull
    private final android.widget.LinearLayout thumbLayout;
    @NonNull
    private final android.widget.ImageView thumbImage;
    @NonNull
    private final android.widget.TextView secondBindingText;
    @NonNull
    private final android.widget.TextView secondCoverText;

    public GuitarPrintCoverBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, numbered 0 to 12, match the highest index used in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private GuitarPrintCoverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 10, 11 and 12 go to the superclass as fields. The local field count of 1
        // reserves observer slot 0 for the selected-index ObservableInt.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.guitarPrintCover0.setTag(null);
        this.guitarPrintCover01.setTag(null);
        this.guitarPrintCoverJustPrint.setTag(null);
        this.firstCardLayout = (android.widget.LinearLayout) bindings[0];
        this.firstCardLayout.setTag(null);
        this.secondCardLayout = (android.widget.LinearLayout) bindings[1];
        this.secondCardLayout.setTag(null);
        this.firstCheckIcon = (android.widget.ImageView) bindings[2];
        this.firstCheckIcon.setTag(null);
        this.firstBindingText = (android.widget.TextView) bindings[3];
        this.firstBindingText.setTag(null);
        this.firstCoverText = (android.widget.TextView) bindings[4];
        this.firstCoverText.setTag(null);
        this.thumbLayout = (android.widget.LinearLayout) bindings[6];
        this.thumbLayout.setTag(null);
        this.thumbImage = (android.widget.ImageView) bindings[7];
        this.thumbImage.setTag(null);
        this.secondBindingText = (android.widget.TextView) bindings[8];
        this.secondBindingText.setTag(null);
        this.secondCoverText = (android.widget.TextView) bindings[9];
        this.secondCoverText.setTag(null);
        setRootTag(root);
        // Queues a full first pass; no value is shown until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the "everything" bit. Each block in executeBindings tests a mask that
                // includes it (0x7, 0x6 or 0x5), so one pass rewrites every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding has no included child bindings, so pending work means only its own dirty
        // bits.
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
        if (BR.position == variableId) {
            setSelectedIndex((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.templateModels == variableId) {
            setTemplates((java.util.List<com.telroren.models.BindingTemplateModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedIndex(@Nullable androidx.databinding.ObservableInt Selected_Index) {
        // Registers a listener on the new ObservableInt in slot 0, in place of any previous one.
        // Later set() calls on it then reach onFieldChange.
        updateRegistration(0, Selected_Index);
        this.selectedIndex = Selected_Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BR.position even though the setter is named setSelectedIndex; listeners
        // must use that id.
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setTemplates(@Nullable java.util.List<com.telroren.models.BindingTemplateModel> Templates) {
        // No listener is registered for the List, so changing it in place does not rebind;
        // setTemplates must be called again with the list.
        this.templates = Templates;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.templateModels);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSelectedState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onSelectedState(androidx.databinding.ObservableInt SelectedState, int fieldId) {
        switch (fieldId) {
            // field id 0: the whole observable changed
            case BR._all: {
                synchronized(this) {
                        // Returning true reports the change as handled, and the base class then
                        // requests a rebind. Other field ids leave the flags untouched.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Example: a one-item list whose item has enableSelect true, selected index 0, first pass
     * (0x4). Size 1 sets 0x28800 and 0x1500000, then 0x100 (first enabled) and 0x200 (second
     * missing). So guitarPrintCover0 gets ic_check_green and guitarPrintCover01 gets
     * ic_check_enable. Since 0 is not 2, guitarPrintCoverJustPrint gets icon_uncheck. The second
     * texts and thumb become "", and thumbLayout hides.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter running concurrently
            // is never lost. A bit set after this point stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both inputs once, so the whole pass works on one consistent snapshot of the
        // fields.
        List<BindingTemplateModel> templates = GuitarPrintCoverBinding.this.templates;
        ObservableInt selectedIndex = GuitarPrintCoverBinding.this.selectedIndex;
        boolean templatesSizeBoolean;
        boolean templatesSizeGreaterThanOne;
        BindingTemplateModel templatesFirst;
        BindingTemplateModel templatesSecond;
        boolean templatesFirstEnableSelect;
        boolean templatesSecondEnableSelect;

        if ((dirtyFlags & 0x7L) != 0) {
            long templatesFlags = dirtyFlags & 0x6L;
            if (templatesFlags != 0) {
                // A null list counts as size 0, hiding both card areas below.
                int templatesSizeInt = 0;
                if (templates != null) {
                    templatesSizeInt = templates.size();
                }
                templatesSizeGreaterThanOne = templatesSizeInt > 1;
                templatesSizeBoolean = templatesSizeInt > 0;
                // 0x51000 is 0x40000 | 0x10000 | 0x1000, which gate the second item's nameBinding,
                // nameCover and thumbPic reads further down. No later test reads the bits of the
                // other choice, 0x28800.
                if (templatesFlags != 0) {
                    // second item texts and thumb
                    dirtyFlags |= templatesSizeGreaterThanOne ? 0x51000L : 0x28800L;
                }
                // 0x1500000 is 0x1000000 | 0x400000 | 0x100000, which gate the first item's
                // nameCover, nameBinding and thumbPic. The other choice, 0xA80000, leaves them
                // unread.
                if ((dirtyFlags & 0x6L) != 0) {
                    // first item texts and thumb
                    dirtyFlags |= templatesSizeBoolean ? 0x1500000L : 0xA80000L;
                }
            }
            else {
                templatesSizeBoolean = false;
                templatesSizeGreaterThanOne = false;
            }
            // The items are fetched even when only the selected index changed, because their
            // enableSelect values decide the check icons. A null list element gives a null item.
            if (templates != null) {
                templatesSecond = templates.size() > 1 ? templates.get(1) : null;
                templatesFirst = templates.size() > 0 ? templates.get(0) : null;
            }
            else {
                templatesFirst = null;
                templatesSecond = null;
            }
            // A missing second item counts as not selectable, so its check icon becomes
            // ic_check_enable below.
            templatesSecondEnableSelect = templatesSecond != null && templatesSecond.enableSelect;
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= templatesSecondEnableSelect ? 0x400L : 0x200L;
            }
            templatesFirstEnableSelect = templatesFirst != null && templatesFirst.enableSelect;
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= templatesFirstEnableSelect ? 0x100L : 0x80L;
            }
        }
        else {
            templatesFirst = null;
            templatesSecond = null;
            templatesSecondEnableSelect = false;
            templatesFirstEnableSelect = false;
            templatesSizeBoolean = false;
            templatesSizeGreaterThanOne = false;
        }

        long selectedIndexFlags = dirtyFlags & 0x5L;
        int selectedIndexInt;
        Drawable thirdDrawable;
        if (selectedIndexFlags != 0) {
            // A null observable is treated as index 0.
            if (selectedIndex != null) {
                selectedIndexInt = selectedIndex.get();
            }
            else {
                selectedIndexInt = 0;
            }
            boolean thirdSelected = selectedIndexInt == 2;
            if (selectedIndexFlags != 0) {
                dirtyFlags |= thirdSelected ? 0x10L : 0x8L;
            }
            // The third option has no enableSelect test: it is only ever checked or unchecked,
            // green when the index is 2.
            thirdDrawable = thirdSelected ? AppCompatResources.getDrawable(guitarPrintCoverJustPrint.getContext(), R.drawable.ic_check_green)
                    : AppCompatResources.getDrawable(guitarPrintCoverJustPrint.getContext(), R.drawable.icon_uncheck);
        }
        else {
            selectedIndexInt = 0;
            thirdDrawable = null;
        }

        // Each string is read only when its gating bit is set and the item exists; otherwise it
        // stays null until the text block below.
        String templatesFirstNameCover = (dirtyFlags & 0x1000000L) != 0 && templatesFirst != null ? templatesFirst.nameCover : null;
        String templatesSecondNameBinding = (dirtyFlags & 0x40000L) != 0 && templatesSecond != null ? templatesSecond.nameBinding : null;
        String templatesFirstThumbPic = (dirtyFlags & 0x100000L) != 0 && templatesFirst != null ? templatesFirst.thumbPic : null;
        String templatesSecondNameCover;
        if ((dirtyFlags & 0x10000L) != 0 && templatesSecond != null) {
            templatesSecondNameCover = templatesSecond.nameCover;
        }
        else {
            templatesSecondNameCover = null;
        }

        Drawable firstDrawable;
        Drawable secondDrawable;
        // 0x500 means at least one item is selectable. The index is read again because the 0x5
        // block is skipped when only templates changed; if the observable is null, the earlier
        // value 0 stays.
        if ((dirtyFlags & 0x500L) != 0) {
            if (selectedIndex != null) {
                selectedIndexInt = selectedIndex.get();
            }
            long firstFlags = dirtyFlags & 0x100L;
            if (firstFlags != 0) {
                boolean firstSelected = selectedIndexInt == 0;
                if (firstFlags != 0) {
                    dirtyFlags |= firstSelected ? 0x4000L : 0x2000L;
                }
                // For example, index 0 with a selectable first item gives ic_check_green; index 1
                // or 2 gives icon_uncheck.
                firstDrawable = AppCompatResources.getDrawable(guitarPrintCover0.getContext(),
                        firstSelected ? R.drawable.ic_check_green : R.drawable.icon_uncheck);
            }
            else {
                firstDrawable = null;
            }
            long secondFlags = dirtyFlags & 0x400L;
            if (secondFlags != 0) {
                // The second card counts as selected only for index 1 and is green only when it is
                // also selectable.
                boolean secondSelected = selectedIndexInt == 1;
                if (secondFlags != 0) {
                    dirtyFlags |= secondSelected ? 0x40L : 0x20L;
                }
                secondDrawable = AppCompatResources.getDrawable(guitarPrintCover01.getContext(),
                        secondSelected ? R.drawable.ic_check_green : R.drawable.icon_uncheck);
            }
            else {
                secondDrawable = null;
            }
        }
        else {
            secondDrawable = null;
            firstDrawable = null;
        }

        String templatesFirstNameBinding = (dirtyFlags & 0x400000L) != 0 && templatesFirst != null ? templatesFirst.nameBinding : null;
        String templatesSecondThumbPic = (dirtyFlags & 0x1000L) != 0 && templatesSecond != null ? templatesSecond.thumbPic : null;

        long imageFlags = dirtyFlags & 0x7L;
        if (imageFlags != 0) {
            // items that cannot be selected show the disabled check mark
            if (!templatesFirstEnableSelect) {
                firstDrawable = AppCompatResources.getDrawable(guitarPrintCover0.getContext(), R.drawable.ic_check_enable);
            }
            if (!templatesSecondEnableSelect) {
                secondDrawable = AppCompatResources.getDrawable(guitarPrintCover01.getContext(), R.drawable.ic_check_enable);
            }
        }
        else {
            secondDrawable = null;
            firstDrawable = null;
        }

        long textFlags = dirtyFlags & 0x6L;
        // A list too short for an item sends "" rather than null to that item's texts and image
        // loader. For example, a one-item list blanks only the second item.
        if (textFlags != 0) {
            if (!templatesSizeGreaterThanOne) {
                templatesSecondThumbPic = "";
            }
            if (!templatesSizeGreaterThanOne) {
                templatesSecondNameCover = "";
            }
            if (!templatesSizeGreaterThanOne) {
                templatesSecondNameBinding = "";
            }
            if (!templatesSizeBoolean) {
                templatesFirstThumbPic = "";
            }
            if (!templatesSizeBoolean) {
                templatesFirstNameBinding = "";
            }
            if (!templatesSizeBoolean) {
                templatesFirstNameCover = "";
            }
        }
        else {
            templatesFirstNameBinding = null;
            templatesSecondThumbPic = null;
            templatesFirstNameCover = null;
            templatesSecondNameCover = null;
            templatesSecondNameBinding = null;
            templatesFirstThumbPic = null;
        }

        // The two card images update whenever any base bit is dirty, since both selection and
        // selectability affect them.
        if (imageFlags != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.guitarPrintCover0, firstDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.guitarPrintCover01, secondDrawable);
        }
        // The third image depends only on the index, so a change to templates alone does not
        // rewrite it.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.guitarPrintCoverJustPrint, thirdDrawable);
        }
        if (textFlags != 0) {
            // secondCardLayout is shown once the list has at least one item; thumbLayout needs at
            // least two.
            ViewUtils.setVisible(this.secondCardLayout, templatesSizeBoolean);
            ViewUtils.loadImage(this.firstCheckIcon, templatesFirstThumbPic, null);
            TextViewBindingAdapter.setText(this.firstBindingText, templatesFirstNameBinding);
            TextViewBindingAdapter.setText(this.firstCoverText, templatesFirstNameCover);
            ViewUtils.setVisible(this.thumbLayout, templatesSizeGreaterThanOne);
            ViewUtils.loadImage(this.thumbImage, templatesSecondThumbPic, null);
            TextViewBindingAdapter.setText(this.secondBindingText, templatesSecondNameBinding);
            TextViewBindingAdapter.setText(this.secondCoverText, templatesSecondNameCover);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedIndex
        flag 1 (0x2L): templates
        flag 2 (0x4L): null
    flag mapping end*/
}
