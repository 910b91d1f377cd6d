/*
 * Binds a SecondTransactionViewModel to a quality-picker layout. The observable quality number
 * picks which of six bordered option blocks, and their two text lines, are highlighted. It also
 * enables txtResult once quality is nonzero and shows summaryLayout only when quality is 1 and
 * estimate is false. messageText mirrors the message of the model held in selectedModel. Setters
 * and observable callbacks only OR bits into the shared mDirtyFlags under the object lock and
 * request a rebind; executeBindings later takes and clears those bits, reads the view model,
 * re-registers its observables in slots 0 to 2 and pushes colors, text and visibility to the
 * views, touching each group only when a bit that affects it is set.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.model.SecondTransactionViewModel;
import com.telroren.models.SecondModel;
import com.telroren.utils.ViewUtils;
import com.telroren.widgets.border.BorderLinearLayout;

/**
 * Inherits the stock controls, the six option blocks, txtResult and mViewModel from
 * FragmentSecondQualityBinding and adds the plain views it recolors or fills.
 */
public class SecondTransactionBinding extends FragmentSecondQualityBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps layout ids to binding slots for views that are only looked up by id and carry no bound
	 * expression.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Slots 22 to 24 hold the stock reduce, stock field and stock add views, which the private
		// constructor hands to the parent.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.secondClearanceStockReduce, 22);
		sViewsWithIds.put(R.id.secondClearanceStock, 23);
		sViewsWithIds.put(R.id.secondClearanceStockAdd, 24);
	}

	@NonNull
	private final LinearLayout rootLayout;
	/**
	 * Shows the message of the SecondModel in selectedModel; it is written only when
	 * selectedModel, mViewModel or a full rebind is pending.
	 */
	@NonNull
	private final TextView messageText;
	@NonNull
	private final TextView labelFirst;
	@NonNull
	private final TextView labelSecond;
	@NonNull
	private final TextView valueFirst;
	@NonNull
	private final TextView valueSecond;
	@NonNull
	private final TextView valueThird;
	@NonNull
	private final TextView valueFourth;
	@NonNull
	private final TextView labelFourth;
	@NonNull
	private final TextView labelFifth;
	@NonNull
	private final TextView valueFifth;
	@NonNull
	private final TextView valueSixth;
	/**
	 * Visible only when quality is 1 and estimate is false or absent.
	 */
	@NonNull
	private final LinearLayout summaryLayout;
	@NonNull
	private final TextView labelSeventh;
	@NonNull
	private final TextView labelEighth;
	/**
	 * Bit 0x1 is quality, 0x2 selectedModel, 0x4 estimate, 0x8 mViewModel and 0x10 full rebind.
	 * Starting at -1 keeps everything dirty until the first pass.
	 */
	private long mDirtyFlags = -1L;

	/**
	 * Finds all 25 views under root in one pass and passes the resulting array to the private
	 * constructor, whose slot indexes must match this layout.
	 */
	public SecondTransactionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
	}

	private SecondTransactionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 3 is the number of observable slots, matching localFieldId 0 to 2 in onFieldChange;
		// slots 2, 6, 9, 12, 15 and 18 become option blocks 1 to 6 and slot 21 becomes txtResult.
		super(bindingComponent, root, 3, (AppCompatEditText) bindings[23], (ImageView) bindings[24], (ImageView) bindings[22], (BorderLinearLayout) bindings[2], (BorderLinearLayout) bindings[6], (BorderLinearLayout) bindings[9], (BorderLinearLayout) bindings[12], (BorderLinearLayout) bindings[15], (BorderLinearLayout) bindings[18], (TextView) bindings[21]);
		this.rootLayout = (LinearLayout) bindings[0];
		// Each view's tag is reset to null once the view has been looked up; the same holds for
		// every view below, including the inherited ones.
		this.rootLayout.setTag(null);
		this.messageText = (TextView) bindings[1];
		this.messageText.setTag(null);
		this.labelFirst = (TextView) bindings[10];
		this.labelFirst.setTag(null);
		this.labelSecond = (TextView) bindings[11];
		this.labelSecond.setTag(null);
		this.valueFirst = (TextView) bindings[13];
		this.valueFirst.setTag(null);
		this.valueSecond = (TextView) bindings[14];
		this.valueSecond.setTag(null);
		this.valueThird = (TextView) bindings[16];
		this.valueThird.setTag(null);
		this.valueFourth = (TextView) bindings[17];
		this.valueFourth.setTag(null);
		this.labelFourth = (TextView) bindings[19];
		this.labelFourth.setTag(null);
		this.labelFifth = (TextView) bindings[20];
		this.labelFifth.setTag(null);
		this.valueFifth = (TextView) bindings[3];
		this.valueFifth.setTag(null);
		this.valueSixth = (TextView) bindings[4];
		this.valueSixth.setTag(null);
		this.summaryLayout = (LinearLayout) bindings[5];
		this.summaryLayout.setTag(null);
		this.labelSeventh = (TextView) bindings[7];
		this.labelSeventh.setTag(null);
		this.labelEighth = (TextView) bindings[8];
		this.labelEighth.setTag(null);
		this.layoutOption1.setTag(null);
		this.layoutOption2.setTag(null);
		this.layoutOption3.setTag(null);
		this.layoutOption4.setTag(null);
		this.layoutOption5.setTag(null);
		this.layoutOption6.setTag(null);
		this.txtResult.setTag(null);
		// setRootTag ties root to this binding, and invalidateAll then schedules the first full
		// pass.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigning rather than ORing drops other pending bits, which loses nothing because
			// 0x10 lies inside every mask executeBindings tests (0x1f, 0x1d, 0x1a and 0x19).
			mDirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Stays true from any setter or observable change until executeBindings takes and
			// clears the flags.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only BR.secondTransaction is accepted; any other id returns false and leaves the binding
		// untouched, and a value that is not a SecondTransactionViewModel fails the cast.
		if (BR.secondTransaction == variableId) {
			this.setViewModel((com.telroren.guitarworld.second.model.SecondTransactionViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable com.telroren.guitarworld.second.model.SecondTransactionViewModel ViewModel) {
		// The view model is stored before the bit is set, so the pass requested below reads the
		// new instance; ORing the bit keeps any pending observable changes.
		this.mViewModel = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(BR.secondTransaction);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
		// executeBindings: 0 is quality, 1 selectedModel and 2 estimate; any other slot returns
		// false, so no rebind follows.
		switch (localFieldId) {
			case 0:
				return onChangeViewModelQuality((androidx.databinding.ObservableInt) object, fieldId);
			case 1:
				return onChangeViewModelSelectedModel((androidx.lifecycle.MutableLiveData<com.telroren.models.SecondModel>) object, fieldId);
			case 2:
				return onChangeViewModelEstimate((androidx.databinding.ObservableBoolean) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModelQuality(androidx.databinding.ObservableInt ViewModelQuality, int fieldId) {
		// Only a whole-object change (BR._all) marks quality dirty; a change reported for any
		// other property id returns false and is ignored.
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelSelectedModel(androidx.lifecycle.MutableLiveData<com.telroren.models.SecondModel> ViewModelSelectedModel, int fieldId) {
		// Marks only the selectedModel bit, so the next pass rewrites messageText without
		// recomputing any colors.
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelEstimate(androidx.databinding.ObservableBoolean ViewModelEstimate, int fieldId) {
		// The estimate bit is part of mask 0x1d, so the next pass re-reads quality and updates
		// summaryLayout but skips the color blocks guarded by 0x19.
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Taking and clearing the flags under the lock means a change arriving during this
			// pass sets fresh bits and asks for another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		SecondTransactionViewModel mViewModel = this.mViewModel;
		ObservableInt viewModelQuality = null;
		// With a null mViewModel or quality, quality reads as 0, so no option is highlighted,
		// txtResult is disabled and the summary stays hidden.
		int viewModelQualityGet = 0;
		boolean viewModelQualityInt1 = false;
		boolean viewModelQualityInt2 = false;
		boolean viewModelQualityInt3 = false;
		boolean viewModelQualityInt4 = false;
		boolean viewModelQualityInt5 = false;
		boolean viewModelQualityInt6 = false;
		boolean viewModelQualityNotZero = false;
		LiveData<SecondModel> viewModelSelectedModel = null;
		SecondModel viewModelSelectedModelValue = null;
		String viewModelSelectedModelMessage = null;
		ObservableBoolean viewModelEstimate = null;
		boolean isVisible = false;
		int labelFirstTextColor = 0;
		int labelSecondTextColor = 0;
		int valueFirstTextColor = 0;
		int valueSecondTextColor = 0;
		int valueThirdTextColor = 0;
		int valueFourthTextColor = 0;
		int labelFourthTextColor = 0;
		int labelFifthTextColor = 0;
		int valueFifthTextColor = 0;
		int valueSixthTextColor = 0;
		int labelSeventhTextColor = 0;
		int labelEighthTextColor = 0;
		int txtResultTextColor = 0;
		int layoutOption1BorderColor = 0;
		int layoutOption1FillColor = 0;
		int layoutOption2BorderColor = 0;
		int layoutOption2FillColor = 0;
		int layoutOption3BorderColor = 0;
		int layoutOption3FillColor = 0;
		int layoutOption4BorderColor = 0;
		int layoutOption4FillColor = 0;
		int layoutOption5BorderColor = 0;
		int layoutOption5FillColor = 0;
		int layoutOption6BorderColor = 0;
		int layoutOption6FillColor = 0;

		// Nothing is read from the view model unless one of the five low bits is set.
		if ((dirtyFlags & 0x1fL) != 0) {

			// Mask 0x1d covers every input of quality and of summaryLayout's visibility; an
			// estimate-only change enters here to compute viewModelQualityInt1 but skips the 0x19
			// color blocks.
			if ((dirtyFlags & 0x1dL) != 0) {
				if (mViewModel != null) {
					// read mViewModel.quality
					viewModelQuality = mViewModel.quality;
				}
				// Registering on every pass, even with null, keeps slot 0 following whichever
				// quality object the current mViewModel holds.
				updateRegistration(0, viewModelQuality);

				if (viewModelQuality != null) {
					// read mViewModel.quality.get()
					viewModelQualityGet = viewModelQuality.get();
				}
				// read mViewModel.quality == 1
				viewModelQualityInt1 = viewModelQualityGet == 1;
				if ((dirtyFlags & 0x19L) != 0) {
					if (viewModelQualityInt1) {
						dirtyFlags |= 17592202838272L;
					}
					else {
						dirtyFlags |= 8796101419136L;
					}
				}
				// When quality is 1, bit 0x10000000000000 is set in the local snapshot, and that
				// bit is what lets the estimate block below run; otherwise bit 0x8000000000000 is
				// set instead.
				if ((dirtyFlags & 0x1dL) != 0) {
					if (viewModelQualityInt1) {
						dirtyFlags |= 0x10000000000000L;
					}
					else {
						dirtyFlags |= 0x8000000000000L;
					}
				}
				// Option 1 pairs with valueFifth and valueSixth; selected, all three use
				// topping_txt_c for text and border with fill color_1afb4c28, otherwise the first
				// text is color_33, the second color_66 and border and fill color_F4F4F4, the
				// pattern every option follows.
				if ((dirtyFlags & 0x19L) != 0) {
					if (viewModelQualityInt1) {
						valueFifthTextColor = ViewDataBinding.getColorFromResource(valueFifth, R.color.topping_txt_c);
						layoutOption1BorderColor = ViewDataBinding.getColorFromResource(layoutOption1, R.color.topping_txt_c);
						layoutOption1FillColor = ViewDataBinding.getColorFromResource(layoutOption1, R.color.color_1afb4c28);
						valueSixthTextColor = ViewDataBinding.getColorFromResource(valueSixth, R.color.topping_txt_c);
					}
					else {
						valueFifthTextColor = ViewDataBinding.getColorFromResource(valueFifth, R.color.color_33);
						layoutOption1BorderColor = ViewDataBinding.getColorFromResource(layoutOption1, R.color.color_F4F4F4);
						layoutOption1FillColor = ViewDataBinding.getColorFromResource(layoutOption1, R.color.color_F4F4F4);
						valueSixthTextColor = ViewDataBinding.getColorFromResource(valueSixth, R.color.color_66);
					}
				}
				// These comparisons run only when quality, the view model or a full rebind is
				// pending, since only colors and txtResult depend on them.
				if ((dirtyFlags & 0x19L) != 0) {
					// read mViewModel.quality == 4
					viewModelQualityInt4 = viewModelQualityGet == 4;
					// read mViewModel.quality == 3
					viewModelQualityInt3 = viewModelQualityGet == 3;
					// read mViewModel.quality == 6
					viewModelQualityInt6 = viewModelQualityGet == 6;
					// read mViewModel.quality != 0
					viewModelQualityNotZero = viewModelQualityGet != 0;
					// read mViewModel.quality == 5
					viewModelQualityInt5 = viewModelQualityGet == 5;
					// read mViewModel.quality == 2
					viewModelQualityInt2 = viewModelQualityGet == 2;
					if ((dirtyFlags & 0x19L) != 0) {
						if (viewModelQualityInt4) {
							dirtyFlags |= 1125985807237120L;
						}
						else {
							dirtyFlags |= 562992903618560L;
						}
					}
					if ((dirtyFlags & 0x19L) != 0) {
						if (viewModelQualityInt3) {
							dirtyFlags |= 18295873490387968L;
						}
						else {
							dirtyFlags |= 9147936745193984L;
						}
					}
					if ((dirtyFlags & 0x19L) != 0) {
						if (viewModelQualityInt6) {
							dirtyFlags |= 4399388950528L;
						}
						else {
							dirtyFlags |= 2199694475264L;
						}
					}
					if ((dirtyFlags & 0x19L) != 0) {
						if (viewModelQualityNotZero) {
							dirtyFlags |= 0x1000L;
						}
						else {
							dirtyFlags |= 0x800L;
						}
					}
					if ((dirtyFlags & 0x19L) != 0) {
						if (viewModelQualityInt5) {
							dirtyFlags |= 72127967077072960L;
						}
						else {
							dirtyFlags |= 36063983538536480L;
						}
					}
					if ((dirtyFlags & 0x19L) != 0) {
						if (viewModelQualityInt2) {
							dirtyFlags |= 1374456709120L;
						}
						else {
							dirtyFlags |= 687228354560L;
						}
					}
					// Example: quality 4 highlights option 4 with valueFirst and valueSecond,
					// while options 1, 2, 3, 5 and 6 fall back to their grey colors.
					if (viewModelQualityInt4) {
						valueFirstTextColor = ViewDataBinding.getColorFromResource(valueFirst, R.color.topping_txt_c);
						valueSecondTextColor = ViewDataBinding.getColorFromResource(valueSecond, R.color.topping_txt_c);
						layoutOption4BorderColor = ViewDataBinding.getColorFromResource(layoutOption4, R.color.topping_txt_c);
						layoutOption4FillColor = ViewDataBinding.getColorFromResource(layoutOption4, R.color.color_1afb4c28);
					}
					else {
						valueFirstTextColor = ViewDataBinding.getColorFromResource(valueFirst, R.color.color_33);
						valueSecondTextColor = ViewDataBinding.getColorFromResource(valueSecond, R.color.color_66);
						layoutOption4BorderColor = ViewDataBinding.getColorFromResource(layoutOption4, R.color.color_F4F4F4);
						layoutOption4FillColor = ViewDataBinding.getColorFromResource(layoutOption4, R.color.color_F4F4F4);
					}
					// Option 3 pairs with labelFirst and labelSecond.
					if (viewModelQualityInt3) {
						layoutOption3BorderColor = ViewDataBinding.getColorFromResource(layoutOption3, R.color.topping_txt_c);
						labelFirstTextColor = ViewDataBinding.getColorFromResource(labelFirst, R.color.topping_txt_c);
						labelSecondTextColor = ViewDataBinding.getColorFromResource(labelSecond, R.color.topping_txt_c);
						layoutOption3FillColor = ViewDataBinding.getColorFromResource(layoutOption3, R.color.color_1afb4c28);
					}
					else {
						layoutOption3BorderColor = ViewDataBinding.getColorFromResource(layoutOption3, R.color.color_F4F4F4);
						labelFirstTextColor = ViewDataBinding.getColorFromResource(labelFirst, R.color.color_33);
						labelSecondTextColor = ViewDataBinding.getColorFromResource(labelSecond, R.color.color_66);
						layoutOption3FillColor = ViewDataBinding.getColorFromResource(layoutOption3, R.color.color_F4F4F4);
					}
					// Option 6 pairs with labelFourth and labelFifth.
					if (viewModelQualityInt6) {
						labelFifthTextColor = ViewDataBinding.getColorFromResource(labelFifth, R.color.topping_txt_c);
						labelFourthTextColor = ViewDataBinding.getColorFromResource(labelFourth, R.color.topping_txt_c);
						layoutOption6BorderColor = ViewDataBinding.getColorFromResource(layoutOption6, R.color.topping_txt_c);
						layoutOption6FillColor = ViewDataBinding.getColorFromResource(layoutOption6, R.color.color_1afb4c28);
					}
					else {
						labelFifthTextColor = ViewDataBinding.getColorFromResource(labelFifth, R.color.color_66);
						labelFourthTextColor = ViewDataBinding.getColorFromResource(labelFourth, R.color.color_33);
						layoutOption6BorderColor = ViewDataBinding.getColorFromResource(layoutOption6, R.color.color_F4F4F4);
						layoutOption6FillColor = ViewDataBinding.getColorFromResource(layoutOption6, R.color.color_F4F4F4);
					}
					// Any nonzero quality, including one outside 1 to 6 such as 7, colors
					// txtResult white and later enables it, even though no option is then
					// highlighted.
					if (viewModelQualityNotZero) {
						txtResultTextColor = ViewDataBinding.getColorFromResource(txtResult, R.color.white);
					}
					else {
						txtResultTextColor = ViewDataBinding.getColorFromResource(txtResult, R.color.color_66);
					}
					// Option 5 pairs with valueThird and valueFourth.
					if (viewModelQualityInt5) {
						valueFourthTextColor = ViewDataBinding.getColorFromResource(valueFourth, R.color.topping_txt_c);
						layoutOption5BorderColor = ViewDataBinding.getColorFromResource(layoutOption5, R.color.topping_txt_c);
						layoutOption5FillColor = ViewDataBinding.getColorFromResource(layoutOption5, R.color.color_1afb4c28);
						valueThirdTextColor = ViewDataBinding.getColorFromResource(valueThird, R.color.topping_txt_c);
					}
					else {
						valueFourthTextColor = ViewDataBinding.getColorFromResource(valueFourth, R.color.color_66);
						layoutOption5BorderColor = ViewDataBinding.getColorFromResource(layoutOption5, R.color.color_F4F4F4);
						layoutOption5FillColor = ViewDataBinding.getColorFromResource(layoutOption5, R.color.color_F4F4F4);
						valueThirdTextColor = ViewDataBinding.getColorFromResource(valueThird, R.color.color_33);
					}
					// Option 2 pairs with labelSeventh and labelEighth.
					if (viewModelQualityInt2) {
						layoutOption2FillColor = ViewDataBinding.getColorFromResource(layoutOption2, R.color.color_1afb4c28);
						labelEighthTextColor = ViewDataBinding.getColorFromResource(labelEighth, R.color.topping_txt_c);
						labelSeventhTextColor = ViewDataBinding.getColorFromResource(labelSeventh, R.color.topping_txt_c);
						layoutOption2BorderColor = ViewDataBinding.getColorFromResource(layoutOption2, R.color.topping_txt_c);
					}
					else {
						layoutOption2FillColor = ViewDataBinding.getColorFromResource(layoutOption2, R.color.color_F4F4F4);
						labelEighthTextColor = ViewDataBinding.getColorFromResource(labelEighth, R.color.color_66);
						labelSeventhTextColor = ViewDataBinding.getColorFromResource(labelSeventh, R.color.color_33);
						layoutOption2BorderColor = ViewDataBinding.getColorFromResource(layoutOption2, R.color.color_F4F4F4);
					}
				}
			}
			// Mask 0x1a covers selectedModel, mViewModel and full rebinds; if the view model, the
			// LiveData or its value is null, the message stays null.
			if ((dirtyFlags & 0x1aL) != 0) {
				if (mViewModel != null) {
					// read mViewModel.selectedModel
					viewModelSelectedModel = mViewModel.selectedModel;
				}
				// Slot 1 watches the LiveData itself, so a new value arrives through onFieldChange
				// case 1 and marks bit 0x2.
				updateLiveDataRegistration(1, viewModelSelectedModel);

				if (viewModelSelectedModel != null) {
					// read mViewModel.selectedModel.getValue()
					viewModelSelectedModelValue = viewModelSelectedModel.getValue();
				}

				if (viewModelSelectedModelValue != null) {
					// read mViewModel.selectedModel.getValue().getModelMessage()
					viewModelSelectedModelMessage = viewModelSelectedModelValue.getModelMessage();
				}
			}
		}
		// the estimate is only read while mViewModel.quality == 1
		if ((dirtyFlags & 0x10000000000000L) != 0) {
			// Example: an estimate-only change while quality is 1 gives flags 0x4, so quality is
			// re-read, bit 0x10000000000000 is set, estimate true makes isVisible false and
			// summaryLayout is hidden, with no colors rewritten.
			if (mViewModel != null) {
				// read mViewModel.estimate
				viewModelEstimate = mViewModel.estimate;
			}
			// A null mViewModel or estimate counts as false, which makes the summary visible
			// whenever quality is 1.
			updateRegistration(2, viewModelEstimate);

			// read !mViewModel.estimate.get()
			isVisible = !(viewModelEstimate != null ? viewModelEstimate.get() : false);
		}
		// read mViewModel.quality == 1 && !mViewModel.estimate.get()
		if ((dirtyFlags & 0x1dL) == 0 || !viewModelQualityInt1) {
			// Overrides the value computed above whenever quality is not 1, so summaryLayout is
			// hidden for quality 0 and for 2 to 6 whatever estimate holds.
			isVisible = false;
		}
		if ((dirtyFlags & 0x1aL) != 0) {
			// Runs only on selectedModel, mViewModel or full changes, so quality clicks don't reset
			// the message text.
			TextViewBindingAdapter.setText(this.messageText, viewModelSelectedModelMessage);
		}
		// Colors are applied only for quality, mViewModel or full changes, so a selectedModel-only
		// or estimate-only change leaves the current highlight in place.
		if ((dirtyFlags & 0x19L) != 0) {
			this.labelFirst.setTextColor(labelFirstTextColor);
			this.labelSecond.setTextColor(labelSecondTextColor);
			this.valueFirst.setTextColor(valueFirstTextColor);
			this.valueSecond.setTextColor(valueSecondTextColor);
			this.valueThird.setTextColor(valueThirdTextColor);
			this.valueFourth.setTextColor(valueFourthTextColor);
			this.labelFourth.setTextColor(labelFourthTextColor);
			this.labelFifth.setTextColor(labelFifthTextColor);
			this.valueFifth.setTextColor(valueFifthTextColor);
			this.valueSixth.setTextColor(valueSixthTextColor);
			this.labelSeventh.setTextColor(labelSeventhTextColor);
			this.labelEighth.setTextColor(labelEighthTextColor);
			this.layoutOption1.setLayout_border_color(layoutOption1BorderColor);
			this.layoutOption1.setLayout_fill_color(layoutOption1FillColor);
			this.layoutOption2.setLayout_border_color(layoutOption2BorderColor);
			this.layoutOption2.setLayout_fill_color(layoutOption2FillColor);
			this.layoutOption3.setLayout_border_color(layoutOption3BorderColor);
			this.layoutOption3.setLayout_fill_color(layoutOption3FillColor);
			this.layoutOption4.setLayout_border_color(layoutOption4BorderColor);
			this.layoutOption4.setLayout_fill_color(layoutOption4FillColor);
			this.layoutOption5.setLayout_border_color(layoutOption5BorderColor);
			this.layoutOption5.setLayout_fill_color(layoutOption5FillColor);
			this.layoutOption6.setLayout_border_color(layoutOption6BorderColor);
			this.layoutOption6.setLayout_fill_color(layoutOption6FillColor);
			// txtResult's enabled state follows the same nonzero check that chose its color.
			this.txtResult.setEnabled(viewModelQualityNotZero);
			this.txtResult.setTextColor(txtResultTextColor);
		}
		// Visibility is written under the same mask that computed isVisible, so a
		// selectedModel-only pass never applies its default false.
		if ((dirtyFlags & 0x1dL) != 0) {
			ViewUtils.setVisible(this.summaryLayout, isVisible);
		}
	}
}
