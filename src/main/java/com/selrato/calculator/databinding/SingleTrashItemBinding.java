/*
 * Base type for the trash-list row layout. It holds final references to fourteen views and a
 * bindable TrashData field, and leaves setTrashData to its concrete subclass. The static inflate
 * overloads create the single_trash_item layout, and the bind overloads attach to an already
 * inflated view. All of them return this type, backed by the subclass.
 */
package com.selrato.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrato.calculator.R;
import com.selrato.calculator.utils.TrashData;

public abstract class SingleTrashItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnLeft;

  @NonNull
  public final LinearLayout btnRight;

  @NonNull
  public final ImageView fileSelection;

  @NonNull
  public final LinearLayout imageDetailsContainer;

  @NonNull
  public final ImageView ivCheckedTicked;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivTrash;

  @NonNull
  public final ImageView leftTrashArrow;

  @NonNull
  public final ImageView rightTrashArrow;

  @NonNull
  public final TextView tvAddedTime;

  @NonNull
  public final TextView tvCreatedTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  /**
   * Written by the subclass setter and returned unchanged by getTrashData; it stays null until
   * data is set.
   */
  @Bindable
  protected TrashData mTrashData;

  /**
   * The views arrive already located. _localFieldCount tells the base class how many observable
   * fields it has to track.
   */
  protected SingleTrashItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnLeft, LinearLayout btnRight, ImageView fileSelection,
      LinearLayout imageDetailsContainer, ImageView ivCheckedTicked, ImageView ivImg,
      ImageView ivLeftArrow, ImageView ivTrash, ImageView leftTrashArrow,
      ImageView rightTrashArrow, TextView tvAddedTime, TextView tvCreatedTime, TextView tvName,
      TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.fileSelection = fileSelection;
    this.imageDetailsContainer = imageDetailsContainer;
    this.ivCheckedTicked = ivCheckedTicked;
    this.ivImg = ivImg;
    this.ivLeftArrow = ivLeftArrow;
    this.ivTrash = ivTrash;
    this.leftTrashArrow = leftTrashArrow;
    this.rightTrashArrow = rightTrashArrow;
    this.tvAddedTime = tvAddedTime;
    this.tvCreatedTime = tvCreatedTime;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  public abstract void setTrashData(@Nullable TrashData trashData);

  @Nullable
  public TrashData getTrashData() {
    return mTrashData;
  }

  @NonNull
  public static SingleTrashItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fill in the default DataBindingComponent and delegate to
    // the deprecated variants that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleTrashItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates single_trash_item and returns its binding. When attachToRoot is
    // true, the new view is added to root.
    return ViewDataBinding.<SingleTrashItemBinding>inflateInternal(inflater, R.layout.single_trash_item, root, attachToRoot, component);
  }

  @NonNull
  public static SingleTrashItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleTrashItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and false leaves the view detached, so layout params declared
    // on its root element are not applied.
    return ViewDataBinding.<SingleTrashItemBinding>inflateInternal(inflater, R.layout.single_trash_item, null, false, component);
  }

  @NonNull
  public static SingleTrashItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleTrashItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from single_trash_item, and the binding returned for it is cast to this
    // type.
    return (SingleTrashItemBinding)bind(component, view, R.layout.single_trash_item);
  }
}
