package au.com.welberia.android.components.calendar

import java.util.Calendar

/** Whether [first] and [second] fall on the same calendar day (year and day of year), whatever their times. */
fun isSameDay(first: Calendar, second: Calendar): Boolean =
    first[Calendar.YEAR] == second[Calendar.YEAR] && first[Calendar.DAY_OF_YEAR] == second[Calendar.DAY_OF_YEAR]
