/*
 * Gives typed access to the views of the activity_find_related layout: a search row with an
 * EditText and cancel text, a back image, a title, and a RecyclerView inside a SmartRefreshLayout.
 * It declares no binding variables, so it holds only final view references set once in the
 * constructor. Every bind and inflate overload funnels into ViewDataBinding's bind or
 * inflateInternal with this single layout id. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FindRelatedBinding extends ViewDataBinding {

	@NonNull
	public final EditText edtSearch;

	@NonNull
	public final ImageView imgBack;

	@NonNull
	public final LinearLayout linSearchView;

	@NonNull
	public final RecyclerView list;

	@NonNull
	public final SmartRefreshLayout refreshLayout;

	@NonNull
	public final TextView title;

	@NonNull
	public final TextView txtCancelSearch;

	/**
	 * Assigns each resolved view to its final field; subclasses must pass them already cast to the
	 * declared widget types.
	 */
	protected FindRelatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
			EditText edtSearch, ImageView imgBack, LinearLayout linSearchView,
			RecyclerView list, SmartRefreshLayout refreshLayout, TextView title,
			TextView txtCancelSearch) {
		super(_bindingComponent, _root, _localFieldCount);
		this.edtSearch = edtSearch;
		this.imgBack = imgBack;
		this.linSearchView = linSearchView;
		this.list = list;
		this.refreshLayout = refreshLayout;
		this.title = title;
		this.txtCancelSearch = txtCancelSearch;
	}

	/**
	 * Receives the DataBindingComponent instance as type Object.
	 * Use the <code>DataBindingUtil</code> class to retrieve the Binding component.
	 */
	@Deprecated
	public static FindRelatedBinding bind(@NonNull View view, @Nullable Object component) {
		return ((FindRelatedBinding)bind(component, view, R.layout.activity_find_related));
	}

	/**
	 * Uses the default component, so this overload and the deprecated one bind the same layout id
	 * and differ only in the component they pass on.
	 */
	public static FindRelatedBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Receives the DataBindingComponent instance as type Object.
	 * Use the <code>DataBindingUtil</code> class to retrieve the Binding component.
	 */
	@NonNull
	@Deprecated
	public static FindRelatedBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean isAttachedToRoot,
			@Nullable Object component) {
		return ((FindRelatedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_find_related,
				root, isAttachedToRoot, component));
	}

	/**
	 * root and isAttachedToRoot go to inflateInternal unchanged; when isAttachedToRoot is false,
	 * the root only supplies layout parameters.
	 */
	@NonNull
	public static FindRelatedBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean isAttachedToRoot) {
		return inflate(inflater, root, isAttachedToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates with a null root and no attachment through the deprecated two-argument overload,
	 * leaving placement of the returned root to the caller.
	 */
	@NonNull
	public static FindRelatedBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Receives the DataBindingComponent instance as type Object.
	 * Use the <code>DataBindingUtil</code> class to retrieve the Binding component.
	 */
	@Deprecated
	@NonNull
	public static FindRelatedBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ((FindRelatedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_find_related,
				null, false, component));
	}
}
