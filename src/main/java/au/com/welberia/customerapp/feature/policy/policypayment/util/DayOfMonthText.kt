package au.com.welberia.customerapp.feature.policy.policypayment.util

import java.util.Calendar

/**
 * The day of the month with its ordinal suffix, as the payment day and date screens show it:
 * 1st, 2nd, 3rd, 4th ... 11th, 12th, 13th ... 21st, 22nd, 23rd ... 31st.
 */
fun Int.toDayOfMonthText(): String {
    val suffix = when {
        this % 100 in 11..13 -> "th"
        this % 10 == 1 -> "st"
        this % 10 == 2 -> "nd"
        this % 10 == 3 -> "rd"
        else -> "th"
    }
    return "$this$suffix"
}

/**
 * Whole calendar months from this date's month to [endDate]'s month; 0 when both are in the same
 * month.
 */
fun Calendar.monthsUntilToday(endDate: Calendar): Int =
    (endDate.get(Calendar.YEAR) - get(Calendar.YEAR)) * 12 + endDate.get(Calendar.MONTH) - get(Calendar.MONTH)
