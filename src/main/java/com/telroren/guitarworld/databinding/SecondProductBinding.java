/*
 * Binds a SecondProduct and an ObservableBoolean unfold flag to a product details view. The
 * product's labels fill up to four tag views and the details layout, its quality toggles an image,
 * its purchaseInfo supplies the recommend text, and the flag drives the arrow, the unfold text and
 * the divider. The flag, the purchaseInfo and the product are observed in slots 0, 1 and 2, so
 * their change callbacks set dirty bits through onFieldChange without a setter call. Bit 0x1 is
 * the flag, 0x2 purchaseInfo, 0x4 the product, 0x8 recommend and 0x10 a full refresh.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.SecondProduct;
import com.telroren.models.SecondPurchaseInfo;
import com.telroren.utils.ViewUtils;

import java.util.List;

public class SecondProductBinding extends com.telroren.guitarworld.databinding.ViewSecondDetailsInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The product name and unfold layout have ids but no bindings, so they are found by id
        // into slots 11 and 12 and handed to the superclass without further changes.
        sViewsWithIds.put(R.id.product_name, 11);
        sViewsWithIds.put(R.id.second_details_unfold_layout, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout productLayout;
    @NonNull
    private final android.widget.LinearLayout detailsLayout;
    @NonNull
    private final android.widget.ImageView arrowImage;
    @NonNull
    private final com.telroren.commonmodule.widgets.RTextView tagView1;
    @NonNull
    private final com.telroren.commonmodule.widgets.RTextView tagView2;
    @NonNull
    private final com.telroren.commonmodule.widgets.RTextView tagView3;
    @NonNull
    private final com.telroren.commonmodule.widgets.RTextView tagView4;
    @NonNull
    private final android.widget.TextView unfoldText;

    public SecondProductBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 to 10 are views with binding tags, and 11 and 12 are the id-only views
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SecondProductBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching slots 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (com.telroren.widgets.FitWidthImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.productLayout = (android.widget.LinearLayout) bindings[0];
        this.productLayout.setTag(null);
        this.detailsLayout = (android.widget.LinearLayout) bindings[1];
        this.detailsLayout.setTag(null);
        this.arrowImage = (android.widget.ImageView) bindings[10];
        this.arrowImage.setTag(null);
        this.tagView1 = (com.telroren.commonmodule.widgets.RTextView) bindings[2];
        this.tagView1.setTag(null);
        this.tagView2 = (com.telroren.commonmodule.widgets.RTextView) bindings[3];
        this.tagView2.setTag(null);
        this.tagView3 = (com.telroren.commonmodule.widgets.RTextView) bindings[4];
        this.tagView3.setTag(null);
        this.tagView4 = (com.telroren.commonmodule.widgets.RTextView) bindings[5];
        this.tagView4.setTag(null);
        this.unfoldText = (android.widget.TextView) bindings[9];
        this.unfoldText.setTag(null);
        this.textView2.setTag(null);
        this.divider.setTag(null);
        this.fitWidthImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone covers everything, since each mask tested in executeBindings (0x11,
                // 0x1e, 0x14) contains it.
                mDirtyFlags = 0x10L;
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
        if (BR.unfold == variableId) {
            setFlag((androidx.databinding.ObservableBoolean) variable);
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
    public void setFlag(@Nullable androidx.databinding.ObservableBoolean Flag) {
        // Registering slot 0 drops any listener on a previous flag and listens to the new one, so
        // toggling the ObservableBoolean later rebinds the arrow, text and divider.
        updateRegistration(0, Flag);
        this.flag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.unfold);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable com.telroren.models.SecondProduct Product) {
        // Slot 2 observes the product itself; its nested purchaseInfo is registered in slot 1
        // during executeBindings.
        updateRegistration(2, Product);
        this.product = Product;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and the result tells the framework
        // whether the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeProductPurchaseInfo((com.telroren.models.SecondPurchaseInfo) object, fieldId);
            case 2 :
                return onChangeProduct((com.telroren.models.SecondProduct) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlag(androidx.databinding.ObservableBoolean Flag, int fieldId) {
        // Only a whole-object notification (BR._all) counts; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductPurchaseInfo(com.telroren.models.SecondPurchaseInfo ProductPurchaseInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.recommend) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProduct(com.telroren.models.SecondProduct Product, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean flag = this.flag;
        SecondProduct product = this.product;
        boolean flagBoolean = false;
        String unfoldTextValue = null;
        Drawable arrowDrawable = null;
        List<String> productLabels = null;
        boolean productLabelsNotNull = false;
        boolean productLabelsNull = false;
        boolean productQualityIsOne = false;
        String productPurchaseInfoRecommend = null;

        // Flag-driven values are built when the flag changed or on a full refresh; a null flag
        // reads as false and selects the second text and the up arrow.
        if ((dirtyFlags & 0x11L) != 0) {
            if (flag != null) {
                // read flag
                flagBoolean = flag.get();
            }
            if (flagBoolean) {
                dirtyFlags |= 0x1040000L;
            } else {
                dirtyFlags |= 0x820000L;
            }
            // read flag ? "展开" : "收起"
            unfoldTextValue = flagBoolean ? "展开" : "收起";
            arrowDrawable = AppCompatResources.getDrawable(arrowImage.getContext(),
                    flagBoolean ? R.drawable.ic_arrow_down_red : R.drawable.ic_arrow_up_false);
        }

        if ((dirtyFlags & 0x1eL) != 0) {
            SecondPurchaseInfo productPurchaseInfo = null;
            if (product != null) {
                // read product.purchaseInfo
                productPurchaseInfo = product.purchaseInfo;
            }
            // Re-registering slot 1 on each pass follows whichever purchaseInfo the product now
            // holds, and passing null removes the listener when the product or its purchaseInfo is
            // null.
            updateRegistration(1, productPurchaseInfo);
            if (productPurchaseInfo != null) {
                // read product.purchaseInfo.recommend
                productPurchaseInfoRecommend = productPurchaseInfo.getRecommend();
            }
            // Labels and quality are read only on a product change or full refresh, not on
            // purchaseInfo or recommend changes.
            if ((dirtyFlags & 0x14L) != 0) {
                int productQuality = 0;
                if (product != null) {
                    // read product.labels
                    productLabels = product.labels;
                    // read product.quality
                    productQuality = product.quality;
                }
                productLabelsNotNull = productLabels != null;
                productLabelsNull = productLabels == null;
                productQualityIsOne = productQuality == 1;
                // 0x404140 enables the four per-tag size checks below, 0x800 asks for the
                // emptiness check on an existing list, and 0x1000 marks a null list.
                if (productLabelsNotNull) {
                    dirtyFlags |= 0x404140L;
                } else {
                    dirtyFlags |= 0x2020a0L;
                }
                if (productLabelsNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }

        // read product.labels.empty
        boolean productLabelsEmpty = (dirtyFlags & 0x800L) != 0 && productLabels != null && productLabels.isEmpty();
        boolean tagView1Visible = false;
        boolean tagView2Visible = false;
        boolean tagView3Visible = false;
        boolean tagView4Visible = false;
        if ((dirtyFlags & 0x404140L) != 0) {
            int productLabelsSize = 0;
            if (productLabels != null) {
                // read product.labels.size()
                productLabelsSize = productLabels.size();
            }
            // A tag is visible only if the list is long enough to hold its label; with three
            // labels tags 1 to 3 qualify and tag 4 does not.
            tagView3Visible = (dirtyFlags & 0x400000L) != 0 && productLabelsSize > 2;
            tagView2Visible = (dirtyFlags & 0x40L) != 0 && productLabelsSize > 1;
            tagView1Visible = (dirtyFlags & 0x100L) != 0 && productLabelsSize > 0;
            tagView4Visible = (dirtyFlags & 0x4000L) != 0 && productLabelsSize > 3;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // without labels no tag is shown and the details layout counts as empty
            if (!productLabelsNotNull) {
                tagView2Visible = false;
                tagView1Visible = false;
                tagView4Visible = false;
                tagView3Visible = false;
            }
            if (productLabelsNull) {
                productLabelsEmpty = true;
            }
            // Each visible tag sets the bit that allows its label to be fetched below, so get(i)
            // runs only after size > i was confirmed.
            if (tagView2Visible) {
                dirtyFlags |= 0x4000000L;
            } else {
                dirtyFlags |= 0x2000000L;
            }
            if (tagView1Visible) {
                dirtyFlags |= 0x10000L;
            } else {
                dirtyFlags |= 0x8000L;
            }
            if (tagView4Visible) {
                dirtyFlags |= 0x100000L;
            } else {
                dirtyFlags |= 0x80000L;
            }
            if (tagView3Visible) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
        } else {
            // Without a product change these values are not written to views below, so they simply
            // fall back to false.
            tagView4Visible = false;
            productLabelsEmpty = false;
            tagView3Visible = false;
            tagView2Visible = false;
            tagView1Visible = false;
        }
        // Example: a list of two labels sets only 0x10000 and 0x4000000, so get(0) and get(1) run
        // and indexes 2 and 3 are never read.
        String productLabels0 = (dirtyFlags & 0x10000L) != 0 && productLabels != null ? productLabels.get(0) : null;
        String productLabels1 = (dirtyFlags & 0x4000000L) != 0 && productLabels != null ? productLabels.get(1) : null;
        String productLabels3 = (dirtyFlags & 0x100000L) != 0 && productLabels != null ? productLabels.get(3) : null;
        String productLabels2 = (dirtyFlags & 0x400L) != 0 && productLabels != null ? productLabels.get(2) : null;
        String tagView1Text = null;
        String tagView2Text = null;
        String tagView3Text = null;
        String tagView4Text = null;

        if ((dirtyFlags & 0x14L) != 0) {
            // A hidden tag gets an empty string, so a label it showed for an earlier product is
            // replaced.
            tagView4Text = tagView4Visible ? productLabels3 : "";
            tagView1Text = tagView1Visible ? productLabels0 : "";
            tagView2Text = tagView2Visible ? productLabels1 : "";
            tagView3Text = tagView3Visible ? productLabels2 : "";
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null list and an empty list both pass true for the details layout, and an empty
            // list has size 0, so every tag is hidden as well.
            ViewUtils.setGone(this.detailsLayout, productLabelsEmpty);
            TextViewBindingAdapter.setText(this.tagView1, tagView1Text);
            ViewUtils.setVisible(this.tagView1, tagView1Visible);
            TextViewBindingAdapter.setText(this.tagView2, tagView2Text);
            ViewUtils.setVisible(this.tagView2, tagView2Visible);
            TextViewBindingAdapter.setText(this.tagView3, tagView3Text);
            ViewUtils.setVisible(this.tagView3, tagView3Visible);
            TextViewBindingAdapter.setText(this.tagView4, tagView4Text);
            ViewUtils.setVisible(this.tagView4, tagView4Visible);
            // The quality image follows quality == 1, and a null product reads quality 0.
            ViewUtils.setVisible(this.fitWidthImage, productQualityIsOne);
        }
        // The divider receives the flag value itself, so it changes together with the arrow and
        // the unfold text.
        if ((dirtyFlags & 0x11L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.arrowImage, arrowDrawable);
            TextViewBindingAdapter.setText(this.unfoldText, unfoldTextValue);
            ViewUtils.setVisible(this.divider, flagBoolean);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Runs on any purchaseInfo, recommend, product or full-refresh change; a null product
            // or purchaseInfo passes null as the text.
            TextViewBindingAdapter.setText(this.textView2, productPurchaseInfoRecommend);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
