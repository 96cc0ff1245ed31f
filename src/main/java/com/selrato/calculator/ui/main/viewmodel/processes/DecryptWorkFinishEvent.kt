/*
 * Process-dialog event with no payload that signals a decryption has finished.
 */
package com.selrato.calculator.ui.main.viewmodel.processes

class DecryptWorkFinishEvent : ProcessDialogEvent()
