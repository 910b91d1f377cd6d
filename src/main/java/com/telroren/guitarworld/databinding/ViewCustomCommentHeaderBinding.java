/*
 * Backs the view_custom_comment_header layout, exposing six views and two bindable variables, a
 * creator model and a comment count. Callers inflate or bind through the static methods and then
 * provide both values through the abstract setters that subclasses implement. Each getter returns
 * the protected field filled by its setter and is null until that setter has run. Every static
 * overload ends in a deprecated form that takes an explicit binding component, defaulting to
 * DataBindingUtil's.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.CreatorItemModel;
import com.telroren.models.QuCommentCount;

public abstract class ViewCustomCommentHeaderBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.telroren.commonmodule.widgets.CircleImageView avatar;
    @NonNull
    public final android.widget.LinearLayout creatorContainer;
    @NonNull
    public final android.widget.TextView creatorCustomizePrice;
    @NonNull
    public final android.widget.TextView creatorHomePage;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final com.telroren.widgets.flowLayout.TagFlowLayout customCommentHeaderFlowLayout;

    // variables
    @Bindable
    protected CreatorItemModel creator;
    @Bindable
    protected QuCommentCount commentCount;

    /**
     * Views are matched by position. creatorCustomizePrice, creatorHomePage and contentText share a type, so a swapped
     * order would compile and put text in the wrong view.
     */
    protected ViewCustomCommentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.telroren.commonmodule.widgets.CircleImageView avatar
        , android.widget.LinearLayout creatorContainer
        , android.widget.TextView creatorCustomizePrice
        , android.widget.TextView creatorHomePage
        , android.widget.TextView contentText
        , com.telroren.widgets.flowLayout.TagFlowLayout customCommentHeaderFlowLayout
        ) {
        // _localFieldCount sizes the slots ViewDataBinding keeps for observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.creatorContainer = creatorContainer;
        this.creatorCustomizePrice = creatorCustomizePrice;
        this.creatorHomePage = creatorHomePage;
        this.contentText = contentText;
        this.customCommentHeaderFlowLayout = customCommentHeaderFlowLayout;
    }
    //getters
    @Nullable
    public QuCommentCount getCommentCount() {
        // Returns the stored object, or null if setCommentCount has not been called yet.
        return this.commentCount;
    }
    /**
     * Abstract: subclasses store the value in commentCount, and that is where any view refresh for
     * it lives.
     */
    public abstract void setCommentCount(@Nullable QuCommentCount commentCount);
    @Nullable
    public CreatorItemModel getCreator() {
        return this.creator;
    }
    /**
     * Implemented by subclasses; getCreator only reads the stored field.
     */
    public abstract void setCreator(@Nullable CreatorItemModel creator);

    @NonNull
    public static ViewCustomCommentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless setDefaultComponent was
        // called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewCustomCommentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates view_custom_comment_header under root and attaches it only when attachToRoot is
        // true; the cast relies on the layout mapping to a subclass of this type.
        return (ViewCustomCommentHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_custom_comment_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewCustomCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewCustomCommentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the layout params of the layout's top element are not applied.
        return (ViewCustomCommentHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_custom_comment_header, null, false, bindingComponent);
    }
    public static ViewCustomCommentHeaderBinding bind(@NonNull View view) {
        // Looks up the binding for a view already inflated from view_custom_comment_header, using
        // the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewCustomCommentHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id decides which binding subclass is returned for view.
        return (ViewCustomCommentHeaderBinding)bind(bindingComponent, view, R.layout.view_custom_comment_header);
    }
}
