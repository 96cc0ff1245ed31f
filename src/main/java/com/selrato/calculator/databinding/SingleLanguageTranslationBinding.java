/*
 * Gives the single_language_translation layout a typed binding. Every static inflate and bind
 * method ends in a ViewDataBinding call with that layout id, and the overloads without a component
 * pass DataBindingUtil's default component. The three view fields are fixed once at construction.
 * The CustomLanSingleData variable is read back through getDialogData and written only through the
 * abstract setDialogData that a subclass implements.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selrato.calculator.R;
import com.selrato.calculator.ui.main.custom_language.CustomLanSingleData;

/**
 * Base binding for single_language_translation: the word to translate, the input field for the
 * translation and the field's container, with one CustomLanSingleData variable.
 */
public abstract class SingleLanguageTranslationBinding extends ViewDataBinding {
  /**
   * Final and non-null, filled once by the constructor, so it refers to the same inflated view for
   * the whole life of the binding.
   */
  @NonNull
  public final TextInputEditText enterNewPassword;

  @NonNull
  public final TextInputLayout enterNewPasswordContainer;

  @NonNull
  public final TextView tvWord;

  /**
   * The field is named mDialogData but holds one row's translation data; setVariable matches it by
   * id 6.
   */
  @Bindable
  protected CustomLanSingleData mDialogData;

  /**
   * The order enterNewPassword, enterNewPasswordContainer, tvWord must match the indices the Impl
   * passes.
   */
  protected SingleLanguageTranslationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText enterNewPassword,
      TextInputLayout enterNewPasswordContainer, TextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterNewPassword = enterNewPassword;
    this.enterNewPasswordContainer = enterNewPasswordContainer;
    this.tvWord = tvWord;
  }

  /**
   * Abstract, so a subclass decides how a new value reaches the views; getDialogData only returns
   * what was last stored, and null before any set.
   */
  public abstract void setDialogData(@Nullable CustomLanSingleData dialogData);

  @Nullable
  public CustomLanSingleData getDialogData() {
    return mDialogData;
  }

  @NonNull
  public static SingleLanguageTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater semantics apply: root supplies layout params to the new view, and only when
    // attachToRoot is true is the view also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleLanguageTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingleLanguageTranslationBinding>inflateInternal(inflater, R.layout.single_language_translation, root, attachToRoot, component);
  }

  @NonNull
  public static SingleLanguageTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleLanguageTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, so the caller must add
    // binding.getRoot() to a parent itself.
    return ViewDataBinding.<SingleLanguageTranslationBinding>inflateInternal(inflater, R.layout.single_language_translation, null, false, component);
  }

  @NonNull
  public static SingleLanguageTranslationBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleLanguageTranslationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a single_language_translation layout.
    return (SingleLanguageTranslationBinding)bind(component, view, R.layout.single_language_translation);
  }
}
