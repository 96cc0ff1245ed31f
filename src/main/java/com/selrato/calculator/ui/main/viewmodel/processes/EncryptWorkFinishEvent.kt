/*
 * Process-dialog event with no payload that signals an encryption has finished.
 */
package com.selrato.calculator.ui.main.viewmodel.processes

class EncryptWorkFinishEvent: ProcessDialogEvent()
