package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.noob.widgets.AvatarWithProgressView;

/**
 * 新手课程分享绑定
 */
public abstract class NoobCourseShareBinding extends ViewDataBinding {

	@NonNull
	public final AvatarWithProgressView avatarView;

	@NonNull
	public final ImageView badgeImage;

	/**
	 * A Space draws nothing; it only reserves room in the layout.
	 */
	@NonNull
	public final Space spacer;

	@NonNull
	public final ImageView qrCodeImage;

	@NonNull
	public final ImageView logoImage;

	@NonNull
	public final ImageView shareIcon;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView descriptionText;

	@NonNull
	public final TextView timeText;

	@NonNull
	public final TextView priceText;

	@NonNull
	public final TextView nameText;

	@NonNull
	public final TextView tagText;

	@NonNull
	public final TextView countText;

	@NonNull
	public final ConstraintLayout contentLayout;

	/**
	 * The views arrive by position. Seven share TextView and four share ImageView, so a swapped
	 * argument still compiles but binds the wrong view.
	 */
	protected NoobCourseShareBinding(Object _bindingComponent, View _root, int _localFieldCount, AvatarWithProgressView avatarView, ImageView badgeImage, Space spacer, ImageView qrCodeImage, ImageView logoImage, ImageView shareIcon, TextView titleText, TextView descriptionText, TextView timeText, TextView priceText, TextView nameText, TextView tagText, TextView countText, ConstraintLayout contentLayout) {
		// No bindable variable is declared, so callers fill these views directly.
		super(_bindingComponent, _root, _localFieldCount);
		this.avatarView = avatarView;
		this.badgeImage = badgeImage;
		this.spacer = spacer;
		this.qrCodeImage = qrCodeImage;
		this.logoImage = logoImage;
		this.shareIcon = shareIcon;
		this.titleText = titleText;
		this.descriptionText = descriptionText;
		this.timeText = timeText;
		this.priceText = priceText;
		this.nameText = nameText;
		this.tagText = tagText;
		this.countText = countText;
		this.contentLayout = contentLayout;
	}

	@NonNull
	public static NoobCourseShareBinding inflate(@NonNull LayoutInflater inflater) {
		// Every inflate overload here uses activity_noob_course_share.
		return NoobCourseShareBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static NoobCourseShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return NoobCourseShareBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static NoobCourseShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// With attachToRoot false, root only supplies layout params.
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_noob_course_share, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static NoobCourseShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// No parent is given, so the root comes back detached.
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_noob_course_share, null, false, component);
	}

	public static NoobCourseShareBinding bind(@NonNull View view) {
		return NoobCourseShareBinding.bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static NoobCourseShareBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast assumes the view was inflated from activity_noob_course_share.
		return (NoobCourseShareBinding)bind(component, view, R.layout.activity_noob_course_share);
	}
}
