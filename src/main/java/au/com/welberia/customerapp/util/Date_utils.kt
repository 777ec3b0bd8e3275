package au.com.welberia.customerapp.util

import android.util.Log
import au.com.welberia.customerapp.common.logging.TAG
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 86,400,000 fits in Int.
 */
const val ONE_DAY_MILLIS = 24 * 60 * 60 * 1000

fun Date.format(dateFormat: DateFormats): String = format(dateFormat.formatStr)

fun String.toDate(dateFormat: DateFormats): Date? =
    toDate(dateFormat.formatStr)

fun Date.format(dateFormat: String): String =
    SimpleDateFormat(dateFormat, Locale.ENGLISH).format(this)

/**
 * Returns null on any parse failure; parsing may accept trailing text after a valid prefix.
 */
fun String.toDate(dateFormat: String): Date? {
    return try {
        SimpleDateFormat(dateFormat, Locale.ENGLISH).parse(this)
    } catch (e: Exception) {
        Log.e(TAG, "dateFormat: $dateFormat has failed to be parsed $this", e)
        null
    }
}

/**
 * Changes date string format using [currentFormat] & [targetFormat]
 *
 * @return the formatted date or null if the format cannot be applied
 */
fun String.changeDateStringFormat(currentFormat: DateFormats, targetFormat: DateFormats): String? =
    this.toDate(currentFormat)?.format(targetFormat)

fun dateFilterFromLastSixMonths(): Date = Calendar.getInstance().let {
    it.add(Calendar.MONTH, -6)
    it.time
}

/**
 * Unlike toDate, a failure returns a MalformedDate instead of null so callers can tell bad input
 * from absent input.
 */
fun String.toDateOrMalformed(dateFormat: String): Date? {
    return try {
        SimpleDateFormat(dateFormat, Locale.ENGLISH).parse(this)
    } catch (e: Exception) {
        Log.e(TAG, e.message ?: "")
        MalformedDate()
    }
}

/**
 * Uses the current offset, not the offset at this date, so dates across a daylight-saving change
 * shift by an hour.
 */
fun Date.toUtcMilliseconds(): Long {
    val calendar = Calendar.getInstance()
    val timeOffset = calendar.get(Calendar.ZONE_OFFSET) + calendar[Calendar.DST_OFFSET]

    return this.time + timeOffset
}

/**
 * Inverse of toUtcMilliseconds, using the same current zone and DST offset.
 */
fun utcMillisecondsToDate(milliseconds: Long): Date {
    val calendar = Calendar.getInstance() // gets a calendar using the default time zone and locale.
    val timeOffset = calendar.get(Calendar.ZONE_OFFSET) + calendar[Calendar.DST_OFFSET]

    return Date(milliseconds - timeOffset)
}

/** A date typed as dd/MM/yyyy, or null when the text is no such date. */
fun String.toDateOrNull(): Date? = toDate(DateFormats.dd_mm_yyyy)
