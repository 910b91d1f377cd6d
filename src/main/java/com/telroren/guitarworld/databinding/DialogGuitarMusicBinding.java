/*
 * Binds the views of the dialog_guitar_music layout, which include audio info containers, four
 * images, a seek bar and texts for position and duration. It also carries two bindable variables,
 * a MusicPlayerDialog and a GuitarChordItem. The inflate and bind methods resolve
 * R.layout.dialog_guitar_music the same way the other bindings do. After creation, data goes in
 * through setItemWidget and setChordItem, whose bodies live in a concrete subclass, and is read
 * back through the getters.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.music.widgets.MusicPlayerDialog;
import com.telroren.models.GuitarChordItem;

public abstract class DialogGuitarMusicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout audioCreatorLayout;

  @NonNull
  public final TextView audioDuration;

  @NonNull
  public final LinearLayout audioInfoContainer;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final TextView audioPosition;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final AppCompatSeekBar audioSeekBar;

  @NonNull
  public final TextView bottomText;

  /**
   * Holds the value returned by getItemWidget. It starts null and this class never assigns it, so
   * its value depends on the subclass's setItemWidget.
   */
  @Bindable
  protected MusicPlayerDialog itemWidget;

  /**
   * Follows the same pattern as itemWidget: it starts null, is returned by getChordItem, and is
   * never written in this class.
   */
  @Bindable
  protected GuitarChordItem chordItem;

  /**
   * The ten view arguments are assigned by position. Several share a type (four ImageViews, three
   * TextViews, two LinearLayouts), so a call in the wrong order still compiles.
   */
  protected DialogGuitarMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout audioCreatorLayout, TextView audioDuration, LinearLayout audioInfoContainer, ImageView firstImage,
      ImageView secondImage, ImageView thirdImage, TextView audioPosition, ImageView fourthImage,
      AppCompatSeekBar audioSeekBar, TextView bottomText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioCreatorLayout = audioCreatorLayout;
    this.audioDuration = audioDuration;
    this.audioInfoContainer = audioInfoContainer;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.audioPosition = audioPosition;
    this.fourthImage = fourthImage;
    this.audioSeekBar = audioSeekBar;
    this.bottomText = bottomText;
  }

  @NonNull
  public static DialogGuitarMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuitarMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGuitarMusicBinding>inflateInternal(inflater, R.layout.dialog_guitar_music, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGuitarMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component; use the three-argument overload to inflate
    // into a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuitarMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGuitarMusicBinding>inflateInternal(inflater, R.layout.dialog_guitar_music, null, false, component);
  }

  public static DialogGuitarMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGuitarMusicBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGuitarMusicBinding)bind(component, view, R.layout.dialog_guitar_music);
  }

  /**
   * Abstract, so the concrete subclass decides how the dialog object is stored and when the views
   * rebind; the annotation allows null.
   */
  public abstract void setItemWidget(@Nullable MusicPlayerDialog itemWidget);

  @Nullable
  public MusicPlayerDialog getItemWidget() {
    return itemWidget;
  }

  public abstract void setChordItem(@Nullable GuitarChordItem chordItem);

  @Nullable
  public GuitarChordItem getChordItem() {
    return chordItem;
  }
}
