/*
 * Holds final references to the five views of the fragment_files layout and a bindable folder name
 * meant for the toolbar title. The static factories either inflate that layout or bind a view that
 * is already inflated. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_files. The concrete subclass the library creates for
 * that layout fills these fields and applies the folder name.
 */
package com.selrato.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrato.calculator.R;

public abstract class FragmentFilesBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout filesRoot;
    @NonNull
    public final Toolbar filesToolbar;
    @NonNull
    public final ImageView ivSmiley;
    @NonNull
    public final RecyclerView rvFilesList;
    @NonNull
    public final TextView tvNoData;
    /**
     * Written by the concrete setFolderNameToolbar and returned unchanged by getFolderNameToolbar,
     * so a null name passes straight through to the toolbar title.
     */
    @Bindable protected String mFolderNameToolbar;

    /**
     * Only stores the views it is given, in parameter order; the subclass decides which bindings
     * array slot feeds each parameter, so the two must stay in step.
     */
    protected FragmentFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CoordinatorLayout filesRoot, Toolbar filesToolbar, ImageView ivSmiley,
        RecyclerView rvFilesList, TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filesRoot = filesRoot;
        this.filesToolbar = filesToolbar;
        this.ivSmiley = ivSmiley;
        this.rvFilesList = rvFilesList;
        this.tvNoData = tvNoData;
    }

    /**
     * The concrete override stores the value, marks it dirty and schedules a rebind, so the
     * toolbar changes on the next binding pass rather than at once.
     */
    public abstract void setFolderNameToolbar(@Nullable String folderNameToolbar);

    @Nullable
    public String getFolderNameToolbar() {
        return mFolderNameToolbar;
    }

    @NonNull
    public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Non-deprecated path: it supplies DataBindingUtil.getDefaultComponent() to the deprecated
        // overload. With attachToRoot false, root only provides layout parameters and the new view
        // is returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentFilesBinding>inflateInternal(inflater, R.layout.fragment_files, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null root and attachToRoot false, so the returned root view has no
        // parent and no container layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentFilesBinding>inflateInternal(inflater, R.layout.fragment_files, null, false, bindingComponent);
    }

    public static FragmentFilesBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_files, reusing its hierarchy instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFilesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentFilesBinding)bind(bindingComponent, view, R.layout.fragment_files);
    }
}
