/*
 * Binding for the activity_message_index layout that exposes five views as final fields: a
 * LockableViewPager, an ExtendSlidingTabLayout and three ImageViews. Static factories either
 * inflate the layout or wrap an inflated tree, using DataBindingUtil's default component when none
 * is passed and keying each call by R.layout.activity_message_index. No bindable variables are
 * declared, so callers wire the pager, the tabs and the click targets themselves.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.ExtendSlidingTabLayout;
import com.telroren.widgets.LockableViewPager;

public abstract class ActivityMessageIndexBinding extends ViewDataBinding {

    @NonNull
    public final LockableViewPager cViewPager;

    @NonNull
    public final ExtendSlidingTabLayout eSlidingTabLayout;

    @NonNull
    public final ImageView ibToBack;

    @NonNull
    public final ImageView messageClean;

    @NonNull
    public final ImageView messageSetting;

    /**
     * The concrete subclass hands in the views it found under _root, and each is stored as passed.
     * _localFieldCount sizes ViewDataBinding's tracking of observed fields.
     */
    protected ActivityMessageIndexBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        LockableViewPager cViewPager,
        ExtendSlidingTabLayout eSlidingTabLayout,
        ImageView ibToBack,
        ImageView messageClean,
        ImageView messageSetting
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cViewPager = cViewPager;
        this.eSlidingTabLayout = eSlidingTabLayout;
        this.ibToBack = ibToBack;
        this.messageClean = messageClean;
        this.messageSetting = messageSetting;
    }

    @NonNull
    public static ActivityMessageIndexBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, then returns the binding for the new tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageIndexBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing a parent with attachToParent false resolves the root's layout params against
        // that parent without adding the view.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMessageIndexBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns the binding cast to this class.
        return ViewDataBinding.<ActivityMessageIndexBinding>inflateInternal(inflater, R.layout.activity_message_index, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMessageIndexBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // Equal to the four-argument overload with parent null and attachToParent false.
        return ViewDataBinding.<ActivityMessageIndexBinding>inflateInternal(inflater, R.layout.activity_message_index, null, false, component);
    }

    public static ActivityMessageIndexBinding bind(@NonNull View view) {
        // Binds a view tree already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMessageIndexBinding bind(@NonNull View view,
                                                   @Nullable Object component) {
        // The cast assumes the view was inflated from activity_message_index.
        return (ActivityMessageIndexBinding)bind(component, view, R.layout.activity_message_index);
    }
}
