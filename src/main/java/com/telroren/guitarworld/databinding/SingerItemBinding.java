/*
 * Binds the item_singer layout, exposing its name and number text views and holding one bindable
 * SingerItemModel. The inflate and bind overloads all resolve to the item_singer layout id, and
 * the short forms fill in DataBindingUtil's default component. The model is read with
 * getSingerItem and written with the abstract setSingerItem.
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

import com.telroren.guitarworld.R;
import com.telroren.models.SingerItemModel;

public abstract class SingerItemBinding extends ViewDataBinding {

	@NonNull
	public final TextView singerName;

	@NonNull
	public final TextView singerNumber;

	@Bindable
	protected SingerItemModel singerItem;

	/**
	 * The two text views come in name-then-number order. Both are TextView, so a swapped call
	 * would compile yet give each field the other view.
	 */
	protected SingerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView singerName, TextView singerNumber) {
		super(_bindingComponent, _root, _localFieldCount);
		this.singerName = singerName;
		this.singerNumber = singerNumber;
	}

	@NonNull
	public static SingerItemBinding inflate(@NonNull LayoutInflater inflater) {
		return SingerItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static SingerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Inflates against root so its layout params apply; attachToRoot decides whether the new
		// view is also added to root.
		return SingerItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static SingerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_singer, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static SingerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_singer, null, false, component);
	}

	public static SingerItemBinding bind(@NonNull View view) {
		return SingerItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static SingerItemBinding bind(@NonNull View view, @Nullable Object component) {
		// Resolves the binding for a view inflated from item_singer and casts it to this type.
		return (SingerItemBinding)bind(component, view, R.layout.item_singer);
	}

	@Nullable
	public SingerItemModel getSingerItem() {
		return singerItem;
	}

	public abstract void setSingerItem(@Nullable SingerItemModel singerItem);
}
