/*
 * Declares the abstract binding for the join-club dialog shown before commenting. It holds apply
 * and cancel buttons, a container, the club cover image and text views for member count, name and
 * note, each a public final field set once in the constructor. No variables are declared, so
 * callers fill the views directly through these fields. Every static bind and inflate overload
 * resolves to R.layout.dialog_join_club_before_comment through the data-binding runtime, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderLinearLayout;
import com.telroren.widgets.border.BorderTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class DialogJoinClubBeforeCommentBinding extends ViewDataBinding {

    @NonNull
    public final BorderTextView apply;

    @NonNull
    public final BorderTextView cancel;

    @NonNull
    public final BorderLinearLayout containerView;

    @NonNull
    public final RoundedImageView imgClubCover;

    @NonNull
    public final TextView txtClubMemberNum;

    @NonNull
    public final TextView txtClubName;

    @NonNull
    public final TextView txtClubNote;

    /**
     * The runtime supplies each view from the inflated layout; because the fields are final, a
     * binding keeps the same views for its whole life.
     */
    protected DialogJoinClubBeforeCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, BorderTextView apply, BorderTextView cancel, BorderLinearLayout containerView, RoundedImageView imgClubCover, TextView txtClubMemberNum, TextView txtClubName, TextView txtClubNote) {
        super(_bindingComponent, _root, _localFieldCount);
        this.apply = apply;
        this.cancel = cancel;
        this.containerView = containerView;
        this.imgClubCover = imgClubCover;
        this.txtClubMemberNum = txtClubMemberNum;
        this.txtClubName = txtClubName;
        this.txtClubNote = txtClubNote;
    }

    /**
     * Binds a view already inflated from this dialog layout, using the default component.
     */
    public static DialogJoinClubBeforeCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogJoinClubBeforeCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogJoinClubBeforeCommentBinding) bind(bindingComponent, view, R.layout.dialog_join_club_before_comment);
    }

    @NonNull
    public static DialogJoinClubBeforeCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, through the deprecated overload with
        // the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogJoinClubBeforeCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogJoinClubBeforeCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Attaches the new view to root only when attachToRoot is true; the cast relies on the
        // runtime returning a subclass of this type for this layout id.
        return (DialogJoinClubBeforeCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_join_club_before_comment, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogJoinClubBeforeCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the overload above but with no parent, so the caller must add the returned root
        // view wherever the dialog shows it.
        return (DialogJoinClubBeforeCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_join_club_before_comment, null, false, bindingComponent);
    }
}
