/*
 * Binds one PuMakerGuitar model onto an item row: a category image, a border text view shown for
 * customized items, edition text, name, formatted price, upload time, and a refusal reason line
 * with its divider. setPuMakerGuitar stores the model, raises dirty bit 0x1 and schedules a
 * rebind. executeBindings then snapshots and clears the bits, reads the model's fields and writes
 * every view in one pass. Bits 0x4 and 0x8 record which way the state test went, so the reason's
 * null check runs only when it matters. The model is not observed, so editing its fields later
 * does not refresh the views.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import com.telroren.commonmodule.utils.NumberFormatUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telroren.guitarworld.BR;

public class PuMakerGuitarItemBinding2 extends ItemPuMakerGuitarMangeReviewBinding  {

    /**
     * Null means the layout has no included layouts and no extra id-only views for mapBindings to
     * collect.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView uploadTimeText;
    /**
     * Shares the refusal line's visibility value, so it appears and disappears together with
     * refuseReasonText.
     */
    @NonNull
    private final android.view.View divider;
    @NonNull
    private final android.widget.TextView refuseReasonText;

    public PuMakerGuitarItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects nine views into an array indexed by their
        // binding tags. The private constructor then pulls each slot out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PuMakerGuitarItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields and five views owned by the base class; slots 0 and 6 to 8
        // stay in this class's own fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.telroren.widgets.border.BorderTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after mapping removes the binding markers from the views; the root
        // then receives the binding itself through setRootTag.
        this.container.setTag(null);
        this.uploadTimeText = (android.widget.TextView) bindings[6];
        this.uploadTimeText.setTag(null);
        this.divider = (android.view.View) bindings[7];
        this.divider.setTag(null);
        this.refuseReasonText = (android.widget.TextView) bindings[8];
        this.refuseReasonText.setTag(null);
        this.imageView.setTag(null);
        this.borderTextView.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Starts the first full bind, so the views are filled even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them in. Bit 0x2 alone is enough to make
                // every block of executeBindings run, since each block tests the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the puMakerGuitar id is accepted; any other id returns false and leaves the binding
        // untouched.
        if (BR.puMakerGuitar == variableId) {
            setPuMakerGuitar((com.telroren.models.PuMakerGuitar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPuMakerGuitar(@Nullable com.telroren.models.PuMakerGuitar PuMakerGuitar) {
        // The field is written before the bit is raised, so a rebind that sees 0x1 reads the new
        // model.
        this.mPuMakerGuitar = PuMakerGuitar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.puMakerGuitar);
        // The base class schedules the rebind rather than running it at once, so several setter
        // calls before it runs merge into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setter that runs during the bind raise new
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringFormatPuMakerGuitarDe = null;
        java.lang.CharSequence puMakerGuitarName = null;
        android.graphics.drawable.Drawable puMakerGuitarCategoryDrawable = null;
        java.lang.String puMakerGuitarCreateTimeJavaLangString = null;
        java.lang.String stringFormatPuMakerGuitarRe = null;
        boolean puMakerGuitarCustomized = false;
        java.lang.String puMakerGuitarCategoryText = null;
        int puMakerGuitarState = 0;
        int puMakerGuitarPrice = 0;
        boolean stateComTelrorenGuitarworldManageModelsPuMakerGuitarStateRefuse = false;
        java.lang.CharSequence spannableUtilsFormatOneDecimalSpanPuMaker = null;
        java.lang.String puMakerGuitarRefuseReason = null;
        boolean refuseReasonXPuMakerGuitarRefuseReasonNA = false;
        boolean puMakerGuitarRefuseReasonVisible = false;
        java.lang.String puMakerGuitarEditionInfoStinig = null;
        com.telroren.models.PuMakerGuitar mPuMakerGuitar = this.mPuMakerGuitar;

        // The 0x3 mask covers both a new model and invalidateAll. With a null model every value
        // keeps its default, so the state reads as 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mPuMakerGuitar != null) {
                    // read mPuMakerGuitar.createTime
                    puMakerGuitarCreateTimeJavaLangString = mPuMakerGuitar.createTime;
                    // read mPuMakerGuitar.name
                    puMakerGuitarName = mPuMakerGuitar.getName();
                    // read mPuMakerGuitar.editionInfoSting
                    puMakerGuitarEditionInfoStinig = mPuMakerGuitar.getEditionInfoSting();
                    // read mPuMakerGuitar.categoryText
                    puMakerGuitarCategoryText = mPuMakerGuitar.getCategoryText();
                    // read mPuMakerGuitar.customized
                    puMakerGuitarCustomized = mPuMakerGuitar.isCustomized;
                    // read mPuMakerGuitar.state
                    puMakerGuitarState = mPuMakerGuitar.state;
                    // read mPuMakerGuitar.categoryDrawable1
                    puMakerGuitarCategoryDrawable = mPuMakerGuitar.getCategoryDrawable1();
                    // read mPuMakerGuitar.price
                    puMakerGuitarPrice = mPuMakerGuitar.price;
                    // read mPuMakerGuitar.refuseReason
                    puMakerGuitarRefuseReason = mPuMakerGuitar.refuseReason;
                }



                // read ("上传日期  ") + (mPuMakerGuitar.createTime)
                stringFormatPuMakerGuitarDe = ("上传日期  ") + (puMakerGuitarCreateTimeJavaLangString);
                // read mPuMakerGuitar.state == 4
                stateComTelrorenGuitarworldManageModelsPuMakerGuitarStateRefuse = (puMakerGuitarState) == (4);
                // format mPuMakerGuitar.price
                spannableUtilsFormatOneDecimalSpanPuMaker = com.telroren.commonmodule.utils.NumberFormatUtils.formatOneDecimal(puMakerGuitarPrice);
                // read ("失败原因：") + (mPuMakerGuitar.refuseReason)
                stringFormatPuMakerGuitarRe = ("失败原因：") + (puMakerGuitarRefuseReason);
            // Picks exactly one branch bit. State 4 sets 0x8, so the reason's null check runs; any
            // other state sets 0x4 and skips it.
            if((dirtyFlags & 0x3L) != 0) {
                if(stateComTelrorenGuitarworldManageModelsPuMakerGuitarStateRefuse) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Example: state 4 with a reason set gives 0x8, the check yields true, and both the
        // divider and the reason text become visible. State 2 gives 0x4, the check stays false,
        // and both are hidden.
        if ((dirtyFlags & 0x8L) != 0) {

                // read mPuMakerGuitar.refuseReason != null
                refuseReasonXPuMakerGuitarRefuseReasonNA = (puMakerGuitarRefuseReason) != (null);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // the refuse reason shows only for state 4 with a reason set
                puMakerGuitarRefuseReasonVisible = stateComTelrorenGuitarworldManageModelsPuMakerGuitarStateRefuse ? refuseReasonXPuMakerGuitarRefuseReasonNA : false;
        }

        // Every view is rewritten on each pass, since all values depend on the single model bit or
        // on invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uploadTimeText, stringFormatPuMakerGuitarDe);
            com.telroren.utils.ViewUtils.setVisible(this.divider, puMakerGuitarRefuseReasonVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refuseReasonText, stringFormatPuMakerGuitarRe);
            com.telroren.utils.ViewUtils.setVisible(this.refuseReasonText, puMakerGuitarRefuseReasonVisible);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, puMakerGuitarCategoryDrawable);
            // The border text view is shown only when the model's customized flag is true.
            com.telroren.utils.ViewUtils.setVisible(this.borderTextView, puMakerGuitarCustomized);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, puMakerGuitarEditionInfoStinig);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, puMakerGuitarName);
            // The int price goes through formatOneDecimal before it is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, spannableUtilsFormatOneDecimalSpanPuMaker);
            // The category text becomes the image's content description only when this build-SDK
            // check passes.
            if(getBuildSdkInt() >= 4) {
                this.imageView.setContentDescription(puMakerGuitarCategoryText);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mPuMakerGuitar
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): mPuMakerGuitar.state != 4
        flag 3 (0x8L): mPuMakerGuitar.state == 4
    flag mapping end*/
}
