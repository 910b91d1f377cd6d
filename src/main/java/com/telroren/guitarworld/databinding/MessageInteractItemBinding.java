/*
 * Fills one interaction-message row from a MessageInteract: the author avatar and name, a title
 * joined with the dateline, a note, and an extra image and text. setMessage stores the message,
 * sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes
 * and clears the bits under a lock. If either bit is set, it reads the message and its nested
 * author and extra objects, then writes every view. For the note, extra image and extra text,
 * whether the value is null or empty is passed to ViewUtils.setGone.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telroren.guitarworld.BR;

public class MessageInteractItemBinding extends ItemMessageCommentBinding {

    /**
     * No included layouts and no id-only views, so every view found comes from a binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.telroren.widgets.border.BorderLinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public MessageInteractItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven view slots, indices 0 to 6. Slots 1 and 2 go to the inherited messageCommentAvatar and
        // messageCommentName.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MessageInteractItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so the mMessage is never registered. Changes inside it show only
        // after setMessage is called again or the binding is invalidated.
        super(bindingComponent, root, 0
            , (com.telroren.commonmodule.widgets.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each setTag(null) removes the binding tag that mapBindings used to locate that view.
        this.mboundView0 = (com.telroren.widgets.border.BorderLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.makeramen.roundedimageview.RoundedImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // The inherited avatar and name views have their tags cleared the same way as the local
        // ones.
        this.messageCommentAvatar.setTag(null);
        this.messageCommentName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and requests the first pass, so the row is
        // written once even before a message is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full refresh. Every pass tests 0x3, so this bit or a new
                // message leads to the same complete rewrite.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from setMessage or invalidateAll until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.messageInteract is handled, and other ids return false. A value that is not a
        // MessageInteract makes the cast throw, while null passes and resets the row.
        if (BR.messageInteract == variableId) {
            setMessage((com.telroren.models.MessageInteract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.telroren.models.MessageInteract Message) {
        // No updateRegistration call, which matches the zero observable slots.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners, then schedules the pass instead of binding immediately.
        notifyPropertyChanged(BR.messageInteract);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with nothing registered there is no field to react to, so no rebind is
        // requested here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setMessage made during the pass is
        // not lost. It sets new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean messageNoteEmpty = false;
        java.lang.String messageAuthorAvatar = null;
        com.telroren.models.SocialUserInfo messageAuthor = null;
        java.lang.String messageExtraImage = null;
        java.lang.String messageDateline = null;
        java.lang.String messageNote = null;
        boolean messageExtraTextEmpty = false;
        java.lang.String messageTitle = null;
        java.lang.String messageExtraText = null;
        com.telroren.models.MessageInteract mMessage = this.mMessage;
        java.lang.String messageAuthorUsername = null;
        java.lang.String messageTitleConstMboundView = null;
        boolean messageExtraImageEmpty = false;
        com.telroren.models.MessageInteractExtra messageExtra = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each nested object is read only after a null check. A null mMessage, author or
                // extra leaves its values null, and the matching views are cleared or hidden
                // rather than throwing.
                if (mMessage != null) {
                    // read mMessage.extra
                    messageExtra = mMessage.extra;
                    // read mMessage.note
                    messageNote = mMessage.note;
                    // read mMessage.author
                    messageAuthor = mMessage.author;
                    // read mMessage.dateline
                    messageDateline = mMessage.dateline;
                    // read mMessage.title
                    messageTitle = mMessage.title;
                }


                // A message with no extra leaves the image and text null, so both test as empty
                // below.
                if (messageExtra != null) {
                    // read mMessage.extra.image
                    messageExtraImage = messageExtra.image;
                    // read mMessage.extra.text
                    messageExtraText = messageExtra.text;
                }
                // read TextUtils.isEmpty(mMessage.note)
                messageNoteEmpty = android.text.TextUtils.isEmpty(messageNote);


                // read (mMessage.title) + ("  ")
                messageTitleConstMboundView =(messageTitle) + ("  ");
                // A null author leaves the avatar and username null, and those nulls are still
                // passed on to loadImage and setText.
                if (messageAuthor != null) {
                    // read mMessage.author.avatar
                    messageAuthorAvatar = messageAuthor.avatar;
                    // read mMessage.author.username
                    messageAuthorUsername = messageAuthor.username;
                }


                // read TextUtils.isEmpty(mMessage.extra.image)
                messageExtraImageEmpty = android.text.TextUtils.isEmpty(messageExtraImage);
                // read TextUtils.isEmpty(mMessage.extra.text)
                messageExtraTextEmpty = android.text.TextUtils.isEmpty(messageExtraText);


                // read ((mMessage.title) + ("  ")) + (mMessage.dateline)
                messageTitleConstMboundView =(messageTitleConstMboundView) + (messageDateline);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: title Liked and dateline 10:00 give Liked  10:00, with two spaces between
            // them. A null title or dateline shows as the word null, from Java string
            // concatenation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, messageTitleConstMboundView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, messageNote);
            // TextUtils.isEmpty is true for null or zero-length text, so a missing note passes
            // true to setGone.
            com.telroren.utils.ViewUtils.setGone(this.mboundView4, messageNoteEmpty);
            // setGone runs before loadImage, and loadImage is still called when the image URL is
            // null or empty.
            com.telroren.utils.ViewUtils.setGone(this.mboundView5, messageExtraImageEmpty);
            com.telroren.utils.ViewUtils.loadImage(this.mboundView5, messageExtraImage, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, messageExtraText);
            com.telroren.utils.ViewUtils.setGone(this.mboundView6, messageExtraTextEmpty);
            // The avatar and name both come from the author, so with no author both receive null.
            com.telroren.utils.ViewUtils.loadImage(this.messageCommentAvatar, messageAuthorAvatar, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageCommentName, messageAuthorUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMessage
        flag 1 (0x2L): null
    flag mapping end*/
}
