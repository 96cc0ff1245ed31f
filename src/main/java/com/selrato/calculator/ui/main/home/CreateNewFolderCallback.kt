package com.selrato.calculator.ui.main.home

// Action that does nothing when invoked
object CreateNewFolderCallback : () -> Unit {
    /**
     * As an object, every caller shares this single no-op instance.
     */
    override fun invoke() {}
}
