/*
 * Typed binding for the activity_edit_video_post layout. It exposes fourteen views and two
 * bindable variables, each an ObservableField wrapping either a CourseModel or a GuitarChordItem.
 * The getters read the protected fields mCourseModel and mChordItem, but the setters are abstract,
 * so storing a wrapper is left to a concrete subclass. A caller sets a variable through
 * setCourseModel or setChordItem and reads it back with the matching getter. Callers get instances
 * from the static bind and inflate overloads, which all pass R.layout.activity_edit_video_post to
 * ViewDataBinding.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.widgets.TopicEdittext;
import com.telroren.models.CourseModel;
import com.telroren.models.GuitarChordItem;
import com.telroren.widgets.TopTitleLayout;
import com.telroren.widgets.border.BorderLinearLayout;
import com.telroren.widgets.border.BorderTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityEditVideoPostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final BorderLinearLayout chooseCourseLayout;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final BorderLinearLayout chooseRelateQuLayout;

  @NonNull
  public final TopTitleLayout editVideoPostTitleLayout;

  @NonNull
  public final TopicEdittext edtVideoText;

  @NonNull
  public final RoundedImageView imgCover;

  @NonNull
  public final ImageView imgPostAt;

  @NonNull
  public final ImageView imgPostPuName;

  @NonNull
  public final ImageView imgPostTopic;

  @NonNull
  public final LinearLayout linTools;

  @NonNull
  public final RelativeLayout relChooseCover;

  @NonNull
  public final TextView txtContentInputAlso;

  @NonNull
  public final BorderTextView txtRelease;

  /**
   * This field holds the wrapper, not the model, so two kinds of change are possible. Changing the
   * CourseModel inside the same ObservableField is a change to that field's value, while replacing
   * the wrapper itself goes through setCourseModel. It is null until assigned.
   */
  @Bindable
  protected ObservableField<CourseModel> mCourseModel;

  @Bindable
  protected ObservableField<GuitarChordItem> mChordItem;

  /**
   * Each view is assigned once here and never reassigned. The fourteen parameters must follow this
   * order, and because several share ImageView or BorderLinearLayout, an out-of-order call still
   * compiles and silently mixes up the fields.
   */
  protected ActivityEditVideoPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, BorderLinearLayout chooseCourseLayout, ImageView addImage,
      BorderLinearLayout chooseRelateQuLayout, TopTitleLayout editVideoPostTitleLayout, TopicEdittext edtVideoText,
      RoundedImageView imgCover, ImageView imgPostAt, ImageView imgPostPuName, ImageView imgPostTopic,
      LinearLayout linTools, RelativeLayout relChooseCover, TextView txtContentInputAlso,
      BorderTextView txtRelease) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.chooseCourseLayout = chooseCourseLayout;
    this.addImage = addImage;
    this.chooseRelateQuLayout = chooseRelateQuLayout;
    this.editVideoPostTitleLayout = editVideoPostTitleLayout;
    this.edtVideoText = edtVideoText;
    this.imgCover = imgCover;
    this.imgPostAt = imgPostAt;
    this.imgPostPuName = imgPostPuName;
    this.imgPostTopic = imgPostTopic;
    this.linTools = linTools;
    this.relChooseCover = relChooseCover;
    this.txtContentInputAlso = txtContentInputAlso;
    this.txtRelease = txtRelease;
  }

  /**
   * Abstract and implemented by the concrete subclass. The annotation allows null, which clears
   * the variable.
   */
  public abstract void setCourseModel(@Nullable ObservableField<CourseModel> courseModel);

  @Nullable
  public ObservableField<CourseModel> getCourseModel() {
    return mCourseModel;
  }

  public abstract void setChordItem(@Nullable ObservableField<GuitarChordItem> chordItem);

  @Nullable
  public ObservableField<GuitarChordItem> getChordItem() {
    return mChordItem;
  }

  public static ActivityEditVideoPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditVideoPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the fixed layout id, whose binding extends this type.
    return (ActivityEditVideoPostBinding)bind(component, view, R.layout.activity_edit_video_post);
  }

  @NonNull
  public static ActivityEditVideoPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditVideoPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditVideoPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityEditVideoPostBinding)inflateInternal(inflater, R.layout.activity_edit_video_post, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEditVideoPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the root is returned unattached.
    return (ActivityEditVideoPostBinding)inflateInternal(inflater, R.layout.activity_edit_video_post, null, false, component);
  }
}
