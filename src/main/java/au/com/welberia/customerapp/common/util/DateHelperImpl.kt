/*
 * getTime builds a fresh Calendar on each call and returns its current time.
 */
package au.com.welberia.customerapp.common.util

import java.util.Calendar
import java.util.Date

internal class DateHelperImpl : DateHelper {
    override fun getInstance(): Calendar = Calendar.getInstance()
    override fun getTime() = getInstance().time
}
