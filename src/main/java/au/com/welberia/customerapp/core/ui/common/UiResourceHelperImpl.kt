/*
 * Looks up strings through the Application context.
 */
package au.com.welberia.customerapp.core.ui.common

import android.app.Application
import androidx.annotation.StringRes

class UiResourceHelperImpl(val application: Application) : UiResourceHelper {

    /**
     * Spreads the vararg array so each argument fills its own format placeholder.
     */
    override fun getString(@StringRes resId: Int, vararg formatArgs: Any): String =
        application.getString(resId, *formatArgs)
}
