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

/**
 * Base binding for activity_edit_video_post. It holds fourteen views and two variables, each
 * wrapped in ObservableField.
 */
public abstract class ActivityEditVideoPostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final BorderLinearLayout chordLayout;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final BorderLinearLayout videoLayout;

  @NonNull
  public final TopTitleLayout titleLayout;

  @NonNull
  public final TopicEdittext topicEdit;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final LinearLayout toolLayout;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final BorderTextView submitText;

  /**
   * This stores the ObservableField wrapper, not the model itself. It stays null until
   * setCourseModel is called.
   */
  @Bindable
  protected ObservableField<CourseModel> mCourseModel;

  /**
   * Same as mCourseModel: a wrapper that stays null until setChordItem is called.
   */
  @Bindable
  protected ObservableField<GuitarChordItem> mChordItem;

  /**
   * Views are assigned in parameter order. Five ImageViews and two BorderLinearLayouts share
   * types, so a swapped argument compiles and wires the wrong view.
   */
  protected ActivityEditVideoPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, BorderLinearLayout chordLayout, ImageView addImage,
      BorderLinearLayout videoLayout, TopTitleLayout titleLayout, TopicEdittext topicEdit,
      RoundedImageView coverImage, ImageView playImage, ImageView deleteImage, ImageView moreImage,
      LinearLayout toolLayout, RelativeLayout progressLayout, TextView countText,
      BorderTextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.chordLayout = chordLayout;
    this.addImage = addImage;
    this.videoLayout = videoLayout;
    this.titleLayout = titleLayout;
    this.topicEdit = topicEdit;
    this.coverImage = coverImage;
    this.playImage = playImage;
    this.deleteImage = deleteImage;
    this.moreImage = moreImage;
    this.toolLayout = toolLayout;
    this.progressLayout = progressLayout;
    this.countText = countText;
    this.submitText = submitText;
  }

  public abstract void setCourseModel(@Nullable ObservableField<CourseModel> courseModel);

  @Nullable
  public ObservableField<CourseModel> getCourseModel() {
    // Returns the stored wrapper, or null if none was set; the wrapper's own value may also be
    // null.
    return mCourseModel;
  }

  public abstract void setChordItem(@Nullable ObservableField<GuitarChordItem> chordItem);

  @Nullable
  public ObservableField<GuitarChordItem> getChordItem() {
    // Returns the stored wrapper, or null if none was set; the wrapper's own value may also be
    // null.
    return mChordItem;
  }

  public static ActivityEditVideoPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditVideoPostBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditVideoPostBinding)bind(component, view, R.layout.activity_edit_video_post);
  }

  @NonNull
  public static ActivityEditVideoPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component held by DataBindingUtil, which may be null.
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
    // With no parent, layout_ attributes on the XML root are not applied.
    return (ActivityEditVideoPostBinding)inflateInternal(inflater, R.layout.activity_edit_video_post, null, false, component);
  }
}
