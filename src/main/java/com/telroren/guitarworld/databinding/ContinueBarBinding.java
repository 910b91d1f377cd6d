/*
 * Binds a layout made of a root LinearLayout and two TextViews, one under the external_url id and
 * one under continue_button, and accepts one ObservableBoolean variable. The constructor maps the
 * views, then invalidateAll marks the binding dirty and requests a rebind. executeBindings only
 * clears the dirty flags, so no view is written from the variable. Dirty state lives in
 * mDirtyFlags and is read and written under the instance lock.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class ContinueBarBinding extends ExternalUrlOpenBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// Slot numbers index the array that mapBindings fills. Slot 0 is the root container, so
		// the two ids take slots 1 and 2 and mapBindings is asked for 3 slots.
		sViewsWithIds.put(R.id.external_url, 1);
		sViewsWithIds.put(R.id.continue_button, 2);
	}
	@NonNull
	private final LinearLayout container;

	public ContinueBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private ContinueBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
			, (TextView) bindings[2]
			, (TextView) bindings[1]
		);
		this.container = (LinearLayout) bindings[0];
		this.container.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs, replacing the all-ones initial value, so
				// hasPendingBindings reports true until executeBindings clears it.
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only the agreeArgument id is accepted; any other id returns false and leaves the binding
		// unchanged.
		if (BR.agreeArgument == variableId) {
			setExpanded((ObservableBoolean) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setExpanded(@Nullable ObservableBoolean expanded) {
		this.expanded = expanded;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onFlagChanged((ObservableBoolean) object, fieldId);
		}
		return false;
	}
	private boolean onFlagChanged(ObservableBoolean expanded, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
