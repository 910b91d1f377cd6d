/*
 * Exposes the three views of the activity_attention_fans layout, a sliding tab strip, a title bar
 * and a lockable view pager, as non-null fields once the layout is bound. Callers get an instance
 * through the static bind and inflate factories. Each factory passes its arguments on and ends in
 * ViewDataBinding's bind or inflateInternal for the same layout resource. Overloads without a
 * component argument fill in DataBindingUtil's default component.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.ExtendSlidingTabLayout;
import com.telroren.widgets.LockableViewPager;
import com.telroren.widgets.TopTitleLayout;

/**
 * Abstract, so the instance actually returned is the layout-specific subclass the data binding
 * runtime creates for R.layout.activity_attention_fans.
 */
public abstract class ActivityAttentionFansBinding extends ViewDataBinding {
    @NonNull
    public final ExtendSlidingTabLayout slidingTabLayout;
    @NonNull
    public final TopTitleLayout title;
    @NonNull
    public final LockableViewPager viewPager;

    protected ActivityAttentionFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ExtendSlidingTabLayout slidingTabLayout, TopTitleLayout title, LockableViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slidingTabLayout = slidingTabLayout;
        this.title = title;
        this.viewPager = viewPager;
    }

    public static ActivityAttentionFansBinding bind(@NonNull View root) {
        // Binds a view that is already inflated, using whatever default component DataBindingUtil
        // currently holds.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAttentionFansBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast holds only if the root came from activity_attention_fans; bind resolves the
        // binding class from that layout id.
        return (ActivityAttentionFansBinding)bind(component, root, R.layout.activity_attention_fans);
    }

    @NonNull
    public static ActivityAttentionFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttentionFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params, and attachToParent decides whether the new root is
        // added to it, as with LayoutInflater.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAttentionFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivityAttentionFansBinding)inflateInternal(inflater, R.layout.activity_attention_fans, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAttentionFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view tree.
        return (ActivityAttentionFansBinding)inflateInternal(inflater, R.layout.activity_attention_fans, null, false, component);
    }
}
