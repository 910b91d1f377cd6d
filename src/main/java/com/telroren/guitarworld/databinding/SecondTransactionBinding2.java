/*
 * Binds the second-hand transaction form to a SecondTransactionViewModel: a brand line built from
 * the selected model, editable custom title and recommendation fields, and character counters for
 * both. It observes the selectedModel LiveData, the purchaseInfo LiveData and the
 * SecondPurchaseInfo value inside it, and each change sets a bit in mDirtyFlags through
 * onFieldChange. executeBindings then recomputes only the outputs whose bits are set. Typed edits
 * flow back through two inverse listeners into the SecondPurchaseInfo setters, and the title
 * view's enabled state and colour follow whether the custom title is non-empty.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.model.SecondTransactionViewModel;
import com.telroren.models.SecondModel;
import com.telroren.models.SecondPurchaseInfo;

public class SecondTransactionBinding2 extends SecondTitleBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView brandTextView;
    @NonNull
    private final AppCompatEditText customTitleEdit;
    @NonNull
    private final TextView customTitleCountText;
    @NonNull
    private final TextView recommendCountText;
    // bit mask of pending binding updates
    private long mDirtyFlags = -1L;
    // OnChangeListeners
    private androidx.databinding.InverseBindingListener customTitleInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //textView's data value
            String titleTextString = TextViewBindingAdapter.getTextString(customTitleEdit);
            //check for null viewModel
            com.telroren.guitarworld.second.model.SecondTransactionViewModel viewModelObj = viewModel;
            if (viewModelObj == null)
                return;
            //check for null info
            MutableLiveData<SecondPurchaseInfo> liveData = viewModelObj.purchaseInfo;
            if (liveData == null)
                return;
            //dispatch value to activeField setter
            SecondPurchaseInfo info = liveData.getValue();
            if (info != null)
                info.setCustomTitle(titleTextString);
        }
    };

    /**
     * Uses the same two-way path for the inherited editText, but the text goes into setRecommend
     * instead.
     */
    private androidx.databinding.InverseBindingListener recommendInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //textView's data value
            String textString = TextViewBindingAdapter.getTextString(editText);
            //check for null viewModel
            com.telroren.guitarworld.second.model.SecondTransactionViewModel viewModelObj = viewModel;
            if (viewModelObj == null)
                return;
            //check for null info
            MutableLiveData<SecondPurchaseInfo> liveData = viewModelObj.purchaseInfo;
            if (liveData == null)
                return;
            //dispatch value to activeField setter
            SecondPurchaseInfo info = liveData.getValue();
            if (info != null)
                info.setRecommend(textString);
        }
    };

    public SecondTransactionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped as indices 0 to 6. Indices 4 and 6 go to the superclass and the
        // other five are kept in fields here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SecondTransactionBinding2(DataBindingComponent bindingComponent, View root, Object[] boundViews) {
        // Three local observable slots are reserved, matching the ids 0, 1 and 2 that
        // executeBindings registers and onFieldChange dispatches on.
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.AppCompatEditText) boundViews[4]
                , (android.widget.TextView) boundViews[6]
        );
        this.rootLayout = (android.widget.LinearLayout) boundViews[0];
        this.rootLayout.setTag(null);
        this.brandTextView = (android.widget.TextView) boundViews[1];
        this.brandTextView.setTag(null);
        this.customTitleEdit = (androidx.appcompat.widget.AppCompatEditText) boundViews[2];
        this.customTitleEdit.setTag(null);
        this.customTitleCountText = (android.widget.TextView) boundViews[3];
        this.customTitleCountText.setTag(null);
        this.recommendCountText = (android.widget.TextView) boundViews[5];
        this.recommendCountText.setTag(null);
        this.editText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside every mask executeBindings tests (0x49, 0x7e, 0x6e, 0x5e), and
                // it is the only bit that attaches the text watchers, so the first bind after
                // construction installs them.
                mDirtyFlags = 0x40L;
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
        // The view model is accepted under the variable id secondTransaction, and any other id
        // returns false.
        if (BR.secondTransaction == variableId) {
            setViewModel((com.telroren.guitarworld.second.model.SecondTransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telroren.guitarworld.second.model.SecondTransactionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls in both the 0x49 and 0x7e masks, so a new view model forces selectedModel
            // and purchaseInfo to be re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.secondTransaction);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow the registrations in executeBindings: 0 is selectedModel, 1 is the
        // SecondPurchaseInfo value and 2 is the purchaseInfo LiveData. Returning true asks for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetail((MutableLiveData<SecondModel>) object, fieldId);
            case 1 :
                return onChangePurchaseInfo((SecondPurchaseInfo) object, fieldId);
            case 2 :
                return onChangeViewModelInfo((MutableLiveData<SecondPurchaseInfo>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDetail(MutableLiveData<SecondModel> ViewModelDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangePurchaseInfo(SecondPurchaseInfo PurchaseInfo, int fieldId) {
        // A whole-object change marks 0x2, which both the title and recommend masks include. A
        // customTitle change marks only 0x10, which is outside 0x6e, and a recommend change marks
        // only 0x20, which is outside 0x5e, so editing one field does not rewrite the other.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        else if (fieldId == BR.customTitle) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        else if (fieldId == BR.recommend) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfo(MutableLiveData<SecondPurchaseInfo> ViewModelInfo, int fieldId) {
        // A new value in the LiveData marks 0x4, which is in the 0x7e mask, so the value is
        // re-read and the slot 1 registration moves to the new object.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        else if (fieldId == BR.customTitle) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        else if (fieldId == BR.recommend) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so changes that arrive during this
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SecondTransactionViewModel viewModelObj = viewModel;
        java.lang.String viewmodelInfoInfoCustomTitle = null;
        java.lang.String viewmodelDetailValueGetName = null;
        java.lang.String viewmodelDetailValueGetBrandEname = null;
        SecondModel viewmodelDetailInfo = null;
        java.lang.String viewmodelInfoInfoRecommend = null;
        int viewmodelInfoValueRecommendLength = 0;
        int viewmodelInfoValueCustomTitleLength = 0;
        int titleTextColor = 0;
        androidx.lifecycle.MutableLiveData<SecondModel> viewmodelDetail = null;
        androidx.lifecycle.MutableLiveData<com.telroren.models.SecondPurchaseInfo> viewmodelInfo = null;
        SecondPurchaseInfo viewmodelInfoValue = null;
        java.lang.String viewmodelDetailValueGetNameViewValueGetBrandEnameValueGetName = null;
        boolean viewmodelInfoValueCustomTitleNotNull = false;
        boolean viewmodelInfoValueCustomTitleIsEmpty = false;
        boolean viewmodelInfoValueCustomTitleIsEmptyViewIsEnabledTrue = false;
        java.lang.String viewmodelInfoValueCustomTitle = null;
        java.lang.String viewmodelInfoValueRecommend = null;

        // 0x7f covers every externally set bit. When none is set, the whole computation block is
        // skipped and only defaults reach the checks below.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x49 means full refresh, new view model or selectedModel change, and only these
            // rebuild the brand line. For example, brand ename AB and name X1 give #AB X1#.
            if ((dirtyFlags & 0x49L) != 0) {
                    // read viewModel.selectedModel
                    viewmodelDetail = null;
                    if (viewModelObj != null) {
                        // read viewModel.selectedModel
                        viewmodelDetail = viewModelObj.selectedModel;
                    }
                    // Registering slot 0 on each pass moves observation to whatever LiveData the
                    // current view model holds.
                    updateLiveDataRegistration(0, viewmodelDetail);


                    if (viewmodelDetail != null) {
                        // read viewModel.selectedModel.getValue()
                        viewmodelDetailInfo = (SecondModel) viewmodelDetail.getValue();
                    }

                    if (viewmodelDetailInfo != null) {
                        // read viewModel.selectedModel.getValue().getBrandEname()
                        viewmodelDetailValueGetBrandEname = viewmodelDetailInfo.getBrandEname();
                        // read viewModel.selectedModel.getValue().getName()
                        viewmodelDetailValueGetName = viewmodelDetailInfo.getName();
                    }


                    // read ("#") + (viewModel.selectedModel.getValue().getBrandEname())
                    viewmodelDetailValueGetNameViewValueGetBrandEnameValueGetName = ("#") + (viewmodelDetailValueGetBrandEname);
                    // read ("#") + (viewModel.selectedModel.getValue().getBrandEname()) + (" ")
                    viewmodelDetailValueGetNameViewValueGetBrandEnameValueGetName = viewmodelDetailValueGetNameViewValueGetBrandEnameValueGetName + (" ");
                    // read ("#") + (viewModel.selectedModel.getValue().getBrandEname()) + (" ") + (viewModel.selectedModel.getValue().getName())
                    viewmodelDetailValueGetNameViewValueGetBrandEnameValueGetName = viewmodelDetailValueGetNameViewValueGetBrandEnameValueGetName + (viewmodelDetailValueGetName);
                    // read ("#") + (viewModel.selectedModel.getValue().getBrandEname()) + (" ") + (viewModel.selectedModel.getValue().getName()) + ("#")
                    viewmodelDetailValueGetNameViewValueGetBrandEnameValueGetName = viewmodelDetailValueGetNameViewValueGetBrandEnameValueGetName + ("#");
            }
            // 0x7e is every external bit except selectedModel, so purchaseInfo is re-read and
            // re-registered whenever anything touching it may have changed.
            if ((dirtyFlags & 0x7eL) != 0) {


                    // read viewModel.purchaseInfo
                    viewmodelInfo = null;
                    if (viewModelObj != null) {
                        // read viewModel.purchaseInfo
                        viewmodelInfo = viewModelObj.purchaseInfo;
                    }
                    updateLiveDataRegistration(2, viewmodelInfo);


                    if (viewmodelInfo != null) {
                        // read viewModel.purchaseInfo.getValue()
                        viewmodelInfoValue = (com.telroren.models.SecondPurchaseInfo) viewmodelInfo.getValue();
                    }
                    // Slot 1 observes the SecondPurchaseInfo object itself, so its customTitle and
                    // recommend notifications reach onChangePurchaseInfo.
                    updateRegistration(1, viewmodelInfoValue);


                    // For the recommend counter, 12 characters give 12/300 and a null recommend
                    // gives 0/300.
                    if ((dirtyFlags & 0x6eL) != 0) {

                            if (viewmodelInfoValue != null) {
                                // read viewModel.purchaseInfo.getValue().getRecommend()
                                viewmodelInfoValueRecommend = viewmodelInfoValue.getRecommend();
                            }


                            // read (viewModel.purchaseInfo.getValue().getRecommend()) != null ? (viewModel.purchaseInfo.getValue().getRecommend().length()) : 0
                            viewmodelInfoValueRecommendLength = ((viewmodelInfoValueRecommend) != null) ? (viewmodelInfoValueRecommend.length()) : (0);


                            // read ((viewModel.purchaseInfo.getValue().getRecommend()) != null ? (viewModel.purchaseInfo.getValue().getRecommend().length()) : 0) + ("/300")
                            viewmodelInfoInfoRecommend = ((viewmodelInfoValueRecommendLength) + ("/300"));
                    }
                    // For the title counter, a 5-character title gives 5/30 and a null title gives
                    // 0/30.
                    if ((dirtyFlags & 0x5eL) != 0) {

                            if (viewmodelInfoValue != null) {
                                // read viewModel.purchaseInfo.getValue().getCustomTitle()
                                viewmodelInfoValueCustomTitle = viewmodelInfoValue.getCustomTitle();
                            }


                            // read (viewModel.purchaseInfo.getValue().getCustomTitle()) != null
                            viewmodelInfoValueCustomTitleNotNull = (viewmodelInfoValueCustomTitle) != null;
                        // The 0x400 or 0x200 bit goes only into the local copy and records whether
                        // the title is non-null, so the isEmpty check below runs only on a real
                        // string.
                        if((dirtyFlags & 0x5eL) != 0) {
                            if(viewmodelInfoValueCustomTitleNotNull) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }


                            // read (viewModel.purchaseInfo.getValue().getCustomTitle()) != null ? (viewModel.purchaseInfo.getValue().getCustomTitle().length()) : 0
                            viewmodelInfoValueCustomTitleLength = ((viewmodelInfoValueCustomTitle) != null) ? (viewmodelInfoValueCustomTitle.length()) : (0);


                            // read ((viewModel.purchaseInfo.getValue().getCustomTitle()) != null ? (viewModel.purchaseInfo.getValue().getCustomTitle().length()) : 0) + ("/30")
                            viewmodelInfoInfoCustomTitle = ((viewmodelInfoValueCustomTitleLength) + ("/30"));
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x400L) != 0) {

                // This block is reached only when the title was non-null, so isEmpty is called
                // safely. An empty title leaves the enabled flag false.
                if (viewmodelInfoValueCustomTitle != null) {
                    // read (viewModel.purchaseInfo.getValue().getCustomTitle()).isEmpty()
                    viewmodelInfoValueCustomTitleIsEmpty = viewmodelInfoValueCustomTitle.isEmpty();
                }
                viewmodelInfoValueCustomTitleIsEmptyViewIsEnabledTrue = !viewmodelInfoValueCustomTitleIsEmpty;
        }

        if ((dirtyFlags & 0x5eL) != 0) {

                // enabled only for a non-null, non-empty custom title
                viewmodelInfoValueCustomTitleIsEmptyViewIsEnabledTrue = viewmodelInfoValueCustomTitleNotNull ? viewmodelInfoValueCustomTitleIsEmptyViewIsEnabledTrue : false;
            if((dirtyFlags & 0x5eL) != 0) {
                if(viewmodelInfoValueCustomTitleIsEmptyViewIsEnabledTrue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // Example: the title Hi is non-null and non-empty, so titleText is enabled and
                // white. A null or empty title gives a disabled view in color_66.
                titleTextColor = ViewDataBinding.getColorFromResource(this.titleText, viewmodelInfoValueCustomTitleIsEmptyViewIsEnabledTrue ? R.color.white : R.color.color_66);
        }
        else {
                // These defaults are never applied, because the block that sets the title views
                // checks the same 0x5e mask.
                viewmodelInfoValueCustomTitleIsEmptyViewIsEnabledTrue = false;
                titleTextColor = 0;
        }

        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandTextView, viewmodelDetailValueGetNameViewValueGetBrandEnameValueGetName);
        }
        if ((dirtyFlags & 0x5eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customTitleEdit, viewmodelInfoValueCustomTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customTitleCountText, viewmodelInfoInfoCustomTitle);
            // Enabled state and colour come from the same flag, so they always change together.
            this.titleText.setEnabled(viewmodelInfoValueCustomTitleIsEmptyViewIsEnabledTrue);
            this.titleText.setTextColor(titleTextColor);
        }
        // Watchers are attached only on a full refresh, so the inverse listeners are installed
        // once after construction and not added again on each property change.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.customTitleEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, customTitleInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, recommendInverseListener);
        }
        // The stored recommend value is written back into editText, and
        // TextViewBindingAdapter.setText leaves the view alone when the content is unchanged, so
        // typing does not loop.
        if ((dirtyFlags & 0x6eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recommendCountText, viewmodelInfoInfoRecommend);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewmodelInfoValueRecommend);
        }
    }
}
