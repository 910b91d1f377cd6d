/*
 * Concrete binding for an order-management item: it fills the cover, name, price, shipping, stock
 * and warning views and toggles four action views from a SecondMyOrderManager. setOrderManager and
 * invalidateAll set dirty bits under the object lock and request a rebind. executeBindings takes
 * and clears the bits and, when bit 1 or 2 is present, reads the model once and writes every view.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.models.SecondMyOrderAction;
import com.telroren.models.SecondMyOrderManager;
import com.telroren.utils.ViewUtils;
import com.telroren.widgets.border.BorderTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telroren.guitarworld.BR;

/**
 * 二手订单管理页单项布局的数据绑定类
 */
public class SecondMyOrderItemBinding extends FreeTradeOnSellItemBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.telroren.widgets.border.BorderLinearLayout rootLayout;
    @NonNull
    private final RoundedImageView coverImage;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView priceInfoText;
    @NonNull
    private final TextView expressPriceText;
    @NonNull
    private final TextView stockText;
    @NonNull
    private final TextView warningText;
    /**
     * Bit 1 means mOrderManager was set and bit 2 means a full rebind. Bits 4 to 0x80 are set only
     * during executeBindings.
     */
    private long dirtyFlags = -1L;

    public SecondMyOrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the twelve bound views into an array indexed 0 to 11 for the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SecondMyOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable slots; indices 9, 8, 1, 11 and 10 go to the
        // parent class's five views.
        super(bindingComponent, root, 0, (BorderTextView) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[1],
                (BorderTextView) bindings[11],
                (BorderTextView) bindings[10]);

        this.rootLayout = (com.telroren.widgets.border.BorderLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (RoundedImageView) bindings[2];
        this.coverImage.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.priceInfoText = (TextView) bindings[4];
        this.priceInfoText.setTag(null);
        this.expressPriceText = (TextView) bindings[5];
        this.expressPriceText.setTag(null);
        this.stockText = (TextView) bindings[6];
        this.stockText.setTag(null);
        this.warningText = (TextView) bindings[7];
        this.warningText.setTag(null);
        this.tradeOnSellEdit.setTag(null);
        this.tradeOnSellOffSale.setTag(null);
        this.timeView.setTag(null);
        this.tradeOnSellUpdatePrice.setTag(null);
        this.tradeOnSellUpdateStock.setTag(null);

        // setRootTag ties the root view to this binding, and invalidateAll sets bit 2 so the first
        // executeBindings writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setOrderManager(@Nullable SecondMyOrderManager mOrderManager) {
        this.mOrderManager = mOrderManager;
        synchronized (this) {
            // Bit 1 leads to the same full pass as bit 2, since executeBindings tests both through
            // mask 3.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.orderManager);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, because invalidateAll leaves bit
        // 2 set.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting instead of OR-ing loses nothing, because bits 1 and 2 drive the same
            // work.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Always false, because nothing inside mOrderManager is observed. A change to its fields shows
     * only after setOrderManager or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only orderManager is accepted; any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (BR.orderManager == variableId) {
            setOrderManager((SecondMyOrderManager) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps bits set during this pass for a later one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The model is read once into a local, so the whole pass works from one object even if
        // setOrderManager runs meanwhile.
        SecondMyOrderManager mOrderManager = this.mOrderManager;

        long flag = (dirtyFlags & 3);
        CharSequence priceInfo = null;
        String stockInfo = null;
        String nameStr = null;
        boolean edit = false;
        boolean updatePrice = false;
        boolean offSale = false;
        int stock = 0;
        int quality = 0;
        String express = null;
        String cover = null;
        int orderStatus = 0;
        long productId = 0L;
        boolean updateStock = false;
        String warning = null;
        SecondMyOrderAction action = null;
        String productIdInfo = null;

        boolean status13 = false;
        boolean status14 = false;

        boolean updateWarning = false;
        if (flag != 0) {

            // With no mOrderManager, every value keeps its default: stock and quality are 0 and
            // every action is false. The warning, the stock line and the four action views are
            // then hidden.
            if (mOrderManager != null) {
                // read mOrderManager.freeTradePriceInfo
                priceInfo = mOrderManager.getFreeTradePriceInfo();
                // read mOrderManager.name
                nameStr = mOrderManager.name;
                // read mOrderManager.action
                action = mOrderManager.action;
                // read mOrderManager.stock
                stock = mOrderManager.stock;
                // read mOrderManager.quality
                quality = mOrderManager.quality;
                // read mOrderManager.cover
                cover = mOrderManager.cover;
                // read mOrderManager.orderStatus
                orderStatus = mOrderManager.orderStatus;
                // read mOrderManager.productId
                productId = mOrderManager.productId;
                // read mOrderManager.expressPriceString
                express = mOrderManager.getExpressPriceString();
            }

            // When an action is present, each of its four flags is passed as the visibility of one
            // action view below.
            if (action != null) {
                // read action.edit
                edit = action.edit;
                // read action.updatePrice
                updatePrice = action.updatePrice;
                // read action.updateStock
                updateStock = action.updateStock;
                // read action.offSale
                offSale = action.offSale;
            }
            // read "商品库存 " + mOrderManager.stock
            stockInfo = "商品库存 " + stock;
            // read mOrderManager.quality == 1
            updateWarning = quality == 1;
            // read mOrderManager.orderStatus == 13
            status13 = orderStatus == 13;
            // read "宝贝编号：" + mOrderManager.productId
            productIdInfo = "宝贝编号：" + productId;
            // quality 1 selects bits 0x80 and 0x20, and any other quality selects 0x40 and 0x10;
            // bit 0x20 later allows the stock > 0 check.
            if (flag != 0) {
                if (updateWarning) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x10L;
                }
            }
            // orderStatus 13 sets bit 8; any other status sets bit 4, and only bit 4 lets the
            // status 14 test run.
            if ((flag & 3) != 0) {
                if (status13) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // Example: stock 3 gives stockInfo 商品库存 3件 once the unit is appended on the next line,
            // and a non-clearance item gets an empty warning string.
            warning = updateWarning ? "清仓商品如库存有变动，请及时更新数量" : "";
            stockInfo += "件";
        }

        // Skipped for status 13, which is instead folded into status14 by the merge below.
        if ((dirtyFlags & 4) != 0) {
            status14 = orderStatus == 14;
        }

        boolean showStockWa = false;
        if ((dirtyFlags & 0x20L) != 0) {

            // read mOrderManager.stock > 0
            showStockWa = stock > 0;
        }

        // The stock line needs both a clearance item and stock above 0: quality 1 with stock 0
        // passes true for the warning view but false for the stock line.
        showStockWa = ((flag & 3) != 0) ? (updateWarning ? showStockWa : false) : false;
        // Status 13 or 14 yields true, so expressPriceText is activated for either, while
        // priceInfoText is activated only for 13. Example: status 14 takes bit 4, status14 becomes
        // true, and only the express price is activated.
        status14 = ((flag & 3) != 0) ? (status13 ? true : status14) : false;

        // Every view is rewritten whenever any bit in mask 3 is set, with no partial update;
        // loadImage receives null as its third argument.
        if ((flag & 3) != 0) {
            ViewUtils.loadImage(this.coverImage, cover, null);
            TextViewBindingAdapter.setText(this.nameText, nameStr);
            TextViewBindingAdapter.setText(this.priceInfoText, priceInfo);
            ViewUtils.setActivated(this.priceInfoText, status13);
            TextViewBindingAdapter.setText(this.expressPriceText, express);
            ViewUtils.setActivated(this.expressPriceText, status14);
            TextViewBindingAdapter.setText(this.stockText, stockInfo);
            ViewUtils.setVisible(this.stockText, showStockWa);
            TextViewBindingAdapter.setText(this.warningText, warning);
            ViewUtils.setVisible(this.warningText, updateWarning);
            ViewUtils.setVisible(tradeOnSellEdit, edit);
            ViewUtils.setVisible(tradeOnSellOffSale, offSale);
            // timeView receives the product id line, 宝贝编号： followed by productId, rather than a
            // time.
            TextViewBindingAdapter.setText(this.timeView, productIdInfo);
            ViewUtils.setVisible(tradeOnSellUpdatePrice, updatePrice);
            ViewUtils.setVisible(tradeOnSellUpdateStock, updateStock);
        }
    }
}
