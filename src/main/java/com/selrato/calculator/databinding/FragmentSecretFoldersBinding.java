/*
 * Gives typed access to the fragment_secret_folders layout through the base ViewDataBinding. Each
 * inflate and bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to its deprecated twin, and the twins pass
 * R.layout.fragment_secret_folders to the base class, which builds the concrete binding.
 * FragmentSecretFoldersBindingImpl is the subclass that calls the constructor, with the list it
 * found by id.
 */
package com.selrato.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrato.calculator.R;

/**
 * Holds the folder list of the fragment_secret_folders layout. The layout declares no variables.
 */
public abstract class FragmentSecretFoldersBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView secretFolderList;

    /**
     * FragmentSecretFoldersBindingImpl passes 0 for _localFieldCount and the view from its slot 1
     * as the list.
     */
    protected FragmentSecretFoldersBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView secretFolderList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secretFolderList = secretFolderList;
    }

    @NonNull
    public static FragmentSecretFoldersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is read at each call, so a component set on DataBindingUtil later
        // still applies here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSecretFoldersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentSecretFoldersBinding>inflateInternal(inflater, R.layout.fragment_secret_folders, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSecretFoldersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSecretFoldersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns the inflated root detached, and with no
        // parent to build params from, LayoutInflater ignores the root's layout_ attributes.
        return ViewDataBinding.<FragmentSecretFoldersBinding>inflateInternal(inflater, R.layout.fragment_secret_folders, null, false, bindingComponent);
    }

    /**
     * The view must come from fragment_secret_folders, because the result is cast to this layout's
     * binding class.
     */
    public static FragmentSecretFoldersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSecretFoldersBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (FragmentSecretFoldersBinding)bind(bindingComponent, view, R.layout.fragment_secret_folders);
    }
}
