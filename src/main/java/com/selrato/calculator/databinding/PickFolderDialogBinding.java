/*
 * Abstract binding for the pick_folder_dialog layout. It exposes six of the layout's views as
 * final fields and holds one bindable LanguageM, whose setter a concrete subclass implements.
 * Every static inflate and bind factory resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.pick_folder_dialog. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Callers reach the views through the fields and supply the
 * dialog strings through setLanguage.
 */
package com.selrato.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrato.calculator.R;
import com.selrato.calculator.model.room.LanguageM;

public abstract class PickFolderDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCreateFolderContainer;

  @NonNull
  public final CardView cvFolderPickerCreate;

  @NonNull
  public final ImageView ivCreateNew;

  @NonNull
  public final RecyclerView rvPickFolder;

  @NonNull
  public final TextView tvNoFoldersAvailable;

  @NonNull
  public final TextView tvPickFolderTitle;

  /**
   * Written only by the subclass's setLanguage; stays null until that is called, so getLanguage
   * may return null.
   */
  @Bindable
  protected LanguageM mLanguage;

  /**
   * The views arrive already located; _localFieldCount is passed straight to ViewDataBinding,
   * which uses it to size its table of observed fields.
   */
  protected PickFolderDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCreateFolderContainer, CardView cvFolderPickerCreate, ImageView ivCreateNew,
      RecyclerView rvPickFolder, TextView tvNoFoldersAvailable, TextView tvPickFolderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCreateFolderContainer = clCreateFolderContainer;
    this.cvFolderPickerCreate = cvFolderPickerCreate;
    this.ivCreateNew = ivCreateNew;
    this.rvPickFolder = rvPickFolder;
    this.tvNoFoldersAvailable = tvNoFoldersAvailable;
    this.tvPickFolderTitle = tvPickFolderTitle;
  }

  public abstract void setLanguage(@Nullable LanguageM language);

  @Nullable
  public LanguageM getLanguage() {
    return mLanguage;
  }

  @NonNull
  public static PickFolderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated tree is returned detached; the caller must add it to a
    // window or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickFolderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the root view's layout parameters are not resolved
    // against any parent.
    return (PickFolderDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pick_folder_dialog, null, false, bindingComponent);
  }

  @NonNull
  public static PickFolderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated tree to root; false only uses root to resolve
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickFolderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (PickFolderDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pick_folder_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PickFolderDialogBinding bind(@NonNull View view) {
    // Wraps a view already inflated from pick_folder_dialog, filling in the default binding
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickFolderDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if view comes from the pick_folder_dialog layout, since bind picks the
    // binding class by that layout id.
    return (PickFolderDialogBinding) bind(bindingComponent, view, R.layout.pick_folder_dialog);
  }
}
