package com.selrato.calculator;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Owns the application component that Dagger generates from MyApplication_HiltComponents, and
 * injects MyApplication with it before its own onCreate runs.
 */
public abstract class Hilt_MyApplication extends Application implements
        GeneratedComponentManager<Object> {
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            new ComponentSupplier() {
                @Override
                public Object get() {
                    // Built on first use; the application itself is the context every
                    // @ApplicationContext binding receives.
                    return DaggerMyApplication_HiltComponents_ApplicationC.builder()
                            .applicationContextModule(new ApplicationContextModule(Hilt_MyApplication.this))
                            .build();
                }
            });

    protected final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Injection comes first, so the subclass's onCreate already sees its @Inject fields.
        ((MyApplication_GeneratedInjector) generatedComponent())
                .injectMyApplication(UnsafeCasts.<MyApplication>unsafeCast(this));
        super.onCreate();
    }
}
