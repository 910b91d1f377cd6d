/*
 * Binds one SecondProduct to a list item: the cover with a default drawable, a video icon, two
 * badges and a quality label driven by quality == 1, the price string, a consult count text whose
 * visibility depends on consult being above zero, and the name in the base class's productTitle.
 * The product is registered as observed field 0, so a BR._all notification from the model sets the
 * dirty bit and refreshes the views without the setter running again. executeBindings copies and
 * clears the dirty bits under the lock, computes every value null-safely, then writes all views.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.SecondProduct;

public class SecondProductItemBinding4 extends ItemHomePageSecondProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView coverImage;
    @NonNull
    private final android.widget.ImageView videoIcon;
    @NonNull
    private final android.widget.ImageView topBadge;
    @NonNull
    private final android.widget.ImageView bottomBadge;
    @NonNull
    private final android.widget.TextView qualityText;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.widget.TextView consultText;

    /**
     * Bit 0x1 marks a new or changed product and bit 0x2 a full invalidation; the start value -1
     * keeps bindings pending until invalidateAll sets 2.
     */
    private long mDirtyFlags = -1L;

    public SecondProductItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 9 tagged views into bindings[0] through bindings[8].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SecondProductItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed SecondProduct; bindings[6]
        // becomes the base class's productTitle.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.coverImage = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.coverImage.setTag(null);
        this.videoIcon = (android.widget.ImageView) bindings[2];
        this.videoIcon.setTag(null);
        this.topBadge = (android.widget.ImageView) bindings[3];
        this.topBadge.setTag(null);
        this.bottomBadge = (android.widget.ImageView) bindings[4];
        this.bottomBadge.setTag(null);
        this.qualityText = (android.widget.TextView) bindings[5];
        this.qualityText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[7];
        this.priceText.setTag(null);
        this.consultText = (android.widget.TextView) bindings[8];
        this.consultText.setTag(null);
        this.productTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Only BR.secondProduce is accepted; any other id returns false, and a
            // non-SecondProduct object under this id fails on the cast.
            if (BR.secondProduce == variableId) {
                setSecondProduct((SecondProduct) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setSecondProduct(@Nullable SecondProduct SecondProduct) {
        // Moves observation slot 0 to the new product, dropping the listener on the previous one;
        // a null argument leaves the slot empty.
        updateRegistration(0, SecondProduct);
        this.secondProduct = SecondProduct;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.secondProduce);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so any other id falls through to false.
                return onChangeSecondProduct((SecondProduct) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSecondProduct(SecondProduct SecondProduct, int fieldId) {
        // Only BR._all marks the item dirty; a notification for one specific field id returns
        // false and leaves the views unchanged.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a change that arrives during view updates
            // set a new bit and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String secondProductQualityText = null;
        // Read once into a local so the whole pass uses one object.
        com.telroren.models.SecondProduct secondProduct = this.secondProduct;
        int secondProductQuality = 0;
        java.lang.CharSequence stringFormatConsultNum = null;
        java.lang.String secondProductName = null;
        int secondProductConsult = 0;
        boolean boolCompareSecondProductConsult0Int0 = false;
        java.lang.String secondProductCover = null;
        boolean secondProductHaveVideo = false;
        java.lang.CharSequence secondProductGetPriceString = null;
        boolean boolCompareSecondProductQuality1Int1 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null product the strings stay null, haveVideo false and quality and
                // consult 0, so the badges get false and the consult text becomes "0" plus the
                // fixed suffix.
                if (secondProduct != null) {
                    // read secondProduct.qualityText
                    secondProductQualityText = secondProduct.getQualityText();
                    // read secondProduct.quality
                    secondProductQuality = secondProduct.quality;
                    // read secondProduct.name
                    secondProductName = secondProduct.name;
                    // read secondProduct.consult
                    secondProductConsult = secondProduct.consult;
                    // read secondProduct.cover
                    secondProductCover = secondProduct.cover;
                    // read secondProduct.haveVideo()
                    secondProductHaveVideo = secondProduct.haveVideo();
                    // read secondProduct.getPriceString()
                    secondProductGetPriceString = secondProduct.getPriceString();
                }


                // read secondProduct.quality == 1
                boolCompareSecondProductQuality1Int1 = (secondProductQuality) == (1);


                // read "人想要"
                stringFormatConsultNum = secondProductConsult + ("人想要");


                // read secondProduct.consult > 0
                boolCompareSecondProductConsult0Int0 = (secondProductConsult) > (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder drawable is resolved from the image view's context on every pass, so
            // even a null cover URL reaches loadImage with bg_second_cover_default.
            com.telroren.utils.ViewUtils.loadImage(this.coverImage, secondProductCover, androidx.appcompat.content.res.AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.bg_second_cover_default));
            com.telroren.utils.ViewUtils.setVisible(this.videoIcon, secondProductHaveVideo);
            // topBadge, bottomBadge and qualityText share the quality == 1 flag: quality 1 passes
            // true to both setVisible calls and to setGone, any other value, including 0 from a
            // null product, passes false.
            com.telroren.utils.ViewUtils.setVisible(this.topBadge, boolCompareSecondProductQuality1Int1);
            com.telroren.utils.ViewUtils.setVisible(this.bottomBadge, boolCompareSecondProductQuality1Int1);
            // The label text comes from getQualityText() and is set on every pass, whatever the
            // flag given to setGone below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qualityText, secondProductQualityText);
            com.telroren.utils.ViewUtils.setGone(this.qualityText, boolCompareSecondProductQuality1Int1);
            // getPriceString() returns a CharSequence, so styled text can reach the price view
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, secondProductGetPriceString);
            // The count is joined to the fixed suffix and shown only above zero: consult 3 gives
            // "3" plus the suffix and true for setVisible, while consult 0 still builds "0" plus
            // the suffix but passes false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consultText, stringFormatConsultNum);
            com.telroren.utils.ViewUtils.setVisible(this.consultText, boolCompareSecondProductConsult0Int0);
            // The name goes to productTitle, the view the base class received as bindings[6].
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTitle, secondProductName);
        }
    }
}
