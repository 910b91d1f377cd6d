package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.widgets.FitWidthImageView;

/**
 * 分享海报
 */
public abstract class DialogSecondPosterShareBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView extraText;
    @NonNull
    public final AppCompatImageView qrIcon;
    @NonNull
    public final RTextView shareButton;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final FitWidthImageView posterImage;
    @NonNull
    public final ConstraintLayout posterContainer;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;

    /**
     * This layout has no bindable variables, so every view is filled from code through these
     * fields.
     */
    protected DialogSecondPosterShareBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView backIcon
            , RTextView shareButton
            , FitWidthImageView posterImage
            , ConstraintLayout posterContainer
            , TextView titleText
            , CircleImageView avatar
            , TextView nameText
            , TextView descText
            , AppCompatImageView qrIcon
            , TextView timeText
            , TextView tipText
            , TextView footerText
            , TextView extraText
    ) {
        // Views arrive by position. Seven are TextViews (titleText, nameText, descText, timeText,
        // tipText, footerText, extraText), and backIcon and qrIcon share a type. Reordering any of
        // them compiles but points fields at the wrong views.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.shareButton = shareButton;
        this.posterImage = posterImage;
        this.posterContainer = posterContainer;
        this.titleText = titleText;
        this.avatar = avatar;
        this.nameText = nameText;
        this.descText = descText;
        this.qrIcon = qrIcon;
        this.timeText = timeText;
        this.tipText = tipText;
        this.footerText = footerText;
        this.extraText = extraText;
    }

    /**
     * view must be a root inflated from dialog_second_poster_share, otherwise the cast below
     * fails.
     */
    public static DialogSecondPosterShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSecondPosterShareBinding bind(@NonNull View view,
                                                          @Nullable Object bindingComponent) {
        // The cast relies on dialog_second_poster_share being bound to this class.
        return (DialogSecondPosterShareBinding) bind(bindingComponent, view, R.layout.dialog_second_poster_share);
    }

    @NonNull
    public static DialogSecondPosterShareBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the poster root's layout_* attributes are not applied until it is
        // added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSecondPosterShareBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params. attachToRoot decides whether the view is also added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSecondPosterShareBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates dialog_second_poster_share with the supplied component.
        return (DialogSecondPosterShareBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.dialog_second_poster_share, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogSecondPosterShareBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object bindingComponent) {
        return (DialogSecondPosterShareBinding) ViewDataBinding
                .<DialogSecondPosterShareBinding>inflateInternal(inflater, R.layout.dialog_second_poster_share, null, false,
                        bindingComponent);
    }
}
