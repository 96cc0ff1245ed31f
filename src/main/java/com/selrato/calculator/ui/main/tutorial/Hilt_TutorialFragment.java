/*
 * Base class for TutorialFragment that gives it a Hilt fragment component and fills its injected
 * fields. On attach it wraps the host context once, then calls inject, which gets the component
 * from a lazily created FragmentComponentManager and hands TutorialFragment to its injector.
 * getContext and onGetLayoutInflater return context wrappers tied to this fragment, so callers and
 * inflated views can reach the same component. The default ViewModel factory comes from Hilt when
 * one is available. The component manager is created at most once, guarded by a lock and a
 * volatile field.
 */
package com.selrato.calculator.ui.main.tutorial;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TutorialFragment extends Fragment implements
        GeneratedComponentManager<Object> {
    /**
     * The host context wrapped so views inflated by this fragment can reach its component. It is
     * null until the first onAttach.
     */
    private ContextWrapper componentContext;

    // Generated Component
    private volatile FragmentComponentManager componentManager;

    /**
     * Dedicated monitor for the one-time creation in componentManager().
     */
    private final Object componentManagerLock = new Object();

    /**
     * Package-private, so only classes in this package, such as TutorialFragment, can extend it.
     */
    Hilt_TutorialFragment() {
        super();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach so that a host context exists to wrap.
        initializeComponentContext();
    }

    @Override
    @CallSuper
    @MainThread
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment re-attached to another activity would keep the old component.
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
    }

    /**
     * Both onAttach overloads run on one attach, so only the first call wraps the context and
     * injects.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            // super.getContext() is needed because this class's getContext returns
            // componentContext, which is still null at this point.
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Injection follows the wrapping directly, so the injected fields are set before
            // onCreate.
            inject();
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached, even though componentContext keeps its value after the
        // first attach.
        if (super.getContext() == null) {
            return null;
        }
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every inflater request gets a fresh wrapper around the base inflater, so views inflated
        // from layouts can look up this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first call, normally made by inject during onAttach, creates the manager and its
        // component.
        return componentManager().generatedComponent();
    }

    /**
     * Hook used only by componentManager(), so it runs at most once per fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager is set, and
        // the second check stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Casts the component to the TutorialFragment injector and this object to TutorialFragment,
     * then lets the component set that fragment's injected fields.
     */
    protected void inject() {
        ((TutorialFragment_GeneratedInjector) generatedComponent())
                .injectTutorialFragment(UnsafeCasts.<TutorialFragment>unsafeCast(this));
    }

    /**
     * Used when a ViewModelProvider is built for this fragment without an explicit factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Prefer the Hilt fragment factory when one is available...
        ViewModelProvider.Factory hiltFactory =
                DefaultViewModelFactories.getFragmentFactory(this);
        if (hiltFactory != null) {
            return hiltFactory;
        }
        // ...otherwise fall back to the superclass default.
        return super.getDefaultViewModelProviderFactory();
    }
}
