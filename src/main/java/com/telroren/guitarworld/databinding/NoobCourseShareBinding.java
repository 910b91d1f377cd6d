/*
 * Holds typed references to the fourteen named views of activity_noob_course_share: an avatar,
 * several images, a Space, the texts and the ConstraintLayout viewShare. It has no bindable
 * variables. An instance is obtained by inflating that layout or by binding a view already
 * inflated from it. The overloads without a component fetch DataBindingUtil's default and forward
 * to the ones that take one, which all resolve to the same layout id.
 */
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

	/**
	 * Typed as AvatarWithProgressView, so that widget's own methods are reachable without a cast.
	 */
	@NonNull
	public final AvatarWithProgressView avatar;

	@NonNull
	public final ImageView contentView;

	/**
	 * A Space draws nothing, so this reference is useful only for its bounds or layout params.
	 */
	@NonNull
	public final Space contentViewBottom;

	@NonNull
	public final ImageView icBack;

	@NonNull
	public final ImageView imgQrCode;

	@NonNull
	public final ImageView imgTop;

	@NonNull
	public final TextView txtChapter;

	@NonNull
	public final TextView txtShareDownload;

	@NonNull
	public final TextView txtShareWeChat;

	@NonNull
	public final TextView txtShareWeChatCircle;

	@NonNull
	public final TextView txtTime;

	@NonNull
	public final TextView txtUserName;

	@NonNull
	public final TextView txtUserNo;

	/**
	 * The ConstraintLayout container; it comes last in both the parameter list and the
	 * assignments.
	 */
	@NonNull
	public final ConstraintLayout viewShare;

	/**
	 * Parameters are in alphabetical order of the field names. Several share a type, so a caller
	 * that swapped two of them would still compile, so the exact order must be kept.
	 */
	protected NoobCourseShareBinding(Object _bindingComponent, View _root, int _localFieldCount, AvatarWithProgressView avatar, ImageView contentView, Space contentViewBottom, ImageView icBack, ImageView imgQrCode, ImageView imgTop, TextView txtChapter, TextView txtShareDownload, TextView txtShareWeChat, TextView txtShareWeChatCircle, TextView txtTime, TextView txtUserName, TextView txtUserNo, ConstraintLayout viewShare) {
		super(_bindingComponent, _root, _localFieldCount);
		this.avatar = avatar;
		this.contentView = contentView;
		this.contentViewBottom = contentViewBottom;
		this.icBack = icBack;
		this.imgQrCode = imgQrCode;
		this.imgTop = imgTop;
		this.txtChapter = txtChapter;
		this.txtShareDownload = txtShareDownload;
		this.txtShareWeChat = txtShareWeChat;
		this.txtShareWeChatCircle = txtShareWeChatCircle;
		this.txtTime = txtTime;
		this.txtUserName = txtUserName;
		this.txtUserNo = txtUserNo;
		this.viewShare = viewShare;
	}

	@NonNull
	public static NoobCourseShareBinding inflate(@NonNull LayoutInflater inflater) {
		// Uses the default component and inflates with no parent, so no parent layout params are
		// applied.
		return NoobCourseShareBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static NoobCourseShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return NoobCourseShareBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static NoobCourseShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The root is passed through unchanged; attachToRoot true adds the new layout to it.
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_noob_course_share, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static NoobCourseShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_noob_course_share, null, false, component);
	}

	public static NoobCourseShareBinding bind(@NonNull View view) {
		return NoobCourseShareBinding.bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static NoobCourseShareBinding bind(@NonNull View view, @Nullable Object component) {
		// Resolves the binding for a view inflated from activity_noob_course_share and casts it to
		// this type.
		return (NoobCourseShareBinding)bind(component, view, R.layout.activity_noob_course_share);
	}
}
