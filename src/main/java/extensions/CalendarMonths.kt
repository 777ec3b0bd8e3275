package extensions

import java.util.Calendar

/**
 * Whole calendar months from this date's month to [other]'s (written from its caller, the
 * appointment date picker, which shows one page per month): March to May is 2, and a date in the
 * same month is 0.
 */
fun Calendar.monthsBetween(other: Calendar): Int =
    (other.get(Calendar.YEAR) - get(Calendar.YEAR)) * 12 + (other.get(Calendar.MONTH) - get(Calendar.MONTH))
