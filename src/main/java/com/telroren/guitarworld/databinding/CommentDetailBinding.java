/*
 * Shows one CourseCommentModel in the views of the layout behind ProductCommentDetailHeadBinding.
 * setComment registers the model as an Observable in slot 0, sets flag 0x1, notifies BR.comment
 * and asks for a rebind. Later property changes to _all, zan or zanNumber on that model set 0x1
 * again, and invalidateAll sets 0x2. executeBindings reads the content, time, member, like flag
 * and like count, derives the count text, icon and colour, and writes them. likeText gets the
 * content, replyText the time and timeText the username, while contentText shows the like count
 * with its icon and colour. nameText, divider and badgeImage are only located.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.CourseCommentModel;

public class CommentDetailBinding extends ProductCommentDetailHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight ids plus the root at index 0 give the array size 9 that the public constructor
        // passes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameText, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.avatarView, 3);
        sViewsWithIds.put(R.id.badgeImage, 4);
        sViewsWithIds.put(R.id.likeText, 5);
        sViewsWithIds.put(R.id.reply_text, 6);
        sViewsWithIds.put(R.id.timeText, 7);
        sViewsWithIds.put(R.id.contentText, 8);
    }

    // views
    @NonNull
    private final View mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CommentDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CommentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the slot for comment. Each cast relies on the index given in the
        // static block.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (View) bindings[2]
            , (CircleImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 replaces a pending 0x1, which is covered because the read below tests
            // 0x3.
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
        // Only BR.comment is accepted, and any other id returns false. A value of another type for
        // that id fails the cast.
        if (BR.comment == variableId) {
            setComment((CourseCommentModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setComment(@Nullable CourseCommentModel comment) {
        // updateRegistration observes the model as an Observable in slot 0, which is the slot
        // onFieldChange checks.
        updateRegistration(0, comment);
        this.comment = comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Because the binding is itself observable, this lets anything observing its comment
        // property see the new value.
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the comment: a whole-object change, its zan flag (443) or its zan count (445).
        if (localFieldId == 0 && (fieldId == BR._all || fieldId == BR.zan || fieldId == BR.zanNumber)) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under one lock keeps a bit set during the update for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseCommentModel comment = this.comment;
        com.telroren.models.CommentMemberModel commentMember = null;
        CharSequence content = null;
        String commentTime = null;
        String username = null;
        String avatar = null;
        boolean zan = false;
        int zanNumber = 0;
        CharSequence zanNumberText = null;
        android.graphics.drawable.Drawable zanDrawable = null;
        int zanTextColor = 0;

        // Example: with comment null, the content, time, username and avatar stay null, zan stays
        // false and zanNumber stays 0, so the unset icon, color_99 and the formatted 0 are still
        // written.
        if ((dirtyFlags & 0x3L) != 0) {
            if (comment != null) {
                // read comment.getContent()
                content = comment.getContent();
                // read comment.commentTime
                commentTime = comment.commentTime;
                // read comment.commentMember
                commentMember = comment.commentMember;
                // read comment.isZan()
                zan = comment.isZan();
                // read comment.getZanNumber()
                zanNumber = comment.getZanNumber();
            }
            // The member is only known when comment is not null. A null member leaves the username
            // and avatar null.
            if (commentMember != null) {
                // read comment.commentMember.getUsername()
                username = commentMember.getUsername();
                // read comment.commentMember.getAvatar()
                avatar = commentMember.getAvatar();
            }
            // The count is formatted on every pass, even when comment is null, so the text for 0
            // is shown then.
            zanNumberText = com.telroren.commonmodule.utils.NumberFormatUtils.formatWanCompact(zanNumber);
            // The drawable is resolved through contentText's context. zan true picks
            // icon_zan_set_post_comment, and false picks icon_zan_post_comment.
            zanDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.contentText.getContext(),
                    zan ? R.drawable.icon_zan_set_post_comment : R.drawable.icon_zan_post_comment);
            // Example: zan true gives color_52CC72, and zan false gives color_99, both resolved
            // through contentText.
            zanTextColor = zan ? getColorFromResource(this.contentText, R.color.color_52CC72)
                    : getColorFromResource(this.contentText, R.color.color_99);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // As in the course comment head: the author's name is the view the screen opens the
            // author's page from (timeText), the like count the view it likes from (contentText).
            com.telroren.commonmodule.utils.GlideUtil.loadAvatar(this.avatarView, avatar, null);
            // likeText receives getContent() and replyText receives commentTime.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeText, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyText, commentTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, username);
            // Icon, colour and count all derive from zan and zanNumber, so a like toggle that
            // flags slot 0 refreshes all three together.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.contentText, zanDrawable);
            this.contentText.setTextColor(zanTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, zanNumberText);
        }
    }
}
