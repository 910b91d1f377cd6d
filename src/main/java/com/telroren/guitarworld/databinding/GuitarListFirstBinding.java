/*
 * Abstract binding for a guitar list item layout that holds the layout's views as public fields
 * and a bindable GuitarChordItem. A subclass implements setItem and the view updates. Callers get
 * an instance through the static bind or inflate overloads, which all resolve to the
 * item_guitar_list_first layout and use the default binding component when none is given.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.GuitarChordItem;

public abstract class GuitarListFirstBinding extends ViewDataBinding {

	@NonNull
    public final ImageView itemGuitarPlay;
	@NonNull
    public final ImageView guitarListFirstCategory;
	@NonNull
    public final ConstraintLayout guitarListFirstItemView;
	@NonNull
    public final TextView guitarListFirstName;
	@NonNull
    public final TextView titleText;
	/**
	 * Stored by the subclass's setItem. getItem returns it unchanged, so it is null until an item
	 * is set.
	 */
	@Bindable
	protected GuitarChordItem mItem;

	/**
	 * _localFieldCount is passed straight to ViewDataBinding and sets how many observable fields
	 * the subclass can register.
	 */
	protected GuitarListFirstBinding(Object _bindingComponent, View _root, int _localFieldCount
		, ConstraintLayout guitarListFirstItemView
		, ImageView guitarListFirstCategory
		, TextView titleText
		, TextView guitarListFirstName
		, ImageView itemGuitarPlay
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.guitarListFirstItemView = guitarListFirstItemView;
		this.guitarListFirstCategory = guitarListFirstCategory;
		this.titleText = titleText;
		this.guitarListFirstName = guitarListFirstName;
		this.itemGuitarPlay = itemGuitarPlay;
	}


	public abstract void setItem(@Nullable GuitarChordItem item);
	@Nullable
	public GuitarChordItem getItem() {
		return mItem;
	}


	/**
	 * Works on a view of this layout that is already inflated, rather than creating one.
	 */
	public static GuitarListFirstBinding bind(@NonNull View view) {
return bind(view, DataBindingUtil.getDefaultComponent());	}
	@Deprecated
	public static GuitarListFirstBinding bind(@NonNull View view,
	                                                          @Nullable Object bindingComponent) {
return (GuitarListFirstBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_guitar_list_first);	}
	@NonNull
		public static GuitarListFirstBinding inflate(@NonNull LayoutInflater inflater) {
			return inflate(inflater, DataBindingUtil.getDefaultComponent());	}
	@NonNull
		public static GuitarListFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
			return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());	}
	/**
	 * Every inflate overload ends in inflateInternal. The two-argument form passes a null parent
	 * and attachToRoot false, so the view is created detached for the caller to add.
	 */
	@Deprecated
	@NonNull
	public static GuitarListFirstBinding inflate(@NonNull LayoutInflater inflater,
	                                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
return (GuitarListFirstBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_guitar_list_first, root, attachToRoot, bindingComponent);	}
	@Deprecated
	@NonNull
	public static GuitarListFirstBinding inflate(@NonNull LayoutInflater inflater,
	                                                          @Nullable Object bindingComponent) {
return (GuitarListFirstBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_guitar_list_first, null, false, bindingComponent);	}
}
