/*
 * Reads boolean resources with a fallback, and formatted string resources, by id.
 */
package au.com.welberia.customerapp.common.data

interface ResourceHelper {
    fun getBool(resId: Int, defaultValue: Boolean = false): Boolean
    fun getString(resId: Int, vararg formatArgs: Any?): String
}
