/*
 * Binds one MessageInteract to a list row: author username and avatar, a line joining title and
 * dateline, an optional note, an optional image and excerpt taken from the extra object, and a
 * divider driven by isComment(). Setting the variable, through setMessageInteract or setVariable,
 * ORs a dirty bit and requests a rebind; executeBindings later copies and clears the bits under
 * the object lock, reads every value null-safely and writes all views. The base receives 0 local
 * fields and onFieldChange always returns false, so edits inside an already bound MessageInteract
 * only appear after the variable is set again or invalidateAll runs.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.models.MessageInteract;
import com.telroren.guitarworld.BR;

public class MessageInteractItemBinding2 extends ItemMessageZanFavorBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views that have ids
     * without bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.telroren.widgets.border.BorderLinearLayout containerLayout;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView dateText;
    @NonNull
    private final android.view.View divider;
    @NonNull
    private final android.widget.TextView noteText;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView attachmentImage;
    @NonNull
    private final android.widget.TextView excerptText;

    /**
     * Bit 0x1 marks a newly set MessageInteract, bit 0x2 a full invalidation; executeBindings acts
     * when either is set. The start value -1 keeps hasPendingBindings true until the constructor's
     * invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public MessageInteractItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for 8 tagged views and fills bindings[0] through bindings[7],
        // the indices the private constructor casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MessageInteractItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is the avatar, which the base class stores as avatarImage; the 0 means no object
        // is registered for change events.
        super(bindingComponent, root, 0
            , (com.telroren.commonmodule.widgets.CircleImageView) bindings[1]
            );
        this.containerLayout = (com.telroren.widgets.border.BorderLinearLayout) bindings[0];
        // Each tag is cleared once its view is mapped, since mapBindings located the views through
        // those tags.
        this.containerLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[3];
        this.dateText.setTag(null);
        this.divider = (android.view.View) bindings[4];
        this.divider.setTag(null);
        this.noteText = (android.widget.TextView) bindings[5];
        this.noteText.setTag(null);
        this.attachmentImage = (com.makeramen.roundedimageview.RoundedImageView) bindings[6];
        this.attachmentImage.setTag(null);
        this.excerptText = (android.widget.TextView) bindings[7];
        this.excerptText.setTag(null);
        this.avatarImage.setTag(null);
        // Links the root view to this binding so ViewDataBinding.bind and
        // DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 2 drops a pending 0x1 bit, which changes nothing because
                // executeBindings tests both bits together with 0x3.
                mDirtyFlags = 2L;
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
        // Returns false for any id other than BR.messageInteract so a generic caller can tell this
        // layout lacks the variable; a wrong object type under the right id fails on the cast.
        boolean variableSet = true;
            if (BR.messageInteract == variableId) {
                setMessageInteract((MessageInteract) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setMessageInteract(@Nullable MessageInteract MessageInteract) {
        // The field is written before the dirty bit is set, so the pass that bit triggers reads
        // the new value.
        this.messageInteract = MessageInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.messageInteract);
        // notifyPropertyChanged tells listeners on this binding about BR.messageInteract;
        // requestRebind then schedules executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no field was registered, so there is no change to react to.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs while views are being
        // written sets a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telroren.models.MessageInteractExtra messageInteractExtra = null;
        java.lang.String messageInteractExtraImage = null;
        java.lang.String messageInteractNote = null;
        java.lang.String messageInteractExtraText = null;
        boolean messageInteractNoteIsEmpty = false;
        boolean boolCompareMessageInteractIsComment0Int = false;
        com.telroren.models.SocialUserInfo messageInteractAuthor = null;
        java.lang.String avatarUrl = null;
        java.lang.String messageInteractDateline = null;
        java.lang.String messageInteractTitle = null;
        boolean messageInteractExtraImageIsEmpty = false;
        java.lang.String messageInteractAuthorUsername = null;
        // The item is read once into a local, so the whole pass works on one object even if the
        // setter runs meanwhile.
        com.telroren.models.MessageInteract messageInteract = this.messageInteract;
        boolean messageInteractExtraTextIsEmpty = false;
        java.lang.String messageInteractExtraTextConcatStringMessageInteractDateline = null;

        // Either bit leads to a full reread of every value; there is no per-view partial update.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every string stays null and the isComment flag false;
                // TextUtils.isEmpty later turns the null note, image and text into true flags.
                if (messageInteract != null) {
                    // read messageInteract.extra
                    messageInteractExtra = messageInteract.extra;
                    // read messageInteract.note
                    messageInteractNote = messageInteract.note;
                    // read messageInteract.isComment()
                    boolCompareMessageInteractIsComment0Int = messageInteract.isComment();
                    // read messageInteract.author
                    messageInteractAuthor = messageInteract.author;
                    // read messageInteract.dateline
                    messageInteractDateline = messageInteract.dateline;
                    // read messageInteract.title
                    messageInteractTitle = messageInteract.title;
                }


                // extra can be null while the item is not; then the image URL and excerpt stay
                // null and their empty flags become true.
                if (messageInteractExtra != null) {
                    // read messageInteract.extra.image
                    messageInteractExtraImage = messageInteractExtra.image;
                    // read messageInteract.extra.text
                    messageInteractExtraText = messageInteractExtra.text;
                }


                // read TextUtils.isEmpty(messageInteractNote)
                messageInteractNoteIsEmpty = android.text.TextUtils.isEmpty(messageInteractNote);


                // read messageInteractTitle + "  "
                messageInteractTitle = (messageInteractTitle) + ("  ");


                // A null author leaves both avatarUrl and the username null, which reach loadImage
                // and setText as null.
                if (messageInteractAuthor != null) {
                    // read messageInteract.author.avatar
                    avatarUrl = messageInteractAuthor.avatar;
                    // read messageInteract.author.username
                    messageInteractAuthorUsername = messageInteractAuthor.username;
                }


                // read TextUtils.isEmpty(messageInteractExtraImage)
                messageInteractExtraImageIsEmpty = android.text.TextUtils.isEmpty(messageInteractExtraImage);


                // read TextUtils.isEmpty(messageInteractExtraText)
                messageInteractExtraTextIsEmpty = android.text.TextUtils.isEmpty(messageInteractExtraText);


                // read (messageInteractTitle + "  ") + (messageInteractDateline)
                messageInteractExtraTextConcatStringMessageInteractDateline = (messageInteractTitle) + (messageInteractDateline);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, messageInteractAuthorUsername);
            // dateText gets the title, two spaces, then the dateline: title "Liked" and dateline
            // "5m" give "Liked  5m".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, messageInteractExtraTextConcatStringMessageInteractDateline);
            // The divider's visibility follows isComment() alone and is passed to
            // ViewUtils.setVisible.
            com.telroren.utils.ViewUtils.setVisible(this.divider, boolCompareMessageInteractIsComment0Int);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, messageInteractNote);
            // Text is set before the emptiness flag, and both calls run on every pass, so a
            // recycled row always gets its note and its flag recomputed.
            com.telroren.utils.ViewUtils.setGone(this.noteText, messageInteractNoteIsEmpty);
            com.telroren.utils.ViewUtils.setGone(this.attachmentImage, messageInteractExtraImageIsEmpty);
            // loadImage runs even when the URL is empty, with a null placeholder; the empty check
            // only feeds setGone above.
            com.telroren.utils.ViewUtils.loadImage(this.attachmentImage, messageInteractExtraImage, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.excerptText, messageInteractExtraText);
            com.telroren.utils.ViewUtils.setGone(this.excerptText, messageInteractExtraTextIsEmpty);
            // The avatar is loaded into the base class's avatarImage with no placeholder.
            com.telroren.utils.ViewUtils.loadImage(this.avatarImage, avatarUrl, null);
        }
    }
}
