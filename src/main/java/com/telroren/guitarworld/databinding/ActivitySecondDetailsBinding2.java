/*
 * Drives a product details screen from two inputs: an ObservableBoolean stored as showDetail, and
 * a SecondProduct. Setters and observer callbacks only OR bits into mDirtyFlags under the object
 * lock and request a rebind. executeBindings later snapshots and clears those bits, derives
 * drawables, colors and text from whichever inputs changed, and writes only the views those inputs
 * affect. Bit 0x1 marks the boolean, 0x2 a new product, 0x4 a change to the product's collect
 * field and 0x8 a full invalidation, and each group of views is gated by a mask of those bits.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.SecondProduct;
import com.telroren.utils.ViewUtils;

public class ActivitySecondDetailsBinding2 extends ActivitySecondDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 7 to 11 come from these ids. Slots 1 to 6 are not listed and are the views whose
        // tags the constructor clears, and slot 0 is the root, giving the array size of 12.
        sViewsWithIds.put(R.id.second_details_scroll_view, 7);
        sViewsWithIds.put(R.id.second_details_container, 8);
        sViewsWithIds.put(R.id.comment_tab_layout, 9);
        sViewsWithIds.put(R.id.second_details_bottom_layout, 10);
        sViewsWithIds.put(R.id.second_details_share, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View commentBar;

    public ActivitySecondDetailsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivitySecondDetailsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // The 2 reserves two observer slots, matching index 0 (showDetail) and index 1 (product)
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (com.flyco.tablayout.CommonTabLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.core.widget.NestedScrollView) bindings[7]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[1]
        );
        this.backButton.setTag(null);
        this.shareButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commentBar = (android.view.View) bindings[4];
        this.commentBar.setTag(null);
        this.titleText.setTag(null);
        this.coverImage.setTag(null);
        this.actionLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask executeBindings tests (0x9, 0xe and 0xa), so a full
                // invalidation recomputes every view group.
                mDirtyFlags = 0x8L;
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
        // The darkTitle id routes to setShowDetail; a value of another type than the cast expects
        // throws ClassCastException.
        if (BR.darkTitle == variableId) {
            setShowDetail((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.product == variableId) {
            setProduct((com.telroren.models.SecondProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowDetail(@Nullable androidx.databinding.ObservableBoolean ShowDetail) {
        // Registering at index 0 makes later notifications from this boolean arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ShowDetail);
        this.showDetail = ShowDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.darkTitle);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable com.telroren.models.SecondProduct Product) {
        updateRegistration(1, Product);
        this.product = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the boolean and slot 1 the product, as registered by the two setters;
                // any other slot reports no change.
                return onChangeShowMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeProduct((com.telroren.models.SecondProduct) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowMore(androidx.databinding.ObservableBoolean ShowMore, int fieldId) {
        // Only a whole-object notification counts; other field ids on the boolean return false, so
        // no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProduct(com.telroren.models.SecondProduct Product, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.collect) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits for another pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean showMore = this.showDetail;
        SecondProduct product = this.product;
        // 0x9 is the boolean's bit plus the invalidation bit.
        long showMoreDirtyFlags = dirtyFlags & 0x9L;
        boolean showMoreGet;
        Drawable shareButtonDrawable;
        Drawable backButtonDrawable;
        int actionLayoutBackgroundColor;
        if (showMoreDirtyFlags != 0) {
            if (showMore != null) {
                showMoreGet = showMore.get();
            } else {
                // A null boolean counts as false. This selects the white share icon, the dark back
                // icon and a transparent action layout, and passes false for commentBar.
                showMoreGet = false;
            }
            if (showMoreDirtyFlags != 0) {
                dirtyFlags |= showMoreGet ? 0x8a00L : 0x4500L;
            }
            shareButtonDrawable = AppCompatResources.getDrawable(shareButton.getContext(),
                    showMoreGet ? R.drawable.ic_more_dot : R.drawable.ic_more_dot_white);
            backButtonDrawable = AppCompatResources.getDrawable(backButton.getContext(),
                    showMoreGet ? R.drawable.ic_back : R.drawable.ic_back_dark);
            actionLayoutBackgroundColor = showMoreGet ? getColorFromResource(this.actionLayout, R.color.white)
                    : getColorFromResource(this.actionLayout, R.color.transparent);
        } else {
            showMoreGet = false;
            shareButtonDrawable = null;
            backButtonDrawable = null;
            actionLayoutBackgroundColor = 0;
        }
        // 0xe covers a new product, a collect change and full invalidation, since all three affect
        // the cover image drawable.
        long productDirtyFlags = dirtyFlags & 0xeL;
        Drawable coverImageDrawable;
        boolean showSellStyle;
        boolean hasProduct;
        if (productDirtyFlags != 0) {
            boolean collect;
            if (product != null) {
                collect = product.isCollect();
            } else {
                collect = false;
            }
            if (productDirtyFlags != 0) {
                dirtyFlags |= collect ? 0x80L : 0x40L;
            }
            coverImageDrawable = AppCompatResources.getDrawable(coverImage.getContext(),
                    collect ? R.drawable.ic_collect_true : R.drawable.ic_collect);
            // 0xa leaves out the collect bit, because the title text, color and background depend
            // only on which product is set and its status.
            long productOnlyDirtyFlags = dirtyFlags & 0xaL;
            if (productOnlyDirtyFlags != 0) {
                hasProduct = product != null;
                if (productOnlyDirtyFlags != 0) {
                    // Bit 0x2000 marks a non-null product, so the getDetailsButtonText call below
                    // runs only then.
                    dirtyFlags |= hasProduct ? 0x2000L : 0x1000L;
                }
                // product status 2 uses the sell style
                showSellStyle = (product != null ? product.productStatus : 0) == 2;
                if ((dirtyFlags & 0xaL) != 0) {
                    // 0x140000 is set only when the sell style is off, and that enables the
                    // notSelfSell branch below; with status 2 that branch is skipped.
                    dirtyFlags |= showSellStyle ? 0x280000L : 0x140000L;
                }
            } else {
                showSellStyle = false;
                hasProduct = false;
            }
        } else {
            coverImageDrawable = null;
            showSellStyle = false;
            hasProduct = false;
        }
        // Example: after setProduct with a non-null product, bit 0x2 makes hasProduct true and
        // sets 0x2000, so the text is read; with a null product it stays null.
        String detailsButtonText = (dirtyFlags & 0x2000L) != 0 && product != null ? product.getDetailsButtonText() : null;
        Drawable notSellBackground;
        int notSellTextColor;
        if ((dirtyFlags & 0x140000L) != 0) {
            boolean notSelfSell;
            if (product != null) {
                notSelfSell = product.notSelfSell();
            } else {
                notSelfSell = false;
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                dirtyFlags |= notSelfSell ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                dirtyFlags |= notSelfSell ? 0x20000L : 0x10000L;
            }
            // notSelfSell true gives bg_product_buy with white text, and false gives
            // bg_product_manager with color_33 text; a null product counts as false.
            notSellBackground = (dirtyFlags & 0x100000L) != 0
                    ? notSelfSell ? AppCompatResources.getDrawable(titleText.getContext(), R.drawable.bg_product_buy)
                    : AppCompatResources.getDrawable(titleText.getContext(), R.drawable.bg_product_manager) : null;
            notSellTextColor = (dirtyFlags & 0x40000L) != 0
                    ? notSelfSell ? getColorFromResource(titleText, R.color.white)
                    : getColorFromResource(titleText, R.color.color_33) : 0;
        } else {
            notSellTextColor = 0;
            notSellBackground = null;
        }
        long productOnlyDirtyFlags = dirtyFlags & 0xaL;
        String titleTextValue;
        int titleTextColor;
        Drawable titleTextBackground;
        if (productOnlyDirtyFlags != 0) {
            // Example: setProduct with status 2 sets 0x2, so the title gets the details text,
            // color_99 and bg_product_sell. With a null product the text is empty, and since the
            // status falls back to 0, the not-self-sell values apply.
            titleTextValue = hasProduct ? detailsButtonText : "";
            titleTextColor = showSellStyle ? getColorFromResource(titleText, R.color.color_99) : notSellTextColor;
            titleTextBackground = showSellStyle
                    ? AppCompatResources.getDrawable(titleText.getContext(), R.drawable.bg_product_sell) : notSellBackground;
        } else {
            titleTextBackground = null;
            titleTextValue = null;
            titleTextColor = 0;
        }
        // Icons, commentBar and the action layout background are rewritten only when the boolean
        // or invalidation bit is set, so a product change leaves them as they were.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.backButton, backButtonDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.shareButton, shareButtonDrawable);
            ViewUtils.setVisible(this.commentBar, showMoreGet);
            ViewBindingAdapter.setBackground(this.actionLayout, Converters.convertColorToDrawable(actionLayoutBackgroundColor));
        }
        if (productOnlyDirtyFlags != 0) {
            ViewBindingAdapter.setBackground(this.titleText, titleTextBackground);
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
            this.titleText.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.coverImage, coverImageDrawable);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
