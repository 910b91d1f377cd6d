/*
 * Fills one coupon row from a GuitarCoupon: name, note, amount, validity text, a status label, a
 * check icon, a shadow background and an arrow icon. setCoupon and setVariable store the coupon
 * and set dirty bit 1, while invalidateAll sets bit 2; each then asks for a rebind.
 * executeBindings takes and clears the flags under the lock and, when bit 1 or 2 is set, reads the
 * coupon and pushes every value to the views. The isExportedNote and isChoice fields choose which
 * pair of drawables is shown.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.GuitarCoupon;
import com.telroren.utils.ViewUtils;
import com.telroren.widgets.BeveLabelView;

public class GuitarCouponItemBinding4 extends GuitarCouponSelectItemBinding
{

	/**
	 * No included layouts; sViewsWithIds maps the detail view id to binding slot 9 so that
	 * mapBindings can find it by id.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static
	{
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.item_guitar_coupon_select_detail, 9);
	}

	/**
	 * Bit 1 marks a new coupon and bit 2 a full invalidate; the initial -1 is overwritten by
	 * invalidateAll in the constructor.
	 */
	private long mDirtyFlags = -1L;
	@NonNull
	private final RelativeLayout mboundView0;
	@NonNull
	private final TextView mboundView1;
	@NonNull
	private final TextView mboundView3;
	@NonNull
	private final TextView mboundView5;
	@NonNull
	private final ImageView mboundView6;

	public GuitarCouponItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
	{
		// Asks mapBindings for 10 slots, indices 0 through 9, which the private constructor then
		// splits between the superclass fields and this class's own views.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes,
				sViewsWithIds));
	}

	private GuitarCouponItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		// Slots 8, 7, 9, 2 and 4 become the superclass fields; slots 0, 1, 3, 5 and 6 are kept as
		// private views here.
		super(bindingComponent, root, 0, (BeveLabelView) bindings[8], (ImageView) bindings[7], (LinearLayout) bindings[9],
				(LinearLayout) bindings[2], (TextView) bindings[4]);
		this.itemCouponLabel.setTag(null);
		this.iconView.setTag(null);
		this.couponSelectCard.setTag(null);
		this.valueView.setTag(null);
		this.mboundView0 = (RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (TextView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView3 = (TextView) bindings[3];
		this.mboundView3.setTag(null);
		this.mboundView5 = (TextView) bindings[5];
		this.mboundView5.setTag(null);
		this.mboundView6 = (ImageView) bindings[6];
		this.mboundView6.setTag(null);
		// Ends with invalidateAll so that the first executeBindings runs with bit 2 set and writes
		// every view, even before a coupon is set.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (mDirtyFlags != 0)
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)
	{
		boolean variableSet = true;
		// Only the guitarCoupon id is accepted, and a value of another type under that id fails
		// the cast with ClassCastException. Any other id returns false without touching state.
		if (BR.guitarCoupon == variableId)
		{
			setCoupon((GuitarCoupon) variable);
		}
		else
		{
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setCoupon(@Nullable GuitarCoupon coupon)
	{
		this.mCoupon = coupon;
		synchronized (this)
		{
			// Marks the coupon dirty under the same lock that executeBindings uses to read and
			// clear the flags, then notifies observers and schedules the rebind.
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(BR.guitarCoupon);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		return false;
	}

	@Override
	protected void executeBindings()
	{
		// Copying and zeroing the flags inside one locked step means a setCoupon made during the
		// view updates sets a fresh bit for the next pass instead of being lost.
		long dirtyFlags = 0;
		synchronized (this)
		{
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		GuitarCoupon coupon = this.mCoupon;
		String couponTermOfValidity = null;
		String guitarCouponName = null;
		boolean needShowCouponStatus = false;
		String couponNote = null;
		boolean isExported = false;
		boolean isChoice = false;
		int amount = 0;
		int viewCouponDrawable = 0;
		Drawable couponDescViewDrawableTop = null;
		Drawable viewChoiceDrawable = null;
		Drawable viewCouponDrawable1 = null;
		CharSequence amountLabel = null;
		if ((dirtyFlags & 3) != 0)
		{

			// With a null coupon the defaults stay: texts null, both flags false, amount 0. The
			// row then shows the bottom arrow, the no-shadow background, the unchecked icon and
			// formatOneDecimal(0).
			if (coupon != null)
			{
				// read coupon.termOfValidity
				couponTermOfValidity = coupon.getTermOfValidity();
				// read coupon.guitarCouponName
				guitarCouponName = coupon.getGuitarCouponName();
				// read coupon.needShowCouponStatus
				needShowCouponStatus = coupon.needShowCouponStatus();
				// read coupon.couponNote
				couponNote = coupon.getCouponNote();
				// read coupon.isExportedNote
				isExported = coupon.isExportedNote;
				// read coupon.amount
				amount = coupon.amount;
				// read coupon.isChoice
				isChoice = coupon.isChoice;
			}
			if ((dirtyFlags & 3) != 0)
			{
				if (isExported)
				{
					dirtyFlags |= 160;
				}
				else
				{
					dirtyFlags |= 80;
				}
			}
			if ((dirtyFlags & 3) != 0)
			{
				if (isChoice)
				{
					dirtyFlags |= 8;
				}
				else
				{
					dirtyFlags |= 4;
				}
			}

			// read isExported ? R.drawable.icon_arrow_top_876200 : R.drawable.icon_arrow_bottom_876200
			viewCouponDrawable = isExported ? R.drawable.icon_arrow_top_876200 : R.drawable.icon_arrow_bottom_876200;
			// read isExported ? AppCompatResources.getDrawable(couponSelectCard.Context, R.drawable.bg_coupon_shadow_yes) : AppCompatResources.getDrawable(couponSelectCard.Context, R.drawable.bg_coupon_shadow_no)
			couponDescViewDrawableTop = isExported ? AppCompatResources.getDrawable(couponSelectCard.getContext(), R.drawable.bg_coupon_shadow_yes) : AppCompatResources.getDrawable(couponSelectCard.getContext(), R.drawable.bg_coupon_shadow_no);
			// read NumberFormatUtils.formatOneDecimal(amount)
			amountLabel = NumberFormatUtils.formatOneDecimal(amount);
			// read isChoice ? AppCompatResources.getDrawable(iconView.Context, R.drawable.ic_check_green) : AppCompatResources.getDrawable(iconView.Context, R.drawable.icon_uncheck)
			viewChoiceDrawable = isChoice ? AppCompatResources.getDrawable(iconView.getContext(), R.drawable.ic_check_green) : AppCompatResources.getDrawable(iconView.getContext(), R.drawable.icon_uncheck);

			// The arrow resource id is picked first from isExported and only resolved to a
			// drawable here, using mboundView6's context.
			viewCouponDrawable1 = AppCompatResources.getDrawable(mboundView6.getContext(), viewCouponDrawable);
		}
		// Guarded by the same mask, so a pass with neither bit 1 nor bit 2 set leaves all views as
		// they were.
		if ((dirtyFlags & 3) != 0)
		{
			ViewUtils.setVisible(this.itemCouponLabel, needShowCouponStatus);
			ImageViewBindingAdapter.setImageDrawable(this.iconView, viewChoiceDrawable);
			ViewBindingAdapter.setBackground(this.couponSelectCard, couponDescViewDrawableTop);
			TextViewBindingAdapter.setText(this.valueView, guitarCouponName);
			TextViewBindingAdapter.setText(this.mboundView1, couponNote);
			// The note text is written even when isExported is false; only its visibility follows
			// that flag.
			ViewUtils.setVisible(this.mboundView1, isExported);
			TextViewBindingAdapter.setText(this.mboundView3, amountLabel);
			TextViewBindingAdapter.setText(this.mboundView5, couponTermOfValidity);
			ImageViewBindingAdapter.setImageDrawable(this.mboundView6, viewCouponDrawable1);
		}
	}
}
