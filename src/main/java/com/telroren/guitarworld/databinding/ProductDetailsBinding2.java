/*
 * Renders the product details screen from a SecondProduct and a ProductDetailsActivity. Setters
 * and field-change callbacks OR low bits into mDirtyFlags under this object's lock and request a
 * rebind. executeBindings takes and clears those bits, derives texts, drawables, visibility and
 * enabled state, and writes each view group only when its mask matches. Within one pass it also
 * ORs branch bits into its local copy, so later steps run only on the branch that needs them; for
 * example, labels.get(i) is called only once the list is known to have more than i entries. The
 * activity supplies the scrollY and bannerIndex observables, the status bar padding and one click
 * listener shared by six buttons.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.telroren.commonmodule.rxjava.IdClickAction;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.ProductDetailsActivity;
import com.telroren.models.SecondProduct;
import com.telroren.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds a SecondProduct and its ProductDetailsActivity to the mProduct details screen. Every view
 * update is gated by dirty bits, so one pass only touches views whose inputs changed.
 */
public class ProductDetailsBinding2 extends ProductDetailsBinding {
    /**
     * No included layouts, so mapBindings resolves only tagged views and the ids listed below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 19 to 25 of the 26-slot bindings array. The views in slots 0 to 18
     * are found by tag instead.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Low bits mark what changed: 1 = mProduct, 2 = scrollY, 4 = bannerIndex, 8 = mActivity, 16 and
     * 32 = the two mProduct properties routed in onProductChanged, 64 = invalidateAll. Higher bits
     * are set only inside executeBindings to record which branch each value took.
     */
    private long mDirtyFlags;
    /**
     * Each mboundViewN holds bindings slot N, cast in the constructor.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final RTextView mboundView10;
    @NonNull
    private final RTextView mboundView11;
    @NonNull
    private final RTextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final RTextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final RTextView mboundView5;
    @NonNull
    private final RTextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final RTextView mboundView9;
    /**
     * Slot 1; its top padding follows the activity's statusBarHeight.
     */
    @NonNull
    private final FrameLayout mboutput;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These slots are passed straight to the superclass constructor, apart from the ones cast
        // below.
        sparseIntArray.put(R.id.details_coordinator_layout, 19);
        sViewsWithIds.put(R.id.productAppBarLayout, 20);
        sViewsWithIds.put(R.id.product_details_banner_view_pager, 21);
        sViewsWithIds.put(R.id.comment_tab_layout, 22);
        sViewsWithIds.put(R.id.product_details_nest_scroll_view, 23);
        sViewsWithIds.put(R.id.product_details_container, 24);
        sViewsWithIds.put(R.id.details_bottom_layout, 25);
    }

    public ProductDetailsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ProductDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields. Ids 0 (mProduct), 1 (scrollY) and 2
        // (bannerIndex) are the ones used with updateRegistration and onFieldChange.
        super(bindingComponent, root, 3, (CommonTabLayout) bindings[22], (LinearLayout) bindings[25], (CoordinatorLayout) bindings[19], (AppBarLayout) bindings[20], (ImageView) bindings[2], (ViewPager) bindings[21], (TextView) bindings[18], (LinearLayout) bindings[24], (ImageView) bindings[16], (NestedScrollView) bindings[23], (ImageView) bindings[17], (ImageView) bindings[15], (ImageView) bindings[14]);
        // All bits set until invalidateAll below replaces them with 64.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Clears each bound view's tag once mapping has found it.
        constraintLayout.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[1];
        this.mboutput = frameLayout;
        frameLayout.setTag(null);
        RTextView objRTextView = (RTextView) bindings[10];
        this.mboundView10 = objRTextView;
        objRTextView.setTag(null);
        RTextView objRTextView2 = (RTextView) bindings[11];
        this.mboundView11 = objRTextView2;
        objRTextView2.setTag(null);
        RTextView objRTextView3 = (RTextView) bindings[12];
        this.mboundView12 = objRTextView3;
        objRTextView3.setTag(null);
        TextView textView = (TextView) bindings[13];
        this.mboundView13 = textView;
        textView.setTag(null);
        RTextView objRTextView4 = (RTextView) bindings[3];
        this.mboundView3 = objRTextView4;
        objRTextView4.setTag(null);
        TextView textView2 = (TextView) bindings[4];
        this.mboundView4 = textView2;
        textView2.setTag(null);
        RTextView objRTextView5 = (RTextView) bindings[5];
        this.mboundView5 = objRTextView5;
        objRTextView5.setTag(null);
        RTextView objRTextView6 = (RTextView) bindings[6];
        this.mboundView6 = objRTextView6;
        objRTextView6.setTag(null);
        TextView textView3 = (TextView) bindings[7];
        this.mboundView7 = textView3;
        textView3.setTag(null);
        LinearLayout objLinearLayout = (LinearLayout) bindings[8];
        this.mboundView8 = objLinearLayout;
        objLinearLayout.setTag(null);
        RTextView objRTextView7 = (RTextView) bindings[9];
        this.mboundView9 = objRTextView7;
        objRTextView7.setTag(null);
        this.productDetailsBack.setTag(null);
        this.productDetailsBuy.setTag(null);
        this.productDetailsFavor.setTag(null);
        this.productDetailsService.setTag(null);
        this.productDetailsShare.setTag(null);
        this.productToTop.setTag(null);
        // Links the root view to this binding; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the one in executeBindings, so a pending change is never lost
        // between the read and the reset. Only low bits are ever stored in the field.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; bit 64 is in every mask that executeBindings tests, so all
            // groups recompute.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than the two handled, which tells the caller the variable
        // does not belong to this layout.
        if (BR.product == variableId) {
            setProduct((SecondProduct) variable);
        } else if (284 != variableId) {
            return false;
        } else {
            setActivity((ProductDetailsActivity) variable);
        }
        return true;
    }

    @Override
    public void setProduct(@Nullable SecondProduct mProduct) {
        // Registering before the assignment points property-change callbacks at the new mProduct
        // under local id 0, so they reach onProductChanged.
        updateRegistration(0, mProduct);
        this.mProduct = mProduct;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Lets any outer binding that observes this one see the change.
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable ProductDetailsActivity mActivity) {
        // The mActivity itself is not observed. Its scrollY and bannerIndex are registered during
        // executeBindings, and its plain fields are read only when bit 8 or 64 is set.
        this.mActivity = mActivity;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.productDetails);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 for mProduct, 1 for scrollY, 2 for
        // bannerIndex. A true return requests a rebind.
        if (localFieldId == 0) {
            return onProductChanged((SecondProduct) object, fieldId);
        }
        if (localFieldId == 1) {
            return onScrollYChanged((ObservableInt) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onBannerIndexChanged((ObservableInt) object, fieldId);
    }

    private boolean onProductChanged(SecondProduct Product, int fieldId) {
        // fieldId 0 is the whole-object notification, so it dirties everything that depends on
        // mProduct. Only ids 125 and 56 map to narrower bits.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BR.favor) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId != 56) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
    }

    private boolean onScrollYChanged(ObservableInt ObservableInt, int fieldId) {
        // Id 0 is the only change an ObservableInt reports.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onBannerIndexChanged(ObservableInt ObservableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot and resetting under the lock means a change that arrives during
            // this pass sets fresh bits and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Local copies keep one pass consistent even if a setter runs concurrently.
        SecondProduct mProduct = this.mProduct;
        ProductDetailsActivity mActivity = this.mActivity;
        List<String> labels;
        boolean productNotNull;
        boolean labelsNull;
        boolean labelsNotNull;
        String priceText;
        String newPriceText;
        String savedText;
        int bannerSize;
        Drawable collectDrawable;
        String statsText;
        String name;
        // 0x7d is every low bit except scrollY (2), since no mProduct-derived value depends on
        // scrolling.
        if ((dirtyFlags & 0x7dL) != 0L) {
            // Mask 0x41 covers a new mProduct or a full invalidation; prices, name and labels are
            // read only then.
            if ((dirtyFlags & 0x41L) != 0L) {
                int price;
                int newPrice;
                if (mProduct != null) {
                    name = mProduct.name;
                    price = mProduct.price;
                    labels = mProduct.labels;
                    newPrice = mProduct.getNewPrice();
                } else {
                    price = 0;
                    name = null;
                    labels = null;
                    newPrice = 0;
                }
                productNotNull = mProduct != null;
                if (productNotNull) {
                    // 0x4000 enables the off-shelf check and 0x10000 enables the on-sale check
                    // further down. Neither is evaluated for a null mProduct.
                    dirtyFlags |= 0x14000L;
                } else {
                    // For a null mProduct the status checks stay unmarked, so productStatus is
                    // never read.
                    dirtyFlags |= 0xa000L;
                }
                labelsNull = labels == null;
                labelsNotNull = labels != null;
                // These bits choose between the isEmpty check and forcing labelsEmpty true further
                // down.
                if (labelsNull) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
                if (labelsNotNull) {
                    // The set of bits for a non-null list enables the four size comparisons that
                    // decide which label chips show.
                    dirtyFlags |= 0x1411000000L;
                } else {
                    dirtyFlags |= 0xa08800000L;
                }
                // Prices are stored in cents
                priceText = "\u00a5 " + price / 100;
                newPriceText = "\u5168\u65b0\u4ef7 \u00a5" + newPrice / 100;
                // Integer division drops any remainder. For example, price 12345 and newPrice
                // 20000 give 123, 200 and a saving of 7655 / 100 = 76; the saving turns negative
                // if price exceeds newPrice.
                savedText = "\u7701 \u00a5" + (newPrice - price) / 100;
            } else {
                priceText = null;
                savedText = null;
                name = null;
                labels = null;
                newPriceText = null;
                productNotNull = false;
                labelsNull = false;
                labelsNotNull = false;
            }
            // The banner count is needed again whenever bannerIndex or the mActivity changes,
            // because both parts share one text.
            if ((dirtyFlags & 0x4dL) != 0L) {
                ArrayList<String> banner;
                if (mProduct != null) {
                    banner = mProduct.banner;
                } else {
                    banner = null;
                }
                if (banner != null) {
                    bannerSize = banner.size();
                } else {
                    bannerSize = 0;
                }
            } else {
                bannerSize = 0;
            }
            // mProduct property 56 (bit 32) refreshes only the favourite icon, through mask 0x61.
            if ((dirtyFlags & 0x61L) != 0L) {
                boolean collect;
                if (mProduct != null) {
                    collect = mProduct.isCollect();
                } else {
                    collect = false;
                }
                // Records the branch only; no later step tests these bits.
                dirtyFlags |= collect ? 0x4000000L : 0x2000000L;
                collectDrawable = AppCompatResources.getDrawable(this.productDetailsFavor.getContext(),
                        collect ? R.drawable.ic_collect_true : R.drawable.ic_collect);
            } else {
                collectDrawable = null;
            }
            if ((dirtyFlags & 0x51L) != 0L) {
                int pv;
                int favor;
                if (mProduct != null) {
                    pv = mProduct.pv;
                    favor = mProduct.getFavor();
                } else {
                    pv = 0;
                    favor = 0;
                }
                // Product property 125 (bit 16) refreshes only this stats line, through mask 0x51.
                // A null mProduct shows 0 for both counts.
                statsText = pv + " \u6d4f\u89c8 \u00b7 " + favor + "\u4eba\u6536\u85cf";
            } else {
                statsText = null;
            }
        } else {
            statsText = null;
            priceText = null;
            savedText = null;
            name = null;
            labels = null;
            newPriceText = null;
            bannerSize = 0;
            collectDrawable = null;
            productNotNull = false;
            labelsNull = false;
            labelsNotNull = false;
        }
        IdClickAction clickListener;
        int statusBarHeight;
        boolean showMore;
        String bannerIndexText;
        // Mask 0x4f covers every mActivity-derived value: scroll, listener, padding and banner
        // text.
        if ((dirtyFlags & 0x4fL) != 0L) {
            if ((dirtyFlags & 0x4aL) != 0L) {
                ObservableInt scrollY;
                if (mActivity != null) {
                    scrollY = mActivity.scrollY;
                } else {
                    scrollY = null;
                }
                // Re-registered on each pass so that the ObservableInt currently held by the
                // mActivity is the one observed. Its changes set bit 2.
                updateRegistration(1, scrollY);
                // The more button appears once scrollY is above 0. A null mActivity or scrollY
                // counts as 0.
                showMore = (scrollY != null ? scrollY.get() : 0) > 0;
            } else {
                showMore = false;
            }
            // The listener and status bar height are plain fields, so they are reread only when
            // the mActivity is replaced or everything is invalidated.
            if ((dirtyFlags & 0x48L) != 0L && mActivity != null) {
                clickListener = mActivity.viewClickListener;
                statusBarHeight = mActivity.statusBarHeight;
            } else {
                statusBarHeight = 0;
                clickListener = null;
            }
            if ((dirtyFlags & 0x4dL) != 0L) {
                ObservableInt bannerIndex;
                if (mActivity != null) {
                    bannerIndex = mActivity.bannerIndex;
                } else {
                    bannerIndex = null;
                }
                // Changes to this observable set bit 4, which reruns only the banner text through
                // mask 0x4d.
                updateRegistration(2, bannerIndex);
                // Rendered as "index/size". For example, index 2 with 5 banners gives "2/5", and
                // with no mProduct the size part is 0.
                bannerIndexText = (bannerIndex != null ? bannerIndex.get() : 0) + "/" + bannerSize;
            } else {
                bannerIndexText = null;
            }
        } else {
            bannerIndexText = null;
            showMore = false;
            statusBarHeight = 0;
            clickListener = null;
        }
        boolean labelsEmpty;
        // An empty, non-null list also hides the label row.
        if ((dirtyFlags & 0x20000000L) != 0L && labels != null) {
            labelsEmpty = labels.isEmpty();
        } else {
            labelsEmpty = false;
        }
        int productStatus;
        boolean offShelf;
        boolean onSale;
        // Status is read only for a non-null mProduct, whose bits 0x4000 and 0x10000 were set
        // above.
        if ((dirtyFlags & 0x14000L) != 0L) {
            if (mProduct != null) {
                productStatus = mProduct.productStatus;
            } else {
                productStatus = 0;
            }
            if ((dirtyFlags & 0x4000L) != 0L) {
                // Status 0 is treated as off the shelf. Bit 0x100 or 0x80 records which branch was
                // taken, and 0x80 enables the normal status text further down.
                offShelf = productStatus == 0;
                if (offShelf) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            } else {
                offShelf = false;
            }
            if ((dirtyFlags & 0x10000L) != 0L) {
                onSale = productStatus == 1;
                // The onSale branch is recorded only when the item is not off the shelf.
                if ((dirtyFlags & 0x80L) != 0L) {
                    if (onSale) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
            } else {
                onSale = false;
            }
        } else {
            onSale = false;
            productStatus = 0;
            offShelf = false;
        }
        boolean showSecondLabel;
        boolean showFourthLabel;
        boolean showThirdLabel;
        boolean showFirstLabel;
        if ((dirtyFlags & 0x1411000000L) != 0L) {
            int labelsSize;
            if (labels != null) {
                labelsSize = labels.size();
            } else {
                labelsSize = 0;
            }
            // A chip shows only when the list has more entries than its index. For example, three
            // labels show the first, second and third chips and hide the fourth.
            showThirdLabel = (dirtyFlags & 0x1000000000L) != 0L && labelsSize > 2;
            showSecondLabel = (dirtyFlags & 0x1000000L) != 0L && labelsSize > 1;
            showFirstLabel = (dirtyFlags & 0x10000000L) != 0L && labelsSize > 0;
            showFourthLabel = (dirtyFlags & 0x400000000L) != 0L && labelsSize > 3;
        } else {
            showFourthLabel = false;
            showSecondLabel = false;
            showThirdLabel = false;
            showFirstLabel = false;
        }
        // Applies the null-input overrides before the chip and buy-button bits are chosen.
        if ((dirtyFlags & 0x41L) != 0L) {
            // For a null mProduct, onSale is forced false, which disables the buy button and
            // selects the non-buy style.
            if (!productNotNull) {
                onSale = false;
            }
            if (!labelsNotNull) {
                showSecondLabel = false;
                showFirstLabel = false;
                showFourthLabel = false;
                showThirdLabel = false;
            }
            if (labelsNull) {
                labelsEmpty = true;
            }
            if (onSale) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
            // These bits decide which labels.get calls run below; a shown chip always has its
            // index in range.
            dirtyFlags |= showSecondLabel ? 0x10000000000L : 0x8000000000L;
            dirtyFlags |= showFirstLabel ? 0x40000L : 0x20000L;
            dirtyFlags |= showFourthLabel ? 0x100000L : 0x80000L;
            dirtyFlags |= showThirdLabel ? 0x400L : 0x200L;
        } else {
            showThirdLabel = false;
            showFirstLabel = false;
            showFourthLabel = false;
            showSecondLabel = false;
            labelsEmpty = false;
            onSale = false;
        }
        String firstLabel;
        // labels is non-null here whenever bit 0x40000 is set, because showFirstLabel was cleared
        // when labels was null.
        if ((dirtyFlags & 0x40000L) != 0L && labels != null) {
            firstLabel = labels.get(0);
        } else {
            firstLabel = null;
        }
        String thirdLabel;
        if ((dirtyFlags & 0x400L) != 0L && labels != null) {
            thirdLabel = labels.get(2);
        } else {
            thirdLabel = null;
        }
        String secondLabel;
        if ((dirtyFlags & 0x10000000000L) != 0L && labels != null) {
            secondLabel = labels.get(1);
        } else {
            secondLabel = null;
        }
        String statusText;
        // Status 1 gets the first literal and any other non-zero status gets the second. For
        // example, status 2 leaves available false.
        if ((dirtyFlags & 0x80L) != 0L) {
            boolean available = productStatus == 1;
            if (available) {
                dirtyFlags |= 0x100000000L;
            } else {
                dirtyFlags |= 0x80000000L;
            }
            statusText = available ? "\u8d2d\u4e70" : "\u5df2\u552e";
        } else {
            statusText = null;
        }
        boolean notSelfSell;
        // Only reached when onSale holds, that is, for a non-null mProduct with status 1.
        if ((dirtyFlags & 0x1000L) != 0L && mProduct != null) {
            notSelfSell = mProduct.notSelfSell();
        } else {
            notSelfSell = false;
        }
        String fourthLabel = (dirtyFlags & 0x100000L) != 0L && labels != null ? labels.get(3) : null;
        // Off the shelf overrides the text chosen above. Without bit 0x4000, meaning a null
        // mProduct or no mProduct bits, the text becomes null.
        if ((dirtyFlags & 0x4000L) != 0L) {
            if (offShelf) {
                statusText = "\u5df2\u4e0b\u67b6";
            }
        } else {
            statusText = null;
        }
        int buyTextColor;
        Drawable buyBackground;
        if ((dirtyFlags & 0x41L) != 0L) {
            // Hidden chips get an empty string rather than a stale label.
            thirdLabel = showThirdLabel ? thirdLabel : "";
            // The buy button is enabled only when the mProduct exists, its status is 1 and
            // notSelfSell() is true. Text color and background follow the same result.
            if (!onSale) {
                notSelfSell = false;
            }
            if (!showFirstLabel) {
                firstLabel = "";
            }
            if (!showFourthLabel) {
                fourthLabel = "";
            }
            if (!showSecondLabel) {
                secondLabel = "";
            }
            // Records the branch only.
            dirtyFlags |= notSelfSell ? 0x4000400000L : 0x2000200000L;
            if (notSelfSell) {
                // Colors are resolved from resources through the button's context, so they follow
                // the current theme configuration.
                buyTextColor = ViewDataBinding.getColorFromResource(this.productDetailsBuy, R.color.white);
            } else {
                buyTextColor = ViewDataBinding.getColorFromResource(this.productDetailsBuy, R.color.color_99);
            }
            buyBackground = AppCompatResources.getDrawable(this.productDetailsBuy.getContext(),
                    notSelfSell ? R.drawable.bg_product_buy : R.drawable.bg_product_sell);
        } else {
            thirdLabel = null;
            fourthLabel = null;
            secondLabel = null;
            firstLabel = null;
            buyTextColor = 0;
            notSelfSell = false;
            buyBackground = null;
        }
        // null when no mProduct-related bit is set, but then the setter block is skipped anyway. An
        // empty string covers a null mProduct.
        String buttonText = (dirtyFlags & 0x41L) != 0L ? productNotNull ? statusText : "" : null;
        // One listener is shared by all six buttons; a null listener is passed when there is no
        // mActivity.
        if ((dirtyFlags & 0x48L) != 0L) {
            ViewUtils.setPaddingTop(this.mboutput, statusBarHeight);
            ViewBindingAdapters.setClickListener(this.productDetailsBack, clickListener);
            ViewBindingAdapters.setClickListener(this.productDetailsBuy, clickListener);
            ViewBindingAdapters.setClickListener(this.productDetailsFavor, clickListener);
            ViewBindingAdapters.setClickListener(this.productDetailsService, clickListener);
            ViewBindingAdapters.setClickListener(this.productDetailsShare, clickListener);
            ViewBindingAdapters.setClickListener(this.productToTop, clickListener);
        }
        // Every mProduct-derived view is written together, so a change to any mProduct field
        // rewrites all of them.
        if ((dirtyFlags & 0x41L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, secondLabel);
            ViewUtils.setVisible(this.mboundView10, showSecondLabel);
            TextViewBindingAdapter.setText(this.mboundView11, thirdLabel);
            ViewUtils.setVisible(this.mboundView11, showThirdLabel);
            TextViewBindingAdapter.setText(this.mboundView12, fourthLabel);
            ViewUtils.setVisible(this.mboundView12, showFourthLabel);
            TextViewBindingAdapter.setText(this.mboundView4, priceText);
            TextViewBindingAdapter.setText(this.mboundView5, savedText);
            TextViewBindingAdapter.setText(this.mboundView6, newPriceText);
            TextViewBindingAdapter.setText(this.mboundView7, name);
            // The whole label row disappears for a null or empty list, while individual chips use
            // their own visibility.
            ViewUtils.setGone(this.mboundView8, labelsEmpty);
            TextViewBindingAdapter.setText(this.mboundView9, firstLabel);
            ViewUtils.setVisible(this.mboundView9, showFirstLabel);
            ViewBindingAdapter.setBackground(this.productDetailsBuy, buyBackground);
            // A disabled button still shows its text, drawn with the grey color and the non-buy
            // background.
            this.productDetailsBuy.setEnabled(notSelfSell);
            TextViewBindingAdapter.setText(this.productDetailsBuy, buttonText);
            this.productDetailsBuy.setTextColor(buyTextColor);
        }
        // Runs on the favor property (bit 16) without touching the other mProduct views.
        if ((dirtyFlags & 0x51L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView13, statsText);
        }
        if ((dirtyFlags & 0x4dL) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, bannerIndexText);
        }
        // Runs on property 56 (bit 32) or any full mProduct change.
        if ((dirtyFlags & 0x61L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.productDetailsFavor, collectDrawable);
        }
        // Scroll changes (bit 2) reach only this visibility update.
        if ((dirtyFlags & 0x4aL) != 0L) {
            ViewUtils.setVisible(this.productToTop, showMore);
        }
    }
}
