/*
 * Binds an ObservableBoolean to a header whose text view shows one of two fixed strings and whose
 * image view shows one of two arrow drawables. setParametersVisible registers the boolean in
 * observer slot 0, so a later set on it reaches onFieldChange and then onExpandedChanged, which
 * marks bit 0x1. invalidateAll marks bit 0x2, and executeBindings takes and clears the flags under
 * the lock, then rewrites both views whenever either bit is set. The recycler view and the unfold
 * layout are only handed to the superclass and get no values from this class.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class ParamsUnfoldBinding extends ViewSecondParametersBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// These two views carry no binding tag, so mapBindings finds them by id and puts them in
		// slots 3 and 4.
		sViewsWithIds.put(R.id.recycler_view, 3);
		sViewsWithIds.put(R.id.second_parameters_unfold_layout, 4);
	}

	@NonNull
	private final LinearLayout mboundView0;
	@NonNull
	private final TextView mboundView1;
	@NonNull
	private final ImageView mboundView2;
	private long mDirtyFlags = -1L;

	public ParamsUnfoldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	@SuppressWarnings("unchecked")
	private ParamsUnfoldBinding(DataBindingComponent bindingComponent, View root, Object[] _bindings) {
		// The 1 reserves one observer slot, used by the ObservableBoolean registered as slot 0.
		super(bindingComponent, root, 1
			, (RecyclerView) _bindings[3]
			, (LinearLayout) _bindings[4]
		);
		this.mboundView0 = (LinearLayout) _bindings[0];
		// mapBindings matched these views by their tags, which are cleared once the references are
		// held.
		this.mboundView0.setTag(null);
		this.mboundView1 = (TextView) _bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (ImageView) _bindings[2];
		this.mboundView2.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (BR.unfold == variableId) {
			setParametersVisible((ObservableBoolean) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setParametersVisible(@Nullable ObservableBoolean ParametersVisible) {
		// Removes the listener from any earlier boolean before watching the new one, so only the
		// current object can trigger rebinds; passing null just leaves slot 0 empty.
		updateRegistration(0, ParametersVisible);
		this.parametersVisible = ParametersVisible;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.unfold);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0: {
				return onExpandedChanged((ObservableBoolean) object, fieldId);
			}
		}
		return false;
	}
	private boolean onExpandedChanged(ObservableBoolean Expanded, int fieldId) {
		switch (fieldId) {
			// A plain set() on the ObservableBoolean arrives as BR._all; any other field id
			// returns false, so no rebind follows.
			case BR._all: {
				synchronized (this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ObservableBoolean parametersVisible = ParamsUnfoldBinding.this.parametersVisible;
		String stringValueOfExpand = null;
		Drawable androidxAppcompatContentResAppCompatResourcesGetDrawableExpandedIcResDrawableIcArrowDownRedIcArrowUpFalse = null;
		boolean expand = false;

		if ((dirtyFlags & 0x3L) != 0) {
			if (parametersVisible != null) {
				// A null boolean leaves expand false, so it renders exactly like a false value.
				expand = parametersVisible.get();
			}
			if((dirtyFlags & 0x3L) != 0) {
				if(expand) {
						// These bits record the chosen branch in the local copy only; mDirtyFlags
						// is untouched and the write block below still tests just 0x3.
						dirtyFlags |= 0x8L;
						dirtyFlags |= 0x20L;
				}
				else {
						dirtyFlags |= 0x4L;
						dirtyFlags |= 0x10L;
				}
			}
			stringValueOfExpand = expand ? ("更多") : ("收起");
			// Example: set(true) followed by a rebind gives the first string and
			// ic_arrow_down_red, while set(false) or a null boolean gives the second string and
			// ic_arrow_up_false.
			androidxAppcompatContentResAppCompatResourcesGetDrawableExpandedIcResDrawableIcArrowDownRedIcArrowUpFalse = expand ? (AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.ic_arrow_down_red)) : (AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.ic_arrow_up_false));
		}
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.mboundView1, stringValueOfExpand);
			ImageViewBindingAdapter.setImageDrawable(this.mboundView2, androidxAppcompatContentResAppCompatResourcesGetDrawableExpandedIcResDrawableIcArrowDownRedIcArrowUpFalse);
		}
	}
}
