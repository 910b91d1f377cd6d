/*
 * Binds one evaluation entry from a ProductEvaluationInfo: its text, its time, the author's avatar
 * and username, a media list shown only when the entry has media, and a level icon shown only for
 * level 1. Nothing is observed, so views change only after setEvaluationInfo or invalidateAll sets
 * a dirty bit and executeBindings runs.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class EvaluationItemBindingImpl extends OrderEvaluationDetailsHeadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These id-only views are placed in slots 7 to 9 of the 10-slot bindings array, so the
        // superclass receives them without binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.evaluation_line, 7);
        sViewsWithIds.put(R.id.evaluation_layout, 8);
        sViewsWithIds.put(R.id.tv_evaluation_number, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView levelIcon;

    public EvaluationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EvaluationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange returns false
        // for every call.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.evaluationMedia.setTag(null);
        this.evaluationTime.setTag(null);
        this.evaluationAvatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.levelIcon = (android.widget.ImageView) bindings[3];
        this.levelIcon.setTag(null);
        this.evaluationText.setTag(null);
        this.evaluationUsername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. The only mask tested in executeBindings, 0x3, includes
                // it.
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
        // Only BR.selfEvaluation is accepted, and it is routed to setEvaluationInfo. Any other id
        // returns false.
        if (BR.selfEvaluation == variableId) {
            setEvaluationInfo((com.telroren.models.ProductEvaluationInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvaluationInfo(@Nullable com.telroren.models.ProductEvaluationInfo EvaluationInfo) {
        // Changes made inside the same ProductEvaluationInfo object are not seen. The views
        // refresh only when this setter is called again or the binding is invalidated.
        this.evaluationInfo = EvaluationInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selfEvaluation);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a setter that races with this pass
        // schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int evaluationInfoLevel = 0;
        java.lang.String evaluationInfoUserAvatar = null;
        com.telroren.models.ProductEvaluationInfo evaluationInfo = this.evaluationInfo;
        boolean evaluationInfoEvaluationHaveMedia = false;
        boolean levelEquals1 = false;
        java.lang.String evaluationInfoUserUsername = null;
        java.lang.String evaluationInfoTime = null;
        com.telroren.models.CommentMemberModel evaluationInfoUser = null;
        String evaluationInfoText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null evaluationInfo leaves every value at its default: texts are null, media
                // is hidden, and the level is 0, so the level icon is hidden.
                if (evaluationInfo != null) {
                    // read evaluationInfo.text
                    evaluationInfoText = evaluationInfo.getText();
                    // read evaluationInfo.level
                    evaluationInfoLevel = evaluationInfo.getLevel();
                    // read evaluationInfo.user
                    evaluationInfoUser = evaluationInfo.getUser();
                    // read evaluationInfo.time
                    evaluationInfoTime = evaluationInfo.getTime();
                    // read evaluationInfo.evaluationHaveMedia()
                    evaluationInfoEvaluationHaveMedia = evaluationInfo.evaluationHaveMedia();
                }


                // read evaluationInfo.level == 1
                levelEquals1 = evaluationInfoLevel == 1;
            // The user object is optional. Without it, avatar and username stay null and both
            // views are emptied.
            if (evaluationInfoUser != null) {
                // read evaluationInfo.user.avatar
                evaluationInfoUserAvatar = evaluationInfoUser.getAvatar();
                // read evaluationInfo.user.username
                evaluationInfoUserUsername = evaluationInfoUser.getUsername();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            com.telroren.utils.ViewUtils.setVisible(this.evaluationMedia, evaluationInfoEvaluationHaveMedia);
            // evaluationTime shows the time, evaluationAvatar the user's avatar, evaluationText the evaluation
            // text and evaluationUsername the username.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.evaluationTime, evaluationInfoTime);
            com.telroren.utils.ViewUtils.loadImage(this.evaluationAvatar, evaluationInfoUserAvatar, null);
            // The level icon appears only for a level of exactly 1; levels 0 and 2 both hide it.
            com.telroren.utils.ViewUtils.setVisible(this.levelIcon, levelEquals1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.evaluationText, evaluationInfoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.evaluationUsername, evaluationInfoUserUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): evaluationInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
