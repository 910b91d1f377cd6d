/*
 * Binds one message row: date line, title and content texts, a new-message dot, and two views
 * shown only when the message has a route with a page. setMessage stores the MessageModel and
 * marks bit 0x1, while invalidateAll marks 0x2. executeBindings takes the bits, reads the
 * message's fields once, and records in its local copy whether routeDto is null (bit 0x8) or not
 * (bit 0x4). It then pushes all six values to the views in one pass.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.models.MessageModel;
import com.telroren.models.RouteDtoModel;
import com.telroren.utils.ViewUtils;
import com.telroren.guitarworld.BR;

public class MessageItemBinding extends ItemMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView datelineText;
    @NonNull
    private final View newMsgDot;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final View mboundView5;
    @NonNull
    private final TextView mboundView6;

    public MessageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots: slot 0 is the root LinearLayout and slots 1 to 6 are the
        // child views in the order assigned below. No id map is given, so every view is found by
        // its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.datelineText = (TextView) bindings[1];
        this.datelineText.setTag(null);
        this.newMsgDot = (View) bindings[2];
        this.newMsgDot.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.contentText = (TextView) bindings[4];
        this.contentText.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass write every view even before any message is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The id checked is BR.messageModel even though the setter is setMessage. Only this id is
        // accepted; any other returns false.
        if (BR.messageModel == variableId) {
            setMessage((MessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable MessageModel Message) {
        this.message = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BR.messageModel, the same id setVariable accepts.
        notifyPropertyChanged(BR.messageModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and reset under the lock, so a setMessage during this pass stays
        // pending for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telroren.models.MessageModel message = MessageItemBinding.this.message;
        RouteDtoModel messageRouteDto = null;
        java.lang.String messageDateline = null;
        boolean messageNewMsg = false;
        java.lang.String messageTitle = null;
        java.lang.CharSequence messageContent = null;
        boolean javaLangObjectNullMessageRouteDto = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message every local keeps its default: null texts, and false for the
                // dot and both route-dependent views.
                if (message != null) {
                    // read message.routeDto
                    messageRouteDto = message.routeDto;
                    // read message.newMsg
                    messageNewMsg = message.newMsg;
                    // read message.dateline
                    messageDateline = message.dateline;
                    // read message.title
                    messageTitle = message.title;
                    // read message.content()
                    messageContent = message.content();
                }

                // read (message.routeDto) != (null)
                javaLangObjectNullMessageRouteDto = (messageRouteDto) != (null);
            // Bits 0x8 and 0x4 are set only in the local copy, to record which side of the
            // routeDto null test was taken. mDirtyFlags never keeps them.
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangObjectNullMessageRouteDto) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // read message.routeDto.page != null
        boolean messageRouteDtoPageNotNull = (dirtyFlags & 0x8L) != 0
                && (messageRouteDto != null ? messageRouteDto.page : null) != null;
        // Combining the two tests: routeDto null gives false without reading page, routeDto set
        // with page null gives false, and only routeDto and page both non-null give true.
        boolean javaLangObjectNullMessageRouteDtoMessageRouteDtoPageNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

                        // read ((message.routeDto) != (null)) ? (message.routeDto.page != null) : (false)
                        javaLangObjectNullMessageRouteDtoMessageRouteDtoPageNotNull = ((javaLangObjectNullMessageRouteDto) ? (messageRouteDtoPageNotNull) : (false));
        }
        // Bit 0x1 or 0x2 updates all six views together. mboundView5 and mboundView6 share one
        // visibility value.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.datelineText, messageDateline);
            ViewUtils.setVisible(this.newMsgDot, messageNewMsg);
            TextViewBindingAdapter.setText(this.titleText, messageTitle);
            TextViewBindingAdapter.setText(this.contentText, messageContent);
            ViewUtils.setVisible(this.mboundView5, javaLangObjectNullMessageRouteDtoMessageRouteDtoPageNotNull);
            ViewUtils.setVisible(this.mboundView6, javaLangObjectNullMessageRouteDtoMessageRouteDtoPageNotNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Message
        flag 1 (0x2L): null
        flag 2 (0x4L): (message.routeDto) != (null) == false
        flag 3 (0x8L): (message.routeDto) != (null) == true
    flag mapping end*/
}
