package newhome

import kotlin.time.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format
import kotlinx.datetime.format.DateTimeFormat
import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.char
import kotlinx.datetime.toLocalDateTime

/**
 * Formats epoch-second timestamps in the device's time zone: dates as year, month and day, times
 * as hour, minute (and second), each part two digits (four for the year).
 */
object TimeFormatter {

    /** The name the decompiled Java callers reach this object by. */
    @JvmField val instance: TimeFormatter = this

    /** year-month-day hour:minute */
    private fun DateTimeFormatBuilder.WithDateTime.formatDateTime() {
        year(); char('-'); monthNumber(); char('-'); day()
        char(' ')
        hour(); char(':'); minute()
    }

    /** Same opening as [formatDateTime], with one more ':' and the second at the end. */
    private fun DateTimeFormatBuilder.WithDateTime.formatDateTimeWithSeconds() {
        formatDateTime()
        char(':'); second()
    }

    /** Only the date, with the caller's separator in both places. */
    private fun DateTimeFormatBuilder.WithDateTime.formatDateTimeWithSeparator(separator: Char) {
        year(); char(separator); monthNumber(); char(separator); day()
    }

    /** Hour, minute and second with nothing between them. */
    private fun DateTimeFormatBuilder.WithDateTime.formatTimeOfDay() {
        hour(); minute(); second()
    }

    /** Year, month and day with nothing between them. */
    private fun DateTimeFormatBuilder.WithDateTime.formatDate() {
        year(); monthNumber(); day()
    }

    fun separatedDateTimeFormat(separator: Char): DateTimeFormat<LocalDateTime> =
        LocalDateTime.Format { formatDateTimeWithSeparator(separator) }

    fun dateTimeFormat(): DateTimeFormat<LocalDateTime> = LocalDateTime.Format { formatDateTime() }

    fun dateTimeWithSecondsFormat(): DateTimeFormat<LocalDateTime> =
        LocalDateTime.Format { formatDateTimeWithSeconds() }

    private fun local(timestamp: Long, timeZone: TimeZone = TimeZone.currentSystemDefault()): LocalDateTime =
        Instant.fromEpochSeconds(timestamp).toLocalDateTime(timeZone)

    fun timeOfDayString(timestamp: Long): String =
        local(timestamp).format(LocalDateTime.Format { formatTimeOfDay() })

    fun dateString(timestamp: Long): String =
        local(timestamp).format(LocalDateTime.Format { formatDate() })

    /** Only the date part, joined by [separator]. */
    fun dateTimeString(timestamp: Long, separator: Char = '-'): String =
        local(timestamp).format(separatedDateTimeFormat(separator))

    /** The only form that takes the zone from the caller. */
    fun dateTimeString(timestamp: Long, timeZone: TimeZone): String =
        local(timestamp, timeZone).format(dateTimeFormat())

    fun dateTimeWithSecondsString(timestamp: Long): String =
        local(timestamp).format(dateTimeWithSecondsFormat())
}
