/*
 * Abstract data-binding class for the activity_guitar_pu_report layout. It exposes four views of
 * that layout as public final fields and keeps three bindable variables: a chord item, a LiveData
 * status string and an ObservableInt page index. The static inflate and bind methods create or
 * attach an instance for that layout id. Concrete subclasses supply the setters that store the
 * variables, and the getters only return what was last stored.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.models.GuitarChordItem;
import com.telroren.widgets.TopTitleLayout;

public abstract class GuitarPuReportBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView guitarReportImages;

    @Bindable
    protected GuitarChordItem mChordItem;
    @Bindable
    protected MutableLiveData<String> statusText;
    @Bindable
    protected ObservableInt pageIndex;
    @NonNull
    public final TopTitleLayout titleLayout;
    @NonNull
    public final TextView tvNote;
    /**
     * Receives views that a subclass has already located and stores them without null checks;
     * _localFieldCount goes to ViewDataBinding unchanged. A subclass must pass the views of its
     * mapped layout in this parameter order.
     */
    protected GuitarPuReportBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , @NonNull TextView titleText
            , @NonNull RecyclerView guitarReportImages
            , @NonNull TopTitleLayout titleLayout
            , @NonNull TextView tvNote
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.guitarReportImages = guitarReportImages;
        this.titleLayout = titleLayout;
        this.tvNote = tvNote;
    }
    /**
     * Implemented by a subclass; getChordItem returns what this call last stored in mChordItem, or
     * null before any call.
     */
    public abstract void setChordItem(@Nullable GuitarChordItem ChordItem);

    public abstract void setStatusText(@Nullable MutableLiveData<String> StatusText);

    public abstract void setPageIndex(@Nullable ObservableInt PageIndex);

    @Nullable
    public GuitarChordItem getChordItem() {
        return mChordItem;
    }

    @Nullable
    public ObservableInt getPageIndex() {
        return pageIndex;
    }

    @Nullable
    public MutableLiveData<String> getStatusText() {
        return statusText;
    }

    /**
     * Uses the default binding component; with attachToRoot true and a non-null root, the inflated
     * layout is added to that parent.
     */
    @NonNull
    public static GuitarPuReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GuitarPuReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<GuitarPuReportBinding>inflateInternal(inflater, R.layout.activity_guitar_pu_report, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GuitarPuReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GuitarPuReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<GuitarPuReportBinding>inflateInternal(inflater, R.layout.activity_guitar_pu_report, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_guitar_pu_report, using the default component;
     * the cast in the two-argument overload assumes the view came from that layout.
     */
    public static GuitarPuReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GuitarPuReportBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (GuitarPuReportBinding)bind(bindingComponent, view, R.layout.activity_guitar_pu_report);
    }
}
