/*
 * Gives typed access to the choose_language layout: an OK TextView, a RadioGroup, three
 * RadioButtons named for English, Russian and Uzbek, and one bindable LanguageM that supplies
 * display strings. setMLanguage is abstract so the subclass can set a dirty bit and schedule a
 * rebind. getMLanguage returns the protected field, which holds the last value set. Every inflate
 * and bind overload ends in inflateInternal or bind with R.layout.choose_language, and the short
 * forms use DataBindingUtil's default component.
 */
package com.selrato.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrato.calculator.R;
import com.selrato.calculator.model.room.LanguageM;

public abstract class ChooseLanguageBinding extends ViewDataBinding {
  @NonNull
  public final TextView okBtn;

  @NonNull
  public final RadioButton radioEnglish;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioRussian;

  @NonNull
  public final RadioButton radioUzbek;

  /**
   * May be null. The subclass then writes null to both bound texts.
   */
  @Bindable
  protected LanguageM mMLanguage;

  /**
   * Parameters follow field-name order, not bindings-array order, so the subclass has to pass each
   * slot to the matching parameter itself.
   */
  protected ChooseLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView okBtn, RadioButton radioEnglish, RadioGroup radioGroup, RadioButton radioRussian,
      RadioButton radioUzbek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okBtn = okBtn;
    this.radioEnglish = radioEnglish;
    this.radioGroup = radioGroup;
    this.radioRussian = radioRussian;
    this.radioUzbek = radioUzbek;
  }

  public abstract void setMLanguage(@Nullable LanguageM mLanguage);

  @Nullable
  public LanguageM getMLanguage() {
    return mMLanguage;
  }

  @NonNull
  public static ChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it provides layout params. attachToRoot decides whether the inflated
    // view is also added to root.
    return ViewDataBinding.<ChooseLanguageBinding>inflateInternal(inflater, R.layout.choose_language, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout params and is not attached.
    return ViewDataBinding.<ChooseLanguageBinding>inflateInternal(inflater, R.layout.choose_language, null, false, component);
  }

  public static ChooseLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a choose_language inflation.
    return (ChooseLanguageBinding)bind(component, view, R.layout.choose_language);
  }
}
