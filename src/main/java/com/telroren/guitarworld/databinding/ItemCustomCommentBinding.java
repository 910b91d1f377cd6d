/*
 * Fills one comment entry from a QuCommentItem. From its contentCollect come the avatar, the
 * getDesensitizationUsername() name, the text and the time; from its chord item come the name,
 * category icon and edition info. setComment or setVariable stores the item, sets a dirty bit and
 * requests a rebind. executeBindings later takes the bits under the lock, recomputes only the
 * values those bits cover and writes them to the views. The chord item is registered as observed
 * local field 0, so a BR._all change reported by it alone refreshes the chord views without
 * touching the comment text. All dirty state lives in mDirtyFlags, guarded by synchronized(this).
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class ItemCustomCommentBinding extends ItemCreatorCustomCommentBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These three id-only views go to slots 8 to 10 and are handed to the base class;
        // executeBindings never writes them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guitar_custom_comment_qupu_layout, 8);
        sViewsWithIds.put(R.id.iv_more, 9);
        sViewsWithIds.put(R.id.custom_comment_reply_layout, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.telroren.commonmodule.widgets.CircleImageView avatarImage;
    @NonNull
    private final android.widget.TextView usernameText;
    @NonNull
    private final android.widget.TextView contentText;
    @NonNull
    private final android.widget.TextView chordNameText;
    @NonNull
    private final android.widget.ImageView categoryIcon;
    @NonNull
    private final android.widget.TextView editionInfoText;
    @NonNull
    private final android.widget.TextView createTimeText;

    /**
     * mapBindings walks the view tree of the root into an array of 11 slots, 0 to 10, so the count
     * must cover the highest slot read below.
     */
    public ItemCustomCommentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCustomCommentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable local fields, the chord item registered as field 0; slots
        // 10, 8 and 9 must match the parameter order of the base constructor.
        super(bindingComponent, root, 1
            , (com.telroren.widgets.border.BorderLinearLayout) bindings[10]
            , (com.telroren.widgets.border.BorderLinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, freeing the tag for other uses;
        // every bound view in slots 0 to 7 gets the same treatment.
        this.rootLayout.setTag(null);
        this.avatarImage = (com.telroren.commonmodule.widgets.CircleImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.usernameText = (android.widget.TextView) bindings[2];
        this.usernameText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[3];
        this.contentText.setTag(null);
        this.chordNameText = (android.widget.TextView) bindings[4];
        this.chordNameText.setTag(null);
        this.categoryIcon = (android.widget.ImageView) bindings[5];
        this.categoryIcon.setTag(null);
        this.editionInfoText = (android.widget.TextView) bindings[6];
        this.editionInfoText.setTag(null);
        this.createTimeText = (android.widget.TextView) bindings[7];
        this.createTimeText.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Schedules the first full pass so the views are filled even before setComment is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing: 0x4 alone passes both the 0x7 and 0x6 tests in
        // executeBindings, so every view is rewritten.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, meaning executeBindings has not yet consumed the latest
        // change.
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
        if (BR.quComment == variableId) {
            setComment((com.telroren.models.QuCommentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable com.telroren.models.QuCommentItem Comment) {
        this.comment = Comment;
        synchronized(this) {
            // Bit 0x2 feeds both the comment-text block (0x6) and the chord block (0x7), so a new
            // comment refreshes every view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.quComment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered chord item, is observed; other ids return false, so
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChordItemChanged((com.telroren.models.GuitarChordItem) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the chord item dirty; a change to a single property id is
     * ignored and does not refresh the views.
     */
    private boolean onChordItemChanged(com.telroren.models.GuitarChordItem ChordItem, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags together under the lock, so a change arriving during the
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telroren.models.QuCommentItem comment = ItemCustomCommentBinding.this.comment;
        boolean commentContentCollectContentIsNull = false;
        boolean commentChordItemIsNotNull = false;
        com.telroren.models.GuitarChordItem chordItem = null;
        java.lang.String commentContentCollectDesensitizationUsername = null;
        java.lang.String commentContentCollectCreateTime = null;
        java.lang.String commentContentCollectContent = null;
        java.lang.String commentContentCollectAvatar = null;
        java.lang.String commentChordItemCategoryText = null;
        android.graphics.drawable.Drawable commentChordItemCategoryDrawable1 = null;
        java.lang.String commentChordItemItemEditionInfo = null;
        java.lang.String commentChordItemName = null;
        boolean commentContentCollectContentIsEmpty = false;
        java.lang.String commentChordItemIsNullChordName = null;
        boolean commentContentCollectContentIsNullOrEmpty = false;

        // 0x7 covers chord item, comment and invalidate-all; 0x6 narrows to comment and
        // invalidate-all, so a change from the chord item alone skips re-reading contentCollect.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                com.telroren.models.QuCommentContent commentContentCollect = null;
                if (comment != null) {
                    // read comment.contentCollect
                    commentContentCollect = comment.contentCollect;
                }

                if (commentContentCollect != null) {
                    // read comment.contentCollect.desensitizationUsername
                    commentContentCollectDesensitizationUsername = commentContentCollect.getDesensitizationUsername();
                    // read comment.contentCollect.createTime
                    commentContentCollectCreateTime = commentContentCollect.createTime;
                    // read comment.contentCollect.content
                    commentContentCollectContent = commentContentCollect.content;
                    // read comment.contentCollect.avatar
                    commentContentCollectAvatar = commentContentCollect.avatar;
                }

                // read comment.contentCollect.content == null
                commentContentCollectContentIsNull = commentContentCollectContent == null;
                // The null test picks 0x40 or 0x20, and only 0x20 lets isEmpty run below, so a
                // null content is never dereferenced.
                if(commentContentCollectContentIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            if (comment != null) {
                // read comment.chordItem
                chordItem = comment.getChordItem();
            }
            // Re-registers on each pass so the observer follows the current chord item; null, when
            // the comment or its chord item is absent, drops the previous registration.
            updateRegistration(0, chordItem);

            if (chordItem != null) {
                // read comment.chordItem.categoryText
                commentChordItemCategoryText = chordItem.getCategoryText();
                // read comment.chordItem.categoryDrawable1
                commentChordItemCategoryDrawable1 = chordItem.getCategoryDrawable1();
                // read comment.chordItem.itemEditionInfo
                commentChordItemItemEditionInfo = chordItem.getItemEditionInfo();
            }

            // read comment.chordItem != null
            commentChordItemIsNotNull = chordItem != null;
            // 0x10 or 0x8 records the null test so the name is read only from a present chord
            // item.
            if(commentChordItemIsNotNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {
                if (chordItem != null) {
                    // read comment.chordItem.name
                    commentChordItemName = chordItem.name;
                }
        }

        if ((dirtyFlags & 0x20L) != 0) {
                if (commentContentCollectContent != null) {
                    // read comment.contentCollect.content.isEmpty()
                    commentContentCollectContentIsEmpty = commentContentCollectContent.isEmpty();
                }
        }
        // Example: with no chord item chordNameText gets "" rather than null; with a chord item it
        // shows chordItem.name.
        if ((dirtyFlags & 0x7L) != 0) {
                // read comment.chordItem != null ? comment.chordItem.name : ""
            commentChordItemIsNullChordName = commentChordItemIsNotNull ? commentChordItemName : "";
        }
        // Null content counts as empty, so both null and "" content make contentText not visible,
        // while any non-empty text is shown.
        if ((dirtyFlags & 0x6L) != 0) {
                // read comment.contentCollect.content == null ? true : comment.contentCollect.content.isEmpty()
            commentContentCollectContentIsNullOrEmpty = commentContentCollectContentIsNull ? true : commentContentCollectContentIsEmpty;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passes the avatar string together with the icon_ren drawable to
            // GlideUtil.loadAvatar; how a null or failing avatar is handled is up to that method.
            com.telroren.commonmodule.utils.GlideUtil.loadAvatar(this.avatarImage, commentContentCollectAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.icon_ren));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameText, commentContentCollectDesensitizationUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, commentContentCollectContent);
            com.telroren.utils.ViewUtils.setVisible(this.contentText, !commentContentCollectContentIsNullOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, commentContentCollectCreateTime);
        }
        // Also runs for a chord-only change; with no chord item the icon and the edition text
        // receive null.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chordNameText, commentChordItemIsNullChordName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.categoryIcon, commentChordItemCategoryDrawable1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editionInfoText, commentChordItemItemEditionInfo);
            // The category text becomes the content description of the icon only when the build
            // SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.categoryIcon.setContentDescription(commentChordItemCategoryText);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: comment.chordItem
        0x2L: comment
        0x4L: invalidate all
        0x8L: comment.chordItem == null
        0x10L: comment.chordItem != null
        0x20L: comment.contentCollect.content != null
        0x40L: comment.contentCollect.content == null
    */
}
