/*
 * Typed view holder for the navigation divider row. It holds the single subtitle TextView and a
 * bindable NavigationModelItem.NavDivider. Instances come from the static inflate or bind methods,
 * which are all tied to nav_divider_item_layout. setNavDivider hands the divider to the concrete
 * subclass, which shows the divider's title in the subtitle view.
 */
package com.selrato.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrato.calculator.R;
import com.selrato.calculator.ui.main.nav.NavigationModelItem;

public abstract class NavDividerItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView dividerSubtitle;

  /**
   * Backing field for getNavDivider; only the subclass setter writes it, and it may be null.
   */
  @Bindable
  protected NavigationModelItem.NavDivider mNavDivider;

  /**
   * The subtitle view arrives already found; the other arguments go to ViewDataBinding unchanged.
   */
  protected NavDividerItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dividerSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerSubtitle = dividerSubtitle;
  }

  /**
   * The subclass stores the divider, sets its dirty bit and schedules a rebind.
   */
  public abstract void setNavDivider(@Nullable NavigationModelItem.NavDivider navDivider);

  @Nullable
  public NavigationModelItem.NavDivider getNavDivider() {
    return mNavDivider;
  }

  @NonNull
  public static NavDividerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root may be null, and attachToRoot follows
    // LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavDividerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates nav_divider_item_layout; the type argument fixes the returned binding as this
    // class.
    return ViewDataBinding.<NavDividerItemLayoutBinding>inflateInternal(inflater, R.layout.nav_divider_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NavDividerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavDividerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is left detached and gets no container layout params.
    return ViewDataBinding.<NavDividerItemLayoutBinding>inflateInternal(inflater, R.layout.nav_divider_item_layout, null, false, component);
  }

  /**
   * Wraps an existing tree whose root must come from nav_divider_item_layout, instead of inflating
   * a new one.
   */
  public static NavDividerItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavDividerItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (NavDividerItemLayoutBinding)bind(component, view, R.layout.nav_divider_item_layout);
  }
}
