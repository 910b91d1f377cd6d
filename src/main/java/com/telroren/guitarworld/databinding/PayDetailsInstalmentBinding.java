/*
 * Turns an InstalmentViewModel and a ProductPayDetails into the pay dialog's texts, colors, check
 * icons, row and layout visibility, and click listeners. Setting either variable, a change in one
 * of the widget's two observed ObservableInts, or invalidateAll ORs a bit into dirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and updates only the groups
 * of views whose inputs the bits cover. This lets the widget's state, its payType and the details'
 * instalment size each change on their own.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telroren.commonmodule.rxjava.IdClickAction;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.widgets.InstalmentViewModel;
import com.telroren.models.ProductPayDetails;
import com.telroren.utils.ViewUtils;

/**
 * Binds the instalment pay dialog. The widget's state picks the highlighted instalment row. Its
 * payType picks the checked pay option. mProductPayDetails supplies the texts and the instalment
 * count that decides which rows show.
 */
public class PayDetailsInstalmentBinding extends DialogSecondProductPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 state changed, 0x2 payType changed, 0x4 widget set, 0x8 pay details set, 0x10
     * everything; the starting -1 is replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView totalText2;
    @NonNull
    private final TextView totalText1;
    @NonNull
    private final TextView totalText3;
    @NonNull
    private final TextView arrowText2;
    @NonNull
    private final TextView arrowText1;
    @NonNull
    private final TextView arrowText3;
    @NonNull
    private final TextView extraText1;
    @NonNull
    private final TextView extraText2;
    @NonNull
    private final LinearLayout instalmentLayout;
    @NonNull
    private final TextView extraText3;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final LinearLayout secondLayout;

    public PayDetailsInstalmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots; with sViewsWithIds null, no slot is looked up by view id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private PayDetailsInstalmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 is the widget's state and slot 1 its payType, both
        // registered in executeBindings.
        super(bindingComponent, root, 2, (TextView) bindings[20], (LinearLayout) bindings[3], (LinearLayout) bindings[5], (LinearLayout) bindings[8], (LinearLayout) bindings[11], (LinearLayout) bindings[15], (ImageView) bindings[1], (LinearLayout) bindings[18]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.extraText1 = (TextView) bindings[10];
        this.extraText1.setTag(null);
        this.totalText1 = (TextView) bindings[12];
        this.totalText1.setTag(null);
        this.extraText2 = (TextView) bindings[13];
        this.extraText2.setTag(null);
        this.instalmentLayout = (LinearLayout) bindings[14];
        this.instalmentLayout.setTag(null);
        this.totalText2 = (TextView) bindings[16];
        this.totalText2.setTag(null);
        this.extraText3 = (TextView) bindings[17];
        this.extraText3.setTag(null);
        this.arrowText2 = (TextView) bindings[19];
        this.arrowText2.setTag(null);
        this.priceText = (TextView) bindings[2];
        this.priceText.setTag(null);
        this.arrowText1 = (TextView) bindings[4];
        this.arrowText1.setTag(null);
        this.arrowText3 = (TextView) bindings[6];
        this.arrowText3.setTag(null);
        this.secondLayout = (LinearLayout) bindings[7];
        this.secondLayout.setTag(null);
        this.totalText3 = (TextView) bindings[9];
        this.totalText3.setTag(null);
        this.productPayConfirm.setTag(null);
        this.productPayAlipay.setTag(null);
        this.productPayHuabei.setTag(null);
        this.productPayInstalmentFirst.setTag(null);
        this.productPayInstalmentSecond.setTag(null);
        this.productPayInstalmentThird.setTag(null);
        this.productPayClose.setTag(null);
        this.productPayWechat.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in each mask from 0x14 to 0x1f that executeBindings tests, so it forces
            // every view group to be rebound.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The widget is stored under BR.productPayDialog and the details under BR.payDetails; any
        // other id returns false, and a value of the wrong type throws ClassCastException.
        if (BR.productPayDialog == variableId) {
            setProductWidget((InstalmentViewModel) variable);
        } else if (BR.payDetails == variableId) {
            setProductPayDetails((ProductPayDetails) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProductPayDetails(@Nullable ProductPayDetails ProductPayDetails) {
        this.mProductPayDetails = ProductPayDetails;
        synchronized (this) {
            // 0x8 reaches the texts, the row visibility and the layout visibility, but not the
            // colors, the check icons or the click listeners.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.payDetails);
        super.requestRebind();
    }

    @Override
    public void setProductWidget(@Nullable InstalmentViewModel ProductWidget) {
        this.mProductWidget = ProductWidget;
        synchronized (this) {
            // 0x4 reaches every group except the texts taken from the pay details.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.productPayDialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds the state ObservableInt, so its changes mark 0x1 and redo only the
                // highlight colors and backgrounds.
                return onStateFieldChanged((ObservableInt) object, fieldId);
            case 1:
                // Slot 1 is registered with payType, so its changes mark 0x2 and redo the check
                // icons and the layout visibility.
                return onCountFieldChanged((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onStateFieldChanged(ObservableInt State, int fieldId) {
        // ObservableInt.set reports BR._all; returning true lets ViewDataBinding schedule the
        // rebind, while any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onCountFieldChanged(ObservableInt Count, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // bind sets fresh bits and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        InstalmentViewModel mProductWidget = this.mProductWidget;
        ProductPayDetails mProductPayDetails = this.mProductPayDetails;
        IdClickAction clickAction = null;
        boolean instalmentPayType = false;
        Drawable arrowText1Drawable = null;
        Drawable arrowText2Drawable = null;
        Drawable arrowText3Drawable = null;
        Drawable layoutThirdBackground = null;
        Drawable layoutFourthBackground = null;
        Drawable layoutFifthBackground = null;
        int extraText1Color = 0;
        int totalText1Color = 0;
        int extraText2Color = 0;
        int totalText2Color = 0;
        int extraText3Color = 0;
        int totalText3Color = 0;
        if ((dirtyFlags & 0x1fL) != 0L) {
            // The click action is read only when the widget was set or everything is rebound; with
            // a null widget it stays null, and that null goes to every listener below.
            if ((dirtyFlags & 0x14L) != 0L && mProductWidget != null) {
                clickAction = mProductWidget.clickAction;
            }
            if ((dirtyFlags & 0x15L) != 0L) {
                ObservableInt state = mProductWidget != null ? mProductWidget.state : null;
                // Moves the slot 0 listener onto the current state, so later set calls on it
                // trigger onStateFieldChanged; a null state leaves the slot unobserved.
                updateRegistration(0, state);
                // A missing widget or state counts as 0, which highlights the first row.
                int stateValue = state != null ? state.get() : 0;
                // Row i's total and extra turn color_f94d29 and its layout gets
                // bg_ant_instalment_select when state == i. For example, state 2 marks totalText2
                // and extraText3 (getInstalmentTotal(2) and getInstalmentExtra(2)) and
                // productPayInstalmentThird. State 0 marks totalText3, extraText1 and productPayInstalmentFirst.
                boolean thirdSelected = stateValue == 2;
                boolean secondSelected = stateValue == 1;
                boolean firstSelected = stateValue == 0;
                dirtyFlags |= thirdSelected ? 1130496L : 565248L;
                dirtyFlags |= secondSelected ? 335806464L : 167903232L;
                dirtyFlags |= firstSelected ? 4299165696L : 2149582848L;

                totalText2Color = ViewDataBinding.getColorFromResource(this.totalText2, thirdSelected ? R.color.color_f94d29 : R.color.color_1a1a1a);
                extraText3Color = ViewDataBinding.getColorFromResource(this.extraText3, thirdSelected ? R.color.color_f94d29 : R.color.color_1a1a1a);
                layoutFifthBackground = thirdSelected
                        ? AppCompatResources.getDrawable(this.productPayInstalmentThird.getContext(), R.drawable.bg_ant_instalment_select)
                        : AppCompatResources.getDrawable(this.productPayInstalmentThird.getContext(), R.drawable.bg_ant_instalment);

                layoutFourthBackground = secondSelected
                        ? AppCompatResources.getDrawable(this.productPayInstalmentSecond.getContext(), R.drawable.bg_ant_instalment_select)
                        : AppCompatResources.getDrawable(this.productPayInstalmentSecond.getContext(), R.drawable.bg_ant_instalment);
                totalText1Color = ViewDataBinding.getColorFromResource(this.totalText1, secondSelected ? R.color.color_f94d29 : R.color.color_1a1a1a);
                extraText2Color = ViewDataBinding.getColorFromResource(this.extraText2, secondSelected ? R.color.color_f94d29 : R.color.color_1a1a1a);

                layoutThirdBackground = firstSelected
                        ? AppCompatResources.getDrawable(this.productPayInstalmentFirst.getContext(), R.drawable.bg_ant_instalment_select)
                        : AppCompatResources.getDrawable(this.productPayInstalmentFirst.getContext(), R.drawable.bg_ant_instalment);
                extraText1Color = ViewDataBinding.getColorFromResource(this.extraText1, firstSelected ? R.color.color_f94d29 : R.color.color_1a1a1a);
                totalText3Color = ViewDataBinding.getColorFromResource(this.totalText3, firstSelected ? R.color.color_f94d29 : R.color.color_1a1a1a);
            }
            // 0x8 is in this mask even though payType belongs to the widget, because the layout
            // visibility below needs instalmentPayType whenever the instalment count changes.
            if ((dirtyFlags & 0x1eL) != 0L) {
                ObservableInt payType = mProductWidget != null ? mProductWidget.payType : null;
                updateRegistration(1, payType);
                // A missing payType counts as 0, so arrowText1 is checked.
                int payTypeValue = payType != null ? payType.get() : 0;
                if ((dirtyFlags & 0x16L) != 0L) {
                    // payType 0 checks arrowText1, 2 checks arrowText2 and 1 checks arrowText3;
                    // any other value, for example 3, leaves all three unchecked.
                    boolean firstChecked = payTypeValue == 0;
                    boolean thirdChecked = payTypeValue == 2;
                    dirtyFlags |= firstChecked ? 1024L : 512L;
                    dirtyFlags |= thirdChecked ? 64L : 32L;
                    arrowText1Drawable = firstChecked
                            ? AppCompatResources.getDrawable(this.arrowText1.getContext(), R.drawable.icon_check)
                            : AppCompatResources.getDrawable(this.arrowText1.getContext(), R.drawable.icon_uncheck);
                    arrowText2Drawable = thirdChecked
                            ? AppCompatResources.getDrawable(this.arrowText2.getContext(), R.drawable.icon_check)
                            : AppCompatResources.getDrawable(this.arrowText2.getContext(), R.drawable.icon_uncheck);
                }
                instalmentPayType = payTypeValue == 1;
                // 0x40000000 and 0x100 request the instalment size checks below
                dirtyFlags |= instalmentPayType ? 0x40000100L : 0x20000080L;
                if ((dirtyFlags & 0x16L) != 0L) {
                    dirtyFlags |= instalmentPayType ? 16777216L : 8388608L;
                    arrowText3Drawable = instalmentPayType
                            ? AppCompatResources.getDrawable(this.arrowText3.getContext(), R.drawable.icon_check)
                            : AppCompatResources.getDrawable(this.arrowText3.getContext(), R.drawable.icon_uncheck);
                }
            }
        }

        String instalmentExtra0 = null;
        String instalmentExtra1 = null;
        String instalmentExtra2 = null;
        String instalmentTotal0 = null;
        String instalmentTotal1 = null;
        String instalmentTotal2 = null;
        String priceString = null;
        int instalmentSize = 0;
        boolean hasInstalment = false;
        boolean lessThanTwoInstalments = false;
        // With null details every text stays null and the size stays 0, so the first row is hidden
        // and the second row is gone.
        if ((dirtyFlags & 0x18L) != 0L) {
            int payPrice = 0;
            if (mProductPayDetails != null) {
                payPrice = mProductPayDetails.payPrice;
                instalmentExtra0 = mProductPayDetails.getInstalmentExtra(0);
                instalmentTotal0 = mProductPayDetails.getInstalmentTotal(0);
                instalmentTotal2 = mProductPayDetails.getInstalmentTotal(2);
                instalmentSize = mProductPayDetails.getInstalmentSize();
                instalmentTotal1 = mProductPayDetails.getInstalmentTotal(1);
                instalmentExtra1 = mProductPayDetails.getInstalmentExtra(1);
                instalmentExtra2 = mProductPayDetails.getInstalmentExtra(2);
                priceString = mProductPayDetails.getPriceString(payPrice);
            }
            hasInstalment = instalmentSize > 0;
            lessThanTwoInstalments = instalmentSize < 2;
        }
        boolean moreThanTwoInstalments = false;
        if ((dirtyFlags & 0x40000100L) != 0L) {
            // When only payType or the widget changed, the size was not read above, so it is read
            // here; without details it falls back to instalmentSize, which is then 0.
            int size = mProductPayDetails != null ? mProductPayDetails.getInstalmentSize() : instalmentSize;
            if ((dirtyFlags & 0x40000000L) != 0L) {
                hasInstalment = size > 0;
            }
            if ((dirtyFlags & 0x100L) != 0L) {
                // Reached only when payType is 1, so moreThanTwoInstalments stays false for every
                // other pay type.
                moreThanTwoInstalments = size > 2;
            }
        }
        boolean secondLayoutVisible = false;
        boolean instalmentLayoutVisible = false;
        if ((dirtyFlags & 0x1eL) != 0L) {
            // Example with payType 1: 3 instalments show both layouts, 2 show only secondLayout,
            // and 0 hide both; with any other payType both are hidden.
            secondLayoutVisible = instalmentPayType && hasInstalment;
            instalmentLayoutVisible = instalmentPayType && moreThanTwoInstalments;
        }

        if ((dirtyFlags & 0x18L) != 0L) {
            TextViewBindingAdapter.setText(this.extraText1, instalmentExtra0);
            TextViewBindingAdapter.setText(this.totalText1, instalmentTotal1);
            TextViewBindingAdapter.setText(this.extraText2, instalmentExtra1);
            TextViewBindingAdapter.setText(this.totalText2, instalmentTotal2);
            TextViewBindingAdapter.setText(this.extraText3, instalmentExtra2);
            TextViewBindingAdapter.setText(this.priceText, priceString);
            TextViewBindingAdapter.setText(this.totalText3, instalmentTotal0);
            // These follow the instalment count whatever the pay type. productPayInstalmentFirst needs at least
            // 1 instalment and productPayInstalmentSecond is gone below 2.
            ViewUtils.setVisible(this.productPayInstalmentFirst, hasInstalment);
            // Example: 1 instalment shows productPayInstalmentFirst and makes
            // productPayInstalmentSecond gone; this binding never sets productPayInstalmentThird's
            // visibility.
            ViewUtils.setGone(this.productPayInstalmentSecond, lessThanTwoInstalments);
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            // The colors and backgrounds come from the state block above, which runs under the
            // same mask, so no view gets the zero or null defaults.
            this.extraText1.setTextColor(extraText1Color);
            this.totalText1.setTextColor(totalText1Color);
            this.extraText2.setTextColor(extraText2Color);
            this.totalText2.setTextColor(totalText2Color);
            this.extraText3.setTextColor(extraText3Color);
            this.totalText3.setTextColor(totalText3Color);
            ViewBindingAdapter.setBackground(this.productPayInstalmentFirst, layoutThirdBackground);
            ViewBindingAdapter.setBackground(this.productPayInstalmentSecond, layoutFourthBackground);
            ViewBindingAdapter.setBackground(this.productPayInstalmentThird, layoutFifthBackground);
        }
        if ((dirtyFlags & 0x1eL) != 0L) {
            // This also runs when only the details change, since the visibility depends on the
            // instalment size.
            ViewUtils.setVisible(this.instalmentLayout, instalmentLayoutVisible);
            ViewUtils.setVisible(this.secondLayout, secondLayoutVisible);
        }
        if ((dirtyFlags & 0x16L) != 0L) {
            // The drawables are computed under the same 0x16 mask, so each arrow gets its check or
            // uncheck icon and never the null default.
            TextViewBindingAdapter.setDrawableEnd(this.arrowText2, arrowText2Drawable);
            TextViewBindingAdapter.setDrawableEnd(this.arrowText1, arrowText1Drawable);
            TextViewBindingAdapter.setDrawableEnd(this.arrowText3, arrowText3Drawable);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            // All eight clickable views get the same clickAction, so that one action receives
            // clicks from confirm, close, each pay option and every instalment row.
            ViewBindingAdapters.setClickListener(this.productPayConfirm, clickAction);
            ViewBindingAdapters.setClickListener(this.productPayAlipay, clickAction);
            ViewBindingAdapters.setClickListener(this.productPayHuabei, clickAction);
            ViewBindingAdapters.setClickListener(this.productPayInstalmentFirst, clickAction);
            ViewBindingAdapters.setClickListener(this.productPayInstalmentSecond, clickAction);
            ViewBindingAdapters.setClickListener(this.productPayInstalmentThird, clickAction);
            ViewBindingAdapters.setClickListener(this.productPayClose, clickAction);
            ViewBindingAdapters.setClickListener(this.productPayWechat, clickAction);
        }
    }
}
