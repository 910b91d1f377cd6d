/*
 * Drives a settings list of eight selectable labels from an ObservableArrayList of Integers.
 * setItems registers the list in observer slot 0, so list changes reach onSelectionChanged, which
 * marks bit 0x1; invalidateAll marks bit 0x2. executeBindings takes and clears the flags under the
 * lock, checks the list once for each value from 1 to 7 and for emptiness, and gives every label a
 * text color and an optional end drawable from that single result. Labels first to seventh follow
 * whether their value is in the list, while ninthLabel stands for an empty selection. The cancel
 * and save views are only passed to the superclass.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class SettingItemsBinding extends ActivityPuMakeStateSettingBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Cancel and save have no binding tag, so they are found by id and placed in slots 9 and
		// 10 of the eleven-slot array, while slots 1 to 8 hold the labels.
		sViewsWithIds.put(R.id.setting_cancel, 9);
		sViewsWithIds.put(R.id.setting_save, 10);
	}

	@NonNull
	private final LinearLayout mboundView0;
	private long mDirtyFlags = -1L;

	public SettingItemsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	@SuppressWarnings("unchecked")
	private SettingItemsBinding(DataBindingComponent bindingComponent, View root, Object[] _bindings) {
		// The order of the casts follows the superclass constructor's parameters, not the slot
		// numbers, which is why slot 1 comes after slot 9; reordering either side would put views
		// into the wrong fields.
		super(bindingComponent, root, 1
			, (TextView) _bindings[2]
			, (TextView) _bindings[3]
			, (TextView) _bindings[4]
			, (TextView) _bindings[5]
			, (TextView) _bindings[6]
			, (TextView) _bindings[7]
			, (TextView) _bindings[8]
			, (TextView) _bindings[9]
			, (TextView) _bindings[1]
			, (TextView) _bindings[10]
		);
		// Only the tagged views are cleared; the cancel and save views, matched by id, keep
		// whatever tag they have.
		this.firstLabel.setTag(null);
		this.fifthLabel.setTag(null);
		this.fourthLabel.setTag(null);
		this.ninthLabel.setTag(null);
		this.secondLabel.setTag(null);
		this.sixthLabel.setTag(null);
		this.mboundView0 = (LinearLayout) _bindings[0];
		this.mboundView0.setTag(null);
		this.seventhLabel.setTag(null);
		this.thirdLabel.setTag(null);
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
			// Any nonzero value keeps a binding pending until the next executeBindings pass clears
			// the flags.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// An argument that is not an ObservableArrayList throws ClassCastException at this cast;
		// element types are not checked, so non-Integer elements never match the contains tests in
		// executeBindings.
		if (BR.customizeAccept == variableId) {
			setItems((ObservableArrayList<Integer>) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setItems(@Nullable ObservableArrayList<Integer> Items) {
		// Moves the slot 0 listener from any previous list to this one, so only the current list's
		// changes mark the binding dirty.
		updateRegistration(0, Items);
		this.items = Items;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.customizeAccept);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0: {
				return onSelectionChanged((ObservableArrayList<Integer>) object, fieldId);
			}
		}
		return false;
	}
	private boolean onSelectionChanged(ObservableArrayList<Integer> selection, int fieldId) {
		switch (fieldId) {
			// List changes reported with BR._all set bit 0x1 and return true so the base class
			// schedules a rebind; other field ids return false and cause none.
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
		ObservableArrayList<Integer> items = SettingItemsBinding.this.items;
		Drawable firstLabelDrawableEnd = null;
		Drawable secondLabelDrawableEnd = null;
		Drawable thirdLabelDrawableEnd = null;
		Drawable fourthLabelDrawableEnd = null;
		Drawable fifthLabelDrawableEnd = null;
		Drawable sixthLabelDrawableEnd = null;
		Drawable seventhLabelDrawableEnd = null;
		Drawable ninthLabelDrawableEnd = null;
		int firstLabelTextColor = 0;
		int secondLabelTextColor = 0;
		int thirdLabelTextColor = 0;
		int fourthLabelTextColor = 0;
		int fifthLabelTextColor = 0;
		int sixthLabelTextColor = 0;
		int seventhLabelTextColor = 0;
		int ninthLabelTextColor = 0;
		if ((dirtyFlags & 0x3L) != 0) {
			boolean itemsContains6 = false;
			boolean itemsContains5 = false;
			boolean itemsContains4 = false;
			boolean itemsContains3 = false;
			boolean itemsContains7 = false;
			boolean itemsContains2 = false;
			boolean itemsIsEmpty = false;
			boolean itemsContains1 = false;
			// A null list leaves every flag false, itemsIsEmpty included, so no label is
			// highlighted, not even ninthLabel; an empty list instead highlights only ninthLabel.
			if(items != null) {
				// contains autoboxes the int and Integer equality compares values, so a list
				// holding Integer 6 matches, and duplicates change nothing.
				itemsContains6 = items.contains(6);
				itemsContains5 = items.contains(5);
				itemsContains4 = items.contains(4);
				itemsContains3 = items.contains(3);
				itemsContains7 = items.contains(7);
				itemsContains2 = items.contains(2);
				itemsIsEmpty = items.isEmpty();
				itemsContains1 = items.contains(1);
			}
			if((dirtyFlags & 0x3L) != 0) {
				// The bits set in these blocks go only into the local dirtyFlags copy; the final
				// write block still tests just 0x3.
				if(itemsContains6) {
						dirtyFlags |= 0x20000000L;
						dirtyFlags |= 0x2000L;
				}
				else {
						dirtyFlags |= 0x10000000L;
						dirtyFlags |= 0x1000L;
				}
			}
			if((dirtyFlags & 0x3L) != 0) {
				if(itemsContains5) {
						dirtyFlags |= 0x2000000L;
						dirtyFlags |= 0x20000L;
				}
				else {
						dirtyFlags |= 0x1000000L;
						dirtyFlags |= 0x10000L;
				}
			}
			if((dirtyFlags & 0x3L) != 0) {
				if(itemsContains4) {
						dirtyFlags |= 0x200000000L;
						dirtyFlags |= 0x80000L;
				}
				else {
						dirtyFlags |= 0x100000000L;
						dirtyFlags |= 0x40000L;
				}
			}
			if((dirtyFlags & 0x3L) != 0) {
				if(itemsContains3) {
						dirtyFlags |= 0x80000000L;
						dirtyFlags |= 0x200L;
				}
				else {
						dirtyFlags |= 0x40000000L;
						dirtyFlags |= 0x100L;
				}
			}
			if((dirtyFlags & 0x3L) != 0) {
				if(itemsContains7) {
						dirtyFlags |= 0x800000L;
						dirtyFlags |= 0x80L;
				}
				else {
						dirtyFlags |= 0x400000L;
						dirtyFlags |= 0x40L;
				}
			}
			if((dirtyFlags & 0x3L) != 0) {
				if(itemsContains2) {
						dirtyFlags |= 0x8000000L;
						dirtyFlags |= 0x200000L;
				}
				else {
						dirtyFlags |= 0x4000000L;
						dirtyFlags |= 0x100000L;
				}
			}
			if((dirtyFlags & 0x3L) != 0) {
				if(itemsIsEmpty) {
						dirtyFlags |= 0x8000L;
						dirtyFlags |= 0x8L;
				}
				else {
						dirtyFlags |= 0x4000L;
						dirtyFlags |= 0x4L;
				}
			}
			if((dirtyFlags & 0x3L) != 0) {
				if(itemsContains1) {
						dirtyFlags |= 0x800L;
						dirtyFlags |= 0x20L;
				}
				else {
						dirtyFlags |= 0x400L;
						dirtyFlags |= 0x10L;
				}
			}
			// a selected label is shown in green with a check mark at its end
			sixthLabelTextColor = itemsContains6 ? ViewDataBinding.getColorFromResource(this.sixthLabel, R.color.color_52cc72) : ViewDataBinding.getColorFromResource(this.sixthLabel, R.color.color_33);
			if (itemsContains6) {
				sixthLabelDrawableEnd = AppCompatResources.getDrawable(this.sixthLabel.getContext(), R.drawable.ic_check_hook);
			} else {
				sixthLabelDrawableEnd = null;
			}
			if (itemsContains5) {
				fifthLabelDrawableEnd = AppCompatResources.getDrawable(this.fifthLabel.getContext(), R.drawable.ic_check_hook);
			} else {
				fifthLabelDrawableEnd = null;
			}
			fifthLabelTextColor = itemsContains5 ? ViewDataBinding.getColorFromResource(this.fifthLabel, R.color.color_52cc72) : ViewDataBinding.getColorFromResource(this.fifthLabel, R.color.color_33);
			fourthLabelTextColor = itemsContains4 ? ViewDataBinding.getColorFromResource(this.fourthLabel, R.color.color_52cc72) : ViewDataBinding.getColorFromResource(this.fourthLabel, R.color.color_33);
			if (itemsContains4) {
				fourthLabelDrawableEnd = AppCompatResources.getDrawable(this.fourthLabel.getContext(), R.drawable.ic_check_hook);
			} else {
				fourthLabelDrawableEnd = null;
			}
			if (itemsContains3) {
				thirdLabelDrawableEnd = AppCompatResources.getDrawable(this.thirdLabel.getContext(), R.drawable.ic_check_hook);
			} else {
				thirdLabelDrawableEnd = null;
			}
			thirdLabelTextColor = itemsContains3 ? ViewDataBinding.getColorFromResource(this.thirdLabel, R.color.color_52cc72) : ViewDataBinding.getColorFromResource(this.thirdLabel, R.color.color_33);
			if (itemsContains7) {
				seventhLabelDrawableEnd = AppCompatResources.getDrawable(this.seventhLabel.getContext(), R.drawable.ic_check_hook);
			} else {
				seventhLabelDrawableEnd = null;
			}
			seventhLabelTextColor = itemsContains7 ? ViewDataBinding.getColorFromResource(this.seventhLabel, R.color.color_52cc72) : ViewDataBinding.getColorFromResource(this.seventhLabel, R.color.color_33);
			secondLabelTextColor = itemsContains2 ? ViewDataBinding.getColorFromResource(this.secondLabel, R.color.color_52cc72) : ViewDataBinding.getColorFromResource(this.secondLabel, R.color.color_33);
			if (itemsContains2) {
				secondLabelDrawableEnd = AppCompatResources.getDrawable(this.secondLabel.getContext(), R.drawable.ic_check_hook);
			} else {
				secondLabelDrawableEnd = null;
			}
			// ninthLabel is checked only while the list is empty, so adding any value, even one
			// outside 1 to 7 such as 8, removes its check without highlighting another label.
			if (itemsIsEmpty) {
				ninthLabelDrawableEnd = AppCompatResources.getDrawable(this.ninthLabel.getContext(), R.drawable.ic_check_hook);
			} else {
				ninthLabelDrawableEnd = null;
			}
			if (itemsIsEmpty) {
				ninthLabelTextColor = ViewDataBinding.getColorFromResource(this.ninthLabel, R.color.color_52cc72);
			} else {
				ninthLabelTextColor = ViewDataBinding.getColorFromResource(this.ninthLabel, R.color.color_33);
			}
			// Example: items = [2, 5] gives secondLabel and fifthLabel color_52cc72 with
			// ic_check_hook, and every other label, ninthLabel included, color_33 and no end
			// drawable.
			if (itemsContains1) {
				firstLabelTextColor = ViewDataBinding.getColorFromResource(this.firstLabel, R.color.color_52cc72);
			} else {
				firstLabelTextColor = ViewDataBinding.getColorFromResource(this.firstLabel, R.color.color_33);
			}
			if (itemsContains1) {
				firstLabelDrawableEnd = AppCompatResources.getDrawable(this.firstLabel.getContext(), R.drawable.ic_check_hook);
			} else {
				firstLabelDrawableEnd = null;
			}
		}
		// Every label gets both a color and a drawable on each pass, so a null drawable removes a
		// check mark left from an earlier selection.
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setDrawableEnd(this.firstLabel, firstLabelDrawableEnd);
			// setTextColor takes a resolved color int, not a resource id, which is why
			// getColorFromResource runs first.
			this.firstLabel.setTextColor(firstLabelTextColor);
			TextViewBindingAdapter.setDrawableEnd(this.secondLabel, secondLabelDrawableEnd);
			this.secondLabel.setTextColor(secondLabelTextColor);
			TextViewBindingAdapter.setDrawableEnd(this.thirdLabel, thirdLabelDrawableEnd);
			this.thirdLabel.setTextColor(thirdLabelTextColor);
			TextViewBindingAdapter.setDrawableEnd(this.fourthLabel, fourthLabelDrawableEnd);
			this.fourthLabel.setTextColor(fourthLabelTextColor);
			TextViewBindingAdapter.setDrawableEnd(this.fifthLabel, fifthLabelDrawableEnd);
			this.fifthLabel.setTextColor(fifthLabelTextColor);
			TextViewBindingAdapter.setDrawableEnd(this.sixthLabel, sixthLabelDrawableEnd);
			this.sixthLabel.setTextColor(sixthLabelTextColor);
			TextViewBindingAdapter.setDrawableEnd(this.seventhLabel, seventhLabelDrawableEnd);
			this.seventhLabel.setTextColor(seventhLabelTextColor);
			TextViewBindingAdapter.setDrawableEnd(this.ninthLabel, ninthLabelDrawableEnd);
			this.ninthLabel.setTextColor(ninthLabelTextColor);
		}
	}
}
