/*
 * Abstract binding for the guitar topic item layout that exposes its root BorderLinearLayout and a
 * bindable GuitarTopic, which a subclass sets through setTopic. The static bind and inflate
 * overloads all target item_index_guitar_topic and use the default binding component when none is
 * given.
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
import com.telroren.models.GuitarTopic;
import com.telroren.widgets.border.BorderLinearLayout;

public abstract class GuitarTopicItemBinding extends ViewDataBinding {

	@NonNull
    public final BorderLinearLayout rootLayout;
	/**
	 * Set by the subclass's setTopic. getTopic returns it unchanged, so it is null before any
	 * topic is set.
	 */
	@Bindable
	protected GuitarTopic mTopic;

	protected GuitarTopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount
		, BorderLinearLayout rootLayout
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
	}


	public abstract void setTopic(@Nullable GuitarTopic topic);
	@Nullable
	public GuitarTopic getTopic() {
		return mTopic;
	}


	/**
	 * Binds a view that already exists instead of inflating a new one.
	 */
	public static GuitarTopicItemBinding bind(@NonNull View view) {
return bind(view, DataBindingUtil.getDefaultComponent());	}
	@Deprecated
	public static GuitarTopicItemBinding bind(@NonNull View view,
	                                                          @Nullable Object bindingComponent) {
return (GuitarTopicItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_index_guitar_topic);	}
	@NonNull
		public static GuitarTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
			return inflate(inflater, DataBindingUtil.getDefaultComponent());	}
	@NonNull
		public static GuitarTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
			return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());	}
	@Deprecated
	@NonNull
	public static GuitarTopicItemBinding inflate(@NonNull LayoutInflater inflater,
	                                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
return (GuitarTopicItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_index_guitar_topic, root, attachToRoot, bindingComponent);	}
	/**
	 * A null parent with attachToRoot false leaves the inflated view detached, so the caller must
	 * add it to a parent.
	 */
	@Deprecated
	@NonNull
	public static GuitarTopicItemBinding inflate(@NonNull LayoutInflater inflater,
	                                                          @Nullable Object bindingComponent) {
return (GuitarTopicItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_index_guitar_topic, null, false, bindingComponent);	}
}
