/*
 * Puts access to the current Calendar and Date behind an interface.
 */
package au.com.welberia.customerapp.common.util

import java.util.Calendar
import java.util.Date

/**
 * A facade to [Calendar.getInstance]
 */
interface DateHelper {
    fun getInstance(): Calendar

    fun getTime(): Date
}
