/*
 * Declares the binding type for the fragment_custom_language layout. It holds the language list
 * RecyclerView and the toolbar as final fields, keeps a bindable LanguageM value, and offers
 * static inflate and bind factories that all resolve to R.layout.fragment_custom_language. A
 * subclass supplies setMLanguage and the actual binding work.
 */
package com.selrato.calculator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrato.calculator.R;
import com.selrato.calculator.model.room.LanguageM;

    public abstract class FragmentCustomLanguageBinding extends ViewDataBinding {
        @NonNull
        public final androidx.recyclerview.widget.RecyclerView languageList;
        @NonNull
        public final androidx.appcompat.widget.Toolbar toolbar;
        @Bindable
        protected LanguageM mMLanguage;

        /**
         * _localFieldCount is the number of observable fields the subclass tracks. The two views
         * arrive already located by the subclass's mapBindings call.
         */
        protected FragmentCustomLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView languageList
            , androidx.appcompat.widget.Toolbar toolbar
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.languageList = languageList;
            this.toolbar = toolbar;
        }
        public abstract void setMLanguage(@Nullable com.selrato.calculator.model.room.LanguageM MLanguage);
        @Nullable
        public com.selrato.calculator.model.room.LanguageM getMLanguage() {
            return mMLanguage;
        }
        /**
         * Inflates with the default component. Passing a parent with attachToRoot false still lets
         * that parent supply the root's layout params.
         */
        @NonNull
        public static FragmentCustomLanguageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static FragmentCustomLanguageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            return androidx.databinding.ViewDataBinding.<FragmentCustomLanguageBinding>inflateInternal(inflater, R.layout.fragment_custom_language, root, attachToRoot, component);
        }
        /**
         * Inflates with no parent and without attaching, so the caller must add the root view
         * itself.
         */
        @NonNull
        public static FragmentCustomLanguageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
            return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static FragmentCustomLanguageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
            return androidx.databinding.ViewDataBinding.<FragmentCustomLanguageBinding>inflateInternal(inflater, R.layout.fragment_custom_language, null, false, component);
        }
        /**
         * Binds to a view already inflated from fragment_custom_language, using the default
         * component.
         */
        public static FragmentCustomLanguageBinding bind(@NonNull android.view.View view) {
            return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static FragmentCustomLanguageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
            return (FragmentCustomLanguageBinding)bind(component, view, R.layout.fragment_custom_language);
        }
    }
