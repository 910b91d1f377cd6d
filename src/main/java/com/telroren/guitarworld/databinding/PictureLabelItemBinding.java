/*
 * Binds one picture-label item from a PictureItemViewModel. It loads the item's title string as an
 * image into picture and shows value in valueText. It writes label into secondUploadConfirm and
 * attaches the item's idClickAction to both secondUploadCancel and secondUploadConfirm. Setting
 * the item, or any of its three ObservableField<String> members, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and
 * refreshes only the views whose masks overlap them. Its updateRegistration calls keep listeners
 * on whichever fields the current item holds, and changes to those fields return through
 * onFieldChange.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class PictureLabelItemBinding extends SecondUploadDialogBinding  {

    /**
     * Both are null: there are no included layouts and no views located by id. mapBindings
     * therefore finds all five views, at indices 0 to 4, through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView picture;
    @NonNull
    private final android.widget.TextView valueText;

    public PictureLabelItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array. Each view lands at a fixed index that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PictureLabelItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 for title, 1 for value and 2 for label. These
        // match the onFieldChange cases and the updateRegistration ids.
        super(bindingComponent, root, 3
            , (com.telroren.widgets.border.BorderTextView) bindings[3]
            , (com.telroren.widgets.border.BorderTextView) bindings[4]
            );
        // Tags are cleared once mapBindings has captured the views, because they are only needed
        // to locate the views.
        this.secondUploadCancel.setTag(null);
        this.secondUploadConfirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.picture = (android.widget.ImageView) bindings[1];
        this.picture.setTag(null);
        this.valueText = (android.widget.TextView) bindings[2];
        this.valueText.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Runs after every view field is set, so the first executeBindings refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10, a bit that no setter or observable ever touches. Every mask in
                // executeBindings (0x18, 0x1a, 0x1c, 0x19) includes it, so this forces a full
                // refresh. Plain assignment is enough because a full refresh covers any bits
                // already pending.
                mDirtyFlags = 0x10L;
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
        // Only BR.dialog is accepted, and it is cast and routed to setUploadItem. An object of
        // another type therefore throws ClassCastException. Any other id returns false, which
        // tells the caller this binding does not handle it.
        if (BR.dialog == variableId) {
            setUploadItem((com.telroren.guitarworld.second.widgets.PictureItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUploadItem(@Nullable com.telroren.guitarworld.second.widgets.PictureItemViewModel UploadItem) {
        // Assigns the inherited uploadItem field before setting bit 0x8, so the next
        // executeBindings sees the new item. Bit 0x8 falls inside every mask except the 0x1f outer
        // check's own bits, so all views re-read the item.
        this.uploadItem = UploadItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.dialog);
        // requestRebind schedules executeBindings instead of running it immediately.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true tells the base
        // class a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onValueChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Obj, int fieldId) {
        // ObservableField.set notifies with BR._all. Any set on title therefore marks bit 0x1,
        // while other property ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onValueChanged(androidx.databinding.ObservableField<java.lang.String> Obj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLabelChanged(androidx.databinding.ObservableField<java.lang.String> Obj, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives during binding
        // then sets bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String uploadItemLabelGet = null;
        java.lang.String uploadItemValueGet = null;
        com.telroren.commonmodule.rxjava.IdClickAction uploadItemIdClickAction = null;
        java.lang.String uploadItemTitleGet = null;
        // The item is read once into a local, so every read in this pass uses the same item.
        com.telroren.guitarworld.second.widgets.PictureItemViewModel uploadItem = PictureLabelItemBinding.this.uploadItem;
        androidx.databinding.ObservableField<java.lang.String> uploadItemLabel = null;
        androidx.databinding.ObservableField<java.lang.String> uploadItemValue = null;
        androidx.databinding.ObservableField<java.lang.String> uploadItemTitle = null;

        // 0x1f is the union of all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, a value-only change leaves flags at 0x2. That passes only the 0x1a
            // mask, so valueText updates while the click listeners, the label and the picture are
            // left alone.
            if ((dirtyFlags & 0x18L) != 0) {
                if (uploadItem != null) {
                    // read uploadItem.idClickAction
                    uploadItemIdClickAction = uploadItem.idClickAction;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                if (uploadItem != null) {
                    // read uploadItem.value
                    uploadItemValue = uploadItem.value;
                }
                // Runs even when uploadItemValue is null. After the item is replaced, slot 1 drops
                // its listener on the old field and listens on the new one, and null just clears
                // the slot.
                updateRegistration(1, uploadItemValue);


                if (uploadItemValue != null) {
                    // read uploadItem.value.get()
                    uploadItemValueGet = uploadItemValue.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                if (uploadItem != null) {
                    // read uploadItem.label
                    uploadItemLabel = uploadItem.label;
                }
                updateRegistration(2, uploadItemLabel);


                if (uploadItemLabel != null) {
                    // read uploadItem.label.get()
                    uploadItemLabelGet = uploadItemLabel.get();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (uploadItem != null) {
                        // read uploadItem.title
                        uploadItemTitle = uploadItem.title;
                    }
                    updateRegistration(0, uploadItemTitle);


                    if (uploadItemTitle != null) {
                        // read uploadItem.title.get()
                        uploadItemTitleGet = uploadItemTitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both buttons get the same action. When the item is null, a null action is passed.
            com.telroren.commonmodule.rxjava.ViewBindingAdapters.setClickListener(this.secondUploadCancel, uploadItemIdClickAction);
            com.telroren.commonmodule.rxjava.ViewBindingAdapters.setClickListener(this.secondUploadConfirm, uploadItemIdClickAction);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The label text goes on secondUploadConfirm, the same view that receives the click
            // action.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondUploadConfirm, uploadItemLabelGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The title string, not the label, is what gets passed to ViewUtils.loadImage,
            // together with the model_no_picture drawable.
            com.telroren.utils.ViewUtils.loadImage(this.picture, uploadItemTitleGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.picture.getContext(), R.drawable.model_no_picture));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, uploadItemValueGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uploadItem.title
        flag 1 (0x2L): uploadItem.value
        flag 2 (0x4L): uploadItem.label
        flag 3 (0x8L): uploadItem
        flag 4 (0x10L): null
    flag mapping end*/
}
