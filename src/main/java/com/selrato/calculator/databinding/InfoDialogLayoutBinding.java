/*
 * Exposes the views of the file information dialog as public final fields and holds the bindable
 * InfoData that supplies their texts. Most views come in pairs, each fed by one InfoData getter
 * and its matching ...Str getter, such as name and nameStr or fileSize and fileSizeStr. The static
 * inflate and bind methods obtain an instance for R.layout.info_dialog_layout, and
 * InfoDialogLayoutBindingImpl implements setInfoData and the view updates.
 */
package com.selrato.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrato.calculator.R;
import com.selrato.calculator.utils.InfoData;

public abstract class InfoDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView addedTime;

  @NonNull
  public final TextView addedTimeStr;

  @NonNull
  public final TextView createdTime;

  @NonNull
  public final TextView createdTimeStr;

  @NonNull
  public final TextView duration;

  /**
   * Paired with duration. InfoDialogLayoutBindingImpl shows or hides both views together,
   * depending on whether the duration text is empty.
   */
  @NonNull
  public final TextView duratoinStr;

  @NonNull
  public final TextView fileDetails;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView fileSizeStr;

  /**
   * The layout's root view, passed in as a bound view, so the concrete binding keeps no separate
   * root field.
   */
  @NonNull
  public final ConstraintLayout infoDialogContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameStr;

  @NonNull
  public final TextView okBtn;

  /**
   * May be null, in which case the concrete binding writes null into every text.
   */
  @Bindable
  protected InfoData mInfoData;

  /**
   * Receives views already located by the concrete binding. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected InfoDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addedTime, TextView addedTimeStr, TextView createdTime, TextView createdTimeStr,
      TextView duration, TextView duratoinStr, TextView fileDetails, TextView fileSize,
      TextView fileSizeStr, ConstraintLayout infoDialogContainer, TextView name, TextView nameStr,
      TextView okBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addedTime = addedTime;
    this.addedTimeStr = addedTimeStr;
    this.createdTime = createdTime;
    this.createdTimeStr = createdTimeStr;
    this.duration = duration;
    this.duratoinStr = duratoinStr;
    this.fileDetails = fileDetails;
    this.fileSize = fileSize;
    this.fileSizeStr = fileSizeStr;
    this.infoDialogContainer = infoDialogContainer;
    this.name = name;
    this.nameStr = nameStr;
    this.okBtn = okBtn;
  }

  public abstract void setInfoData(@Nullable InfoData infoData);

  @Nullable
  public InfoData getInfoData() {
    return mInfoData;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static InfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfoDialogLayoutBinding>inflateInternal(inflater, R.layout.info_dialog_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static InfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InfoDialogLayoutBinding>inflateInternal(inflater, R.layout.info_dialog_layout, null, false, component);
  }

  /**
   * Looks up or creates the binding for a view already inflated from info_dialog_layout, using the
   * default component.
   */
  @NonNull
  public static InfoDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (InfoDialogLayoutBinding)bind(component, view, R.layout.info_dialog_layout);
  }
}
