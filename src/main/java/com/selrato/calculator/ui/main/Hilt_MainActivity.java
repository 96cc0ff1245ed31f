/*
 * Base activity that lets Hilt inject MainActivity. onCreate injects fields before the superclass
 * runs, using an ActivityComponentManager that is created lazily and once per activity. View
 * models come from Hilt's activity factory when one exists.
 */
package com.selrato.calculator.ui.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainActivity extends AppCompatActivity implements
        GeneratedComponentManager<Object> {
    // Generated Component
    private volatile ActivityComponentManager componentManager;

    /**
     * Guards the one-time creation of componentManager; being private, no outside code can take
     * this lock.
     */
    private final Object componentManagerLock = new Object();

    Hilt_MainActivity() {
        super();
    }

    Hilt_MainActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so injected fields are already set when the
        // superclass's creation work begins.
        inject();
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Object generatedComponent() {
        return ((Hilt_MainActivity) UnsafeCasts.<MainActivity>unsafeCast(this)).componentManager()
                .generatedComponent();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock once it is
        // set, and the second null check inside the lock stops two threads from each creating a
        // manager.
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
     * The component is cast to the injector interface, so a component lacking it fails here with a
     * ClassCastException.
     */
    protected void inject() {
        ((MainActivity_GeneratedInjector) generatedComponent())
                .injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Prefer the Hilt activity factory when one is available...
        ViewModelProvider.Factory hiltFactory =
                DefaultViewModelFactories.getActivityFactory(this);
        if (hiltFactory != null) {
            return hiltFactory;
        }
        // ...otherwise fall back to the superclass default.
        return super.getDefaultViewModelProviderFactory();
    }
}
