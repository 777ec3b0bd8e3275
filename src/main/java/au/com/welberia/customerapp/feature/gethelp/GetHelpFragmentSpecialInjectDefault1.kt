/*
 * Resolves Analytics from the given component's Koin scope each time invoke is called, passing the
 * optional qualifier and parameters on to the scope's get.
 */
package au.com.welberia.customerapp.feature.gethelp

import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import au.com.welberia.customerapp.core.analytics.Analytics
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition

class GetHelpFragmentSpecialInjectDefault1(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Analytics> {

    /**
     * getKoinScope is internal Koin API, hence the opt-in. Koin's get throws when no matching
     * Analytics definition exists.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Analytics =
        callbacks.getKoinScope().get(
            Analytics::class,
            qualifier,
            parameters
        )
}
