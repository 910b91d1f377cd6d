/*
 * Concrete ItemMsgInteractionBinding that displays one MsgInteractionModel: creator avatar, name,
 * creation time, note, content, a reply text and a view toggled by allowReply. setMsgInteraction
 * stores the model and sets a bit in mDirtyFlags under this object's lock; executeBindings takes
 * and clears that mask, reads every model field at once, derives whether replyMessageList is
 * non-null and non-empty, and pushes the values to the views. That derived flag drives the
 * visibility of the reply text view.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class MsgInteractionItemBinding extends ItemMsgInteractionBinding {

    /**
     * Null tables mean mapBindings has no included layouts and no id-only views to resolve for
     * this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.telroren.commonmodule.widgets.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.telroren.commonmodule.widgets.RTextView mboundView7;

    public MsgInteractionItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 tagged views fill indices 0 to 7 of the array, with index 0 held as the LinearLayout
        // mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MsgInteractionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only view 6, an RTextView, goes to the superclass; every other index is kept here as a
        // private mboundView field, which is why the numbering skips 6.
        super(bindingComponent, root, 0
                , (com.telroren.commonmodule.widgets.RTextView) bindings[6]
        );
        this.interactionReplayAllow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.telroren.commonmodule.widgets.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.telroren.commonmodule.widgets.RTextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // The all-ones initializer of mDirtyFlags has already run; invalidateAll replaces it with
        // 0x2 and requests a full first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any set bit counts as pending, including the 0x2 left by the constructor.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The accepted id is BR.interactionModel even though the setter and field are named
        // msgInteraction, so callers of setVariable must pass that id.
        if (BR.interactionModel == variableId) {
            // An object of another type throws ClassCastException; null is allowed and clears the
            // row on the next pass.
            setMsgInteraction((com.telroren.models.MsgInteractionModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMsgInteraction(@Nullable com.telroren.models.MsgInteractionModel MsgInteraction) {
        this.msgInteraction = MsgInteraction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BR.interactionModel, the same id setVariable accepts.
        notifyPropertyChanged(BR.interactionModel);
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
            dirtyFlags = mDirtyFlags;
            // Clearing the mask before binding means a model set during this pass sets a new bit
            // and schedules another pass.
            mDirtyFlags = 0;
        }
        com.telroren.models.MsgInteractionModel msgInteraction = this.msgInteraction;
        java.lang.String msgInteractionCreatorAvatar = null;
        boolean msgInteractionAllowReply = false;
        java.lang.String msgInteractionCreateTime = null;
        java.util.List<com.telroren.models.ReplyMessageListBean> msgInteractionReplyMessageList = null;
        java.lang.CharSequence msgInteractionGetReplayContent = null;
        java.lang.String msgInteractionCreatorName = null;
        java.lang.String msgInteractionNote = null;
        java.lang.String msgInteractionContent = null;
        boolean msgInteractionReplyMessageListNotNull = false;
        boolean msgInteractionReplyMessageListNotIsEmpty = false;
        boolean msgInteractionReplyMessageListNotNullNotIsEmpty = false;

        // Either 0x1 (model set) or 0x2 (invalidateAll) triggers a recompute of every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default: null strings, allowReply false
                // and a null list, so the reply visibility flag ends up false.
                if (msgInteraction != null) {
                    // read msgInteraction.creatorAvatar
                    msgInteractionCreatorAvatar = msgInteraction.creatorAvatar;
                    // read msgInteraction.allowReply
                    msgInteractionAllowReply = msgInteraction.allowReply;
                    // read msgInteraction.createTime
                    msgInteractionCreateTime = msgInteraction.createTime;
                    // read msgInteraction.replyMessageList
                    msgInteractionReplyMessageList = msgInteraction.replyMessageList;
                    // read msgInteraction.getReplayContent()
                    msgInteractionGetReplayContent = msgInteraction.getReplayContent();
                    // read msgInteraction.creatorName
                    msgInteractionCreatorName = msgInteraction.creatorName;
                    // read msgInteraction.note
                    msgInteractionNote = msgInteraction.note;
                    // read msgInteraction.content
                    msgInteractionContent = msgInteraction.content;
                }


                // read msgInteraction.replyMessageList != null
                msgInteractionReplyMessageListNotNull = msgInteractionReplyMessageList != null;
            // Records which side of the null check was taken, 0x8 for a non-null list and 0x4 for
            // null; only 0x8 is read below.
            if((dirtyFlags & 0x3L) != 0) {
                if(msgInteractionReplyMessageListNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // isEmpty is evaluated only when the list is non-null, guarded by the 0x8 bit set just
        // above.
        if ((dirtyFlags & 0x8L) != 0) {
                // read !msgInteraction.replyMessageList.isEmpty()
                msgInteractionReplyMessageListNotIsEmpty = !(msgInteractionReplyMessageList != null ? msgInteractionReplyMessageList.isEmpty() : false);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // read msgInteraction.replyMessageList != null ? !msgInteraction.replyMessageList.isEmpty() : false
                msgInteractionReplyMessageListNotNullNotIsEmpty = msgInteractionReplyMessageListNotNull ? msgInteractionReplyMessageListNotIsEmpty : false;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // allowReply goes directly to ViewUtils.setVisible; a null model passes false.
            com.telroren.utils.ViewUtils.setVisible(this.interactionReplayAllow, msgInteractionAllowReply);
            // The avatar URL, possibly null, is passed to GlideUtil.loadAvatar together with the
            // icon_ren drawable, resolved through AppCompatResources from mboundView1's context.
            com.telroren.commonmodule.utils.GlideUtil.loadAvatar(this.mboundView1, msgInteractionCreatorAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.icon_ren));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, msgInteractionCreatorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, msgInteractionCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, msgInteractionNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, msgInteractionContent);
            // The CharSequence from getReplayContent is set as is, not converted to a String
            // first.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, msgInteractionGetReplayContent);
            // Worked cases: a null list gives false through the 0x4 branch; an empty list takes
            // 0x8, isEmpty is true, so false; a list of 2 replies gives true.
            com.telroren.utils.ViewUtils.setVisible(this.mboundView7, msgInteractionReplyMessageListNotNullNotIsEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msgInteraction
        flag 1 (0x2L): null
        flag 2 (0x4L): msgInteraction.replyMessageList != null == false
        flag 3 (0x8L): msgInteraction.replyMessageList != null == true
    flag mapping end*/
}
