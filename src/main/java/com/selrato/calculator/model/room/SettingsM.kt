/*
 * Mutable settings record whose hashCode is written by hand, while equals stays the data-class
 * default over the same four fields.
 */
package com.selrato.calculator.model.room

data class SettingsM(
    var primaryKey: Int = 0,
    var mxEncodingSize: Long,
    var preferredLanguageId: Int,
    var shouldCloseWhenShake: Boolean
) {
    /**
     * Folds fields in declaration order: 31·(31·(31·primaryKey + size hash) + language id) + flag
     * hash.
     */
    override fun hashCode(): Int {
        var result = primaryKey
        result = 31 * result + mxEncodingSize.hashCode()
        result = 31 * result + preferredLanguageId
        result = 31 * result + shouldCloseWhenShake.hashCode()
        return result
    }
}
