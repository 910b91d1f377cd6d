/*
 * Declares the binding for the dialog_noob_note_finish layout: twelve public view references,
 * including the miss, good and perfect counters, the retry and continue texts, a spacer, a star
 * image and a NoobTrainFinishStarView, each set once by the constructor. The static inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout resource, and fill in DataBindingUtil's default component when the caller passes none.
 */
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
 * Abstract, so callers obtain instances only through inflate or bind, which cast whatever binding
 * the data-binding runtime builds for this layout.
 */
public abstract class DialogNoobNoteFinishBinding extends ViewDataBinding {

	@NonNull
	public final TextView goodNum;

	@NonNull
	public final ImageView starImageBackground;

	@NonNull
	public final TextView perfectNum;

	@NonNull
	public final TextView retryPlay;

	@NonNull
	public final TextView textMissNum;

	@NonNull
	public final TextView returnContinue;

	@NonNull
	public final TextView textGoodNum;

	@NonNull
	public final TextView missNum;

	@NonNull
	public final TextView textPerfectNum;

	@NonNull
	public final NoobTrainFinishStarView starView;

	@NonNull
	public final TextView textScore;

	@NonNull
	public final Space space;

	/**
	 * Parameters come in alphabetical order, not field order, and most are TextView, so a caller
	 * that swaps two arguments still compiles but wires the wrong view to a field.
	 */
	protected DialogNoobNoteFinishBinding(Object _bindingComponent, View _root, int _localFieldCount
		, TextView goodNum, TextView missNum, TextView perfectNum, TextView retryPlay, TextView returnContinue, Space space, ImageView starImageBackground, NoobTrainFinishStarView starView, TextView textGoodNum, TextView textMissNum, TextView textPerfectNum
		, TextView textScore
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.goodNum = goodNum;
		this.missNum = missNum;
		this.perfectNum = perfectNum;
		this.textScore = textScore;
		this.textPerfectNum = textPerfectNum;
		this.retryPlay = retryPlay;
		this.space = space;
		this.starImageBackground = starImageBackground;
		this.starView = starView;
		this.returnContinue = returnContinue;
		this.textGoodNum = textGoodNum;
		this.textMissNum = textMissNum;
	}

	@NonNull
	public static DialogNoobNoteFinishBinding inflate(@NonNull LayoutInflater inflater) {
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
	 * Wraps a view already inflated from dialog_noob_note_finish, using the default component.
	 */
	public static DialogNoobNoteFinishBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DialogNoobNoteFinishBinding bind(@NonNull View view, @Nullable Object component) {
		return (DialogNoobNoteFinishBinding)bind(component, view, R.layout.dialog_noob_note_finish);
	}
}
