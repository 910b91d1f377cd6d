/*
 * Binds the view_reentry_setting layout to two bindable variables, a ViewReentryLineSetting and a
 * GuitarDetailsRollingTrack, and exposes six views: two FrameLayouts, two TextViews and two
 * LinearLayouts for a start line and an end line. The binding comes from inflating the layout or
 * binding an existing root. The overloads without a component take DataBindingUtil's default
 * component and forward to the deprecated ones, which call ViewDataBinding with the fixed layout
 * id. The variables go in through abstract setters and come back from getters on the protected
 * fields, each null until a subclass stores a value.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.music.widgets.ViewReentryLineSetting;
import com.telroren.models.GuitarDetailsRollingTrack;

public abstract class ViewReentrySettingBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout reentryLineEnd;
    @NonNull
    public final LinearLayout reentryLineStart;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final FrameLayout container;
    /**
     * Holds the ViewReentryLineSetting widget given to the layout's expressions; it is set
     * independently of mRollingTrack.
     */
    @Bindable
    protected ViewReentryLineSetting mLineSetting;
    /**
     * Holds the rolling track the layout reads; null until a subclass stores it.
     */
    @Bindable
    protected GuitarDetailsRollingTrack mRollingTrack;

    /**
     * frame and container are both FrameLayout, and reentryLineEnd and reentryLineStart are both
     * LinearLayout. Swapping either pair of arguments compiles yet binds the wrong view.
     */
    protected ViewReentrySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frame, TextView titleView, LinearLayout reentryLineEnd, LinearLayout reentryLineStart, TextView footerView, FrameLayout container) {
        // ViewDataBinding gets the root and the count of observed local fields before any view
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.titleView = titleView;
        this.reentryLineEnd = reentryLineEnd;
        this.reentryLineStart = reentryLineStart;
        this.footerView = footerView;
        this.container = container;
    }

    /**
     * Abstract; the implementing subclass stores the widget and refreshes the views bound to it.
     */
    public abstract void setLineSetting(@Nullable ViewReentryLineSetting lineSetting);

    @Nullable
    public ViewReentryLineSetting getLineSetting() {
        // Returns the field directly; null shows that no line setting has been stored.
        return mLineSetting;
    }

    /**
     * Separate from setLineSetting, so replacing the track leaves the stored widget unchanged.
     */
    public abstract void setRollingTrack(@Nullable GuitarDetailsRollingTrack rollingTrack);

    @Nullable
    public GuitarDetailsRollingTrack getRollingTrack() {
        // Returns the last track stored, with no copy or check.
        return mRollingTrack;
    }

    @NonNull
    public static ViewReentrySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component that DataBindingUtil holds at call time.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewReentrySettingBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal builds the tree from R.layout.view_reentry_setting; lineSetting and
        // rollingTrack are both unset on return.
        return (ViewReentrySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_reentry_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewReentrySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewReentrySettingBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object bindingComponent) {
        // The tree is built with a null parent and not attached, so the top view has no parent
        // layout parameters.
        return (ViewReentrySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_reentry_setting, null, false, bindingComponent);
    }

    public static ViewReentrySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewReentrySettingBinding bind(@NonNull View view,
                                                 @Nullable Object bindingComponent) {
        // Binds an existing view_reentry_setting root; both variables still have to be set
        // afterwards.
        return (ViewReentrySettingBinding) bind(bindingComponent, view, R.layout.view_reentry_setting);
    }
}
