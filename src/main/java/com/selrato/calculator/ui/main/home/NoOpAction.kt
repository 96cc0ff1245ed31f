/*
 * A shared callback that does nothing when invoked.
 */
package com.selrato.calculator.ui.main.home

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
