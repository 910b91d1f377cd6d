/*
 * Holds typed references to the five views of the item_related_pu layout and one bindable
 * GuitarChordItem, and creates itself either by inflating that layout or by binding a view that
 * already exists. Every inflate overload ends in ViewDataBinding.inflateInternal with the same
 * layout id, and both bind overloads end in ViewDataBinding.bind. The short forms only fill in
 * DataBindingUtil's default component before forwarding. The item is read through
 * getGuitarChordItem and written through the abstract setter, which a concrete subclass
 * implements.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.GuitarChordItem;

/**
 * 相关内容项
 */
public abstract class GuitarChordItemBinding4 extends ViewDataBinding {
	/**
	 * View fields are assigned once in the constructor and stay fixed for the binding's life;
	 * being non-null, they can be used without checks.
	 */
	@NonNull
	public final ImageView imgChoose;
	@NonNull
	public final ImageView avatarImage;
	@NonNull
	public final TextView relatedPuName;
	@NonNull
	public final TextView relatedPuCreator;
	@NonNull
	public final TextView priceText;

	@Bindable
	protected GuitarChordItem guitarChordItem;

	/**
	 * _localFieldCount tells the base class how many observable slots to reserve; the views arrive
	 * already found in the layout, in this parameter order.
	 */
	protected GuitarChordItemBinding4(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgChoose, ImageView avatarImage, TextView relatedPuName, TextView relatedPuCreator, TextView priceText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imgChoose = imgChoose;
		this.avatarImage = avatarImage;
		this.relatedPuName = relatedPuName;
		this.relatedPuCreator = relatedPuCreator;
		this.priceText = priceText;
	}

	@NonNull
	public static GuitarChordItemBinding4 inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent, so the root view is created unattached and no parent layout
		// params are applied.
		return GuitarChordItemBinding4.inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static GuitarChordItemBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return GuitarChordItemBinding4.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static GuitarChordItemBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_related_pu, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static GuitarChordItemBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_related_pu, null, false, component);
	}

	public static GuitarChordItemBinding4 bind(@NonNull View view) {
		return GuitarChordItemBinding4.bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static GuitarChordItemBinding4 bind(@NonNull View view, @Nullable Object component) {
		// Looks up or creates the binding for view as an item_related_pu layout and casts it to
		// this type.
		return (GuitarChordItemBinding4)bind(component, view, R.layout.item_related_pu);
	}

	@Nullable
	public GuitarChordItem getGuitarChordItem() {
		// Returns the last stored item, or null if none was set.
		return guitarChordItem;
	}

	public abstract void setGuitarChordItem(@Nullable GuitarChordItem guitarChordItem);
}
