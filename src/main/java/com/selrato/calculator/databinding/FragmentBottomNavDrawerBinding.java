/*
 * Base binding for the bottom navigation drawer. It exposes the drawer's containers, scrim,
 * brightness image and two RecyclerViews as final fields and holds the bindable BrightnessMode.
 * Its factories either inflate R.layout.fragment_bottom_nav_drawer or bind a view that already
 * exists. Convenience factories pass DataBindingUtil's default component to their deprecated
 * counterparts. The subclass implements setCurrentBrightnessMode and the view updates.
 */
package com.selrato.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.selrato.calculator.R;
import com.selrato.calculator.model.BrightnessMode;

public abstract class FragmentBottomNavDrawerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout backgroundContainer;
  @NonNull
  public final android.widget.ImageView brightnessImageView;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView brightnessRecyclerView;
  @NonNull
  public final android.widget.LinearLayout foregroundContainer;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView navRecyclerView;
  @NonNull
  public final android.view.View scrimView;
  /**
   * Read during the subclass's rebinding to choose the avatar image; when it is null the subclass
   * passes 0.
   */
  @Bindable
  protected BrightnessMode mCurrentBrightnessMode;
  /**
   * The parameters are positional and must match the order in which the subclass passes slots from
   * its bindings array. Swapping the two RecyclerViews would still compile but would bind the
   * wrong view.
   */
  protected FragmentBottomNavDrawerBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, android.widget.FrameLayout backgroundContainer,
                                           android.widget.ImageView brightnessImageView,
                                           androidx.recyclerview.widget.RecyclerView brightnessRecyclerView,
                                           android.widget.LinearLayout foregroundContainer,
                                           androidx.recyclerview.widget.RecyclerView navRecyclerView, android.view.View scrimView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundContainer = backgroundContainer;
    this.brightnessImageView = brightnessImageView;
    this.brightnessRecyclerView = brightnessRecyclerView;
    this.foregroundContainer = foregroundContainer;
    this.navRecyclerView = navRecyclerView;
    this.scrimView = scrimView;
  }
  /**
   * Returns the mode last set, or null before any call.
   */
  public BrightnessMode getCurrentBrightnessMode() {
    return mCurrentBrightnessMode;
  }
  /**
   * Implementations must record a dirty bit and request a rebind; assigning the field alone would
   * not update the image.
   */
  public abstract void setCurrentBrightnessMode(
      BrightnessMode currentBrightnessMode);
  @NonNull
  public static FragmentBottomNavDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentBottomNavDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (FragmentBottomNavDrawerBinding)inflateInternal(inflater, R.layout.fragment_bottom_nav_drawer, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentBottomNavDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentBottomNavDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return (FragmentBottomNavDrawerBinding)inflateInternal(inflater, R.layout.fragment_bottom_nav_drawer, null, false, bindingComponent);
  }
  public static FragmentBottomNavDrawerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentBottomNavDrawerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an already inflated view; the cast assumes the view is the root of this layout.
    return (FragmentBottomNavDrawerBinding)bind(bindingComponent, view, R.layout.fragment_bottom_nav_drawer);
  }
}
