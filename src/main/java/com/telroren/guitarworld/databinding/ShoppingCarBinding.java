/*
 * Binds the activity_shopping_car layout and keeps final references to its views: a back image, a
 * RecyclerView, a SmartRefreshLayout, several labels and LinearLayout bars, a Button and a
 * FrameLayout. State reaches the layout through nine bindable observable variables. Two are
 * booleans, five are ints and two hold SpannableStringBuilder price text. Each getter only returns
 * its protected field, which stays null until the matching abstract setter, implemented by the
 * concrete subclass, has run. The static factories either inflate the layout or attach to a tree
 * already inflated from it.
 */
package com.telroren.guitarworld.databinding;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ShoppingCarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ibToBack;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * refreshLayout is the pull-to-refresh container from the scwang SmartRefreshLayout library,
     * so refresh and load callbacks are registered on it rather than on the RecyclerView.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ImageView bottomImage;

    @NonNull
    public final TextView shoppingCarAllChoiceText;

    @NonNull
    public final LinearLayout shoppingCarBottomRoot;

    @NonNull
    public final TextView shoppingCarChoiceMoreCourse;

    @NonNull
    public final LinearLayout checkoutBar;

    @NonNull
    public final TextView countText;

    @NonNull
    public final Button settleButton;

    @NonNull
    public final FrameLayout toolbar;

    @Bindable
    protected ObservableBoolean editMode;

    @Bindable
    protected ObservableBoolean checkedAll;

    /**
     * ObservableField.set notifies only when the new reference differs from the held one, so after
     * editing the same SpannableStringBuilder in place, call notifyChange or set a new builder, or
     * the layout keeps the old text.
     */
    @Bindable
    protected ObservableField<SpannableStringBuilder> priceText;

    @Bindable
    protected ObservableInt totalCount;

    @Bindable
    protected ObservableInt selectedCount;

    @Bindable
    protected ObservableInt goodsCount;

    @Bindable
    protected ObservableField<SpannableStringBuilder> totalPrice;

    /**
     * ObservableInt.set notifies only on a changed value: if minCount holds 1, calling set(1)
     * fires no callback, while set(2) does.
     */
    @Bindable
    protected ObservableInt minCount;

    @Bindable
    protected ObservableInt maxCount;

    /**
     * There are eleven view parameters, and the two ImageViews, two LinearLayouts and three
     * TextViews can each be swapped by type, so argument order alone fixes which view each field
     * gets.
     */
    protected ShoppingCarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ibToBack
            , RecyclerView recyclerView
            , SmartRefreshLayout refreshLayout
            , ImageView bottomImage
            , TextView shoppingCarAllChoiceText
            , LinearLayout shoppingCarBottomRoot
            , TextView shoppingCarChoiceMoreCourse
            , LinearLayout checkoutBar
            , TextView countText
            , Button settleButton
            , FrameLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibToBack = ibToBack;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.bottomImage = bottomImage;
        this.shoppingCarAllChoiceText = shoppingCarAllChoiceText;
        this.shoppingCarBottomRoot = shoppingCarBottomRoot;
        this.shoppingCarChoiceMoreCourse = shoppingCarChoiceMoreCourse;
        this.checkoutBar = checkoutBar;
        this.countText = countText;
        this.settleButton = settleButton;
        this.toolbar = toolbar;
    }

    /**
     * The getters do no work beyond returning the field; to follow a value, add a callback to the
     * returned observable, which is null before its setter runs.
     */
    @Nullable
    public ObservableBoolean getEditMode() {
        return editMode;
    }

    @Nullable
    public ObservableInt getMinCount() {
        return minCount;
    }

    @Nullable
    public ObservableInt getMaxCount() {
        return maxCount;
    }

    @Nullable
    public ObservableField<SpannableStringBuilder> getTotalPrice() {
        return totalPrice;
    }

    @Nullable
    public ObservableInt getGoodsCount() {
        return goodsCount;
    }

    @Nullable
    public ObservableInt getSelectedCount() {
        return selectedCount;
    }

    @Nullable
    public ObservableField<SpannableStringBuilder> getPriceText() {
        return priceText;
    }

    @Nullable
    public ObservableInt getTotalCount() {
        return totalCount;
    }

    @Nullable
    public ObservableBoolean getCheckedAll() {
        return checkedAll;
    }

    public abstract void setCheckedAll(@Nullable ObservableBoolean checkedAll);

    public abstract void setTotalCount(@Nullable ObservableInt totalCount);

    public abstract void setSelectedCount(@Nullable ObservableInt selectedCount);

    public abstract void setPriceText(@Nullable ObservableField<SpannableStringBuilder> priceText);

    public abstract void setGoodsCount(@Nullable ObservableInt goodsCount);

    public abstract void setMinCount(@Nullable ObservableInt minCount);

    public abstract void setTotalPrice(@Nullable ObservableField<SpannableStringBuilder> totalPrice);

    public abstract void setMaxCount(@Nullable ObservableInt maxCount);

    public abstract void setEditMode(@Nullable ObservableBoolean editMode);

    /**
     * Inflates with no parent, so layout_* attributes on the root element are dropped. Use
     * inflate(inflater, parent, attachToParent) when they matter.
     */
    @NonNull
    public static ShoppingCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShoppingCarBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot
                , DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShoppingCarBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        // Every factory resolves to R.layout.activity_shopping_car, which ties this class to that
        // layout despite the differing names.
        return (ShoppingCarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_shopping_car
                , null, false, component);
    }

    @Deprecated
    @NonNull
    public static ShoppingCarBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ShoppingCarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_shopping_car
                , root, attachToRoot, component);
    }

    public static ShoppingCarBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from activity_shopping_car, such as one
        // given to setContentView, without inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShoppingCarBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShoppingCarBinding) bind(component, view, R.layout.activity_shopping_car);
    }
}
