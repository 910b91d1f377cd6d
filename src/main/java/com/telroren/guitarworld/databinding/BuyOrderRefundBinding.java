/*
 * Abstract data-binding class for the activity_buy_order_refund layout. It holds final references
 * to a refund title label, an image RecyclerView and five bordered layouts, along with two
 * bindable variables: the refund details model and the owning BuyOrderRefundActivity. The getters
 * read the protected fields and the setters are abstract. The concrete binding that the bind and
 * inflate factories return therefore decides how both values reach the views.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.BuyOrderRefundActivity;
import com.telroren.models.SecondRefundDetails;
import com.telroren.widgets.border.BorderLinearLayout;

public abstract class BuyOrderRefundBinding extends ViewDataBinding {

    @NonNull
    public final TextView textRefundTitle;
    @NonNull
    public final BorderLinearLayout secondRefundHaveExpressLayout;
    @NonNull
    public final RecyclerView secondRefundImages;
    @NonNull
    public final BorderLinearLayout secondRefundReceiveStatus02;
    @NonNull
    public final BorderLinearLayout secondRefundReceiveStatus01;
    @NonNull
    public final BorderLinearLayout secondRefundType01;
    @NonNull
    public final BorderLinearLayout secondRefundType02;


    @Bindable
    protected SecondRefundDetails refundDetails;
    /**
     * Once set, the binding holds a strong reference to the activity instance, so the binding must
     * not be kept alive past that activity.
     */
    @Bindable
    protected BuyOrderRefundActivity activity;

    protected BuyOrderRefundBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView textRefundTitle, BorderLinearLayout secondRefundHaveExpressLayout, RecyclerView secondRefundImages,
                                    BorderLinearLayout secondRefundReceiveStatus02, BorderLinearLayout secondRefundReceiveStatus01,
                                    BorderLinearLayout secondRefundType01, BorderLinearLayout secondRefundType02) {
        // Subclass constructors pass these views positionally, so the parameter order here must
        // match theirs. This matters most for the five same-typed bordered layouts, where a swap
        // would still compile.
        super(_bindingComponent, _root, _localFieldCount);

        this.textRefundTitle = textRefundTitle;
        this.secondRefundHaveExpressLayout = secondRefundHaveExpressLayout;
        this.secondRefundImages = secondRefundImages;
        this.secondRefundReceiveStatus02 = secondRefundReceiveStatus02;
        this.secondRefundReceiveStatus01 = secondRefundReceiveStatus01;
        this.secondRefundType01 = secondRefundType01;
        this.secondRefundType02 = secondRefundType02;
    }

    @Nullable
    public SecondRefundDetails getRefundDetails() {
        return refundDetails;
    }

    @Nullable
    public BuyOrderRefundActivity getActivity() {
        return activity;
    }

    /**
     * Both setters accept null, so getRefundDetails and getActivity can return null until they are
     * called with a value.
     */
    public abstract void setRefundDetails(@Nullable SecondRefundDetails refundDetails);

    public abstract void setActivity(@Nullable BuyOrderRefundActivity activity);

    public static BuyOrderRefundBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent, which is null unless the app has set one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BuyOrderRefundBinding bind(@NonNull View view, @Nullable Object
            component) {
        // The layout id is activity_buy_order_refund, not one derived from this class's name, so
        // view must be the root of that layout.
        return (BuyOrderRefundBinding)bind(component, view, R.layout.activity_buy_order_refund);
    }

    @NonNull
    public static BuyOrderRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BuyOrderRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BuyOrderRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters.
        return (BuyOrderRefundBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_buy_order_refund, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BuyOrderRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            Object component) {
        // Inflates with no parent; the caller attaches the returned root view.
        return (BuyOrderRefundBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_buy_order_refund, null, false, component);
    }
}
