/*
 * Wraps the pop_guitar_search layout: nine labels and two LinearLayout containers exposed as final
 * fields, plus a bindable ObservableInt search state. Instances come from inflating the layout or
 * from binding an existing view. The short overloads supply DataBindingUtil's default component,
 * and every path ends with the layout id pop_guitar_search. The state object is read through
 * getSearchState and written through the abstract setSearchState.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

/**
 * 吉它搜索pop
 */
public abstract class GuitarSearchPopBinding extends ViewDataBinding {

	/**
	 * Labels are numbered one to nine in constructor order, with categoryLayout placed between six
	 * and seven, so a caller must pass views in exactly that sequence.
	 */
	@NonNull
	public final TextView labelOne;

	@NonNull
	public final TextView labelTwo;

	@NonNull
	public final TextView labelThree;

	@NonNull
	public final TextView labelFour;

	@NonNull
	public final TextView labelFive;

	@NonNull
	public final TextView labelSix;

	/**
	 * A container view; its children are not typed by this class.
	 */
	@NonNull
	public final LinearLayout categoryLayout;

	@NonNull
	public final TextView labelSeven;

	@NonNull
	public final TextView labelEight;

	@NonNull
	public final TextView labelNine;

	@NonNull
	public final LinearLayout optionsLayoutTwo;

	/**
	 * An ObservableInt is a shared mutable holder: code that keeps the same instance can change
	 * its number with set() without passing a new object to setSearchState.
	 */
	@Bindable
	protected ObservableInt searchState;

	/**
	 * Stores the eleven views after the base class has recorded the component, the root and the
	 * number of observable slots.
	 */
	protected GuitarSearchPopBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix, LinearLayout categoryLayout, TextView labelSeven, TextView labelEight, TextView labelNine, LinearLayout optionsLayoutTwo) {
		super(_bindingComponent, _root, _localFieldCount);
		this.labelOne = labelOne;
		this.labelTwo = labelTwo;
		this.labelThree = labelThree;
		this.labelFour = labelFour;
		this.labelFive = labelFive;
		this.labelSix = labelSix;
		this.categoryLayout = categoryLayout;
		this.labelSeven = labelSeven;
		this.labelEight = labelEight;
		this.labelNine = labelNine;
		this.optionsLayoutTwo = optionsLayoutTwo;
	}

	@NonNull
	public static GuitarSearchPopBinding inflate(@NonNull LayoutInflater inflater) {
		return GuitarSearchPopBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static GuitarSearchPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// With a non-null root, the root's layout params are applied to the new view; passing true
		// for attachToRoot also adds the view to root.
		return GuitarSearchPopBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static GuitarSearchPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.pop_guitar_search, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static GuitarSearchPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.pop_guitar_search, null, false, component);
	}

	public static GuitarSearchPopBinding bind(@NonNull View view) {
		return GuitarSearchPopBinding.bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static GuitarSearchPopBinding bind(@NonNull View view, @Nullable Object component) {
		return (GuitarSearchPopBinding)bind(component, view, R.layout.pop_guitar_search);
	}

	@Nullable
	public ObservableInt getSearchState() {
		// Returns the current holder, which is null until one is set; callers read the number with
		// get() on it.
		return searchState;
	}

	public abstract void setSearchState(@Nullable ObservableInt searchState);
}
