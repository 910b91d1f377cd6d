/*
 * Fills one second-hand product list item from a SecondProduct and its seller. setProduct stores
 * the product, observes it through slot 0 and marks bit 0x1, and a BR._all change from the product
 * marks the same bit. executeBindings takes the flags, reads the product and seller fields with
 * zero, false or null defaults, then ORs branch bits into its local copy of the flags so later
 * expressions can tell which side each condition took. Those bits and plain reads combine into
 * visibility rules, the type label text and color, the price texts and the seller row background,
 * and every view is then rewritten in one block.
 */
package com.telroren.guitarworld.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telroren.commonmodule.utils.GlideUtil;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.CommentMemberModel;
import com.telroren.models.SecondProduct;
import com.telroren.utils.ViewUtils;

/**
 * Binds one SecondProduct into the item layout. Visibility, colors and the seller background are
 * worked out from the mProduct's own flag, type, quality, the two prices and the seller's online
 * state.
 */
public class SecondProductItemBindingImpl extends SecondProductItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final com.telroren.commonmodule.widgets.CircleImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final com.telroren.commonmodule.widgets.RTextView mboundView9;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2. Bit 0x1
     * marks a new or changed mProduct and 0x2 a full rebind, so executeBindings tests both with
     * 0x3.
     */
    private long mDirtyFlags = -1;

    public SecondProductItemBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Sixteen slots, 0 to 15: slots 6, 12, 14 and 15 go to the superclass and the rest are
        // kept in mboundView fields named by their index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private SecondProductItemBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The local field count of 1 matches the single observed slot, slot 0, which setProduct
        // fills with the mProduct.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[6]
                , (com.telroren.commonmodule.widgets.RTextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.view.View) bindings[12]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.telroren.commonmodule.widgets.CircleImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.telroren.commonmodule.widgets.RTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.productName.setTag(null);
        this.priceText.setTag(null);
        this.subtitleText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // A non-null value that is not a SecondProduct throws ClassCastException at this cast.
        if (BR.secondProduce == variableId) {
            setProduct((com.telroren.models.SecondProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.telroren.models.SecondProduct Product) {
        // Registering before assigning moves the change listener from the old mProduct to the new
        // one. Slot 0 is what routes its changes to case 0 of onFieldChange.
        updateRegistration(0, Product);
        this.mProduct = Product;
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
                return onSecondProductChanged((com.telroren.models.SecondProduct) object, fieldId);
        }
        return false;
    }
    private boolean onSecondProductChanged(com.telroren.models.SecondProduct SecondProductObj, int fieldId) {
        // Only BR._all counts as a change, so a notification for a single field id returns false
        // and does not mark the item for rebinding.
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
            // Copying and clearing under one lock means a setProduct call during this pass sets
            // bits for the next pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SecondProduct secondProduct = this.mProduct;
        boolean secondProductType2;
        int secondProductGetNewPrice;
        String secondProductCover;
        String secondProductGetQualityText;
        String typeText;
        boolean secondProductQualityNot1;
        String secondProductName;
        boolean secondProductQuality1;
        int secondProductPrice;
        int secondProductType;
        boolean secondProductHaveVideo;
        String sellerAvatar;
        boolean secondProductOwn;
        CharSequence secondProductGetPriceString;
        String subsidyText;
        String sellerUsername;
        String originalPriceText;
        boolean sellerOnline;
        int typeColor;
        // The inner repeats of this 0x3 test always agree with it, because every bit ORed into
        // dirtyFlags in between sits above bits 0 and 1.
        if ((dirtyFlags & 0x3L) != 0) {
            int secondProductQuality;
            CommentMemberModel seller;
            // A null product gives price, new price, type and quality of 0, false for own and
            // video, and null for every text and for the seller, which also empties the seller
            // fields below.
            if (secondProduct != null) {
                secondProductPrice = secondProduct.price;
                secondProductQuality = secondProduct.quality;
                secondProductName = secondProduct.name;
                secondProductCover = secondProduct.cover;
                seller = secondProduct.seller;
                secondProductGetQualityText = secondProduct.getQualityText();
                secondProductOwn = secondProduct.own;
                secondProductType = secondProduct.type;
                secondProductGetNewPrice = secondProduct.getNewPrice();
                secondProductHaveVideo = secondProduct.haveVideo();
                secondProductGetPriceString = secondProduct.getPriceString();
            } else {
                secondProductOwn = false;
                secondProductType = 0;
                secondProductGetNewPrice = 0;
                secondProductHaveVideo = false;
                secondProductPrice = 0;
                secondProductQuality = 0;
                secondProductName = null;
                secondProductCover = null;
                seller = null;
                secondProductGetQualityText = null;
                secondProductGetPriceString = null;
            }
            // the flag bits record which conditional values are evaluated below
            if ((dirtyFlags & 0x3L) != 0) {
                // An owned product sets a mask that includes bit 0x80000, the bit that later lets
                // notConsignment start true; a product not owned leaves that bit clear.
                dirtyFlags |= secondProductOwn ? 524800L : 262400L;
            }
            secondProductQuality1 = secondProductQuality == 1;
            secondProductQualityNot1 = secondProductQuality != 1;
            secondProductType2 = secondProductType == 2;
            // priceDifference is the new price minus the price, for example 1000 - 800 = 200, and
            // it feeds the subsidy text below.
            int priceDifference = secondProductGetNewPrice - secondProductPrice;
            if ((dirtyFlags & 0x3L) != 0) {
                // Quality other than 1 sets bit 0x1000, which showOriginalPrice reads before
                // quality 1 forces it on.
                if (secondProductQuality1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Quality 1 sets bit 0x4, which lets showSubsidy depend on the price comparison;
                // any other quality sets 0x8 and showSubsidy is later forced true.
                if (secondProductQualityNot1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= secondProductType2 ? 34816L : 17408L;
            }
            // A missing seller gives a null name and avatar and online false, so onlineAndNotOwn,
            // showContact and the divider's flag all end false.
            if (seller != null) {
                sellerUsername = seller.getUsername();
                sellerAvatar = seller.getAvatar();
                sellerOnline = seller.online;
            } else {
                sellerOnline = false;
                sellerUsername = null;
                sellerAvatar = null;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Online sets bit 0x20, the bit onlineAndNotOwn reads below.
                if (sellerOnline) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Only the new price is formatted here, not price. A null mProduct leaves this null.
            String formattedNewPrice = secondProduct != null ? secondProduct.getFormatPrice(secondProductGetNewPrice) : null;
            // Type 2 picks one color and every other type, 0 included, picks the other. The color
            // is resolved from priceText's resources.
            typeColor = ViewDataBinding.getColorFromResource(priceText,
                    secondProductType2 ? R.color.color_2E68DF : R.color.topping_txt_c);
            typeText = secondProductType2 ? "\u9ad8\u7aef\u5bc4\u552e" : "\u5e73\u53f0\u81ea\u8425";
            // When formattedNewPrice is null, Java string concatenation writes the four characters
            // null into this text.
            originalPriceText = "\u539f\u4ef7\u00a5 " + formattedNewPrice;
            // The subsidy text is a prefix, the formatted priceDifference and a suffix, so price
            // 800 with new price 1000 puts the formatted 200 in the middle; a null product puts
            // null there in the same way.
            String subsidyPrefix = "\u5df2\u8865" + (secondProduct != null ? secondProduct.getFormatPrice(priceDifference) : null);
            subsidyText = subsidyPrefix + "\u5143";
        } else {
            sellerOnline = false;
            secondProductOwn = false;
            secondProductType = 0;
            secondProductGetNewPrice = 0;
            secondProductHaveVideo = false;
            secondProductQuality1 = false;
            secondProductPrice = 0;
            secondProductQualityNot1 = false;
            typeColor = 0;
            secondProductType2 = false;
            sellerUsername = null;
            sellerAvatar = null;
            secondProductGetQualityText = null;
            secondProductGetPriceString = null;
            secondProductCover = null;
            typeText = null;
            secondProductName = null;
            subsidyText = null;
            originalPriceText = null;
        }
        // With the later override for quality other than 1 this becomes quality != 1 || price >=
        // newPrice, so quality 1 with price 800 and new price 1000 gives false, and quality 2
        // gives true at any price.
        boolean showSubsidy = (dirtyFlags & 0x4L) != 0 && secondProductPrice >= secondProductGetNewPrice;
        // Starts as own && type != 2, since bit 0x80000 comes only from an owned product, and it
        // is reassigned further down when onlineAndNotOwn holds.
        boolean notConsignment = (dirtyFlags & 0x80000L) != 0 && secondProductType != 2;
        long bindFlags = dirtyFlags & 0x3L;
        boolean showTypeLabel;
        if (bindFlags != 0) {
            // The type label shows for an owned product or for type 2, whatever the other fields
            // are.
            showTypeLabel = secondProductOwn ? true : secondProductType2;
        } else {
            showTypeLabel = false;
        }
        // After the !sellerOnline override below this becomes sellerOnline && !own, with bit 0x20
        // carrying the online side.
        boolean onlineAndNotOwn = (dirtyFlags & 0x20L) != 0 ? !secondProductOwn : false;
        // With the quality 1 override below this becomes quality == 1 || newPrice <= 0, so quality
        // 2 with new price 0 shows it and quality 2 with new price 500 does not.
        boolean showOriginalPrice = (dirtyFlags & 0x1000L) != 0 && secondProductGetNewPrice <= 0;
        Drawable sellerBackground;
        if (bindFlags != 0) {
            if (secondProductQualityNot1) {
                showSubsidy = true;
            }
            if (!sellerOnline) {
                onlineAndNotOwn = false;
            }
            if (secondProductQuality1) {
                showOriginalPrice = true;
            }
            // notConsignment still equals own && type != 2 here, so the gradient background is
            // picked only for an owned product whose type is not 2.
            boolean gradientBackground = secondProductOwn ? notConsignment : false;
            if (bindFlags != 0) {
                // Bit 0x20000 tells the code below to recompute notConsignment from the type alone
                // for the contact view.
                if (onlineAndNotOwn) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= gradientBackground ? 128L : 64L;
            }
            Context context;
            int backgroundRes;
            // Both branches take the context from the seller row, mboundView10, and differ only in
            // the drawable, so own with type 1 gets bg_gradient_white while own with type 2, or
            // any product not owned, gets bg_white_bottom_radius_5.
            if (gradientBackground) {
                context = mboundView10.getContext();
                backgroundRes = R.drawable.bg_gradient_white;
            } else {
                context = mboundView10.getContext();
                backgroundRes = R.drawable.bg_white_bottom_radius_5;
            }
            sellerBackground = AppCompatResources.getDrawable(context, backgroundRes);
        } else {
            showOriginalPrice = false;
            showSubsidy = false;
            onlineAndNotOwn = false;
            sellerBackground = null;
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // Once onlineAndNotOwn holds, ownership no longer matters here and notConsignment
            // reduces to type != 2.
            notConsignment = secondProductType != 2;
        }
        // Because && binds tighter than ?:, this reads (bound && onlineAndNotOwn) ? notConsignment
        // : false, which works out to sellerOnline && !own && type != 2; a product not owned, of
        // type 1, with the seller online shows it.
        boolean showContact = (dirtyFlags & 0x3L) != 0 && onlineAndNotOwn ? notConsignment : false;
        // Every view is rewritten on any mProduct change or full rebind. There are no per-field
        // partial updates.
        if ((dirtyFlags & 0x3L) != 0) {
            // The cover loads with bg_second_cover_default as its placeholder, and the seller
            // avatar below uses icon_ren.
            ViewUtils.loadImage(this.mboundView1, secondProductCover,
                    AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.bg_second_cover_default));
            ViewBindingAdapter.setBackground(this.mboundView10, sellerBackground);
            GlideUtil.loadAvatar(this.mboundView11, sellerAvatar,
                    AppCompatResources.getDrawable(this.mboundView11.getContext(), R.drawable.icon_ren));
            TextViewBindingAdapter.setText(this.mboundView13, sellerUsername);
            ViewUtils.setVisible(this.mboundView2, secondProductHaveVideo);
            // Quality 1 drives three views together: the two images and the quality text.
            ViewUtils.setVisible(this.mboundView3, secondProductQuality1);
            ViewUtils.setVisible(this.mboundView4, secondProductQuality1);
            TextViewBindingAdapter.setText(this.mboundView5, secondProductGetQualityText);
            ViewUtils.setVisible(this.mboundView5, secondProductQuality1);
            TextViewBindingAdapter.setText(this.mboundView7, secondProductGetPriceString);
            TextViewBindingAdapter.setText(this.mboundView8, originalPriceText);
            ViewUtils.setVisible(this.mboundView8, showOriginalPrice);
            TextViewBindingAdapter.setText(this.mboundView9, subsidyText);
            ViewUtils.setVisible(this.mboundView9, showSubsidy);
            TextViewBindingAdapter.setText(this.productName, secondProductName);
            TextViewBindingAdapter.setText(this.priceText, typeText);
            this.priceText.setTextColor(typeColor);
            // The type color goes to both the text and the border of priceText, so the label's
            // border matches its text color for either type.
            this.priceText.setBorder_color_normal(typeColor);
            ViewUtils.setVisible(this.priceText, showTypeLabel);
            ViewUtils.setVisible(this.subtitleText, showContact);
            // The divider follows the seller's online flag alone, apart from ownership and type.
            ViewUtils.setVisible(this.divider, sellerOnline);
        }
    }

}
