/*
 * Process-dialog event that carries the WorkData for an encryption job.
 */
package com.selrato.calculator.ui.main.viewmodel.processes

import com.selrato.calculator.utils.WorkData

class EncryptEvent(val workData: WorkData) : ProcessDialogEvent() {

}
