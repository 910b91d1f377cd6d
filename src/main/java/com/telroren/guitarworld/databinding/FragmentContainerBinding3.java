package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

/**
 * Base binding for activity_fragment_container. It exposes only the FrameLayout that hosts
 * fragments.
 */
public abstract class FragmentContainerBinding3 extends ViewDataBinding {

	@NonNull
	public final FrameLayout fragmentContainer;

	protected FragmentContainerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
			FrameLayout fragmentContainer) {
		super(_bindingComponent, _root, _localFieldCount);
		// The field is final and assigned once, so it always refers to the container of this
		// inflated layout.
		this.fragmentContainer = fragmentContainer;
	}

	/**
	 * Receives the DataBindingComponent instance as type Object.
	 * Use the <code>DataBindingUtil</code> class to retrieve the Binding component.
	 */
	@Deprecated
	public static FragmentContainerBinding3 bind(@NonNull View view, @Nullable Object component) {
		// The view must come from activity_fragment_container, because the result is cast to this
		// type.
		return ((FragmentContainerBinding3)bind(component, view, R.layout.activity_fragment_container));
	}

	public static FragmentContainerBinding3 bind(@NonNull View view) {
		// Binds with the default DataBindingComponent held by DataBindingUtil.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Receives the DataBindingComponent instance as type Object.
	 * Use the <code>DataBindingUtil</code> class to retrieve the Binding component.
	 */
	@NonNull
	@Deprecated
	public static FragmentContainerBinding3 inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean isAttachedToRoot,
			@Nullable Object component) {
		return ((FragmentContainerBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fragment_container,
				root, isAttachedToRoot, component));
	}

	@NonNull
	public static FragmentContainerBinding3 inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean isAttachedToRoot) {
		// Inflates with the default component; the parent and the attach flag are passed through
		// unchanged.
		return inflate(inflater, root, isAttachedToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentContainerBinding3 inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and without attaching, using the default component.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Receives the DataBindingComponent instance as type Object.
	 * Use the <code>DataBindingUtil</code> class to retrieve the Binding component.
	 */
	@Deprecated
	@NonNull
	public static FragmentContainerBinding3 inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// A null parent with false means the inflated root is returned detached.
		return ((FragmentContainerBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fragment_container,
				null, false, component));
	}
}
