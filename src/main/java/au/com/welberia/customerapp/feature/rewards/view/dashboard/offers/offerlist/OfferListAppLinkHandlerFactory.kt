/*
 * Acts as a producer function that resolves an AppLinkHandler from the Koin scope of an Android
 * component when invoked. Each invoke does a new lookup with the stored qualifier and parameters,
 * so whether callers share one instance depends on how the handler is defined in Koin.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerlist

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import au.com.welberia.customerapp.util.AppLinkHandler
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Looks up the AppLinkHandler from the Koin scope of the given component
@OptIn(KoinInternalApi::class)
class OfferListAppLinkHandlerFactory(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> AppLinkHandler {

    override fun invoke(): AppLinkHandler = callbacks.getKoinScope().get(
        parameters = parameters,
        clazz = AppLinkHandler::class,
        qualifier = qualifier
    )
}
