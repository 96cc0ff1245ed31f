/*
 * Generic result wrapper pairing an event, optional view state and message.
 */
package com.selrato.calculator.utils.state

data class DataState<ViewState, StateEvent>(
    val stateEvent: StateEvent,
    val viewState : ViewState? = null,
    val message: Message
)
