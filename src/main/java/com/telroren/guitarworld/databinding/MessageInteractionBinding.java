/*
 * Holds the views of the activity_message_interaction layout: a title bar, a SmartRefreshLayout, a
 * RecyclerView, a bottom LinearLayout, an input field, a reply text view and a divider view. The
 * constructor assigns all seven final fields from positional arguments. The static factories
 * resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. They add
 * DataBindingUtil's default component when none is supplied.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.widgets.TopTitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MessageInteractionBinding extends ViewDataBinding {

    @NonNull
    public final View msgInteractionBottomDividing;

    @NonNull
    public final LinearLayout msgInteractionBottom;

    @NonNull
    public final TextView msgInteractionReply;

    @NonNull
    public final RecyclerView msgInteractionList;

    @NonNull
    public final SmartRefreshLayout msgInteractionRefresh;

    @NonNull
    public final AppCompatEditText msgInteractionInput;

    @NonNull
    public final TopTitleLayout msgInteractionTitle;

    /**
     * Arguments arrive in alphabetical order of field name, not in field declaration order.
     * msgInteractionBottomDividing is typed only as View, so any view passed in that position
     * compiles.
     */
    protected MessageInteractionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout msgInteractionBottom, View msgInteractionBottomDividing, AppCompatEditText msgInteractionInput,
        RecyclerView msgInteractionList, SmartRefreshLayout msgInteractionRefresh, TextView msgInteractionReply,
        TopTitleLayout msgInteractionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.msgInteractionBottom = msgInteractionBottom;
        this.msgInteractionBottomDividing = msgInteractionBottomDividing;
        this.msgInteractionInput = msgInteractionInput;
        this.msgInteractionList = msgInteractionList;
        this.msgInteractionRefresh = msgInteractionRefresh;
        this.msgInteractionReply = msgInteractionReply;
        this.msgInteractionTitle = msgInteractionTitle;
    }

    @NonNull
    public static MessageInteractionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageInteractionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the caller's parent through; with attachToRoot true, the inflated root is added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageInteractionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<MessageInteractionBinding>inflateInternal(inflater, R.layout.activity_message_interaction, null, false, component);
    }

    @Deprecated
    @NonNull
    public static MessageInteractionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends either here or in the detached call above, always with the
        // same layout id.
        return ViewDataBinding.<MessageInteractionBinding>inflateInternal(inflater, R.layout.activity_message_interaction, root, attachToRoot, component);
    }

    public static MessageInteractionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageInteractionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the binding for this view is a MessageInteractionBinding.
        return (MessageInteractionBinding)bind(component, view, R.layout.activity_message_interaction);
    }
}
