/*
 * Binds the activity_product_account layout. It holds a title bar, a merchant application row with
 * a status text and an RTextView button, and two balance texts, one named system and one named
 * wechat, each paired with its own withdraw RTextView. A single bindable ProductAccountInfo feeds
 * the layout's expressions: code hands it over through setAccountInfo and reads it back through
 * getAccountInfo. An instance comes from inflate, which inflates
 * R.layout.activity_product_account, or from bind on a view already inflated from that layout.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.models.ProductAccountInfo;
import com.telroren.widgets.TopTitleLayout;

public abstract class ActivityProductAccountBinding extends ViewDataBinding {

    @NonNull
    public final RTextView merchantApplyButton;

    @NonNull
    public final LinearLayout merchantApplyLayout;

    @NonNull
    public final TextView merchantApplyStatus;

    @NonNull
    public final TopTitleLayout productAccountTitle;

    @NonNull
    public final TextView systemBalance;

    @NonNull
    public final RTextView systemBalanceWithdraw;

    @NonNull
    public final TextView wechatBalance;

    @NonNull
    public final RTextView wechatBalanceWithdraw;

    /**
     * getAccountInfo returns this field unchanged. This class never assigns it, so it stays null
     * until a subclass's setAccountInfo stores a value.
     */
    @Bindable
    protected ProductAccountInfo accountInfo;

    /**
     * Stores each view argument in the field of the same name, in order, after passing the
     * component, the root and the local field count to ViewDataBinding. Swapping two arguments of
     * the same type, such as systemBalance and wechatBalance, would compile and put the wrong view
     * in each field.
     */
    protected ActivityProductAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, RTextView merchantApplyButton, LinearLayout merchantApplyLayout, TextView merchantApplyStatus, TopTitleLayout productAccountTitle, TextView systemBalance, RTextView systemBalanceWithdraw, TextView wechatBalance, RTextView wechatBalanceWithdraw) {
        super(_bindingComponent, _root, _localFieldCount);
        this.merchantApplyButton = merchantApplyButton;
        this.merchantApplyLayout = merchantApplyLayout;
        this.merchantApplyStatus = merchantApplyStatus;
        this.productAccountTitle = productAccountTitle;
        this.systemBalance = systemBalance;
        this.systemBalanceWithdraw = systemBalanceWithdraw;
        this.wechatBalance = wechatBalance;
        this.wechatBalanceWithdraw = wechatBalanceWithdraw;
    }

    /**
     * Accepts null. Because the setter is abstract, a subclass decides how the info is pushed into
     * the balance and status views.
     */
    public abstract void setAccountInfo(@Nullable ProductAccountInfo accountInfo);

    @Nullable
    public ProductAccountInfo getAccountInfo() {
        return accountInfo;
    }

    @NonNull
    public static ActivityProductAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil.getDefaultComponent(), which is null when no default component
        // has been set.
        return ActivityProductAccountBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProductAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller places getRoot() in the
        // view tree.
        return ActivityProductAccountBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityProductAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityProductAccountBinding>inflateInternal(inflater, R.layout.activity_product_account, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityProductAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Both the deprecated overload and the non-deprecated ones end in this call with
        // R.layout.activity_product_account.
        return ViewDataBinding.<ActivityProductAccountBinding>inflateInternal(inflater, R.layout.activity_product_account, root, attachToRoot, component);
    }

    public static ActivityProductAccountBinding bind(@NonNull View view) {
        return ActivityProductAccountBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProductAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of activity_product_account for the cast to this
        // type to hold.
        return (ActivityProductAccountBinding)bind(component, view, R.layout.activity_product_account);
    }
}
