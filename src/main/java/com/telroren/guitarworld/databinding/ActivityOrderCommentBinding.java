/*
 * Binds the activity_order_comment layout to three variables, an observable string, a chord item
 * and an order model, and exposes its eight views as public fields. Callers get an instance from
 * the static inflate or bind methods and then pass data through the abstract setters that
 * subclasses implement. The getters only read the protected fields those setters fill, so each
 * getter returns null until its setter has run. Every static overload funnels into a deprecated
 * form that takes an explicit binding component.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.GuitarOrderModel;

public abstract class ActivityOrderCommentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.ImageView imgEle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText contentInput;
    @NonNull
    public final android.widget.LinearLayout orderCommentLabel;
    @NonNull
    public final com.telroren.guitarworld.music.widgets.ViewFiveStarComment orderCommentScore;
    @NonNull
    public final com.telroren.widgets.border.BorderTextView submitButton;
    @NonNull
    public final android.widget.TextView txtTitle;

    // variables
    @Bindable
    protected ObservableField<String> text;
    @Bindable
    protected GuitarChordItem chordItem;
    @Bindable
    protected GuitarOrderModel orderModel;

    /**
     * Views are matched by position. Reordering these parameters without changing the caller swaps
     * fields of the same type, such as back and imgEle, without any error.
     */
    protected ActivityOrderCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.ImageView imgEle
        , androidx.recyclerview.widget.RecyclerView list
        , androidx.appcompat.widget.AppCompatEditText contentInput
        , android.widget.LinearLayout orderCommentLabel
        , com.telroren.guitarworld.music.widgets.ViewFiveStarComment orderCommentScore
        , com.telroren.widgets.border.BorderTextView submitButton
        , android.widget.TextView txtTitle
        ) {
        // The count sizes ViewDataBinding's observer slots; an observable variable such as text
        // needs a slot to be watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.imgEle = imgEle;
        this.list = list;
        this.contentInput = contentInput;
        this.orderCommentLabel = orderCommentLabel;
        this.orderCommentScore = orderCommentScore;
        this.submitButton = submitButton;
        this.txtTitle = txtTitle;
    }
    //getters
    @Nullable
    public ObservableField<String> getText() {
        // Returns the holder object itself, not its current string, so a caller can read or set
        // the value through it.
        return this.text;
    }
    public abstract void setText(@Nullable ObservableField<String> text);
    @Nullable
    public GuitarChordItem getChordItem() {
        return this.chordItem;
    }
    public abstract void setChordItem(@Nullable GuitarChordItem chordItem);
    @Nullable
    public GuitarOrderModel getOrderModel() {
        return this.orderModel;
    }
    public abstract void setOrderModel(@Nullable GuitarOrderModel orderModel);

    @NonNull
    public static ActivityOrderCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, which stays null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOrderCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_order_comment under root and attaches it when attachToRoot is true;
        // the cast relies on this layout id mapping to a subclass of this type.
        return (ActivityOrderCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOrderCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the layout params of the layout's top element are not applied.
        return (ActivityOrderCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_comment, null, false, bindingComponent);
    }
    public static ActivityOrderCommentBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from activity_order_comment, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding subclass is looked up or created for view.
        return (ActivityOrderCommentBinding)bind(bindingComponent, view, R.layout.activity_order_comment);
    }
}
