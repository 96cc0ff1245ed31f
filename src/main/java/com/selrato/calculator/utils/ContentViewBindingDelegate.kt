/*
 * Lets an activity declare its binding with `by contentView(layout)`. The first read calls
 * setContentView, so the layout appears only when the property is first accessed.
 */
package com.selrato.calculator.utils

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kotlin.reflect.KProperty

class ContentViewBindingDelegate<R : AppCompatActivity, T : ViewDataBinding>(
        @LayoutRes private val layoutRes: Int
) {
    /**
     * Null until the first read, then reused for every later access.
     */
    private var binding: T? = null

    operator fun getValue(activity: R, property: KProperty<*>): T {
        if (binding == null) {
            binding = DataBindingUtil.setContentView<T>(activity, layoutRes)
            .apply {
            // Lets LiveData bound in the layout observe the activity's lifecycle.
            lifecycleOwner = activity
        }
        }
        return binding!!
    }
}

/**
 * Factory that lets the type arguments be inferred at the property declaration.
 */
fun <R : AppCompatActivity, T : ViewDataBinding> contentView(
        @LayoutRes layoutRes: Int
): ContentViewBindingDelegate<R, T> {
    return ContentViewBindingDelegate<R, T>(layoutRes)
}
