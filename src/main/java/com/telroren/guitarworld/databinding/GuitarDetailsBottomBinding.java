/*
 * Binds the bottom bar of a chord/guitar details screen, which sits on several root views, to a
 * GuitarChordItem and a ViewGuitarDetailsBottom. The chord item drives the favorite icon and the
 * bought/buy/add-to-cart views. The details object supplies the cart count badge and a single
 * click listener shared by all six buttons. Setters and observable callbacks set bits in
 * mDirtyFlags. executeBindings reads and clears them, then updates only the views whose masks are
 * hit. The chord item (local field 1) is registered when it is set. The cart-count ObservableInt
 * (local field 0) is registered inside executeBindings, because it is reached through the details
 * object.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.rxjava.IdClickAction;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.music.widgets.ViewGuitarDetailsBottom;
import com.telroren.models.GuitarChordItem;
import com.telroren.utils.ViewUtils;

public class GuitarDetailsBottomBinding extends ViewGuitarDetailsBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView mboundView1;
    /**
     * Bits: 0x1 cart count, 0x2 chord item, 0x4 details object, 0x8 favorite, 0x10 and 0x20
     * bought, 0x40 invalidate all. 0x80/0x100 (count up to 99 / above 99) and 0x200/0x400
     * (favorite false / true) are only set during executeBindings.
     */
    private long mDirtyFlags = -1L;

    public GuitarDetailsBottomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // This layout has several top-level views, so mapBindings scans the whole roots array. 7
        // slots cover the badge text plus the six views passed to the parent.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }

    private GuitarDetailsBottomBinding(
            DataBindingComponent bindingComponent
            , View[] rootViews
            , Object[] bindings
    ) {
        // rootViews[0] serves as the binding's main root. 2 is the number of observable local
        // fields: the cart count and the chord item.
        super(
                bindingComponent
                , rootViews[0]
                , 2
                , (RTextView) bindings[6]
                , (RTextView) bindings[5]
                , (ImageView) bindings[1]
                , (ImageView) bindings[0]
                , (RTextView) bindings[4]
                , (FrameLayout) bindings[2]
        );
        this.mboundView1 = (TextView) bindings[3];
        this.mboundView1.setTag(null);
        this.musicDetailsBought.setTag(null);
        this.musicDetailsBuy.setTag(null);
        this.musicDetailsCollect.setTag(null);
        this.musicDetailsShare.setTag(null);
        this.musicDetailsShoppingCarAdd.setTag(null);
        this.musicDetailsShoppingCarLayout.setTag(null);
        // Tagging every root lets the library find this binding again from any of them.
        setRootTag(rootViews);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is inside every mask tested in executeBindings, so a full invalidate refreshes
            // every view.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.guitarItem == variableId) {
            setChordItem((GuitarChordItem) variable);
        } else if (BR.detailsBottom == variableId) {
            setDetailsBottom((ViewGuitarDetailsBottom) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChordItem(@Nullable GuitarChordItem ChordItem) {
        // Slot 1 moves the property listener to the new item. Its favorite and bought changes then
        // come back through onChangeChordItem.
        updateRegistration(1, ChordItem);
        this.mChordItem = ChordItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.guitarItem);
        super.requestRebind();
    }

    @Override
    public void setDetailsBottom(@Nullable ViewGuitarDetailsBottom DetailsBottom) {
        // The details object itself is not observed. Only its cartCount field is, and that
        // registration happens during the next executeBindings pass after the 0x4 bit is set.
        this.mDetailsBottom = DetailsBottom;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.detailsBottom);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDetailsBottomCartCount((ObservableInt) object, fieldId);
            case 1:
                return onChangeChordItem((GuitarChordItem) object, fieldId);
        }
        return false;
    }

    /**
     * Any change event from the counter counts, because the badge text and its visibility both
     * come from the single value.
     */
    private boolean onChangeDetailsBottomCartCount(ObservableInt DetailsBottomCartCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChordItem(GuitarChordItem ChordItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.favorite) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.bought) {
            synchronized (this) {
                // Property 36 sets both bits because isBought feeds two masks: 0x52 for
                // musicDetailsShoppingCarAdd, and 0x62 for the chord and fingerboard views.
                mDirtyFlags |= 0x30L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuitarChordItem chordItem = mChordItem;
        ViewGuitarDetailsBottom detailsBottom = mDetailsBottom;
        Drawable chordItemFavoriteDrawable;
        boolean chordItemIsBought;
        boolean chordItemIsBought1;

        // 0x7a collects every bit that feeds chord-item values. The cart-count and listener work
        // below ignores it.
        if ((dirtyFlags & 0x7aL) != 0) {
            // 0x4a is item, favorite or invalidate. These are the only cases in which the collect
            // drawable is reloaded.
            long favoriteDirty = dirtyFlags & 0x4aL;
            if (favoriteDirty != 0) {
                // read chordItem.isFavorite
                boolean chordItemIsFavorite = (chordItem != null) ? chordItem.isFavorite() : false;
                if (favoriteDirty != 0) {
                    if (chordItemIsFavorite) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // read AppCompatResources.getDrawable(musicDetailsCollect.getContext(), chordItem.isFavorite ? R.drawable.ic_collect_true : R.drawable.ic_collect)
                chordItemFavoriteDrawable = AppCompatResources.getDrawable(musicDetailsCollect.getContext(), chordItemIsFavorite ? R.drawable.ic_collect_true : R.drawable.ic_collect);
            } else {
                chordItemFavoriteDrawable = null;
            }
            // read chordItem.isBought
            chordItemIsBought = ((dirtyFlags & 0x52L) != 0 && chordItem != null) ? chordItem.isBought() : false;
            // isBought is read twice under different masks, so a bought change can update each
            // view group on its own bit.
            chordItemIsBought1 = ((dirtyFlags & 0x62L) != 0 && chordItem != null) ? chordItem.isBought() : false;
        } else {
            chordItemIsBought1 = false;
            chordItemIsBought = false;
            chordItemFavoriteDrawable = null;
        }

        // 0x45 is cart count, details object or invalidate. A new details object means a different
        // counter, so it must be re-read and re-registered.
        long cartCountDirty = dirtyFlags & 0x45L;
        int detailsBottomCartCountGetValue = 0;
        boolean detailsBottomCartCountGetValueMoreThen99;
        boolean detailsBottomCartCountGreaterThan0;
        IdClickAction detailsBottomClickListener;
        if (cartCountDirty != 0) {
            ObservableInt detailsBottomCartCount = (detailsBottom != null) ? detailsBottom.cartCount : null;
            // Registering here, not in setDetailsBottom, keeps the listener pointing at whatever
            // counter the current details object holds. When it is null, 0 is used.
            updateRegistration(0, detailsBottomCartCount);

            // read detailsBottom.cartCount.get()
            detailsBottomCartCountGetValue = (detailsBottomCartCount != null) ? detailsBottomCartCount.get() : 0;
            // Example: 150 sets 0x100, so the first text expression yields null and the check
            // below replaces it with "99". 5 sets 0x80 and yields "5". 0 yields "0" but the badge
            // is hidden.
            detailsBottomCartCountGetValueMoreThen99 = detailsBottomCartCountGetValue > 99;
            detailsBottomCartCountGreaterThan0 = detailsBottomCartCountGetValue > 0;
            if (cartCountDirty != 0) {
                if (detailsBottomCartCountGetValueMoreThen99) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // 0x44 limits the listener read to details or invalidate changes. A cart-count change
            // alone leaves the listener null, which is harmless because it is only applied under
            // 0x44.
            detailsBottomClickListener = ((dirtyFlags & 0x44L) != 0 && detailsBottom != null) ? detailsBottom.clickListener : null;
        } else {
            detailsBottomCartCountGetValueMoreThen99 = false;
            detailsBottomCartCountGreaterThan0 = false;
            detailsBottomClickListener = null;
        }

        // the cart badge shows at most "99"
        String detailsBottomCartCountText = (dirtyFlags & 0x80L) != 0 ? String.valueOf(detailsBottomCartCountGetValue) : null;
        // Without a cart-related bit the text is forced to null, but the setter below is skipped
        // in that case anyway.
        long cartCountFlags = dirtyFlags & 0x45L;
        if (cartCountFlags != 0) {
            if (detailsBottomCartCountGetValueMoreThen99) {
                detailsBottomCartCountText = "99";
            }
        } else {
            detailsBottomCartCountText = null;
        }

        if (cartCountFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, detailsBottomCartCountText);
            ViewUtils.setVisible(this.mboundView1, detailsBottomCartCountGreaterThan0);
        }
        // The bought and buy views get the same isBought value, one through setVisible and one
        // through setGone, so they switch as a pair.
        if ((dirtyFlags & 0x62L) != 0) {
            ViewUtils.setVisible(this.musicDetailsBought, chordItemIsBought1);
            ViewUtils.setGone(this.musicDetailsBuy, chordItemIsBought1);
        }
        // One IdClickAction serves all six buttons. It presumably tells them apart by view id, and
        // a null details object passes null to every one.
        if ((dirtyFlags & 0x44L) != 0) {
            ViewBindingAdapters.setClickListener(this.musicDetailsBought, detailsBottomClickListener);
            ViewBindingAdapters.setClickListener(this.musicDetailsBuy, detailsBottomClickListener);
            ViewBindingAdapters.setClickListener(this.musicDetailsCollect, detailsBottomClickListener);
            ViewBindingAdapters.setClickListener(this.musicDetailsShare, detailsBottomClickListener);
            ViewBindingAdapters.setClickListener(this.musicDetailsShoppingCarAdd, detailsBottomClickListener);
            ViewBindingAdapters.setClickListener(this.musicDetailsShoppingCarLayout, detailsBottomClickListener);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // This adapter takes an ImageView, so musicDetailsCollect must keep that type.
            ImageViewBindingAdapter.setImageDrawable(this.musicDetailsCollect, chordItemFavoriteDrawable);
        }
        // Only the 0x10 bought bit, the item bit or invalidate reach this view. A favorite change
        // never does.
        if ((dirtyFlags & 0x52L) != 0) {
            ViewUtils.setGone(this.musicDetailsShoppingCarAdd, chordItemIsBought);
        }
    }
}
