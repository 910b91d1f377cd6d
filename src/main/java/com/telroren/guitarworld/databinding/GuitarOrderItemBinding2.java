/*
 * Fills one order row from a GuitarOrderModel: order code label, template image and name, a count
 * label built from qnt and pageCount, the total amount, the creation time, a state string, and
 * three action views whose visibility follows state. setOrderModel and setVariable store the model
 * and set dirty bit 0x1, while invalidateAll sets 0x2. executeBindings takes and clears the flags
 * under the lock, then reads the model once and writes every view.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.GuitarOrderModel;
import com.telroren.utils.ViewUtils;

public class GuitarOrderItemBinding2 extends GuitarOrderPrintItemBinding {

	/**
	 * Only the delete view is registered by id, at slot 11 of the 12 slots that mapBindings fills.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.guitar_order_manager_delete, 11);
	}
	@NonNull
	private final LinearLayout mboundView0;
	@NonNull
	private final TextView orderCodeText;
	@NonNull
	private final ImageView templateImage;
	@NonNull
	private final TextView templateNameText;
	@NonNull
	private final TextView countText;
	@NonNull
	private final TextView amountText;
	@NonNull
	private final TextView createTimeText;

	/**
	 * Bit 0x1 marks a new model and 0x2 a full invalidate; 0x4 and 0x8 are only set inside
	 * executeBindings, on its local copy.
	 */
	private long mDirtyFlags = -1L;
	public GuitarOrderItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}
	private GuitarOrderItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots 11, 8, 9, 10 and 2 go to the superclass fields; slots 0, 1 and 3 to 7 become this
		// class's private views.
		super(bindingComponent, root, 0
			, (com.telroren.commonmodule.widgets.RTextView) bindings[11]
			, (com.telroren.commonmodule.widgets.RTextView) bindings[8]
			, (com.telroren.commonmodule.widgets.RTextView) bindings[9]
			, (com.telroren.commonmodule.widgets.RTextView) bindings[10]
			, (android.widget.TextView) bindings[2]
			);
		this.guitarOrderManagerDeliveryInfo.setTag(null);
		this.guitarOrderManagerExpress.setTag(null);
		this.guitarOrderManagerReceived.setTag(null);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.orderCodeText = (TextView) bindings[1];
		this.orderCodeText.setTag(null);
		this.templateImage = (ImageView) bindings[3];
		this.templateImage.setTag(null);
		this.templateNameText = (TextView) bindings[4];
		this.templateNameText.setTag(null);
		this.countText = (TextView) bindings[5];
		this.countText.setTag(null);
		this.amountText = (TextView) bindings[6];
		this.amountText.setTag(null);
		this.createTimeText = (TextView) bindings[7];
		this.createTimeText.setTag(null);
		this.printPriceView.setTag(null);
		setRootTag(root);
		// Leaves 0x2 set so the first pass writes all views, using default values while no model
		// is set.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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
		// Only BR.guitarOrder is handled; any other id returns false and leaves the model as it
		// was.
		if (BR.guitarOrder == variableId) {
			setOrderModel((com.telroren.models.GuitarOrderModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setOrderModel(@Nullable com.telroren.models.GuitarOrderModel OrderModel) {
		this.mOrderModel = OrderModel;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.guitarOrder);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		// Taking the flags and zeroing them in one locked step means a setOrderModel made during
		// the view updates leaves its own bit for the next pass.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		GuitarOrderModel orderModel = mOrderModel;


		java.lang.CharSequence orderModelTotalAmtFormatOneDecimalSpan = null;
		java.lang.String orderCodeLabel = null;
		java.lang.String orderModelGetStateString = null;
		java.lang.String orderModelBindingTemplateName = null;
		java.lang.String orderModelBindingTemplateImage = null;
		java.lang.String countLabel = null;
		boolean orderModelState2 = false;
		boolean orderModelState1 = false;
		int orderModelTotalAmt = 0;
		int orderModelPageCount = 0;
		java.lang.String orderModelCreateTime = null;
		int orderModelQnt = 0;
		java.lang.String orderModelOrderCode = null;
		int orderModelState = 0;


		if ((dirtyFlags & 0x3L) != 0) {



				// A null model keeps the defaults: state 0, so all three action views get false
				// and the amount and counts are 0. The code label becomes the fixed prefix
				// followed by "null", from string concatenation.
				if (orderModel != null) {
					// read orderModel.totalAmt
					orderModelTotalAmt = orderModel.totalAmt;
					// read orderModel.getStateString()
					orderModelGetStateString = orderModel.getStateString();
					// read orderModel.getBindingTemplateName()
					orderModelBindingTemplateName = orderModel.getBindingTemplateName();
					// read orderModel.getBindingTemplateImage()
					orderModelBindingTemplateImage = orderModel.getBindingTemplateImage();
					// read orderModel.pageCount
					orderModelPageCount = orderModel.pageCount;
					// read orderModel.orderCode
					orderModelOrderCode = orderModel.orderCode;
					// read orderModel.state
					orderModelState = orderModel.state;
					// read orderModel.qnt
					orderModelQnt = orderModel.qnt;
					// read orderModel.createTime
					orderModelCreateTime = orderModel.createTime;
				}
			// read NumberFormatUtils.formatOneDecimal(orderModel.totalAmt)
			orderModelTotalAmtFormatOneDecimalSpan = NumberFormatUtils.formatOneDecimal(orderModelTotalAmt);
			orderCodeLabel = ("\u8ba2\u5355\u53f7\uff1a" + orderModelOrderCode);
			// read (orderModel.state == 1)
			orderModelState1 = (orderModelState == 1);
			// read (orderModel.state == 2)
			orderModelState2 = (orderModelState == 2);
			// Example: qnt 2 and pageCount 5 give "2", then a fixed middle text, then "5", then a
			// fixed suffix, joined in that order into countLabel.
			java.lang.String countPrefix = (orderModelQnt + "\u4efd\u5409\u4ed6\u8c31\uff0c\u5171");
			if((dirtyFlags & 0x3L) != 0) {
				if(orderModelState2) {
						dirtyFlags |= 0x8L;
				}
				else {
						dirtyFlags |= 0x4L;
				}
			}

			java.lang.String countWithPages = (countPrefix + orderModelPageCount);
			countLabel = (countWithPages + "\u9875");
		}
		// shown for state 2, or for state 3 (flag 0x4L is set when state is not 2)
		boolean orderModelState2OrState3 = ((dirtyFlags & 0x3L) != 0) ? (orderModelState2 ? true : ((dirtyFlags & 0x4L) != 0 && orderModelState == 3)) : false;

		// States map to the views as follows: 1 shows delivery info only, 2 shows express and
		// received, 3 shows express only. Any other value, including 0 from a null model, shows
		// none of them.
		if ((dirtyFlags & 0x3L) != 0) {
			ViewUtils.setVisible(this.guitarOrderManagerDeliveryInfo, orderModelState1);
			ViewUtils.setVisible(this.guitarOrderManagerExpress, orderModelState2OrState3);
			ViewUtils.setVisible(this.guitarOrderManagerReceived, orderModelState2);
			TextViewBindingAdapter.setText(this.orderCodeText, orderCodeLabel);
			// Image loading goes through ViewUtils.loadImage with null as the third argument; a
			// null image string from a null model is passed on as it is.
			ViewUtils.loadImage(this.templateImage, orderModelBindingTemplateImage, null);
			TextViewBindingAdapter.setText(this.templateNameText, orderModelBindingTemplateName);
			TextViewBindingAdapter.setText(this.countText, countLabel);
			TextViewBindingAdapter.setText(this.amountText, orderModelTotalAmtFormatOneDecimalSpan);
			TextViewBindingAdapter.setText(this.createTimeText, orderModelCreateTime);
			// The state string is written into printPriceView, the superclass view from slot 2.
			TextViewBindingAdapter.setText(this.printPriceView, orderModelGetStateString);
		}
	}

	/**
	 * No observable fields are tracked, so a field change never triggers a rebind here.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
