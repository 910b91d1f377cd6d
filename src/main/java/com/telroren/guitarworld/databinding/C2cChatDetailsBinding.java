/*
 * Abstract data-binding holder for the R.layout.activity_c2c_chat_details layout. It keeps final
 * references to six views and one bindable SocialUserInfo variable, and a concrete subclass must
 * supply that variable's setter. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and falls back to DataBindingUtil's default
 * component when none is given. The bind overloads attach to a view tree that is already inflated
 * through ViewDataBinding.bind, so callers reach the views as typed fields either way.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.commonmodule.widgets.SwitchButton;
import com.telroren.guitarworld.R;
import com.telroren.models.SocialUserInfo;

public abstract class C2cChatDetailsBinding extends ViewDataBinding {

    @NonNull
    public final RTextView titleText;
    @NonNull
    public final SwitchButton chatDetailsMsgNotify;
    @NonNull
    public final LinearLayout chatDetailsRemark;
    @NonNull
    public final TextView chatDetailsReport;
    @NonNull
    public final SwitchButton chatDetailsTopping;
    @NonNull
    public final LinearLayout chatDetailsUserInfo;
    /**
     * Written only by subclass code; here it is just returned by getSocialUserInfo and may be null
     * before a user is set.
     */
    @Bindable
    protected SocialUserInfo mSocialUserInfo;

    /**
     * Takes the views the subclass has already located; _localFieldCount tells ViewDataBinding how
     * many observable objects the binding can register.
     */
    protected C2cChatDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RTextView titleText
        , SwitchButton chatDetailsMsgNotify
        , LinearLayout chatDetailsRemark
        , TextView chatDetailsReport
        , SwitchButton chatDetailsTopping
        , LinearLayout chatDetailsUserInfo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.chatDetailsMsgNotify = chatDetailsMsgNotify;
        this.chatDetailsRemark = chatDetailsRemark;
        this.chatDetailsReport = chatDetailsReport;
        this.chatDetailsTopping = chatDetailsTopping;
        this.chatDetailsUserInfo = chatDetailsUserInfo;
    }

    /**
     * Left abstract so the concrete binding can store the user and decide which views to rebind;
     * the annotation allows null.
     */
    public abstract void setSocialUserInfo(@Nullable SocialUserInfo socialUserInfo);
    @Nullable
    public SocialUserInfo getSocialUserInfo() {
        return mSocialUserInfo;
    }

    @NonNull
    public static C2cChatDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToRoot false, so no container layout params are
        // applied to the inflated root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static C2cChatDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot) {
            // When attachToRoot is true and root is not null, the inflated tree is added to root
            // and the binding still wraps the inflated layout.
            return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static C2cChatDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // The cast relies on this layout id being registered to a subclass of this class; pairing
        // a different layout id here would throw ClassCastException.
        return (C2cChatDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_c2c_chat_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static C2cChatDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Same path as the four-argument overload but with a null root, so the result is never
        // attached to a parent.
        return (C2cChatDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_c2c_chat_details, null, false, bindingComponent);
    }

    public static C2cChatDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static C2cChatDetailsBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view passed in must be the root of an inflated activity_c2c_chat_details tree,
        // because the lookup is keyed by that layout id.
        return (C2cChatDetailsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_c2c_chat_details);
    }
}
