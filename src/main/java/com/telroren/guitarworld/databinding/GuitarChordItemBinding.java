/*
 * Concrete binding for one chord item row: from a GuitarChordItem it writes the subtitle, the
 * category icon and its content description, the edition info and a play or pause button. The item
 * is observed, so besides setChordItem, a whole-object change reported by the item also sets dirty
 * bit 1 and requests a rebind. executeBindings derives two states from the item. The play button
 * is gone when audio is null or empty. The pause icon shows only when the item is both current and
 * playing.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.GuitarChordItem;
import com.telroren.utils.ViewUtils;

public class GuitarChordItemBinding extends ItemGuitarAlbumPuBinding {

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final TextView subtitleText;

    @NonNull
    private final ImageView imageCategory;

    @NonNull
    private final TextView textVersionInfo;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 comes from setChordItem or from an item change, and bit 2 from invalidateAll;
     * executeBindings adds bits 4 to 0x80 as per-pass selectors.
     */
    private long mDirtyFlags;

    public GuitarChordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: slot 5 is found by the guitar_album_position id, and the rest
        // by binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GuitarChordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable local, slot 0, which holds the mChordItem registration made in setChordItem
        super(bindingComponent, root, 1, (TextView) bindings[5], (ImageView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.itemGuitarAlbumMusicPlay.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        TextView textView = (TextView) bindings[1];
        this.subtitleText = textView;
        textView.setTag(null);
        ImageView imageView = (ImageView) bindings[2];
        this.imageCategory = imageView;
        imageView.setTag(null);
        TextView textView2 = (TextView) bindings[3];
        this.textVersionInfo = textView2;
        textView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guitar_album_position, 5);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and cleared under the lock, so a change notified during a pass keeps its bit
            // for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GuitarChordItem guitarChordItem = this.mChordItem;
        long j = dirtyFlags & 3L;
        String audio = null;
        boolean isCurrentItem = false;
        boolean audioIsNull = false;
        Drawable categoryDrawable1 = null;
        CharSequence nameSubTitle = null;
        String itemEditionInfo = null;
        String categoryText = null;
        if (j != 0) {
            // A null item leaves audio null and isCurrentItem false, which hides the play button
            // and selects the play icon.
            if (guitarChordItem != null) {
                categoryDrawable1 = guitarChordItem.getCategoryDrawable1();
                nameSubTitle = guitarChordItem.getNameSubTitle();
                itemEditionInfo = guitarChordItem.getItemEditionInfo();
                categoryText = guitarChordItem.getCategoryText();
                audio = guitarChordItem.audio;
                isCurrentItem = guitarChordItem.isCurrentItem;
            }
            if (j != 0) {
                // 0x80 marks a current item; only then is musicPlaying read below.
                dirtyFlags |= isCurrentItem ? 0x80L : 0x40L;
            }
            audioIsNull = audio == null;
            if ((dirtyFlags & 3L) != 0) {
                // 0x10 marks non-null audio, the only case in which isEmpty is called, so a null
                // audio never reaches it.
                dirtyFlags |= audioIsNull ? 0x20L : 0x10L;
            }
        }
        // Example: with audio "" and bit 0x10 set, this yields true, so the button is hidden just
        // as it is for null audio.
        boolean audioIsEmpty = (0x10L & dirtyFlags) != 0L && audio != null ? audio.isEmpty() : false;
        boolean musicPlaying;
        // musicPlaying is read from the item only for the current item; every other item starts
        // from false.
        if ((dirtyFlags & 0x80L) != 0L && guitarChordItem != null) {
            musicPlaying = guitarChordItem.musicPlaying;
        } else {
            musicPlaying = false;
        }
        long j6 = dirtyFlags & 3L;
        boolean hidePlayButton = false;
        Drawable playDrawable = null;
        if (j6 != 0) {
            // A null audio short-circuits to true; otherwise the value is the emptiness test from
            // above.
            hidePlayButton = audioIsNull ? true : audioIsEmpty;
            // Forces the play icon for any row that is not current, whatever its item reports.
            if (!isCurrentItem) {
                musicPlaying = false;
            }
            if (j6 != 0) {
                dirtyFlags |= musicPlaying ? 8L : 4L;
            }
            // Example: a current item with musicPlaying true gets ic_home_page_pause; every other
            // combination gets ic_home_page_play.
            playDrawable = AppCompatResources.getDrawable(this.itemGuitarAlbumMusicPlay.getContext(), musicPlaying ? R.drawable.ic_home_page_pause : R.drawable.ic_home_page_play);
        }
        if ((dirtyFlags & 3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.itemGuitarAlbumMusicPlay, playDrawable);
            // ViewUtils.setGone receives true for null or empty audio; the drawable is set first
            // in either case.
            ViewUtils.setGone(this.itemGuitarAlbumMusicPlay, hidePlayButton);
            TextViewBindingAdapter.setText(this.subtitleText, nameSubTitle);
            ImageViewBindingAdapter.setImageDrawable(this.imageCategory, categoryDrawable1);
            TextViewBindingAdapter.setText(this.textVersionInfo, itemEditionInfo);
            // The content description, taken from getCategoryText, is only set when the build SDK
            // level is 4 or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.imageCategory.setContentDescription(categoryText);
            }
        }
    }

    @Override // com.telroren.guitarworld.databinding.ItemGuitarAlbumPuBinding
    public void setChordItem(@Nullable GuitarChordItem mChordItem) {
        // Moves the change listener from the previous item to this one before storing it; passing
        // null only drops the old registration.
        updateRegistration(0, mChordItem);
        this.mChordItem = mChordItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.guitarItem);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0, the chord item, is observed; any other slot returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeChordItem((GuitarChordItem) object, fieldId);
    }

    private boolean onChangeChordItem(GuitarChordItem guitarChordItem, int i) {
        // Only field id 0, which the data binding library uses for a change to the whole object,
        // sets bit 1 and returns true so a rebind follows; a change to a single named property
        // returns false and triggers nothing.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 159 reaches setChordItem; other ids return false, and a value of the
        // wrong type fails the cast.
        if (159 != variableId) {
            return false;
        }
        setChordItem((GuitarChordItem) variable);
        return true;
    }
}
