/*
 * Holds one file's name, times, size and playback durations, each paired with a display label,
 * plus heading and button text.
 */
package com.selrato.calculator.utils

/**
 * Every label field has an English default, so callers need only pass the six value strings.
 */
data class InfoData(
    val fileDetailStr: String = "File Details",
    val nameStr: String = "Name: ",
    val name: String,
    val createdTimeStr: String = "Created Time: ",
    val createdTime: String,
    val addedTimeStr: String = "Added Time: ",
    val addedTime: String,
    val sizeStr: String = "File Size: ",
    val size: String,
    val durationStr: String = "Duration: ",
    val duration: String,
    val currentDurationStr: String = "Current Duration: ",
    val currentDuration: String,
    val okStr: String = "OK"
)
