package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.noob.widgets.NoobTrainFinishStarView;

/**
 * Abstract binding for dialog_noob_note_finish. A concrete subclass supplies the views through the
 * constructor and provides the binding logic.
 */
public abstract class DialogNoobNoteFinishBinding extends ViewDataBinding {

	@NonNull
	public final TextView actionText;

	@NonNull
	public final ImageView iconImage;

	@NonNull
	public final TextView messageText;

	@NonNull
	public final TextView noteText;

	@NonNull
	public final TextView progressText;

	@NonNull
	public final TextView scoreText;

	@NonNull
	public final TextView tipText;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView cancelText;

	@NonNull
	public final NoobTrainFinishStarView starView;

	@NonNull
	public final TextView confirmText;

	@NonNull
	public final Space spaceView;

	/**
	 * The parameter order is the contract with the subclass's super call, and it differs from the
	 * field order. Reordering parameters of the same type, such as two TextViews, would silently
	 * assign the wrong view.
	 */
	protected DialogNoobNoteFinishBinding(Object _bindingComponent, View _root, int _localFieldCount
		, TextView actionText, TextView titleText, TextView messageText, TextView noteText, TextView scoreText, Space spaceView, ImageView iconImage, NoobTrainFinishStarView starView, TextView tipText, TextView progressText, TextView cancelText
		, TextView confirmText
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.actionText = actionText;
		this.titleText = titleText;
		this.messageText = messageText;
		this.confirmText = confirmText;
		this.cancelText = cancelText;
		this.noteText = noteText;
		this.spaceView = spaceView;
		this.iconImage = iconImage;
		this.starView = starView;
		this.scoreText = scoreText;
		this.tipText = tipText;
		this.progressText = progressText;
	}

	@NonNull
	public static DialogNoobNoteFinishBinding inflate(@NonNull LayoutInflater inflater) {
		// Uses the default binding component, with no parent and no attach.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static DialogNoobNoteFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogNoobNoteFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
		@Nullable Object component) {
		return ViewDataBinding.<DialogNoobNoteFinishBinding>inflateInternal(
			inflater, R.layout.dialog_noob_note_finish, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static DialogNoobNoteFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<DialogNoobNoteFinishBinding>inflateInternal(
			inflater, R.layout.dialog_noob_note_finish, null, false, component);
	}

	/**
	 * The view must be the root of an inflated dialog_noob_note_finish layout.
	 */
	public static DialogNoobNoteFinishBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DialogNoobNoteFinishBinding bind(@NonNull View view, @Nullable Object component) {
		return (DialogNoobNoteFinishBinding)bind(component, view, R.layout.dialog_noob_note_finish);
	}
}
