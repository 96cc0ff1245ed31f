/*
 * Formats millisecond timestamps and durations for display in the device's default time zone. The
 * month name comes from the current app language by mapping English month names through
 * CURRENT_LANGUAGE. Day, year and time parts use the default locale. The duration formatter does
 * plain integer arithmetic and does not depend on the calendar.
 */
package com.selrato.calculator.utils

import com.selrato.calculator.utils.LanguagesObject.CURRENT_LANGUAGE
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object TimeUtil {

    fun getDayAndYearFromTime(milliseconds: Long): String {
        // The leading space separates the day from the month name that
        // convertMillisecondsToDayMonthYearFormat puts in front.
        val sdf = SimpleDateFormat(" dd, yyyy", Locale.getDefault())
        val calc = Calendar.getInstance()

        calc.timeInMillis = milliseconds
        return sdf.format(calc.time)
    }

    fun getMonthFromTime(milliseconds: Long): String {
        // English month names are mapped to the app's current language below
        val sdf = SimpleDateFormat("MMMM", Locale.ENGLISH)
        val calc = Calendar.getInstance()

        calc.timeInMillis = milliseconds

        // Any formatted name outside the twelve listed falls through to CURRENT_LANGUAGE.invalid.
        return when (sdf.format(calc.time)) {
            "January" -> CURRENT_LANGUAGE.january
            "February" -> CURRENT_LANGUAGE.february
            "March" -> CURRENT_LANGUAGE.march
            "April" -> CURRENT_LANGUAGE.april
            "May" -> CURRENT_LANGUAGE.may
            "June" -> CURRENT_LANGUAGE.june
            "July" -> CURRENT_LANGUAGE.july
            "August" -> CURRENT_LANGUAGE.august
            "September" -> CURRENT_LANGUAGE.september
            "October" -> CURRENT_LANGUAGE.october
            "November" -> CURRENT_LANGUAGE.november
            "December" -> CURRENT_LANGUAGE.december
            else -> CURRENT_LANGUAGE.invalid
        }
    }

    /**
     * Concatenates the translated month with " dd, yyyy", so no separator is needed between them.
     */
    fun convertMillisecondsToDayMonthYearFormat(milliseconds: Long) =
        "${getMonthFromTime(milliseconds)}${
            getDayAndYearFromTime(milliseconds)
        }"

    fun dayMonthYearHHMMSSFormat(milliseconds: Long): String {
        // HH gives a 24-hour clock.
        val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
        val calc = Calendar.getInstance()

        calc.timeInMillis = milliseconds
        return sdf.format(calc.time)
    }

    fun getHrMinFromDate(milliseconds: Long): String {
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        val calc = Calendar.getInstance()

        calc.timeInMillis = milliseconds

        return sdf.format(calc.time)
    }

    /**
     * Integer division drops the sub-second part. For example, 3,725,000 ms gives 3725 s, then
     * hours 1, minutes (3725-3600)/60 = 2 and seconds 5, which yields "01:02:05". 65,000 ms gives
     * hours 0, so the hour field is omitted and the result is "01:05".
     */
    fun convertMillisecondsToHHMMSSFormat(milliseconds: Long): String {
        val durationInSeconds = milliseconds / 1000
        val hours = durationInSeconds / 3600
        val minutes = (durationInSeconds - (hours * 3600)) / 60
        val seconds = durationInSeconds - (hours * 3600) - (minutes * 60)

        val hoursStr = if (hours < 10) "0$hours" else hours.toString()
        val minutesStr = if (minutes < 10) "0$minutes" else minutes.toString()
        val secondsStr = if (seconds < 10) "0$seconds" else seconds.toString()

        // Hours appear only when non-zero. Minutes and seconds are always zero-padded to two
        // digits.
        return "${if (hours != 0L) "$hoursStr:" else ""}$minutesStr:$secondsStr"
    }
}
