/*
 * Process-dialog event with no payload that asks for the dialog to be hidden.
 */
package com.selrato.calculator.ui.main.viewmodel.processes

class HideDialogEvent : ProcessDialogEvent()
