/*
 * Typed view holder for a navigation menu row. It holds one CheckedTextView plus two bindable
 * variables: the menu item to show and the listener to tell about clicks. Static inflate and bind
 * methods return instances tied to nav_menu_itemd_layout. The two setters are independent and can
 * be called in either order, since the concrete subclass reads both fields only when it rebinds or
 * when the row is clicked.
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

public abstract class NavMenuItemdLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView navItemTitle;

  /**
   * Read when the row is clicked, so replacing it changes the next click without any view update.
   */
  @Bindable
  protected NavigationAdapter.NavigationAdapterListener mNavListener;

  /**
   * Source of the row's title, checked state and icon; it may be null.
   */
  @Bindable
  protected NavigationModelItem.NavMenuItem mNavMenuItem;

  /**
   * The row view arrives already found; the other arguments go to ViewDataBinding unchanged.
   */
  protected NavMenuItemdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView navItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navItemTitle = navItemTitle;
  }

  /**
   * The subclass stores the listener, sets its own dirty bit and requests a rebind.
   */
  public abstract void setNavListener(@Nullable NavigationAdapter.NavigationAdapterListener navListener);

  @Nullable
  public NavigationAdapter.NavigationAdapterListener getNavListener() {
    return mNavListener;
  }

  /**
   * The subclass stores the item, sets a separate dirty bit and requests a rebind.
   */
  public abstract void setNavMenuItem(@Nullable NavigationModelItem.NavMenuItem navMenuItem);

  @Nullable
  public NavigationModelItem.NavMenuItem getNavMenuItem() {
    return mNavMenuItem;
  }

  @NonNull
  public static NavMenuItemdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot follows LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavMenuItemdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates nav_menu_itemd_layout; the type argument fixes the result as this class.
    return ViewDataBinding.<NavMenuItemdLayoutBinding>inflateInternal(inflater, R.layout.nav_menu_itemd_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NavMenuItemdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavMenuItemdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached.
    return ViewDataBinding.<NavMenuItemdLayoutBinding>inflateInternal(inflater, R.layout.nav_menu_itemd_layout, null, false, component);
  }

  /**
   * Wraps an existing tree rooted in nav_menu_itemd_layout instead of inflating.
   */
  public static NavMenuItemdLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavMenuItemdLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (NavMenuItemdLayoutBinding)bind(component, view, R.layout.nav_menu_itemd_layout);
  }
}
