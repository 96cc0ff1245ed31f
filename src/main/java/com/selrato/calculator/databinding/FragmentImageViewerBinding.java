/*
 * Holds final references to the 13 views of the fragment_image_viewer layout: a ViewPager, top and
 * bottom bar containers, six icon ImageViews, and date, time and name texts. A bindable LanguageM
 * is held in mMLangauage. Its static factories all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_image_viewer. The concrete subclass the library
 * creates for that layout fills the fields and applies the language. Callers use the public fields
 * for the views, and setMLangauage and getMLangauage for the language.
 */
package com.selrato.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.selrato.calculator.R;
import com.selrato.calculator.model.room.LanguageM;

public abstract class FragmentImageViewerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTopView;
    @NonNull
    public final ImageView ivBackBtn;
    @NonNull
    public final ImageView ivCalculator;
    @NonNull
    public final ImageView ivInfo;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final ImageView ivRenameFile;
    @NonNull
    public final ImageView ivWallpaper;
    @NonNull
    public final LinearLayout llBottomView;
    @NonNull
    public final ConstraintLayout parentContainer;
    @NonNull
    public final TextView tvDataMonthYear;
    @NonNull
    public final TextView tvDataTime;
    @NonNull
    public final TextView tvImageName;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Null until a language is set; getMLangauage returns it unchanged, so callers must handle
     * null.
     */
    @Bindable protected LanguageM mMLangauage;

    /**
     * Stores each view in the order given; the subclass maps bindings array slots onto these
     * parameters, so any reordering must be matched there. _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected FragmentImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clTopView, ImageView ivBackBtn, ImageView ivCalculator, ImageView ivInfo,
        ImageView ivLike, ImageView ivRenameFile, ImageView ivWallpaper,
        LinearLayout llBottomView, ConstraintLayout parentContainer, TextView tvDataMonthYear,
        TextView tvDataTime, TextView tvImageName, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTopView = clTopView;
        this.ivBackBtn = ivBackBtn;
        this.ivCalculator = ivCalculator;
        this.ivInfo = ivInfo;
        this.ivLike = ivLike;
        this.ivRenameFile = ivRenameFile;
        this.ivWallpaper = ivWallpaper;
        this.llBottomView = llBottomView;
        this.parentContainer = parentContainer;
        this.tvDataMonthYear = tvDataMonthYear;
        this.tvDataTime = tvDataTime;
        this.tvImageName = tvImageName;
        this.viewPager = viewPager;
    }

    /**
     * Declared abstract, so storing the value and any resulting view update are left to the
     * concrete subclass.
     */
    public abstract void setMLangauage(@Nullable LanguageM MLangauage);

    @Nullable
    public LanguageM getMLangauage() {
        return mMLangauage;
    }

    @NonNull
    public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Non-deprecated path that supplies DataBindingUtil.getDefaultComponent() to the
        // deprecated overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_image_viewer; with attachToRoot false, root only provides layout
        // parameters and the view is returned unattached.
        return ViewDataBinding.<FragmentImageViewerBinding>inflateInternal(inflater, R.layout.fragment_image_viewer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards the default component to the overload that inflates with a null root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // root is null and attachToRoot false, so the inflated view has no parent until the caller
        // adds it.
        return ViewDataBinding.<FragmentImageViewerBinding>inflateInternal(inflater, R.layout.fragment_image_viewer, null, false, bindingComponent);
    }

    public static FragmentImageViewerBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_image_viewer instead of inflating a new
        // hierarchy.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentImageViewerBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast narrows the general ViewDataBinding returned by bind to this layout's binding
        // type.
        return (FragmentImageViewerBinding)bind(bindingComponent, view, R.layout.fragment_image_viewer);
    }
}
