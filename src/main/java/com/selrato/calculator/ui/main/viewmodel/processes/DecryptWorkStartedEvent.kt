/*
 * Process-dialog event with no payload that signals a decryption has started.
 */
package com.selrato.calculator.ui.main.viewmodel.processes

class DecryptWorkStartedEvent : ProcessDialogEvent()
