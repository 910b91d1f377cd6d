/*
 * Keeps a video-management screen in step with four ObservableBoolean variables. Each variable has
 * its own listener slot (0 to 3) and its own dirty bit (0x1, 0x2, 0x4, 0x8), and 0x10 marks a full
 * rebind. Setters and change handlers only raise bits and request a rebind. executeBindings takes
 * the bits, reads each variable whose mask (its own bit plus 0x10) is hit, picks strings and
 * drawables from the boolean, and writes only the views tied to those masks. Because each mask
 * pairs one variable with 0x10, a change to one boolean leaves the other views untouched.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.utils.ViewUtils;
import com.telroren.widgets.TopTitleLayout;

/**
 * Binds four ObservableBoolean variables. selectAll enables videoManagerAll. empty picks videoManagerAll's
 * label and end icon. loading picks emptyText's start icon. editMode shows contentContainer and
 * divider and sets the title bar's right text.
 */
public class CourseVideoManagerBinding2 extends CourseVideoManagerBinding {

    /**
     * No included layouts are merged into this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 8 are found by view id; slots 1 to 5 are found by layout tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_recycle_view, 6);
        sViewsWithIds.put(R.id.course_video_free_space, 7);
        sViewsWithIds.put(R.id.video_manager_edit_delete, 8);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Slot 5, kept here because it is not among the views passed to super; editMode drives it
     * together with contentContainer.
     */
    @NonNull
    private final View divider;

    /**
     * Bits 0x1 to 0x8 follow slots 0 to 3 and 0x10 is the full rebind; the constructor's
     * invalidateAll replaces this start value.
     */
    private long dirtyFlags = -1L;

    public CourseVideoManagerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 9 covers slots 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CourseVideoManagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, one for each boolean.
        super(bindingComponent, root, 4
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (FrameLayout) bindings[3]
                , (RecyclerView) bindings[6]
                , (TopTitleLayout) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
        );
        // Clears the layout tags that mapBindings used on the tag-found views.
        this.videoManagerAll.setTag(null);
        this.contentContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (View) bindings[5];
        this.divider.setTag(null);
        this.videoManagerTitle.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of all four masks, so the first pass sets every bound view.
            dirtyFlags = 0x10L;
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
        // The BR ids differ from the setter names: downloadingComplete sets selectAll, allStop
        // sets empty, allChoice sets loading and isEdit sets editMode. Any other id returns false.
        if (BR.downloadingComplete == variableId) {
            setSelectAll((ObservableBoolean) variable);
        } else if (BR.allStop == variableId) {
            setEmpty((ObservableBoolean) variable);
        } else if (BR.allChoice == variableId) {
            setLoading((ObservableBoolean) variable);
        } else if (BR.isEdit == variableId) {
            setEditMode((ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectAll(@Nullable ObservableBoolean SelectAll) {
        // Moves slot 0's listener to the new object; null drops it, and the next pass then treats
        // the value as false.
        updateRegistration(0, SelectAll);
        this.selectAll = SelectAll;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Uses the same BR id that setVariable maps to this setter.
        notifyPropertyChanged(BR.downloadingComplete);
        super.requestRebind();
    }
    @Override
    public void setEmpty(@Nullable ObservableBoolean Empty) {
        // Slot 1; its bit 0x2 is only in mask 0x12, so only videoManagerAll's label and end icon
        // are rebuilt.
        updateRegistration(1, Empty);
        this.empty = Empty;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.allStop);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable ObservableBoolean Loading) {
        // Slot 2; its bit 0x4 is only in mask 0x14, so only emptyText's start icon is rebuilt.
        updateRegistration(2, Loading);
        this.loading = Loading;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.allChoice);
        super.requestRebind();
    }
    @Override
    public void setEditMode(@Nullable ObservableBoolean EditMode) {
        // Slot 3; its bit 0x8 is only in mask 0x18, which covers contentContainer, divider and the
        // title bar's right text.
        updateRegistration(3, EditMode);
        this.editMode = EditMode;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isEdit);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot number the setters pass to updateRegistration.
        switch (localFieldId) {
            case 0:
                return onChangeSelectAll((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeEmpty((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeEditMode((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSelectAll(ObservableBoolean SelectAll, int fieldId) {
        // ObservableBoolean.set reports BR._all, so a flip of the value arrives here; other field
        // ids change nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmpty(ObservableBoolean Empty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEditMode(ObservableBoolean EditMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The pass works on local copies, so it sees one consistent set of references even if a
        // setter runs during it.
        ObservableBoolean selectAll = this.selectAll;
        ObservableBoolean empty = this.empty;
        ObservableBoolean loading = this.loading;
        ObservableBoolean editMode = this.editMode;
        // Each read defaults to false, so a null variable acts as false.
        boolean selectAllGet = false;
        String manageTextGetResourcesGetStringRIdAllStop = null;
        boolean emptyGet = false;
        boolean loadingGet = false;
        boolean editModeGet = false;
        String editModeGetValueManageTextGetResourcesGetStringRIdComplete = null;
        Drawable manageTextGetContextDRawableRDrawableJwDownloadStop = null;
        Drawable loadingGetValueEmpty = null;
        if ((dirtyFlags & 0x11L) != 0) {
                if (selectAll != null) {
                    selectAllGet = selectAll.get();
                }
        }
        // When empty is true, videoManagerAll shows download_continue with icon_course_download_wait.
        // When it is false or null, it shows all_stop with jw_download_stop.
        if ((dirtyFlags & 0x12L) != 0) {
                if (empty != null) {
                    emptyGet = empty.get();
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(emptyGet) {
                        // These higher bits go only into the local copy; the view writes below
                        // test the four masks.
                        dirtyFlags |= 0x1040L;
                    }
                    else {
                        dirtyFlags |= 0x820L;
                    }
                }
                    if(emptyGet) {
                        manageTextGetResourcesGetStringRIdAllStop = videoManagerAll.getResources().getString(R.string.download_continue);
                    }
                    else {
                        manageTextGetResourcesGetStringRIdAllStop = videoManagerAll.getResources().getString(R.string.all_stop);
                    }
                    if(emptyGet) {
                        manageTextGetContextDRawableRDrawableJwDownloadStop = AppCompatResources.getDrawable(videoManagerAll.getContext(), R.drawable.icon_course_download_wait);
                    }
                    else {
                        manageTextGetContextDRawableRDrawableJwDownloadStop = AppCompatResources.getDrawable(videoManagerAll.getContext(), R.drawable.jw_download_stop);
                    }
        }
        if ((dirtyFlags & 0x14L) != 0) {
                if (loading != null) {
                    loadingGet = loading.get();
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(loadingGet) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                    if(loadingGet) {
                        // A true value gives ic_check_green and a false or null value gives
                        // icon_uncheck, used as emptyText's start drawable.
                        loadingGetValueEmpty = AppCompatResources.getDrawable(emptyText.getContext(), R.drawable.ic_check_green);
                    }
                    else {
                        loadingGetValueEmpty = AppCompatResources.getDrawable(emptyText.getContext(), R.drawable.icon_uncheck);
                    }
        }
        // The strings are read from videoManagerTitle's resources. True gives complete; false or null
        // gives manager.
        if ((dirtyFlags & 0x18L) != 0) {
                if (editMode != null) {
                    editModeGet = editMode.get();
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(editModeGet) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                    if(editModeGet) {
                        editModeGetValueManageTextGetResourcesGetStringRIdComplete = videoManagerTitle.getResources().getString(R.string.complete);
                    }
                    else {
                        editModeGetValueManageTextGetResourcesGetStringRIdComplete = videoManagerTitle.getResources().getString(R.string.manager);
                    }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The end icon and the label always change together, since both come from the same
            // empty value.
            TextViewBindingAdapter.setDrawableEnd(this.videoManagerAll, manageTextGetContextDRawableRDrawableJwDownloadStop);
            TextViewBindingAdapter.setText(this.videoManagerAll, manageTextGetResourcesGetStringRIdAllStop);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The value is passed as read, or false when selectAll is null.
            ViewUtils.setEnabled(this.videoManagerAll, selectAllGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // For example, setting editMode to true raises 0x8 and reruns only these three calls:
            // contentContainer and divider get true, and the right text becomes complete.
            ViewUtils.setVisible(this.contentContainer, editModeGet);
            ViewUtils.setVisible(this.divider, editModeGet);
            this.videoManagerTitle.setRight_text(editModeGetValueManageTextGetResourcesGetStringRIdComplete);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Reruns only when loading changed or on a full rebind.
            TextViewBindingAdapter.setDrawableStart(this.emptyText, loadingGetValueEmpty);
        }
    }

}
