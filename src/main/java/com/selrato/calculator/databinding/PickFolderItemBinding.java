/*
 * Abstract binding for the pick_folder_item layout. It exposes the folder icon and name views and
 * holds two bindable values, a FolderM and a FolderPickerClickListener, whose setters a subclass
 * implements. Every static inflate and bind factory resolves to R.layout.pick_folder_item, and
 * overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.selrato.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrato.calculator.R;
import com.selrato.calculator.model.room.FolderM;
import com.selrato.calculator.utils.FolderPickerClickListener;

public abstract class PickFolderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPickFolder;

  @NonNull
  public final TextView tvPickFolderName;

  /**
   * Null until setFolder runs; the concrete class reads it both to show the name and when a click
   * occurs.
   */
  @Bindable
  protected FolderM mFolder;

  /**
   * Null until setListener runs; while it is null, clicks on the item are dropped.
   */
  @Bindable
  protected FolderPickerClickListener mListener;

  /**
   * Both views arrive already located from the mapped bindings array; _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  protected PickFolderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPickFolder, TextView tvPickFolderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPickFolder = ivPickFolder;
    this.tvPickFolderName = tvPickFolderName;
  }

  public abstract void setFolder(@Nullable FolderM folder);

  @Nullable
  public FolderM getFolder() {
    return mFolder;
  }

  public abstract void setListener(@Nullable FolderPickerClickListener listener);

  @Nullable
  public FolderPickerClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static PickFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item must be attached by the caller, usually a list
    // adapter.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (PickFolderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pick_folder_item, null, false, bindingComponent);
  }

  @NonNull
  public static PickFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the item to root; false only lets root resolve its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (PickFolderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pick_folder_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PickFolderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickFolderItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from pick_folder_item, since bind picks the binding
    // class by that layout id.
    return (PickFolderItemBinding) bind(bindingComponent, view, R.layout.pick_folder_item);
  }
}
