/*
 * Concrete binding for an album item that displays a GuitarAlbum's cover image, bought visibility,
 * name, a count text and a formatted price. The model is set through setVariable or
 * setGuitarAlbum, which set dirty bit 0x1 and request a rebind. Nothing is observed, so edits to
 * the model's fields appear only after it is set again or invalidateAll runs. executeBindings
 * copies the fields into locals, derives the count and price texts, and writes all five bound
 * views in one pass.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.GuitarAlbum;
import com.telroren.utils.ViewUtils;

public class GuitarAlbumItemBinding2 extends ItemGuitarAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The cover FrameLayout has an id but no expression; it fills slot 6 and is the only view
        // handed to the base constructor.
        sViewsWithIds.put(R.id.guitar_album_cover, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final com.telroren.commonmodule.widgets.RTextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public GuitarAlbumItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 5 for views with expressions and 6 for the id-only frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GuitarAlbumItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is ever registered.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.telroren.commonmodule.widgets.RTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 test, so the first pass after construction binds every view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 149 is the variable id of mGuitarAlbum. Other ids return false.
            if (BR.guitarAlbum == variableId) {
                // The cast throws ClassCastException if another type is passed under this id.
                setGuitarAlbum((com.telroren.models.GuitarAlbum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuitarAlbum(@Nullable com.telroren.models.GuitarAlbum GuitarAlbum) {
        // Stores the reference without registering a listener, so only a new call to this setter
        // marks the views dirty.
        this.mGuitarAlbum = GuitarAlbum;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.guitarAlbum);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults that apply when the album is null: count 0, price 0, not bought, and null cover
        // and name.
        int guitarAlbumNum = 0;
        boolean guitarAlbumIsBought = false;
        int guitarAlbumPrice = 0;
        GuitarAlbum mGuitarAlbum = this.mGuitarAlbum;
        java.lang.String guitarAlbumCover = null;
        java.lang.String guitarAlbumName = null;
        java.lang.CharSequence formatOneDecimalSpanGuitarAlbumPrice = null;
        java.lang.String guitarAlbumNumText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null album the count text becomes "0" followed by the literal, and the
                // price text becomes formatOneDecimal(0).
                if (mGuitarAlbum != null) {
                    // read mGuitarAlbum.num
                    guitarAlbumNum = mGuitarAlbum.num;
                    // read mGuitarAlbum.isBought
                    guitarAlbumIsBought = mGuitarAlbum.isBought;
                    // read mGuitarAlbum.price
                    guitarAlbumPrice = mGuitarAlbum.price;
                    // read mGuitarAlbum.cover
                    guitarAlbumCover = mGuitarAlbum.cover;
                    // read mGuitarAlbum.name
                    guitarAlbumName = mGuitarAlbum.name;
                }


                // String concatenation turns the int count into text before a fixed string
                // literal; for example, num 12 gives "12" followed by that literal.
                guitarAlbumNumText = guitarAlbumNum + "\u4efd\u66f2\u8c31 ";
                // The int price goes to NumberFormatUtils.formatOneDecimal, and its CharSequence
                // result is set as the price text.
                formatOneDecimalSpanGuitarAlbumPrice = NumberFormatUtils.formatOneDecimal(guitarAlbumPrice);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ViewUtils.loadImage(this.mboundView1, guitarAlbumCover, null);
        // Visibility follows isBought directly, so an album that is not bought, or a null album,
        // passes false.
        ViewUtils.setVisible(this.mboundView2, guitarAlbumIsBought);
        TextViewBindingAdapter.setText(this.mboundView3, guitarAlbumName);
        TextViewBindingAdapter.setText(this.mboundView4, guitarAlbumNumText);
        TextViewBindingAdapter.setText(this.mboundView5, formatOneDecimalSpanGuitarAlbumPrice);
    }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, since no field was registered.
        return false;
    }
    // dirty flags: 0x1 mGuitarAlbum, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
