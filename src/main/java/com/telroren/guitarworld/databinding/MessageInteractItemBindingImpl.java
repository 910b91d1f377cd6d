/*
 * Binds a MessageInteract to a message row: the author's avatar and username, a text of title plus
 * date, and a follow button. The button's label and colour depend on whether the author's
 * relationship is followed. The message itself is only stored, not observed. The author's
 * SocialRelationship is registered as observed field 0 inside executeBindings, so its changes come
 * back through onFieldChange. Each dirty bit reaches one or two view groups. The button group is
 * updated for any bit. The avatar, name and date group is updated only for the message bit 0x2 or
 * the full-rebind bit 0x8.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.utils.ViewUtils;

public class MessageInteractItemBindingImpl extends ItemMessageAttentionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes and no id-only views, all five slots are found through the layout's
        // binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final com.telroren.widgets.border.BorderLinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView dateText;
    // 0x1: author relationship, 0x2: messageInteract, 0x4: relationship followed, 0x8: full rebind
    private long mDirtyFlags = -1L;

    public MessageInteractItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 1 reserves slot 0 for the relationship. The superclass receives slots 1, 4
     * and 2 as avatar, button and name.
     */
    private MessageInteractItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.telroren.commonmodule.widgets.CircleImageView) bindings[1]
            , (com.telroren.commonmodule.widgets.RTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.messageAttentionAvatar.setTag(null);
        this.messageAttentionButton.setTag(null);
        this.messageAttentionName.setTag(null);
        this.rootLayout = (com.telroren.widgets.border.BorderLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (android.widget.TextView) bindings[3];
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both the 0xf and 0xa masks below, so a full invalidation refreshes
                // every view.
                mDirtyFlags = 0x8L;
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
        if (BR.messageInteract == variableId) {
            setMessageInteract((com.telroren.models.MessageInteract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageInteract(@Nullable com.telroren.models.MessageInteract MessageInteract) {
        // No updateRegistration here: later edits to the message's own fields show only after this
        // setter or invalidateAll runs again.
        this.messageInteract = MessageInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.messageInteract);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRelationshipChanged((com.telroren.models.SocialRelationship) object, fieldId);
        }
        return false;
    }
    /**
     * Example: toggling followed sets 0x4. That passes the 0xf mask but not 0xa, so only the
     * follow button is refreshed. A BR._all notification sets 0x1, with the same effect.
     */
    private boolean onRelationshipChanged(com.telroren.models.SocialRelationship Relationship, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.followed) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        java.lang.String messageInteractDateline = null;
        com.telroren.models.MessageInteract messageInteract = MessageInteractItemBindingImpl.this.messageInteract;
        int attentionButtonColor = 0;
        java.lang.String messageInteractAuthorUsername = null;
        com.telroren.models.SocialUserInfo messageInteractAuthor = null;
        java.lang.String attentionButtonText = null;
        java.lang.String messageInteractTitle = null;
        boolean messageInteractAuthorRelationshipFollowed = false;
        java.lang.String messageInteractAuthorAvatar = null;
        com.telroren.models.SocialRelationship messageInteractAuthorRelationship = null;

        // Every dirty bit lands inside 0xf, so this block, and with it the relationship
        // registration, runs on every pass.
        if ((dirtyFlags & 0xfL) != 0) {



                if (messageInteract != null) {
                    // read messageInteract.author
                    messageInteractAuthor = messageInteract.author;
                }


                // A null message or null author leaves username, avatar and relationship all null.
                if (messageInteractAuthor != null) {
                    // read messageInteract.author.username
                    messageInteractAuthorUsername = messageInteractAuthor.username;
                    // read messageInteract.author.avatar
                    messageInteractAuthorAvatar = messageInteractAuthor.avatar;
                    // read messageInteract.author.relationship
                    messageInteractAuthorRelationship = messageInteractAuthor.getRelationship();
                }

            // Registering the relationship currently reachable moves observation to it; a null
            // unregisters slot 0. If the author or relationship object is replaced, the old one
            // stops triggering rebinds.
            updateRegistration(0, messageInteractAuthorRelationship);


                // Without a relationship the followed flag stays false, so the button takes the
                // not-followed label and colour.
                if (messageInteractAuthorRelationship != null) {
                    // read messageInteract.author.relationship.followed
                    messageInteractAuthorRelationshipFollowed = messageInteractAuthorRelationship.getFollowed();
                }
                if((dirtyFlags & 0xfL) != 0) {
                    if(messageInteractAuthorRelationshipFollowed) {
                            dirtyFlags |= 0xa0L;
                    }
                    else {
                            dirtyFlags |= 0x50L;
                    }
                }


                // read messageInteract.author.relationship.followed ? "已关注" : "回粉"
                attentionButtonText = ((messageInteractAuthorRelationshipFollowed) ? ("已关注") : ("回粉"));

                // read messageInteract.author.relationship.followed ? @color/color_B9B9B9 : @color/color_52CC72
                attentionButtonColor = ViewDataBinding.getColorFromResource(messageAttentionButton, messageInteractAuthorRelationshipFollowed ? R.color.color_B9B9B9 : R.color.color_52CC72);
        }

        // 0xa is the message bit plus the full-rebind bit. Relationship-only changes (0x1, 0x4)
        // skip rebuilding the date text.
        if ((dirtyFlags & 0xaL) != 0) {

                // Example: title "A" and dateline "B" give "A  B", with two spaces between. A null
                // message gives "null  null" through string concatenation.
                if (messageInteract != null) {
                    // read messageInteract.dateline
                    messageInteractDateline = messageInteract.dateline;
                    // read messageInteract.title
                    messageInteractTitle = messageInteract.title;
                }


                // read messageInteract.title + "  "
                messageInteractTitle = messageInteractTitle + "  ";


                // read (messageInteract.title + "  ") + (messageInteract.dateline)
                messageInteractDateline = messageInteractTitle + messageInteractDateline;
        }
        // Avatar and username were read in the 0xf block but are written only under 0xa, since
        // they change only with the message.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewUtils.loadImage(this.messageAttentionAvatar, messageInteractAuthorAvatar, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, messageInteractDateline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageAttentionName, messageInteractAuthorUsername);
        }
        // One colour drives both the button text and its border. Followed gives "已关注" in
        // color_B9B9B9; anything else gives "回粉" in color_52CC72.
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageAttentionButton, attentionButtonText);
            this.messageAttentionButton.setTextColor(attentionButtonColor);
            this.messageAttentionButton.setBorder_color_normal(attentionButtonColor);
        }
    }
}
