/*
 * Fills a creator list row from one CreatorItemModel: its avatar, username, average time,
 * satisfaction rate and reward note. setCreator stores the model and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and either bit makes the next executeBindings pass read the model
 * and push text and an image into the views. The model is not registered for change callbacks, so
 * changing its fields in place does not refresh the row; setCreator has to be called again. All
 * access to mDirtyFlags goes through synchronized(this), so a set call made during binding stays
 * pending.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.CreatorItemModel;

public class CreatorItemBinding3 extends GuitarCustomCreatorItemBinding {

    /**
     * No included layouts, so this is null and mapBindings has no nested bindings to set up.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry an id but no binding expression; they are still placed in the
     * bindings array so the base class can expose them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // creator_customize_price goes into slot 6 of the bindings array, which is exactly the
        // third view argument passed to super.
        sViewsWithIds.put(com.telroren.guitarworld.R.id.creator_customize_price, 6);
    }

    public CreatorItemBinding3(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 7 is the size of the bindings array: slots 0 to 5 hold tagged views and slot 6 holds
        // the id-only price view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CreatorItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.telroren.commonmodule.widgets.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the binding markers mapBindings relied on, which leaves
        // View.setTag free for callers.
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.creatorName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Resets the flags to 0x2 and schedules the first bind, so the row is filled even before a
        // creator is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing discards other pending bits; that is harmless here
                // because bit 0x2 alone already passes the 0x3 mask that rebinds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the creator variable is known here; any other id returns false so a caller looping
        // over bindings can tell it was not taken.
        if (BR.creator == variableId) {
            setCreator((CreatorItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreator(@Nullable CreatorItemModel Creator) {
        // The field is written before the flag is raised, so a bind triggered from another thread
        // sees the new model.
        this.creator = Creator;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.creator);
        // Calls super.requestRebind so a subclass override cannot skip the scheduling.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots registered, no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads the flags and clears them in one locked step, so a setCreator arriving
            // mid-bind sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String creatorRewardNote = null;
        java.lang.String creatorGoodRate = null;
        java.lang.String creatorUsername = null;
        java.lang.String creatorAvgTime = null;
        java.lang.String creatorAvatar = null;
        boolean creatorRewardNoteNotNull = false;
        boolean creatorGoodRateNotNull = false;
        boolean creatorAvgTimeNotNull = false;
        boolean creatorRewardNoteNotEmpty = false;
        java.lang.String creatorAvgTimeText = null;
        java.lang.String creatorGoodRateText = null;
        java.lang.String creatorRewardNoteText = null;
        CreatorItemModel creator = CreatorItemBinding3.this.creator;

        // Bit 0x1 (new creator) or 0x2 (full invalidate) both refresh every view; with neither
        // set, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null creator, every string stays null, so each label falls back to its
            // default text and the avatar is loaded with a null source.
            if (creator != null) {
                // read creator.username
                creatorUsername = creator.username;
                // read creator.rewardNote
                creatorRewardNote = creator.rewardNote;
                // read creator.goodRate
                creatorGoodRate = creator.goodRate;
                // read creator.avatar
                creatorAvatar = creator.avatar;
                // read creator.avgTime
                creatorAvgTime = creator.avgTime;
            }
            creatorRewardNoteNotNull = (creatorRewardNote) != (null);
            creatorGoodRateNotNull = (creatorGoodRate) != (null);
            creatorAvgTimeNotNull = (creatorAvgTime) != (null);
            if (creatorRewardNoteNotNull) {
                // Bits from 0x4 upward only record which branch was taken and live in this local
                // copy, never in mDirtyFlags; 0x20 marks a non-null reward note.
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (creatorGoodRateNotNull) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (creatorAvgTimeNotNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // "平均制谱用时：" + (creator.avgTime != null ? creator.avgTime : "暂无")
            creatorAvgTimeText = "平均制谱用时：" + ((creatorAvgTimeNotNull) ? (creatorAvgTime) : ("暂无"));
            // "满意度：" + (creator.goodRate != null ? creator.goodRate : "暂无")
            creatorGoodRateText = "满意度：" + ((creatorGoodRateNotNull) ? (creatorGoodRate) : ("暂无"));
        }
        // only checked for emptiness when the note is not null
        if ((dirtyFlags & 0x20L) != 0) {
            // An empty but non-null note counts as not set: for rewardNote "" this yields false,
            // so the default text is shown instead of an empty value.
            creatorRewardNoteNotEmpty = !((creatorRewardNote != null) ? creatorRewardNote.isEmpty() : false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (!creatorRewardNoteNotNull) {
                // A null note skipped the emptiness check above, so it is forced to false here and
                // also gets the default text.
                creatorRewardNoteNotEmpty = false;
            }
            if (creatorRewardNoteNotEmpty) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
            // "说明：" + (creator.rewardNote not empty ? creator.rewardNote : "暂未设置")
            creatorRewardNoteText = "说明：" + ((creatorRewardNoteNotEmpty) ? (creatorRewardNote) : ("暂未设置"));
        }
        else {
            creatorRewardNoteNotEmpty = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Loads the avatar URL through GlideUtil and passes the icon_ren drawable, resolved
            // with the image view's own context, as the third argument.
            com.telroren.commonmodule.utils.GlideUtil.loadAvatar(this.avatarImage, creatorAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.icon_ren));
            // The view field named nameText receives the average-time label and creatorName
            // receives the username, so renaming these views in the layout means checking this
            // mapping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, creatorAvgTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creatorName, creatorUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, creatorGoodRateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, creatorRewardNoteText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
