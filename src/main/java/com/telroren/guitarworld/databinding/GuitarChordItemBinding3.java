/*
 * Keeps a simpler list row in step with a GuitarChordItem: category image and text, edition info,
 * name and a play button. setItem registers the item on observable slot 0, sets bit 0x1 and asks
 * for a rebind. A whole-object change event on the item does the same, while other field ids are
 * ignored. executeBindings snapshots and clears the bits under the lock. When the item or
 * full-rebind bit is set, it refreshes all five views together.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.GuitarChordItem;
import com.telroren.utils.ViewUtils;

public class GuitarChordItemBinding3 extends GuitarListFirstBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id, so no id map is given.
        sViewsWithIds = null;
    }

    public GuitarChordItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses five slots, one per bound view, with the ConstraintLayout root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GuitarChordItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by the item.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.guitarListFirstItemView.setTag(null);
        this.guitarListFirstCategory.setTag(null);
        this.titleText.setTag(null);
        this.guitarListFirstName.setTag(null);
        this.itemGuitarPlay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Together with 0x1 it forms mask 3, which gates every
                // view update.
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
    public boolean setVariable(int variable, @Nullable Object variableValue)  {
        boolean variableSet = true;
        // Only variable id 159 is accepted; any other id returns false and changes nothing.
        if (159 == variable) {
            setItem((com.telroren.models.GuitarChordItem) variableValue);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telroren.models.GuitarChordItem Item) {
        // Moves the listener from any previous item to the new one.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.guitarItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((com.telroren.models.GuitarChordItem) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(com.telroren.models.GuitarChordItem Item, int fieldId) {
        // Only a whole-object change marks the row dirty. Any other field id returns false and
        // leaves the row as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Clearing the bits under the lock keeps events that arrive mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GuitarChordItem item = mItem;
        long itemDirty = dirtyFlags & 3L;
        String name;
        String audio;
        boolean isCurrentItem;
        boolean audioMissing;
        Drawable categoryDrawable1;
        String categoryText;
        String itemEditionInfo;
        if (itemDirty != 0L) {
            // A null item leaves every value null or false, which blanks the texts and images.
            if (item != null) {
                categoryDrawable1 = item.getCategoryDrawable1();
                name = item.name;
                categoryText = item.getCategoryText();
                audio = item.audio;
                isCurrentItem = item.isCurrentItem;
                itemEditionInfo = item.getItemEditionInfo();
            } else {
                name = null;
                audio = null;
                isCurrentItem = false;
                categoryDrawable1 = null;
                categoryText = null;
                itemEditionInfo = null;
            }
            if (itemDirty != 0L) {
                // The branch bits record which side was taken, so musicPlaying is read only for
                // the current item.
                if (isCurrentItem) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            audioMissing = audio == null;
            if ((dirtyFlags & 3L) != 0L) {
                if (audioMissing) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        } else {
            audioMissing = false;
            name = null;
            audio = null;
            isCurrentItem = false;
            categoryDrawable1 = null;
            categoryText = null;
            itemEditionInfo = null;
        }
        // Non-null but empty audio also counts as missing. For example, audio "" gives true here,
        // and null audio gives true through audioMissing.
        boolean audioEmpty = (4L & dirtyFlags) != 0L && audio != null ? audio.isEmpty() : false;
        boolean musicPlaying = (0x20L & dirtyFlags) != 0L && item != null ? item.musicPlaying : false;
        long playDirty = dirtyFlags & 3L;
        Drawable playDrawable;
        boolean noAudio;
        if (playDirty != 0L) {
            noAudio = audioMissing ? true : audioEmpty;
            // A row that is not current always shows the play icon.
            if (!isCurrentItem) {
                musicPlaying = false;
            }
            if (playDirty != 0L) {
                dirtyFlags |= musicPlaying ? 128L : 64L;
            }
            // Playing shows the pause drawable, otherwise the play drawable.
            playDrawable = AppCompatResources.getDrawable(itemGuitarPlay.getContext(),
                    musicPlaying ? R.drawable.ic_home_page_pause : R.drawable.ic_home_page_play);
        } else {
            playDrawable = null;
            noAudio = false;
        }
        if ((dirtyFlags & 3L) != 0L) {
            // Content description is set only on API level 4 or above.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                guitarListFirstCategory.setContentDescription(categoryText);
            }
            ImageViewBindingAdapter.setImageDrawable(guitarListFirstCategory, categoryDrawable1);
            TextViewBindingAdapter.setText(titleText, itemEditionInfo);
            TextViewBindingAdapter.setText(guitarListFirstName, name);
            ImageViewBindingAdapter.setImageDrawable(itemGuitarPlay, playDrawable);
            // The play button is gone whenever audio is null or empty.
            ViewUtils.setGone(itemGuitarPlay, noAudio);
        }
    }
    // dirty flag: 0x1 item, 0x2 full rebind; higher bits record which branch each binding expression took
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
