package com.selrato.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrato.calculator.R;
import com.selrato.calculator.model.room.FileM;

/**
 * Holds the views of single_file_item together with the file shown. The view holder sets the
 * thumbnail, the duration, the marks and the menu itself; the binding adds the file name.
 */
public abstract class SingleFileItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fileImage;

  @NonNull
  public final ImageView fileSelection;

  @NonNull
  public final ImageView isLiked;

  @NonNull
  public final ImageView ivCheckedTicked;

  @NonNull
  public final ImageView ivVideIcon;

  @NonNull
  public final ProgressBar pbDuration;

  /**
   * The root of the row. The files screen uses it as the shared element when opening a file.
   */
  @NonNull
  public final ConstraintLayout singleFileContainer;

  @NonNull
  public final ImageView singleFileInfo;

  @NonNull
  public final ImageView singleFileMenu;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvNameSingleFile;

  /**
   * Last value given to setSingleFile; may be null, which clears the bound name.
   */
  @Bindable
  protected FileM mSingleFile;

  /**
   * The views arrive in alphabetical field order. Most share the type ImageView, so a swapped
   * argument would still compile but bind the wrong view.
   */
  protected SingleFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fileImage, ImageView fileSelection, ImageView isLiked, ImageView ivCheckedTicked,
      ImageView ivVideIcon, ProgressBar pbDuration, ConstraintLayout singleFileContainer,
      ImageView singleFileInfo, ImageView singleFileMenu, TextView tvDuration,
      TextView tvNameSingleFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileImage = fileImage;
    this.fileSelection = fileSelection;
    this.isLiked = isLiked;
    this.ivCheckedTicked = ivCheckedTicked;
    this.ivVideIcon = ivVideIcon;
    this.pbDuration = pbDuration;
    this.singleFileContainer = singleFileContainer;
    this.singleFileInfo = singleFileInfo;
    this.singleFileMenu = singleFileMenu;
    this.tvDuration = tvDuration;
    this.tvNameSingleFile = tvNameSingleFile;
  }

  public abstract void setSingleFile(@Nullable FileM singleFile);

  @Nullable
  public FileM getSingleFile() {
    return mSingleFile;
  }

  @NonNull
  public static SingleFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and then attachToRoot has no effect.
    return ViewDataBinding.<SingleFileItemBinding>inflateInternal(inflater, R.layout.single_file_item, root, attachToRoot, component);
  }

  @NonNull
  public static SingleFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SingleFileItemBinding>inflateInternal(inflater, R.layout.single_file_item, null, false, component);
  }

  @NonNull
  public static SingleFileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleFileItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a single_file_item layout.
    return (SingleFileItemBinding)bind(component, view, R.layout.single_file_item);
  }
}
