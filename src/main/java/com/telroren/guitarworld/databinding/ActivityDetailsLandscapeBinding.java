/*
 * Abstract data-binding class for the activity_details_landscape layout. It exposes final
 * references to a top frame, a bought-control view, a details container, a cover image, a lockable
 * nested scroll view, a reentry line and a RecyclerView. It also declares six bindable variables:
 * a scroll-info model, two observable scroll ints, an observable bought flag and two nullable
 * integer offsets. Each variable has a plain getter here and an abstract setter, so the concrete
 * binding returned by the bind and inflate factories decides how values reach the views.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.music.widgets.ViewGuitarDetailsBoughtControl;
import com.telroren.guitarworld.music.widgets.ViewReentryTriggerLine;
import com.telroren.models.GuitarDetailsScrollInfo;
import com.telroren.widgets.LockableNestedScrollView;

public abstract class ActivityDetailsLandscapeBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameTop;
    @NonNull
    public final ViewGuitarDetailsBoughtControl detailsBoughtControlLayout;
    @NonNull
    public final FrameLayout detailsContainer;
    @NonNull
    public final ImageView imageCover;
    @NonNull
    public final LockableNestedScrollView detailsScrollView;
    @NonNull
    public final ViewReentryTriggerLine reentryLine;
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected GuitarDetailsScrollInfo scrollInfo;
    /**
     * ObservableInt and ObservableBoolean notify their listeners when set() changes the value. A
     * binding that registers on them can therefore follow scroll position, scroll range or bought
     * state through the same instance without the setter being called again.
     */
    @Bindable
    protected ObservableInt scrollYValue;
    @Bindable
    protected ObservableInt scrollMaxValue;
    @Bindable
    protected ObservableBoolean boughtFlag;
    @Bindable
    protected Integer topOffset;
    @Bindable
    protected Integer bottomOffset;

    protected ActivityDetailsLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameTop,
                                              ViewGuitarDetailsBoughtControl detailsBoughtControlLayout, FrameLayout detailsContainer,
                                              ImageView imageCover, LockableNestedScrollView detailsScrollView,
                                              ViewReentryTriggerLine reentryLine, RecyclerView recyclerView) {
        // Views are assigned after super and stay fixed; only the bindable variables change over
        // the binding's life.
        super(_bindingComponent, _root, _localFieldCount);

        this.frameTop = frameTop;
        this.detailsBoughtControlLayout = detailsBoughtControlLayout;
        this.detailsContainer = detailsContainer;
        this.imageCover = imageCover;
        this.detailsScrollView = detailsScrollView;
        this.reentryLine = reentryLine;
        this.recyclerView = recyclerView;
    }

    @Nullable
    public GuitarDetailsScrollInfo getScrollInfo() {
        return scrollInfo;
    }

    /**
     * The abstract setters leave storing the value and scheduling a view update to the concrete
     * subclass. The getters only read the protected fields that subclass writes.
     */
    public abstract void setScrollInfo(@Nullable GuitarDetailsScrollInfo scrollInfo);
    @Nullable
    public ObservableInt getScrollYValue() {
        return scrollYValue;
    }

    public abstract void setScrollYValue(@Nullable ObservableInt scrollYValue);

    @Nullable
    public ObservableInt getScrollMaxValue() {
        return scrollMaxValue;
    }

    public abstract void setScrollMaxValue(@Nullable ObservableInt scrollMaxValue);

    @Nullable
    public ObservableBoolean getBoughtFlag() {
        return boughtFlag;
    }

    public abstract void setBoughtFlag(@Nullable ObservableBoolean boughtFlag);

    @Nullable
    public Integer getTopOffset() {
        return topOffset;
    }

    public abstract void setTopOffset(@Nullable Integer topOffset);

    @Nullable
    public Integer getBottomOffset() {
        return bottomOffset;
    }

    public abstract void setBottomOffset(@Nullable Integer bottomOffset);

    public static ActivityDetailsLandscapeBinding bind(@NonNull View view) {
        // Binds an existing view with the default DataBindingComponent, which is null unless the
        // app has set one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDetailsLandscapeBinding bind(@NonNull View view, @Nullable Object
            component) {
        // view must be the root of the activity_details_landscape layout for this layout id to
        // yield this binding type.
        return (ActivityDetailsLandscapeBinding)bind(component, view, R.layout.activity_details_landscape);
    }

    @NonNull
    public static ActivityDetailsLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDetailsLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDetailsLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and the view is added to it only when attachToRoot is
        // true.
        return (ActivityDetailsLandscapeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_details_landscape, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityDetailsLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            Object component) {
        // No parent and no attach, so the caller must add the returned root view somewhere itself.
        return (ActivityDetailsLandscapeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_details_landscape, null, false, component);
    }
}
