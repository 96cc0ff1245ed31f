package androidx.databinding;

/**
 * The component type the runtime hands to every binding. All of this app's custom binding adapters
 * are top-level functions in com.selrato.calculator.utils.BindingAdapterKt and are called
 * statically, so no adapter instance has to be supplied and the interface declares no getters.
 */
public interface DataBindingComponent {
}
