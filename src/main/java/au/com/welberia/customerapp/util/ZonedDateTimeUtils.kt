package au.com.welberia.customerapp.util

import android.util.Log
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Reads an ISO-8601 time with milliseconds and a literal 'Z' ("2024-05-01T10:00:00.000Z") in
 * [sourceZone] and gives the same instant in [destinationZone]; null when it can't be read.
 */
fun String.toZonedDateTime(sourceZone: ZoneId, destinationZone: ZoneId): ZonedDateTime? =
    try {
        val formatter = DateTimeFormatter.ofPattern(DateFormats.ISO_8601.formatStr).withZone(sourceZone)
        ZonedDateTime.parse(this, formatter).withZoneSameInstant(destinationZone)
    } catch (e: Exception) {
        Log.e("ZonedDateTimeUtils", "Error converting $this to ZonedDateTime with zone: $destinationZone", e)
        null
    }
