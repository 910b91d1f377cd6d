/*
 * Binds a layout that has no binding variables. mapBindings fills six slots: the views with ids
 * imgTaskIcon, txtDoTask, txtTaskNote, txtTaskPrize and txtTaskRemark, in slots 1 to 5, go to the
 * superclass, and only the root in slot 0 is kept here. executeBindings writes no views and only
 * clears the dirty flags, so a rebind changes no view content.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class TaskItemBinding extends com.telroren.guitarworld.databinding.IntegralTaskNoteBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.imgTaskIcon, 1);
		sViewsWithIds.put(R.id.txtDoTask, 2);
		sViewsWithIds.put(R.id.txtTaskNote, 3);
		sViewsWithIds.put(R.id.txtTaskPrize, 4);
		sViewsWithIds.put(R.id.txtTaskRemark, 5);
	}
	@NonNull
	private final ConstraintLayout mboundView0;

	/**
	 * The constructor's invalidateAll replaces -1 with 1, so hasPendingBindings stays true until
	 * the first executeBindings.
	 */
	private long mDirtyFlags = -1L;
	public TaskItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	private TaskItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[1]
			, (com.telroren.widgets.border.BorderTextView) bindings[2]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[5]
			);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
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
		// Returns true for every id and stores nothing, since no variable is declared.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		// Only the flag reset happens, under the lock that hasPendingBindings also takes.
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
