/*
 * Exposes the views of the change-security-question dialog layout as public final fields and holds
 * the one bindable value, mDialogData, that supplies their texts, hints and length limits. The
 * static inflate and bind methods obtain an instance for
 * R.layout.generic_change_security_question_layout, either by inflating the layout or by resolving
 * a view that is already inflated. GenericChangeSecurityQuestionLayoutBindingImpl implements
 * setDialogData and copies the data into the views.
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
import com.selrato.calculator.utils.ChangeSecurityQuestionDialogData;

/**
 * Abstract because setDialogData and the work of copying dialog data into views are left to the
 * concrete binding.
 */
public abstract class GenericChangeSecurityQuestionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText answer;

  @NonNull
  public final TextInputLayout answerContainer;

  @NonNull
  public final TextView btnSetPasswordNegative;

  @NonNull
  public final TextView btnSetPasswordPositive;

  @NonNull
  public final TextInputEditText confirmAnswer;

  @NonNull
  public final TextInputLayout confirmAnswerContainer;

  @NonNull
  public final TextInputEditText inputNewSecurityQuestion;

  @NonNull
  public final TextInputEditText inputOldSecurityAnswer;

  @NonNull
  public final TextInputLayout newSecurityQuestionContainer;

  @NonNull
  public final TextInputLayout oldSecurityAnswerContainer;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvSetPasswordTitle;

  /**
   * Holds the last value passed to setDialogData and is read on each binding pass. It may be null,
   * in which case every bound text and hint becomes null.
   */
  @Bindable
  protected ChangeSecurityQuestionDialogData mDialogData;

  /**
   * Receives views that the concrete binding has already located. _localFieldCount, the number of
   * observable fields watched, goes straight to ViewDataBinding.
   */
  protected GenericChangeSecurityQuestionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText answer, TextInputLayout answerContainer,
      TextView btnSetPasswordNegative, TextView btnSetPasswordPositive,
      TextInputEditText confirmAnswer, TextInputLayout confirmAnswerContainer,
      TextInputEditText inputNewSecurityQuestion, TextInputEditText inputOldSecurityAnswer,
      TextInputLayout newSecurityQuestionContainer, TextInputLayout oldSecurityAnswerContainer,
      TextView tvError, TextView tvSetPasswordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
    this.answerContainer = answerContainer;
    this.btnSetPasswordNegative = btnSetPasswordNegative;
    this.btnSetPasswordPositive = btnSetPasswordPositive;
    this.confirmAnswer = confirmAnswer;
    this.confirmAnswerContainer = confirmAnswerContainer;
    this.inputNewSecurityQuestion = inputNewSecurityQuestion;
    this.inputOldSecurityAnswer = inputOldSecurityAnswer;
    this.newSecurityQuestionContainer = newSecurityQuestionContainer;
    this.oldSecurityAnswerContainer = oldSecurityAnswerContainer;
    this.tvError = tvError;
    this.tvSetPasswordTitle = tvSetPasswordTitle;
  }

  public abstract void setDialogData(@Nullable ChangeSecurityQuestionDialogData dialogData);

  /**
   * Returns the stored value without starting a binding pass. It stays null until setDialogData is
   * called.
   */
  @Nullable
  public ChangeSecurityQuestionDialogData getDialogData() {
    return mDialogData;
  }

  /**
   * Inflates with the default DataBindingComponent. When attachToRoot is false, root only supplies
   * layout parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static GenericChangeSecurityQuestionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericChangeSecurityQuestionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<GenericChangeSecurityQuestionLayoutBinding>inflateInternal(inflater, R.layout.generic_change_security_question_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a parent.
   */
  @NonNull
  public static GenericChangeSecurityQuestionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericChangeSecurityQuestionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GenericChangeSecurityQuestionLayoutBinding>inflateInternal(inflater, R.layout.generic_change_security_question_layout, null, false, component);
  }

  /**
   * Looks up or creates the binding for a view already inflated from this layout, using the
   * default component.
   */
  @NonNull
  public static GenericChangeSecurityQuestionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding.bind returns for this layout id, so the view must come
   * from generic_change_security_question_layout.
   */
  @NonNull
  @Deprecated
  public static GenericChangeSecurityQuestionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GenericChangeSecurityQuestionLayoutBinding)bind(component, view, R.layout.generic_change_security_question_layout);
  }
}
