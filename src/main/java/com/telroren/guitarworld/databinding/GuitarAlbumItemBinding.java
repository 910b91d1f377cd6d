/*
 * Concrete binding for a guitar album list item that shows a cover image, a check mark, a count
 * line and a formatted price from one GuitarAlbum variable. setAlbum stores the album, sets dirty
 * bit 0 and requests a rebind, while invalidateAll sets bit 1. When either bit is set,
 * executeBindings reads the current album and rewrites all four views. A null album leaves every
 * derived value at its default.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.models.GuitarAlbum;
import com.telroren.utils.ViewUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import com.telroren.guitarworld.BR;

public class GuitarAlbumItemBinding extends ItemGuitarDetailAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final RoundedImageView imageAvatar;
    @NonNull
    private final ImageView imageCheck;
    @NonNull
    private final TextView textCount;
    @NonNull
    private final TextView textTitle;

    public GuitarAlbumItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests five slots: the root and four children. All of them are found by binding tags,
        // since no views are mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GuitarAlbumItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.imageAvatar = (RoundedImageView) bindings[1];
        this.imageAvatar.setTag(null);
        this.imageCheck = (ImageView) bindings[2];
        this.imageCheck.setTag(null);
        this.textCount = (TextView) bindings[3];
        this.textCount.setTag(null);
        this.textTitle = (TextView) bindings[4];
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the full-invalidate flag. The constructor calls this method, so the first
            // pass always fills the views.
            mDirtyFlags = 2L;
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
        // Only the guitarAlbum variable id is accepted; any other id returns false. A value of the
        // wrong type fails at the cast.
        if (BR.guitarAlbum == variableId) {
            setAlbum((com.telroren.models.GuitarAlbum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlbum(@Nullable com.telroren.models.GuitarAlbum Album) {
        this.mAlbum = Album;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it now, so several setter
        // calls before the next frame share one pass.
        notifyPropertyChanged(BR.guitarAlbum);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a setter that races with this pass
            // marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean albumExists = false;
        CharSequence albumPriceText = null;
        String albumNumText = null;
        String albumPic2List0 = null;
        GuitarAlbum album = mAlbum;

        if ((dirtyFlags & 0x3L) != 0) {
                int albumNum = 0;
                int albumPrice = 0;
                ArrayList<String> albumPic2List = null;
                // With a null album, the count is 0, the price is 0, the cover is null and the
                // check is hidden.
                if (album != null) {
                    albumNum = album.num;
                    albumPrice = album.price;
                    albumPic2List = album.pic2List;
                    albumExists = album.exists;
                }
                // The count line is a fixed prefix, then the count, then a fixed suffix with a
                // trailing space; for example, num 3 gives the prefix, then 3, then the suffix.
                String albumNumPrefix = "\u542b" + albumNum;
                albumPriceText = NumberFormatUtils.formatOneDecimal(albumPrice);
                // first picture of the album is used as the cover
                albumPic2List0 = albumPic2List != null && !albumPic2List.isEmpty() ? albumPic2List.get(0) : null;
                albumNumText = albumNumPrefix + "\u4efd\u66f2\u8c31 ";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs whenever bit 0 or bit 1 is set, so all four views are rewritten together even
            // if only one value changed.
            ViewUtils.loadImage(this.imageAvatar, albumPic2List0, null);
            ViewUtils.setVisible(this.imageCheck, albumExists);
            TextViewBindingAdapter.setText(this.textCount, albumNumText);
            TextViewBindingAdapter.setText(this.textTitle, albumPriceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): album
        flag 1 (0x2L): null
    flag mapping end*/
}
