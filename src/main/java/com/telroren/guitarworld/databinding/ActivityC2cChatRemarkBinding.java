/*
 * Declares the typed binding for the chat-remark screen: final references to its title bar and
 * bordered remark input, plus an observable string remark. Callers get an instance from an inflate
 * overload, or from bind for a view tree already inflated from the same layout, then pass the
 * remark through setRemark, which each concrete subclass implements.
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
import com.telroren.widgets.TopTitleLayout;
import com.telroren.widgets.border.BorderEditText;

public abstract class ActivityC2cChatRemarkBinding extends ViewDataBinding {

    @NonNull
    public final BorderEditText remarkInput;

    /**
     * Returned as is by getRemark, so getRemark gives null until something assigns this field.
     */
    @Bindable
    protected ObservableField<String> mRemark;

    @NonNull
    public final TopTitleLayout changeRemarkTitleBar;

    /**
     * Abstract: a concrete subclass decides how the remark is stored and pushed into the views;
     * the annotation allows null.
     */
    public abstract void setRemark(@Nullable ObservableField<String> remark);

    protected ActivityC2cChatRemarkBinding(Object obj, View view, int i, TopTitleLayout changeRemarkTitleBar, BorderEditText borderEditText) {
        // The int goes to ViewDataBinding as its count of observable locals; the two views are
        // then stored in the order received.
        super(obj, view, i);
        this.changeRemarkTitleBar = changeRemarkTitleBar;
        this.remarkInput = borderEditText;
    }

    @NonNull
    public static ActivityC2cChatRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Uses the default DataBindingComponent; with attachToParent false, container only
        // supplies layout parameters and the root is not added to it.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityC2cChatRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        return (ActivityC2cChatRemarkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_c2c_chat_remark, container, attachToParent, component);
    }

    public static ActivityC2cChatRemarkBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_c2c_chat_remark; the result is cast, so the
        // view must come from that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityC2cChatRemarkBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityC2cChatRemarkBinding) ViewDataBinding.bind(component, view, R.layout.activity_c2c_chat_remark);
    }

    @NonNull
    public static ActivityC2cChatRemarkBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityC2cChatRemarkBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No container and no attach: the root is returned detached, with no layout parameters
        // from a parent.
        return (ActivityC2cChatRemarkBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_c2c_chat_remark, null, false, obj);
    }

    @Nullable
    public ObservableField<String> getRemark() {
        return this.mRemark;
    }
}
