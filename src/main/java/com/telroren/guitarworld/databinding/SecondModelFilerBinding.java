/*
 * Binds the item_second_model_filer layout to one SecondModel through a bindable field, without
 * exposing any child views as fields. Creation goes through the inflate or bind overloads, which
 * all resolve to the same layout id. The model is read with getSecondModel and written with the
 * abstract setSecondModel.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.SecondModel;

/**
 * filer二级
 */
public abstract class SecondModelFilerBinding extends ViewDataBinding {

	@Bindable
	protected SecondModel secondModel;

	/**
	 * Only the base arguments are needed, because this class keeps no view references.
	 */
	protected SecondModelFilerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	@NonNull
	public static SecondModelFilerBinding inflate(@NonNull LayoutInflater inflater) {
		return SecondModelFilerBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static SecondModelFilerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return SecondModelFilerBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static SecondModelFilerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_second_model_filer, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static SecondModelFilerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_second_model_filer, null, false, component);
	}

	public static SecondModelFilerBinding bind(@NonNull View view) {
		return SecondModelFilerBinding.bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static SecondModelFilerBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast relies on the view having been inflated from item_second_model_filer.
		return (SecondModelFilerBinding)bind(component, view, R.layout.item_second_model_filer);
	}

	@Nullable
	public SecondModel getSecondModel() {
		// Null until a value is set.
		return secondModel;
	}

	public abstract void setSecondModel(@Nullable SecondModel secondModel);
}
