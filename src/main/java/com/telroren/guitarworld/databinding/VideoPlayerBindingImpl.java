/*
 * Binds a video player screen with no data variables. mapBindings gathers the player view, a back
 * image and a download image under a FrameLayout root at slot 0. The superclass receives all four,
 * so this class keeps no view field of its own. Only a dirty flag is kept, and a binding pass
 * clears it without touching any view.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class VideoPlayerBindingImpl extends ImVideoViewBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		// Slots 1 to 3 hold the id'd views, and 4 is passed to mapBindings as one more than the
		// highest slot.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.video_player, 1);
		sViewsWithIds.put(R.id.video_back, 2);
		sViewsWithIds.put(R.id.iv_download, 3);
	}

	private long mDirtyFlags = -1L;

	public VideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private VideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Argument order follows the superclass parameters: download image (slot 3), root
		// container (0), back image (2), player (1). The two ImageViews share a type, so swapping
		// slots 3 and 2 would still run but misassign them.
		super(bindingComponent, root, 0, ((android.widget.ImageView) bindings[3]), ((android.widget.FrameLayout) bindings[0]),
				((android.widget.ImageView) bindings[2]), ((com.telroren.widgets.video.IjkVideoPlayerView) bindings[1]));

		// playerContainer is the superclass field, filled from index 0 by the super call.
		this.playerContainer.setTag(null);

		this.setRootTag(root);

		// Marks the binding dirty and schedules a pass, which only resets the flag.
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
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
		// Any id returns true, and nothing is stored.
		boolean variableSet = true;
		return variableSet;
	}
}
