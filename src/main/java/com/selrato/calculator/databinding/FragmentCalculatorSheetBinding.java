/*
 * Base binding for the calculator sheet. It exposes the keys, the display, the icon, the title,
 * the divider and the containers as final fields, fixed in the constructor and never reassigned.
 * It also holds two bindable variables, a CalculatorButtonsListener and a
 * CalculatorSheetViewModel. Its factories either inflate R.layout.fragment_calculator_sheet or
 * bind an existing view; convenience factories hand DataBindingUtil's default component to
 * deprecated variants that take an explicit one. The subclass implements both setters and decides
 * how the variables reach the views.
 */
package com.selrato.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.selrato.calculator.R;
import com.selrato.calculator.ui.main.calculator_sheet.CalculatorSheetViewModel;
import com.selrato.calculator.utils.CalculatorButtonsListener;

public abstract class FragmentCalculatorSheetBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Each key view is its own non-null field, supplied once by the subclass from its bindings
   * array.
   */
  @NonNull
  public final android.widget.TextView btn0;
  @NonNull
  public final android.widget.TextView btn1;
  @NonNull
  public final android.widget.TextView btn2;
  @NonNull
  public final android.widget.TextView btn3;
  @NonNull
  public final android.widget.TextView btn4;
  @NonNull
  public final android.widget.TextView btn5;
  @NonNull
  public final android.widget.TextView btn6;
  @NonNull
  public final android.widget.TextView btn7;
  @NonNull
  public final android.widget.TextView btn8;
  @NonNull
  public final android.widget.TextView btn9;
  @NonNull
  public final android.widget.TextView btnC;
  @NonNull
  public final android.widget.TextView btnDivide;
  @NonNull
  public final android.widget.TextView btnDot;
  @NonNull
  public final android.widget.TextView btnEqual;
  @NonNull
  public final android.widget.TextView btnMinus;
  @NonNull
  public final android.widget.TextView btnMultiply;
  @NonNull
  public final android.widget.TextView btnPercent;
  @NonNull
  public final android.widget.TextView btnPlus;
  @NonNull
  public final android.widget.TextView btnPlusMinus;
  @NonNull
  public final android.widget.LinearLayout calculatorContainer;
  @NonNull
  public final android.view.View calculatorDivider;
  @NonNull
  public final android.widget.ImageView calculatorIcon;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout calculatorSheet;
  @NonNull
  public final android.widget.TextView calculatorTitle;
  /**
   * Only the reference is held here; nothing in this class writes text to it.
   */
  @NonNull
  public final android.widget.TextView screenDigits;
  @NonNull
  public final android.view.View sheetExpand;
  /**
   * Bindable fields are written only through the abstract setters so that the subclass can flag a
   * rebind; the getters return whatever was last set, possibly null.
   */
  @Bindable
  protected CalculatorButtonsListener mMListener;
  @Bindable
  protected CalculatorSheetViewModel mMViewModel;
  /**
   * Every parameter is positional and most share the TextView type. Passing two keys in swapped
   * order would compile but bind the wrong views, so the order must match the subclass call
   * exactly.
   */
  protected FragmentCalculatorSheetBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, android.widget.TextView btn0,
                                           android.widget.TextView btn1, android.widget.TextView btn2,
                                           android.widget.TextView btn3, android.widget.TextView btn4,
                                           android.widget.TextView btn5, android.widget.TextView btn6,
                                           android.widget.TextView btn7, android.widget.TextView btn8,
                                           android.widget.TextView btn9, android.widget.TextView btnC,
                                           android.widget.TextView btnDivide, android.widget.TextView btnDot,
                                           android.widget.TextView btnEqual, android.widget.TextView btnMinus,
                                           android.widget.TextView btnMultiply, android.widget.TextView btnPercent,
                                           android.widget.TextView btnPlus, android.widget.TextView btnPlusMinus,
                                           android.widget.LinearLayout calculatorContainer,
                                           android.view.View calculatorDivider, android.widget.ImageView calculatorIcon,
                                           androidx.constraintlayout.widget.ConstraintLayout calculatorSheet,
                                           android.widget.TextView calculatorTitle,
                                           android.widget.TextView screenDigits, android.view.View sheetExpand) {
    // The base class receives the local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnC = btnC;
    this.btnDivide = btnDivide;
    this.btnDot = btnDot;
    this.btnEqual = btnEqual;
    this.btnMinus = btnMinus;
    this.btnMultiply = btnMultiply;
    this.btnPercent = btnPercent;
    this.btnPlus = btnPlus;
    this.btnPlusMinus = btnPlusMinus;
    this.calculatorContainer = calculatorContainer;
    this.calculatorDivider = calculatorDivider;
    this.calculatorIcon = calculatorIcon;
    this.calculatorSheet = calculatorSheet;
    this.calculatorTitle = calculatorTitle;
    this.screenDigits = screenDigits;
    this.sheetExpand = sheetExpand;
  }
  /**
   * Returns the listener last passed to setMListener, or null before any call.
   */
  public CalculatorButtonsListener getMListener() {
    return mMListener;
  }
  /**
   * Subclasses must store the value and request a rebind; the base class does neither.
   */
  public abstract void setMListener(
      CalculatorButtonsListener mListener);
  public CalculatorSheetViewModel getMViewModel() {
    // Returns the view model last set, or null if none has been set.
    return mMViewModel;
  }
  /**
   * Same contract as setMListener, applied to the view model.
   */
  public abstract void setMViewModel(
      CalculatorSheetViewModel mViewModel);
  @NonNull
  public static FragmentCalculatorSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentCalculatorSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal returns a general binding; the cast holds only if the binding registered for
    // this layout extends this class.
    return (FragmentCalculatorSheetBinding)inflateInternal(inflater, R.layout.fragment_calculator_sheet, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentCalculatorSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentCalculatorSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root is inflated detached and is not attached anywhere.
    return (FragmentCalculatorSheetBinding)inflateInternal(inflater, R.layout.fragment_calculator_sheet, null, false, bindingComponent);
  }
  public static FragmentCalculatorSheetBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentCalculatorSheetBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view inflated elsewhere instead of inflating a new one; the view must be the root of
    // this layout.
    return (FragmentCalculatorSheetBinding)bind(bindingComponent, view, R.layout.fragment_calculator_sheet);
  }
}
