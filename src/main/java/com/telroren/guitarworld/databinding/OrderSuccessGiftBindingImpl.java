/*
 * Binds a payment-success layout that has no data variables. A static table gives fourteen id'd
 * views slots 1 to 14, mapBindings gathers them with the root at slot 0, and the private
 * constructor passes them to the superclass in its parameter order. A binding pass only clears the
 * dirty flag, so other code fills these views through the superclass fields.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class OrderSuccessGiftBindingImpl extends ActivityGuitarPaySuccessBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		// Each number is an index into the bindings array, and the 15 given to mapBindings is the
		// highest index plus one. A new id needs a free slot and a larger count.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.success_image, 1);
		sViewsWithIds.put(R.id.success_title, 2);
		sViewsWithIds.put(R.id.success_note, 3);
		sViewsWithIds.put(R.id.success_return_guitar, 4);
		sViewsWithIds.put(R.id.success_review_guitar, 5);
		sViewsWithIds.put(R.id.pu_order_tip, 6);
		sViewsWithIds.put(R.id.relGiftCoupon, 7);
		sViewsWithIds.put(R.id.viewGiftCouponHead, 8);
		sViewsWithIds.put(R.id.txtGiftCoupon, 9);
		sViewsWithIds.put(R.id.linCouponContent, 10);
		sViewsWithIds.put(R.id.txtCouponType, 11);
		sViewsWithIds.put(R.id.txtCouponExpireTime, 12);
		sViewsWithIds.put(R.id.txtCouponAmount, 13);
		sViewsWithIds.put(R.id.txtGiftLookNow, 14);
	}

	// views
	@NonNull
	private final android.widget.LinearLayout rootLayout;
	private long mDirtyFlags = -1L;

	public OrderSuccessGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
	}

	private OrderSuccessGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass's parameter order, not slot order: bindings[10]
		// (linCouponContent) comes first and bindings[8] (viewGiftCouponHead) last. Most slots are
		// TextViews, so a wrong index still casts and runs but attaches the wrong view.
		super(bindingComponent, root, 0, ((android.widget.LinearLayout) bindings[10]),
				((android.widget.TextView) bindings[6]), ((android.widget.RelativeLayout) bindings[7]),
				((android.widget.ImageView) bindings[1]), ((android.widget.TextView) bindings[3]),
				((com.telroren.widgets.border.BorderTextView) bindings[4]), ((com.telroren.widgets.border.BorderTextView) bindings[5]),
				((android.widget.TextView) bindings[2]), ((android.widget.TextView) bindings[13]), ((android.widget.TextView) bindings[12]),
				((android.widget.TextView) bindings[11]), ((android.widget.TextView) bindings[9]), ((android.widget.TextView) bindings[14]),
				((android.view.View) bindings[8]));

		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		// Clearing the root's tag before setRootTag leaves the root free to carry this binding.
		this.rootLayout.setTag(null);

		this.setRootTag(root);

		// Marks the binding dirty and requests a pass, which here only resets the flag.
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
		// No slots are observed (the local field count is 0), so no field change ever asks for a
		// rebind.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Any id reports true although no variable is kept.
		boolean variableSet = true;
		return variableSet;
	}
}
