/*
 * Abstract data-binding class for the activity_change_occupation layout. It keeps final references
 * to a hint label, a title bar and seven job labels, plus one bindable list of integers called
 * occupations. Callers get instances only through the static bind and inflate factories, which
 * pass this layout's id to ViewDataBinding and cast the result to this type. Because
 * setOccupations is abstract, whichever concrete binding those calls return decides how the list
 * reaches the views.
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
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.TopTitleLayout;

public abstract class ActivityChangeOccupationBinding extends ViewDataBinding {

    @NonNull
    public final TextView textHint;
    @NonNull
    public final TopTitleLayout changePetTitleBar;
    @NonNull
    public final TextView textJobOne;
    @NonNull
    public final TextView textJobTwo;
    @NonNull
    public final TextView textJobThree;
    @NonNull
    public final TextView textJobFour;
    @NonNull
    public final TextView textJobFive;
    @NonNull
    public final TextView textJobSix;
    @NonNull
    public final TextView textJobSeven;

    /**
     * ObservableArrayList reports element additions, removals and replacements to its listeners,
     * so edits to the list itself can be observed, not only a new list passed to setOccupations.
     * The getter may return null until a list is set.
     */
    @Bindable
    protected ObservableArrayList<Integer> occupations;

    protected ActivityChangeOccupationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textHint,
                                              TopTitleLayout changePetTitleBar, TextView textJobOne, TextView textJobTwo, TextView textJobThree,
                                              TextView textJobFour, TextView textJobFive, TextView textJobSix, TextView textJobSeven) {
        // _localFieldCount is the number of observable fields the concrete subclass tracks. The
        // view references are stored after super and never change afterwards.
        super(_bindingComponent, _root, _localFieldCount);

        this.textHint = textHint;
        this.changePetTitleBar = changePetTitleBar;
        this.textJobOne = textJobOne;
        this.textJobTwo = textJobTwo;
        this.textJobThree = textJobThree;
        this.textJobFour = textJobFour;
        this.textJobFive = textJobFive;
        this.textJobSix = textJobSix;
        this.textJobSeven = textJobSeven;
    }

    @Nullable
    public ObservableArrayList<Integer> getOccupations() {
        return occupations;
    }

    public abstract void setOccupations(@Nullable ObservableArrayList<Integer> occupations);

    public static ActivityChangeOccupationBinding bind(@NonNull View view) {
        // getDefaultComponent returns null unless the app has set a default DataBindingComponent,
        // and the overload it calls accepts null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangeOccupationBinding bind(@NonNull View view, @Nullable Object
            component) {
        // The cast succeeds only if view is the root of an activity_change_occupation layout,
        // because this layout id selects which binding is created.
        return (ActivityChangeOccupationBinding)bind(component, view, R.layout.activity_change_occupation);
    }

    @NonNull
    public static ActivityChangeOccupationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangeOccupationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChangeOccupationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // returned unattached.
        return (ActivityChangeOccupationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_occupation, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityChangeOccupationBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            Object component) {
        // Passes a null root and false, so the caller must add the returned root view to a
        // container itself.
        return (ActivityChangeOccupationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_occupation, null, false, component);
    }
}
