/*
 * A sealed root, so a `when` over these dialog events can be exhaustive.
 */
package com.selrato.calculator.ui.main.viewmodel.processes

sealed class ProcessDialogEvent {

}
