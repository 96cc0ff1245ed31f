package com.selrato.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrato.calculator.R;
import com.selrato.calculator.model.room.FolderM;
import com.selrato.calculator.ui.main.home.FolderClickListener;

/**
 * Holds the views of folder_item together with two bound variables: the folder shown and the
 * listener that receives clicks.
 */
public abstract class FolderItemBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final ImageView folderIcon;

  @NonNull
  public final ConstraintLayout folderItem;

  @NonNull
  public final ImageView mainFolderImage;

  @NonNull
  public final ImageView mainFolderMenuu;

  @NonNull
  public final TextView mainFolderName;

  @NonNull
  public final TextView mainFolderSize;

  @NonNull
  public final TextView mainFolderTime;

  @NonNull
  public final View mainHighlight;

  @NonNull
  public final Space space;

  /**
   * Read by the concrete binding when it rebinds. Set it through setFolderListener so that a
   * rebind is scheduled.
   */
  @Bindable
  protected FolderClickListener mFolderListener;

  /**
   * The folder shown by this item. It is independent of the listener, and either one may be set
   * first.
   */
  @Bindable
  protected FolderM mMyFolderItem;

  protected FolderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, ImageView folderIcon, ConstraintLayout folderItem, ImageView mainFolderImage,
      ImageView mainFolderMenuu, TextView mainFolderName, TextView mainFolderSize,
      TextView mainFolderTime, View mainHighlight, Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.folderIcon = folderIcon;
    this.folderItem = folderItem;
    this.mainFolderImage = mainFolderImage;
    this.mainFolderMenuu = mainFolderMenuu;
    this.mainFolderName = mainFolderName;
    this.mainFolderSize = mainFolderSize;
    this.mainFolderTime = mainFolderTime;
    this.mainHighlight = mainHighlight;
    this.space = space;
  }

  /**
   * Null is accepted. Implementations store the listener and schedule a rebind.
   */
  public abstract void setFolderListener(@Nullable FolderClickListener folderListener);

  @Nullable
  public FolderClickListener getFolderListener() {
    return mFolderListener;
  }

  /**
   * Null is accepted. Implementations store the folder and schedule a rebind.
   */
  public abstract void setMyFolderItem(@Nullable FolderM myFolderItem);

  @Nullable
  public FolderM getMyFolderItem() {
    return mMyFolderItem;
  }

  /**
   * Uses the default binding component. The root provides layout parameters and receives the view
   * only when attachToRoot is true.
   */
  @NonNull
  public static FolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is intended to support cases where Data Binding is not bound to an Activity,
   * such as while in a Fragment. Use this version with the default binding component as follows:
   * <code>ActivityBinding binding = ActivityBinding.inflate(getLayoutInflater());</code>
   *
   * Alternatively, use the version that allows you to specify a custom
   * {@link DataBindingComponent}though care must be taken to ensure correct call-backs to
   * inflation listeners:
   * <code>ActivityBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
   * bindingComponent);</code>
   */
  @Deprecated
  @NonNull
  public static FolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FolderItemBinding>inflateInternal(inflater, R.layout.folder_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the item gets no parent layout parameters.
   */
  @NonNull
  public static FolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is intended to support cases where Data Binding is not bound to an Activity,
   * such as while in a Fragment. Use this version with the default binding component as follows:
   * <code>ActivityBinding.inflate(getLayoutInflater());</code>
   *
   * Alternatively, use the version that allows you to specify a custom
   * {@link DataBindingComponent}though care must be taken to ensure correct call-backs to
   * inflation listeners:
   * <code>DataBindingUtil.inflate(getLayoutInflater(), bindingComponent);</code>
   */
  @Deprecated
  @NonNull
  public static FolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FolderItemBinding>inflateInternal(inflater, R.layout.folder_item, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from folder_item, because the lookup is keyed by
   * that layout id.
   */
  public static FolderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is intended to support cases where Data Binding is not bound to an Activity,
   * such as while in a Fragment. Use this version with the default binding component as follows:
   * <code>FolderItemBinding.bind(getView());</code>
   *
   * Alternatively, use the version that allows you to specify a custom
   * {@link DataBindingComponent}though care must be taken to ensure correct call-backs to inflation
   * listeners:
   * <code>DataBindingUtil.bind(getView(), bindingComponent);</code>
   */
  @Deprecated
  public static FolderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FolderItemBinding)bind(component, view, R.layout.folder_item);
  }
}
