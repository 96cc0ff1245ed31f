/*
 * Gives typed access to the toolbar and list of the fragment_tutorial layout. The inflate and bind
 * overloads without a component fetch DataBindingUtil's default component and forward to their
 * deprecated twins. The twins hand R.layout.fragment_tutorial to ViewDataBinding so it builds the
 * concrete binding. FragmentTutorialBindingImpl supplies the views to the constructor, the toolbar
 * from slot 1 and the list from slot 2.
 */
package com.selrato.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrato.calculator.R;

/**
 * Holds the toolbar and the tutorial list of the fragment_tutorial layout. The layout declares no
 * variables; the fragment sets the toolbar title itself.
 */
public abstract class FragmentTutorialBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RecyclerView tutorialList;

    /**
     * The two views differ in type, so swapping them in a call here fails to compile instead of
     * binding the wrong view.
     */
    protected FragmentTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Toolbar toolbar, RecyclerView tutorialList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tutorialList = tutorialList;
    }

    @NonNull
    public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout params, and the returned view is
        // not yet added to it.
        return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial, null, false, bindingComponent);
    }

    /**
     * The view must come from fragment_tutorial, because the result is cast to this layout's
     * binding class.
     */
    public static FragmentTutorialBinding bind(@NonNull View view) {
        // Uses the component current at call time, read from DataBindingUtil's static default.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTutorialBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (FragmentTutorialBinding)bind(bindingComponent, view, R.layout.fragment_tutorial);
    }
}
