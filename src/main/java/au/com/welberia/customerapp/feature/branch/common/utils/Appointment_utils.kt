/*
 * Turns an appointment's separate date and time strings into Calendars and display text. The date
 * is parsed first. Then the hour and minute of the parsed time, or of that time plus the duration,
 * are written onto it. The formatting helpers build a label of the date and time range from those
 * results.
 */
package au.com.welberia.customerapp.feature.branch.common.utils

import au.com.welberia.customerapp.util.format
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.Appointment
import au.com.welberia.customerapp.util.DateFormats
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Appointment.getAppointmentStartTime(): Calendar {
    val dateAndTimeParser = SimpleDateFormat(DateFormats.HH_mm_ss.formatStr, Locale.ENGLISH)
    // The !! makes a null time fail here, and an unparseable string throws from parse.
    val startTime = time?.let { dateAndTimeParser.parse(it) }!!

    val dateTimeCal = Calendar.getInstance().also { it.time = startTime }

    return getAppointmentDate().apply {
        set(Calendar.HOUR_OF_DAY, dateTimeCal.get(Calendar.HOUR_OF_DAY))
        set(Calendar.MINUTE, dateTimeCal.get(Calendar.MINUTE))
    }
}

fun Appointment.getAppointmentEndTime(): Calendar {
    val dateAndTimeParser = SimpleDateFormat(DateFormats.HH_mm_ss.formatStr, Locale.ENGLISH)
    val startTime = time?.let { dateAndTimeParser.parse(it) }!!
    // duration is in minutes
    val endTime = Date(startTime.time + (duration * 60000))

    val dateTimeCal = Calendar.getInstance().also { it.time = endTime }

    return getAppointmentDate().apply {
        set(Calendar.HOUR_OF_DAY, dateTimeCal.get(Calendar.HOUR_OF_DAY))
        set(Calendar.MINUTE, dateTimeCal.get(Calendar.MINUTE))
    }
}

fun Appointment.getAppointmentDate(): Calendar {
    val dateParser = SimpleDateFormat(DateFormats.YYYY_MM_DD.formatStr, Locale.ENGLISH)
    val parsedDate = date?.let { dateParser.parse(it) }
    return Calendar.getInstance().also { it.time = parsedDate }
}

fun Appointment.formatAppointmentDateTime() =
    "${formatAppointmentDate(getAppointmentDate())} ${
    formatAppointmentTime(getAppointmentStartTime())
    } - ${formatAppointmentTime(getAppointmentEndTime())}"

fun formatAppointmentDate(calendar: Calendar) =
    calendar.time.format(DateFormats.EEE_dd_MMM.formatStr)

fun formatAppointmentTime(calendar: Calendar) =
    calendar.time.format(DateFormats.hh_mma.formatStr).lowercase()

/**
 * False for null and for appointments where hasId() is false.
 */
fun Appointment?.isEditing(): Boolean {
    return this != null && this.hasId()
}
