/*
 * Base binding for the about screen. It keeps the toolbar reference, holds the bindable
 * FragmentAboutData, and offers static factories that either inflate R.layout.fragment_about or
 * bind a view that is already inflated. Each convenience factory forwards to a deprecated variant,
 * passing the default DataBindingComponent from DataBindingUtil. A subclass supplies setAboutData
 * and the actual view updates.
 */
package com.selrato.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.selrato.calculator.R;
import com.selrato.calculator.ui.main.about.FragmentAboutData;

public abstract class FragmentAboutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar aboutToolbar;
  @Bindable
  protected FragmentAboutData mAboutData;
  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 androidx.appcompat.widget.Toolbar aboutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutToolbar = aboutToolbar;
  }
  public FragmentAboutData getAboutData() {
    return mAboutData;
  }
  public abstract void setAboutData(
      FragmentAboutData aboutData);
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attachToRoot unchanged; only the binding component is filled in.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on inflateInternal producing the binding class registered for this layout.
    return (FragmentAboutBinding)inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as above with no parent, so the view is inflated detached and is not added to any
    // container.
    return (FragmentAboutBinding)inflateInternal(inflater, R.layout.fragment_about, null, false, bindingComponent);
  }
  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view inflated elsewhere instead of creating a new one; the view must be the root of
    // this layout.
    return (FragmentAboutBinding)bind(bindingComponent, view, R.layout.fragment_about);
  }
}
