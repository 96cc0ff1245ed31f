/*
 * Typed view holder for a navigation row that shows a styles folder. It holds a single
 * CheckedTextView, a bindable NavigationModelItem.NavStylesFolder to display and a bindable
 * listener for the row. The static inflate and bind methods all resolve to
 * nav_style_folder_item_layout. The two setters are abstract, so a concrete subclass must store
 * these variables and apply them.
 */
package com.selrato.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrato.calculator.R;
import com.selrato.calculator.ui.main.nav.NavigationAdapter;
import com.selrato.calculator.ui.main.nav.NavigationModelItem;

public abstract class NavStyleFolderItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView navItemTitle;

  /**
   * Backing field for getNavListener; only a subclass setter writes it, and it may be null.
   */
  @Bindable
  protected NavigationAdapter.NavigationAdapterListener mNavListener;

  /**
   * Backing field for getNavStyleFolder; it may be null.
   */
  @Bindable
  protected NavigationModelItem.NavStylesFolder mNavStyleFolder;

  /**
   * The row view arrives already found; the other arguments go to ViewDataBinding unchanged.
   */
  protected NavStyleFolderItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckedTextView navItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navItemTitle = navItemTitle;
  }

  /**
   * Left abstract; callers set the listener and folder separately through these two methods.
   */
  public abstract void setNavListener(@Nullable NavigationAdapter.NavigationAdapterListener navListener);

  @Nullable
  public NavigationAdapter.NavigationAdapterListener getNavListener() {
    return mNavListener;
  }

  /**
   * Left abstract like setNavListener; the folder passed in may be null.
   */
  public abstract void setNavStyleFolder(@Nullable NavigationModelItem.NavStylesFolder navStyleFolder);

  @Nullable
  public NavigationModelItem.NavStylesFolder getNavStyleFolder() {
    return mNavStyleFolder;
  }

  @NonNull
  public static NavStyleFolderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot follows LayoutInflater rules, so the row is
    // added to root only when it is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavStyleFolderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates nav_style_folder_item_layout; the type argument fixes the returned binding as this
    // class.
    return ViewDataBinding.<NavStyleFolderItemLayoutBinding>inflateInternal(inflater, R.layout.nav_style_folder_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NavStyleFolderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavStyleFolderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated row stays detached and gets no container layout params.
    return ViewDataBinding.<NavStyleFolderItemLayoutBinding>inflateInternal(inflater, R.layout.nav_style_folder_item_layout, null, false, component);
  }

  /**
   * Wraps a tree that is already inflated; its root must come from nav_style_folder_item_layout.
   */
  public static NavStyleFolderItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavStyleFolderItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NavStyleFolderItemLayoutBinding)bind(component, view, R.layout.nav_style_folder_item_layout);
  }
}
