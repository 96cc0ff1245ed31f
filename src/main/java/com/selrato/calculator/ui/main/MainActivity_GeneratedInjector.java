package com.selrato.calculator.ui.main;

/** Generated entry point for MainActivity **/
public interface MainActivity_GeneratedInjector {
    /**
     * The activity component implements this, and inject() casts the component to this type.
     */
    void injectMainActivity(MainActivity injectedMainActivity);
}
