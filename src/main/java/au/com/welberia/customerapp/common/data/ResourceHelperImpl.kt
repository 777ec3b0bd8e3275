/*
 * Resolves resource lookups through the given Context's resources.
 */
package au.com.welberia.customerapp.common.data

import android.content.Context
import android.content.res.Resources

class ResourceHelperImpl(
    private val context: Context
) : ResourceHelper {

    override fun getBool(resId: Int, defaultValue: Boolean): Boolean {
        return try {
            context.resources.getBoolean(resId)
        } catch (e: Resources.NotFoundException) {
            defaultValue
        }
    }

    /**
     * Arguments are spread as the format values for the string resource.
     */
    override fun getString(resId: Int, vararg formatArgs: Any?): String =
        context.getString(resId, *formatArgs)
}
