/*
 * Holds a message text with an error flag and a mutable flag for whether to show it.
 */
package com.selrato.calculator.utils.state

data class Message(
    val isError: Boolean,
    val msgStr: String,
    var shouldShow: Boolean
)
