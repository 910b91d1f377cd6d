/*
 * Gives typed access to the three views of item_creator and holds a CreatorItemModel variable
 * whose setter a subclass supplies. Instances come from inflate or bind. Both delegate to
 * ViewDataBinding and use the default binding component unless one is given.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.models.CreatorItemModel;

public abstract class CreatorItemBinding extends ViewDataBinding {
  @NonNull
  public final RTextView creatorAttentionButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView salesWeek;

  /**
   * Holds whatever a subclass's setCreatorItem stored; getCreatorItem returns it, null before any
   * set.
   */
  @Bindable
  protected CreatorItemModel mCreatorItem;

  /**
   * Views are assigned by position. nameText and salesWeek share a type, so a swapped call would
   * still compile.
   */
  protected CreatorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView creatorAttentionButton, TextView nameText, TextView salesWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creatorAttentionButton = creatorAttentionButton;
    this.nameText = nameText;
    this.salesWeek = salesWeek;
  }

  public abstract void setCreatorItem(@Nullable CreatorItemModel creatorItem);

  @Nullable
  public CreatorItemModel getCreatorItem() {
    return mCreatorItem;
  }

  /**
   * Same as the four-argument overload with DataBindingUtil.getDefaultComponent(); passing the
   * list container as root with attachToRoot false gives the item its layout parameters without
   * adding it.
   */
  @NonNull
  public static CreatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the item root takes no layout parameters from a container.
   */
  @NonNull
  public static CreatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The non-deprecated overloads end here or below, passing the default component as
   * bindingComponent.
   */
  @Deprecated
  @NonNull
  public static CreatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<CreatorItemBinding>inflateInternal(inflater, R.layout.item_creator, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CreatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id here, in the overload above and in bind must all name item_creator.
    return ViewDataBinding.<CreatorItemBinding>inflateInternal(inflater, R.layout.item_creator, root, attachToRoot, bindingComponent);
  }

  public static CreatorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreatorItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the library's binding for view to this class.
    return (CreatorItemBinding)bind(bindingComponent, view, R.layout.item_creator);
  }
}
