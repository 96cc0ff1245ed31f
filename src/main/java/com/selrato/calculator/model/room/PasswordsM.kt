/*
 * Mutable record of an id and five integer password values.
 */
package com.selrato.calculator.model.room

data class PasswordsM(
    var id: Int = 0,
    var password: Int,
    var extraPassword: Int,
    var fake1: Int,
    var fake2: Int,
    var fake3: Int
)
