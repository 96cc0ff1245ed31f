package com.selrato.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selrato.calculator.R;
import com.selrato.calculator.utils.FirstTimeDialogData;

/**
 * Holds the views of first_time_dialog_layout: the password, confirm-password, security question,
 * answer and confirm-answer fields with their containers, three titles, an info icon and the OK
 * button. mDialogData supplies their labels and length limits.
 */
public abstract class FirstTimeDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText answer;

  @NonNull
  public final TextInputLayout answerContainer;

  @NonNull
  public final TextView btnSetPasswordPositive;

  @NonNull
  public final TextInputEditText confirmAnswer;

  @NonNull
  public final TextInputLayout confirmAnswerContainer;

  @NonNull
  public final TextInputEditText confirmPassword;

  @NonNull
  public final TextInputLayout confirmPasswordContainer;

  @NonNull
  public final TextInputEditText enterPassword;

  @NonNull
  public final TextInputLayout enterPasswordContanier;

  @NonNull
  public final ImageView ivIconInfo;

  @NonNull
  public final TextInputEditText securityQuestion;

  @NonNull
  public final TextInputLayout securityQuestionContainer;

  @NonNull
  public final TextView tvPasswordsTitle;

  @NonNull
  public final TextView tvSecurityQuestionTitle;

  @NonNull
  public final TextView tvSetPasswordTitle;

  /**
   * Read by the concrete binding on its next rebind. Assign it through setDialogData so that a
   * dirty flag is raised.
   */
  @Bindable
  protected FirstTimeDialogData mDialogData;

  protected FirstTimeDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText answer, TextInputLayout answerContainer,
      TextView btnSetPasswordPositive, TextInputEditText confirmAnswer,
      TextInputLayout confirmAnswerContainer, TextInputEditText confirmPassword,
      TextInputLayout confirmPasswordContainer, TextInputEditText enterPassword,
      TextInputLayout enterPasswordContanier, ImageView ivIconInfo,
      TextInputEditText securityQuestion, TextInputLayout securityQuestionContainer,
      TextView tvPasswordsTitle, TextView tvSecurityQuestionTitle, TextView tvSetPasswordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
    this.answerContainer = answerContainer;
    this.btnSetPasswordPositive = btnSetPasswordPositive;
    this.confirmAnswer = confirmAnswer;
    this.confirmAnswerContainer = confirmAnswerContainer;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordContainer = confirmPasswordContainer;
    this.enterPassword = enterPassword;
    this.enterPasswordContanier = enterPasswordContanier;
    this.ivIconInfo = ivIconInfo;
    this.securityQuestion = securityQuestion;
    this.securityQuestionContainer = securityQuestionContainer;
    this.tvPasswordsTitle = tvPasswordsTitle;
    this.tvSecurityQuestionTitle = tvSecurityQuestionTitle;
    this.tvSetPasswordTitle = tvSetPasswordTitle;
  }

  /**
   * Implementations store the value and schedule a rebind. With null, all texts become null and
   * both length limits become 0.
   */
  public abstract void setDialogData(@Nullable FirstTimeDialogData dialogData);

  @Nullable
  public FirstTimeDialogData getDialogData() {
    return mDialogData;
  }

  /**
   * Uses the default binding component. The root provides layout parameters and receives the view
   * only when attachToRoot is true.
   */
  @NonNull
  public static FirstTimeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FirstTimeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FirstTimeDialogLayoutBinding>inflateInternal(inflater, R.layout.first_time_dialog_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached.
   */
  @NonNull
  public static FirstTimeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FirstTimeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FirstTimeDialogLayoutBinding>inflateInternal(inflater, R.layout.first_time_dialog_layout, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from first_time_dialog_layout.
   */
  public static FirstTimeDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is intended to support cases where Data Binding is not bound to an Activity,
   * such as while in a Fragment. Use this version with the default binding component as follows:
   * <code>FirstTimeDialogLayoutBinding.bind(getView());</code>
   *
   * Alternatively, use the version that allows you to specify a custom
   * {@link DataBindingComponent}though care must be taken to ensure correct call-backs to inflation
   * listeners:
   * <code>DataBindingUtil.bind(getView(), bindingComponent);</code>
   */
  @Deprecated
  public static FirstTimeDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FirstTimeDialogLayoutBinding)bind(component, view, R.layout.first_time_dialog_layout);
  }
}
