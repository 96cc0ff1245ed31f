/*
 * Describes the typed view holder for the dialog_progress layout. It exposes each view with an id
 * as a final field and holds seven bindable values: five progress-row data objects, a count title
 * and a shared button-text object. Static inflate and bind methods create instances. Concrete
 * subclasses implement the abstract setters, which store a value and schedule the views to be
 * refreshed, while the getters here only return the stored fields. Callers obtain an instance
 * through inflate or bind and then call the setters; the views show the new values only after the
 * pending bindings run.
 */
package com.selrato.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrato.calculator.R;
import com.selrato.calculator.ui.ProgressDialogGenericData;
import com.selrato.calculator.ui.ProgressDialogPrData;

/**
 * The seven setters are left abstract, so a subclass must implement them to record each change and
 * push it to the views; this class itself only keeps references and values.
 */
public abstract class DialogProgressBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvBackgroundBtn;
    @NonNull
    public final TextView cvBtnCalculator;
    @NonNull
    public final TextView cvBtnTvBackground;
    @NonNull
    public final TextView cvBtnTvPhone;
    @NonNull
    public final CardView cvCalBtn;
    @NonNull
    public final CardView cvDialog;
    @NonNull
    public final CardView cvPhoneBtn;
    @NonNull
    public final ConstraintLayout prContainer2;
    @NonNull
    public final ConstraintLayout prContainer3;
    @NonNull
    public final ConstraintLayout prContainer4;
    @NonNull
    public final ConstraintLayout prContainer5;
    @NonNull
    public final ConstraintLayout prContanier1;
    @NonNull
    public final ProgressBar prPb1;
    @NonNull
    public final ProgressBar prPb2;
    @NonNull
    public final ProgressBar prPb3;
    @NonNull
    public final ProgressBar prPb4;
    @NonNull
    public final ProgressBar prPb5;
    @NonNull
    public final TextView prTvFinishCount;
    @NonNull
    public final TextView prTvProgress1;
    @NonNull
    public final TextView prTvProgress1Percent;
    @NonNull
    public final TextView prTvProgress1PercentMb;
    @NonNull
    public final TextView prTvProgress2;
    @NonNull
    public final TextView prTvProgress2Percent;
    @NonNull
    public final TextView prTvProgress2PercentMb;
    @NonNull
    public final TextView prTvProgress3;
    @NonNull
    public final TextView prTvProgress3Percent;
    @NonNull
    public final TextView prTvProgress3PercentMb;
    @NonNull
    public final TextView prTvProgress4;
    @NonNull
    public final TextView prTvProgress4Percent;
    @NonNull
    public final TextView prTvProgress4PercentMb;
    @NonNull
    public final TextView prTvProgress5;
    @NonNull
    public final TextView prTvProgress5Percent;
    @NonNull
    public final TextView prTvProgress5PercentMb;
    @NonNull
    public final TextView prTvTitle;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final View separator1;
    @NonNull
    public final View separator2;
    @NonNull
    public final View separator3;
    @NonNull
    public final View separator4;
    /**
     * Current values of the bindable variables. They are protected so that subclass setters can
     * write them and the refresh code can read them. Each may be null; the subclass then shows
     * progress 0 and null text for that row.
     */
    @Bindable
    protected ProgressDialogPrData mP1Data;
    @Bindable
    protected ProgressDialogPrData mP2Data;
    @Bindable
    protected ProgressDialogPrData mP3Data;
    @Bindable
    protected ProgressDialogPrData mP4Data;
    @Bindable
    protected ProgressDialogPrData mP5Data;
    @Bindable
    protected String mItemCountTitle;
    @Bindable
    protected ProgressDialogGenericData mDataGeneric;

    /**
     * The views arrive in the exact order of the field list. Reordering two arguments of the same
     * type still compiles but attaches views to the wrong fields; for example, swapping
     * prTvProgress1 and prTvProgress1Percent would put a title where a percentage belongs.
     * _localFieldCount goes straight to the parent and counts observed fields.
     */
    protected DialogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cvBackgroundBtn, TextView cvBtnCalculator, TextView cvBtnTvBackground,
            TextView cvBtnTvPhone, CardView cvCalBtn, CardView cvDialog, CardView cvPhoneBtn,
            ConstraintLayout prContainer2, ConstraintLayout prContainer3,
            ConstraintLayout prContainer4, ConstraintLayout prContainer5,
            ConstraintLayout prContanier1, ProgressBar prPb1, ProgressBar prPb2, ProgressBar prPb3,
            ProgressBar prPb4, ProgressBar prPb5, TextView prTvFinishCount, TextView prTvProgress1,
            TextView prTvProgress1Percent, TextView prTvProgress1PercentMb, TextView prTvProgress2,
            TextView prTvProgress2Percent, TextView prTvProgress2PercentMb, TextView prTvProgress3,
            TextView prTvProgress3Percent, TextView prTvProgress3PercentMb, TextView prTvProgress4,
            TextView prTvProgress4Percent, TextView prTvProgress4PercentMb, TextView prTvProgress5,
            TextView prTvProgress5Percent, TextView prTvProgress5PercentMb, TextView prTvTitle,
            ScrollView scrollView, View separator1, View separator2, View separator3,
            View separator4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvBackgroundBtn = cvBackgroundBtn;
        this.cvBtnCalculator = cvBtnCalculator;
        this.cvBtnTvBackground = cvBtnTvBackground;
        this.cvBtnTvPhone = cvBtnTvPhone;
        this.cvCalBtn = cvCalBtn;
        this.cvDialog = cvDialog;
        this.cvPhoneBtn = cvPhoneBtn;
        this.prContainer2 = prContainer2;
        this.prContainer3 = prContainer3;
        this.prContainer4 = prContainer4;
        this.prContainer5 = prContainer5;
        this.prContanier1 = prContanier1;
        this.prPb1 = prPb1;
        this.prPb2 = prPb2;
        this.prPb3 = prPb3;
        this.prPb4 = prPb4;
        this.prPb5 = prPb5;
        this.prTvFinishCount = prTvFinishCount;
        this.prTvProgress1 = prTvProgress1;
        this.prTvProgress1Percent = prTvProgress1Percent;
        this.prTvProgress1PercentMb = prTvProgress1PercentMb;
        this.prTvProgress2 = prTvProgress2;
        this.prTvProgress2Percent = prTvProgress2Percent;
        this.prTvProgress2PercentMb = prTvProgress2PercentMb;
        this.prTvProgress3 = prTvProgress3;
        this.prTvProgress3Percent = prTvProgress3Percent;
        this.prTvProgress3PercentMb = prTvProgress3PercentMb;
        this.prTvProgress4 = prTvProgress4;
        this.prTvProgress4Percent = prTvProgress4Percent;
        this.prTvProgress4PercentMb = prTvProgress4PercentMb;
        this.prTvProgress5 = prTvProgress5;
        this.prTvProgress5Percent = prTvProgress5Percent;
        this.prTvProgress5PercentMb = prTvProgress5PercentMb;
        this.prTvTitle = prTvTitle;
        this.scrollView = scrollView;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.separator3 = separator3;
        this.separator4 = separator4;
    }

    /**
     * Each getter beside a setter returns the last stored value at once, even while the views
     * still show older data because the rebind has not run yet.
     */
    public abstract void setP1Data(@Nullable ProgressDialogPrData p1Data);

    @Nullable
    public ProgressDialogPrData getP1Data() {
        return mP1Data;
    }

    public abstract void setP2Data(@Nullable ProgressDialogPrData p2Data);

    @Nullable
    public ProgressDialogPrData getP2Data() {
        return mP2Data;
    }

    public abstract void setP3Data(@Nullable ProgressDialogPrData p3Data);

    @Nullable
    public ProgressDialogPrData getP3Data() {
        return mP3Data;
    }

    public abstract void setP4Data(@Nullable ProgressDialogPrData p4Data);

    @Nullable
    public ProgressDialogPrData getP4Data() {
        return mP4Data;
    }

    public abstract void setP5Data(@Nullable ProgressDialogPrData p5Data);

    @Nullable
    public ProgressDialogPrData getP5Data() {
        return mP5Data;
    }

    /**
     * The count title is a plain String rather than a data object, so a subclass can apply it
     * without reading any getters.
     */
    public abstract void setItemCountTitle(@Nullable String itemCountTitle);

    @Nullable
    public String getItemCountTitle() {
        return mItemCountTitle;
    }

    /**
     * A single object supplies the labels of all three buttons, so one call updates those three
     * texts together.
     */
    public abstract void setDataGeneric(@Nullable ProgressDialogGenericData dataGeneric);

    @Nullable
    public ProgressDialogGenericData getDataGeneric() {
        return mDataGeneric;
    }

    /**
     * Uses the app-wide default DataBindingComponent. As with LayoutInflater, attachToRoot set to
     * true adds the inflated root to root, and false only uses root for layout parameters.
     */
    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the dialog_progress layout id so the framework builds the binding class that matches
     * this layout; the component argument replaces the default one.
     */
    @NonNull
    @Deprecated
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogProgressBinding>inflateInternal(inflater, R.layout.dialog_progress, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, so the dialog root's layout parameters are not
     * resolved against any container.
     */
    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same path as the four-argument form, but with a null parent and attachToRoot fixed to false.
     */
    @NonNull
    @Deprecated
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogProgressBinding>inflateInternal(inflater, R.layout.dialog_progress, null, false, component);
    }

    /**
     * For a view that has already been inflated from dialog_progress; uses the default component,
     * like the inflate overloads.
     */
    public static DialogProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result of the parent bind is cast to this type, so the view must be the root of a
     * dialog_progress layout or the cast fails.
     */
    @Deprecated
    public static DialogProgressBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogProgressBinding)bind(component, view, R.layout.dialog_progress);
    }
}
