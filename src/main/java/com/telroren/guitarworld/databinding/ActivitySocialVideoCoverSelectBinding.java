/*
 * Gives typed access to four views of the activity_social_video_cover_select layout (two
 * TextViews, an ImageView and a LinearLayout) and declares no bindable variables. The inflate
 * overloads build that layout and the bind overloads wrap a tree already inflated from it. Both go
 * through ViewDataBinding, with DataBindingUtil.getDefaultComponent() used when no component is
 * passed.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public abstract class ActivitySocialVideoCoverSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView coverSure;

  @NonNull
  public final TextView ibToBack;

  @NonNull
  public final ImageView videoCoverImage;

  @NonNull
  public final LinearLayout videoCoverItemContainer;

  /**
   * Parameter names do not match the fields they fill: titleText becomes coverSure, subtitleText
   * becomes ibToBack, coverImage becomes videoCoverImage and selectorContainer becomes
   * videoCoverItemContainer. The first two are both TextView, so passing them in swapped order
   * still compiles but crosses the two fields.
   */
  protected ActivitySocialVideoCoverSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView subtitleText, ImageView coverImage,
      LinearLayout selectorContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverSure = titleText;
    this.ibToBack = subtitleText;
    this.videoCoverImage = coverImage;
    this.videoCoverItemContainer = selectorContainer;
  }

  @NonNull
  public static ActivitySocialVideoCoverSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, by way of the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySocialVideoCoverSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocialVideoCoverSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySocialVideoCoverSelectBinding>inflateInternal(inflater, R.layout.activity_social_video_cover_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySocialVideoCoverSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySocialVideoCoverSelectBinding>inflateInternal(inflater, R.layout.activity_social_video_cover_select, null, false, component);
  }

  public static ActivitySocialVideoCoverSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocialVideoCoverSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout id, the same id that inflate
    // uses.
    return (ActivitySocialVideoCoverSelectBinding)bind(component, view, R.layout.activity_social_video_cover_select);
  }
}
