/*
 * Process-dialog event with no payload that signals an encryption has started.
 */
package com.selrato.calculator.ui.main.viewmodel.processes

class EncryptWorkStartedEvent: ProcessDialogEvent()
