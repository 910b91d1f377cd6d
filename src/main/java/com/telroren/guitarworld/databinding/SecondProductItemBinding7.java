/*
 * Fills a clearance-list row from one SecondProduct: cover, title, price, an optional subsidy
 * line, a low-price line, up to four labels, a video badge, and the seller's avatar, online dot
 * and name. setProduct stores the product, registers it in observable slot 0 and sets bit 0x1.
 * invalidateAll sets 0x2, and a whole-object notification from the product sets 0x1 again.
 * executeBindings snapshots the bits, derives every displayed value in one pass, adds local bits
 * to decide which label reads run, and then writes all views together.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.utils.GlideUtil;
import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.CommentMemberModel;
import com.telroren.models.SecondProduct;
import com.telroren.utils.ViewUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * Binds one SecondProduct to the item layout. Bit 0x1 marks a new or changed product and 0x2 is
 * the full-invalidate bit. Every higher bit is set only locally inside executeBindings, to choose
 * which branches run.
 */
public class SecondProductItemBinding7 extends ItemSecondClearanceBinding {

    /**
     * There are no included layouts, so mapBindings resolves only views in this layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static
    {
        sIncludes = null;
        // These views have an id but no expression. Indexes 15 and 16 fill the last two slots of
        // the 17-entry bindings array and go to the superclass as the price and seller layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_price_layout, 15);
        sViewsWithIds.put(R.id.product_seller_layout, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Views 2 and 4 to 14 carry expressions but are not in sViewsWithIds. The number in each field
     * name is the view's slot in the bindings array.
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final RTextView mboundView11;
    @NonNull
    private final CircleImageView mboundView12;
    @NonNull
    private final View mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final RTextView mboundView5;
    @NonNull
    private final RTextView mboundView6;
    @NonNull
    private final RTextView mboundView7;
    @NonNull
    private final RTextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public SecondProductItemBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the bindings array size, indexes 0 to 16, and it must cover every index read in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Each index is cast to the type the layout holds there, so moving or retyping a view in the
     * layout fails with ClassCastException at construction.
     */
    private SecondProductItemBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which holds the product registered in setProduct.
        super(bindingComponent, root, 1
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the per-view layout tag; only the root gets a tag again, through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (RTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (CircleImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // The superclass's cover and title views also carry expressions, so their tags are cleared
        // here too.
        this.clearanceCover.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first pass so that every view is bound once.
        invalidateAll();
    }

    /**
     * requestRebind schedules executeBindings instead of running it here, so several changes made
     * in a row end up in one pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone passes every 0x3 check, so all views rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first pass, and again after any setter call or
     * product notification.
     */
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
        // BR.product must stay equal to the id notified in setProduct (the clearance list's adapter
        // binds its rows by it). Any other id is reported as not set.
        if (com.telroren.guitarworld.BR.product == variableId) {
            setProduct((SecondProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: it unregisters slot 0, and the next pass shows the empty-product state.
     */
    @Override
    public void setProduct(@Nullable SecondProduct Product) {
        // Moves observation to the new product, or drops it for null, so the product's
        // notifications reach onFieldChange slot 0.
        updateRegistration(0, Product);
        this.product = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding itself, separately from the rebind requested below.
        notifyPropertyChanged(com.telroren.guitarworld.BR.product);
        super.requestRebind();
    }

    /**
     * Only slot 0 exists, so any other slot id returns false and nothing is rescheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((SecondProduct) object, fieldId);
        }
        return false;
    }
    /**
     * A true return makes the base class request a rebind for the bit set here.
     */
    private boolean onChangeProduct(SecondProduct object, int fieldId) {
        // Only a whole-object notification, field id 0, schedules a rebind. Property-specific ids
        // return false.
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
            // Snapshot and clear under the lock, so a change arriving mid-bind sets fresh bits and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the snapshot, so every value in this pass comes from the same product.
        SecondProduct product = this.product;
        // These defaults are what the views receive when the product is null.
        List<String> productLabels = null;
        boolean productHaveVideo = false;
        boolean productLabelsNotNull = false;
        boolean productLabelsNull = false;
        String productSellerUsername = null;
        boolean productSellerOnline = false;
        String subsidyText = null;
        CharSequence productPriceString = null;
        boolean priceNotBelowNewPrice = false;
        String productSellerAvatar = null;
        String productCover = null;
        boolean noNewPrice = false;
        String productName = null;
        String lowPriceText = null;

        // With a null product both prices stay 0 and labels stay null. The subsidy view, the
        // low-price view and the label row then all end up hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            // These are kept local, so a null product yields price 0, new price 0 and no seller.
            int productPrice = 0;
            CommentMemberModel productSeller = null;
            int productNewPrice = 0;
            // 有产品
            if (product != null) {
                productPrice = product.price;
                productName = product.name;
                productCover = product.cover;
                productSeller = product.seller;
                // The new price is a method result rather than a field. It is read once, so the
                // comparisons and the formatted text agree.
                productNewPrice = product.getNewPrice();
                productLabels = product.labels;
                productHaveVideo = product.haveVideo();
                productPriceString = product.getPriceString();
            }
            // Example: price 100 and new price 120 give a subsidy of 20, and the subsidy view
            // shows. Price 130 against 120 gives -10, but the view is gone because price is not
            // below the new price.
            priceNotBelowNewPrice = productPrice >= productNewPrice;
            // A new price of 0 or below hides the low-price line.
            noNewPrice = productNewPrice <= 0;
            // With a null product this is 0 - 0 = 0, and the subsidy view is gone because 0 >= 0.
            int subsidy = productNewPrice - productPrice;
            // Both flags are kept because the branches below test each one, and within a 0x3 pass
            // they are always opposites.
            productLabelsNotNull = productLabels != null;
            productLabelsNull = productLabels == null;

            if ((dirtyFlags & 0x3L) != 0) {
                // Non-null labels enable the four size checks (0x80000, 0x2000, 0x80, 0x8). Null
                // labels set the opposite bits instead, so no size is read.
                dirtyFlags |= productLabelsNotNull ? 0x82088L : 0x41044L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Non-null labels set 0x10, which lets the isEmpty call below run, and null labels
                // set 0x20 instead.
                dirtyFlags |= productLabelsNull ? 0x20L : 0x10L;
            }

            // A null seller leaves the name and avatar null and online false, so the online dot is
            // hidden and the name text is cleared.
            if (productSeller != null) {
                productSellerUsername = productSeller.getUsername();
                productSellerAvatar = productSeller.getAvatar();
                productSellerOnline = productSeller.online;
            }

            // With a null product both formatted prices are null, and concatenation writes the
            // text null. Those views are gone in that case because both prices are 0.
            String formattedNewPrice = product != null ? product.getFormatPrice(productNewPrice) : null;
            String formattedSubsidy = product != null ? product.getFormatPrice(subsidy) : null;
            // The low-price line is a fixed literal prefix followed by the formatted new price.
            lowPriceText = "\u67d0\u5b9d\u4f4e\u4ef7 \u00a5" + formattedNewPrice;
            String subsidyPrefix = "\u5df2\u8865" + formattedSubsidy;
            // The subsidy line places the formatted subsidy between a literal prefix and a literal
            // suffix.
            subsidyText = subsidyPrefix + "\u5143";
        }

        // The empty check only runs for non-null labels; null labels are folded in further down,
        // in the 0x3 block.
        boolean productLabelsNullOrEmpty = ((dirtyFlags & 0x10L) != 0 && productLabels != null) ? productLabels.isEmpty() : false;
        // up to four label views, each shown only when the list holds enough labels
        boolean firstLabelVisible = false;
        boolean secondLabelVisible = false;
        boolean thirdLabelVisible = false;
        boolean fourthLabelVisible = false;
        // Example: five labels set all four flags true, and labels beyond the fourth are never
        // shown.
        if ((dirtyFlags & 0x82088L) != 0) {
            // Label n shows only when the list has more than n entries. Example: 2 labels show the
            // first two and hide the third and fourth.
            int productLabelsSize = productLabels != null ? productLabels.size() : 0;
            // The size is read once above and shared by all four checks, so each label's flag
            // comes from the same count.
            secondLabelVisible = (dirtyFlags & 0x2000L) != 0 && productLabelsSize > 1;
            firstLabelVisible = (dirtyFlags & 0x80000L) != 0 && productLabelsSize > 0;
            fourthLabelVisible = (dirtyFlags & 0x8L) != 0 && productLabelsSize > 3;
            thirdLabelVisible = (dirtyFlags & 0x80L) != 0 && productLabelsSize > 2;
        }

        // Null labels force every label off and hide the row. The bits chosen here gate the get
        // calls below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (!productLabelsNotNull) {
                fourthLabelVisible = false;
            }
            if (productLabelsNull) {
                productLabelsNullOrEmpty = true;
            }
            if (!productLabelsNotNull) {
                thirdLabelVisible = false;
            }
            if (!productLabelsNotNull) {
                secondLabelVisible = false;
            }
            if (!productLabelsNotNull) {
                firstLabelVisible = false;
            }
            // A visible label sets its own read bit: 0x800, 0x200, 0x20000 and 0x8000 for labels
            // one to four. A hidden label sets the paired lower bit instead.
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= fourthLabelVisible ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= thirdLabelVisible ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= secondLabelVisible ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= firstLabelVisible ? 0x800L : 0x400L;
            }
        }
        else {
            // Outside a 0x3 pass no view is written, so these assignments only give the locals a
            // defined value.
            thirdLabelVisible = false;
            fourthLabelVisible = false;
            firstLabelVisible = false;
            secondLabelVisible = false;
            productLabelsNullOrEmpty = false;
        }

        // get(i) runs only when label i was judged visible, so the index is always below the list
        // size.
        String productLabelsGet2 = ((dirtyFlags & 0x20000L) != 0 && productLabels != null) ? productLabels.get(2) : null;
        String productLabelsGet3 = ((dirtyFlags & 0x8000L) != 0 && productLabels != null) ? productLabels.get(3) : null;
        String productLabelsGet0 = ((dirtyFlags & 0x800L) != 0 && productLabels != null) ? productLabels.get(0) : null;
        String productLabelsGet1 = ((dirtyFlags & 0x200L) != 0 && productLabels != null) ? productLabels.get(1) : null;

        String thirdLabelText = null;
        String fourthLabelText = null;
        String secondLabelText = null;
        String firstLabelText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Hidden labels get an empty string so a reused row never keeps old label text.
            thirdLabelText = thirdLabelVisible ? productLabelsGet2 : "";
            fourthLabelText = fourthLabelVisible ? productLabelsGet3 : "";
            secondLabelText = secondLabelVisible ? productLabelsGet1 : "";
            firstLabelText = firstLabelVisible ? productLabelsGet0 : "";
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // The price string goes to the slot-10 text and the subsidy line to slot 11, and
                // the text is written even when the subsidy view is about to be hidden.
                TextViewBindingAdapter.setText(this.mboundView10, productPriceString);
                TextViewBindingAdapter.setText(this.mboundView11, subsidyText);
                // The subsidy view goes whenever price >= new price, so a zero or negative subsidy
                // never shows.
                ViewUtils.setGone(this.mboundView11, priceNotBelowNewPrice);
                // A null seller passes a null avatar along with the icon_ren drawable.
                GlideUtil.loadAvatar(this.mboundView12, productSellerAvatar, AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.icon_ren));
                // The online dot shows only when the seller exists and is online.
                ViewUtils.setVisible(this.mboundView13, productSellerOnline);
                // A null seller clears the name text.
                TextViewBindingAdapter.setText(this.mboundView14, productSellerUsername);
                // The video badge follows product.haveVideo(), and a null product hides it.
                ViewUtils.setVisible(this.mboundView2, productHaveVideo);
                // Hidden for null or empty labels.
                ViewUtils.setGone(this.mboundView4, productLabelsNullOrEmpty);
                TextViewBindingAdapter.setText(this.mboundView5, firstLabelText);
                ViewUtils.setVisible(this.mboundView5, firstLabelVisible);
                TextViewBindingAdapter.setText(this.mboundView6, secondLabelText);
                ViewUtils.setVisible(this.mboundView6, secondLabelVisible);
                TextViewBindingAdapter.setText(this.mboundView7, thirdLabelText);
                ViewUtils.setVisible(this.mboundView7, thirdLabelVisible);
                TextViewBindingAdapter.setText(this.mboundView8, fourthLabelText);
                ViewUtils.setVisible(this.mboundView8, fourthLabelVisible);
                TextViewBindingAdapter.setText(this.mboundView9, lowPriceText);
                ViewUtils.setGone(this.mboundView9, noNewPrice);
                // The cover falls back to the default cover drawable, which is passed to
                // ViewUtils.loadImage as the placeholder.
                ViewUtils.loadImage(this.clearanceCover, productCover, AppCompatResources.getDrawable(clearanceCover.getContext(), R.drawable.bg_second_cover_default));
                // A null product clears the title.
                TextViewBindingAdapter.setText(this.titleText, productName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
