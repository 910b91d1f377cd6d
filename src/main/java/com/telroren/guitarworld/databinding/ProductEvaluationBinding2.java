/*
 * Binds a product-evaluation layout to a ProductEvaluationActivity in both directions. Product
 * image, name, subtitle and tip are copied from the activity. The edit text and its character
 * counter follow the activity's inputText LiveData. Typing fires inputListener, which writes the
 * text back into inputText; that LiveData change sets dirty bit 0x1, and a later executeBindings
 * refreshes the edit text and the count. Bit 0x2 (a new activity) refreshes every view, and bit
 * 0x4 (a full invalidate) also attaches the text watcher.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class ProductEvaluationBinding2 extends ActivityProductEvaluationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // top_title_layout and recycle_view are found by id and fill slots 7 and 8, which go to
        // the superclass. Slots 0 to 6 are the tagged views kept here.
        sViewsWithIds.put(R.id.top_title_layout, 7);
        sViewsWithIds.put(R.id.recycle_view, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView productImage;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView subtitleView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText editText;
    @NonNull
    private final android.widget.TextView countView;
    @NonNull
    private final android.widget.TextView tipView;
    // listeners
    private androidx.databinding.InverseBindingListener inputListener = new androidx.databinding.InverseBindingListener() {
        // Runs on text edits once setTextWatcher has attached it. It reads the current EditText
        // string and stores it only if both activity and its inputText are non-null; otherwise the
        // edit does not reach the model.
        @Override
        public void onChange() {
            // Inverse of activity.inputText.getValue()
            java.lang.String inputTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // activity.inputText.setValue(inputText)
            com.telroren.guitarworld.second.ProductEvaluationActivity activity = ProductEvaluationBinding2.this.activity;
            if (activity != null) {
                // activity.inputText != null
                androidx.lifecycle.MutableLiveData<java.lang.String> inputText = activity.inputText;
                if (inputText != null) {
                    // LiveData.setValue must run on the main thread, and text watcher callbacks
                    // arrive on that thread.
                    inputText.setValue(((java.lang.String) (inputTextValue)));
                }
            }
        }
    };

    public ProductEvaluationBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9-slot array covers tagged views 0 to 6 plus the two id-mapped views in slots 7 and
        // 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProductEvaluationBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.telroren.widgets.TopTitleLayout) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productImage = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.productImage.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.editText = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.editText.setTag(null);
        this.countView = (android.widget.TextView) bindings[5];
        this.countView.setTag(null);
        this.tipView = (android.widget.TextView) bindings[6];
        this.tipView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but it lies in masks 0x7, 0x6 and 0x4. A full invalidate
                // therefore rebinds all views and reattaches the watcher.
                mDirtyFlags = 0x4L;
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
        // Accepts only BR.productEvaluate; any other id returns false.
        if (BR.productEvaluate == variableId) {
            setActivity((com.telroren.guitarworld.second.ProductEvaluationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.telroren.guitarworld.second.ProductEvaluationActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x2 covers both the static product fields and the inputText-dependent views,
            // because a new activity brings a new LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.productEvaluate);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the inputText LiveData registered by updateLiveDataRegistration in
                // executeBindings.
                return onChangeActivityTextLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityTextLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ActivityTextLiveData, int fieldId) {
        // Bit 0x1 reaches only the 0x7 blocks. A text change therefore updates the edit text and
        // counter but does not reload the image or the other labels.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means flags set while binding trigger a further
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = null;
        com.telroren.guitarworld.second.ProductEvaluationActivity activity = this.activity;
        androidx.lifecycle.MutableLiveData<java.lang.String> inputTextLiveData = null;
        java.lang.String inputTextLiveDataGetValue = null;
        java.lang.String name = null;
        java.lang.String subtitle = null;
        java.lang.String inputTextLiveDataGetValueInt0 = null;
        java.lang.CharSequence tip = null;
        int inputTextLiveDataGetValueLength = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                if (activity != null) {
                    // read activity.inputText
                    inputTextLiveData = activity.inputText;
                }
            // Registering slot 0 on every pass keeps observation on the current activity's
            // LiveData, so swapping activities moves the listener.
            updateLiveDataRegistration(0, inputTextLiveData);


            if (inputTextLiveData != null) {
                // read activity.inputText.getValue()
                inputTextLiveDataGetValue = inputTextLiveData.getValue();
            }


                if (inputTextLiveDataGetValue != null) {
                    // read activity.inputText.getValue().length()
                    inputTextLiveDataGetValueLength = inputTextLiveDataGetValue.length();
                }
            // Example: a value of length 12 gives "12/500". A null LiveData or a null value leaves
            // the length at 0 and gives "0/500".
            inputTextLiveDataGetValueInt0 = (inputTextLiveDataGetValueLength) + ("/500");
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // These values are read only when the activity changes or on a full invalidate.
                // Later changes to them inside the activity do not show until one of those
                // happens.
                if (activity != null) {
                    // read activity.getTipText()
                    tip = activity.getTipText();
                    // read activity.imageUrl
                    imageUrl = activity.imageUrl;
                    // read activity.productName
                    name = activity.productName;
                    // read activity.getSubtitle()
                    subtitle = activity.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The consignment_no_picture drawable is passed alongside imageUrl to
            // ViewUtils.loadImage, including when imageUrl is null.
            com.telroren.utils.ViewUtils.loadImage(this.productImage, imageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.productImage.getContext(), R.drawable.consignment_no_picture));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipView, tip);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Writing the value back into editText after the user typed it closes the two-way
            // loop. The androidx TextViewBindingAdapter.setText skips the update when the text is
            // unchanged, which keeps the cursor in place and stops an endless cycle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, inputTextLiveDataGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, inputTextLiveDataGetValueInt0);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The watcher is attached only under bit 0x4, so it is not reinstalled on each
            // keystroke.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputListener);
        }
    }
	// dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.inputText
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
