/*
 * Holds typed references to the views of the activity_fingerboard_setting layout, plus two
 * bindable values: a FingerboardSetting and an observable list of selected fret integers. A
 * concrete subclass pushes those values into the views. The static inflate overloads build that
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view tree that is
 * already inflated. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so callers work on the instance
 * returned by inflate or bind. That subclass stores each value in the protected field the getters
 * read.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.FingerboardSetting;

public abstract class FingerboardSettingBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView capoToggle;

  @NonNull
  public final CheckedTextView chordToggle;

  @NonNull
  public final CheckedTextView rightHandToggle;

  @NonNull
  public final CheckedTextView scaleToggle;

  @NonNull
  public final CheckedTextView tuningToggle;

  @NonNull
  public final CheckedTextView leftHandToggle;

  @NonNull
  public final Switch fingerboardChordSwitchAll;

  @NonNull
  public final LinearLayout fingerboardGradeContainer;

  @NonNull
  public final LinearLayout fingerboardGradeContainer2;

  @NonNull
  public final Switch fingerboardGradeSwitchAll;

  @NonNull
  public final TextView fingerboardSettingApply;

  @NonNull
  public final ImageView fingerboardSettingBack;

  /**
   * Kept as an ObservableArrayList, so a binding can react to frets being added or removed, not
   * only to the whole list being replaced.
   */
  @Bindable
  protected ObservableArrayList<Integer> mSelectedFrets;

  /**
   * Starts as null. It holds whatever was last passed to setSetting, and getSetting returns that
   * same reference.
   */
  @Bindable
  protected FingerboardSetting mSetting;

  /**
   * Each view argument is stored in the final field of the same name. The six CheckedTextView
   * arguments and the two LinearLayout arguments share types, so a swapped order would still
   * compile and point fields at the wrong views.
   */
  protected FingerboardSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView capoToggle, CheckedTextView chordToggle, CheckedTextView rightHandToggle,
      CheckedTextView scaleToggle, CheckedTextView tuningToggle, CheckedTextView leftHandToggle,
      Switch fingerboardChordSwitchAll, LinearLayout fingerboardGradeContainer, LinearLayout fingerboardGradeContainer2, Switch fingerboardGradeSwitchAll,
      TextView fingerboardSettingApply, ImageView fingerboardSettingBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.capoToggle = capoToggle;
    this.chordToggle = chordToggle;
    this.rightHandToggle = rightHandToggle;
    this.scaleToggle = scaleToggle;
    this.tuningToggle = tuningToggle;
    this.leftHandToggle = leftHandToggle;
    this.fingerboardChordSwitchAll = fingerboardChordSwitchAll;
    this.fingerboardGradeContainer = fingerboardGradeContainer;
    this.fingerboardGradeContainer2 = fingerboardGradeContainer2;
    this.fingerboardGradeSwitchAll = fingerboardGradeSwitchAll;
    this.fingerboardSettingApply = fingerboardSettingApply;
    this.fingerboardSettingBack = fingerboardSettingBack;
  }

  /**
   * Abstract: the concrete binding stores the list in mSelectedFrets, and getSelectedFrets only
   * returns that field.
   */
  public abstract void setSelectedFrets(@Nullable ObservableArrayList<Integer> selectedFrets);

  @Nullable
  public ObservableArrayList<Integer> getSelectedFrets() {
    return mSelectedFrets;
  }

  public abstract void setSetting(@Nullable FingerboardSetting setting);

  @Nullable
  public FingerboardSetting getSetting() {
    return mSetting;
  }

  /**
   * The root argument supplies layout parameters for the new tree. With attachToRoot true, the
   * tree is also added to root.
   */
  @NonNull
  public static FingerboardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FingerboardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FingerboardSettingBinding>inflateInternal(inflater, R.layout.activity_fingerboard_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FingerboardSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FingerboardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FingerboardSettingBinding>inflateInternal(inflater, R.layout.activity_fingerboard_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_fingerboard_setting instead of inflating a new
   * one.
   */
  public static FingerboardSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FingerboardSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FingerboardSettingBinding)bind(component, view, R.layout.activity_fingerboard_setting);
  }
}
