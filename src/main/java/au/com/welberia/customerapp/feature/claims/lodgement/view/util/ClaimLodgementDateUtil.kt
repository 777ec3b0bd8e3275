/*
 * Converts between epoch-millisecond dates, UTC calendar months and month-year strings for claim
 * lodgement. Every conversion uses the one UTC zone, so a millis value maps to the same calendar
 * day on any device. retrieveFirstAndLastDayFromDate turns one date into its month's first and
 * last day. retrieveFormattedMonthYearFromDateRange turns such a pair into a month label. The two
 * string methods convert between the MM_yyyy and MMMM_yyyy patterns and undo each other.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view.util

import androidx.core.util.Pair
import java.time.Instant
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Locale

object ClaimLodgementDateUtil {
    private val utcZoneId = ZoneId.of("UTC")

    /**
     * Build [DateTimeFormatter] with UTC timezone
     */
    private fun buildDateFormatterWithTimeZone(format: DateFormatPattern): DateTimeFormatter =
        DateTimeFormatter.ofPattern(format.pattern)
            .withZone(utcZoneId)
            .withLocale(Locale.ENGLISH)

    /**
     * A null date means the current instant. Both bounds are midnight UTC, so the second value is
     * the start of the last day, not its end. For example, 15 October 2022 gives midnight on 1
     * October and midnight on 31 October.
     */
    fun retrieveFirstAndLastDayFromDate(selectedDate: Long?): Pair<Long, Long> {
        val selectedLocalDate = Instant.ofEpochMilli(selectedDate ?: Instant.now().toEpochMilli())
            .atZone(utcZoneId)
            .toLocalDate()

        val firstDayOfSelectedMonth = selectedLocalDate.with(TemporalAdjusters.firstDayOfMonth())
        val lastDayOfSelectedMonth = selectedLocalDate.with(TemporalAdjusters.lastDayOfMonth())

        val firstEpochMillisOfSelectedDate = firstDayOfSelectedMonth
            .atStartOfDay(utcZoneId)
            .toInstant()
            .toEpochMilli()

        val lastEpochMillisOfSelectedDate = lastDayOfSelectedMonth
            .atStartOfDay(utcZoneId)
            .toInstant()
            .toEpochMilli()

        return Pair(
            firstEpochMillisOfSelectedDate,
            lastEpochMillisOfSelectedDate,
        )
    }

    /**
     * Convert the date range to month and year format
     *
     * @param dateRange: selected range to convert to month and year ("October 2022", "November 2022")
     */
    fun retrieveFormattedMonthYearFromDateRange(
        dateRange: Pair<Long, Long>,
    ): String {
        val firstDate = Instant.ofEpochMilli(dateRange.first)
            .atZone(utcZoneId)
            .toLocalDate()

        val secondDate = Instant.ofEpochMilli(dateRange.second)
            .atZone(utcZoneId)
            .toLocalDate()

        // Only two dates in the same month of the same year format; any other range gives an
        // empty string.
        return if (firstDate.month == secondDate.month && firstDate.year == secondDate.year) {
            // month.name is upper case, so OCTOBER becomes october and then October. A range of 1
            // and 31 October 2022 therefore gives "October 2022".
            String.format(
                "%s %d",
                firstDate.month.name.lowercase().replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                },
                firstDate.year,
            )
        } else {
            ""
        }
    }

    /**
     * Text that does not match the MM_yyyy pattern throws DateTimeParseException. The English
     * locale keeps month names the same whatever the device language.
     */
    fun toMonthYearDisplayFormat(monthYear: String): String {
        val localDate = YearMonth.parse(
            monthYear,
            buildDateFormatterWithTimeZone(DateFormatPattern.MM_yyyy),
        )
        return buildDateFormatterWithTimeZone(DateFormatPattern.MMMM_yyyy).format(localDate)
    }

    /**
     * Parses with the MMMM_yyyy pattern in English and formats the result as MM_yyyy. Mismatched
     * text throws DateTimeParseException.
     */
    fun toMonthYearValueFormat(monthYear: String): String {
        val localDate = YearMonth.parse(
            monthYear,
            buildDateFormatterWithTimeZone(DateFormatPattern.MMMM_yyyy),
        )
        return buildDateFormatterWithTimeZone(DateFormatPattern.MM_yyyy).format(localDate)
    }
}
