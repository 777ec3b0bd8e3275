/*
 * Converts effective dates between YYYY_MM_DD strings, UTC milliseconds and formatted display
 * text. Every method wraps its conversion in runCatching, so a parse or format failure yields null
 * instead of throwing.
 */
package au.com.welberia.customerapp.feature.policy.amendment.effectivedate.view

import au.com.welberia.customerapp.feature.policy.amendment.effectivedate.domain.model.EffectiveDate
import au.com.welberia.customerapp.util.DateFormats
import au.com.welberia.customerapp.util.format
import au.com.welberia.customerapp.util.toDate
import au.com.welberia.customerapp.util.toUtcMilliseconds
import au.com.welberia.customerapp.util.utcMillisecondsToDate

class EffectiveDateUtil {

    /**
     * 60 × 3 × 60 × 1000 = 10,800,000 ms. The same offset is added before both display and request
     * formatting, so the two agree for the same millis value.
     */
    private val THREE_HOURS = 60L * 3 * 60 * 1000

    /**
     * Also null when there is no future date input or no value.
     */
    fun getDefaultDate(effectiveDate: EffectiveDate): Long? {
        return runCatching {
            effectiveDate.futureDateInput?.value
                ?.toDate(DateFormats.YYYY_MM_DD)
                ?.toUtcMilliseconds()
        }.getOrNull()
    }

    fun getDisplayDate(date: Long, format: DateFormats = DateFormats.dd_MMM_YYYY): String? {
        return runCatching {
            utcMillisecondsToDate(date + THREE_HOURS).format(format)
        }.getOrNull()
    }

    /**
     * A null date returns null before the offset is added.
     */
    fun getRequestBodyDate(date: Long?): String? {
        if (date == null) return null
        return runCatching {
            utcMillisecondsToDate(date + THREE_HOURS).format(DateFormats.YYYY_MM_DD)
        }.getOrNull()
    }
}
