/*
 * Declares the binding type for the trash-folder layout: four views exposed as public final
 * fields, set once in the constructor, plus static factories. The inflate overloads inflate
 * R.layout.fragment_trash_folder through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap an existing view. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.selrato.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrato.calculator.R;

/**
 * Abstract, so callers get instances through the inflate and bind factories below.
 */
public abstract class FragmentTrashFolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSmiley;

  @NonNull
  public final ConstraintLayout secretFolderContainer;

  @NonNull
  public final RecyclerView trashFolderList;

  @NonNull
  public final TextView tvNoData;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The four views arrive already located
   * in the inflated layout.
   */
  protected FragmentTrashFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSmiley, ConstraintLayout secretFolderContainer, RecyclerView trashFolderList,
      TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSmiley = ivSmiley;
    this.secretFolderContainer = secretFolderContainer;
    this.trashFolderList = trashFolderList;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragmentTrashFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrashFolderBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false inflates the layout on its own, without any parent's
    // layout params.
    return ViewDataBinding.<FragmentTrashFolderBinding>inflateInternal(inflater, R.layout.fragment_trash_folder, null, false, component);
  }

  @NonNull
  public static FragmentTrashFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrashFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentTrashFolderBinding>inflateInternal(inflater, R.layout.fragment_trash_folder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrashFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrashFolderBinding bind(@NonNull View view, Object component) {
    // Calling bind with the layout id returns the binding for an already inflated view of this
    // layout; the cast narrows the result to this type.
    return (FragmentTrashFolderBinding)bind(component, view, R.layout.fragment_trash_folder);
  }
}
