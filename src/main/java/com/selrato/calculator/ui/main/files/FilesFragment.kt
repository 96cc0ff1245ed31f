package com.selrato.calculator.ui.main.files

/**
 * Limit for the oscillation angle. It is private, so only code in this file can read it.
 */
private const val MAX_OSCILLATION_ANGLE = 2F
