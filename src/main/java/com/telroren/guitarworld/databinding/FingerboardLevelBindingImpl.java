/*
 * Binds one FingerboardLevel model onto a list item: its level number as text, a gift image, lock
 * indicators, and a three-star rating where each star is colored or gray. Views are located once
 * by mapBindings in the constructor. After that, setLevel or invalidateAll raise bits in
 * mDirtyFlags and request a rebind, and executeBindings consumes those bits and pushes the model's
 * values into the views. The flag word is guarded by synchronizing on the binding, so setters can
 * run while a rebind is pending.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.FingerboardLevel;
import com.telroren.utils.ViewUtils;

public class FingerboardLevelBindingImpl extends ItemFingerboardLevelBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider line gets an id-based slot, index 8; the other views sit at indices 0
        // to 7, which is why mapBindings is asked for 9 entries.
        sViewsWithIds.put(R.id.fingerboard_level_line, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView lockIcon;
    @NonNull
    private final android.widget.LinearLayout lockContainer;
    @NonNull
    private final android.widget.ImageView star1Image;
    @NonNull
    private final android.widget.ImageView star2Image;
    @NonNull
    private final android.widget.ImageView star3Image;

    public FingerboardLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FingerboardLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable object is tracked, then hands the base class
        // the image (index 2), line (8) and text (1) views it declares.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[1]
        );
        // Each view's tag is cleared once mapping is done, so the layout's binding tags do not
        // linger on the views.
        this.imageView.setTag(null);
        this.fingerboardLevelText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lockIcon = (android.widget.ImageView) bindings[3];
        this.lockIcon.setTag(null);
        this.lockContainer = (android.widget.LinearLayout) bindings[4];
        this.lockContainer.setTag(null);
        this.star1Image = (android.widget.ImageView) bindings[5];
        this.star1Image.setTag(null);
        this.star2Image = (android.widget.ImageView) bindings[6];
        this.star2Image.setTag(null);
        this.star3Image = (android.widget.ImageView) bindings[7];
        this.star3Image.setTag(null);
        // invalidateAll runs last so the first binding pass sees every view field assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate everything; plain assignment replaces the all-ones
                // starting value of the field.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setLevel or invalidateAll, counts as pending until executeBindings
            // resets the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 131: id of the "level" binding variable
        if (BR.fingerboardLevel == variableId) {
            setLevel((com.telroren.models.FingerboardLevel) variable);
        }
        else {
            // Unknown ids return false so the caller knows this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLevel(@Nullable com.telroren.models.FingerboardLevel Level) {
        this.level = Level;
        synchronized(this) {
            // Bit 0x1 marks the level as changed; ORing it in keeps a pending invalidate-all bit
            // intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fingerboardLevel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed field by field, so no field change notification ever triggers a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setLevel that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FingerboardLevel level = this.level;
        String levelLevelToString = null;
        boolean levelLock = false;
        boolean levelHaveGift = false;
        int levelStarBest = 0;
        int levelValue = 0;
        boolean starBestAtLeast1 = false;
        boolean starBestAtLeast2 = false;
        boolean starBestAtLeast3 = false;
        Drawable star1Drawable = null;
        Drawable star2Drawable = null;
        Drawable star3Drawable = null;

        // Mask 0x3 covers both the level-changed bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null level keeps the defaults: text "0", gift and lock false, and all three
                // stars gray.
                if (level != null) {
                    // read level.starBest
                    levelStarBest = level.getStarBest();
                    // read level.level
                    levelValue = level.getLevel();
                    // read level.lock
                    levelLock = level.isLock();
                    // read level.haveGift
                    levelHaveGift = level.isHaveGift();
                }

                // A star is lit once the best score reaches its position; for starBest 2, stars 1
                // and 2 light and star 3 stays gray.
                starBestAtLeast3 = levelStarBest >= 3;
                starBestAtLeast1 = levelStarBest >= 1;
                starBestAtLeast2 = levelStarBest >= 2;
                // A level of 5 yields the text "5".
                levelLevelToString = String.valueOf(levelValue);
            // one flag pair per star drawable choice
            if((dirtyFlags & 0x3L) != 0) {
                if(starBestAtLeast3) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if(((dirtyFlags & 0x3L) != 0)) {
                if(starBestAtLeast1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if(((dirtyFlags & 0x3L) != 0)) {
                if(starBestAtLeast2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Each drawable is fetched through AppCompatResources with the star view's own
                // context, so vector resources resolve against that view's theme.
                star3Drawable = starBestAtLeast3 ? AppCompatResources.getDrawable(star3Image.getContext(), R.drawable.ic_fingerboard_star)
                        : AppCompatResources.getDrawable(star3Image.getContext(), R.drawable.ic_fingerboard_star_gray);
                star1Drawable = starBestAtLeast1 ? AppCompatResources.getDrawable(star1Image.getContext(), R.drawable.ic_fingerboard_star)
                        : AppCompatResources.getDrawable(star1Image.getContext(), R.drawable.ic_fingerboard_star_gray);
                star2Drawable = starBestAtLeast2 ? AppCompatResources.getDrawable(star2Image.getContext(), R.drawable.ic_fingerboard_star)
                        : AppCompatResources.getDrawable(star2Image.getContext(), R.drawable.ic_fingerboard_star_gray);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The lock flag drives two views at once: lockIcon through setVisible and
            // lockContainer through setGone.
            ViewUtils.setVisible(this.imageView, levelHaveGift);
            TextViewBindingAdapter.setText(this.fingerboardLevelText, levelLevelToString);
            ViewUtils.setVisible(this.lockIcon, levelLock);
            ViewUtils.setGone(this.lockContainer, levelLock);
            ImageViewBindingAdapter.setImageDrawable(this.star1Image, star1Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.star2Image, star2Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.star3Image, star3Drawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
