/*
 * Forwards each emitted value, cast to Int, unchanged to the wrapped collector; non-Int values
 * throw ClassCastException.
 */
package com.selrato.calculator.workers

import kotlinx.coroutines.flow.FlowCollector

class ProcessEncryptionSaveToCalCollector constructor(
    private val thisFlow: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val p = value as Int
        thisFlow.emit(p)
    }
}
