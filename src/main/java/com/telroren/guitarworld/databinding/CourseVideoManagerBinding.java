/*
 * Holds typed references to the views of the activity_course_video_manager layout, plus four
 * nullable ObservableBoolean variables (loading, empty, selectAll and editMode) that drive that
 * screen. Every static bind and inflate overload ends in ViewDataBinding's bind or inflateInternal
 * with that one layout id, then casts the result to this type. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). Getters read the protected fields directly,
 * while storing new values is left to the abstract setters that subclasses implement.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.widgets.TopTitleLayout;

public abstract class CourseVideoManagerBinding extends ViewDataBinding {

	@NonNull
	public final TextView courseVideoFreeSpace;

	@NonNull
	public final TextView videoManagerAll;

	/**
	 * Like the other three flags, this field starts as null and stays null until a value is stored
	 * in it, so each getter can return null.
	 */
	@Bindable
	protected ObservableBoolean loading;

	@Bindable
	protected ObservableBoolean empty;

	@Bindable
	protected ObservableBoolean selectAll;

	@Bindable
	protected ObservableBoolean editMode;

	@NonNull
	public final FrameLayout contentContainer;

	@NonNull
	public final RecyclerView itemRecycleView;

	@NonNull
	public final TopTitleLayout videoManagerTitle;

	@NonNull
	public final TextView emptyText;

	@NonNull
	public final TextView videoManagerEditDelete;

	/**
	 * Stores view references that the caller has already resolved; the component, root and
	 * _localFieldCount go to ViewDataBinding unchanged.
	 */
	protected CourseVideoManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView courseVideoFreeSpace, TextView videoManagerAll, FrameLayout contentContainer,
			RecyclerView itemRecycleView, TopTitleLayout videoManagerTitle, TextView emptyText,
			TextView videoManagerEditDelete) {
		super(_bindingComponent, _root, _localFieldCount);
		this.courseVideoFreeSpace = courseVideoFreeSpace;
		this.videoManagerAll = videoManagerAll;
		this.contentContainer = contentContainer;
		this.itemRecycleView = itemRecycleView;
		this.videoManagerTitle = videoManagerTitle;
		this.emptyText = emptyText;
		this.videoManagerEditDelete = videoManagerEditDelete;
	}

	/**
	 * Receives the DataBindingComponent instance as type Object.
	 * Use the <code>DataBindingUtil</code> class to retrieve the Binding component.
	 */
	@Deprecated
	public static CourseVideoManagerBinding bind(@NonNull View view, @Nullable Object component) {
		return ((CourseVideoManagerBinding)bind(component, view, R.layout.activity_course_video_manager));
	}

	/**
	 * Delegates to the deprecated overload with DataBindingUtil.getDefaultComponent(), so both
	 * paths bind against the same layout id and differ only in the component passed on.
	 */
	public static CourseVideoManagerBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Receives the DataBindingComponent instance as type Object.
	 * Use the <code>DataBindingUtil</code> class to retrieve the Binding component.
	 */
	@NonNull
	@Deprecated
	public static CourseVideoManagerBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean isAttachedToRoot,
			@Nullable Object component) {
		return ((CourseVideoManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_video_manager,
				root, isAttachedToRoot, component));
	}

	/**
	 * Passes root and isAttachedToRoot through unchanged; when isAttachedToRoot is false, the root
	 * only supplies layout parameters and the new view is not added to it.
	 */
	@NonNull
	public static CourseVideoManagerBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean isAttachedToRoot) {
		return inflate(inflater, root, isAttachedToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Goes through the two-argument deprecated overload, which inflates with a null root and no
	 * attachment, so the caller must add the returned root view to a parent itself.
	 */
	@NonNull
	public static CourseVideoManagerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Receives the DataBindingComponent instance as type Object.
	 * Use the <code>DataBindingUtil</code> class to retrieve the Binding component.
	 */
	@Deprecated
	@NonNull
	public static CourseVideoManagerBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ((CourseVideoManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_video_manager,
				null, false, component));
	}

	@Nullable
	public ObservableBoolean getLoading() {
		return loading;
	}

	@Nullable
	public ObservableBoolean getEmpty() {
		return empty;
	}

	@Nullable
	public ObservableBoolean getSelectAll() {
		return selectAll;
	}

	@Nullable
	public ObservableBoolean getEditMode() {
		return editMode;
	}

	/**
	 * Abstract: the matching getter only sees a new value if the implementation stores it in the
	 * protected field.
	 */
	public abstract void setLoading(@Nullable ObservableBoolean loading);

	public abstract void setEmpty(@Nullable ObservableBoolean empty);

	public abstract void setSelectAll(@Nullable ObservableBoolean selectAll);

	public abstract void setEditMode(@Nullable ObservableBoolean editMode);
}
