/*
 * Binds a list screen that has no data variables. mapBindings collects the refresh layout and the
 * recycler view from the inflated root, and the private constructor hands both to the superclass.
 * The only state is a dirty flag. It lets the framework's pending-and-rebind cycle finish without
 * touching any view.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class CourseListBindingImpl extends MineBoughtCourseBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		// Slot 0 is the root LinearLayout, so the ids take slots 1 and 2. The constructor reads
		// those slots back as bindings[1] and bindings[2], and the count of 3 given to mapBindings
		// is the highest slot plus one.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.course_refresh_layout, 1);
		sViewsWithIds.put(R.id.course_recycle_view, 2);
	}

	// views
	@NonNull
	private final android.widget.LinearLayout rootLayout;
	private long mDirtyFlags = -1L;

	public CourseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private CourseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, ((androidx.recyclerview.widget.RecyclerView) bindings[2]),
				((com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]));

		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		// Clearing the root's own tag and then calling setRootTag stores this binding on the root
		// view, so the framework can look it up from that view later.
		this.rootLayout.setTag(null);

		this.setRootTag(root);

		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// No variable feeds any view, so a binding pass only marks the state clean.
			mDirtyFlags = 0;
		}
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
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Reports true for any id but stores nothing.
		boolean variableSet = true;
		return variableSet;
	}
}
