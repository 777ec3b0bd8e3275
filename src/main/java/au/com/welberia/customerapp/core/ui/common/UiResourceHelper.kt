/*
 * Turns a string resource id and format arguments into text.
 */
package au.com.welberia.customerapp.core.ui.common

import androidx.annotation.StringRes

interface UiResourceHelper {
    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String
}
