/*
 * Holds one mutable Long delay, starting at zero and reassignable at runtime.
 */
package com.selrato.calculator.utils.constants

object TestingContants {
    var PROCESS_DELAY = 0L
}
