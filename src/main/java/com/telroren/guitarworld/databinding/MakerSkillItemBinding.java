/*
 * Shows one skill as a tappable chip: the skill's content string goes in a text view, and the
 * background and text colour follow the item's check flag. setPuMakerSkillItem stores the item and
 * sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears the bits under
 * the lock, reads check and content once, and applies the background, text and colour together
 * whenever either bit is set. The item is not registered for field notifications, so changing
 * check on the same object has no effect until the item is set again or invalidateAll is called.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.PuMakerSkillItem;

public class MakerSkillItemBinding extends PuMakerSkillItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views exist, so mapBindings fills only the two bound slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout skillContainer;
    @NonNull
    private final TextView skillNameText;

    // 0x1: puMakerSkillItem, 0x2: invalidate all
    private long mDirtyFlags = -1L;

    public MakerSkillItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The two slots are the root FrameLayout at index 0 and the name text at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MakerSkillItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange below never has anything to handle.
        super(bindingComponent, root, 0
        );
        this.skillContainer = (android.widget.FrameLayout) bindings[0];
        this.skillContainer.setTag(null);
        this.skillNameText = (android.widget.TextView) bindings[1];
        this.skillNameText.setTag(null);
        // Ties this binding to the root so that a later bind() on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass through the 0x3 masks in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start at -1, so a rebind is reported as pending before the first
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable id is BR.skillItem, so the layout sets the item through that name even
        // though the setter has a different name.
        if (BR.skillItem == variableId) {
            setPuMakerSkillItem((PuMakerSkillItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPuMakerSkillItem(@Nullable PuMakerSkillItem PuMakerSkillItem) {
        // Nothing is registered here, so the binding only learns of later changes when this setter
        // is called again.
        this.puMakerSkillItem = PuMakerSkillItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.skillItem);
        // Only schedules the rebind; the views stay as they are until executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because there are no observable fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a concurrent setter's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean puMakerSkillItemBooleanCheck = false;
        java.lang.String puMakerSkillItemContent = null;
        com.telroren.models.PuMakerSkillItem puMakerSkillItem = this.puMakerSkillItem;
        int skillNameTextViewAndroidColorColor_959595TopicTxtC = 0;
        Drawable skillContainerBackground = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves check false and content null, which gives the unchecked look
                // with empty text.
                if (puMakerSkillItem != null) {
                    // read puMakerSkillItem.check
                    puMakerSkillItemBooleanCheck = puMakerSkillItem.check;
                    // read puMakerSkillItem.content
                    puMakerSkillItemContent = puMakerSkillItem.content;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(puMakerSkillItemBooleanCheck) {
                        dirtyFlags |= 40L;
                }
                else {
                        dirtyFlags |= 20L;
                }
            }

                // read puMakerSkillItem.check ? @color/topping_txt_c : @color/color_959595
                skillNameTextViewAndroidColorColor_959595TopicTxtC = puMakerSkillItemBooleanCheck ? getColorFromResource(skillNameText, R.color.topping_txt_c) : getColorFromResource(skillNameText, R.color.color_959595);
                // read puMakerSkillItem.check ? @drawable/bg_maker_skill_select : @drawable/bg_maker_skill_normal
                skillContainerBackground = AppCompatResources.getDrawable(skillContainer.getContext(), puMakerSkillItemBooleanCheck ? R.drawable.bg_maker_skill_select : R.drawable.bg_maker_skill_normal);
        }
        // Either bit, a new item or invalidate-all, writes all three properties. For example,
        // check true gives bg_maker_skill_select with the topping_txt_c colour, and check false
        // gives bg_maker_skill_normal with color_959595.
        if ((dirtyFlags & 0x3L) != 0) {
                ViewBindingAdapter.setBackground(this.skillContainer, skillContainerBackground);
                // read puMakerSkillItem.content
                TextViewBindingAdapter.setText(this.skillNameText, puMakerSkillItemContent);
                this.skillNameText.setTextColor(skillNameTextViewAndroidColorColor_959595TopicTxtC);
        }
    }
}
