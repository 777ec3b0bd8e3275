package au.com.welberia.customerapp.feature.gethelp

import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import au.com.welberia.customerapp.core.analytics.Analytics
import app.coroutines.C_2

/**
 * Lazily resolves Analytics from the component scope of the given callbacks, using the optional
 * qualifier and parameters.
 */
class GetHelpFragmentSpecialInjectDefault1(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<*>?
) : Function0<Analytics> {

    override fun invoke(): Analytics =
        C_2.T(callbacks).b(
            parameters,
            Analytics::class,
            qualifier
        )
}
