/*
 * Process-dialog event that carries the WorkData for a decryption job.
 */
package com.selrato.calculator.ui.main.viewmodel.processes

import com.selrato.calculator.utils.WorkData

class DecryptEvent(val workData: WorkData) : ProcessDialogEvent()
