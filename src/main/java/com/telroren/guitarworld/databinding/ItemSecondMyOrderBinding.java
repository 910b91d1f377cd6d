/*
 * Fills one order row from a SecondMyOrderManager: status text, cover image, name, price info,
 * express price, stock line and free-trade text, plus the visibility and label of three action
 * buttons inherited from the superclass. setOrderManager stores the model and marks bit 0x1, and
 * executeBindings turns the model's fields and action flags into texts and visibility booleans.
 * Beyond 0x1 and 0x2, executeBindings sets higher bits only in its local copy of the flags,
 * recording which branch a condition took so that fields needed on just one branch are read only
 * there. The model is not observed, so changes inside it appear only after setOrderManager or
 * invalidateAll.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telroren.guitarworld.BR;

public class ItemSecondMyOrderBinding extends FreeTradeNotListedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * All bits are set at the start so the first frame binds; afterwards only 0x1 and 0x2 are ever
     * stored here.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final com.telroren.widgets.border.BorderLinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView statusView;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView coverImage;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView freeTradePriceView;
    @NonNull
    private final android.widget.TextView expressPriceView;
    @NonNull
    private final android.widget.TextView stockView;
    @NonNull
    private final android.widget.TextView freeTradeView;

    public ItemSecondMyOrderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root, 1 to 7 are the views bound below, and 8 to 10 are the three
        // border buttons passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemSecondMyOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: the order model is never registered for change callbacks.
        super(bindingComponent, root, 0
                , (com.telroren.widgets.border.BorderTextView) bindings[8]
                , (com.telroren.widgets.border.BorderTextView) bindings[9]
                , (com.telroren.widgets.border.BorderTextView) bindings[10]
        );
        this.rootLayout = (com.telroren.widgets.border.BorderLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusView = (android.widget.TextView) bindings[1];
        this.statusView.setTag(null);
        this.coverImage = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        this.coverImage.setTag(null);
        this.nameView = (android.widget.TextView) bindings[3];
        this.nameView.setTag(null);
        this.freeTradePriceView = (android.widget.TextView) bindings[4];
        this.freeTradePriceView.setTag(null);
        this.expressPriceView = (android.widget.TextView) bindings[5];
        this.expressPriceView.setTag(null);
        this.stockView = (android.widget.TextView) bindings[6];
        this.stockView.setTag(null);
        this.freeTradeView = (android.widget.TextView) bindings[7];
        this.freeTradeView.setTag(null);
        this.tradeNotListedDelete.setTag(null);
        this.tradeNotListedEdit.setTag(null);
        this.tradeNotListedOnSale.setTag(null);
        setRootTag(root);
        // Schedules the first bind with bit 0x2 so every view gets default values even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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

    /**
     * Returns false for any variable id other than orderManager and leaves the binding unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.orderManager == variableId) {
            setOrderManager((com.telroren.models.SecondMyOrderManager) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderManager(@Nullable com.telroren.models.SecondMyOrderManager OrderManager) {
        this.mOrderManager = OrderManager;
        // The lock guards mDirtyFlags, which executeBindings reads and clears under the same lock.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderManager);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy, so the derived bits added below never reach mDirtyFlags.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at its null, zero or false default, which is what the views receive
        // when the model or its action is null.
        com.telroren.models.SecondMyOrderManager orderManager = mOrderManager;
        java.lang.CharSequence orderManagerFreeTradePriceInfo = null;
        java.lang.String orderManagerName = null;
        com.telroren.models.SecondMyOrderAction orderManagerAction = null;
        int orderManagerStock = 0;
        int orderManagerQuality = 0;
        java.lang.String orderManagerCover = null;
        int orderManagerOrderStatus = 0;
        java.lang.String orderManagerOrderStatusTxt = null;
        java.lang.CharSequence orderManagerFreeTradeContent = null;
        java.lang.String orderManagerExpressPriceString = null;
        boolean actionEdit = false;
        boolean actionDelete = false;
        boolean actionOnSale = false;
        boolean actionCopy = false;
        boolean actionOnSaleCopy = false;
        boolean actionFastOnSale = false;
        boolean orderManagerQualityEqualsInt1 = false;
        boolean orderManagerOrderStatusEqualsInt13 = false;
        boolean orderManagerOrderStatusEqualsInt13Or14 = false;
        boolean hasFreeTradeContent = false;
        boolean stockVisible = false;
        boolean secondActionVisible = false;
        java.lang.String stockV = null;
        java.lang.String secondActionText = null;

        // Both a model change and a full invalidate fall in mask 0x3, so either one recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null model skips all reads; status 0 then takes the non-13 path, and the edit
            // label becomes the non-14 literal.
            if (orderManager != null) {
                // read orderManager.getFreeTradePriceInfo()
                orderManagerFreeTradePriceInfo = orderManager.getFreeTradePriceInfo();
                // read orderManager.name
                orderManagerName = orderManager.name;
                // read orderManager.action
                orderManagerAction = orderManager.action;
                // read orderManager.stock
                orderManagerStock = orderManager.stock;
                // read orderManager.quality
                orderManagerQuality = orderManager.quality;
                // read orderManager.cover
                orderManagerCover = orderManager.cover;
                // read orderManager.orderStatus
                orderManagerOrderStatus = orderManager.orderStatus;
                // read orderManager.orderStatusTxt
                orderManagerOrderStatusTxt = orderManager.orderStatusTxt;
                // read orderManager.getFreeTradeContent()
                orderManagerFreeTradeContent = orderManager.getFreeTradeContent();
                // read orderManager.getExpressPriceString()
                orderManagerExpressPriceString = orderManager.getExpressPriceString();
            }

            // A null action leaves every action flag false, and the later reads of copy,
            // onSaleCopy and fastOnSale are guarded the same way, so all three action buttons are
            // hidden.
            if (orderManagerAction != null) {
                // read orderManager.action.edit
                actionEdit = orderManagerAction.edit;
                // read orderManager.action.delete
                actionDelete = orderManagerAction.delete;
                // read orderManager.action.onSale
                actionOnSale = orderManagerAction.onSale;
            }
            // Bit 0x4000 means edit is false; only then is action.copy read below, because a true
            // edit already decides the copy result.
            if ((dirtyFlags & 0x3L) != 0) {
                if (actionEdit) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // Bit 0x10 means onSale is false; only then is action.onSaleCopy read.
            if ((dirtyFlags & 0x3L) != 0) {
                if (actionOnSale) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read "商品库存 " + orderManager.stock + "件"
            stockV = "商品库存 " + orderManagerStock + "件";


            // read (orderManager.quality) == (1)
            orderManagerQualityEqualsInt1 = ((orderManagerQuality) == (1));


            // read (orderManager.orderStatus) == (13)
            orderManagerOrderStatusEqualsInt13 = ((orderManagerOrderStatus) == (13));

            // Bit 0x2000 means quality is 1; only then does stock decide visibility, so stockView
            // shows only for quality 1 with stock above 0.
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderManagerQualityEqualsInt1) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // Status 13 sets bits 0xa00 and any other status sets 0x500; the 0x100 part of the
            // latter gates the status-14 check and its label.
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderManagerOrderStatusEqualsInt13) {
                    dirtyFlags |= 0xa00L;
                } else {
                    dirtyFlags |= 0x500L;
                }
            }


            // read orderManager.getFreeTradeContent().length() > 0
            hasFreeTradeContent = (orderManagerFreeTradeContent != null ? orderManagerFreeTradeContent.length() : 0) > 0;
        }

        // With edit true this read is skipped, and the later step sets copy true regardless.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (orderManagerAction != null) {
                // read orderManager.action.copy
                actionCopy = orderManagerAction.copy;
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            if (orderManagerAction != null) {
                // read orderManager.action.onSaleCopy
                actionOnSaleCopy = orderManagerAction.onSaleCopy;
            }
        }
        // Reached only when status is not 13. Example: status 14 picks the first literal and later
        // hides expressPriceView, while status 5 picks the second literal and leaves
        // expressPriceView visible.
        if ((dirtyFlags & 0x500L) != 0) {

            // read (orderManager.orderStatus) == (14)
            orderManagerOrderStatusEqualsInt13Or14 = ((orderManagerOrderStatus) == (14));

            if ((dirtyFlags & 0x100L) != 0) {
                if (orderManagerOrderStatusEqualsInt13Or14) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x100L) != 0) {
                // read (orderManager.orderStatus) == (14) ? "一键发布" : "编辑"
                secondActionText = orderManagerOrderStatusEqualsInt13Or14 ? "一键发布" : "编辑";
            }
        }
        // Example: quality 1 and stock 3 gives true, while quality 2 skips this and stays false.
        if ((dirtyFlags & 0x2000L) != 0) {
            // read orderManager.stock > 0
            stockVisible = orderManagerStock > 0;
        }
        // Each flag becomes an OR: tradeNotListedOnSale shows when onSale or onSaleCopy is true, and the
        // copy flag becomes true when edit or copy is true.
        if ((dirtyFlags & 0x3L) != 0) {
            if (actionOnSale) {
                actionOnSaleCopy = true;
            }
            // status 13 overrides the second action's label and counts as status 14 for the express price
            if (orderManagerOrderStatusEqualsInt13) {
                secondActionText = "不估了，直接上架";
                orderManagerOrderStatusEqualsInt13Or14 = true;
            }
            // Keeps stockView hidden for any quality other than 1; with quality 1 the result of
            // the stock check stands.
            if (!orderManagerQualityEqualsInt1) {
                stockVisible = false;
            }
            if (actionEdit) {
                actionCopy = true;
            }
            // 0x4 marks copy as false, so fastOnSale is the last input that can still show
            // tradeNotListedEdit.
            if ((dirtyFlags & 0x3L) != 0) {
                if (actionCopy) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            if (orderManagerAction != null) {
                // read orderManager.action.fastOnSale
                actionFastOnSale = orderManagerAction.fastOnSale;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: edit false, copy false and fastOnSale true still shows tradeNotListedEdit.
            secondActionVisible = actionCopy ? true : actionFastOnSale;
        }
        // Every view is written on each pass, so values from a previous model never linger in the
        // row.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, orderManagerOrderStatusTxt);
            com.telroren.utils.ViewUtils.loadImage(this.coverImage, orderManagerCover, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, orderManagerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freeTradePriceView, orderManagerFreeTradePriceInfo);
            // freeTradePriceView is hidden only for status 13, while expressPriceView below is
            // hidden for both 13 and 14.
            com.telroren.utils.ViewUtils.setGone(this.freeTradePriceView, orderManagerOrderStatusEqualsInt13);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expressPriceView, orderManagerExpressPriceString);
            com.telroren.utils.ViewUtils.setGone(this.expressPriceView, orderManagerOrderStatusEqualsInt13Or14);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockView, stockV);
            com.telroren.utils.ViewUtils.setVisible(this.stockView, stockVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freeTradeView, orderManagerFreeTradeContent);
            // A null or empty free-trade text hides freeTradeView; the text is still set first.
            com.telroren.utils.ViewUtils.setVisible(this.freeTradeView, hasFreeTradeContent);
            // tradeNotListedDelete follows action.delete alone.
            com.telroren.utils.ViewUtils.setVisible(this.tradeNotListedDelete, actionDelete);
            // Status 13 uses its override label, and status 14 or any other status uses the label
            // chosen in the non-13 branch.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradeNotListedEdit, secondActionText);
            com.telroren.utils.ViewUtils.setVisible(this.tradeNotListedEdit, secondActionVisible);
            com.telroren.utils.ViewUtils.setVisible(this.tradeNotListedOnSale, actionOnSaleCopy);
        }
    }
}
