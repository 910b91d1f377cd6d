/*
 * Binds one configuration row to a SecondConfigurationItem and a ViewSecondConfigurationOption,
 * with two-way binding on the note field. The item is observed as local field 0. A whole-item
 * change marks 0x1, while separate field ids mark only the value bit 0x4 or the valueNote bit 0x8,
 * so executeBindings refreshes just the views tied to what changed. Edits typed into valueEdit
 * flow back through inverseTextListener into item.setValueNote. The option only supplies the click
 * action for the row. When the value is "其他", the edit field and the divider appear, with a hint
 * built from that value.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.rxjava.ClickAction;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.second.widgets.ViewSecondConfigurationOption;
import com.telroren.models.SecondConfigurationItem;
import com.telroren.utils.ViewUtils;
import com.telroren.guitarworld.BR;

public class SecondConfigurationItemBinding extends SecondConfigurationOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout2;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView valueText;
    @NonNull
    private final android.view.View dividerView;
    @NonNull
    private final android.widget.EditText valueEdit;
    // Inverse Binding Event Handlers
    private InverseBindingListener inverseTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to item.valueNote
            String valueNote = TextViewBindingAdapter.getTextString(valueEdit);
            // The field is read at call time, so the edit writes into whichever item is bound now.
            SecondConfigurationItem item = mConfigurationItem;
            if (item != null) {
                item.setValueNote(valueNote);
            }
        }
    };

    public SecondConfigurationItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SecondConfigurationItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, holds the item; bindings[1] becomes the parent's
        // rootLayout, the clickable row, while bindings[0] is the root itself.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.valueText = (android.widget.TextView) bindings[3];
        this.valueText.setTag(null);
        this.dividerView = (android.view.View) bindings[4];
        this.dividerView.setTag(null);
        this.valueEdit = (android.widget.EditText) bindings[5];
        this.valueEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask that executeBindings tests, so a full invalidate refreshes
                // everything and also attaches the text watcher.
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
        if (BR.configurationItem == variableId) {
            setConfigurationItem((com.telroren.models.SecondConfigurationItem) variable);
        }
        else if (BR.viewSecondConfig == variableId) {
            setConfigurationOption((com.telroren.guitarworld.second.widgets.ViewSecondConfigurationOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfigurationItem(@Nullable com.telroren.models.SecondConfigurationItem ConfigurationItem) {
        // Registering the item lets its property changes reach onItemFieldChanged; the option is
        // not registered, so changes inside it show only after setConfigurationOption is called
        // again.
        updateRegistration(0, ConfigurationItem);
        this.mConfigurationItem = ConfigurationItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.configurationItem);
        super.requestRebind();
    }
    @Override
    public void setConfigurationOption(@Nullable com.telroren.guitarworld.second.widgets.ViewSecondConfigurationOption ConfigurationOption) {
        this.mConfigurationOption = ConfigurationOption;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewSecondConfig);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemFieldChanged((com.telroren.models.SecondConfigurationItem) object, fieldId);
        }
        return false;
    }
    private boolean onItemFieldChanged(com.telroren.models.SecondConfigurationItem item, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole item changed, so it sets the same bit as the setter.
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // These two ids set narrow bits: 0x4 refreshes the value text, the hint and the edit
            // field's visibility, and 0x8 refreshes only the edit field's text.
            case 427 : {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 428 : {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SecondConfigurationItem item = this.mConfigurationItem;
        ViewSecondConfigurationOption mConfigurationOption = this.mConfigurationOption;
        String itemValueNote;
        String itemValue;
        String valueHint;
        boolean isOtherValue;
        String itemName;
        if ((dirtyFlags & 0x1dL) != 0) {
            // Example: a valueNote change sets 0x8, which matches 0x1d and 0x19 but not 0x15 or
            // 0x11, so only valueEdit's text is rebound.
            itemValueNote = (dirtyFlags & 0x19L) != 0 && item != null ? item.getValueNote() : null;
            if ((dirtyFlags & 0x15L) != 0) {
                if (item != null) {
                    itemValue = item.getValue();
                }
                else {
                    itemValue = null;
                }
                valueHint = "请输入" + itemValue;
                // Calling equals on the literal keeps a null value from throwing and yields false,
                // which hides the edit field and the divider.
                isOtherValue = "其他".equals(itemValue);
            }
            else {
                isOtherValue = false;
                valueHint = null;
                itemValue = null;
            }
            itemName = (dirtyFlags & 0x11L) != 0 && item != null ? item.getName() : null;
        }
        else {
            isOtherValue = false;
            itemName = null;
            itemValueNote = null;
            valueHint = null;
            itemValue = null;
        }
        long optionFlags = dirtyFlags & 0x12L;
        // The option's click action is bound to rootLayout only when 0x2 or 0x10 is set; a null
        // option passes a null action.
        ClickAction configurationOptionClickAction = optionFlags != 0 && mConfigurationOption != null ? mConfigurationOption.clickAction : null;
        if (optionFlags != 0) {
            ViewBindingAdapters.setClickListener(this.rootLayout, configurationOptionClickAction);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, itemName);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, itemValue);
            ViewUtils.setVisible(this.dividerView, isOtherValue);
            this.valueEdit.setHint(valueHint);
            ViewUtils.setVisible(this.valueEdit, isOtherValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.valueEdit, itemValueNote);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher is attached on the first bind and again after each invalidateAll, but
            // not on ordinary rebinds; the three nulls leave out the before, on and after
            // callbacks.
            TextViewBindingAdapter.setTextWatcher(this.valueEdit, null, null, null, inverseTextListener);
        }
    }
    // dirty flag: 0x1 item, 0x2 mConfigurationOption, 0x4 item value, 0x8 item valueNote, 0x10 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
