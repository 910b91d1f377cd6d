/*
 * Renders a QuCommentCount as five star icons and a satisfaction line, and passes a tag flow
 * layout to the base class without binding it. setCommentCount stores the object, ORs bit 0x1 into
 * mDirtyFlags and requests a rebind. executeBindings then derives every star and the text from the
 * score and the satisfaction in one pass. The object is not registered as observable (zero local
 * fields), so changes made inside an object that is already set show only after the setter is
 * called again or the binding is invalidated.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class CommentScoreBinding extends ViewPuCommentHeaderBinding  {

    /**
     * No included layouts; the flow layout is found through the id table below and stored in slot
     * 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pu_comment_header_flow_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView star1;
    @NonNull
    private final android.widget.ImageView star2;
    @NonNull
    private final android.widget.ImageView star3;
    @NonNull
    private final android.widget.ImageView star4;
    @NonNull
    private final android.widget.ImageView star5;
    @NonNull
    private final android.widget.TextView satisfactionText;

    public CommentScoreBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the stars at 1 to 5, the satisfaction text at 6 and the flow
        // layout at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommentScoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has no cases; only the flow
        // layout goes to the base class.
        super(bindingComponent, root, 0
            , (com.telroren.guitarworld.music.widgets.PuCommentTagFlowLayout) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each bound view's layout tag is cleared once it has been captured from the bindings
        // array.
        this.star1 = (android.widget.ImageView) bindings[1];
        this.star1.setTag(null);
        this.star2 = (android.widget.ImageView) bindings[2];
        this.star2.setTag(null);
        this.star3 = (android.widget.ImageView) bindings[3];
        this.star3.setTag(null);
        this.star4 = (android.widget.ImageView) bindings[4];
        this.star4.setTag(null);
        this.star5 = (android.widget.ImageView) bindings[5];
        this.star5.setTag(null);
        this.satisfactionText = (android.widget.TextView) bindings[6];
        this.satisfactionText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; until then the dirty field holds its all-ones start
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit lies inside the 0x3 mask, so on its own it makes executeBindings
                // recompute and set all six views.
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
        // Only the commentCount id is accepted and anything else returns false; a value that is
        // not a QuCommentCount fails the cast.
        boolean variableSet = true;
        if (BR.commentCount == variableId) {
            setCommentCount((com.telroren.models.QuCommentCount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentCount(@Nullable com.telroren.models.QuCommentCount commentCount) {
        // There is no updateRegistration here, so the binding learns of a new value only through
        // this setter.
        this.commentCount = commentCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.commentCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered this always returns false, so a field change never
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under lock, so a setter call during this pass schedules a
        // fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean scoreAtLeast1 = false;
        boolean scoreAtLeast2 = false;
        boolean scoreAtLeast3 = false;
        boolean scoreAtLeast4 = false;
        boolean scoreAtLeast5 = false;
        int commentCountScore = 0;
        java.lang.String commentCountSatisfaction = null;
        java.lang.String satisfactionTextValue = null;
        android.graphics.drawable.Drawable star1Drawable = null;
        android.graphics.drawable.Drawable star2Drawable = null;
        android.graphics.drawable.Drawable star3Drawable = null;
        android.graphics.drawable.Drawable star4Drawable = null;
        android.graphics.drawable.Drawable star5Drawable = null;
        com.telroren.models.QuCommentCount commentCount = this.commentCount;

        // Recomputes everything when the object changed or on a full refresh. Star n is
        // highlighted when score >= n, so the stars fill from the first. Example: score 3
        // highlights stars 1 to 3 and leaves 4 and 5 plain; score 7 highlights all five, and 0 or
        // a negative score highlights none.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null commentCount the score stays 0 and satisfaction stays null, giving
                // five plain stars and the prefix followed by the word null, since Java string
                // concatenation writes null that way.
                if (commentCount != null) {
                    // read commentCount.score
                    commentCountScore = commentCount.score;
                    // read commentCount.getSatisfaction()
                    commentCountSatisfaction = commentCount.getSatisfaction();
                }


                // read commentCount.score >= 1
                scoreAtLeast1 = (commentCountScore) >= (1);
                // read commentCount.score >= 5
                scoreAtLeast5 = (commentCountScore) >= (5);
                // read commentCount.score >= 3
                scoreAtLeast3 = (commentCountScore) >= (3);
                // read commentCount.score >= 4
                scoreAtLeast4 = (commentCountScore) >= (4);
                // read commentCount.score >= 2
                scoreAtLeast2 = (commentCountScore) >= (2);
                // read "满意度" + commentCount.getSatisfaction()
                satisfactionTextValue = "满意度" + commentCountSatisfaction;
            if((dirtyFlags & 0x3L) != 0) {
                if(scoreAtLeast1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(scoreAtLeast5) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(scoreAtLeast3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(scoreAtLeast4) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(scoreAtLeast2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read AppCompatResources.getDrawable(star1.getContext(), commentCount.score >= 1 ? R.drawable.icon_star_highlighted :R.drawable.icon_star)
                star1Drawable = AppCompatResources.getDrawable(star1.getContext(), scoreAtLeast1 ? R.drawable.icon_star_highlighted :R.drawable.icon_star);
                // read AppCompatResources.getDrawable(star5.getContext(), commentCount.score >= 5 ? R.drawable.icon_star_highlighted :R.drawable.icon_star)
                star5Drawable = AppCompatResources.getDrawable(star5.getContext(), scoreAtLeast5 ? R.drawable.icon_star_highlighted :R.drawable.icon_star);
                // read AppCompatResources.getDrawable(star3.getContext(), commentCount.score >= 3 ? R.drawable.icon_star_highlighted :R.drawable.icon_star)
                star3Drawable = AppCompatResources.getDrawable(star3.getContext(), scoreAtLeast3 ? R.drawable.icon_star_highlighted :R.drawable.icon_star);
                // read AppCompatResources.getDrawable(star4.getContext(), commentCount.score >= 4 ? R.drawable.icon_star_highlighted :R.drawable.icon_star)
                star4Drawable = AppCompatResources.getDrawable(star4.getContext(), scoreAtLeast4 ? R.drawable.icon_star_highlighted :R.drawable.icon_star);
                // read AppCompatResources.getDrawable(star2.getContext(), commentCount.score >= 2 ? R.drawable.icon_star_highlighted :R.drawable.icon_star)
                star2Drawable = AppCompatResources.getDrawable(star2.getContext(), scoreAtLeast2 ? R.drawable.icon_star_highlighted :R.drawable.icon_star);
        }
        // Writes all six views under the same 0x3 mask that computed their values, so a pass
        // without those bits leaves the views as they were.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.star1, star1Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.star2, star2Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.star3, star3Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.star4, star4Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.star5, star5Drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.satisfactionText, satisfactionTextValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentCount
        flag 1 (0x2L): invalidate all
        flags 2-11 (0x4L-0x800L): commentCount.score >= n branches
    flag mapping end*/
}
