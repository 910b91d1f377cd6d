/*
 * Fills one evaluation list item from a ProductEvaluationInfo. setProductEvaluationInfo stores the
 * model and marks bit 0x1. executeBindings reads the model's text, time, media flag and user, then
 * the user's avatar and username, and writes them into the mapped views. The six views come from
 * slots 1 to 6 of the mapped array and are kept in ItemBuyOrderEvaluationBinding. A null model or
 * null user leaves the matching values null or false, and those values are still written into the
 * views.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.ProductEvaluationInfo;

public class ProductEvaluationItemBindingImpl extends ItemBuyOrderEvaluationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot order must match the constructor's casts: slot 1 is kept as a plain View, slot 2 as
        // a RecyclerView and slot 4 as a RoundedImageView.
        sViewsWithIds.put(R.id.rootView, 1);
        sViewsWithIds.put(R.id.evaluation_recycler, 2);
        sViewsWithIds.put(R.id.nameText, 3);
        sViewsWithIds.put(R.id.avatarImage, 4);
        sViewsWithIds.put(R.id.scoreText, 5);
        sViewsWithIds.put(R.id.contentText, 6);
    }

    // views
    @NonNull
    private final View mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ProductEvaluationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 is the root slot plus six views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProductEvaluationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (RoundedImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 forces a pass even when no model was set. executeBindings tests 0x3, so
            // either bit leads to binding.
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
        // The id checked is BR.evaluation, and it routes to setProductEvaluationInfo. Any other id
        // returns false and changes nothing.
        if (BR.evaluation == variableId) {
            setProductEvaluationInfo((ProductEvaluationInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProductEvaluationInfo(@Nullable ProductEvaluationInfo productEvaluationInfo) {
        this.productEvaluationInfo = productEvaluationInfo;
        // The OR keeps a pending 0x2. requestRebind then schedules the pass rather than writing
        // the views now.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a model set during the
            // pass marks a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductEvaluationInfo evaluationInfo = this.productEvaluationInfo;
        com.telroren.models.CommentMemberModel evaluationInfoUser = null;
        String evaluationInfoText = null;
        String evaluationInfoTime = null;
        boolean evaluationInfoHaveMedia = false;
        String userAvatar = null;
        String userUsername = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, text, time and user stay null and the media flag stays false.
            if (evaluationInfo != null) {
                evaluationInfoText = evaluationInfo.getText();
                evaluationInfoUser = evaluationInfo.getUser();
                evaluationInfoTime = evaluationInfo.getTime();
                evaluationInfoHaveMedia = evaluationInfo.evaluationHaveMedia();
            }
            // Checked separately because a non-null model can still return a null user, in which
            // case avatar and username stay null.
            if (evaluationInfoUser != null) {
                userAvatar = evaluationInfoUser.getAvatar();
                userUsername = evaluationInfoUser.getUsername();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // As the evaluation head (EvaluationItemBindingImpl) binds the same model,
            // view for view in the order its views come: media list, time, avatar, text, username.
            com.telroren.utils.ViewUtils.setVisible(this.evaluationRecycler, evaluationInfoHaveMedia);
            // All three text writes run even with null values. For example, a model with a user
            // but no media hides nothing here and only passes false for the recycler above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, evaluationInfoTime);
            // Called even when userAvatar is null, with null as the last argument too.
            com.telroren.utils.ViewUtils.loadImage(this.avatarImage, userAvatar, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, evaluationInfoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, userUsername);
        }
    }
}
