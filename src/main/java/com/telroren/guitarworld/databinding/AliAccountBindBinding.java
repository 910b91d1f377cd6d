/*
 * Declares the data-binding class for the activity_ali_account_bind layout, holding its two
 * TextViews and a LiveData text variable. The static inflate and bind methods create or attach the
 * binding through ViewDataBinding, and the concrete subclass supplies setText.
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
import androidx.lifecycle.MutableLiveData;

import com.telroren.guitarworld.R;

public abstract class AliAccountBindBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView bindRealName;

    // variables
    @Bindable
    protected MutableLiveData<String> text;

    /**
     * Takes the view references already resolved by the subclass, so the two view fields are set
     * once here and stay fixed.
     */
    protected AliAccountBindBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView primaryText,
        TextView bindRealName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.bindRealName = bindRealName;
    }

        /**
         * Uses DataBindingUtil's default component; attachToRoot decides whether the inflated view
         * is added to root.
         */
        @NonNull
        public static AliAccountBindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
        @NonNull
        public static AliAccountBindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
        @NonNull
        public static AliAccountBindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while activity_ali_account_bind maps to this binding class.
        return (AliAccountBindBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ali_account_bind, root, attachToRoot, bindingComponent);
    }
        @Deprecated
        @NonNull
        public static AliAccountBindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (AliAccountBindBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ali_account_bind, null, false, bindingComponent);
    }
        /**
         * Binds an already inflated view of this layout instead of inflating a new one.
         */
        public static AliAccountBindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
        public static AliAccountBindBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (AliAccountBindBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_ali_account_bind);
    }

    /**
     * Implemented by the subclass; getText returns the protected text field, which stays null
     * until a value is stored there.
     */
    public abstract void setText(@Nullable MutableLiveData<String> Text);

        @Nullable
        public MutableLiveData<String> getText() {
        return text;
    }
}
