/*
 * Abstract binding for the item_video_post_detail layout. It holds twenty-six view references as
 * public final fields and has static factories that inflate the layout or bind an existing view to
 * it. Every inflate overload ends in ViewDataBinding.inflateInternal with the layout id, and every
 * bind overload ends in ViewDataBinding.bind. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass assigns the fields once, through the
 * constructor, with views found in the inflated tree.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.R;
import com.telroren.widgets.ClickableSpanTextView;
import com.telroren.widgets.border.BorderTextView;

public abstract class VideoDetailBindingBase extends ViewDataBinding {
  /**
   * The view fields are set only in the constructor and are marked NonNull, so callers use them
   * without null checks and the layout has to contain every one of them.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final LinearLayout controlView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgFollow;

  @NonNull
  public final ImageView imgShowContent;

  @NonNull
  public final ImageView imgVideoLandSpace;

  @NonNull
  public final ImageView labelPuMaker;

  @NonNull
  public final ImageView labelSeller;

  @NonNull
  public final ImageView labelTeacher;

  @NonNull
  public final LinearLayout linSeekView;

  @NonNull
  public final LinearLayout linUserName;

  @NonNull
  public final BorderTextView relatedCourse;

  @NonNull
  public final BorderTextView relatedGuitar;

  @NonNull
  public final BorderTextView relatedPu;

  @NonNull
  public final Space relatedSpace;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView txtCommentNum;

  @NonNull
  public final TextView txtCommentTip;

  @NonNull
  public final ClickableSpanTextView txtContent;

  @NonNull
  public final TextView txtTargetTime;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTotalTime;

  @NonNull
  public final TextView txtZanNum;

  @NonNull
  public final TextView userName;

  @NonNull
  public final FrameLayout videoGroup;

  /**
   * Arguments are positional and must follow the parameter order exactly. There are seven
   * ImageView and seven TextView parameters, so two swapped views of the same type still compile
   * but point the fields at the wrong views.
   */
  protected VideoDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatar, ConstraintLayout containerView, LinearLayout controlView, ImageView imgCover, ImageView imgFollow, ImageView imgShowContent, ImageView imgVideoLandSpace, ImageView labelPuMaker, ImageView labelSeller, ImageView labelTeacher, LinearLayout linSeekView, LinearLayout linUserName, BorderTextView relatedCourse, BorderTextView relatedGuitar, BorderTextView relatedPu, Space relatedSpace, SeekBar seekBar, TextView txtCommentNum, TextView txtCommentTip, ClickableSpanTextView txtContent, TextView txtTargetTime, TextView txtTime, TextView txtTotalTime, TextView txtZanNum, TextView userName, FrameLayout videoGroup) {
    // _localFieldCount is passed to ViewDataBinding, which sizes its table of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.containerView = containerView;
    this.controlView = controlView;
    this.imgCover = imgCover;
    this.imgFollow = imgFollow;
    this.imgShowContent = imgShowContent;
    this.imgVideoLandSpace = imgVideoLandSpace;
    this.labelPuMaker = labelPuMaker;
    this.labelSeller = labelSeller;
    this.labelTeacher = labelTeacher;
    this.linSeekView = linSeekView;
    this.linUserName = linUserName;
    this.relatedCourse = relatedCourse;
    this.relatedGuitar = relatedGuitar;
    this.relatedPu = relatedPu;
    this.relatedSpace = relatedSpace;
    this.seekBar = seekBar;
    this.txtCommentNum = txtCommentNum;
    this.txtCommentTip = txtCommentTip;
    this.txtContent = txtContent;
    this.txtTargetTime = txtTargetTime;
    this.txtTime = txtTime;
    this.txtTotalTime = txtTotalTime;
    this.txtZanNum = txtZanNum;
    this.userName = userName;
    this.videoGroup = videoGroup;
  }

  @NonNull
  public static VideoDetailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component from DataBindingUtil on to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoDetailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the inflated root. When attachToRoot is true and root is
    // non-null, the inflated layout is also added to root.
    return ViewDataBinding.<VideoDetailBindingBase>inflateInternal(inflater, R.layout.item_video_post_detail, root, attachToRoot, component);
  }

  @NonNull
  public static VideoDetailBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoDetailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With root null and attach false, the inflated tree has no parent, and its root layout_*
    // attributes take effect only once it is added to a container.
    return ViewDataBinding.<VideoDetailBindingBase>inflateInternal(inflater, R.layout.item_video_post_detail, null, false, component);
  }

  public static VideoDetailBindingBase bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoDetailBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an item_video_post_detail inflation,
    // because ViewDataBinding.bind looks up the binding for that layout id.
    return (VideoDetailBindingBase)bind(component, view, R.layout.item_video_post_detail);
  }
}
