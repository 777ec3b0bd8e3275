package au.com.welberia.customerapp.feature.claims.lodgement.view.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Reads a time shown as "hh:mm am" (as the lodgement time field writes it) into hour of day and minute.
 * Throws when the text is not such a time.
 */
fun String.toHourAndMinute(): Pair<Int, Int> {
    val time = SimpleDateFormat("hh:mm a", Locale.getDefault()).parse(this)
        ?: throw IllegalArgumentException("Not a time: $this")
    val calendar = Calendar.getInstance().apply { this.time = time }
    return calendar.get(Calendar.HOUR_OF_DAY) to calendar.get(Calendar.MINUTE)
}
