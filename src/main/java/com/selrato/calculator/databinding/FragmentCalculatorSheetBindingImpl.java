/*
 * Binds the calculator sheet layout to a CalculatorSheetViewModel and a CalculatorButtonsListener.
 * It maps the inflated views into fields and gives each of the nineteen keypad buttons its own
 * click listener. It also keeps the display text, the backgrounds of the five operator buttons and
 * the title in step with the view model. Setters and LiveData changes only OR bits into
 * mDirtyFlags and ask for a rebind; executeBindings later takes and clears those bits and updates
 * just the views those bits cover. Taps come back through _internalCallbackOnClick with the source
 * id fixed in the constructor, and that id picks the listener method. Each read and write of
 * mDirtyFlags after construction happens inside synchronized(this).
 */
package com.selrato.calculator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrato.calculator.R;
import com.selrato.calculator.ui.main.calculator_sheet.CalculatorSheetViewModel;
import com.selrato.calculator.utils.CalculatorButtonsListener;

/**
 * Implementing the callback Listener interface lets each button listener hand its tap back to this
 * binding together with its integer source id.
 */
public class FragmentCalculatorSheetBindingImpl extends FragmentCalculatorSheetBinding implements com.selrato.calculator.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included bound layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the views that have an id but no binding expression. mapBindings puts each one at the
     * index given below, 23 to 26, after the tagged views at 0 to 22, which is why the array size
     * passed to mapBindings is 27.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.calculator_sheet, 23);
        sViewsWithIds.put(R.id.calculator_icon, 24);
        sViewsWithIds.put(R.id.sheet_expand, 25);
        sViewsWithIds.put(R.id.calculator_divider, 26);
    }
    /**
     * Root CoordinatorLayout, taken from bindings index 0.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Starts false and becomes true at the end of the first pass that carries bit 0x8, so only
     * that first full bind passes false to the insets adapters.
     */
    private boolean mOldBooleanTrue;
    /**
     * Holds one listener per button. Each is built once in the constructor and set on its button
     * only during a full bind. The number in the field name minus 12 gives its source id:
     * mCallback27 carries id 15 and is set on btn3, so a tap on btn3 ends in onThreeClick.
     */
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Pending-change bits: 0x1 means the calculatorVariables value changed, 0x2 a new view model,
     * 0x4 a new listener and 0x8 a full rebind. The starting -1 is replaced by 0x8 when the
     * constructor calls invalidateAll. executeBindings ORs the higher bits 0x10 to 0x2000 into its
     * local copy only.
     */
    private long mDirtyFlags = -1L;

    /**
     * Inflation entry point. mapBindings walks the root view and returns a 27-slot array of the
     * views it found by tag or by the ids in sViewsWithIds, and the private constructor then
     * unpacks that array.
     */
    public FragmentCalculatorSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentCalculatorSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single LiveData slot 0 used by
        // executeBindings and onFieldChange. The casts follow the base constructor's parameter
        // order, so the bindings indices jump around and each must stay paired with the same view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[25]
            );
        // mapBindings found these views by their layout tags; each tag is cleared once its view
        // sits in its field.
        this.btn0.setTag(null);
        this.btn1.setTag(null);
        this.btn2.setTag(null);
        this.btn3.setTag(null);
        this.btn4.setTag(null);
        this.btn5.setTag(null);
        this.btn6.setTag(null);
        this.btn7.setTag(null);
        this.btn8.setTag(null);
        this.btn9.setTag(null);
        this.btnC.setTag(null);
        this.btnDivide.setTag(null);
        this.btnDot.setTag(null);
        this.btnEqual.setTag(null);
        this.btnMinus.setTag(null);
        this.btnMultiply.setTag(null);
        this.btnPercent.setTag(null);
        this.btnPlus.setTag(null);
        this.btnPlusMinus.setTag(null);
        this.calculatorContainer.setTag(null);
        this.calculatorTitle.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.screenDigits.setTag(null);
        // Stores this binding on the root view, so looking up the binding for that root returns
        // this object.
        setRootTag(root);
        // listeners
        mCallback27 = new com.selrato.calculator.generated.callback.OnClickListener(this, 15);
        // Source ids run in the order C, plus-minus, percent, divide, 7, 8, 9, multiply, 4, 5, 6,
        // minus, 1, 2, 3, plus, 0, dot, equal, so they are not digit values. For example,
        // mCallback15 gets id 3 and is set on btnPercent, so a tap there reaches case 3 and
        // onPercentClick.
        mCallback15 = new com.selrato.calculator.generated.callback.OnClickListener(this, 3);
        mCallback23 = new com.selrato.calculator.generated.callback.OnClickListener(this, 11);
        mCallback19 = new com.selrato.calculator.generated.callback.OnClickListener(this, 7);
        mCallback30 = new com.selrato.calculator.generated.callback.OnClickListener(this, 18);
        mCallback16 = new com.selrato.calculator.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.selrato.calculator.generated.callback.OnClickListener(this, 16);
        mCallback24 = new com.selrato.calculator.generated.callback.OnClickListener(this, 12);
        mCallback31 = new com.selrato.calculator.generated.callback.OnClickListener(this, 19);
        mCallback17 = new com.selrato.calculator.generated.callback.OnClickListener(this, 5);
        mCallback25 = new com.selrato.calculator.generated.callback.OnClickListener(this, 13);
        mCallback13 = new com.selrato.calculator.generated.callback.OnClickListener(this, 1);
        mCallback21 = new com.selrato.calculator.generated.callback.OnClickListener(this, 9);
        mCallback29 = new com.selrato.calculator.generated.callback.OnClickListener(this, 17);
        mCallback20 = new com.selrato.calculator.generated.callback.OnClickListener(this, 8);
        mCallback14 = new com.selrato.calculator.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.selrato.calculator.generated.callback.OnClickListener(this, 14);
        mCallback22 = new com.selrato.calculator.generated.callback.OnClickListener(this, 10);
        mCallback18 = new com.selrato.calculator.generated.callback.OnClickListener(this, 6);
        // Sets bit 0x8 so the first executeBindings pass does all the work: it reads the view
        // model, sets every listener and applies the insets adapters while mOldBooleanTrue is
        // still false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setMViewModel((CalculatorSheetViewModel) variable);
        }
        else if (19 == variableId) {
            setMListener((CalculatorButtonsListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 falls under both 0xb and 0xa, so the next pass rereads the calculator variables and
     * the title and re-registers the LiveData observer for the new view model.
     * notifyPropertyChanged(20) tells callbacks on this binding that this variable changed. A null
     * view model leaves the screen text and title null and gives every operator button the pressed
     * drawable.
     */
    public void setMViewModel(@Nullable CalculatorSheetViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Bit 0x4 matches none of the masks executeBindings tests, so this call updates no view. The
     * new listener takes effect at the next tap, because _internalCallbackOnClick reads mMListener
     * at that moment; passing null makes later taps do nothing.
     */
    public void setMListener(@Nullable CalculatorButtonsListener MListener) {
        this.mMListener = MListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModelCalculatorVariables((androidx.lifecycle.MutableLiveData<com.selrato.calculator.utils.CalculatorVariables>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class the change matters, so it schedules a rebind. LiveData
     * events with any other fieldId are reported as no change.
     */
    private boolean onChangeMViewModelCalculatorVariables(androidx.lifecycle.MutableLiveData<com.selrato.calculator.utils.CalculatorVariables> MViewModelCalculatorVariables, int fieldId) {
        // field id 0 means the whole value changed
        if (fieldId == 0) {
            // Bit 0x1 lies inside 0xb but not inside 0xa or 0x8, so the next pass redraws the
            // screen text and operator backgrounds and leaves the title, listeners and insets
            // alone.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when any link in the chain from view model to LiveData to value to
        // selectedBtns is null: the text stays null and every operator flag stays false.
        java.lang.String mViewModelCalculatorVariablesScreenValue = null;
        boolean mViewModelCalculatorVariablesSelectedBtnsMinusBtn = false;
        com.selrato.calculator.utils.SelectedBtns mViewModelCalculatorVariablesSelectedBtns = null;
        boolean mViewModelCalculatorVariablesSelectedBtnsDivideBtn = false;
        boolean mViewModelCalculatorVariablesSelectedBtnsMultiplyBtn = false;
        com.selrato.calculator.utils.CalculatorVariables mViewModelCalculatorVariables = null;
        android.graphics.drawable.Drawable mViewModelCalculatorVariablesSelectedBtnsMinusBtnBtnMinusAndroidDrawableCalculatorAccentColorButtonSelectedBtnMinusAndroidDrawableCalculatorAccentColorButtonPressed = null;
        boolean mViewModelCalculatorVariablesSelectedBtnsEqualBtn = false;
        com.selrato.calculator.model.room.LanguageM mViewModelCalculatorLanguage = null;
        com.selrato.calculator.ui.main.calculator_sheet.CalculatorSheetViewModel mViewModel = mMViewModel;
        boolean mViewModelCalculatorVariablesSelectedBtnsPlusBtn = false;
        android.graphics.drawable.Drawable mViewModelCalculatorVariablesSelectedBtnsDivideBtnBtnDivideAndroidDrawableCalculatorAccentColorButtonSelectedBtnDivideAndroidDrawableCalculatorAccentColorButtonPressed = null;
        androidx.lifecycle.MutableLiveData<com.selrato.calculator.utils.CalculatorVariables> mViewModelCalculatorVariables3 = null;
        android.graphics.drawable.Drawable mViewModelCalculatorVariablesSelectedBtnsMultiplyBtnBtnMultiplyAndroidDrawableCalculatorAccentColorButtonSelectedBtnMultiplyAndroidDrawableCalculatorAccentColorButtonPressed = null;
        android.graphics.drawable.Drawable mViewModelCalculatorVariablesSelectedBtnsEqualBtnBtnEqualAndroidDrawableCalculatorAccentColorButtonSelectedBtnEqualAndroidDrawableCalculatorAccentColorButtonPressed = null;
        java.lang.String mViewModelCalculatorLanguageCalculator = null;
        android.graphics.drawable.Drawable mViewModelCalculatorVariablesSelectedBtnsPlusBtnBtnPlusAndroidDrawableCalculatorAccentColorButtonSelectedBtnPlusAndroidDrawableCalculatorAccentColorButtonPressed = null;
        com.selrato.calculator.utils.CalculatorButtonsListener mListener = mMListener;

        // Mask 0xb covers a new LiveData value (0x1), a new view model (0x2) and a full bind
        // (0x8).
        if ((dirtyFlags & 0xbL) != 0) {

                // read mViewModel.calculatorVariables
                mViewModelCalculatorVariables3 = (mViewModel != null) ? mViewModel.getCalculatorVariables() : null;
                // Registers an observer on the LiveData at slot 0 and drops whatever slot 0
                // watched before, so after a view model change only the new LiveData is watched;
                // passing null just drops the old one. The library observes only while the binding
                // has a lifecycle owner, so without one onFieldChange is never called for this
                // field.
                updateLiveDataRegistration(0, mViewModelCalculatorVariables3);
                // read mViewModel.calculatorVariables.value
                mViewModelCalculatorVariables = (mViewModelCalculatorVariables3 != null) ? mViewModelCalculatorVariables3.getValue() : null;
                // read mViewModel.calculatorVariables.value.screenValue
                mViewModelCalculatorVariablesScreenValue = (mViewModelCalculatorVariables != null) ? mViewModelCalculatorVariables.getScreenValue() : null;
                // read mViewModel.calculatorVariables.value.selectedBtns
                mViewModelCalculatorVariablesSelectedBtns = (mViewModelCalculatorVariables != null) ? mViewModelCalculatorVariables.getSelectedBtns() : null;

                    // read mViewModelCalculatorVariables.value.selectedBtns.minusBtn
                    mViewModelCalculatorVariablesSelectedBtnsMinusBtn = (mViewModelCalculatorVariablesSelectedBtns != null) ? mViewModelCalculatorVariablesSelectedBtns.getMinusBtn() : false;
                    // read mViewModelCalculatorVariables.value.selectedBtns.divideBtn
                    mViewModelCalculatorVariablesSelectedBtnsDivideBtn = (mViewModelCalculatorVariablesSelectedBtns != null) ? mViewModelCalculatorVariablesSelectedBtns.getDivideBtn() : false;
                    // read mViewModelCalculatorVariables.value.selectedBtns.multiplyBtn
                    mViewModelCalculatorVariablesSelectedBtnsMultiplyBtn = (mViewModelCalculatorVariablesSelectedBtns != null) ? mViewModelCalculatorVariablesSelectedBtns.getMultiplyBtn() : false;
                    // read mViewModelCalculatorVariables.value.selectedBtns.equalBtn
                    mViewModelCalculatorVariablesSelectedBtnsEqualBtn = (mViewModelCalculatorVariablesSelectedBtns != null) ? mViewModelCalculatorVariablesSelectedBtns.getEqualBtn() : false;
                    // read mViewModelCalculatorVariables.value.selectedBtns.plusBtn
                    mViewModelCalculatorVariablesSelectedBtnsPlusBtn = (mViewModelCalculatorVariablesSelectedBtns != null) ? mViewModelCalculatorVariablesSelectedBtns.getPlusBtn() : false;
                // These checks record in the local dirtyFlags which way each operator flag went.
                // For example, minusBtn true ORs 0x2000 and false ORs 0x1000; mDirtyFlags itself
                // is not changed.
                if((dirtyFlags & 0xbL) != 0) {
                    if(mViewModelCalculatorVariablesSelectedBtnsMinusBtn) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(mViewModelCalculatorVariablesSelectedBtnsDivideBtn) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(mViewModelCalculatorVariablesSelectedBtnsMultiplyBtn) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(mViewModelCalculatorVariablesSelectedBtnsEqualBtn) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(mViewModelCalculatorVariablesSelectedBtnsPlusBtn) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            // Mask 0xa means a new view model or a full bind. The language is read directly rather
            // than observed, so a change inside the view model reaches the title only after the
            // next setMViewModel or invalidateAll.
            if ((dirtyFlags & 0xaL) != 0) {

                    // read mViewModel.calculatorLanguage
                    mViewModelCalculatorLanguage = (mViewModel != null) ? mViewModel.getCalculatorLanguage() : null;
            }
        }

        // Each operator button gets the selected drawable when its flag is true and the pressed
        // drawable otherwise, loaded with that button's own context. Example: selectedBtns with
        // plusBtn true and the other four false gives btnPlus
        // calculator_accent_color_button_selected and the other four
        // calculator_accent_color_button_pressed.
        if ((dirtyFlags & 0xbL) != 0) {

                // read mViewModelCalculatorVariables.value.selectedBtns.minusBtn ? @drawable/calculator_accent_color_button_selected : @drawable/calculator_accent_color_button_pressed
                mViewModelCalculatorVariablesSelectedBtnsMinusBtnBtnMinusAndroidDrawableCalculatorAccentColorButtonSelectedBtnMinusAndroidDrawableCalculatorAccentColorButtonPressed = mViewModelCalculatorVariablesSelectedBtnsMinusBtn ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btnMinus.getContext(), R.drawable.calculator_accent_color_button_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btnMinus.getContext(), R.drawable.calculator_accent_color_button_pressed);
                // read mViewModelCalculatorVariables.value.selectedBtns.divideBtn ? @drawable/calculator_accent_color_button_selected : @drawable/calculator_accent_color_button_pressed
                mViewModelCalculatorVariablesSelectedBtnsDivideBtnBtnDivideAndroidDrawableCalculatorAccentColorButtonSelectedBtnDivideAndroidDrawableCalculatorAccentColorButtonPressed = mViewModelCalculatorVariablesSelectedBtnsDivideBtn ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btnDivide.getContext(), R.drawable.calculator_accent_color_button_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btnDivide.getContext(), R.drawable.calculator_accent_color_button_pressed);
                // read mViewModelCalculatorVariables.value.selectedBtns.multiplyBtn ? @drawable/calculator_accent_color_button_selected : @drawable/calculator_accent_color_button_pressed
                mViewModelCalculatorVariablesSelectedBtnsMultiplyBtnBtnMultiplyAndroidDrawableCalculatorAccentColorButtonSelectedBtnMultiplyAndroidDrawableCalculatorAccentColorButtonPressed = mViewModelCalculatorVariablesSelectedBtnsMultiplyBtn ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btnMultiply.getContext(), R.drawable.calculator_accent_color_button_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btnMultiply.getContext(), R.drawable.calculator_accent_color_button_pressed);
                // read mViewModelCalculatorVariables.value.selectedBtns.equalBtn ? @drawable/calculator_accent_color_button_selected : @drawable/calculator_accent_color_button_pressed
                mViewModelCalculatorVariablesSelectedBtnsEqualBtnBtnEqualAndroidDrawableCalculatorAccentColorButtonSelectedBtnEqualAndroidDrawableCalculatorAccentColorButtonPressed = mViewModelCalculatorVariablesSelectedBtnsEqualBtn ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btnEqual.getContext(), R.drawable.calculator_accent_color_button_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btnEqual.getContext(), R.drawable.calculator_accent_color_button_pressed);
                // read mViewModelCalculatorVariables.value.selectedBtns.plusBtn ? @drawable/calculator_accent_color_button_selected : @drawable/calculator_accent_color_button_pressed
                mViewModelCalculatorVariablesSelectedBtnsPlusBtnBtnPlusAndroidDrawableCalculatorAccentColorButtonSelectedBtnPlusAndroidDrawableCalculatorAccentColorButtonPressed = mViewModelCalculatorVariablesSelectedBtnsPlusBtn ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btnPlus.getContext(), R.drawable.calculator_accent_color_button_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btnPlus.getContext(), R.drawable.calculator_accent_color_button_pressed);
        }
        // The title text is null when the view model or its language is null.
        if ((dirtyFlags & 0xaL) != 0) {

                // read mViewModel.calculatorLanguage.calculator
                mViewModelCalculatorLanguageCalculator = (mViewModelCalculatorLanguage != null) ? mViewModelCalculatorLanguage.getCalculator() : null;
        }

        // Only a full bind (0x8) sets the listeners and the insets handling, so they run at
        // construction and after each invalidateAll, never on plain data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btn0.setOnClickListener(mCallback29);
            this.btn1.setOnClickListener(mCallback25);
            this.btn2.setOnClickListener(mCallback26);
            this.btn3.setOnClickListener(mCallback27);
            this.btn4.setOnClickListener(mCallback21);
            this.btn5.setOnClickListener(mCallback22);
            this.btn6.setOnClickListener(mCallback23);
            this.btn7.setOnClickListener(mCallback17);
            this.btn8.setOnClickListener(mCallback18);
            this.btn9.setOnClickListener(mCallback19);
            this.btnC.setOnClickListener(mCallback13);
            this.btnDivide.setOnClickListener(mCallback16);
            this.btnDot.setOnClickListener(mCallback30);
            this.btnEqual.setOnClickListener(mCallback31);
            this.btnMinus.setOnClickListener(mCallback24);
            this.btnMultiply.setOnClickListener(mCallback20);
            this.btnPercent.setOnClickListener(mCallback15);
            this.btnPlus.setOnClickListener(mCallback28);
            this.btnPlusMinus.setOnClickListener(mCallback14);
                // The fourth argument is mOldBooleanTrue and the eighth is true, with every other
                // flag false. The first full bind therefore passes false and true for that pair,
                // and later full binds pass true and true.
                com.selrato.calculator.utils.BindingAdapterKt.applySystemWindowInsetsPadding(this.calculatorContainer, false, false, false, mOldBooleanTrue, false, false, false, true);
                // Same pattern for the title margin: the second argument is mOldBooleanTrue, the
                // sixth is true and every other flag is false.
                com.selrato.calculator.utils.BindingAdapterKt.applySystemWindowInsetsMargin(this.calculatorTitle, false, mOldBooleanTrue, false, false, false, true, false, false);
        }
        // Backgrounds and screen text are set on every pass that carries 0x1, 0x2 or 0x8.
        // TextViewBindingAdapter.setText returns early when the new text has the same content as
        // the shown text, so an unchanged screen value causes no text update.
        if ((dirtyFlags & 0xbL) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnDivide, mViewModelCalculatorVariablesSelectedBtnsDivideBtnBtnDivideAndroidDrawableCalculatorAccentColorButtonSelectedBtnDivideAndroidDrawableCalculatorAccentColorButtonPressed);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnEqual, mViewModelCalculatorVariablesSelectedBtnsEqualBtnBtnEqualAndroidDrawableCalculatorAccentColorButtonSelectedBtnEqualAndroidDrawableCalculatorAccentColorButtonPressed);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnMinus, mViewModelCalculatorVariablesSelectedBtnsMinusBtnBtnMinusAndroidDrawableCalculatorAccentColorButtonSelectedBtnMinusAndroidDrawableCalculatorAccentColorButtonPressed);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnMultiply, mViewModelCalculatorVariablesSelectedBtnsMultiplyBtnBtnMultiplyAndroidDrawableCalculatorAccentColorButtonSelectedBtnMultiplyAndroidDrawableCalculatorAccentColorButtonPressed);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnPlus, mViewModelCalculatorVariablesSelectedBtnsPlusBtnBtnPlusAndroidDrawableCalculatorAccentColorButtonSelectedBtnPlusAndroidDrawableCalculatorAccentColorButtonPressed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.screenDigits, mViewModelCalculatorVariablesScreenValue);
        }
        // The title follows the language read above; a pure LiveData change (0x1 alone) skips this
        // block.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calculatorTitle, mViewModelCalculatorLanguageCalculator);
        }
        // Runs after the insets calls, so the first full bind still passed false to them.
        if ((dirtyFlags & 0x8L) != 0) {
            // later binds pass the previous value true to the insets adapters
            mOldBooleanTrue = true;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
        case 1: {
            // mListener
            com.selrato.calculator.utils.CalculatorButtonsListener mListener = mMListener;
            // mListener != null
            boolean mListenerJavaLangObjectNull = (mListener) != (null);
            if (mListenerJavaLangObjectNull) {
                mListener.onCClick();
            }
            break;
        }
        case 2: {
            // mListener
            com.selrato.calculator.utils.CalculatorButtonsListener mListener = mMListener;
            // mListener != null
            boolean mListenerJavaLangObjectNull = (mListener) != (null);
            if (mListenerJavaLangObjectNull) {
                mListener.onPlusMinusClick();
            }
            break;
        }
        case 3: {
            // mListener
            com.selrato.calculator.utils.CalculatorButtonsListener mListener = mMListener;
            // mListener != null
            boolean mListenerJavaLangObjectNull = (mListener) != (null);
            if (mListenerJavaLangObjectNull) {
                mListener.onPercentClick();
            }
            break;
        }
        case 4: {
            // mListener
            com.selrato.calculator.utils.CalculatorButtonsListener mListener = mMListener;
            // mListener != null
            boolean mListenerJavaLangObjectNull = (mListener) != (null);
            if (mListenerJavaLangObjectNull) {
                mListener.onDivideClick();
            }
            break;
        }
        case 5: {
            // mListener
            com.selrato.calculator.utils.CalculatorButtonsListener mListener = mMListener;
            // mListener != null
            boolean mListenerJavaLangObjectNull = (mListener) != (null);
            if (mListenerJavaLangObjectNull) {
                mListener.onSevenClick();
            }
            break;
        }
        case 6: {
            // mListener
            com.selrato.calculator.utils.CalculatorButtonsListener mListener = mMListener;
            // mListener != null
            boolean mListenerJavaLangObjectNull = (mListener) != (null);
            if (mListenerJavaLangObjectNull) {
                mListener.onEightClick();
            }
            break;
        }
        case 7: {
            // mListener
            com.selrato.calculator.utils.CalculatorButtonsListener mListener = mMListener;
            // mListener != null
            boolean mListenerJavaLangObjectNull = (mListener) != (null);
            if (mListenerJavaLangObjectNull) {
                mListener.onNineClick();
            }
            break;
        }
        // The ids follow button order, not digits: 8 is multiply, 9 is onFourClick and 17 is
        // onZeroClick.
        case 8: {
            // mListener
            com.selrato.calculator.utils.CalculatorButtonsListener mListener = mMListener;
            // mListener != null
            boolean mListenerJavaLangObjectNull = (mListener) != (null);
            if (mListenerJavaLangObjectNull) {
                mListener.onMultiplyClick();
            }
            break;
        }
        case 9: {
            // mListener
            com.selrato.calculator.utils.CalculatorButtonsListener mListener = mMListener;
            // mListener != null
            boolean mListenerJavaLangObjectNull = (mListener) != (null);
            if (mListenerJavaLangObjectNull) {
                mListener.onFourClick();
            }
            break;
        }
        case 10: {
            // mListener
            com.selrato.calculator.utils.CalculatorButtonsListener mListener = mMListener;
            // mListener != null
            boolean mListenerJavaLangObjectNull = (mListener) != (null);
            if (mListenerJavaLangObjectNull) {
                mListener.onFiveClick();
            }
            break;
        }
        case 11: {
            // mListener
            com.selrato.calculator.utils.CalculatorButtonsListener mListener = mMListener;
            // mListener != null
            boolean mListenerJavaLangObjectNull = (mListener) != (null);
            if (mListenerJavaLangObjectNull) {
                mListener.onSixClick();
            }
            break;
        }
        case 12: {
            // mListener
            com.selrato.calculator.utils.CalculatorButtonsListener mListener = mMListener;
            // mListener != null
            boolean mListenerJavaLangObjectNull = (mListener) != (null);
            if (mListenerJavaLangObjectNull) {
                mListener.onMinusClick();
            }
            break;
        }
        case 13: {
            // mListener
            com.selrato.calculator.utils.CalculatorButtonsListener mListener = mMListener;
            // mListener != null
            boolean mListenerJavaLangObjectNull = (mListener) != (null);
            if (mListenerJavaLangObjectNull) {
                mListener.onOneClick();
            }
            break;
        }
        case 14: {
            // mListener
            com.selrato.calculator.utils.CalculatorButtonsListener mListener = mMListener;
            // mListener != null
            boolean mListenerJavaLangObjectNull = (mListener) != (null);
            if (mListenerJavaLangObjectNull) {
                mListener.onTwoClick();
            }
            break;
        }
        case 15: {
            // mListener
            com.selrato.calculator.utils.CalculatorButtonsListener mListener = mMListener;
            // mListener != null
            boolean mListenerJavaLangObjectNull = (mListener) != (null);
            if (mListenerJavaLangObjectNull) {
                mListener.onThreeClick();
            }
            break;
        }
        case 16: {
            // mListener
            com.selrato.calculator.utils.CalculatorButtonsListener mListener = mMListener;
            // mListener != null
            boolean mListenerJavaLangObjectNull = (mListener) != (null);
            if (mListenerJavaLangObjectNull) {
                mListener.onPlusClick();
            }
            break;
        }
        case 17: {
            // mListener
            com.selrato.calculator.utils.CalculatorButtonsListener mListener = mMListener;
            // mListener != null
            boolean mListenerJavaLangObjectNull = (mListener) != (null);
            if (mListenerJavaLangObjectNull) {
                mListener.onZeroClick();
            }
            break;
        }
        case 18: {
            // mListener
            com.selrato.calculator.utils.CalculatorButtonsListener mListener = mMListener;
            // mListener != null
            boolean mListenerJavaLangObjectNull = (mListener) != (null);
            if (mListenerJavaLangObjectNull) {
                mListener.onDotClick();
            }
            break;
        }
        case 19: {
            // mListener
            com.selrato.calculator.utils.CalculatorButtonsListener mListener = mMListener;
            // mListener != null
            boolean mListenerJavaLangObjectNull = (mListener) != (null);
            if (mListenerJavaLangObjectNull) {
                mListener.onEqualClick();
            }
            break;
        }
        // Any source id other than 1 to 19 does nothing.
        default:
            break;
        }
    }
}
